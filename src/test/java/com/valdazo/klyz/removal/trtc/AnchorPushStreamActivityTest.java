package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.activity.TRTCAnchorEndActivity;
import com.valdazo.klyz.removal.trtc.bean.CreateLiveRoomInfo;
import com.valdazo.klyz.removal.trtc.trtclive.AnchorPushStreamActivity;
import com.valdazo.klyz.removal.util.GsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/** Going live: the room set up last time fills the form; start pushes and shows the live view, the end opens the summary. */
@RunWith(RobolectricTestRunner.class)
public class AnchorPushStreamActivityTest {

    @Before
    public void setUp() throws Exception {
        File data = File.createTempFile("backend", ".json");
        Files.write(data.toPath(), ("{\"users\":[{\"id\":\"7\",\"token\":\"t7\"}],"
                + "\"liveRooms\":[{\"id\":\"3\",\"userId\":\"7\",\"roomNo\":\"1003\"}]}").getBytes());
        StubServer.start(data.getPath());
        UserInfoCache.setToken("t7");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife re-enable clicks for the next test
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private AnchorPushStreamActivity open(String roomName) {
        CreateLiveRoomInfo last = GsonUtil.fromJson("{\"status\":\"200\",\"obj\":{\"roomName\":\"" + roomName
                + "\",\"roomDescribe\":\"Cooking\",\"roomPicUrl\":\"https://oss.example/c.png\"}}", CreateLiveRoomInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnchorPushStreamActivity.class)
                .putExtra("INTENT_LAST_LIVE_DATA", last);
        return Robolectric.buildActivity(AnchorPushStreamActivity.class, intent).setup().get();
    }

    @Test
    public void startsTheLiveThenEndsWithTheSummary() throws Exception {
        AnchorPushStreamActivity activity = open("Dinner");
        assertEquals("Dinner", ((EditText) activity.findViewById(R.id.et_anl_title)).getText().toString());
        activity.findViewById(R.id.ll_anl_start).performClick();
        await(() -> activity.findViewById(R.id.rl_anl_zhiBoAll).getVisibility() == View.VISIBLE);
        assertEquals("1003", ((TextView) activity.findViewById(R.id.tv_anl_roomNo)).getText().toString());

        activity.findViewById(R.id.iv_anl_finish).performClick();
        Intent end = shadowOf(activity).getNextStartedActivity();
        assertEquals(TRTCAnchorEndActivity.class.getName(), end.getComponent().getClassName());
        assertEquals("1", end.getStringExtra("recordId"));
        assertEquals("3", end.getStringExtra("roomid"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachToolOpensFromTheLiveScreen() throws Exception {
        AnchorPushStreamActivity activity = open("Dinner");
        activity.findViewById(R.id.ll_anl_start).performClick();
        await(() -> activity.findViewById(R.id.rl_anl_zhiBoAll).getVisibility() == View.VISIBLE);
        long showing = 0;
        // operations, interaction, activity manager, lottery, PK hub, love group
        for (int id : new int[]{R.id.iv_anl_operation, R.id.tv_anl_more, R.id.ll_anl_xsb, R.id.hognbaoimg,
                R.id.iv_anl_gift, R.id.civ_anl_firstOne}) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            long now = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()).count();
            assertTrue(activity.getResources().getResourceEntryName(id), now > showing);
            showing = now;
        }
        activity.findViewById(R.id.iv_anl_shop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("100") != null);
    }

    @Test
    public void aMissingTitleStartsNothing() throws Exception {
        AnchorPushStreamActivity activity = open("");
        activity.findViewById(R.id.ll_anl_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入直播标题", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.rl_anl_zhiBoAll).getVisibility());
        activity.findViewById(R.id.iv_anl_finish).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
