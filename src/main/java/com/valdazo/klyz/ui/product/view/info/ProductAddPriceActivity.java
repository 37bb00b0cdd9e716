/*
 * Shows the inventory price rows of a ProductAddBean received as the "data" extra, lets the user
 * delete rows, and returns the bean the same way on save. On open it fetches the goods type for
 * pab's type id and writes the type's recommended commission rate and service rate into every
 * inventory row. If that request fails, the screen closes. The displayed list is a header entry
 * followed by the inventory rows, so a list position is one greater than the matching inventory
 * index.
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
import com.belnoto.common.module.ClassBean;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.databinding.ProductAddPriceActivityBinding;
import com.valdazo.klyz.ui.product.adapter.info.ProductAddPriceAdapter;
import com.valdazo.klyz.ui.product.bean.GoodsTypeRateBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddPriceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/product/add/price")
public class ProductAddPriceActivity extends BaseBindingBaseActivity<ProductAddPriceActivityBinding> {

    private ProductAddBean pab;
    private ProductAddPriceAdapter mAdapter;
    private List<MultiItemEntity> list;
    private GoodsTypeRateBean goodsType;

    @Override
    protected boolean checkData(Bundle bundle) {
        // Reads the bean that setViewData and getGoodsType depend on; this check always passes.
        pab = (ProductAddBean) getIntent().getSerializableExtra("data");
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("销售价格");

        mToolbar.setRightName("保存");
        mToolbar.setRightNameClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save returns pab, including any rows deleted here, as the "data" result.
                Intent intent=new Intent();
                intent.putExtra("data",pab);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        list = new ArrayList<>();
        // A ClassBean header occupies position 0, and the inventory rows follow from position 1.
        list.add(new ClassBean(-1, 1));
        list.addAll(pab.getGoodsInventorys());

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(mAdapter = new ProductAddPriceAdapter(list));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_del) {
                    // Subtracting one maps the adapter row back to pab's inventory index; for
                    // example, deleting row 2 removes inventory item 1. Both lists are updated so
                    // they stay aligned.
                    ProductAddPriceActivity.this.pab.getGoodsInventorys().remove(position - 1);
                    list.remove(position);
                    mAdapter.notifyItemRemoved(position);
                }
            }
        });


        getGoodsType();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.product_add_price_activity;
    }

    public void getGoodsType() {
        showLoading();
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .getGoodsTypeGet(pab.getTypeId())
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<GoodsTypeRateBean>() {
                    @Override
                    public void onNext(GoodsTypeRateBean data) {
                        super.onNext(data);
                        if (data != null) {
                            goodsType = data;
                            // Each inventory row takes the type's recommended commission rate as
                            // its minimum buy commission rate, and the type's service rate as its
                            // own.
                            for(ProductAddPriceBean item : pab.getGoodsInventorys()){
                                item.setMinBuyCommissionRate(goodsType.getRecommendCommissionRate());
                                item.setServiceRate(goodsType.getServiceRate());
                            }
                        }
                        finishLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishLoading();
                        // A failed fetch closes the screen without setting a result.
                        finish();
                    }
                }));
    }
}
