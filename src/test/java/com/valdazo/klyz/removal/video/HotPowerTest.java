package com.valdazo.klyz.removal.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import backend.StubServer;

/** "Hot power": buying a push of a video from the bean balance, its data and history. */
@RunWith(RobolectricTestRunner.class)
public class HotPowerTest {
    private static final String DATA = "{\"users\":[{\"id\":\"1001\",\"token\":\"t1001\",\"peas\":%d}],"
            + "\"videos\":[{\"videoId\":\"v9\",\"userId\":\"2002\",\"userNickName\":\"Ann\",\"videoDescribe\":\"Cats\",\"videoType\":\"1\"}],"
            + "\"cheerSetmeals\":[{\"id\":\"s1\",\"name\":\"a\",\"peopleNumber\":100},{\"id\":\"s2\",\"name\":\"b\",\"peopleNumber\":500}],"
            + "\"dataConfig\":{\"push_video_peas\":\"1.5\"}}";

    @Before
    public void setUp() {
        Backend.signIn("1001", "13800000000", "t1001");
    }

    @After
    public void tearDown() throws Exception {
        java.lang.reflect.Field feed = FireVideoFragment.class.getDeclaredField("instance"); // the feed fragment is kept for the process
        feed.setAccessible(true);
        feed.set(null, null);
        StubServer.stop();
    }

    private static View item(RecyclerView row, int i) {
        row.scrollToPosition(i);
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 600);
        return row.getLayoutManager().findViewByPosition(i);
    }

    /** The feed's first video, its share sheet, the hot power entry (the last one). */
    private HotPowerActivity open() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        FireVideoFragment fire = FireVideoFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fire).commitNow();
        RecyclerView feed = fire.getView().findViewById(R.id.rv);
        Backend.await(() -> feed.getAdapter().getItemCount() == 1);
        item(feed, 0).findViewById(R.id.layout_share).performClick();
        item(inDialog(R.id.rl_share_item), 6).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        HotPowerActivity a = Robolectric.buildActivity(HotPowerActivity.class, intent).setup().get();
        assertEquals("Cats", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        TextView total = a.findViewById(R.id.tv_total), balance = a.findViewById(R.id.tv_yue);
        Backend.await(() -> total.getText().toString().startsWith("150.0") && balance.getText().length() > 0);
        return a;
    }

    private static <T extends View> T inDialog(int id) {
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
        JsonObject record = StubServer.store().list("cheerRecords").get(0).getAsJsonObject();
        assertEquals("v9 2002 0 100", record.get("dataId").getAsString() + " " + record.get("receiverUserId").getAsString() + " "
                + record.get("type").getAsInt() + " " + record.get("peopleNumber").getAsInt());
        assertEquals(350, StubServer.store().list("users").get(0).getAsJsonObject().get("peas").getAsInt());
        Backend.await(() -> inDialog(R.id.tv_title) != null && a.getString(R.string.hot_tfcg).equals(((TextView) inDialog(R.id.tv_title)).getText().toString()));

        java.lang.reflect.Field hasHot = HotPowerActivity.class.getDeclaredField("hasHot"); // fetched again after the purchase
        hasHot.setAccessible(true);
        Backend.await(() -> { try { return hasHot.getInt(a) == 3; } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        a.findViewById(R.id.tv_income_details).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        Activity data = Robolectric.buildActivity(HotPowerDataActivity.class, next).setup().get();
        assertEquals(3, next.getIntExtra("hasHot", 0));
        TextView consume = data.findViewById(R.id.tvConsume);
        Backend.await(() -> consume.getText().toString().startsWith("150"));
        assertEquals(a.getString(R.string.hot_sfbdsp, "Ann"), ((TextView) data.findViewById(R.id.tvAuthor)).getText().toString());

        data.findViewById(R.id.tv_income_details).performClick();
        Activity history = Robolectric.buildActivity(HistoryDataActivity.class, shadowOf(data).getNextStartedActivity()).setup().get();
        RecyclerView rv = history.findViewById(R.id.mRv);
        Backend.await(() -> rv.getAdapter().getItemCount() == 1);
        TextView name = item(item(rv, 0).findViewById(R.id.mRecycler), 0).findViewById(R.id.tv_title);
        assertEquals("Cats", name.getText().toString());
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

    @Test
    public void aCustomAudienceMustBeAWholeHundredBetweenOneAndAHundredThousand() throws Exception {
        Backend.start(String.format(DATA, 500));
        HotPowerActivity a = open();
        RecyclerView sizes = a.findViewById(R.id.mRecycler);
        sizes.measure(0, 0);
        sizes.layout(0, 0, 1080, 600);
        sizes.findViewHolderForAdapterPosition(2).itemView.performClick(); // the custom entry, last
        android.widget.EditText count = inDialog(R.id.et_psw);
        count.setText("1050");
        inDialog(R.id.tv_sure).performClick();
        assertEquals(a.getString(R.string.hot_bzsb), Backend.toast());
        count.setText("900");
        inDialog(R.id.tv_sure).performClick();
        assertEquals(a.getString(R.string.hot_qdsw), Backend.toast());
        count.setText("2000");
        inDialog(R.id.tv_sure).performClick();
        assertEquals(a.getString(R.string.hot_dshd, "3000.0"), ((TextView) a.findViewById(R.id.tv_total)).getText().toString());
    }
}
