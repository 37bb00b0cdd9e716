package com.valdazo.klyz.removal.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valdazo.klyz.R;
import com.google.gson.JsonObject;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.valdazo.klyz.removal.trtc.ScrollSingleLiveActivity;
import com.valdazo.klyz.ui.mine.view.MyYouziDouActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;

/** A viewer opens the gift picker in a room: gifts on sale of the first category, paged by 8, level and balance; send buys the first for the anchor; recharge opens the peas wallet. */
@RunWith(RobolectricTestRunner.class)
public class TRTCGiftDialogTest {

    @Before
    public void setUp() throws Exception {
        StringBuilder gifts = new StringBuilder("{\"id\":\"off\",\"classId\":\"1\",\"buyType\":2,\"name\":\"Off\",\"basicPrice\":\"1\"}");
        for (int i = 1; i <= 9; i++) {
            gifts.append(",{\"id\":\"g").append(i).append("\",\"classId\":\"1\",\"buyType\":1,\"name\":\"Rose").append(i)
                    .append("\",\"basicPrice\":\"").append(i * 2).append("\",\"discount\":\"1\"}");
        }
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\",\"peas\":120.5,\"exper\":130},{\"id\":\"8\",\"nickname\":\"Ann\"}],"
                + "\"liveRooms\":[{\"id\":\"r1\",\"userId\":\"8\",\"nickName\":\"Ann\",\"recordId\":\"rec1\",\"liveStatus\":1,\"liveType\":0,"
                + "\"groupId\":\"g1\",\"anchPushUrlFlv\":\"http://live.example/r1.flv\"}],"
                + "\"levels\":[{\"level\":1,\"minExper\":0},{\"level\":2,\"minExper\":100},{\"level\":3,\"minExper\":220}],"
                + "\"giftClasses\":[{\"key\":\"1\",\"value\":\"热门\"},{\"key\":\"2\",\"value\":\"爱心\"}],"
                + "\"gifts\":[" + gifts + "]}");
        Backend.signIn("7", "13800000000", "t7");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void showsGiftsOnSaleAndSendsTheChosenOne() throws Exception {
        RoomListInfo.ObjBean info = new RoomListInfo.ObjBean();
        info.setId("r1");
        info.setUserId("8");
        info.setNickName("Ann");
        ScrollSingleLiveActivity live = Robolectric.buildActivity(ScrollSingleLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScrollSingleLiveActivity.class).putExtra("infor", info)).setup().get();
        Backend.await(() -> live.findViewById(R.id.img_loading).getVisibility() == View.GONE);
        live.findViewById(R.id.iv_all_gift).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewPager pager = dialog.findViewById(R.id.viewpager);
        ProgressBar level = dialog.findViewById(R.id.progressBar);
        Backend.await(() -> pager.getAdapter().getCount() == 2 && level.getProgress() == 25);

        assertEquals(1, ((TabLayout) dialog.findViewById(R.id.tabLayout)).getTabCount());
        assertEquals("当前等级 2", ((TextView) dialog.findViewById(R.id.tvCurrentLevel)).getText().toString());
        Backend.await(() -> "120.5".equals(((TextView) dialog.findViewById(R.id.tv_balance)).getText().toString()));

        View send = dialog.findViewById(R.id.btn_send);
        send.performClick();
        assertFalse(dialog.isShowing());
        Backend.await(() -> StubServer.store().list("giftRecords").size() == 1);
        JsonObject bought = StubServer.store().list("giftRecords").get(0).getAsJsonObject();
        assertEquals("g1", bought.get("giftId").getAsString()); // Rose1, the first on sale
        assertEquals("8", bought.get("receiverUserid").getAsString());
        assertEquals(2.0, bought.get("price").getAsDouble(), 0);

        live.findViewById(R.id.iv_all_gift).performClick(); // recharge: the peas wallet
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_recharge).performClick();
        assertEquals(MyYouziDouActivity.class.getName(), org.robolectric.Shadows.shadowOf(live).getNextStartedActivity().getComponent().getClassName());
    }
}
