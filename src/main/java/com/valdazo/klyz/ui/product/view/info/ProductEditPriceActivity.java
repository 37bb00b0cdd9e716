/*
 * Lets the user edit the price and commission settings of each inventory entry of one goods item
 * and submit them all in one request. checkData reads the item id from the launching intent.
 * setViewData then builds the list, wires the toolbar submit button and the per-row delete, and
 * loads the entries from the server. The loaded entries fill priceList, which the adapter displays
 * and which row deletion and save both use. A successful submit returns RESULT_OK with the "data"
 * extra and closes the screen, and a failed or empty load also closes it.
 */
package com.valdazo.klyz.ui.product.view.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.databinding.ProductEditPriceActivityBinding;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.product.adapter.info.ProductEditPriceAdapter;
import com.valdazo.klyz.ui.product.bean.GoodsTypeBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddPriceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opened through the router by this path; callers pass the item id as the "id" extra.
 */
@Route(path = "/product/edit/price")
public class ProductEditPriceActivity extends BaseBindingBaseActivity<ProductEditPriceActivityBinding> {

    /**
     * The adapter holds this same list instance, so it is cleared and refilled on load, shrunk on
     * delete and sent as the request body on submit.
     */
    private List<ProductAddPriceBean> priceList;
    private ProductEditPriceAdapter mAdapter;
    private GoodsTypeBean goodsType;
    private ProductAddBean pab;
    private String id;

    @Override
    protected boolean checkData(Bundle mSavedInstance) {
        // The extra is read as a Serializable and cast to String; a missing extra gives null,
        // which goodsInventoryList answers with a toast and by closing the screen.
        id = (String) getIntent().getSerializableExtra("id");
        return true;
    }

    @Override
    protected void setViewData(Bundle mSavedInstance) {
        super.setViewData(mSavedInstance);
        setTitle("价格修改");
        mToolbar.setRightName("提交");
        mToolbar.setRightNameClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        priceList = new ArrayList<>();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProductEditPriceAdapter(priceList);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position is used to remove from both pab's inventory list and
                // priceList, so the two lists must hold their rows in the same order.
                if (view.getId() == R.id.iv_del) {
                    if (pab != null) {
                        pab.getGoodsInventorys().remove(position);
                    }
                    priceList.remove(position);
                    // Since the adapter shares priceList, the row is already gone from its data;
                    // this call only updates and animates that one row.
                    mAdapter.notifyItemRemoved(position);
                }
            }
        });
        goodsInventoryList();
    }

    public void goodsInventoryList() {
        // A null or empty id stops here, before any loading indicator is shown or request is sent.
        if (id == null || id.length() <= 0) {
            ToastUtils.showShort("商品ID不存在");
            finish();
            return;
        }
        showLoading();
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class).goodsInventoryList(id)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<ProductAddPriceBean>>() {
                    @Override
                    public void onNext(List<ProductAddPriceBean> bean) {
                        super.onNext(bean);
                        if (bean != null) {
                            for (ProductAddPriceBean item : bean) {
                                // Copies the price as loaded into curPrice before any edits, so
                                // the row can still show the old price while presentPrice is being
                                // changed.
                                item.setCurPrice(item.getPresentPrice());
                            }
                            // Clearing and refilling keeps the list instance the adapter holds,
                            // instead of replacing it with the response list.
                            priceList.clear();
                            priceList.addAll(bean);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A null body closes the screen; finishLoading below still runs in
                            // that case.
                            finish();
                        }
                        finishLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishLoading();
                        finish();
                    }
                }));
    }



    private void save() {
        showLoading();
        List<Map<String, Object>> param = new ArrayList<>();
        for (ProductAddPriceBean item : priceList) {
            Map<String, Object> map = new HashMap<>();
            map.put("costPrice", item.getCostPrice());// 成本价
            map.put("id", item.getId());// 规格ID
            map.put("buyCommissionRate", item.getBuyCommissionRate());// 推荐佣金比例
            map.put("liveShareCommissionRate", item.getLiveShareCommissionRate());// 带货佣金比例
            map.put("relayShareCommissionRate", item.getRelayShareCommissionRate());// 转播佣金比例
            map.put("originalPrice", item.getOriginalPrice());// 原价
            map.put("presentPrice",item.getPresentPrice());// 销售价
            param.add(map);
        }
        // The body is priceList itself, so it carries the beans exactly as the rows' fields have
        // edited them.
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class).goodsInventoryModifyPrice(priceList)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object object) {
                        super.onNext(object);
                        Intent mIntent = new Intent();
                        mIntent.putExtra("data", pab);
                        // The result is set before finish so that the caller receives it together
                        // with the "data" extra.
                        setResult(RESULT_OK, mIntent);
                        finishLoading();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the screen stays open and the list keeps its edits, so the
                        // user can submit again.
                        finishLoading();
                    }
                }));



    }

    @Override
    protected int requestLayoutId() {
        return R.layout.product_edit_price_activity;
    }

}
