package com.valdazo.klyz.removal.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.FriendActivity;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.pomeloring.activity.RangeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The address book as a circle post's range opens it: friends in A-Z order, the picked ones go back. */
@RunWith(RobolectricTestRunner.class)
public class ImAddressBookTest {
    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void listsFriendsByLetterAndReturnsThePicked() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"me\",\"token\":\"t-me\"},{\"id\":\"u2\",\"nickname\":\"Wang\"},{\"id\":\"u3\",\"nickname\":\"Li\"},{\"id\":\"u4\",\"nickname\":\"7even\"}],"
                + "\"friends\":[{\"userId\":\"me\",\"friendId\":\"u2\"},{\"userId\":\"u3\",\"friendId\":\"me\"},{\"userId\":\"me\",\"friendId\":\"u4\"}]}");
        Backend.signIn("me", "13800000000", "t-me");
        RangeActivity range = Robolectric.buildActivity(RangeActivity.class).setup().get();
        range.findViewById(R.id.tongxunlu).performClick();
        Intent open = shadowOf(range).getNextStartedActivityForResult().intent;
        FriendActivity book = Robolectric.buildActivity(FriendActivity.class, open).setup().get();
        RecyclerView list = book.findViewById(R.id.recyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            order.append(((TextView) row.findViewById(R.id.tv_index)).getText()).append(((TextView) row.findViewById(R.id.tv_name)).getText()).append(' ');
        }
        assertEquals("LLi WWang #7even", order.toString().trim());

        list.getChildAt(1).performClick();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.getChildAt(0).performClick();
        book.findViewById(R.id.finish).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(book).getResultCode());
        assertEquals("u2,u3", shadowOf(book).getResultIntent().getStringExtra("friendsid"));
        assertEquals("Wang,Li", shadowOf(book).getResultIntent().getStringExtra("friendsname"));
    }

    /** A refresh clears every check mark, so a friend picked before it no longer goes back. */
    @Test
    public void aRefreshDropsTheEarlierPicks() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"me\",\"token\":\"t-me\"},{\"id\":\"u3\",\"nickname\":\"Li\"}],\"friends\":[{\"userId\":\"me\",\"friendId\":\"u3\"}]}");
        Backend.signIn("me", "13800000000", "t-me");
        RangeActivity range = Robolectric.buildActivity(RangeActivity.class).setup().get();
        range.findViewById(R.id.tongxunlu).performClick();
        FriendActivity book = Robolectric.buildActivity(FriendActivity.class, shadowOf(range).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = book.findViewById(R.id.recyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.getChildAt(0).performClick();
        book.onRefresh(book.findViewById(R.id.refreshLayout));
        Backend.await(() -> {
            list.layout(0, 0, 1000, 3000);
            return !list.getChildAt(0).findViewById(R.id.iv_check).isSelected();
        });
        book.findViewById(R.id.finish).performClick();
        assertEquals("", shadowOf(book).getResultIntent().getStringExtra("friendsid"));
    }
}
