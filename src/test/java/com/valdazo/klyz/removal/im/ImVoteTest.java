package com.valdazo.klyz.removal.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.InitiateVoteActivity;
import com.valdazo.klyz.removal.im.activity.VoteDetailActivity;
import com.valdazo.klyz.removal.im.activity.VoteListActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.StubServer;

/** Group votes, from the group detail's vote entry: an admin starts one, a member votes once. */
@RunWith(RobolectricTestRunner.class)
public class ImVoteTest {
    private static final String END = "2099-01-01 10:00";

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"me\",\"token\":\"t-me\",\"nickname\":\"Me\"},{\"id\":\"u2\",\"nickname\":\"Wang\",\"token\":\"t-u2\"}],"
                + "\"groups\":[{\"groupId\":\"g1\",\"ownerId\":\"me\"}],"
                + "\"groupMembers\":[{\"groupId\":\"g1\",\"userId\":\"me\",\"type\":3},{\"groupId\":\"g1\",\"userId\":\"u2\",\"type\":0}]}");
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        ReflectionHelpers.setStaticField(com.tencent.qcloud.uikit.util.FastClickUtil.class, "lastClick", -1000L);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /** The vote list as the group detail opens it. */
    private static VoteListActivity votes(int role) {
        return Robolectric.buildActivity(VoteListActivity.class, new Intent().putExtra("role", role).putExtra("groupId", "g1")).setup().get();
    }

    @Test
    public void theOwnerStartsAVote() throws Exception {
        Backend.signIn("me", "13800000000", "t-me");
        VoteListActivity list = votes(3);
        list.findViewById(R.id.tv_vote).performClick();
        Intent start = shadowOf(list).getNextStartedActivityForResult().intent;
        InitiateVoteActivity vote = Robolectric.buildActivity(InitiateVoteActivity.class, start).setup().get();
        ((EditText) vote.findViewById(R.id.et_vote)).setText("Trip");
        ((RadioButton) vote.findViewById(R.id.rb01)).setChecked(true);
        ((TextView) vote.findViewById(R.id.tv_end_time)).setText(END); // what the date picker writes
        RecyclerView options = laidOut(vote, R.id.recyclerView);
        ((EditText) options.getChildAt(0).findViewById(R.id.et_vote)).setText("Sea");
        ((EditText) options.getChildAt(1).findViewById(R.id.et_vote)).setText("Hills");
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes clicks again
        vote.findViewById(R.id.tv_initiate).performClick();

        Backend.await(vote::isFinishing);
        JsonObject saved = StubServer.store().find("votes", "groupId", "g1");
        assertEquals("Trip", saved.get("voteTitle").getAsString());
        assertEquals("[\"Sea\",\"Hills\"]", saved.get("voteContent").getAsString());
        assertEquals(1, saved.get("voteType").getAsInt());
        shadowOf(list).receiveResult(start, Activity.RESULT_OK, null);
        Backend.await(() -> laidOut(list, R.id.recycler_vote).getAdapter().getItemCount() == 1);
    }

    @Test
    public void aMemberVotesOnce() throws Exception {
        StubServer.store().insert("votes", com.google.gson.JsonParser.parseString("{\"groupId\":\"g1\",\"createId\":\"me\",\"voteTitle\":\"Trip\","
                + "\"voteContent\":\"[\\\"Sea\\\",\\\"Hills\\\"]\",\"voteType\":1,\"optionCount\":2,\"endTime\":4070908800000,\"createTime\":0,\"voteOptions\":\"0,0\"}").getAsJsonObject());
        Backend.signIn("u2", "13800000002", "t-u2");
        VoteListActivity list = votes(0);
        assertEquals(View.GONE, list.findViewById(R.id.tv_vote).getVisibility());
        Backend.await(() -> laidOut(list, R.id.recycler_vote).getAdapter().getItemCount() == 1);
        laidOut(list, R.id.recycler_vote).getChildAt(0).performClick();

        VoteDetailActivity detail = Robolectric.buildActivity(VoteDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Backend.await(() -> ((RecyclerView) detail.findViewById(R.id.recycler_vote)).getAdapter() != null);
        laidOut(detail, R.id.recycler_vote).getChildAt(1).findViewById(R.id.ll_info).performClick();
        detail.findViewById(R.id.tv_publish).performClick();

        Backend.await(() -> "0,1".equals(StubServer.store().find("votes", "id", "1").get("voteOptions").getAsString()));
        Backend.await(() -> detail.findViewById(R.id.tv_publish).getVisibility() == View.GONE);
        assertEquals("2", StubServer.store().find("ballots", "userId", "u2").get("voteOption").getAsString());
    }
}
