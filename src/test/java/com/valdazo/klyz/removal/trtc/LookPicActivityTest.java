package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.activity.ProductDetailTwoActivity;
import com.valdazo.klyz.removal.shops.ShopInfoActivity;
import com.valdazo.klyz.removal.shops.ShopsMainActivity;
import com.valdazo.klyz.removal.trtc.activity.LookPicActivity;
import com.valdazo.klyz.removal.trtc.activity.LookPicActivity2;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

/** The photo viewers of the part: a tap on a goods picture opens all the goods' pictures on the tapped one, back leaves;
 * a tap on a shop's banner picture opens the banner pictures (plain URLs) on the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class LookPicActivityTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void tappable(View v, List<View> out) {
        if (v instanceof ImageView && v.hasOnClickListeners()) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tappable(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void aGoodsPictureOpensThePicturesOnIt() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"}],\"shops\":[{\"userId\":\"50\",\"shopsName\":\"Bakery\"}],"
                + "\"goods\":[{\"id\":\"1\",\"sellerId\":\"50\",\"goodsName\":\"Bread\",\"goodsType\":\"1\",\"goodsStock\":\"9\",\"priceBlock\":\"4-6\","
                + "\"goodsImg\":{\"imgUrl\":\"b.png\"},\"imgList\":[{\"imgUrl\":\"b1.png\"},{\"imgUrl\":\"b2.png\"},{\"imgUrl\":\"b3.png\"}]}]}");
        Backend.signIn("7", "13800000007", "t7");
        ProductDetailTwoActivity goods = Robolectric.buildActivity(ProductDetailTwoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailTwoActivity.class).putExtra("goodsId", "1")).setup().get();
        List<View> pictures = new ArrayList<>();
        Backend.await(() -> {
            pictures.clear();
            tappable(goods.findViewById(R.id.product_viewpager), pictures);
            return pictures.size() >= 2;
        });
        pictures.get(1).performClick();

        Intent next = shadowOf(goods).getNextStartedActivity();
        assertEquals(LookPicActivity.class.getName(), next.getComponent().getClassName());
        LookPicActivity viewer = Robolectric.buildActivity(LookPicActivity.class, next).setup().get();
        RecyclerView rv = viewer.findViewById(R.id.rv);
        assertEquals(3, rv.getAdapter().getItemCount());
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        assertEquals(1, ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition());

        viewer.findViewById(R.id.iv_back).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aShopBannerPictureOpensTheBannerPicturesOnIt() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"}],\"shops\":[{\"id\":\"5\",\"userId\":\"7\","
                + "\"shopsName\":\"Tea House\",\"shopsLogo\":\"logo.png\",\"isOff\":\"0\",\"auditStatus\":1,\"name\":\"Ann\",\"type\":\"1\","
                + "\"cerImgList\":[{\"imgUrl\":\"a.png\"}],\"videoImgList\":[{\"imgUrl\":\"v1.png\"},{\"imgUrl\":\"v2.png\"}]}]}");
        Backend.signIn("7", "13800000007", "t7");
        ShopsMainActivity dashboard = Robolectric.buildActivity(ShopsMainActivity.class).setup().get();
        dashboard.findViewById(R.id.update_shop_info).performClick();
        ShopInfoActivity info = Robolectric.buildActivity(ShopInfoActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        RecyclerView banner = info.findViewById(R.id.dpdblbt_recycler);
        Backend.await(() -> banner.getAdapter().getItemCount() == 2);
        banner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 480, 200);
        banner.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_pic).performClick();

        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(LookPicActivity2.class.getName(), next.getComponent().getClassName());
        LookPicActivity2 viewer = Robolectric.buildActivity(LookPicActivity2.class, next).setup().get();
        RecyclerView rv = viewer.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        assertEquals(1, ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition());
    }
}
