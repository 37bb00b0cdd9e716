package com.valdazo.klyz.removal.shops;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shops.mangergoods.MangerGoodsMainActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.Store;
import backend.StubServer;

/** Goods management: the on-sale tab lists the shop's goods pinned first; taking one off sale moves it to the off-sale tab. */
@RunWith(RobolectricTestRunner.class)
public class ManageGoodsTest {
    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void takeGoodsOffSale() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"}],\"storeGoods\":["
                + "{\"id\":\"1\",\"sellerId\":\"5\",\"goodsName\":\"Tea\",\"goodsStatus\":\"0\",\"goodsLabel\":\"0\"},"
                + "{\"id\":\"2\",\"sellerId\":\"5\",\"goodsName\":\"Cup\",\"goodsStatus\":\"0\",\"goodsLabel\":\"1\"},"
                + "{\"id\":\"3\",\"sellerId\":\"5\",\"goodsName\":\"Pot\",\"goodsStatus\":\"1\",\"goodsLabel\":\"0\"},"
                + "{\"id\":\"4\",\"sellerId\":\"6\",\"goodsName\":\"Other\",\"goodsStatus\":\"0\",\"goodsLabel\":\"0\"}]}");
        Backend.signIn("7", "13800000007", "t7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MangerGoodsMainActivity.class).putExtra("shopsId", "5");
        MangerGoodsMainActivity screen = Robolectric.buildActivity(MangerGoodsMainActivity.class, intent).setup().get();
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof ManagerGoodsFragment) tabs.add(f);
        RecyclerView onSale = tabs.get(0).getView().findViewById(R.id.recyclerView);
        RecyclerView offSale = tabs.get(1).getView().findViewById(R.id.recyclerView);
        await(() -> onSale.getAdapter().getItemCount() == 2 && offSale.getAdapter().getItemCount() == 1);
        onSale.measure(0, 0);
        onSale.layout(0, 0, 480, 800);
        assertEquals("Cup", ((TextView) onSale.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        onSale.getChildAt(1).findViewById(R.id.tv_xiajia).performClick();
        await(() -> onSale.getAdapter().getItemCount() == 1 && offSale.getAdapter().getItemCount() == 2);
        assertEquals("1", Store.str(StubServer.store().find("storeGoods", "id", "1"), "goodsStatus"));
    }
}
