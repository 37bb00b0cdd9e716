package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.removal.trtc.trtclook.AudiencePullStreamFragment;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import backend.StubServer;

/** A viewer opens the goods of the live from the room: only the goods on this live's shelf are listed and counted. */
@RunWith(RobolectricTestRunner.class)
public class KLYZLivingUserDialogTest {

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\"},{\"id\":\"50\",\"nickname\":\"Ann\"}],"
                + "\"liveRooms\":[{\"id\":\"r1\",\"userId\":\"50\",\"nickName\":\"Ann\",\"recordId\":\"r9\",\"liveStatus\":1,\"liveType\":0,"
                + "\"groupId\":\"g1\",\"anchPushUrlFlv\":\"http://live.example/r1.flv\"}],\"liveGoods\":["
                + "{\"id\":\"g1\",\"liveRecordId\":\"r9\",\"title\":\"Tea\",\"minPrice\":\"12.00\",\"minLivePrice\":\"9.90\",\"shelvesState\":1},"
                + "{\"id\":\"g2\",\"liveRecordId\":\"r9\",\"title\":\"Cup\",\"minPrice\":\"5.00\",\"shelvesState\":0},"
                + "{\"id\":\"g3\",\"liveRecordId\":\"r8\",\"title\":\"Pot\",\"minPrice\":\"30.00\",\"shelvesState\":1}]}");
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

    private static ActivityController<ScrollSingleLiveActivity> openGoodsSheet() throws Exception {
        RoomListInfo.ObjBean info = new RoomListInfo.ObjBean();
        info.setId("r1");
        info.setUserId("50");
        info.setNickName("Ann");
        ActivityController<ScrollSingleLiveActivity> room = Robolectric.buildActivity(ScrollSingleLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScrollSingleLiveActivity.class).putExtra("infor", info)).setup();
        Backend.await(() -> room.get().findViewById(R.id.img_loading).getVisibility() == View.GONE);
        room.get().findViewById(R.id.iv_all_shop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return room;
    }

    @Test
    public void listsTheGoodsOnThisLivesShelf() throws Exception {
        ScrollSingleLiveActivity live = openGoodsSheet().get();

        TextView total = null;
        for (Fragment room : live.getSupportFragmentManager().getFragments()) {
            Fragment goods = room.getChildFragmentManager().findFragmentByTag("101");
            if (goods != null) total = goods.getView().findViewById(R.id.tv_fluG_totalNum);
        }
        TextView shown = total;
        await(() -> "1".contentEquals(shown.getText()));
        RecyclerView list = ((android.view.View) shown.getParent()).findViewById(R.id.rv_fluG_recycleView);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** The system recreates the room while the goods sheet is open (a rotation): the room comes back without a crash. */
    @Test
    public void theRoomWithItsGoodsSheetOpenCanBeRecreated() throws Exception {
        ActivityController<ScrollSingleLiveActivity> room = openGoodsSheet();
        room.recreate();
        boolean shown = false;
        for (Fragment page : room.get().getSupportFragmentManager().getFragments()) shown |= page instanceof AudiencePullStreamFragment;
        assertTrue(shown);
    }
}
