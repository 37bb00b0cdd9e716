/*
 * Shows a bottom sheet of product categories where the user can tick several and return the ticked
 * ones to the caller. checkData reads the already chosen categories from the "data" extra.
 * setViewData sizes the window, wires the buttons and the chip-style list, then requests the
 * category list. When the list arrives, each item found in the preselected list is marked. OK
 * returns the items marked at that moment under "data" with RESULT_OK; Cancel finishes without
 * setting a result.
 */
package com.valdazo.klyz.ui.product.view.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.R;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.blankj.utilcode.util.ScreenUtils;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.databinding.ShopCategoryDialogBinding;
import com.valdazo.klyz.ui.product.adapter.info.ProductTypeListAdapter;
import com.valdazo.klyz.ui.product.bean.GoodsTypeBean;
import com.valdazo.klyz.utils.BaseItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类多选
 */
@Route(path = "/product/type/list/sel")
public class ProductTypeListSelActivity extends BaseBindingBaseActivity<ShopCategoryDialogBinding> {

    /**
     * list is the one instance the adapter displays, so it is filled in place; selList holds the
     * categories passed in by the caller.
     */
    private ArrayList<GoodsTypeBean> list,selList;

    private ProductTypeListAdapter adapter;

    @Override
    protected boolean checkData(Bundle savedInstanceState) {

        // A missing extra yields null, so it is replaced by an empty list; the marking loop in
        // onNext can then call contains without a null check.
        selList = (ArrayList<GoodsTypeBean>) getIntent().getSerializableExtra("data");
        if(selList==null){
            selList = new ArrayList<>();
        }
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("请选择商品分类");
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The division runs first on integers, so a 2001 px height gives 2001 / 5 = 400, then 400
        // * 4 = 1600 px.
        int appScreenHeight = ScreenUtils.getAppScreenHeight() / 5 * 4;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = appScreenHeight;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);


        mToolbar.setVisibility(View.GONE);

        // Created before the adapter is built so the adapter and the click handlers share this
        // same list.
        list = new ArrayList<>();
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();

                // Walks list in display order; if the request has not returned yet, list is empty
                // and an empty list is sent back.
                ArrayList<GoodsTypeBean> sel=new ArrayList<>();
                for (GoodsTypeBean goodsTypeBean:list){
                    if(goodsTypeBean.isSel()){
                        sel.add(goodsTypeBean);
                    }
                }

                intent.putExtra("data",sel);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        ChipsLayoutManager manager = ChipsLayoutManager.newBuilder(this).setOrientation(ChipsLayoutManager.HORIZONTAL).build();
        mBinding.rvList.setLayoutManager(manager);
        mBinding.rvList.setAdapter(adapter = new ProductTypeListAdapter(list));
        mBinding.rvList.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(17),ViewUtil.dip2px(0),ViewUtil.dip2px(17)));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the item's own flag, which the OK handler later reads; the adapter
                // parameter here shadows the field, and the whole list is redrawn.
                list.get(position).setSel(!list.get(position).isSel());
                adapter.notifyDataSetChanged();
            }
        });

        // Runs after the adapter is attached, so onNext can notify it.
        goodstypeList();
    }

    private void goodstypeList(){
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .getGoodsTypeList(1)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<GoodsTypeBean>>() {
                    @Override
                    public void onNext(List<GoodsTypeBean> result) {
                        super.onNext(result);
                        // A null result keeps whatever list already holds; the marking loop below
                        // still runs over it.
                        if(result!=null){
                            list.clear();
                            list.addAll(result);
                        }

                        for (GoodsTypeBean bean:list){
                            // Matching relies on GoodsTypeBean's equals, since the fetched items
                            // are new objects, not the ones passed in.
                            if (selList.contains(bean)){
                                bean.setSel(true);
                            }
                        }

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base handler sees the error; list stays as it was, so OK would
                        // return no items.
                        super.onError(e);

                    }
                })
        );
    }


    @Override
    protected int requestLayoutId() {
        return com.valdazo.klyz.R.layout.shop_category_dialog;
    }

}
