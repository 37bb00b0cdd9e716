package com.valdazo.klyz.removal.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.fragment.AttentionVideoFragment;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.removal.home.VideoFragment;
import com.valdazo.klyz.removal.trtc.ScrollSingleLiveActivity;
import com.valdazo.klyz.removal.util.LKPrefUtil;
import com.welvaria.show.QuadsSDKManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import adserver.AdServer;
import backend.StubServer;

/** The home video tab's feeds: the recommended feed (like, red packet after a reward ad, gift), the follow feed (followed authors only) and the city tab with its followed live rooms. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"u1\",\"token\":\"t1\",\"nickname\":\"Me\",\"peas\":10}],"
                + "\"giftClasses\":[{\"key\":\"1\",\"value\":\"hot\"}],\"gifts\":[{\"id\":\"g1\",\"classId\":\"1\",\"buyType\":1,\"name\":\"Rose\",\"basicPrice\":\"2\",\"discount\":\"1\"}],"
                + "\"follows\":[{\"userId\":\"u1\",\"followUserId\":\"u2\"}],"
                + "\"liveRooms\":[{\"id\":\"r9\",\"userId\":\"u2\",\"nickName\":\"Ann\",\"roomName\":\"Ann live\",\"liveStatus\":1},{\"id\":\"r8\",\"userId\":\"u3\",\"liveStatus\":1}],"
                + "\"videos\":[{\"videoId\":\"v1\",\"userId\":\"u2\",\"userNickName\":\"Ann\",\"videoUrl\":\"http://video.media.example/1.mp4\",\"videoType\":\"1\",\"likeNum\":4},"
                + "{\"videoId\":\"v2\",\"userId\":\"u3\",\"userNickName\":\"Bo\",\"videoUrl\":\"http://video.media.example/2.mp4\",\"videoType\":\"1\",\"likeNum\":0}]}");
        Backend.signIn("u1", "13800000000", "t1");
        java.lang.reflect.Field feed = FireVideoFragment.class.getDeclaredField("instance"); // the feed fragment is kept for the process
        feed.setAccessible(true);
        feed.set(null, null);
        java.lang.reflect.Field follow = AttentionVideoFragment.class.getDeclaredField("instance");
        follow.setAccessible(true);
        follow.set(null, null);
    }

    /** The ad server is up before the app starts: the start initialises the ad wrapper, which asks for the reward-ad slots. */
    @BeforeClass
    public static void adServer() throws Exception {
        AdServer.start("{\"config\":{\"advertData\":{\"JLSP\":[{\"advertId\":\"cmV3YXJk\",\"merchantId\":\"1\",\"appId\":\"t1\"}]}}}");
        QuadsSDKManager.instance = null; // no wrapper left from earlier tests: only the start makes it
    }

    @AfterClass
    public static void stopAdServer() {
        AdServer.stop();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static RecyclerView feed(Fragment fragment) {
        RecyclerView rv = fragment.getView().findViewById(R.id.rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static Fragment show(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void recommendedFeedListsTheVideosAndALikeReachesTheServer() throws Exception {
        Fragment fire = show(FireVideoFragment.newInstance());
        Backend.await(() -> feed(fire).getAdapter().getItemCount() == 2);
        View first = feed(fire).findViewHolderForAdapterPosition(0).itemView;
        first.findViewById(R.id.layout_thumb).performClick();
        assertEquals("5", ((TextView) first.findViewById(R.id.tv_thumb)).getText().toString());
        Backend.await(() -> StubServer.store().list("videoLikes").size() == 1);
        JsonObject like = StubServer.store().list("videoLikes").get(0).getAsJsonObject();
        assertEquals("v1", like.get("videoId").getAsString());

        Backend.await(() -> QuadsSDKManager.getInstance().advertManager.advertMap != null);
        fire.getView().findViewById(R.id.iv_ft_redPack).performClick(); // a red packet after the reward ad is closed
        Backend.await(() -> StubServer.store().list("redPacks").size() == 1);
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_drw_open) != null); // the packet waits to be opened

        first.findViewById(R.id.layout_reward).performClick(); // a gift to the video's author, paid from the balance
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewPager gifts = sheet.findViewById(R.id.viewpager);
        Backend.await(() -> gifts.getAdapter() != null && gifts.getAdapter().getCount() == 1);
        sheet.findViewById(R.id.btn_send).performClick();
        Backend.await(() -> StubServer.store().list("giftRecords").size() == 1);
        JsonObject gift = StubServer.store().list("giftRecords").get(0).getAsJsonObject();
        assertEquals("v1", gift.get("resourceId").getAsString());
        assertEquals("u2", gift.get("receiverUserid").getAsString());
        assertEquals(8, StubServer.store().list("users").get(0).getAsJsonObject().get("peas").getAsInt());
    }

    @Test
    public void followFeedShowsOnlyFollowedAuthors() throws Exception {
        Fragment attention = show(AttentionVideoFragment.newInstance());
        Backend.await(() -> feed(attention).getAdapter().getItemCount() == 1);
        View first = feed(attention).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("@ Ann", ((TextView) first.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void theCityTabShowsTheFollowedFeedAndEntersAFollowedLiveRoom() throws Exception {
        LKPrefUtil.putString("city", "杭州市");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, VideoFragment.getInstance()).commitNow();
        ViewPager pages = host.findViewById(R.id.viewPager);
        assertEquals("杭州", pages.getAdapter().getPageTitle(2));
        pages.setCurrentItem(2);
        Fragment city = (Fragment) pages.getAdapter().instantiateItem(pages, 2);
        Backend.await(() -> city.getView() != null && feed(city).getAdapter().getItemCount() == 1);
        LinearLayout strip = feed(city).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_llaV_root);
        Backend.await(() -> strip.getChildCount() == 2); // Ann's room and its spacer; u3 is not followed
        strip.getChildAt(0).performClick();
        Intent room = shadowOf(host).getNextStartedActivity();
        assertEquals(ScrollSingleLiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("r9", room.getStringExtra("liveId"));
    }
}
