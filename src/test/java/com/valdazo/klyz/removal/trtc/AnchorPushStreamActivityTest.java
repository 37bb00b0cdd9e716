package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.belnoto.common.cache.UserInfoCache;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.activity.TRTCAnchorEndActivity;
import com.valdazo.klyz.removal.trtc.bean.CreateLiveRoomInfo;
import com.valdazo.klyz.removal.trtc.trtclive.AnchorPushStreamActivity;
import com.valdazo.klyz.removal.util.GsonUtil;

import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.valdazo.klyz.removal.home.VideoFragment;
import com.belnoto.core.utils.TimeBaseUtil;
import com.valdazo.klyz.removal.trtc.activity.ApplyAcivity;
import com.valdazo.klyz.removal.trtc.activity.LiveDHCompleteActivity;
import com.valdazo.klyz.removal.trtc.shelves.activity.LiveShelvesListActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$live;
import com.valdazo.klyz.removal.trtc.activity.LiveDHDetailActivity;
import com.valdazo.klyz.removal.trtc.bean.LiveDaiHuoInfo;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.utils.NoFastClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import backend.Store;
import backend.StubServer;

/** Going live from the video tab: the room set up last time fills the form (or a new anchor applies for a room); start pushes
 * and shows the live view, the end stops the live and opens the summary (the tools: AnchorToolsTest). */
@RunWith(RobolectricTestRunner.class)
public class AnchorPushStreamActivityTest {

    @Before
    public void setUp() throws Exception {
        File data = File.createTempFile("backend", ".json");
        Files.write(data.toPath(), ("{\"users\":[{\"id\":\"7\",\"token\":\"t7\"},{\"id\":\"8\",\"token\":\"t8\",\"authenticateState\":\"2\"}],"
                + "\"liveRooms\":[{\"id\":\"3\",\"userId\":\"7\",\"roomNo\":\"1003\",\"roomName\":\"Dinner\",\"roomDescribe\":\"Cooking\",\"roomPicUrl\":\"https://oss.example/c.png\"}],"
                + "\"giftRecords\":[{\"senderId\":\"8\",\"receiverUserid\":\"7\",\"price\":30,\"liveRecordId\":\"1\"}],"
                + "\"liveRedPackets\":[{\"liveRecordId\":\"1\",\"userId\":\"7\"}],"
                + "\"products\":[{\"id\":\"p1\",\"title\":\"Tea\"}],\"liveShelf\":[{\"id\":\"1\",\"anchorId\":\"7\",\"goodsId\":\"p1\"}]}").getBytes());
        StubServer.start(data.getPath());
        UserInfoCache.setToken("t7");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife re-enable clicks for the next test
        StubServer.stop();
        BaseApplication.oss = null;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private AnchorPushStreamActivity open(String roomName) {
        CreateLiveRoomInfo last = GsonUtil.fromJson("{\"status\":\"200\",\"obj\":{\"roomName\":\"" + roomName
                + "\",\"roomDescribe\":\"Cooking\",\"roomPicUrl\":\"https://oss.example/c.png\"}}", CreateLiveRoomInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnchorPushStreamActivity.class)
                .putExtra("INTENT_LAST_LIVE_DATA", last);
        return Robolectric.buildActivity(AnchorPushStreamActivity.class, intent).setup().get();
    }

    /** The video tab's "start live" entry, then the sheet's live choice: the screen that opens next. */
    private static Intent startLiveFromVideoTab() throws Exception {
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(NoFastClickUtils.class, "records").clear();
        AppCompatActivity host = videoTabStartSheet();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_start_live).performClick();
        Backend.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    /** The video tab (with the permissions its entries ask for) after a tap on its "start live" entry, whose sheet is up. */
    public static AppCompatActivity videoTabStartSheet() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, VideoFragment.getInstance()).commitNow();
        host.findViewById(R.id.iv_start_live).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void goesLiveFromTheVideoTabThenEndsWithTheSummary() throws Exception {
        Backend.signIn("7", "13800000007", "t7");
        Intent next = startLiveFromVideoTab();
        assertEquals(AnchorPushStreamActivity.class.getName(), next.getComponent().getClassName());
        AnchorPushStreamActivity activity = Robolectric.buildActivity(AnchorPushStreamActivity.class, next).setup().get();
        EditText title = activity.findViewById(R.id.et_anl_title);
        assertEquals("Dinner", title.getText().toString());
        title.setText("Algebra");
        ClientConfiguration conf = new ClientConfiguration(); // the object store stand-in, reached by address with the bucket's host
        conf.setIpWithHeader("oss-bucket.oss.example");
        BaseApplication.oss = new OSSClient(activity, "http://" + InetAddress.getByName("oss.example").getHostAddress(), new OSSPlainTextAKSKCredentialProvider("ak", "sk"), conf);
        activity.findViewById(R.id.iv_anl_surface).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File cover = File.createTempFile("cover", ".png");
        Files.write(cover.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(cover.getPath());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        Backend.await(() -> ReflectionHelpers.<String>getField(activity, "coverUrl").startsWith("https://image.media.example/LiveCover/7/"));
        activity.findViewById(R.id.ll_anl_educationLive).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again
        activity.findViewById(R.id.ll_anl_start).performClick();
        await(() -> activity.findViewById(R.id.rl_anl_zhiBoAll).getVisibility() == View.VISIBLE);
        assertEquals("1003", ((TextView) activity.findViewById(R.id.tv_anl_roomNo)).getText().toString());
        JsonObject room = StubServer.store().find("liveRooms", "id", "3");
        assertEquals(ReflectionHelpers.<String>getField(activity, "coverUrl"), Store.str(room, "roomPicUrl"));
        assertEquals("Algebra|3|1|1", Store.str(room, "roomName") + "|" + Store.str(room, "liveKind") + "|" + Store.str(room, "tfTeach") + "|" + Store.str(room, "liveStatus"));

        activity.findViewById(R.id.iv_anl_finish).performClick();
        Intent end = shadowOf(activity).getNextStartedActivity();
        assertEquals(TRTCAnchorEndActivity.class.getName(), end.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        await(() -> "0".equals(Store.str(room, "liveStatus")));
        TRTCAnchorEndActivity summary = Robolectric.buildActivity(TRTCAnchorEndActivity.class, end).setup().get();
        Backend.await(() -> "30".equals(((TextView) summary.findViewById(R.id.tv_aklE_giftIncome)).getText().toString()));
        assertEquals("1", ((TextView) summary.findViewById(R.id.tv_aklE_sendScore)).getText().toString());
    }

    @Test
    public void aUserWithoutARoomAppliesAndOpensOne() throws Exception {
        Backend.signIn("8", "13800000008", "t8");
        Intent next = startLiveFromVideoTab();
        assertEquals(ApplyAcivity.class.getName(), next.getComponent().getClassName());
        ApplyAcivity apply = Robolectric.buildActivity(ApplyAcivity.class, next).setup().get();
        Button commit = apply.findViewById(R.id.btn_commit);
        Backend.await(() -> "申请开通".equals(commit.getText().toString()));
        ((CheckBox) apply.findViewById(R.id.checkbox)).setChecked(true);
        commit.performClick();
        Backend.await(() -> shadowOf(apply).peekNextStartedActivity() != null);
        assertEquals(AnchorPushStreamActivity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
        assertEquals("8", Store.str(StubServer.store().find("liveRooms", "roomNo", "1002"), "userId"));
    }

    @Test
    public void aGoodsLiveIsAnnouncedAndStartedFromItsPreview() throws Exception {
        Backend.signIn("7", "13800000007", "t7");
        AnchorPushStreamActivity activity = open("Tea time");
        activity.findViewById(R.id.ll_anl_daiHuoLive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_anl_startLiveTime).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        LiveDaiHuoInfo plan = (LiveDaiHuoInfo) next.getSerializableExtra("INTENT_LIVE_DAIHUO_INFO");
        LiveDHCompleteActivity preview = Robolectric.buildActivity(LiveDHCompleteActivity.class, next).setup().get();
        await(() -> "Tea".equals(((TextView) preview.findViewById(R.id.tv_aklC_shopTitle)).getText().toString()));
        preview.findViewById(R.id.tv_aklC_startLive).performClick();
        await(() -> shadowOf(preview).peekNextStartedActivity() != null);
        JsonObject notice = StubServer.store().find("liveNotices", "userId", "7");
        assertEquals("Tea time|1|" + plan.getSelectTime(), Store.str(notice, "roomName") + "|" + Store.str(notice, "liveKind") + "|" + Store.str(notice, "startDatetime"));

        LiveDHDetailActivity detail = Robolectric.buildActivity(LiveDHDetailActivity.class, shadowOf(preview).getNextStartedActivity()).setup().get();
        String when = TimeBaseUtil.getDateString(plan.getSelectTime(), "yyyy-MM-dd HH:mm");
        await(() -> when.equals(((TextView) detail.findViewById(R.id.tv_aklD_startTime)).getText().toString()));
        detail.findViewById(R.id.tv_aklD_startLive).performClick();
        await(detail::isFinishing);
        JsonObject room = StubServer.store().find("liveRooms", "id", "3");
        assertEquals("Tea time|1", Store.str(room, "roomName") + "|" + Store.str(room, "liveStatus"));
        assertNull(StubServer.store().find("liveNotices", "userId", "7"));
    }

    @Test
    public void theFollowStripsPreviewEntryShowsTheAnnouncedLiveWithItsGoods() throws Exception {
        Backend.signIn("7", "13800000007", "t7");
        JsonObject notice = new JsonObject();
        notice.addProperty("userId", "7");
        notice.addProperty("startDatetime", "1797000000000");
        StubServer.store().insert("liveNotices", notice);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        com.valdazo.klyz.removal.video.view.LivingItemShowView strip = new com.valdazo.klyz.removal.video.view.LivingItemShowView(host);
        strip.addShopImgView(Collections.singletonList(GsonUtil.fromJson("{\"tfNotice\":\"1\",\"nickName\":\"Ann\"}",
                com.valdazo.klyz.removal.video.bean.AttentionLivesInfo.ObjBean.class)), "ATTENTION_LIVING");
        strip.findViewById(0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        com.valdazo.klyz.removal.trtc.activity.LiveDHLookYGActivity look = Robolectric.buildActivity(com.valdazo.klyz.removal.trtc.activity.LiveDHLookYGActivity.class, next).setup().get();
        await(() -> "Tea".equals(((TextView) look.findViewById(R.id.tv_aklC_shopTitle)).getText().toString()));
        String when = TimeBaseUtil.getDateString("1797000000000", "yyyy-MM-dd HH:mm");
        await(() -> when.equals(((TextView) look.findViewById(R.id.tv_aklC_startTime)).getText().toString()));
    }

    @Test
    public void aGoodsLivesSetupCountsTheShelfAndOpensIt() throws Exception {
        Backend.signIn("7", "13800000007", "t7");
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$live());
        AnchorPushStreamActivity activity = open("Tea time");
        activity.findViewById(R.id.ll_anl_daiHuoLive).performClick();
        await(() -> "1".equals(((TextView) activity.findViewById(R.id.tv_anl_shopsNum)).getText().toString()));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_anl_liveShops).performClick();
        assertEquals(LiveShelvesListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAnnouncedGoodsLiveIsCancelledFromItsDetail() throws Exception {
        Backend.signIn("7", "13800000007", "t7");
        JsonObject notice = new JsonObject();
        notice.addProperty("userId", "7");
        notice.addProperty("startDatetime", "1797000000000");
        StubServer.store().insert("liveNotices", notice);
        AnchorPushStreamActivity activity = open("Tea time"); // the setup's start-time entry opens the announced live
        activity.findViewById(R.id.ll_anl_daiHuoLive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_anl_startLiveTime).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveDHDetailActivity.class.getName(), intent.getComponent().getClassName());
        LiveDHDetailActivity detail = Robolectric.buildActivity(LiveDHDetailActivity.class, intent).setup().get();
        await(() -> ((TextView) detail.findViewById(R.id.tv_aklD_startTime)).getText().length() > 0);
        detail.findViewById(R.id.tv_incomeDetails).performClick();
        await(detail::isFinishing);
        assertNull(StubServer.store().find("liveNotices", "userId", "7"));
    }

    @Test
    public void aPaidPasswordRoomIsSetUpBeforeTheStart() throws Exception {
        Backend.signIn("7", "13800000007", "t7");
        AnchorPushStreamActivity activity = open("Tea time");
        for (int item = 0; item < 2; item++) { // the paid room, then the password room
            activity.findViewById(R.id.tv_anl_roomType).performClick();
            android.widget.PopupWindow types = ReflectionHelpers.getField(activity, "roomTypes");
            android.widget.ListView list = types.getContentView().findViewById(R.id.lv_lltC_typeList);
            list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
            shadowOf(Looper.getMainLooper()).idle();
            android.widget.PopupWindow entry = ReflectionHelpers.getField(activity, item == 0 ? "payRoom" : "psdRoom");
            assertTrue(entry.isShowing() && !types.isShowing());
            ((EditText) entry.getContentView().findViewById(item == 0 ? R.id.et_llpR_num : R.id.et_llpD_psd)).setText(item == 0 ? "30" : "8899");
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.findViewById(R.id.ll_anl_start).performClick();
        await(() -> activity.findViewById(R.id.rl_anl_zhiBoAll).getVisibility() == View.VISIBLE);
        JsonObject room = StubServer.store().find("liveRooms", "id", "3");
        assertEquals("3|30|8899", Store.str(room, "liveType") + "|" + Store.str(room, "liveMoney") + "|" + Store.str(room, "livePassword"));
    }

    @Test
    public void aMissingTitleStartsNothing() throws Exception {
        AnchorPushStreamActivity activity = open("");
        activity.findViewById(R.id.ll_anl_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入直播标题", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.rl_anl_zhiBoAll).getVisibility());
        activity.findViewById(R.id.iv_anl_finish).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
