package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.StubServer;

/** A room admin among the viewers mutes another viewer from that viewer's card (its more sheet); the room records the mute. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomModerationTest {

    @Before
    public void setUp() throws Exception {
        // ButterKnife's click debounce and the app's tap guard are static: clicks of earlier tests may leave them set
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(com.valdazo.klyz.utils.NoFastClickUtils.class, "records").clear();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static Dialog shown(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    @Test
    public void aRoomAdminMutesAViewerFromTheirCard() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\"},{\"id\":\"8\",\"nickname\":\"Ann\"},{\"id\":\"9\",\"nickname\":\"Cy\"}],"
                + "\"liveRooms\":[{\"id\":\"r1\",\"userId\":\"8\",\"nickName\":\"Ann\",\"recordId\":\"rec1\",\"liveStatus\":1,\"liveType\":0,"
                + "\"groupId\":\"g1\",\"audience\":[\"9\"],\"managers\":[\"7\"],\"anchPushUrlFlv\":\"http://live.example/r1.flv\"}]}");
        Backend.signIn("7", "13800000000", "t7");
        ScrollSingleLiveActivity live = LiveRooms.enter("8");

        live.findViewById(R.id.tv_all_more).performClick();
        RecyclerView audience = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        Backend.await(() -> audience.getAdapter().getItemCount() == 2 && audience.getChildCount() > 0);
        audience.getChildAt(0).performClick(); // Cy, the first viewer
        Backend.await(() -> shown(R.id.iv_ipi_more) != null && "Cy".contentEquals(((TextView) shown(R.id.iv_ipi_more).findViewById(R.id.tv_name)).getText()));
        assertEquals(View.VISIBLE, shown(R.id.iv_ipi_more).findViewById(R.id.iv_ipi_more).getVisibility());
        shown(R.id.iv_ipi_more).findViewById(R.id.iv_ipi_more).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(live.getString(R.string.str_view_jy), ((TextView) shown(R.id.ll_lpnM_jinYan).findViewById(R.id.tv_lpnM_jyState)).getText().toString());
        shown(R.id.ll_lpnM_jinYan).findViewById(R.id.ll_lpnM_jinYan).performClick();
        Backend.await(() -> StubServer.store().find("liveRooms", "id", "r1").has("muted"));
        assertEquals("9", StubServer.store().find("liveRooms", "id", "r1").getAsJsonArray("muted").get(0).getAsString());
        assertTrue(shown(R.id.ll_lpnM_jinYan) == null);
    }
}
