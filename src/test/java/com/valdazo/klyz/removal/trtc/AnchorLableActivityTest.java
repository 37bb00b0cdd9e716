package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.removal.trtc.activity.AnchorLableActivity;
import com.valdazo.klyz.removal.trtc.bean.LableListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.StubServer;

/** Anchor labels from the anchor's card in the room: the anchor's labels load, a new one is added, a viewer likes one (once). */
@RunWith(RobolectricTestRunner.class)
public class AnchorLableActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\"},{\"id\":\"50\",\"nickname\":\"Ann\"}],"
                + "\"liveRooms\":[{\"id\":\"r1\",\"userId\":\"50\",\"nickName\":\"Ann\",\"recordId\":\"rec1\",\"liveStatus\":1,\"liveType\":0,"
                + "\"groupId\":\"g1\",\"anchPushUrlFlv\":\"http://live.example/r1.flv\"}],\"labels\":["
                + "{\"id\":1,\"anchorId\":\"50\",\"name\":\"funny\",\"likeNum\":0},"
                + "{\"id\":2,\"anchorId\":\"50\",\"name\":\"singer\",\"likeNum\":0},"
                + "{\"id\":3,\"anchorId\":\"51\",\"name\":\"other room\",\"likeNum\":0}]}");
        Backend.signIn("7", "13800000000", "t7");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String nameAt(ListAdapter adapter, int i) {
        return ((LableListBean.ObjBean) adapter.getItem(i)).getName();
    }

    @Test
    public void listsAddsAndLikesLabels() throws Exception {
        ScrollSingleLiveActivity live = LiveRooms.enter("50");
        live.findViewById(R.id.ll_all_zbInfo).performClick(); // the anchor's card
        Backend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_lable) != null
                && "添加标签".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_lable)).getText()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_lable).performClick();
        Intent intent = shadowOf(live).getNextStartedActivity();
        assertEquals(AnchorLableActivity.class.getName(), intent.getComponent().getClassName());
        AnchorLableActivity activity = Robolectric.buildActivity(AnchorLableActivity.class, intent).setup().get();
        GridView grid = activity.findViewById(R.id.grid_lable);
        await(() -> grid.getAdapter().getCount() == 2);
        assertEquals("funny", nameAt(grid.getAdapter(), 0));

        SystemClock.sleep(1000);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.tencent.qcloud.uikit.util.FastClickUtil.class, "lastClick", -1000L); // an earlier test's click, on an earlier clock
        activity.findViewById(R.id.tv_add).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_dal_label)).setText(" dancer ");
        add.findViewById(R.id.tv_sure).performClick();
        await(() -> grid.getAdapter().getCount() == 3);
        assertEquals("dancer", nameAt(grid.getAdapter(), 2));

        View row = grid.getAdapter().getView(0, null, grid);
        row.findViewById(R.id.tv_lable).performClick();
        activity.findViewById(R.id.tv_save).performClick();
        String saved = activity.getString(R.string.bqbccg);
        await(() -> saved.equals(ShadowToast.getTextOfLatestToast()));

        activity.findViewById(R.id.tv_save).performClick();
        await(() -> "already liked".equals(ShadowToast.getTextOfLatestToast()));
    }
}
