package com.valdazo.klyz.removal.shops;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import backend.StubServer;

/** The seller's receipts: totals over all days above, today's payments below. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptsDetailTest {
    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void showsAllTimeTotalsAndTodaysPayments() throws Exception {
        String today = LocalDate.now().toString();
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"}],\"receivables\":["
                + "{\"sellerId\":\"7\",\"nickName\":\"Ann\",\"money\":\"12.50\",\"createTime\":\"" + today + " 09:00:00\"},"
                + "{\"sellerId\":\"7\",\"nickName\":\"Bob\",\"money\":\"3\",\"createTime\":\"" + today + " 10:00:00\"},"
                + "{\"sellerId\":\"7\",\"nickName\":\"Cy\",\"money\":\"100\",\"createTime\":\"2020-01-02 10:00:00\"},"
                + "{\"sellerId\":\"8\",\"nickName\":\"Di\",\"money\":\"9\",\"createTime\":\"" + today + " 11:00:00\"}]}");
        Backend.signIn("7", "13800000007", "t7");
        ReceiptsDetailActivity screen = Robolectric.buildActivity(ReceiptsDetailActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.listview);

        await(() -> list.getAdapter().getCount() == 2);
        TextView allMoney = screen.findViewById(R.id.allmoney);
        await(() -> allMoney.getText().toString().endsWith("115.50"));
        assertTrue(((TextView) screen.findViewById(R.id.allnum)).getText().toString().endsWith("3"));
        assertTrue(((TextView) screen.findViewById(R.id.nowtime)).getText().toString().endsWith("15.50"));
        assertEquals(today, ((TextView) screen.findViewById(R.id.time)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_ard_empty).getVisibility());
    }
}
