package com.valdazo.klyz.removal.gift;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.LiveRooms;
import com.valdazo.klyz.removal.trtc.ScrollSingleLiveActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import backend.StubServer;

/** A viewer in a room gives the anchor a gift out of the backpack of the gift picker: it costs no peas, the backpack holds one fewer. */
@RunWith(RobolectricTestRunner.class)
public class BackpackGiftTest {
    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void aBackpackGiftLeavesTheBackpack() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\",\"peas\":120},{\"id\":\"8\",\"nickname\":\"Ann\"}],"
                + "\"liveRooms\":[{\"id\":\"r1\",\"userId\":\"8\",\"nickName\":\"Ann\",\"recordId\":\"rec1\",\"liveStatus\":1,\"liveType\":0,\"groupId\":\"g1\","
                + "\"audience\":[],\"anchPushUrlFlv\":\"http://live.example/r1.flv\"}],\"giftClasses\":[{\"key\":\"1\",\"value\":\"Hot\"}],"
                + "\"gifts\":[{\"id\":\"g1\",\"classId\":\"1\",\"buyType\":1,\"name\":\"Rose\",\"basicPrice\":\"10\",\"damage\":\"1\",\"discount\":\"1\"}],"
                + "\"knapsackGoods\":[{\"userId\":\"7\",\"knapsackGoodId\":\"k1\",\"id\":\"g1\",\"name\":\"Bear\",\"basicPrice\":\"10\",\"damage\":\"1\",\"goodsCount\":3}]}");
        Backend.signIn("7", "13800000000", "t7");
        ScrollSingleLiveActivity live = LiveRooms.enter("8");
        live.findViewById(R.id.iv_all_gift).performClick();
        Dialog gifts = ShadowDialog.getLatestDialog();
        Backend.await(() -> ((ViewPager) gifts.findViewById(R.id.viewpager)).getAdapter().getCount() == 1);

        gifts.findViewById(R.id.tv_backpack).performClick();
        Backend.await(() -> shows(gifts.findViewById(R.id.viewpager), "Bear"));
        gifts.findViewById(R.id.btn_send).performClick();

        Backend.await(() -> StubServer.store().list("giftRecords").size() == 1);
        assertEquals(2, StubServer.store().find("knapsackGoods", "knapsackGoodId", "k1").get("goodsCount").getAsInt());
        assertEquals("8", Store.str(StubServer.store().list("giftRecords").get(0).getAsJsonObject(), "receiverUserid"));
        assertEquals(120, StubServer.store().find("users", "id", "7").get("peas").getAsInt());
    }
}
