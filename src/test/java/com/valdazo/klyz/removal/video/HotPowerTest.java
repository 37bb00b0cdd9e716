package com.valdazo.klyz.removal.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.hotpower.activity.HistoryDataActivity;
import com.valdazo.klyz.removal.video.hotpower.activity.HotPowerActivity;
import com.valdazo.klyz.removal.video.hotpower.activity.HotPowerDataActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;
import backend.StubServer;

/** "Hot power": buying a push of a video from the bean balance, its data and history. */
@RunWith(RobolectricTestRunner.class)
public class HotPowerTest {
    private static final String DATA = "{\"users\":[{\"id\":\"1001\",\"token\":\"t1001\",\"peas\":%d}],"
            + "\"cheerSetmeals\":[{\"id\":\"s1\",\"name\":\"a\",\"peopleNumber\":100},{\"id\":\"s2\",\"name\":\"b\",\"peopleNumber\":500}],"
            + "\"dataConfig\":{\"push_video_peas\":\"1.5\"}}";

    @Before
    public void setUp() {
        Backend.signIn("1001", "13800000000", "t1001");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private HotPowerActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotPowerActivity.class).putExtra("type", 0)
                .putExtra("pushDataId", "v9").putExtra("receiverUserId", "2002").putExtra("titleName", "Cats").putExtra("author", "Ann");
        HotPowerActivity a = Robolectric.buildActivity(HotPowerActivity.class, intent).setup().get();
        TextView total = a.findViewById(R.id.tv_total), balance = a.findViewById(R.id.tv_yue);
        Backend.await(() -> total.getText().toString().startsWith("150.0") && balance.getText().length() > 0);
        return a;
    }

    private static TextView inDialog(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs(); // the latest one with the view (progress dialogs come between)
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i).findViewById(id);
        }
        return null;
    }

    @Test
    public void buyingAPushTakesThePriceFromTheBalanceAndShowsItsData() throws Exception {
        Backend.start(String.format(DATA, 500));
        HotPowerActivity a = open();
        a.findViewById(R.id.zhifu).performClick();
        inDialog(R.id.tv_right).performClick();
        Backend.await(() -> StubServer.store().list("cheerRecords").size() == 1);
        assertEquals(350, StubServer.store().list("users").get(0).getAsJsonObject().get("peas").getAsInt());
        Backend.await(() -> inDialog(R.id.tv_title) != null && a.getString(R.string.hot_tfcg).equals(inDialog(R.id.tv_title).getText().toString()));

        java.lang.reflect.Field hasHot = HotPowerActivity.class.getDeclaredField("hasHot"); // fetched again after the purchase
        hasHot.setAccessible(true);
        Backend.await(() -> { try { return hasHot.getInt(a) == 3; } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        a.findViewById(R.id.tv_income_details).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        Activity data = Robolectric.buildActivity(HotPowerDataActivity.class, next).setup().get();
        assertEquals(3, next.getIntExtra("hasHot", 0));
        TextView consume = data.findViewById(R.id.tvConsume);
        Backend.await(() -> consume.getText().toString().startsWith("150"));

        data.findViewById(R.id.tv_income_details).performClick();
        Activity history = Robolectric.buildActivity(HistoryDataActivity.class, shadowOf(data).getNextStartedActivity()).setup().get();
        RecyclerView rv = history.findViewById(R.id.mRv);
        Backend.await(() -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aShortBalanceOffersARechargeAndBuysNothing() throws Exception {
        Backend.start(String.format(DATA, 100));
        HotPowerActivity a = open();
        a.findViewById(R.id.zhifu).performClick();
        TextView sure = inDialog(R.id.tv_right);
        assertEquals(a.getString(R.string.go_recharge), sure.getText().toString());
        sure.performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().getComponent().getClassName().endsWith("MyYouziDouActivity"));
        assertEquals(0, StubServer.store().list("cheerRecords").size());
    }
}
