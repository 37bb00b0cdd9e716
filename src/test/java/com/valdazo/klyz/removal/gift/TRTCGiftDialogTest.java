package com.valdazo.klyz.removal.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.gift.bean.GiftListInfo;
import com.valdazo.klyz.removal.gift.dialog.TRTCGiftDialog;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;

/** A viewer opens the gift picker in a room: gifts on sale of the first category, paged by 8, level and balance; send. */
@RunWith(RobolectricTestRunner.class)
public class TRTCGiftDialogTest {

    @Before
    public void setUp() throws Exception {
        StringBuilder gifts = new StringBuilder("{\"id\":\"off\",\"classId\":\"1\",\"buyType\":2,\"name\":\"Off\",\"basicPrice\":\"1\"}");
        for (int i = 1; i <= 9; i++) {
            gifts.append(",{\"id\":\"g").append(i).append("\",\"classId\":\"1\",\"buyType\":1,\"name\":\"Rose").append(i)
                    .append("\",\"basicPrice\":\"").append(i * 2).append("\",\"discount\":\"1\"}");
        }
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\",\"peas\":120.5,\"exper\":130}],"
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
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        TRTCGiftDialog gift = new TRTCGiftDialog(room, "0", 1, "9", "r1");
        GiftListInfo.ObjBean[] sent = new GiftListInfo.ObjBean[1];
        double[] price = new double[1];
        gift.setSendCallBack((currentGift, num, p, knapsack) -> {
            sent[0] = currentGift;
            price[0] = p;
        });
        gift.showDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewPager pager = dialog.findViewById(R.id.viewpager);
        ProgressBar level = dialog.findViewById(R.id.progressBar);
        Backend.await(() -> pager.getAdapter().getCount() == 2 && level.getProgress() == 25);

        assertEquals(1, ((TabLayout) dialog.findViewById(R.id.tabLayout)).getTabCount());
        assertEquals("当前等级 2", ((TextView) dialog.findViewById(R.id.tvCurrentLevel)).getText().toString());
        Backend.await(() -> "120.5".equals(((TextView) dialog.findViewById(R.id.tv_balance)).getText().toString()));

        View send = dialog.findViewById(R.id.btn_send);
        send.performClick();
        assertEquals("Rose1", sent[0].getName());
        assertEquals(2.0, price[0], 0);
        assertFalse(dialog.isShowing());
    }
}
