/*
 * Header section of a product detail page, a LinearLayout that inflates its own binding. At
 * construction it sets up an auto-looping image banner and forwards clicks on the coupon row to an
 * OnClickListen. setData fills every part of the view from a ProductDetailTaoKeBean: price line,
 * name with source icon, coupon block, shop info, sales or discount row, banner gallery and shop
 * scores. It does all of this inside one try block whose catch is empty, so an exception partway
 * through leaves the earlier fields filled and the later ones unchanged. A banner click opens the
 * photo viewer route with the tapped index and the gallery URLs.
 */
package com.valdazo.klyz.ui.product.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ImageLoaderUtil;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.utils.LogUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductDetailTaokeHeadLayoutBinding;
import com.valdazo.klyz.removal.util.NumberFormatUtil;
import com.valdazo.klyz.ui.product.adapter.ProductDetailBannerAdapter;
import com.valdazo.klyz.ui.product.bean.ProductDetailTaoKeBean;
import com.valdazo.klyz.utils.TypeToDataUtil;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

public class ProductDetailTaoKeHeadLayout extends LinearLayout implements OnBannerListener {

    private ProductDetailTaokeHeadLayoutBinding mBinding;
    OnClickListen mOnClickListen;
    private ProductDetailBannerAdapter mBannerAdapter;

    public ProductDetailTaoKeHeadLayout(Context context) {
        this(context, null);
    }

    public ProductDetailTaoKeHeadLayout(Context context, @Nullable AttributeSet attrs) {
        // A defStyleAttr of -1 is passed on to the three-argument constructor, and that
        // constructor does all of the setup.
        this(context, attrs, -1);
    }

    public ProductDetailTaoKeHeadLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVisibility(VISIBLE);
        // Inflating with attachToParent true makes the layout's views direct children of this
        // LinearLayout.
        mBinding = ProductDetailTaokeHeadLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initListener();
    }

    private void initListener() {
        // The rectangle indicator is attached to the banner, and the banner scrolls through its
        // pages on its own.
        mBinding.banner.setIndicator(new RectangleIndicator(getContext()), true).isAutoLoop(true);
        mBinding.llCoupons.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coupon-row clicks that happen before setOnClickListen is called are ignored.
                if (mOnClickListen != null) {
                    mOnClickListen.doClickItem();
                }

            }
        });


    }

    public void setData(ProductDetailTaoKeBean bean) {
        try {
            SpanUtils spanUtils = new SpanUtils();
            // Source type 3 gets its own price label here, and again below it replaces sales data
            // with a discount-unit row.
            if (bean.getSourceType() == 3) {
                spanUtils.append("折后价");
            } else {
                spanUtils.append(getContext().getString(R.string.search_taohua_sort_price));
            }

            // SpanUtils applies each setFontSize, setForegroundColor and setStrikethrough to the
            // text appended just before it. The result is: label, 6dp gap, currency sign, lowest
            // coupon price at 18sp, 14dp gap, then the original price in grey at 10sp with a
            // strike-through.
            spanUtils.setFontSize(15, true).setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_FF420F))
                    .appendSpace(ViewUtil.dip2px(6)).append(getContext().getString(R.string.productPrice)).setFontSize(15, true).setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_FF420F))
                    .append(bean.getLowestCouponPrice()).setFontSize(18, true).setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_FF420F))
                    .appendSpace(ViewUtil.dip2px(14)).append(String.format(getContext().getString(R.string.product_old_price), bean.getPrice())).setFontSize(10, true).setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_8C9C9B)).setStrikethrough();
            mBinding.tvCurrentPrice.setText(spanUtils.create());
            // The name starts with an icon chosen from the source type, followed by a 5dp gap.
            mBinding.tvProductName.setText(new SpanUtils().appendImage(TypeToDataUtil.getDrawableBySourceType(bean.getSourceType())).appendSpace(ViewUtil.dip2px(5)).append(bean.getGoodsName()).create());

            // The earnings row and the coupon card are shown or hidden together, based on the
            // single hasCoupon flag.
            if (bean.isHasCoupon()) {
                mBinding.layoutEarn.setVisibility(VISIBLE);
                mBinding.llCoupons.setVisibility(VISIBLE);

                mBinding.tvEarnMoney.setText(new SpanUtils().append(getContext().getString(R.string.productPrice)).append(bean.getCommissionPrice()).create());

                mBinding.tvCouponsMoney.setText(new SpanUtils().append(getContext().getString(R.string.productPrice))
                        .setFontSize(20, true).append(bean.getDiscount()).setFontSize(35, true).append(getContext().getString(R.string.coupon)).setFontSize(15, true).create());

                // Both coupon dates go through timeTransform. The finished span is logged before
                // it is shown.
                CharSequence time = new SpanUtils().append(getContext().getString(R.string.date))
                        .setFontSize(12, true).append(timeTransform(bean.getCouponStartTime()) + "").setFontSize(12, true)
                        .append("~").setFontSize(12, true)
                        .append(timeTransform(bean.getCouponEndTime()) + "").setFontSize(12, true).create();
                LogUtil.e(time.toString());

                mBinding.tvCouponsTime.setText(time);
            } else {
                mBinding.layoutEarn.setVisibility(GONE);
                mBinding.llCoupons.setVisibility(GONE);
            }

            // If getShopInfo() returns null, the exception jumps to the empty catch, and the
            // banner, scores and sales row are left as they were.
            mBinding.tvShopName.setText(bean.getShopInfo().getName());

            ImageLoaderUtil.with(getContext()).load(bean.getShopInfo().getLogoUrl()).apply(ImageLoaderUtil.displayImageOptions(R.drawable.product_detail_shop_icon))
                    .into(mBinding.ivShopIcon);


            // For type 3 the sales count is INVISIBLE, so it keeps its space in the layout. The
            // discount-unit row is shown only when the bean flags one.
            if (bean.getSourceType() == 3) {
                mBinding.tvPayNum.setVisibility(INVISIBLE);
                if (bean.getHasDiscountUnit()) {
                    mBinding.layoutUnit.setVisibility(VISIBLE);
                    mBinding.tvDiscount.setText(bean.getDiscountUnit() + "");
                } else {
                    mBinding.layoutUnit.setVisibility(GONE);
                }
            } else {
                mBinding.tvPayNum.setVisibility(VISIBLE);
                mBinding.tvPayNum.setText(String.format(getContext().getString(R.string.payOrderNum), NumberFormatUtil.getFormatStrTwo(bean.getSalesCount())));
                mBinding.layoutUnit.setVisibility(GONE);
            }

            // A new banner adapter is created on every setData call; OnBannerClick reads its URLs
            // from whichever adapter is current.
            mBannerAdapter = new ProductDetailBannerAdapter(getContext(), bean.getGoodsGalleryUrlList());
            mBinding.banner.setAdapter(mBannerAdapter, true);
            //监听
            mBannerAdapter.setOnBannerListener(this);

            // An empty or null score shows a fixed placeholder string in place of the number, and
            // the same rule applies to all three scores.
            mBinding.tvEvaluationServiceType.setText(TextUtils.isEmpty(bean.getShopInfo().getServiceScore()) ? "无" : (bean.getShopInfo().getServiceScore() + ""));
            mBinding.tvEvaluationDescribeType.setText(TextUtils.isEmpty(bean.getShopInfo().getItemScore()) ? "无" : (bean.getShopInfo().getItemScore() + ""));
            mBinding.tvEvaluationLogisticsType.setText(TextUtils.isEmpty(bean.getShopInfo().getDeliveryScore()) ? "无" : (bean.getShopInfo().getDeliveryScore() + ""));
        } catch (Exception e) {
        }
    }


    /**
     * TimeUtils.string2Millis(String) parses with its default "yyyy-MM-dd HH:mm:ss" pattern, so a
     * full timestamp comes back as just its date part in "yyyy-MM-dd" form.
     */
    private String timeTransform(String time) {
        return TimeUtils.millis2String(TimeUtils.string2Millis(time), "yyyy-MM-dd");
    }


    @Override
    public void OnBannerClick(Object data, int position) {
        // Opens the photo viewer route with the tapped banner index and the current adapter's URL
        // list cast to ArrayList.
        ARouter.getInstance()
                .build("/look/photo/path")
                .withInt("position", position)
                .withStringArrayList("photoUrl", (ArrayList<String>) mBannerAdapter.getData())
                .navigation();
    }

    /**
     * Callback for taps on the coupon row, registered through setOnClickListen.
     */
    public interface OnClickListen {
        void doClickItem();
    }

    public void setOnClickListen(OnClickListen mOnClickListen) {
        this.mOnClickListen = mOnClickListen;
    }

}
