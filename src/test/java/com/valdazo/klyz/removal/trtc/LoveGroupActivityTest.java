package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.activity.LoveGroupActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;

/** The anchor's fan club as a viewer sees it in the room: a package is paid from the viewer's peas (too few are refused), and the clubs the viewer joined are listed. */
@RunWith(RobolectricTestRunner.class)
public class LoveGroupActivityTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static Dialog shown(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    @SuppressWarnings("unchecked")
    private static void pick(RecyclerView packages, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) packages.getAdapter();
        RecyclerView.ViewHolder card = a.createViewHolder(packages, a.getItemViewType(i));
        a.bindViewHolder(card, i);
        card.itemView.findViewById(R.id.ll_root).performClick();
    }

    @Test
    public void aViewerJoinsTheAnchorsClubFromTheRoom() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\",\"peas\":100},{\"id\":\"8\",\"nickname\":\"Ann\"}],"
                + "\"liveRooms\":[{\"id\":\"r1\",\"userId\":\"8\",\"nickName\":\"Ann\",\"recordId\":\"rec1\",\"liveStatus\":1,\"liveType\":0,"
                + "\"groupId\":\"g1\",\"anchPushUrlFlv\":\"http://live.example/r1.flv\"}],"
                + "\"loveGroups\":[{\"id\":\"1\",\"userId\":\"8\",\"lgGroupName\":\"Rose club\",\"nickname\":\"Ann\",\"members\":[{\"userId\":\"9\",\"accompanyValue\":\"5\"}],"
                + "\"setmeals\":[{\"id\":\"s1\",\"price\":\"60\",\"days\":\"30\"},{\"id\":\"s2\",\"price\":\"300\",\"days\":\"365\"}]},"
                + "{\"id\":\"2\",\"userId\":\"10\",\"lgGroupName\":\"Moon club\",\"nickname\":\"Bo\",\"members\":[{\"userId\":\"9\"}]}]}");
        Backend.signIn("7", "13800000000", "t7");
        ScrollSingleLiveActivity live = LiveRooms.enter("8");

        live.findViewById(R.id.iv_all_loveGroup).performClick();
        Backend.await(() -> shown(R.id.recy_charge) != null && ((RecyclerView) shown(R.id.recy_charge).findViewById(R.id.recy_charge)).getAdapter().getItemCount() == 2);
        Dialog club = shown(R.id.recy_charge);
        assertEquals(live.getString(R.string.zat_people, "1"), ((TextView) club.findViewById(R.id.tvNum)).getText().toString());
        RecyclerView packages = club.findViewById(R.id.recy_charge);
        pick(packages, 1); // the year: more than the viewer has
        club.findViewById(R.id.btnOpen).performClick();
        shown(R.id.tvSure).findViewById(R.id.tvSure).performClick();
        Backend.await(() -> "not enough peas".equals(Backend.toast()));

        pick(packages, 0);
        club.findViewById(R.id.btnOpen).performClick();
        shown(R.id.tvSure).findViewById(R.id.tvSure).performClick();
        Backend.await(() -> live.getString(R.string.zat_people, "2").contentEquals(((TextView) club.findViewById(R.id.tvNum)).getText()));
        assertEquals(live.getString(R.string.zat_xf), ((TextView) club.findViewById(R.id.btnOpen)).getText().toString());
        assertEquals(40.0, StubServer.store().find("users", "id", "7").get("peas").getAsDouble(), 0);

        club.findViewById(R.id.tvMyGroups).performClick();
        Intent next = shadowOf(live).getNextStartedActivity();
        assertEquals(LoveGroupActivity.class.getName(), next.getComponent().getClassName());
        LoveGroupActivity mine = Robolectric.buildActivity(LoveGroupActivity.class, next).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyLoveGroup);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("Rose club", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSignature)).getText().toString());
    }
}
