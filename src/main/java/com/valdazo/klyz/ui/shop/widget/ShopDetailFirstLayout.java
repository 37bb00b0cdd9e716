/*
 * Shows the header of a shop page: name, sales and follower counts, cover and logo images, a
 * notice row and a follow button. The host fills it through setData and receives taps through
 * MyShopInfoFirstLayoutListener, where the follow button, the logo and the notice row each call
 * one callback. Counts go through getNum, which shortens large numbers with Chinese unit suffixes.
 */
package com.valdazo.klyz.ui.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MyShopInfoFirstLayoutBinding;
import com.valdazo.klyz.ui.shop.bean.ShopDetailBean;
import com.bumptech.glide.Glide;

public class ShopDetailFirstLayout extends LinearLayout {
    private MyShopInfoFirstLayoutBinding mBinding;
    /**
     * Last shop passed to setData; it is read there only to set the follow label.
     */
    private ShopDetailBean curBean;

    public interface MyShopInfoFirstLayoutListener {
        void showShopIntroduce();

        void showShopNotice();

        void shopcollectionFollow();
    }

    /**
     * May stay null; each click handler checks it, so taps do nothing until setListener is called.
     */
    private MyShopInfoFirstLayoutListener listener;

    public void setListener(MyShopInfoFirstLayoutListener listener) {
        this.listener = listener;
    }

    public ShopDetailFirstLayout(Context context) {
        this(context, null);
    }

    public ShopDetailFirstLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ShopDetailFirstLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVisibility(View.VISIBLE);
        // After inflating, the notice row (the parent of tvShopMessage) is hidden with INVISIBLE,
        // which keeps its space, until setData finds a non-empty notice.
        mBinding = MyShopInfoFirstLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        ((View) mBinding.tvShopMessage.getParent()).setVisibility(View.INVISIBLE);

        initListener();
    }

    private void initListener() {
        mBinding.tvFocusOn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.shopcollectionFollow();
            }
        });

        mBinding.ivShopHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.showShopIntroduce();
            }
        });

        ((View) mBinding.tvShopMessage.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.showShopNotice();
            }
        });
    }

    public void setData(ShopDetailBean shop) {
        // A null shop leaves every view as it was.
        if (shop == null)
            return;
        curBean = shop;
        mBinding.tvShopName.setText(shop.getShopName());
        mBinding.tvSales.setText("已售" + getNum(shop.getTotalSaleNum()));
        mBinding.tvFocusCount.setText(getNum(shop.getFollowNum()) + "人关注");
        // When a shop detail response is present, the cover, logo and notice come from it.
        // Otherwise the supplier image and logo are used, and the notice row keeps its previous
        // visibility.
        if (shop.getShopDetailResponse() != null) {
            // Glide shows the error drawable when the image URL is missing or fails to load.
            Glide.with(getContext()).load(shop.getShopDetailResponse().getShopCover()).error(R.drawable.my_shop_head_bg).into(mBinding.ivShopBg);
            Glide.with(getContext()).load(shop.getShopDetailResponse().getShopLogo()).error(R.drawable.shop_detail_head_icon).into(mBinding.ivShopHead);

            // The row's visibility is decided after setText, and TextView turns a null notice into
            // empty text, so a null notice keeps the row hidden.
            mBinding.tvShopMessage.setText(shop.getShopDetailResponse().getShopNotice());
            ((View) (mBinding.tvShopMessage.getParent())).setVisibility(mBinding.tvShopMessage.getText().length() > 0 ? View.VISIBLE : View.INVISIBLE);
        } else {
            Glide.with(getContext()).load(shop.getSupplierImage()).error(R.drawable.my_shop_head_bg).into(mBinding.ivShopBg);
            Glide.with(getContext()).load(shop.getSupplierLogo()).error(R.drawable.shop_detail_head_icon).into(mBinding.ivShopHead);
        }

        setFocusOn(curBean.collectionFollow);
    }


    /**
     * Public so the host can switch the label after a follow or unfollow without calling setData
     * again; true shows the unfollow text.
     */
    public void setFocusOn(boolean isFocusOn) {
        mBinding.tvFocusOn.setText(isFocusOn ? "取消关注" : "关注");
    }

    /**
     * Turns a count string into short display text. Strictly above 100000000 it divides by 10000
     * twice and adds 亿, so "123456789" gives "1亿". Strictly above 10000 it divides once and adds
     * 万, so "25000" gives "2万", while "10000" stays "10000". Division truncates, and null, empty
     * or unparsable input returns "0".
     */
    private String getNum(String number) {
        try {
            if (number == null || number.length() == 0)
                return "0";

            long num = Long.parseLong(number);

            if (num > 100000000)
                return num / 10000 / 10000 + "亿";
            else if (num > 10000)
                return num / 10000 + "万";
            else return num + "";

        } catch (Exception e) {
            return "0";
        }
    }
}
