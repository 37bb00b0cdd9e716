/*
 * Renders the detail screen's bottom action bar and routes its taps. Shop and customer-service
 * taps need a logged-in user and otherwise open the login route. Add-to-cart, buy and collect taps
 * go to the host activity through IDetailData. setData must run before the shop or service taps
 * can use the bean, and it decides whether the buy area or a sold-out/off-shelf label is shown.
 * Every host access goes through getActivityHandler, so the view's context must implement
 * IBaseActivityHandler or the tap throws.
 */
package com.valdazo.klyz.ui.product.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.ProductStateEnum;
import com.belnoto.common.utils.JsonCommonUtil;
import com.belnoto.core.IBaseActivityHandler;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductDetailYuncangBottomBarLayoutBinding;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.ui.product.bean.ProductDetailYunCangBean;
import com.valdazo.klyz.ui.product.interf.IDetailData;
import com.valdazo.klyz.utils.router.RouterUtils;

/**
 * 云仓详情的底部自定义view
 */
public class ProductDetailYunCangBottomBarLayout extends LinearLayout {
    private ProductDetailYuncangBottomBarLayoutBinding mBinding;
    /**
     * JSON form of the last bean passed to setData; it stays an empty string until then.
     */
    private String json = "";
    /**
     * Set by setData and read by the shop and service taps. A tap before the first setData hits
     * null, and the catch blocks in those listeners swallow the exception.
     */
    private ProductDetailYunCangBean detailYunCangBean = null;

    public ProductDetailYunCangBottomBarLayout(Context context) {
        this(context, null);
    }

    public ProductDetailYunCangBottomBarLayout(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor, which does the real setup.
        this(context, attrs, -1);
    }

    public ProductDetailYunCangBottomBarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVisibility(VISIBLE);
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout itself.
        mBinding = ProductDetailYuncangBottomBarLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initListener();
    }

    private void initListener() {
        mBinding.layoutShop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (UserInfoCache.hasLogin()) {
                        // Opens the shop page with the bean's shop id. Any exception here, such as
                        // from a null bean, is caught and the tap does nothing.
                        ARouter.getInstance().build("/shop/detail/path")
                                .withString("shopId", detailYunCangBean.getShopId()).navigation();
                    } else {
                        RouterUtils.open("/login/path");
                    }
                } catch (Exception ignored) {
                }
            }
        });
        mBinding.layoutCallService.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfoCache.hasLogin()) {
                    try {
                        // The chat target is the shop owner's user id and the title is the shop
                        // name; appending "" turns each value into a string, so a null becomes the
                        // text "null".
                        Intent intent = new Intent(getActivityHandler().getActivityContext(), ChatActivity.class);
                        intent.putExtra("IS_GROUP", false);
                        intent.putExtra("INTENT_DATA", detailYunCangBean.getShopSimpleInfo().getUserId() + "");
                        intent.putExtra("title", detailYunCangBean.getShopSimpleInfo().getShopName() + "");
                        getActivityHandler().getActivityContext().startActivity(intent);
                    } catch (Exception ignored) {
                    }
                } else {
                    RouterUtils.open("/login/path");
                }
            }
        });

        // Add-to-cart and buy both open the same spec selection dialog on the host. If the host is
        // not an IDetailData, the tap is ignored.
        mBinding.tvAddShopCar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivityHandler().getActivityContext() instanceof IDetailData) {
                    ((IDetailData) getActivityHandler().getActivityContext()).showProductBuySelectDialog();
                }
            }
        });

        mBinding.tvBuy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivityHandler().getActivityContext() instanceof IDetailData) {
                    ((IDetailData) getActivityHandler().getActivityContext()).showProductBuySelectDialog();
                }
            }
        });


        // The host handles collecting; this view changes the collect icon and label only in
        // setHasCollect.
        mBinding.layoutCollect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivityHandler().getActivityContext() instanceof IDetailData) {
                    ((IDetailData) getActivityHandler().getActivityContext()).collect();
                }
            }
        });
    }

    /**
     * Stores the bean and refreshes the collect state first, then chooses between the buy buttons
     * and the status label from the product state.
     */
    public void setData(ProductDetailYunCangBean detailYunCangBean) {
        this.detailYunCangBean = detailYunCangBean;
        json = JsonCommonUtil.toJson(detailYunCangBean);
        //是否收藏详情
        setHasCollect(this.detailYunCangBean.getCollectState());
        // For an on-shelf product with stock 0, the label reads 已售罄 and the buy area hides; with
        // stock 5, the buy area shows and the label hides. A state matching neither enum value
        // changes no visibility and keeps what the previous call set.
        if (ProductStateEnum.PRODUCT_TYPE_UP.getProductState() == detailYunCangBean.getState()) {
            //上架状态
            //判断库存是否不为0
            if (detailYunCangBean.getTotalInventoryNum() == 0) {
                //库存為0
                mBinding.tvProductDown.setText("已售罄");
                mBinding.layoutBuy.setVisibility(GONE);
                mBinding.tvProductDown.setVisibility(VISIBLE);
            } else {
                mBinding.layoutBuy.setVisibility(VISIBLE);
                mBinding.tvProductDown.setVisibility(GONE);
            }

        } else if (ProductStateEnum.PRODUCT_TYPE_DOWN.getProductState() == detailYunCangBean.getState()) {
            //下架状态
            mBinding.layoutBuy.setVisibility(GONE);
            mBinding.tvProductDown.setVisibility(VISIBLE);
            mBinding.tvProductDown.setText("已下架");
        }
    }

    /**
     * Casts the view's context to the host interface and throws IllegalArgumentException for any
     * context that does not implement it.
     */
    private IBaseActivityHandler getActivityHandler() {
        if (!(getContext() instanceof IBaseActivityHandler)) {
            throw new IllegalArgumentException("you must implement IBaseActivityHandler");
        }
        return ((IBaseActivityHandler) getContext());
    }


    public interface OnViewClickListener {
        void showProductBuySelectDialog();
    }

    /**
     * 设置是否收藏
     */
    public void setHasCollect(boolean isAtten) {
        // true selects the pressed icon and 已收藏; false selects the normal icon and 收藏.
        mBinding.ivCollect.setImageResource(isAtten ? R.drawable.product_details_yuncang_collect_press_icon : R.drawable.product_details_yuncang_collect_normal_icon);
        mBinding.tvCollect.setText(isAtten ? "已收藏" : "收藏");
    }


}
