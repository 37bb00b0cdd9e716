package com.valdazo.klyz.removal.other.activity;

import android.Manifest;
import com.valdazo.klyz.BaseApplication;
import android.app.Application;
import android.net.Uri;
import android.widget.EditText;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.valdazo.klyz.removal.trtc.dialog.ChooseImageDialog;
import com.valdazo.klyz.removal.util.PhotoUtils;
import com.valdazo.klyz.removal.other.fragment.ZuopinFragment;
import com.valdazo.klyz.removal.trtc.activity.LiveReportActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$video;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.tencent.imsdk.StubImHub;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import backend.Store;
import backend.StubServer;

/** A user's home page (/video/personal/center): profile, works, follow; one's own page is in edit mode. */
@RunWith(RobolectricTestRunner.class)
public class PersonalHomePageTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"u1\",\"nickname\":\"Me\",\"token\":\"t1\",\"numberFans\":0},"
                + "{\"id\":\"u2\",\"nickname\":\"Ann\",\"userNo\":\"1002\",\"sex\":2,\"numberFans\":3,\"attention\":2,\"likeNum\":5,"
                + "\"experLevel\":\"1\",\"hobbyLabel\":\"sea lover\"},{\"id\":\"u3\",\"nickname\":\"Cy\"},{\"id\":\"u4\",\"nickname\":\"Di\"}],"
                + "\"follows\":[{\"userId\":\"u2\",\"followUserId\":\"u3\"},{\"userId\":\"u2\",\"followUserId\":\"u4\"}],"
                + "\"videos\":[{\"videoId\":\"v1\",\"userId\":\"u2\",\"videoDescribe\":\"#Sea day\",\"likeNum\":4},"
                + "{\"videoId\":\"v2\",\"userId\":\"u2\",\"videoDescribe\":\"walk\",\"likeNum\":1},"
                + "{\"videoId\":\"v3\",\"userId\":\"u1\",\"videoDescribe\":\"mine\",\"likeNum\":0}],"
                + "\"videoLikes\":[{\"videoId\":\"v3\",\"userId\":\"u2\"}],"
                + "\"hotWords\":[{\"key\":\"app_video_reason\",\"label\":\"Vulgar\",\"value\":\"1\"},{\"key\":\"app_video_reason\",\"label\":\"Fraud\",\"value\":\"2\"}]}");
        Backend.signIn("u1", "13800000001", "t1");
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$video());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private PersonalHomePageActivity open(String userId) {
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/video/personal/center").withString("INTENT_OTHER_USER_ID", userId).navigation(from);
        return Robolectric.buildActivity(PersonalHomePageActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void anotherUsersPageShowsTheirWorksAndFollowsThem() throws Exception {
        PersonalHomePageActivity page = open("u2");
        await(() -> text(page, R.id.tv_name).equals("Ann"));
        assertEquals("3", text(page, R.id.tv_fans));
        assertEquals("5", text(page, R.id.tv_thumb)); // likes received
        assertEquals("sea lover", text(page, R.id.gxqm));
        RecyclerView works = page.findViewById(R.id.recyclerView);
        await(() -> works.getAdapter() != null && works.getAdapter().getItemCount() == 2);

        settle();
        page.findViewById(R.id.tv_guanzhu).performClick();
        await(() -> text(page, R.id.tv_fans).equals("4"));
        assertNotNull(followOf("u1", "u2"));
        assertEquals("4", Store.str(StubServer.store().find("users", "id", "u2"), "numberFans"));

        settle();
        page.findViewById(R.id.tv_guanzhu).performClick();
        await(() -> text(page, R.id.tv_fans).equals("3"));
        assertNull(followOf("u1", "u2"));
    }

    @Test
    public void theirLikedVideosTabAndReportingThem() throws Exception {
        PersonalHomePageActivity page = open("u2");
        await(() -> text(page, R.id.tv_name).equals("Ann"));
        page.findViewById(R.id.tv_like).performClick();
        await(() -> liked(page) != null && liked(page).getAdapter().getItemCount() == 1);

        // the tab click's re-enabling of ButterKnife clicks waits for a layout pass that the test does not run
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        page.findViewById(R.id.iv_more).performClick();
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_jubao) != null) d.findViewById(R.id.tv_jubao).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("u2", report.getStringExtra("INTENT_LIVE_BJB_KEY_ID"));
        assertEquals(2, report.getIntExtra("INTENT_LIVE_BJB_TYPE", 0));

        LiveReportActivity form = Robolectric.buildActivity(LiveReportActivity.class, report).setup().get();
        RecyclerView reasons = form.findViewById(R.id.rv_aklR_reason);
        await(() -> reasons.getAdapter().getItemCount() == 2);
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        reasons.layout(0, 0, 1080, 1920);
        reasons.getLayoutManager().findViewByPosition(1).performClick();
        ((EditText) form.findViewById(R.id.et_aklR_inputReason)).setText("fake profile");
        form.findViewById(R.id.tv_aklR_commit).performClick();
        await(form::isFinishing);
        com.google.gson.JsonObject filed = StubServer.store().find("reports", "defendantId", "u2");
        assertEquals("user", Store.str(filed, "kind"));
        assertEquals("2", Store.str(filed, "reasonType"));
        assertEquals("fake profile", Store.str(filed, "reasonComments"));
    }

    private static RecyclerView liked(PersonalHomePageActivity page) {
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZuopinFragment && ((ZuopinFragment) f).type == 1 && f.getView() != null) return f.getView().findViewById(R.id.recyclerView);
        }
        return null;
    }

    @Test
    public void theirFollowCountOpensWhomTheyFollow() throws Exception {
        PersonalHomePageActivity page = open("u2");
        await(() -> text(page, R.id.tv_name).equals("Ann"));
        page.findViewById(R.id.follow_text).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        MyFollowFriendsActivity friends = Robolectric.buildActivity(MyFollowFriendsActivity.class, next).setup().get();
        RecyclerView list = friends.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void addFriendSendsTheRequestThroughIm() throws Exception {
        StubImHub.reset();
        StubImHub.addUser("u1", "Me", "");
        StubImHub.addUser("u2", "Ann", "");
        TIMManager.getInstance().login("u1", "sig", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }

            @Override
            public void onSuccess() {
            }
        });
        PersonalHomePageActivity page = open("u2");
        await(() -> text(page, R.id.tv_name).equals("Ann"));
        page.findViewById(R.id.addhaoyou).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.et_content)).setText("hi, it's me");
        ask.findViewById(R.id.tv_sure).performClick();
        await(() -> Backend.toast() != null);
        assertEquals(page.getString(R.string.str_gma_dd_audit_friend), Backend.toast());
    }

    @Test
    public void ownPageIsInEditModeWithoutChat() throws Exception {
        PersonalHomePageActivity page = open("u1");
        await(() -> text(page, R.id.tv_name).equals("Me"));
        assertEquals(View.GONE, page.findViewById(R.id.iv_chat).getVisibility());
        assertEquals("编辑", text(page, R.id.tv_guanzhu));
    }

    @Test
    public void ownerChangesTheSignatureAndTheBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ClientConfiguration conf = new ClientConfiguration(); // the object store stand-in, reached by address with the bucket's host
        conf.setIpWithHeader("oss-bucket.oss.example");
        BaseApplication.oss = new OSSClient(app, "http://" + InetAddress.getByName("oss.example").getHostAddress(), new OSSPlainTextAKSKCredentialProvider("ak", "sk"), conf);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalHomePageActivity page = open("u1");
        await(() -> text(page, R.id.tv_name).equals("Me"));

        page.findViewById(R.id.gxqm).performClick();
        ShadowActivity.IntentForResult toSign = shadowOf(page).getNextStartedActivityForResult();
        ModifySignatureActivity sign = Robolectric.buildActivity(ModifySignatureActivity.class, toSign.intent).setup().get();
        ((EditText) sign.findViewById(R.id.et_sign)).setText("hello");
        sign.findViewById(R.id.tv_save).performClick();
        await(sign::isFinishing);
        shadowOf(page).receiveResult(toSign.intent, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        assertEquals("hello", text(page, R.id.gxqm));
        assertEquals("hello", Store.str(StubServer.store().find("users", "id", "u1"), "hobbyLabel"));

        page.findViewById(R.id.iv_change_bg).performClick();
        ((ChooseImageDialog) ShadowDialog.getLatestDialog()).getFromFileView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        File picked = File.createTempFile("back", ".jpg");
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(page).getNextStartedActivityForResult().intent;
        Files.write(new File(PhotoUtils.cropImageUri.getPath()).toPath(), new byte[]{1, 2, 3});
        shadowOf(page).receiveResult(crop, Activity.RESULT_OK, new Intent());
        await(() -> Store.str(StubServer.store().find("users", "id", "u1"), "attribute2").startsWith("UserPhoto/u1/"));
        assertEquals("hello", Store.str(StubServer.store().find("users", "id", "u1"), "hobbyLabel"));
    }

    /** Lets the follow-state query that follows each change come back (and the double-tap guard pass). */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static Object followOf(String userId, String otherId) {
        for (Object f : StubServer.store().filter("follows", "userId", userId)) {
            if (otherId.equals(Store.str(((com.google.gson.JsonElement) f).getAsJsonObject(), "followUserId"))) return f;
        }
        return null;
    }
}
