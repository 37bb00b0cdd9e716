package com.valdazo.klyz.removal.other.activity;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import android.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.other.fragment.ZuopinFragment;
import com.valdazo.klyz.ui.Backend;

import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;

/** The full-screen player, opened from a work on one's own page: the owner deletes the video. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"giftClasses\":[{\"key\":\"1\",\"value\":\"hot\"}],\"gifts\":[{\"id\":\"g1\",\"classId\":\"1\",\"buyType\":1,\"name\":\"Rose\",\"basicPrice\":\"2\",\"discount\":\"1\"}],"
                + "\"videos\":[{\"videoId\":\"v1\",\"userId\":\"u1\",\"videoDescribe\":\"first\",\"videoUrl\":\"http://video.example/v1.mp4\"},"
                + "{\"videoId\":\"v2\",\"userId\":\"u1\",\"videoDescribe\":\"second\",\"videoUrl\":\"http://video.example/v2.mp4\"},"
                + "{\"videoId\":\"v3\",\"userId\":\"u2\",\"videoDescribe\":\"theirs\",\"videoUrl\":\"http://video.example/v3.mp4\",\"likeNum\":2},"
                + "{\"videoId\":\"v4\",\"userId\":\"u2\",\"videoDescribe\":\"older\",\"videoUrl\":\"http://video.example/v4.mp4\"}],"
                + "\"users\":[{\"id\":\"u1\",\"nickname\":\"Me\",\"token\":\"t1\",\"experLevel\":\"1\",\"peas\":10},{\"id\":\"u2\",\"nickname\":\"Ann\"}]}");
        Backend.signIn("u1", "13800000001", "t1");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The list of the page's first tab (the user's own works). */
    static RecyclerView works(PersonalHomePageActivity page) {
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.valdazo.klyz.removal.other.fragment.ZuopinFragment && ((com.valdazo.klyz.removal.other.fragment.ZuopinFragment) f).type == 0
                    && f.getView() != null) return f.getView().findViewById(R.id.recyclerView);
        }
        return null;
    }

    private static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(i);
    }

    @Test
    public void ownerDeletesAWorkFromThePlayer() throws Exception {
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class,
                new Intent().putExtra("INTENT_OTHER_USER_ID", "u1")).setup().get();
        await(() -> works(page) != null && works(page).getAdapter().getItemCount() == 2);
        RecyclerView works = works(page);
        row(works, 0).findViewById(R.id.rel_item).performClick();
        Fragment tab = page.getSupportFragmentManager().getFragments().get(0);
        Intent open = shadowOf(tab.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(VideoPlayerActivity.class.getName(), open.getComponent().getClassName());

        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, open).setup().get();
        RecyclerView feed = player.findViewById(R.id.rv);
        View first = row(feed, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.layout_ino_deleteVideo).getVisibility());
        first.findViewById(R.id.layout_ino_deleteVideo).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> StubServer.store().find("videos", "videoId", "v1") == null && feed.getAdapter().getItemCount() == 1);
        assertEquals("作品删除成功", Backend.toast());
    }

    @Test
    public void aViewerLikesFollowsCommentsAndGivesAGiftOnAnotherUsersWork() throws Exception {
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class,
                new Intent().putExtra("INTENT_OTHER_USER_ID", "u2")).setup().get();
        await(() -> works(page) != null && works(page).getAdapter().getItemCount() == 2);
        row(works(page), 0).findViewById(R.id.rel_item).performClick();
        Intent open = shadowOf(page).getNextStartedActivityForResult().intent;
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, open).setup().get();
        RecyclerView feed = player.findViewById(R.id.rv);
        row(feed, 0).findViewById(R.id.layout_thumb).performClick();
        assertEquals("3", ((TextView) row(feed, 0).findViewById(R.id.tv_thumb)).getText().toString());
        await(() -> StubServer.store().filter("videoLikes", "videoId", "v3").size() == 1);

        row(feed, 0).findViewById(R.id.menu_add).performClick();
        await(() -> StubServer.store().filter("follows", "userId", "u1").size() == 1);

        row(feed, 0).findViewById(R.id.layout_commend).performClick();
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.et_content).getRootView();
        EditText input = sheet.findViewById(R.id.et_content);
        input.setText("nice");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> "1".equals(((TextView) row(feed, 0).findViewById(R.id.tv_commend)).getText().toString()));
        ShadowDialog.getLatestDialog().dismiss();

        row(feed, 0).findViewById(R.id.layout_reward).performClick(); // a gift to the author, paid from the balance
        android.app.Dialog giftSheet = ShadowDialog.getLatestDialog();
        androidx.viewpager.widget.ViewPager gifts = giftSheet.findViewById(R.id.viewpager);
        await(() -> gifts.getAdapter() != null && gifts.getAdapter().getCount() == 1);
        giftSheet.findViewById(R.id.btn_send).performClick();
        await(() -> StubServer.store().list("giftRecords").size() == 1);
        com.google.gson.JsonObject gift = StubServer.store().list("giftRecords").get(0).getAsJsonObject();
        assertEquals("v3", gift.get("resourceId").getAsString());
        assertEquals("u2", gift.get("receiverUserid").getAsString());
        assertEquals(8, StubServer.store().find("users", "id", "u1").get("peas").getAsInt());
    }

    @Test
    public void theOpenedWorkPlaysAndIsSharedToWechat() throws Exception {
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class,
                new Intent().putExtra("INTENT_OTHER_USER_ID", "u2")).setup().get();
        await(() -> works(page) != null && works(page).getAdapter().getItemCount() == 2);
        row(works(page), 0).findViewById(R.id.rel_item).performClick();
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class,
                shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView feed = player.findViewById(R.id.rv);
        View first = row(feed, 0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); // the player stand-in plays the video
        assertEquals(View.GONE, first.findViewById(R.id.thumb_).getVisibility());
        android.widget.ProgressBar progress = player.findViewById(R.id.bottom_progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(30, progress.getProgress()); // 3 s of the stand-in's 10 s, in tenths of a second
        feed.smoothScrollToPosition(1); // a swipe up plays the next work
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(View.GONE, row(feed, 1).findViewById(R.id.thumb_).getVisibility());
        assertTrue(progress.getProgress() > 0 && progress.getProgress() < 30); // started again for this work
        feed.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        row(feed, 0).findViewById(R.id.layout_share).performClick();
        RecyclerView top = ShadowDialog.getLatestDialog().findViewById(R.id.rl_share_top);
        row(top, 2).performClick(); // WeChat friends
        await(() -> "1".equals(backend.Store.str(StubServer.store().find("videos", "videoId", "v3"), "shareNum")));
        cn.sharesdk.onekeyshare.OnekeyShare shared = cn.sharesdk.onekeyshare.OnekeyShare.lastShown();
        assertEquals(cn.sharesdk.wechat.friends.Wechat.NAME, shared.getPlatform());
        assertTrue(shared.getUrl().endsWith("videoShare.html?videoId=v3"));
    }
}
