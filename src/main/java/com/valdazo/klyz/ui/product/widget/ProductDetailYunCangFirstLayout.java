/*
 * Fills the top detail section with price, sales count, title, subtitle, share earnings, service
 * labels and the chosen spec. Taps on the spec, share and coupon rows are forwarded to the host
 * activity. setData drives all display and also resets the spec line, and the host can later call
 * onItemClick to show the chosen spec. Host access goes through getActivityHandler, which requires
 * the context to implement IBaseActivityHandler.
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

import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.IBaseActivityHandler;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductDetailYuncangFirstLayoutBinding;
import com.valdazo.klyz.ui.product.adapter.yuncang.ProductYunCangLebelAdapter;
import com.valdazo.klyz.ui.product.bean.ProductDetailYunCangBean;
import com.valdazo.klyz.ui.product.dialog.GetConponDialog;
import com.valdazo.klyz.ui.product.interf.IDetailData;

/**
 * 云仓详情第一个layout
 */
public class ProductDetailYunCangFirstLayout extends LinearLayout {
    private ProductDetailYuncangFirstLayoutBinding mBinding;
    /**
     * Adapter for the service labels; it is created in initListener and refilled by each setData.
     */
    private ProductYunCangLebelAdapter mLebelAdapter;

    public ProductDetailYunCangFirstLayout(Context context) {
        this(context, null);
    }

    public ProductDetailYunCangFirstLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ProductDetailYunCangFirstLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVisibility(VISIBLE);
        mBinding = ProductDetailYuncangFirstLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initListener();
    }


    private void initListener() {
        // ChipsLayoutManager lays the labels out horizontally, wrapping them like chips.
        ChipsLayoutManager manager = ChipsLayoutManager.newBuilder(getContext()).setOrientation(ChipsLayoutManager.HORIZONTAL).build();
        mLebelAdapter = new ProductYunCangLebelAdapter(R.layout.product_detail_yuncang_label_item);
        mBinding.rvLabel.setLayoutManager(manager);
        mBinding.rvLabel.setAdapter(mLebelAdapter);

        //点击获取优惠券
        mBinding.layoutGetCoupon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showGetConponDialog();
            }
        });

        //选择规格的点击
        mBinding.layoutFormat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spec selection dialog belongs to the host; the tap does nothing if the host
                // is not an IDetailData.
                if (getActivityHandler().getActivityContext() instanceof IDetailData) {
                    ((IDetailData) getActivityHandler().getActivityContext()).showProductBuySelectDialog();
                }
            }
        });

        // The share tap asks the host for its share dialog, with the same IDetailData check.
        mBinding.layoutShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开分享面板
                if (getActivityHandler().getActivityContext() instanceof IDetailData) {
                    ((IDetailData) getActivityHandler().getActivityContext()).showShareDialog();
                }
            }
        });
    }

    /**
     * 设置数据
     */
    public void setData(ProductDetailYunCangBean detailYunCangBean, boolean isLivePrice) {
        // Builds one spanned line: the currency string at 16dp, then the current minimum price at
        // 32dp in the same color, a 6dp gap, and the minimum original price struck through at 12dp
        // in a second color. isLivePrice picks getMinLivePrice over getMinPrice, so the same bean
        // can show either price.
        mBinding.tvCurrentPrice.setText(new SpanUtils()
                .append(getContext().getString(R.string.productPrice))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_FF420F))
                .setFontSize(16, true)
                .append(isLivePrice ? detailYunCangBean.getMinLivePrice() + "" : detailYunCangBean.getMinPrice() + "")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_FF420F))
                .setFontSize(32, true)
                .appendSpace(ViewUtil.dip2px(6f))
                .append(String.format(getContext().getString(R.string.price_unit), detailYunCangBean.getMinOriginalPrice() + ""))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_363636))
                .setFontSize(12, true)
                .setStrikethrough()
                .create());
        // Sales volume is inserted into the payOrderNum string resource.
        mBinding.tvProductSalesNum.setText(String.format(getContext().getString(R.string.payOrderNum), detailYunCangBean.getSalesVolume() + ""));
        mBinding.tvProductName.setText(detailYunCangBean.getTitle() + "");
        //产品副标题
        if (!TextUtils.isEmpty(detailYunCangBean.getSubhead())) {
            // The subtitle row shows only when TextUtils.isEmpty reports text, so a null or ""
            // subtitle hides it.
            mBinding.tvProductHint.setVisibility(VISIBLE);
            mBinding.tvProductHint.setText(detailYunCangBean.getSubhead() + "");
        } else {
            mBinding.tvProductHint.setVisibility(GONE);
        }
        //设置可赚钱的数量
        String shareEarnMoney = isLivePrice ? detailYunCangBean.getLiveShareCommissionPrice() : detailYunCangBean.getBuyCommissionPrice();
        // Live mode shows the live-share commission, and otherwise the buy commission; either
        // string goes through the price_unit format.
        setShareEarnMoney(shareEarnMoney);
        //商品标签
        mLebelAdapter.setNewData(detailYunCangBean.getGoodsServices());
        // The label row hides when the bean has no services; an empty list gives size 0 and GONE.
        mBinding.rvLabel.setVisibility(mLebelAdapter.getData().size() > 0 ? VISIBLE : GONE);
        //商品规格默认值
        onItemClick(false, "");
    }

    /**
     * 显示已选规格，未选完时显示提示
     */
    public void onItemClick(boolean hasSelectComplete, String spec) {
        // true with spec 红色 shows "已选 : 红色". false ignores spec and shows the prompt, which is how
        // setData resets the line.
        if (hasSelectComplete) {
            mBinding.tvFormat.setText(String.format("已选 : %s", spec));
        } else {
            mBinding.tvFormat.setText("请选择规格");
        }
    }

    /**
     * 设置可赚钱的数额
     */
    public void setShareEarnMoney(String shareMoney) {
        // Makes the share row visible on every call, whatever the amount is.
        mBinding.layoutShare.setVisibility(VISIBLE);
        mBinding.tvShareEarnMoney.setText(String.format(getContext().getString(R.string.price_unit), shareMoney));
    }

    /**
     * Same host cast as in the other sections; throws IllegalArgumentException when the context
     * lacks IBaseActivityHandler.
     */
    private IBaseActivityHandler getActivityHandler() {
        if (!(getContext() instanceof IBaseActivityHandler)) {
            throw new IllegalArgumentException("you must implement IBaseActivityHandler");
        }
        return ((IBaseActivityHandler) getContext());
    }

    private void showGetConponDialog() {
        GetConponDialog.DialogBuilder builder = new GetConponDialog.DialogBuilder();
        // Hands the builder a new transaction from the host's support fragment manager; this view
        // keeps no reference to the dialog.
        builder.build(getActivityHandler().getSupportFM().beginTransaction());
    }
}
