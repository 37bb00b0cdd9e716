package com.valdazo.klyz.ui.product;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.google.gson.Gson;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.view.ProductCreateShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The share poster of a rebate product: its text, and the copied text with or without the user's invite code. */
@RunWith(RobolectricTestRunner.class)
public class SharePosterTest {

    private static final String PRODUCT = "{id:'7001',sourceType:0,goodsName:'Tea Set',price:'59.00',lowestCouponPrice:'49.00',"
            + "discount:'10',hasCoupon:true,newPassword:'PW123',tbkShareUrl:'https://s.example/t',commissionPrice:'3.20',"
            + "salesCount:'12',goodsGalleryUrlList:['https://image.media.example/g1.png']}";

    private static String copied(Activity share) {
        RecyclerView platforms = share.findViewById(R.id.shareBottomView).findViewById(R.id.mRecyclerView);
        laidOut(platforms).getChildAt(3).performClick();
        ClipboardManager clip = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void copiesTheLinkAndTheInviteCodeOnlyWhileItIsTicked() {
        UserInfoCache.saveUserInfo(new Gson().fromJson("{id:'1001',token:'tm',userNo:'INV8842'}", User.class));
        Activity share = Robolectric.buildActivity(ProductCreateShareActivity.class,
                new Intent().putExtra("json", PRODUCT)).setup().get();
        View screen = share.getWindow().getDecorView();
        assertTrue(showsText(screen, "Tea Set"));
        assertTrue(showsText(screen, "Earn ¥3.20"));

        String text = copied(share);
        assertTrue(text, text.contains("Tea Set") && text.contains("PW123") && text.contains("INV8842"));

        share.findViewById(R.id.layoutInviteCode).performClick();
        text = copied(share);
        assertTrue(text.contains("PW123"));
        assertFalse(text.contains("INV8842"));
    }
}
