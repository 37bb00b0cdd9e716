package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.dialog.KLYZLivingUserDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/** A viewer opens the goods of the live: only the goods on this live's shelf are listed and counted. */
@RunWith(RobolectricTestRunner.class)
public class KLYZLivingUserDialogTest {

    @Before
    public void setUp() throws Exception {
        File data = File.createTempFile("backend", ".json");
        Files.write(data.toPath(), ("{\"users\":[{\"id\":\"7\",\"token\":\"t7\"}],\"liveGoods\":["
                + "{\"id\":\"g1\",\"liveRecordId\":\"r9\",\"title\":\"Tea\",\"minPrice\":\"12.00\",\"minLivePrice\":\"9.90\",\"shelvesState\":1},"
                + "{\"id\":\"g2\",\"liveRecordId\":\"r9\",\"title\":\"Cup\",\"minPrice\":\"5.00\",\"shelvesState\":0},"
                + "{\"id\":\"g3\",\"liveRecordId\":\"r8\",\"title\":\"Pot\",\"minPrice\":\"30.00\",\"shelvesState\":1}]}").getBytes());
        StubServer.start(data.getPath());
        UserInfoCache.setToken("t7");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void listsTheGoodsOnThisLivesShelf() throws Exception {
        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new KLYZLivingUserDialog("r9", "50", "Tea room", "1001", false, "").showDialog(room.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        TextView total = room.getSupportFragmentManager().findFragmentByTag("101").getView().findViewById(R.id.tv_fluG_totalNum);
        await(() -> "1".contentEquals(total.getText()));
        RecyclerView list = ((android.view.View) total.getParent()).findViewById(R.id.rv_fluG_recycleView);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
