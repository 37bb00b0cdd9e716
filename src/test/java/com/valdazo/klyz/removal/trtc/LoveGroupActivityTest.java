package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.activity.LoveGroupActivity;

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

/** "Fan clubs I joined": only the clubs the signed-in viewer is a member of are listed. */
@RunWith(RobolectricTestRunner.class)
public class LoveGroupActivityTest {

    @Before
    public void setUp() throws Exception {
        File data = File.createTempFile("backend", ".json");
        Files.write(data.toPath(), ("{\"users\":[{\"id\":\"7\",\"token\":\"t7\"}],\"loveGroups\":["
                + "{\"id\":1,\"lgGroupName\":\"Rose club\",\"nickname\":\"Ann\",\"members\":[{\"userId\":\"7\",\"accompanyValue\":\"30\"},{\"userId\":\"8\"}]},"
                + "{\"id\":2,\"lgGroupName\":\"Moon club\",\"nickname\":\"Bo\",\"members\":[{\"userId\":\"8\"}]}]}").getBytes());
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
    public void listsOnlyTheClubsTheViewerJoined() throws Exception {
        LoveGroupActivity activity = Robolectric.buildActivity(LoveGroupActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyLoveGroup);
        await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Rose club", ((android.widget.TextView) row.itemView.findViewById(R.id.tvSignature)).getText().toString());
    }
}
