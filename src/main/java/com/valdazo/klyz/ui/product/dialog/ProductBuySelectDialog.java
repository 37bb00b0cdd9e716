/*
 * A bottom sheet for choosing a product's specifications and quantity, which then either hands the
 * matched stock id and quantity to a listener for purchase or posts an add-to-cart request. The
 * spec groups arrive as JSON in the fragment arguments and fill the adapter. The builder writes
 * price, photo, goods id, state and live-room settings straight into fields before the fragment is
 * added. When the stock list loads, and each time the adapter reports a selection change,
 * getSpecParams matches the selected spec ids against the stock entries to set stockBean. On
 * dismiss, the adapter's current data is serialized back to the listener.
 */
package com.valdazo.klyz.ui.product.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.module.ProductStateEnum;
import com.belnoto.common.utils.ImageLoaderUtil;
import com.belnoto.common.utils.JsonCommonUtil;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindDialogFragment;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.databinding.DialogProductSelectFormatBinding;
import com.valdazo.klyz.ui.product.adapter.yuncang.ProductYunCangSelectFormatAdapter;
import com.valdazo.klyz.ui.product.bean.yuncang.JumpOrderConfirmBean;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductYunCangFortmatBean;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductYunCangStockBean;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 底部的选择数量和规格dialog
 */
public class ProductBuySelectDialog extends BaseBindDialogFragment<DialogProductSelectFormatBinding> {

    /**
     * Receives selection changes, purchase requests and the dismissal result; it may be null, and
     * every call on it is guarded.
     */
    OnDialogClickListener mOnDialogClickListener;
    private String maxPrice = "";
    private String minPrice = "";
    private String photo = "";
    private String goodsId = "";
    /**
     * Replaced in setViewData by the parsed argument JSON; if parsing throws, it stays as the
     * cleared empty list.
     */
    private List<ProductYunCangFortmatBean> data = new ArrayList<>();
    ProductYunCangSelectFormatAdapter mAdapter;
    /**
     * Server stock entries; each one is matched to a full selection by comparing its spec params
     * ids as text.
     */
    List<ProductYunCangStockBean> stockList = new ArrayList<>();
    /**
     * Set only for a complete selection that matches a stock entry, otherwise null; while null,
     * buy, add-to-cart and the quantity buttons all stop with a toast.
     */
    ProductYunCangStockBean stockBean = null;
    /**
     * Kept between 1 and the matched entry's inventory by the plus and minus buttons.
     */
    private int num = 1;
    private int totalInventoryNum = 0;//总库存，可以购买的数量
    private int productState = 0;//产品状态，上架或下架
    private boolean isLiveProduct = false;//是否是直播间的商品
    /**
     * Parsed from liveInfo in setViewData; stays null when parsing fails, and then getMap adds no
     * live fields.
     */
    JumpOrderConfirmBean mJumpOrderConfirmBean = null;
    private String liveInfo = "";
    private int fromType = 0;//产品购买来源，0普通商品，2直播间进入
    /**
     * Live-room price bounds, shown instead of minPrice and maxPrice when isLiveProduct is true;
     * they are set only by setLiveProductData.
     */
    String minLivePrice;
    String maxLivePrice;

    /**
     * Only the spec JSON goes into the arguments bundle; every other setting is written to fields
     * by DialogBuilder.
     */
    private static ProductBuySelectDialog newInstance(String json) {
        ProductBuySelectDialog fragment = new ProductBuySelectDialog();
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is anchored to the bottom at full screen width and three quarters of the
        // screen height; integer division happens first, so a height of 2400 gives 600 * 3 = 1800,
        // and so does 2401.
        Window window = getDialog().getWindow();
        getDialog().getWindow().getAttributes().windowAnimations =
                R.style.dialog_scale_animstyle;
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            layoutParams.width = width;
            layoutParams.height = height / 4 * 3;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.dialog_product_select_format;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        // Order matters: the adapter must exist before initData runs, because the stock-list
        // callback reads mAdapter.isAllSelect().
        data.clear();
        String json = getArguments().getString("json");
        try {
            // Parse failures are swallowed, leaving data empty and the list blank.
            data = JsonCommonUtil.fromJson(json, new TypeToken<List<ProductYunCangFortmatBean>>() {
            });
        } catch (Exception e) {
        }
        try {
            mJumpOrderConfirmBean = JsonCommonUtil.fromJson(liveInfo, JumpOrderConfirmBean.class);
        } catch (Exception e) {
        }
        mAdapter = new ProductYunCangSelectFormatAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(data);
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // getSpecParams treats true as a complete selection and false as an incomplete one.
        mAdapter.setClickListener(new ProductYunCangSelectFormatAdapter.OnItemViewClickListener() {
            @Override
            public void onItemClick(boolean allSelect) {
                getSpecParams(allSelect);
            }
        });

        mBinding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buying needs a matched entry with stock above zero; dismiss afterwards also
                // fires confirm through onDismiss.
                if (stockBean == null) {
                    ToastBaseUtil.showMessage("请选择规格");
                    return;
                }
                if (stockBean.getInventoryNum() > 0) {
                    if (mOnDialogClickListener != null) {
                        mOnDialogClickListener.jumpOrderConfirm(stockBean.getId(), num);
                    }
                    dismiss();
                } else {
                    ToastBaseUtil.showMessage("库存不足");
                }

            }
        });
        mBinding.tvAddShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in is routed to login before the spec check; after a
                // successful add the dialog stays open.
                if (!UserInfoCache.hasLogin()) {
                    RouterUtils.open("/login/path");
                    return;
                }
                if (stockBean == null) {
                    ToastBaseUtil.showMessage("请选择规格");
                    return;
                }
                if (stockBean.getInventoryNum() > 0) {
                    addGoodsShopCart();
                } else {
                    ToastBaseUtil.showMessage("库存不足");
                }

            }
        });
        mBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With zero total inventory the plus button is ignored silently, without a toast.
                if (totalInventoryNum == 0) {
                    return;
                }
                if (stockBean == null) {
                    ToastBaseUtil.showMessage("请先选择规格");
                    return;
                }
                // For example, with inventory 3 and num 3 the toast shows and num stays 3.
                if (num >= stockBean.getInventoryNum()) {
                    ToastBaseUtil.showMessage("已超出库存");
                    return;
                }
                num++;
                mBinding.tvNum.setText("" + num);
            }
        });
        mBinding.tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (totalInventoryNum == 0) {
                    return;
                }
                if (stockBean == null) {
                    ToastBaseUtil.showMessage("请先选择规格");
                    return;
                }
                // The quantity never goes below 1.
                if (num <= 1) {
                    ToastBaseUtil.showMessage("不能再少了");
                    return;
                }
                num--;
                mBinding.tvNum.setText("" + num);

            }
        });
        initData();

    }

    /**
     * The price range shows first; the stock request is asynchronous, so the stock text and a
     * single price appear only after its callback runs getSpecParams.
     */
    private void initData() {
        setPrice(false);
        LogUtils.e("" + minPrice, "" + maxPrice, "" + photo, "" + goodsId);
        getProductYunCangStockList();
        ImageLoaderUtil.with(getContext())
                .load(photo)
                .apply(ImageLoaderUtil.displayImageOptions())
                .into(mBinding.ivProductImg);

        // Only the listed and delisted states change the bottom bar; any other state leaves the
        // layout as inflated.
        if (ProductStateEnum.PRODUCT_TYPE_UP.getProductState() == productState) {//上架
            // The sold-out check uses the builder's totalInventoryNum, not the fetched stock list.
            if (totalInventoryNum == 0) {//已售罄
                mBinding.tvProductDown.setText("已售罄");
                mBinding.layoutBuy.setVisibility(View.GONE);
                mBinding.tvProductDown.setVisibility(View.VISIBLE);
            } else {
                mBinding.layoutBuy.setVisibility(View.VISIBLE);
                mBinding.tvProductDown.setVisibility(View.GONE);
            }

        } else if (ProductStateEnum.PRODUCT_TYPE_DOWN.getProductState() == productState) {//下架
            //需要隐藏下部件栏，显示已下架的文字
            mBinding.layoutBuy.setVisibility(View.GONE);
            mBinding.tvProductDown.setVisibility(View.VISIBLE);
            mBinding.tvProductDown.setText("已下架");
        }

    }

    ////获取规格详情
    private void getSpecParams(boolean allSelect) {
        // For a complete selection, the state is reset to the range price with the stock text
        // hidden before searching, so when no entry matches, the range stays and buying is
        // blocked.
        if (allSelect) {
            List<String> list = mAdapter.getSelectSpecParamsList();
            String specParams = mAdapter.getSelectSpecParams(list);
            stockBean = null;
            mBinding.tvProductStock.setVisibility(View.GONE);
            setPrice(false);
            for (ProductYunCangStockBean bean : stockList) {
                // The id is turned into text by concatenation, so a null id becomes "null"; the
                // first matching entry wins.
                if (specParams.equals(bean.getSpecParamsIds() + "")) {
                    stockBean = bean;
                    mBinding.tvProductStock.setText(String.format("库存%s件", bean.getInventoryNum() + ""));
                    mBinding.tvProductStock.setVisibility(View.VISIBLE);
                    setPrice(allSelect);
                    // The listener hears of a complete selection only when an entry matches, and
                    // it receives that entry's inventory name.
                    if (mOnDialogClickListener != null) {
                        mOnDialogClickListener.onItemClick(allSelect, bean.getInventoryName());
                    }
                    break;
                }
            }
        } else {
            // An incomplete selection clears the match and notifies the listener with an empty
            // message.
            stockBean = null;
            mBinding.tvProductStock.setVisibility(View.GONE);
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onItemClick(allSelect, "");
            }
            return;
        }
    }

    ///设置金额
    private void setPrice(boolean allSelect) {
        // With true, the matched entry's live or present price is shown as plain text; with false,
        // a "¥" at 16dp is followed by the range at 24dp, for example "¥12~30".
        if (allSelect) {//选中一件
            if (stockBean != null) {
                if (isLiveProduct) {
                    mBinding.tvProductPrice.setText("" + stockBean.getLivePrice());
                } else {
                    mBinding.tvProductPrice.setText("" + stockBean.getPresentPrice());
                }
            }
        } else {
            SpanUtils spanUtils = new SpanUtils()
                    .append("¥")
                    .setFontSize(16, true);
            if (isLiveProduct) {
                spanUtils.append(String.format("%s~%s", minLivePrice, maxLivePrice));
            } else {
                spanUtils.append(String.format("%s~%s", minPrice, maxPrice));
            }
            spanUtils.setFontSize(24, true);
            mBinding.tvProductPrice.setText(spanUtils.create());
        }
    }

    ///加入购物车
    private void addGoodsShopCart() {
        // Posts the current stockBean's id and quantity; only success is handled here, with a
        // toast.
        addDisposable(RetrofitUtils.getInstance()
                .get(ApiEcommerceService.class)
                .goodsAddShopCart(getMap(stockBean.getId()))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        ToastBaseUtil.showMessage("添加购物车成功");
                    }
                }));
    }

    /**
     * For fromType 0 the map is goodsId, goodsInventoryId, goodsNumber and source 1. For fromType
     * 2 with parsed live info it adds anchor, record, room id, room name and source 2, plus
     * rebroadcastAnchorId for a rebroadcast. Any other case sends no source.
     */
    private HashMap<String, Object> getMap(String stockBeanId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("goodsInventoryId", stockBeanId);
        map.put("goodsNumber", num);
        if (fromType == 0) {
            map.put("source", 1);
        } else if (fromType == 2) {
            if (mJumpOrderConfirmBean != null) {
                map.put("anchorId", mJumpOrderConfirmBean.getLiveUserId());
                map.put("liveRecordId", mJumpOrderConfirmBean.getLiveRecordId());
                map.put("liveRoomId", mJumpOrderConfirmBean.getLiveRoomId());
                map.put("liveRoomName", mJumpOrderConfirmBean.getLiveRoomName());
                map.put("source", 2);
                if (mJumpOrderConfirmBean.isLiveRebroadcast()) {
                    map.put("rebroadcastAnchorId", mJumpOrderConfirmBean.getRebroadcastAnchorId());
                }
            }
        }
        return map;
    }

    ///获取库存列表
    private void getProductYunCangStockList() {
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .getProductYunCangStockList(goodsId)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<ProductYunCangStockBean>>() {
                    @Override
                    public void onNext(List<ProductYunCangStockBean> beans) {
                        super.onNext(beans);
                        // A null response becomes an empty list; matching then reruns with the
                        // adapter's current completeness, so specs already selected in the JSON
                        // resolve once stock arrives.
                        stockList = beans;
                        if (stockList == null) {
                            stockList = new ArrayList<>();
                        }
                        getSpecParams(mAdapter.isAllSelect());
                    }
                }));
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every dismissal, whether from close, buy or outside, and passes the adapter's
        // spec data as JSON.
        if (mOnDialogClickListener != null) {
            mOnDialogClickListener.confirm(JsonCommonUtil.toJson(mAdapter.getData()));
        }
        super.onDismiss(dialog);
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {
        void confirm(String result);

        void onItemClick(boolean allSelect, String msg);

        void jumpOrderConfirm(String id, int num);
    }


    /**
     * Each setter writes directly into the dialog's fields, so it must run before the fragment's
     * views are created, which is when setViewData reads them.
     */
    public static class DialogBuilder {
        private ProductBuySelectDialog dialog;
        private String mTag;

        public DialogBuilder(String json) {
            dialog = ProductBuySelectDialog.newInstance(json);
        }

        public ProductBuySelectDialog.DialogBuilder setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
            dialog.setOnDialogClickListener(onDialogClickListener);
            return this;
        }

        //设置数据
        public ProductBuySelectDialog.DialogBuilder setData(String minPrice, String maxPrice, String photo, String goodsId, int productState, int totalInventoryNum,
                                                            boolean isLiveProduct
        ) {
            // The prices are shown as given inside the range text; totalInventoryNum drives the
            // sold-out display and the quantity buttons.
            dialog.maxPrice = maxPrice;
            dialog.minPrice = minPrice;
            dialog.photo = photo;
            dialog.goodsId = goodsId;
            dialog.productState = productState;
            dialog.totalInventoryNum = totalInventoryNum;
            dialog.isLiveProduct = isLiveProduct;
            return this;
        }

        //需要设置直播间的价格
        public ProductBuySelectDialog.DialogBuilder setLiveProductData(String min, String max) {
            dialog.minLivePrice = min;
            dialog.maxLivePrice = max;
            return this;
        }

        /**
         * liveInfo is JSON for JumpOrderConfirmBean; it is used only when fromType is 2.
         */
        public ProductBuySelectDialog.DialogBuilder setProductFromData(int fromType, String liveInfo) {
            dialog.liveInfo = liveInfo;
            dialog.fromType = fromType;
            return this;
        }

        public ProductBuySelectDialog.DialogBuilder setTag(String tag) {
            this.mTag = tag;
            return this;
        }

        /**
         * commitAllowingStateLoss does not throw after the host's state is saved, but then the
         * transaction may not be restored.
         */
        public void build(FragmentTransaction fragmentTransaction) {
            fragmentTransaction.add(dialog, mTag);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
