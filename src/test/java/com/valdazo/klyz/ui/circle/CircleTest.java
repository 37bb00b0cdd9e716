package com.valdazo.klyz.ui.circle;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$circle;
import com.alibaba.android.arouter.routes.ARouter$$Group$$live;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.activity.LiveReportActivity;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.circle.view.CircleMyListActivity;
import com.valdazo.klyz.ui.pomeloring.activity.PushActivity;
import com.valdazo.klyz.utils.NoFastClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import backend.Store;
import backend.StubServer;

/** "My circle" (/circle/mine/list/path): the posts of the user and of those they follow; like, comment, delete, report, post. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {
    private Application app;
    private CircleMyListActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"u1\",\"nickname\":\"Me\",\"token\":\"t1\"},{\"id\":\"u2\",\"nickname\":\"Ann\"},{\"id\":\"u3\",\"nickname\":\"Cy\"}],"
                + "\"follows\":[{\"userId\":\"u1\",\"followUserId\":\"u2\"}],"
                + "\"circles\":[{\"id\":\"1\",\"userId\":\"u1\",\"circleContent\":\"mine\"},{\"id\":\"2\",\"userId\":\"u2\",\"circleContent\":\"hers\"},"
                + "{\"id\":\"3\",\"userId\":\"u3\",\"circleContent\":\"stranger\"}],"
                + "\"circleLikes\":[{\"circleId\":\"2\",\"userId\":\"u3\"}]}");
        Backend.signIn("u1", "13800000001", "t1");
        app = RuntimeEnvironment.getApplication();
        // ARouter keeps the Application of the test that first started it; each Robolectric test has a new one
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$circle());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$live());
        ReflectionHelpers.<Map<?, ?>>getStaticField(NoFastClickUtils.class, "records").clear();

        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/circle/mine/list/path").navigation(from);
        screen = Robolectric.buildActivity(CircleMyListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        list = screen.findViewById(R.id.mRecyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** A view of the n-th post, newest first (laid out anew: a change rebinds the rows). */
    private View row(int n, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(n).findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void feedShowsFollowedPostsAndALikeCounts() throws Exception {
        assertEquals("1", text(row(0, R.id.tvZan)));
        row(0, R.id.tvZan).performClick();
        await(() -> StubServer.store().filter("circleLikes", "circleId", "2").size() == 2 && "2".equals(text(row(0, R.id.tvZan))));
    }

    @Test
    public void aCommentIsPostedAndCounted() throws Exception {
        row(0, R.id.tvComment).performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        EditText input = comments.findViewById(R.id.et_content);
        input.setText("nice");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> "1".equals(text(row(0, R.id.tvComment))));
        assertEquals("nice", Store.str(StubServer.store().find("circleComments", "circleId", "2"), "commentsContent"));
        assertEquals("u1", Store.str(StubServer.store().find("circleComments", "circleId", "2"), "commentsUserId"));
    }

    @Test
    public void ownPostIsDeletedAndAnothersReported() throws Exception {
        row(1, R.id.tvMore).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertEquals(View.GONE, menu.getContentView().findViewById(R.id.one_item).getVisibility());
        menu.getContentView().findViewById(R.id.two_item).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(null, StubServer.store().find("circles", "id", "1"));

        row(0, R.id.tvMore).performClick();
        menu = shadowOf(app).getLatestPopupWindow();
        assertEquals(View.GONE, menu.getContentView().findViewById(R.id.two_item).getVisibility());
        menu.getContentView().findViewById(R.id.one_item).performClick();
        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("u2", report.getStringExtra("INTENT_LIVE_BJB_KEY_ID"));
        assertEquals(2, report.getIntExtra("INTENT_LIVE_BJB_TYPE", -1));
    }

    @Test
    public void newPostStartsFromThePostChoices() {
        screen.findViewById(R.id.push).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_start_video).performClick();
        Intent push = shadowOf(screen).getNextStartedActivity();
        assertEquals(PushActivity.class.getName(), push.getComponent().getClassName());
        assertEquals("video", push.getStringExtra("type"));
    }
}
