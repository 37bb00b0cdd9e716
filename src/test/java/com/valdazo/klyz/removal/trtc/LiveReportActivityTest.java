package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$live;
import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.activity.LiveReportActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

/** The report screen (/live/all/report/path): a viewer reports the live from the room's menu (a reason is required) or another viewer from their card, a user is reported through the route. */
@RunWith(RobolectricTestRunner.class)
public class LiveReportActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\"},{\"id\":\"8\",\"nickname\":\"Ann\"},{\"id\":\"9\",\"nickname\":\"Cy\"}],\"hotWords\":["
                + "{\"key\":\"app_video_reason\",\"label\":\"Vulgar\",\"value\":\"1\"},"
                + "{\"key\":\"app_video_reason\",\"label\":\"Fraud\",\"value\":\"2\"}],"
                + "\"liveRooms\":[{\"id\":\"r1\",\"userId\":\"8\",\"nickName\":\"Ann\",\"recordId\":\"rec1\",\"liveStatus\":1,\"liveType\":0,"
                + "\"groupId\":\"g1\",\"audience\":[\"9\"],\"anchPushUrlFlv\":\"http://live.example/r1.flv\"}]}");
        Backend.signIn("7", "13800000000", "t7");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Picks the second reason, writes a note and commits. */
    @SuppressWarnings("unchecked")
    private static LiveReportActivity fileReport(Intent intent) throws Exception {
        LiveReportActivity report = Robolectric.buildActivity(LiveReportActivity.class, intent).setup().get();
        RecyclerView reasons = report.findViewById(R.id.rv_aklR_reason);
        Backend.await(() -> reasons.getAdapter().getItemCount() == 2);
        report.findViewById(R.id.tv_aklR_commit).performClick();
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();

        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) reasons.getAdapter();
        RecyclerView.ViewHolder row = a.createViewHolder(reasons, a.getItemViewType(1));
        a.bindViewHolder(row, 1);
        row.itemView.performClick();
        ((EditText) report.findViewById(R.id.et_aklR_inputReason)).setText("asks for money");
        report.findViewById(R.id.tv_aklR_commit).performClick();
        Backend.await(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        return report;
    }

    private static ScrollSingleLiveActivity room() throws Exception {
        return LiveRooms.enter("8");
    }

    @Test
    public void aViewerIsReportedFromTheirCardInTheRoom() throws Exception {
        ScrollSingleLiveActivity live = room();
        live.findViewById(R.id.tv_all_more).performClick();
        RecyclerView audience = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        Backend.await(() -> audience.getAdapter().getItemCount() == 2 && audience.getChildCount() > 0);
        audience.getChildAt(0).performClick(); // Cy's card
        Backend.await(() -> "Cy".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_name)).getText()));
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_report).performClick();
        fileReport(shadowOf(live).getNextStartedActivity());
        JsonObject filed = StubServer.store().find("liveComplaints", "reporterId", "7");
        assertEquals("9", filed.get("defendantId").getAsString());
        assertEquals("rec1", filed.get("liveRecordId").getAsString());
    }

    @Test
    public void aViewerReportsTheLiveFromTheRoomsMenu() throws Exception {
        ScrollSingleLiveActivity live = room();
        live.findViewById(R.id.iv_all_operation).performClick();
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dko_bottomView);
        ShadowLooper.idleMainLooper();
        menu.getChildAt(2).findViewById(R.id.ll_opernation).performClick(); // report

        Intent next = shadowOf(live).getNextStartedActivity();
        assertEquals(LiveReportActivity.class.getName(), next.getComponent().getClassName());
        fileReport(next);
        JsonObject filed = StubServer.store().find("liveComplaints", "reporterId", "7");
        assertEquals("8", filed.get("defendantId").getAsString());
        assertEquals("rec1", filed.get("liveRecordId").getAsString());
        assertEquals("2", filed.get("reason").getAsString());
    }

    @Test
    public void aUserIsReportedThroughTheRoute() throws Exception {
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$live());
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/live/all/report/path").withString("INTENT_LIVE_BJB_KEY_ID", "8").withInt("INTENT_LIVE_BJB_TYPE", 2).navigation(from);
        fileReport(shadowOf(from).getNextStartedActivityForResult().intent);
        JsonObject filed = StubServer.store().find("reports", "kind", "user");
        assertEquals("8", filed.get("defendantId").getAsString());
        assertEquals("2", filed.get("reasonType").getAsString());
        assertEquals("asks for money", filed.get("reasonComments").getAsString());
    }
}
