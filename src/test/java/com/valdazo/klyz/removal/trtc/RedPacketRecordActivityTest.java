package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.activity.RedPacketRecordActivity;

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

/** My red-packet records: the viewer's own moves, newest first, money in with "+" and out with "-". */
@RunWith(RobolectricTestRunner.class)
public class RedPacketRecordActivityTest {

    @Before
    public void setUp() throws Exception {
        File data = File.createTempFile("backend", ".json");
        Files.write(data.toPath(), ("{\"users\":[{\"id\":\"7\",\"token\":\"t7\"}],\"redPacketOrders\":["
                + "{\"userId\":\"7\",\"comments\":\"sent in room\",\"orderMoney\":\"5.00\",\"balancePayments\":2,\"createDatetime\":1000},"
                + "{\"userId\":\"7\",\"comments\":\"grabbed\",\"orderMoney\":\"1.20\",\"balancePayments\":1,\"createDatetime\":2000},"
                + "{\"userId\":\"8\",\"comments\":\"not mine\",\"orderMoney\":\"9.00\",\"balancePayments\":1,\"createDatetime\":3000}]}").getBytes());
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

    @SuppressWarnings("unchecked")
    private static String amount(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = a.createViewHolder(list, a.getItemViewType(i));
        a.bindViewHolder(row, i);
        return ((TextView) row.itemView.findViewById(R.id.tv_lrr_hdNum)).getText().toString();
    }

    @Test
    public void listsMyMovesNewestFirst() throws Exception {
        RedPacketRecordActivity activity = Robolectric.buildActivity(RedPacketRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.relist);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("+1.20", amount(list, 0));
        assertEquals("-5.00", amount(list, 1));
    }
}
