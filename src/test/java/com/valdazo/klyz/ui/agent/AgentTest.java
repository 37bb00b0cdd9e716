package com.valdazo.klyz.ui.agent;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.agent.activity.AgentApplyActivity;
import com.valdazo.klyz.ui.agent.activity.AgentListActivity;
import com.valdazo.klyz.ui.vip.view.VipMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import backend.StubServer;

/** Applying to be (or upgrading to) a regional service provider, and a region's provider list. */
@RunWith(RobolectricTestRunner.class)
public class AgentTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"settings\":{\"agentTerms\":\"Cards decide\",\"districtAgentCards\":10,\"cityAgentCards\":50},\"users\":[{\"id\":\"7\",\"token\":\"t7\",\"nickname\":\"Ann\"},{\"id\":\"8\",\"token\":\"t8\"},{\"id\":\"11\",\"token\":\"t11\"},"
                + "{\"id\":\"9\",\"nickname\":\"Cat\",\"photo\":\"c.png\"},{\"id\":\"10\",\"nickname\":\"Dan\"}],\"regionAgents\":["
                + "{\"userId\":\"7\",\"status\":2,\"regionType\":1,\"regionCode\":\"110101\",\"regionName\":\"Dongcheng\",\"regionLongName\":\"Beijing Dongcheng\",\"isCheck\":\"0\",\"joinTime\":\"2020-01-02\"},"
                + "{\"userId\":\"9\",\"status\":2,\"regionType\":1,\"regionCode\":\"110101\",\"joinTime\":\"2020-03-04\"},"
                + "{\"userId\":\"10\",\"status\":1,\"regionType\":1,\"regionCode\":\"110101\"},"
                + "{\"userId\":\"8\",\"status\":3,\"regionType\":1,\"regionCode\":\"110102\",\"regionName\":\"Xicheng\",\"regionLongName\":\"Beijing Xicheng\",\"isCheck\":\"1\"}],\"areas\":["
                + "{\"id\":1,\"areaCode\":110000,\"pid\":0,\"grade\":1,\"shortName\":\"Beijing\"},"
                + "{\"id\":2,\"areaCode\":110100,\"pid\":110000,\"grade\":2,\"shortName\":\"Beijing City\"},"
                + "{\"id\":3,\"areaCode\":110101,\"pid\":110100,\"grade\":3,\"shortName\":\"Dongcheng\",\"fullNamePath\":\"Beijing Dongcheng\"},"
                + "{\"id\":4,\"areaCode\":110102,\"pid\":110100,\"grade\":3,\"shortName\":\"Xicheng\",\"fullNamePath\":\"Beijing Xicheng\"},"
                + "{\"id\":5,\"areaCode\":120000,\"pid\":0,\"grade\":1,\"shortName\":\"Tianjin\"},{\"id\":6,\"areaCode\":120100,\"pid\":120000,\"grade\":2,\"shortName\":\"Tianjin City\"}]}");
        SPUtils.getInstance().remove("areaData"); // the region tree is cached for the app's life
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void approvedProviderSeesTheUpgradeTermsAndTheRegionsProviders() throws Exception {
        Backend.signIn("7", "13800000007", "t7");
        // the dealer centre's "service provider" row
        Activity centre = Robolectric.buildActivity(VipMainActivity.class).setup().get();
        centre.findViewById(R.id.allisshoper).performClick();
        AgentApplyActivity apply = Robolectric.buildActivity(AgentApplyActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        TextView button = apply.findViewById(R.id.tijiao);
        await(() -> "服务商升级".equals(button.getText().toString()));

        // upgrading shows how many activated cards a district and a city provider need
        button.performClick();
        Dialog terms = ShadowDialog.getLatestDialog();
        TextView city = terms.findViewById(R.id.bottom);
        await(() -> city.getText().toString().contains("累计激活达到50张"));
        assertEquals("Cards decide", ((TextView) terms.findViewById(R.id.top)).getText().toString());
        assertTrue(((TextView) terms.findViewById(R.id.center)).getText().toString().contains("累计激活达到10张"));
        terms.findViewById(R.id.sure).performClick();
        assertFalse(terms.isShowing());

        apply.findViewById(R.id.more).performClick();
        Intent next = shadowOf(apply).getNextStartedActivity();
        assertEquals("110101", next.getStringExtra("regionCode"));
        AgentListActivity list = Robolectric.buildActivity(AgentListActivity.class, next).setup().get();
        TextView count = list.findViewById(R.id.number);
        await(() -> count.getText().toString().endsWith(" 2"));
        assertEquals("Beijing Dongcheng", ((TextView) list.findViewById(R.id.address)).getText().toString());
    }

    @Test
    public void newApplicantChoosesADistrictAndApplies() throws Exception {
        Backend.signIn("11", "13800000011", "t11");
        AgentApplyActivity apply = Robolectric.buildActivity(AgentApplyActivity.class).setup().get();
        TextView button = apply.findViewById(R.id.tijiao);
        apply.findViewById(R.id.alladdress).performClick();
        ViewGroup top = apply.findViewById(R.id.rl_top_all);
        await(() -> top.getChildAt(top.getChildCount() - 1) instanceof FrameLayout);
        ViewGroup picker = (ViewGroup) ((ViewGroup) top.getChildAt(top.getChildCount() - 1)).getChildAt(0);
        // a city without districts: the app warns that it has no district to apply for
        turn((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0), 1);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick(); // 确定
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        warning.findViewById(R.id.sure).performClick();

        apply.findViewById(R.id.alladdress).performClick();
        turn((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0), 0);
        ((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(2)).setValue(1);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick(); // 确定
        assertEquals("Beijing Xicheng", ((TextView) apply.findViewById(R.id.address)).getText().toString());
        assertFalse(warning.isShowing());

        button.performClick();
        await(() -> StubServer.store().find("regionAgents", "userId", "11") != null);
        JsonObject applied = StubServer.store().find("regionAgents", "userId", "11");
        assertEquals("110102", Store.str(applied, "regionCode"));
        assertEquals("1", Store.str(applied, "status"));
    }

    /** Turns a wheel as a finger does (the linked wheels follow). */
    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    @Test
    public void refusedApplicantAppliesAgainAndWaitsForReview() throws Exception {
        Backend.signIn("8", "13800000008", "t8");
        AgentApplyActivity apply = Robolectric.buildActivity(AgentApplyActivity.class).setup().get();
        TextView button = apply.findViewById(R.id.tijiao);
        await(() -> "重新申请".equals(button.getText().toString()));
        button.performClick();
        await(() -> "正在审核中".equals(button.getText().toString()));
        assertEquals("1", Store.str(StubServer.store().find("regionAgents", "userId", "8"), "status"));
    }
}
