package com.valdazo.klyz.removal.trtc;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.tencent.imsdk.StubImHub;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.activity.TRTCAnchorEndActivity;
import com.valdazo.klyz.removal.trtc.bean.CreateLiveRoomInfo;
import com.valdazo.klyz.removal.trtc.trtclive.AnchorPushStreamActivity;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import backend.StubServer;

/** The anchor's tools, each opened from the live screen: goods from the shelf put up and explained, a prize draw, a PK invite,
 * the love group, the flash-sale sheet, the announcement and relay switch, the mute list, the mirror, recording the lesson of an education live. */
@RunWith(RobolectricTestRunner.class)
public class AnchorToolsTest {
    private AnchorPushStreamActivity live;

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"settings\":{\"aesKey\":\"0123456789ABCDEF\"},\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"password\":\"abc12345\","
                + "\"nickname\":\"Ann\",\"experLevel\":2,\"peas\":800,\"secondPassword\":\"4321\"},"
                + "{\"id\":\"8\",\"nickname\":\"Bo\"},{\"id\":\"9\",\"nickname\":\"Cy\"}],"
                + "\"liveRooms\":[{\"id\":\"3\",\"userId\":\"7\",\"roomNo\":\"1003\",\"muted\":[\"8\"]},{\"id\":\"4\",\"userId\":\"8\",\"liveStatus\":1},"
                + "{\"id\":\"5\",\"userId\":\"9\",\"liveStatus\":1,\"pkStatus\":1}],"
                + "\"follows\":[{\"userId\":\"7\",\"followUserId\":\"8\"},{\"userId\":\"7\",\"followUserId\":\"9\"}],"
                + "\"products\":[{\"id\":\"p1\",\"title\":\"Tea\",\"totalInventoryNum\":5,\"minLivePrice\":\"9\"}],"
                + "\"liveShelf\":[{\"id\":\"1\",\"anchorId\":\"7\",\"goodsId\":\"p1\"}],"
                + "\"loveGroups\":[{\"id\":\"g1\",\"userId\":\"7\",\"lgGroupName\":\"Ann's club\",\"members\":[{\"userId\":\"8\",\"accompanyValue\":40},{\"userId\":\"9\",\"accompanyValue\":2}]}],"
                + "\"eduLessons\":[{\"id\":\"L1\",\"teacherId\":\"7\",\"lessonType\":0,\"lessonName\":\"Algebra\"}],"
                + "\"gifts\":[{\"id\":\"r\",\"name\":\"Rose\"}],\"giftRecords\":[{\"receiverUserid\":\"7\",\"giftId\":\"r\",\"giftNum\":3,\"price\":3,\"createTime\":1}]}");
        Backend.logIn("13800000007", "abc12345"); // the anchor's profile as the login stores it
        StubImHub.reset(); // the anchors' PK messages go over IM
        StubImHub.addUser("7", "Ann", "");
        StubImHub.addUser("8", "Bo", "");
        TIMManager.getInstance().login("7", "sig", null);
        CreateLiveRoomInfo last = GsonUtil.fromJson("{\"status\":\"200\",\"obj\":{\"roomName\":\"Dinner\",\"roomDescribe\":\"Cooking\","
                + "\"roomPicUrl\":\"https://oss.example/c.png\"}}", CreateLiveRoomInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnchorPushStreamActivity.class).putExtra("INTENT_LAST_LIVE_DATA", last);
        live = Robolectric.buildActivity(AnchorPushStreamActivity.class, intent).setup().get();
        tap(R.id.ll_anl_educationLive);
        live.findViewById(R.id.ll_anl_start).performClick();
        await(() -> live.findViewById(R.id.rl_anl_zhiBoAll).getVisibility() == View.VISIBLE);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        StubServer.stop();
    }

    private void tap(int id) {
        live.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shelfGoodsGoUpInTheLiveAndTheExplainedOneShowsOnScreen() throws Exception {
        tap(R.id.iv_anl_shop);
        DialogFragment sheet = (DialogFragment) live.getSupportFragmentManager().findFragmentByTag("100");
        ViewPager pages = sheet.getDialog().findViewById(R.id.vp_dkaB_viewPager);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pages.getAdapter();
        sheet.getDialog().findViewById(R.id.tv_dkaB_liveShelves).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View shelfPage = adapter.getItem(1).getView();
        await(() -> laidOut(shelfPage.findViewById(R.id.rv_fllH_recycleView)).getChildCount() == 1);
        ((RecyclerView) shelfPage.findViewById(R.id.rv_fllH_recycleView)).getChildAt(0).performClick();
        shelfPage.findViewById(R.id.tv_fllH_putAway).performClick();
        await(() -> StubServer.store().find("liveGoods", "goodsId", "p1") != null);
        assertEquals("1", Store.str(StubServer.store().find("liveGoods", "goodsId", "p1"), "shelvesState"));

        sheet.getDialog().findViewById(R.id.tv_dkaB_livingGoods).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView onAir = adapter.getItem(0).getView().findViewById(R.id.rv_fllB_recycleView);
        await(() -> laidOut(onAir).getChildCount() == 1);
        onAir.getChildAt(0).findViewById(R.id.tv_ilb_cancelJJ).performClick();
        await(() -> live.findViewById(R.id.rl_anl_goodsLiving).getVisibility() == View.VISIBLE);
        await(() -> "Tea".equals(((TextView) live.findViewById(R.id.tv_anl_goodsLivTitle)).getText().toString()));
        assertEquals("1", Store.str(StubServer.store().find("liveGoods", "goodsId", "p1"), "explainIs"));
    }

    @Test
    public void aPrizeDrawTakesThePeasAfterTheConfirmation() throws Exception {
        tap(R.id.tv_anl_more); // the interaction sheet
        entry(ShadowDialog.getLatestDialog().findViewById(R.id.rv_dko_topView), R.string.str_kly_ope_15).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog draw = ShadowDialog.getLatestDialog();
        ((EditText) draw.findViewById(R.id.doushuliang)).setText("500");
        ((EditText) draw.findViewById(R.id.hongbaoshuliang)).setText("3");
        ((EditText) draw.findViewById(R.id.password)).setText("4321");
        draw.findViewById(R.id.pushhongbao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.queding).performClick();
        await(() -> !draw.isShowing());
        assertEquals("3", Store.str(StubServer.store().find("lotteries", "userId", "7"), "totalCount"));
        assertEquals(300, StubServer.store().find("users", "id", "7").get("peas").getAsInt());
    }

    private View tool(int title) {
        return entry(live.findViewById(R.id.ll_anl_recyclerView), title);
    }

    /** The tappable part of the list's entry with that title. */
    private View entry(RecyclerView list, int title) {
        RecyclerView tools = laidOut(list);
        for (int i = 0; i < tools.getChildCount(); i++) {
            View row = tools.getChildAt(i);
            if (live.getString(title).equals(((TextView) row.findViewById(R.id.tvOpernation)).getText().toString())) return row.findViewById(R.id.ll_opernation);
        }
        throw new AssertionError("no tool " + live.getString(title));
    }

    private void startRecording() throws Exception {
        tool(R.string.str_liv_edu_lzvideo).performClick();
        Dialog start = ShadowDialog.getLatestDialog();
        start.findViewById(R.id.iv_drs_down).performClick();
        PopupWindow choice = ReflectionHelpers.getField(start, "popWindowClassChooseView");
        await(choice::isShowing);
        ListView lessons = choice.getContentView().findViewById(R.id.lv_llcC_list);
        lessons.performItemClick(null, 0, 0);
        start.findViewById(R.id.tv_sure).performClick();
        await(() -> StubServer.store().find("liveRecords", "recordingLesson", "L1") != null);
        await(() -> tools(R.string.str_liv_edu_lzend));
    }

    @Test
    public void theLessonIsRecordedFromTheLiveIntoItsReplay() throws Exception {
        startRecording();
        tool(R.string.str_liv_edu_lzend).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        await(() -> StubServer.store().find("eduPlayBacks", "lessonId", "L1") != null);
        assertEquals("7", Store.str(StubServer.store().find("eduPlayBacks", "lessonId", "L1"), "userId"));
    }

    @Test
    public void endingTheLiveWhileRecordingWarnsThenSavesTheReplay() throws Exception {
        startRecording();
        tap(R.id.iv_anl_finish);
        Dialog hint = shown(R.id.tv_cancel);
        assertEquals(live.getString(R.string.str_anl_recording_end), ((TextView) hint.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(null, shadowOf(live).peekNextStartedActivity());
        hint.findViewById(R.id.tv_sure).performClick();
        assertEquals(TRTCAnchorEndActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
        await(() -> StubServer.store().find("eduPlayBacks", "lessonId", "L1") != null);
    }

    @Test
    public void theMirrorToolFlipsThePushedPictureAndBackAsTheToolsSheetDoesWithTheCamera() {
        Object pusher = ReflectionHelpers.getField(live, "mLivePusher");
        tool(R.string.str_liv_jf_jx).performClick();
        assertTrue(ReflectionHelpers.<Boolean>getField(pusher, "mirror"));
        tap(R.id.iv_anl_operation); // the tools sheet: its top row's mirror and flip
        entry(ShadowDialog.getLatestDialog().findViewById(R.id.rv_dko_topView), R.string.str_kly_ope_3).performClick();
        assertTrue(!ReflectionHelpers.<Boolean>getField(pusher, "mirror"));
        entry(ShadowDialog.getLatestDialog().findViewById(R.id.rv_dko_topView), R.string.str_kly_ope_2).performClick();
        assertTrue(!ReflectionHelpers.<Boolean>getField(pusher, "frontCamera"));
    }

    @Test
    public void theLiveRulesShowFromTheLive() {
        tap(R.id.tv_anl_liveGF);
        assertEquals(live.getString(R.string.str_anl_rules), ((TextView) shown(R.id.tv_content).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void theShareRankOfTheLessonListsWhoBroughtMostViewers() throws Exception {
        for (String u : new String[] {"9", "8", "8"}) insert("eduShares", "liveRecordId", recordId(), "userId", u);
        tool(R.string.str_liv_edu_cj).performClick();
        RecyclerView rows = shown(R.id.rv_dleM_recyclerView).findViewById(R.id.rv_dleM_recyclerView);
        await(() -> laidOut(rows).getChildCount() == 2);
        assertEquals("Bo 2", text(rows.getChildAt(0), R.id.tv_lldR_userNick) + " " + text(rows.getChildAt(0), R.id.tv_lldR_perNum));
        assertEquals("Cy 1", text(rows.getChildAt(1), R.id.tv_lldR_userNick) + " " + text(rows.getChildAt(1), R.id.tv_lldR_perNum));
    }

    @Test
    public void aHandoutPostedFromTheLiveIsListedForItsViewers() throws Exception {
        tap(R.id.tv_anl_msg);
        Dialog sheet = shown(R.id.ed_content);
        EditText input = sheet.findViewById(R.id.ed_content);
        input.setText("Read page 12");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> StubServer.store().find("handouts", "content", "Read page 12") != null);
        assertEquals(ReflectionHelpers.<RoomListInfo.ObjBean>getField(live, "liveRoom").getId(), Store.str(StubServer.store().find("handouts", "content", "Read page 12"), "liveId"));
        RecyclerView posted = sheet.findViewById(R.id.recy_handou); // the reply (stamped with its time) tops the open sheet's list
        await(() -> laidOut(posted).getChildCount() == 1);
        assertEquals("Read page 12", text(posted.getChildAt(0), R.id.msg_content_tv_left));
        sheet.dismiss();
        tap(R.id.tv_anl_msg); // opened again, the sheet loads the live's handouts
        RecyclerView list = shown(R.id.recy_handou).findViewById(R.id.recy_handou);
        await(() -> laidOut(list).getChildCount() == 1);
        assertEquals("Read page 12", text(list.getChildAt(0), R.id.msg_content_tv_left));
        assertEquals("Ann", text(list.getChildAt(0), R.id.name_left));
    }

    @Test
    public void thePkGiftBarOpensTheLivesTopGivers() throws Exception {
        insert("giftRecords", "senderId", "9", "receiverUserid", "7", "price", "20", "liveRecordId", recordId(), "createTime", "1");
        insert("giftRecords", "senderId", "8", "receiverUserid", "7", "price", "50", "liveRecordId", recordId(), "createTime", "1");
        tap(R.id.pk_anl_leftGift);
        Dialog board = shown(R.id.list);
        android.widget.ListView list = board.findViewById(R.id.list);
        await(() -> "Bo".contentEquals(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.onename_)).getText()));
        View head = list.getAdapter().getView(0, null, list);
        assertEquals("50 Cy 20", text(head, R.id.onedou_) + " " + text(head, R.id.twoname_) + " " + text(head, R.id.twodou_));
        assertEquals(View.GONE, board.findViewById(R.id.bottom).getVisibility()); // the anchor gives no gifts here
    }

    private void insert(String table, String... fields) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) r.addProperty(fields[i], fields[i + 1]);
        StubServer.store().insert(table, r);
    }

    private String recordId() {
        return ReflectionHelpers.<RoomListInfo.ObjBean>getField(live, "liveRoom").getRecordId();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Dialog find(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    private static Dialog shown(int id) {
        Dialog d = find(id);
        if (d == null) throw new AssertionError("no dialog shows " + id);
        return d;
    }

    private boolean tools(int title) {
        try {
            return tool(title) != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    @Test
    public void theAnnouncementShowsOnTheLiveAndTheRelaySwitchTurnsOn() throws Exception {
        tap(R.id.iv_anl_operation);
        entry(ShadowDialog.getLatestDialog().findViewById(R.id.rv_dko_bottomView), R.string.str_kly_ope_4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        ((EditText) notice.findViewById(R.id.et_dklN_inputNotice)).setText(" Sale at 8 ");
        notice.findViewById(R.id.tv_dklN_sendNotice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sale at 8", ((TextView) live.findViewById(R.id.tv_anl_sysMsgDynamic)).getText().toString());

        tap(R.id.ll_anl_zbKaiGuan);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dlzS_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((android.widget.Switch) live.findViewById(R.id.sw_anl_switch)).isChecked());
    }

    @Test
    public void theFlashSaleSheetOpensFromTheActivityManager() throws Exception {
        tap(R.id.ll_anl_xsb);
        RecyclerView activities = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rv_dko_topView));
        activities.getChildAt(0).findViewById(R.id.ll_opernation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sale = ShadowDialog.getLatestDialog();
        sale.findViewById(R.id.ll_dkmS_chooseTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog times = ShadowDialog.getLatestDialog();
        times.findViewById(R.id.ll_dkmC_two).performClick();
        assertTrue(times.findViewById(R.id.iv_dkmC_chooseTwo).isSelected() && !times.findViewById(R.id.iv_dkmC_chooseOne).isSelected());
        times.findViewById(R.id.tv_dkmC_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sale.findViewById(R.id.ll_akmS_start).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dkmA_nowPrice) != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aMutedViewerIsListedAndTheMuteLifted() throws Exception {
        assertTrue(showsText(laidOut(live.findViewById(R.id.ll_anl_recyclerView)), "镜像")); // the tools read plain words: the mirror
        tool(R.string.str_liv_jf_user).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView muted = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dlJl_recyclerView);
        await(() -> laidOut(muted).getChildCount() == 1);
        assertEquals("Bo", ((TextView) muted.getChildAt(0).findViewById(R.id.tv_llrL_userNick)).getText().toString());
        muted.getChildAt(0).findViewById(R.id.tv_llrL_cancelSet).performClick();
        await(() -> StubServer.store().find("liveRooms", "id", "3").getAsJsonArray("muted").size() == 0);
    }

    @Test
    public void theLoveGroupSheetShowsTheAnchorsClub() throws Exception {
        tap(R.id.civ_anl_firstOne);
        Dialog club = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tvSignature) != null).findFirst().get();
        await(() -> "Ann's club".equals(((TextView) club.findViewById(R.id.tvSignature)).getText().toString()));
        assertEquals("42", ((TextView) club.findViewById(R.id.tvPeibanzhi)).getText().toString());
        assertEquals(live.getString(R.string.zat_people, "2"), ((TextView) club.findViewById(R.id.tvNum)).getText().toString());
    }

    @Test
    public void aPkInviteGoesOnlyToAFreeAnchor() throws Exception {
        tap(R.id.iv_anl_gift);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dlpZ_join).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog friends = ShadowDialog.getLatestDialog();
        RecyclerView list = friends.findViewById(R.id.rv_dlpCF_recyclerView);
        await(() -> laidOut(list).getChildCount() == 2);
        assertEquals("Cy", ((TextView) list.getChildAt(1).findViewById(R.id.tv_llpCf_friendName)).getText().toString());
        list.getChildAt(1).findViewById(R.id.tv_llpCf_invite).performClick(); // Cy is in a PK
        assertTrue(friends.isShowing());
        list.getChildAt(0).findViewById(R.id.tv_llpCf_invite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!friends.isShowing());
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting != friends && waiting.isShowing());
        await(() -> lastToBo() != null && lastToBo().get("pkOperationType").getAsInt() == 1); // the invite reaches Bo
        fromBo(2, "1"); // Bo takes it
        await(() -> live.findViewById(R.id.rl_anl_pk_all).getVisibility() == View.VISIBLE);
        assertTrue(!waiting.isShowing());
    }

    @Test
    public void anInvitedAnchorTakesThePkAndBothEndItEarly() throws Exception {
        fromBo(1, "");
        await(() -> find(R.id.tv_dlpIo_accept) != null);
        assertEquals("Bo", ((TextView) find(R.id.tv_dlpIo_accept).findViewById(R.id.tv_dlpIo_userNick)).getText().toString());
        find(R.id.tv_dlpIo_accept).findViewById(R.id.tv_dlpIo_accept).performClick();
        await(() -> StubServer.store().find("livePks", "rivalRoomId", "4") != null);
        assertEquals("3", Store.str(StubServer.store().find("livePks", "rivalRoomId", "4"), "roomId"));
        await(() -> lastToBo() != null && "1".equals(lastToBo().get("pkResponseStatus").getAsString()));
        assertEquals(View.VISIBLE, live.findViewById(R.id.rl_anl_pk_all).getVisibility());

        tap(R.id.iv_anl_finishTwo); // the PK close: end the PK early
        shown(R.id.tv_pkExit_ok).findViewById(R.id.tv_pkExit_ok).performClick();
        Dialog waiting = shown(R.id.tv_pkExit_one);
        await(() -> lastToBo().get("pkOperationType").getAsInt() == 3);
        fromBo(4, "1"); // Bo agrees
        await(() -> "0".equals(Store.str(StubServer.store().find("liveRooms", "id", "4"), "pkStatus")));
        assertTrue(!waiting.isShowing());
        assertEquals(View.GONE, live.findViewById(R.id.rl_anl_pk_all).getVisibility());
    }

    @Test
    public void theRivalAsksToEndThePkEarlyAndTheAnchorAgrees() throws Exception {
        fromBo(1, "");
        await(() -> find(R.id.tv_dlpIo_accept) != null);
        find(R.id.tv_dlpIo_accept).findViewById(R.id.tv_dlpIo_accept).performClick();
        await(() -> lastToBo() != null);
        fromBo(3, ""); // Bo asks to end the PK
        await(() -> find(R.id.tv_pkExit_ok) != null);
        assertEquals(live.getString(R.string.str_pk_other_tishi), ((TextView) find(R.id.tv_pkExit_ok).findViewById(R.id.tv_pkExit_desc)).getText().toString());
        find(R.id.tv_pkExit_ok).findViewById(R.id.tv_pkExit_ok).performClick();
        await(() -> lastToBo().get("pkOperationType").getAsInt() == 4 && "1".equals(lastToBo().get("pkResponseStatus").getAsString()));
        assertEquals(View.GONE, live.findViewById(R.id.rl_anl_pk_all).getVisibility());
    }

    @Test
    public void thePkRecordCountsTheWonPksAndListsThem() throws Exception {
        insert("livePks", "roomId", "3", "rivalRoomId", "4", "startTime", "100", "endTime", "200", "punishmentEndTime", "300");
        insert("livePks", "roomId", "5", "rivalRoomId", "3", "startTime", "400", "endTime", "500", "punishmentEndTime", "600");
        String[][] gifts = {{"7", "30", "150"}, {"8", "10", "160"}, {"9", "50", "450"}, {"7", "20", "460"}};
        for (String[] g : gifts) insert("giftRecords", "receiverUserid", g[0], "price", g[1], "createTime", g[2]);
        tap(R.id.iv_anl_gift);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dlpZ_pkRecord).performClick();
        Dialog record = shown(R.id.tv_dldR_totalCc);
        await(() -> "2".equals(text(record.getWindow().getDecorView(), R.id.tv_dldR_totalCc)));
        assertEquals("50.0% 50", text(record.getWindow().getDecorView(), R.id.tv_dldR_winLv) + " " + text(record.getWindow().getDecorView(), R.id.tv_dldR_jiFen));
        RecyclerView rows = record.findViewById(R.id.rv_dldR_recyclerView);
        await(() -> laidOut(rows).getChildCount() == 2);
        assertEquals("Ann Cy 20:50", text(rows.getChildAt(0), R.id.tv_llpH_leftName) + " " + text(rows.getChildAt(0), R.id.tv_llpH_rightName) + " " + text(rows.getChildAt(0), R.id.tv_llpH_qms));
    }

    @Test
    public void thePkHubShowsThePkRules() throws Exception {
        insert("pkRules", "content", "A PK lasts 5 minutes");
        tap(R.id.iv_anl_gift);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dlpZ_pkRule).performClick();
        Dialog rules = shown(R.id.tv_dlrD_content);
        await(() -> "A PK lasts 5 minutes".equals(text(rules.getWindow().getDecorView(), R.id.tv_dlrD_content)));
    }

    @Test
    public void theLiveWaitsForARandomRivalUntilTheAnchorCancels() throws Exception {
        tap(R.id.iv_anl_gift);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dlpZ_random).performClick();
        shown(R.id.tv_dlpQ_startPk).findViewById(R.id.tv_dlpQ_startPk).performClick();
        await(() -> StubServer.store().find("pkPool", "roomId", "3") != null);
        tap(R.id.iv_anl_gift); // opened again, the sheet offers to cancel
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dlpZ_random).performClick();
        Dialog random = shown(R.id.tv_dlpQ_startPk);
        assertEquals(live.getString(R.string.str_liv_pk_cancel_apply), text(random.getWindow().getDecorView(), R.id.tv_dlpQ_startPk));
        random.findViewById(R.id.tv_dlpQ_startPk).performClick();
        await(() -> StubServer.store().list("pkPool").size() == 0);
    }

    @Test
    public void aChallengeGoesToARecommendedAnchorAndPastRivalsAreListed() throws Exception {
        insert("livePks", "roomId", "3", "rivalRoomId", "5", "startTime", "100", "endTime", "200", "punishmentEndTime", "300");
        tap(R.id.iv_anl_gift);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dlpZ_yz).performClick();
        Dialog war = shown(R.id.rv_dlpAw_recyclerView);
        RecyclerView anchors = war.findViewById(R.id.rv_dlpAw_recyclerView);
        await(() -> laidOut(anchors).getChildCount() == 1); // Cy is in a PK
        assertEquals("Bo", text(anchors.getChildAt(0), R.id.tv_llpW_userNick));
        war.findViewById(R.id.ll_dlpAw_yzRecord).performClick(); // fought before
        await(() -> laidOut(anchors).getChildCount() == 1 && "Cy".equals(text(anchors.getChildAt(0), R.id.tv_llpW_userNick)));
        war.findViewById(R.id.ll_dlpAw_tj).performClick();
        await(() -> laidOut(anchors).getChildCount() == 1 && "Bo".equals(text(anchors.getChildAt(0), R.id.tv_llpW_userNick)));
        war.findViewById(R.id.tv_dlpAw_startPk).performClick();
        await(() -> lastToBo() != null && lastToBo().get("pkOperationType").getAsInt() == 1);
    }

    /** Bo (user 8, live in room 4) sends the anchor a PK message. */
    private static void fromBo(int operation, String status) {
        TIMMessage m = new TIMMessage();
        TIMCustomElem e = new TIMCustomElem();
        e.setData(("{\"content\":\"PK\",\"pkOperationType\":" + operation + ",\"pkResponseStatus\":\"" + status
                + "\",\"rivalRoomId\":\"4\",\"rivalRecordId\":\"r4\",\"user\":{\"userId\":\"8\",\"nickname\":\"Bo\",\"userNo\":\"1004\"}}").getBytes());
        m.addElement(e);
        assertEquals(0, StubImHub.send("8", TIMConversationType.C2C, "7", m));
    }

    /** The anchor's last PK message to Bo. */
    private static JsonObject lastToBo() {
        java.util.List<TIMMessage> msgs = StubImHub.messages("8", TIMConversationType.C2C, "7");
        if (msgs.isEmpty()) return null;
        return new com.google.gson.Gson().fromJson(new String(((TIMCustomElem) msgs.get(msgs.size() - 1).getElement(0)).getData()), JsonObject.class);
    }
}
