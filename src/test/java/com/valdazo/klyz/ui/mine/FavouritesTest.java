package com.valdazo.klyz.ui.mine;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.mine.view.MyCollectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** Favourites (/mine/collect/path): the goods tab lists the signed-in user's own favourite products. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/favourites.json");
        Backend.signIn("1001", "13800000001", "tm");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void listsTheUsersFavouriteGoods() throws Exception {
        Activity favourites = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        ViewPager pager = favourites.findViewById(R.id.viewpager);
        pager.setCurrentItem(2);
        RecyclerView goods = pager.getChildAt(2).findViewById(R.id.mRecyclerView);
        Backend.await(() -> showsText(laidOut(goods), "Green Tea"));
        assertFalse(showsText(goods, "Honey Jar"));
    }
}
