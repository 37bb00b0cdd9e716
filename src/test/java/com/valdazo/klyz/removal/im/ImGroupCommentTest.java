package com.valdazo.klyz.removal.im;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.GroupCommentActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** Comments and likes of a group, as the group detail opens them: comment, like the group, rate a comment once, delete one's own. */
@RunWith(RobolectricTestRunner.class)
public class ImGroupCommentTest {
    private GroupCommentActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"me\",\"token\":\"t-me\",\"nickname\":\"Me\"},{\"id\":\"u2\",\"nickname\":\"Wang\"}],"
                + "\"groups\":[{\"groupId\":\"g1\",\"ownerId\":\"u2\"}],"
                + "\"groupMembers\":[{\"groupId\":\"g1\",\"userId\":\"u2\",\"type\":3},{\"groupId\":\"g1\",\"userId\":\"me\",\"type\":0}],"
                + "\"groupComments\":[{\"id\":\"1\",\"groupId\":\"g1\",\"userId\":\"u2\",\"commentContent\":\"welcome\",\"createTime\":\"0\",\"support\":0,\"notSupport\":0}]}");
        Backend.signIn("me", "13800000000", "t-me");
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Intent open = new Intent().putExtra("groupid", "g1").putExtra("praisePoints", 0).putExtra("hasSupported", 0);
        screen = Robolectric.buildActivity(GroupCommentActivity.class, open).setup().get();
        list = screen.findViewById(R.id.recyc_comment);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private View row(int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.getChildAt(i);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void commentsLikesTheGroupAndRatesACommentOnce() throws Exception {
        ((EditText) screen.findViewById(R.id.et_comment)).setText("nice group");
        screen.findViewById(R.id.tv_send).performClick();
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("nice group", text(row(0), R.id.tv_content));

        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // ButterKnife takes the next click
        screen.findViewById(R.id.iv_zan).performClick();
        Backend.await(() -> "1".equals(text(screen.getWindow().getDecorView(), R.id.tv_zan_num)));

        row(1).findViewById(R.id.tv_zan).performClick();
        Backend.await(() -> "1".equals(text(row(1), R.id.tv_zan)));
        row(1).findViewById(R.id.tv_zan).performClick();
        Backend.await(() -> "already rated".equals(Backend.toast()));
        assertEquals(1, StubServer.store().find("groupComments", "id", "1").get("support").getAsInt());
    }

    @Test
    public void deletesOnlyOwnComments() throws Exception {
        assertEquals(View.GONE, row(0).findViewById(R.id.tv_delete).getVisibility());
        ((EditText) screen.findViewById(R.id.et_comment)).setText("oops");
        screen.findViewById(R.id.tv_send).performClick();
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        row(0).findViewById(R.id.tv_delete).performClick();
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("welcome", text(row(0), R.id.tv_content));
    }
}
