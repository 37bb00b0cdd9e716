/*
 * Screen for editing the stock of a product's price entries. checkData reads the product "id"
 * extra. setViewData wires the toolbar submit action and the list, then loads the entries. The
 * loaded entries fill priceList, which the adapter also reads. Rows removed with the delete icon
 * are left out of the submit request. save sends one map per remaining row, returns RESULT_OK and
 * closes the screen on success.
 */
package com.valdazo.klyz.ui.product.view.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.databinding.ProductEditInventoryActivityBinding;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.product.adapter.info.ProductEditInventoryAdapter;
import com.valdazo.klyz.ui.product.bean.GoodsTypeBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddPriceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path= "/product/edit/inventory")
public class ProductEditInventoryActivity extends BaseBindingBaseActivity<ProductEditInventoryActivityBinding> {
    private GoodsTypeBean goodsType;
    private ProductAddBean pab;
    private String id;
    private List<ProductAddPriceBean> priceList;
    private ProductEditInventoryAdapter mAdapter;

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        // With no "id" extra this is null, and goodsInventoryList then shows a toast and closes
        // the screen.
        id=(String)getIntent().getSerializableExtra("id");
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("修改库存");
        mToolbar.setRightName("提交");
        mToolbar.setRightNameClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        priceList=new ArrayList<>();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(ProductEditInventoryActivity.this));
        // The adapter is given priceList itself, so the later clear, addAll and remove calls
        // change what it shows once it is notified.
        mBinding.rvList.setAdapter(mAdapter=new ProductEditInventoryAdapter(priceList));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.iv_del){
                    // The removal is only local; the row is simply left out of the list that save
                    // sends.
                    priceList.remove(position);
                    mAdapter.notifyItemRemoved(position);

                }
            }
        });
        goodsInventoryList();
    }

    public void goodsInventoryList() {
        if ( id!=null&&id.length()>0)
        {
            showLoading();
            addDisposable(RetrofitUtils.getInstance()
                    .get(ApiEcommerceService.class)
                    .goodsInventoryList(id)
                    .compose(RxHelper.applySchedulers())
                    .subscribeWith(new HttpFunc<List<ProductAddPriceBean>>() {

                        @Override
                        public void onNext(List<ProductAddPriceBean> objectHttpResult) {
                            super.onNext(objectHttpResult);
                            if (objectHttpResult!=null) {
                                for (ProductAddPriceBean bean : objectHttpResult) {
                                    // The loaded count is kept as curInventoryNum, and
                                    // ProductEditInventoryLayout shows it as the current stock.
                                    // inventoryNum is then free to hold the edited value.
                                    bean.setCurInventoryNum(bean.getInventoryNum());
                                }
                                priceList.clear();
                                priceList.addAll(objectHttpResult);
                                mAdapter.notifyDataSetChanged();
                            }else{
                                // A null list closes the screen, just as an error does.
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
                    })
            );
        } else {
            ToastUtils.showShort("商品ID不存在");
            finish();
        }



    }

    private void save() {
        showLoading();
        ArrayList<HashMap<String, Object>> updateGoodsInventoryList=new ArrayList<>();
        // inventoryNum holds the value edited in each row, which the row layout writes back into
        // the bean.
        for (ProductAddPriceBean bean:priceList){
            HashMap<String, Object> updateGoodsInventoryParam=new HashMap<>();
            updateGoodsInventoryParam.put("goodsId",bean.getGoodsId());
            updateGoodsInventoryParam.put("id",bean.getId());
            updateGoodsInventoryParam.put("inventoryNum",bean.getInventoryNum());
            // The shop id is read from UserInfoCache for each row.
            updateGoodsInventoryParam.put("shopId",UserInfoCache.getUserBean().getSupplierId());
            updateGoodsInventoryList.add(updateGoodsInventoryParam);
        }
        addDisposable(RetrofitUtils.getInstance()
                .get(ApiEcommerceService.class)
                .goodsInventoryModifyInventorynum(updateGoodsInventoryList)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object objectHttpResult) {
                        super.onNext(objectHttpResult);
                        Intent intent=new Intent();
                        intent.putExtra("data",pab);
                        // The result is set before finish so the caller gets RESULT_OK together
                        // with the "data" extra.
                        setResult(RESULT_OK,intent);
                        finishLoading();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the loading view is hidden; the screen stays open with
                        // the edits, so the user can submit again.
                        finishLoading();
                    }
                })
        );

    }



    @Override
    protected int requestLayoutId() {
        return R.layout.product_edit_inventory_activity;
    }
}
