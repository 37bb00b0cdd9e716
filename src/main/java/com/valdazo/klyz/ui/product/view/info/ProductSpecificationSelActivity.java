/*
 * Lets the user choose specification groups for one product type and returns them to the caller.
 * The presenter holds goodsTypeId, the groups shown by the adapter (allGoodsSpecs) and pab. Groups
 * are fetched here only when allGoodsSpecs starts empty, and again after the add screen returns
 * RESULT_OK. The next button calls presenter.save, then returns pab as "data" and the full group
 * list as "allGoodsSpecs" with RESULT_OK.
 */
package com.valdazo.klyz.ui.product.view.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.databinding.ProductSpecificationSelActivityBinding;
import com.valdazo.klyz.ui.product.adapter.info.ProductSpecificationSelGroupAdapter;
import com.valdazo.klyz.ui.product.bean.info.ProductSpecificationGroupBean;
import com.valdazo.klyz.ui.product.contract.ProductSpecificationSelContract;
import com.valdazo.klyz.ui.product.presenter.ProductSpecificationSelPresenter;

import java.util.List;

@Route(path = "/product/specification/sel")
public class ProductSpecificationSelActivity extends BaseBindMvpBaseActivity<ProductSpecificationSelPresenter, ProductSpecificationSelActivityBinding> implements ProductSpecificationSelContract.IView {

    private ProductSpecificationSelGroupAdapter adapter;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("规格组");
        mToolbar.setRightName("添加规格组");
        mToolbar.setRightNameClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addGroup();
            }
        });

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the presenter's list, so it is refilled in place and then notified.
        mBinding.rvList.setAdapter(adapter = new ProductSpecificationSelGroupAdapter(presenter.allGoodsSpecs));

        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save runs before the extras are built, so any change it makes to pab is included
                // in the result.
                presenter.save();
                Intent intent = new Intent();
                intent.putExtra("data", presenter.pab);
                intent.putExtra("allGoodsSpecs",presenter.allGoodsSpecs);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        // A list the presenter already holds is shown as is, with no request.
        if(presenter.allGoodsSpecs.size() == 0){
            getSpecList();
        }
    }

    private void getSpecList(){
        showLoading();
        // Requests the groups for goodsTypeId and the cached user's supplier id; the subscription
        // is registered through addDisposable.
        addDisposable(RetrofitUtils.getInstance()
                .get(ApiEcommerceService.class)
                .goodsSpecTemplateListGoodsTypeId(presenter.goodsTypeId, UserInfoCache.getUserBean().getSupplierId())
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<ProductSpecificationGroupBean>>() {
                    @Override
                    public void onNext(List<ProductSpecificationGroupBean> list) {
                        super.onNext(list);
                        // A null response keeps the old rows; a non-null one replaces them in
                        // place, so the adapter's reference stays valid.
                        if (list != null) {
                            presenter.allGoodsSpecs.clear();
                            presenter.allGoodsSpecs.addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                        finishLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On error the list is left as it was and only the loading state ends.
                        finishLoading();
                    }
                }));
    }
    @Override
    public void addGroup() {
        // Passes the current goodsTypeId to the add screen under "goodsTypeId", with request code
        // 1.
        ARouter.getInstance().build("/product/specification/add")
                .withString("goodsTypeId",presenter.goodsTypeId)
                .navigation(this,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // After a group is added, refetches so the new group appears; this replaces the whole
        // list.
        getSpecList();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.product_specification_sel_activity;
    }
}
