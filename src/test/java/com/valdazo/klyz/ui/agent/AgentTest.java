package com.valdazo.klyz.ui.agent;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.agent.activity.AgentApplyActivity;
import com.valdazo.klyz.ui.agent.activity.AgentListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Store;
import backend.StubServer;

/** Applying to be a regional service provider, and a region's provider list. */
@RunWith(RobolectricTestRunner.class)
public class AgentTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\",\"nickname\":\"Ann\"},{\"id\":\"8\",\"token\":\"t8\"},"
                + "{\"id\":\"9\",\"nickname\":\"Cat\",\"photo\":\"c.png\"},{\"id\":\"10\",\"nickname\":\"Dan\"}],\"regionAgents\":["
                + "{\"userId\":\"7\",\"status\":2,\"regionType\":1,\"regionCode\":\"110101\",\"regionName\":\"Dongcheng\",\"regionLongName\":\"Beijing Dongcheng\",\"isCheck\":\"0\",\"joinTime\":\"2020-01-02\"},"
                + "{\"userId\":\"9\",\"status\":2,\"regionType\":1,\"regionCode\":\"110101\",\"joinTime\":\"2020-03-04\"},"
                + "{\"userId\":\"10\",\"status\":1,\"regionType\":1,\"regionCode\":\"110101\"},"
                + "{\"userId\":\"8\",\"status\":3,\"regionType\":1,\"regionCode\":\"110102\",\"regionName\":\"Xicheng\",\"regionLongName\":\"Beijing Xicheng\",\"isCheck\":\"1\"}]}");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void approvedProviderSeesTheRegionsProviders() throws Exception {
        Backend.signIn("7", "13800000007", "t7");
        AgentApplyActivity apply = Robolectric.buildActivity(AgentApplyActivity.class).setup().get();
        TextView button = apply.findViewById(R.id.tijiao);
        await(() -> "服务商升级".equals(button.getText().toString()));

        apply.findViewById(R.id.more).performClick();
        Intent next = shadowOf(apply).getNextStartedActivity();
        assertEquals("110101", next.getStringExtra("regionCode"));
        AgentListActivity list = Robolectric.buildActivity(AgentListActivity.class, next).setup().get();
        TextView count = list.findViewById(R.id.number);
        await(() -> count.getText().toString().endsWith(" 2"));
        assertEquals("Beijing Dongcheng", ((TextView) list.findViewById(R.id.address)).getText().toString());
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
