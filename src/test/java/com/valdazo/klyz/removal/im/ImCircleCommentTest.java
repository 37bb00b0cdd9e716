package com.valdazo.klyz.removal.im;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$circle;
import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.circle.view.CircleMyListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import backend.StubServer;

/** The comment dialog of a circle post (CommendCircleDialog, from the circle feed): like a comment, answer it. */
@RunWith(RobolectricTestRunner.class)
public class ImCircleCommentTest {
    /** The dialog loads its list twice (showDialog calls setCommendData twice): requests run in call order, so a late list cannot undo the like. */
    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setIoSchedulerHandler(null);
        StubServer.stop();
    }

    private static View laidOut(RecyclerView list, int n) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(n);
    }

    @Test
    public void aCommentIsLikedAndAnswered() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"u1\",\"nickname\":\"Me\",\"token\":\"t1\"},{\"id\":\"u2\",\"nickname\":\"Ann\"}],"
                + "\"follows\":[{\"userId\":\"u1\",\"followUserId\":\"u2\"}],\"circles\":[{\"id\":\"2\",\"userId\":\"u2\",\"circleContent\":\"hers\",\"commNum\":1}],"
                + "\"circleComments\":[{\"id\":\"7\",\"circleId\":\"2\",\"parentCommentId\":\"0\",\"commentsContent\":\"hi\",\"commentsUserId\":\"u2\",\"commentsUserNickname\":\"Ann\"}]}");
        Backend.signIn("u1", "13800000001", "t1");
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$circle());
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/circle/mine/list/path").navigation(from);
        CircleMyListActivity screen = Robolectric.buildActivity(CircleMyListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView feed = screen.findViewById(R.id.mRecyclerView);
        await(() -> laidOut(feed, 0).findViewById(R.id.tvComment) != null);
        laidOut(feed, 0).findViewById(R.id.tvComment).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView comments = dialog.findViewById(R.id.commend_list);
        await(() -> comments.getAdapter().getItemCount() == 1);
        laidOut(comments, 0).findViewById(R.id.iv_thumb).performClick();
        await(() -> "1".contentEquals(((TextView) laidOut(comments, 0).findViewById(R.id.tv_thumb_num)).getText()));
        assertEquals("u1", Store.str(StubServer.store().find("circleCommentLikes", "commentId", "7"), "userId"));

        laidOut(comments, 0).performClick();
        EditText input = dialog.findViewById(R.id.et_content);
        assertEquals("回复Ann:", input.getText().toString());
        input.append("thanks");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> StubServer.store().find("circleComments", "parentCommentId", "7") != null);
        JsonObject reply = StubServer.store().find("circleComments", "parentCommentId", "7");
        assertEquals("thanks", Store.str(reply, "commentsContent"));
        assertEquals("u2", Store.str(reply, "beCommentsUserId"));
    }
}
