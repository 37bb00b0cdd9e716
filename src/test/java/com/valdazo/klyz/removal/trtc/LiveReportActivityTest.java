package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.activity.LiveReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/** Reporting a live from the room: a reason is required; with one, the report is filed and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class LiveReportActivityTest {

    @Before
    public void setUp() throws Exception {
        File data = File.createTempFile("backend", ".json");
        Files.write(data.toPath(), ("{\"users\":[{\"id\":\"7\",\"token\":\"t7\"}],\"hotWords\":["
                + "{\"key\":\"app_video_reason\",\"label\":\"Vulgar\",\"value\":\"1\"},"
                + "{\"key\":\"app_video_reason\",\"label\":\"Fraud\",\"value\":\"2\"}]}").getBytes());
        StubServer.start(data.getPath());
        UserInfoCache.setToken("t7");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void needsAReasonThenFilesTheReport() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveReportActivity.class)
                .putExtra("INTENT_LIVE_BJB_PERSON_ID", "50").putExtra("INTENT_LIVE_BJB_KEY_ID", "r9")
                .putExtra("INTENT_LIVE_BJB_TYPE", 1);
        LiveReportActivity activity = Robolectric.buildActivity(LiveReportActivity.class, intent).setup().get();
        RecyclerView reasons = activity.findViewById(R.id.rv_aklR_reason);
        await(() -> reasons.getAdapter().getItemCount() == 2);

        activity.findViewById(R.id.tv_aklR_commit).performClick();
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) reasons.getAdapter();
        RecyclerView.ViewHolder row = a.createViewHolder(reasons, a.getItemViewType(1));
        a.bindViewHolder(row, 1);
        row.itemView.performClick();
        ((EditText) activity.findViewById(R.id.et_aklR_inputReason)).setText("asks for money");
        activity.findViewById(R.id.tv_aklR_commit).performClick();
        await(activity::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }
}
