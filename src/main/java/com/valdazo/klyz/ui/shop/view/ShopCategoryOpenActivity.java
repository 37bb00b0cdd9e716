/*
 * Lets the user pick goods categories, pay a deposit for each, and then shows the categories
 * already opened. Two states drive the screen. In STATE_PAY the grid shows the picked categories
 * in selList, and in STATE_PAY_SUCCESS it shows openList as fetched from the server. updateView
 * rebuilds the shared list from whichever applies and recomputes the total. On start the deposit
 * price is fetched first, then the opened categories are loaded, which decides the state. Paying
 * creates a deposit order, asks the server for Alipay or WeChat pay data and, after a successful
 * pay callback, reloads the opened list.
 */
package com.valdazo.klyz.ui.shop.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.EnvironmentConfig;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiPayService;
import com.valdazo.klyz.api.ApiRoleService;
import com.valdazo.klyz.databinding.ShopCategoryOpenActivityBinding;
import com.valdazo.klyz.ui.order.bean.PayTypeEnum;
import com.valdazo.klyz.ui.order.dialog.SelectPayTypeNewDialog;
import com.valdazo.klyz.ui.product.bean.GoodsTypeBean;
import com.valdazo.klyz.ui.shop.adapter.ShopCategoryAdapter;
import com.valdazo.klyz.ui.shop.bean.ShopCategoryOpenBean;
import com.valdazo.klyz.ui.shop.bean.ShopCategoryPriceBean;
import com.valdazo.klyz.utils.BaseItemDecoration;
import com.valdazo.klyz.utils.pay.PayResultDataBean;
import com.valdazo.klyz.utils.pay.PayUtil;
import com.valdazo.klyz.utils.pay.WxBean;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 开通品类
 */
@Route(path = "/shop/category/open")
public class ShopCategoryOpenActivity extends BaseBindingBaseActivity<ShopCategoryOpenActivityBinding> {
    //是否企业入驻来的
    private boolean isBusinessEntity;

    /**
     * Request code for the category picker; its result is handled in onActivityResult.
     */
    private static final int REQUEST_SEL_CATEGORY = 1;
    private static final int REQUEST_MESSAGE = 2;
    /**
     * Screen states; updateView compares state against 0 for the button label, so STATE_PAY must
     * stay 0.
     */
    private static final int STATE_PAY=0;
    private static final int STATE_PAY_SUCCESS=1;
    private int state=STATE_PAY;
    private ShopCategoryAdapter mAdapter;
    /**
     * Items shown by the grid; the adapter holds this same list, so it is cleared and refilled in
     * place and never replaced.
     */
    ArrayList<MultiItemEntity> list;
    /**
     * Ids sent to the category picker: the opened ones plus the ones picked so far.
     */
    ArrayList<String> oldList;
    /**
     * Categories already opened, as last returned by the server.
     */
    ArrayList<ShopCategoryOpenBean> openList;
    /**
     * Total last shown, price times grid items; sent as the amount of a refund.
     */
    private double money = 0;
    /**
     * Categories picked on this screen and not yet paid for; emptied on every reload of openList.
     */
    ArrayList<GoodsTypeBean> selList;
    private int orderNo;
    private boolean hasWaitPayOrder=false;
    /**
     * Deposit per category; stays 500 until getPrice reads the server value.
     */
    private double price = 500;
    private String MyOrderNo;
    SelectPayTypeNewDialog mSelectPayTypeNewDialog;

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        // A missing extra defaults to false.
        isBusinessEntity = getIntent().getBooleanExtra("isBusinessEntity", false);

        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("开通品类橱窗");
        oldList = new ArrayList<>();
        list = new ArrayList<>();
        selList = new ArrayList<>();
        openList = new ArrayList<>();
        mBinding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.open(EnvironmentConfig.H5.AGREEMENT_OPEN_YUNCANG_AGREEMENT);
            }
        });
        mBinding.includeCategory.tvTitle.setText("经营商品类目");
        mBinding.includeCategory.etText.setHint("请添加");
        ((View) mBinding.includeCategory.etText.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt on every tap from both opened and picked ids, so the picker always gets
                // the current set.
                oldList.clear();
                for (ShopCategoryOpenBean bean : openList) {
                    oldList.add(bean.getGoodsTypeId());
                }
                for (GoodsTypeBean bean : selList) {
                    oldList.add(bean.getId());
                }
                // The picker's result comes back in onActivityResult under REQUEST_SEL_CATEGORY.
                ARouter.getInstance().build("/shop/category/sel").withSerializable("data", oldList).withTransition(R.anim.scale_dialog_in_anim, R.anim.scale_dialog_out_anim).navigation(getActivityContext(), REQUEST_SEL_CATEGORY);
            }
        });
        mBinding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvList.setAdapter(mAdapter = new ShopCategoryAdapter(list));
        mBinding.rvList.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(17)));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only picked GoodsTypeBean items can be removed; taps on opened
                // ShopCategoryOpenBean items do nothing. Removing the item from selList as well
                // keeps it out of the next updateView and out of the pay amount.
                if (list.get(position) instanceof GoodsTypeBean) {
                    selList.remove(list.get(position));
                    list.remove(position);
                    mAdapter.notifyItemRemoved(position);
                }
            }
        });
        mBinding.btnRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                depositorderRefund();
            }
        });
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once categories are open, the button goes back to STATE_PAY so more can be
                // picked; updateView then shows selList, which the last reload emptied.
                if (state==STATE_PAY_SUCCESS){
                    state=STATE_PAY;
                    updateView();
                    mAdapter.notifyDataSetChanged();
                }else{
                    showPayTypeDialog();
                }
            }
        });
        // Draws the empty STATE_PAY view before any data arrives.
        updateView();
        // getPrice chains into depositorderItem, which settles the real state.
        getPrice();
    }

    private void showPayTypeDialog() {
        // A new dialog for each tap; the pay callback later dismisses this instance.
        mSelectPayTypeNewDialog = new SelectPayTypeNewDialog(this);
        mSelectPayTypeNewDialog.setOnDialogClickListener(new SelectPayTypeNewDialog.OnDialogClickListener() {
            @Override
            public void confirmPayType(int type) {
                depositorderCreate(type);
            }
        });

    }

    private void depositorderCreate(int type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Amount counts only newly picked categories, for example 3 picks at 500 give 1500.0.
        hashMap.put("actualPayMoney", price * selList.size());
        long[] ls=new long[selList.size()];
        for (int i = 0; i <selList.size() ; i++) {
            // Ids are strings parsed to long; a non-numeric id throws NumberFormatException before
            // any request is made.
            ls[i]=Long.parseLong(selList.get(i).getId());
        }
        hashMap.put("goodsTypeIds",ls);
        showLoading();
        addDisposable(RetrofitUtils.getInstance().get(ApiRoleService.class).yunstorageCreateSupplier(hashMap)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<PayResultDataBean>() {
                    @Override
                    public void onNext(PayResultDataBean resultDataBean) {
                        super.onNext(resultDataBean);
                        // The type chosen in the dialog selects the pay channel; any other type
                        // sends no pay request and only ends the loading.
                        if (PayTypeEnum.ali_pay.getType()==type){
                            payAil(resultDataBean);
                        }else if (PayTypeEnum.wx_pay.getType()==type){
                            payWx(resultDataBean);
                        }
                        // Loading ends once the pay request is sent, not when the payment
                        // finishes.
                        finishLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishLoading();
                    }
                }));
    }
    /**
     * Requests WeChat pay parameters for the created order, then hands them to PayUtil with the
     * shared callback.
     */
    public void payWx(PayResultDataBean resultDataBean) {
        addDisposable(RetrofitUtils.getInstance().get(ApiPayService.class).payWx(getPayMap(resultDataBean))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<WxBean>() {
                    @Override
                    public void onNext(WxBean wxBean) {
                        super.onNext(wxBean);
                        PayUtil.doPayWx(getActivityContext(), wxBean, callPayBack);
                    }
                }));
    }

    /**
     * Same flow as payWx, but the server returns an Alipay order string.
     */
    public void payAil(PayResultDataBean resultDataBean) {
        addDisposable(RetrofitUtils.getInstance().get(ApiPayService.class).payAli(getPayMap(resultDataBean))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        PayUtil.doPayAli(getActivityContext(), s, callPayBack);
                    }
                }));
    }

    /**
     * Maps the created order to the keys both pay endpoints take; the order's unit number goes out
     * as recordId.
     */
    private HashMap<String, Object> getPayMap(PayResultDataBean resultDataBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("body", resultDataBean.getBody());
        map.put("recordId", resultDataBean.getUnitNo());
        map.put("subject", resultDataBean.getSubject());
        map.put("totalAmount", resultDataBean.getTotalAmount());
        return map;
    }

    /**
     * Receives the pay outcome from PayUtil. On success it waits 100 ms on the handler, closes the
     * pay dialog and reloads the opened list, so the screen can switch to STATE_PAY_SUCCESS. A
     * failed payment leaves the screen unchanged.
     */
    private PayUtil.CallBackPay callPayBack = new PayUtil.CallBackPay() {
        @Override
        public void Call(boolean isFlag) {
            LogUtils.e("PayUtil.CallBackPay callPayBack.isFlag:" + isFlag);
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFlag) {
                        mSelectPayTypeNewDialog.dismiss();
                        depositorderItem();
                    }
                }
            }, 100);
        }
    };

    private void getPrice() {
        showLoading();
        addDisposable(RetrofitUtils.getInstance().get(ApiRoleService.class).yunstorageGetPrice()
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<ShopCategoryPriceBean>() {
                    @Override
                    public void onNext(ShopCategoryPriceBean price) {
                        super.onNext(price);
                        LogUtils.e(price);
                        try {
                            // The parameter named price is the bean, so the field is reached
                            // through the outer instance. A price that fails to parse lands in the
                            // catch and closes the screen, the same as a failed request.
                            ShopCategoryOpenActivity.this.price = Double.parseDouble(price.getPrice());
                            mBinding.includeMessage.tvMessage.setText("开通云仓橱窗需缴纳保证金，后续可在“我的-店铺信息”中退还， 1个类目的保证金为"+ShopCategoryOpenActivity.this.price+"元");
                            // The opened list is loaded only after the price is known, so
                            // updateView totals use the server price.
                            depositorderItem();
                        } catch (Exception e) {
                            ToastUtils.showShort("押金金额获取失败");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("押金金额获取失败");
                        finish();
                    }
                }));
    }

    private void depositorderItem() {
        showLoading();
        addDisposable(RetrofitUtils.getInstance().get(ApiRoleService.class).yunstorageQueryList()
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<ShopCategoryOpenBean>>() {
                    @Override
                    public void onNext(List<ShopCategoryOpenBean> res) {
                        super.onNext(res);
                        LogUtils.e(res);
                        openList.clear();
                        openList.addAll(res);
                        // Any opened category switches to STATE_PAY_SUCCESS; an empty list keeps
                        // the pick-and-pay view.
                        if (openList.size() > 0) {
                            state=STATE_PAY_SUCCESS;
                        } else {
                            state=STATE_PAY;
                        }
                        // Picks are dropped on every reload, because after a payment they appear
                        // in openList.
                        selList.clear();
                        mAdapter.notifyDataSetChanged();
                        updateView();
                        finishLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishLoading();
                    }
                }));
    }

    private void depositorderRefund() {
        showLoading();
        HashMap<String, Object> hashMap = new HashMap<>();
        // Sends whatever money and orderNo hold at the time of the tap; the reply is only logged.
        hashMap.put("actualPayMoney", money);
        hashMap.put("orderNo", orderNo);
        addDisposable(RetrofitUtils.getInstance().get(ApiRoleService.class).yunstorageRefundSupplier(hashMap)
                .compose(RxHelper.ioMain())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        LogUtils.e(o);
                        finishLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishLoading();
                    }
                }));
    }

    private void updateView() {
        // Rebuilds the grid source for the current state; callers notify the adapter themselves.
        list.clear();
        switch (state) {
            case STATE_PAY:
                list.addAll(selList);
                // The message row stays hidden until getPrice has filled in its text.
                if (mBinding.includeMessage.tvMessage.getText().length()>0) {
                    ((View) mBinding.includeMessage.tvMessage.getParent()).setVisibility(View.VISIBLE);
                }
                ((View) mBinding.includeCategory.tvTitle.getParent()).setVisibility(View.VISIBLE);
                ((View) mBinding.tvAgreement.getParent()).setVisibility(View.VISIBLE);
                mBinding.llState.setVisibility(View.GONE);
                mBinding.tvHaveCategoryTitle.setVisibility(View.GONE);
                break;
            case STATE_PAY_SUCCESS:
                list.addAll(openList);
                ((View) mBinding.includeMessage.tvMessage.getParent()).setVisibility(View.GONE);
                ((View) mBinding.includeCategory.tvTitle.getParent()).setVisibility(View.GONE);
                ((View) mBinding.tvAgreement.getParent()).setVisibility(View.GONE);
                mBinding.llState.setVisibility(View.VISIBLE);
                mBinding.tvHaveCategoryTitle.setVisibility(View.VISIBLE);
                break;
        }
        // The total follows what the grid shows: picks in STATE_PAY, opened categories in
        // STATE_PAY_SUCCESS. For example, 2 items at 500 give 1000.0.
        money = price * list.size();
        // The currency sign is drawn smaller than the amount; both sizes are in dp.
        mBinding.tvDeposit.setText(new SpanUtils().append("¥").setFontSize(45,true).append("" + money).setFontSize(60,true).create());

        mBinding.btnSave.setText(state == 0 ? "立即支付" : "去开通更多橱窗位");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns are ignored for every request code.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_SEL_CATEGORY:
                if (data != null) {
                    ArrayList<GoodsTypeBean> arrayList = (ArrayList<GoodsTypeBean>) data.getSerializableExtra("data");
                    if (arrayList != null) {
                        // Returned categories are added to the existing picks, not swapped in for
                        // them.
                        selList.addAll(arrayList);
                    }
                }
                list.clear();
                list.addAll(selList);
                mAdapter.notifyDataSetChanged();
                updateView();
                break;
            case REQUEST_MESSAGE:
                // Reports success to the caller, closes this screen and opens product management.
                setResult(RESULT_OK);
                finish();
                ARouter.getInstance().build("/product/manage").navigation();
                break;
        }
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.shop_category_open_activity;
    }
}
