package com.valdazo.klyz.removal.other.dialog;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.other.activity.RedListActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import backend.StubServer;

/** The packet earned by watching a rewarded video from the feed: the waiting dialog leads to the packet list, where an unopened one is opened once. */
@RunWith(RobolectricTestRunner.class)
public class VideoRedPacketTest {
    @After
    public void tearDown() throws Exception {
        StubServer.stop();
        adserver.AdServer.stop();
        dropKeptFeed(); // later tests make their own
    }

    private static void dropKeptFeed() throws Exception {
        java.lang.reflect.Field kept = com.valdazo.klyz.removal.video.FireVideoFragment.class.getDeclaredField("instance"); // kept for the process
        kept.setAccessible(true);
        kept.set(null, null);
    }

    @Test
    public void anEarnedPacketOpensOnceIntoTheBalance() throws Exception {
        RecyclerView rows = earnAPacketAndOpenTheList("{\"users\":[{\"id\":\"u1\",\"token\":\"t1\",\"restMoney\":\"1\"},{\"id\":\"u2\",\"token\":\"t2\"}],\"redPacks\":["
                + "{\"id\":\"p2\",\"userId\":\"u1\",\"type\":1,\"money\":\"0.30\",\"createTime\":1764000000000},"
                + "{\"id\":\"p3\",\"userId\":\"u2\",\"type\":0,\"createTime\":1765000000000}]}");
        String earned = "";
        for (com.google.gson.JsonElement e : StubServer.store().filter("redPacks", "userId", "u1")) {
            if ("0".equals(Store.str(e.getAsJsonObject(), "type"))) earned = Store.str(e.getAsJsonObject(), "id");
        }
        String packet = earned;
        View unopened = rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_irl_state);
        unopened.performClick();
        await(() -> !Store.str(StubServer.store().find("redPacks", "id", packet), "money").isEmpty());
        String money = Store.str(StubServer.store().find("redPacks", "id", packet), "money");
        assertEquals(new java.math.BigDecimal("1").add(new java.math.BigDecimal(money)).toPlainString(),
                Store.str(StubServer.store().find("users", "id", "u1"), "restMoney"));
        await(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            return ("+ " + money + " 元").equals(((TextView) rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_irl_sy)).getText().toString());
        });

        unopened.performClick(); // a second tap on the stale row is refused by the server
        await(() -> "红包已领取".equals(toast()));
    }

    @Test
    public void aPacketPastTheDaysLimitComesInvalid() throws Exception {
        RecyclerView rows = earnAPacketAndOpenTheList("{\"users\":[{\"id\":\"u1\",\"token\":\"t1\"}],\"settings\":{\"redPacksPerDay\":1},"
                + "\"redPacks\":[{\"id\":\"p2\",\"userId\":\"u1\",\"type\":1,\"money\":\"0.30\",\"createTime\":" + System.currentTimeMillis() + "}]}");
        View state = rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_irl_state); // the new packet, shown as invalid
        assertEquals(View.VISIBLE, state.getVisibility());
        assertFalse(state.isSelected());
    }

    /** The user u1 of the data watches the feed's reward ad: the packet earned, its waiting dialog opens the packet list (two rows). */
    private static RecyclerView earnAPacketAndOpenTheList(String data) throws Exception {
        Backend.start(data);
        Backend.signIn("u1", "13800000001", "t1");
        dropKeptFeed();
        AppCompatActivity feed = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        feed.setTheme(R.style.AppTheme);
        com.valdazo.klyz.removal.video.FireVideoFragment fire = com.valdazo.klyz.removal.video.FireVideoFragment.newInstance();
        feed.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fire).commitNow();
        adserver.AdServer.start("{\"config\":{\"advertData\":{\"JLSP\":[{\"advertId\":\"cmV3YXJk\",\"merchantId\":\"1\",\"appId\":\"t1\"}]}}}");
        com.welvaria.show.QuadsSDKManager.getInstance().init(org.robolectric.RuntimeEnvironment.getApplication(), "key1"); // the reward-ad slots
        await(() -> com.welvaria.show.QuadsSDKManager.getInstance().advertManager.advertMap != null);
        fire.getView().findViewById(R.id.iv_ft_redPack).performClick(); // the packet icon of the video feed: a reward ad, then the packet
        await(() -> StubServer.store().filter("redPacks", "userId", "u1").size() == 2);
        android.app.Dialog[] waiting = {null};
        await(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.tv_drw_open) != null) waiting[0] = d;
            return waiting[0] != null;
        });
        waiting[0].findViewById(R.id.tv_drw_open).performClick();
        Intent toList = shadowOf(feed).getNextStartedActivity();
        RedListActivity list = Robolectric.buildActivity(RedListActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_arl_recyclerView);
        await(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }
}
