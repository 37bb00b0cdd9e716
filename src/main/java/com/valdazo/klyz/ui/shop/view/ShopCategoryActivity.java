package com.valdazo.klyz.ui.shop.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.blankj.utilcode.util.ScreenUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.databinding.ShopCategoryDialogBinding;
import com.valdazo.klyz.ui.product.bean.GoodsTypeBean;
import com.valdazo.klyz.ui.shop.adapter.ShopCategoryAdapter;
import com.valdazo.klyz.utils.BaseItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择分类,类目
 */
@Route(path = "/shop/category/sel")
public class ShopCategoryActivity extends BaseBindingBaseActivity<ShopCategoryDialogBinding>{

    /**
     * Category ids passed in by the caller, which are hidden from the list. Replaced by an empty
     * list when the extra is missing, so the later contains checks still work.
     */
    private ArrayList<String> oldList;

    /**
     * Adapter data. Only GoodsTypeBean items are ever added, which the casts in the click handler
     * depend on.
     */
    private ArrayList<MultiItemEntity> list;

    /**
     * Rebuilt from the current selection flags each time OK is pressed.
     */
    private ArrayList<GoodsTypeBean> selList;

    private ShopCategoryAdapter adapter;

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        oldList = (ArrayList<String>) getIntent().getSerializableExtra("data");
        if (oldList==null){
            oldList = new ArrayList<String>();
        }
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);


        // Turns the activity window into a full-width panel pinned to the bottom of the screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        int height = ScreenUtils.getAppScreenHeight();
        // Divides before multiplying, so the result rounds down to a multiple of 4: a height of
        // 1999 gives 399 * 4 = 1596.
        height = height/5*4;

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = height;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        mToolbar.setVisibility(View.GONE);

        list = new ArrayList<>();
        selList = new ArrayList<>();

        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();

                // Cleared first so that repeated OK taps do not add the same beans twice.
                selList.clear();
                for (MultiItemEntity bean:list) {
                    if (bean instanceof GoodsTypeBean && ((GoodsTypeBean) bean).isSel){
                        selList.add((GoodsTypeBean) bean);
                    }
                }

                // Returns the chosen beans under "data" and closes; Cancel closes without setting
                // a result.
                intent.putExtra("data",selList);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        mBinding.rvList.setLayoutManager(new GridLayoutManager(this,3));
        mBinding.rvList.setAdapter(adapter = new ShopCategoryAdapter(list,true));
        // Spacing for the three-column grid, given in dp and converted to pixels.
        mBinding.rvList.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(17),
                ViewUtil.dip2px(0),ViewUtil.dip2px(17)));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ((GoodsTypeBean) list.get(position)).isSel = !((GoodsTypeBean) list.get(position)).isSel;

                // A full refresh so the tapped cell shows its new selection state.
                adapter.notifyDataSetChanged();
            }
        });
        // Called only after the adapter is attached, because onNext notifies it.
        goodstypeList();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.shop_category_dialog;
    }

    /**
     * 查询类目
     */
    private void goodstypeList(){
        // The request is registered through addDisposable, and its result is delivered via
        // RxHelper's schedulers before it touches the views.
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .getGoodsTypeList(1)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<GoodsTypeBean>>(){
                    @Override
                    public void onNext(List<GoodsTypeBean> bean) {
                        super.onNext(bean);
                        if (bean != null){

                            // A non-null response replaces the whole list; a null one leaves it as
                            // it was, yet the adapter is still refreshed.
                            list.clear();

                            for (GoodsTypeBean gtb : bean){
                                // Categories whose id equals one of the caller's ids are skipped,
                                // so they cannot be picked again.
                                if (!oldList.contains(gtb.getId())) {
                                    list.add(gtb);
                                }
                            }
                        }



                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only passed to the base handler, so the grid keeps whatever
                        // it held before.
                        super.onError(e);
                    }
                }));
    }
}
