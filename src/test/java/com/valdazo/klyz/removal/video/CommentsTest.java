package com.valdazo.klyz.removal.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.dialog.CommendNewDialog;
import com.belnoto.common.module.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import backend.StubServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import com.v8090.dev.http.ProgressHelp;

/** The comments sheet of a feed video (opened as the feed opens it): list, like, post, reply, expand the replies and like one. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    private AppCompatActivity activity;
    private View sheet;

    @Before
    public void setUp() throws Exception {
        File data = File.createTempFile("backend", ".json");
        Files.write(data.toPath(), ("{\"users\":[{\"id\":\"u1\",\"nickname\":\"Me\",\"token\":\"t1\"}],"
                + "\"videoComments\":["
                + "{\"id\":\"1\",\"videoId\":\"v1\",\"parentCommentId\":\"0\",\"commentsUserId\":\"u2\",\"commentsUserNickname\":\"Ann\","
                + "\"commentsContent\":\"Nice\",\"givelikeNum\":2,\"replyNum\":1},"
                + "{\"id\":\"2\",\"videoId\":\"v1\",\"parentCommentId\":\"1\",\"commentsUserId\":\"u3\",\"commentsUserNickname\":\"Bo\","
                + "\"commentsContent\":\"Agreed\",\"givelikeNum\":0,\"replyNum\":0},"
                + "{\"id\":\"3\",\"videoId\":\"v9\",\"parentCommentId\":\"0\",\"commentsContent\":\"elsewhere\",\"givelikeNum\":0,\"replyNum\":0}]}").getBytes());
        StubServer.start(data.getPath());
        // requests run in call order (the sheet loads its list twice; a late answer would replace a posted comment)
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        User user = new User();
        user.setId("u1");
        user.setToken("t1");
        UserInfoCache.saveUserInfo(user);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        CommendNewDialog dialog = new CommendNewDialog(activity, "v1", "author", "", 1);
        dialog.setCallBack(msg -> { });
        dialog.showDialog();
        sheet = ShadowDialog.getLatestDialog().findViewById(R.id.commend_list).getRootView();
        await(() -> list().getAdapter().getItemCount() == 1);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setIoSchedulerHandler(null);
        ProgressHelp.get().dismissDialog();
        StubServer.stop();
    }

    private RecyclerView list() {
        return sheet.findViewById(R.id.commend_list);
    }

    private View row(int i) {
        RecyclerView list = list();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(i);
    }

    private ListView replies(View row) {
        return row.findViewById(R.id.listview);
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    private void send(String text) {
        EditText input = sheet.findViewById(R.id.et_content);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void listsTheVideosCommentsAndTogglesALike() throws Exception {
        assertEquals("Nice", ((TextView) row(0).findViewById(R.id.content)).getText().toString());
        row(0).findViewById(R.id.iv_thumb).performClick();
        await(() -> "3".equals(((TextView) row(0).findViewById(R.id.tv_thumb_num)).getText().toString()));
        row(0).findViewById(R.id.iv_thumb).performClick();
        await(() -> "2".equals(((TextView) row(0).findViewById(R.id.tv_thumb_num)).getText().toString()));
    }

    @Test
    public void postsACommentOnTopAndARepliesUnderTheTappedOne() throws Exception {
        send("First!");
        await(() -> list().getAdapter().getItemCount() == 2);
        assertEquals("First!", ((TextView) row(0).findViewById(R.id.content)).getText().toString());
        assertEquals("(2）", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());

        row(1).performClick();
        EditText input = sheet.findViewById(R.id.et_content);
        assertEquals("回复Ann:", input.getText().toString());
        send(input.getText() + "thanks");
        await(() -> replies(row(1)).getAdapter().getCount() == 1);
        TextView reply = replies(row(1)).getAdapter().getView(0, null, replies(row(1))).findViewById(R.id.content);
        assertTrue(reply.getText().toString().startsWith("回复Ann:thanks"));
    }

    @Test
    public void expandsTheRepliesAndLikesOne() throws Exception {
        TextView more = row(0).findViewById(R.id.more);
        more.performClick();
        await(() -> replies(row(0)).getAdapter() != null && replies(row(0)).getAdapter().getCount() == 1);
        ListView thread = replies(row(0));
        View reply = thread.getAdapter().getView(0, null, thread);
        assertTrue(((TextView) reply.findViewById(R.id.content)).getText().toString().contains("Agreed"));
        reply.findViewById(R.id.iv_thumb).performClick();
        await(() -> StubServer.store().list("commentLikes").size() == 1);
        assertEquals("2", StubServer.store().list("commentLikes").get(0).getAsJsonObject().get("commentId").getAsString());
    }
}
