/*
 * Lets the user choose up to five goods categories as the shop's recommended categories, then
 * saves them. The category chips (goodsTypeList) and the chosen chips (recommendList) share the
 * same bean objects, so a bean's selected flag and its membership in recommendList are kept in
 * step by both click handlers. The category list is fetched from the server, and categories
 * already present in the passed-in shopConfig start out selected. Save posts the shop id and the
 * chosen ids, and on success returns recommendList to the caller and closes.
 */
package com.valdazo.klyz.ui.shop.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.databinding.ShopDetailAddRecommendActivityBinding;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.product.bean.GoodsTypeBean;
import com.valdazo.klyz.ui.shop.adapter.ShopDetailGoodsTypeAdapter;
import com.valdazo.klyz.ui.shop.adapter.ShopDetailRecommendAdapter;
import com.valdazo.klyz.ui.shop.bean.ShopDetailConfigBean;
import com.valdazo.klyz.utils.BaseItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/shop/detail/add/recommend")
public class ShopDetailAddRecommendActivity extends BaseBindingBaseActivity<ShopDetailAddRecommendActivityBinding> {


    /**
     * Category chips; each item's sel flag means it is currently in recommendList.
     */
    private ShopDetailGoodsTypeAdapter mGoodsTypeAdapter;
    private List<ShopDetailConfigBean.GoodsTypesBean> goodsTypeList;
    private ShopDetailRecommendAdapter mRecommendAdapter;
    /**
     * Chosen categories in the order they were added; this same list is sent on save and returned
     * as the result.
     */
    private ArrayList<ShopDetailConfigBean.GoodsTypesBean> recommendList;
    /**
     * Current configuration from the launching intent; may be null, in which case nothing starts
     * selected.
     */
    private ShopDetailConfigBean shopConfig;

    @Override
    protected boolean checkData(Bundle bundle) {
        // The lists are created before setViewData builds the adapters from them. Afterwards they
        // are only cleared and filled, never reassigned, so notifyDataSetChanged is enough to
        // redraw them.
        goodsTypeList = new ArrayList<>();
        recommendList = new ArrayList<>();
        shopConfig = (ShopDetailConfigBean) getIntent().getSerializableExtra("shopConfig");
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.shop_detail_add_recommend_activity;
    }

    @Override
    protected void setViewData(Bundle bundle) {
        super.setViewData(bundle);
        setTitle("添加推荐位");
        mBinding.rvRecommend.setLayoutManager(ChipsLayoutManager.newBuilder(this).setOrientation(ChipsLayoutManager.HORIZONTAL).build());
        mBinding.rvRecommend.setAdapter(mRecommendAdapter = new ShopDetailRecommendAdapter(recommendList));
        mBinding.rvRecommend.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(10), ViewUtil.dip2px(0), ViewUtil.dip2px(10)));
        mRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing a recommendation works by id, because recommendList holds the same
                // objects as goodsTypeList. Clearing sel on the matching category chip lets it be
                // chosen again.
                String id = recommendList.remove(position).getId();
               for (ShopDetailConfigBean.GoodsTypesBean bean : goodsTypeList){
                   if (bean.getId().equals(id)){
                       bean.setSel(false);
                   }
               }
                mRecommendAdapter.notifyDataSetChanged();
                mGoodsTypeAdapter.notifyDataSetChanged();
            }
        });


        ChipsLayoutManager manager =  ChipsLayoutManager.newBuilder(this)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        mBinding.rvGoodsType.setLayoutManager(manager);
        mBinding.rvGoodsType.setAdapter(mGoodsTypeAdapter = new ShopDetailGoodsTypeAdapter(goodsTypeList, true));
        mBinding.rvGoodsType.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(10), ViewUtil.dip2px(0), ViewUtil.dip2px(10)));
        mGoodsTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The cap is checked only when selecting, so a selected chip can still be cleared
                // when there are five. Example: with five chosen, tapping an unselected chip shows
                // the toast and changes nothing, while tapping a selected one drops the count to
                // four.
                if (!goodsTypeList.get(position).isSel()){
                    if (recommendList.size() == 5){
                        ToastUtils.showShort("最多选择5个分类");
                        return;
                    }
                }
                // Toggles the flag first, then adds or removes according to the new state.
                goodsTypeList.get(position).setSel(!goodsTypeList.get(position).isSel());
                if (goodsTypeList.get(position).isSel()){
                    recommendList.add(goodsTypeList.get(position));
                }else {
                    // Removal uses equals(), so it depends on GoodsTypesBean equality.
                    recommendList.remove(goodsTypeList.get(position));
                }

                mRecommendAdapter.notifyDataSetChanged();
                mGoodsTypeAdapter.notifyDataSetChanged();

            }
        });

        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // Called after both adapters are set, so the onNext callback can notify them.
        getGoodsTypeListAll();
    }

    /**
     * Fetches every category for the current supplier. Each one is converted to a GoodsTypesBean,
     * and the ones already in shopConfig are pre-selected.
     */
    public void getGoodsTypeListAll() {
        showLoading();
        addDisposable(RetrofitUtils.getInstance().get(
                ApiEcommerceService.class).goodsListShopType(UserInfoCache.getUserBean().getSupplierId())
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<GoodsTypeBean>>() {
                    @Override
                    public void onNext(List<GoodsTypeBean> list) {
                        super.onNext(list);
                        if (list != null) {
                            goodsTypeList.clear();
                            for (GoodsTypeBean bean : list) {
                                // Copies only the id and the type name; the selected flag starts
                                // out false.
                                ShopDetailConfigBean.GoodsTypesBean model = new ShopDetailConfigBean.GoodsTypesBean();
                                model.setId(bean.getId());
                                model.setName(bean.getTypeName());
                                // The model is a new object, so contains() finds it only if
                                // GoodsTypesBean.equals matches it against the configured beans.
                                if (shopConfig != null && shopConfig.getGoodsTypes().contains(model)){
                                    model.setSel(true);
                                    recommendList.add(model);
                                }
                                goodsTypeList.add(model);
                            }
                        }
                        // Both adapters are refreshed and loading ends even when the list is null.
                        mRecommendAdapter.notifyDataSetChanged();
                        mGoodsTypeAdapter.notifyDataSetChanged();
                        finishLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishLoading();
                    }
                })
        );
    }

    /**
     * Sends the shop id and the ordered list of chosen ids. Pre-selected categories come first in
     * server category order, followed by taps in the order they were made.
     */
    private void save() {
        showLoading();

        HashMap<String, Object> map = new HashMap<>();
        ArrayList<String> list = new ArrayList<>();
        map.put("shopId", UserInfoCache.getUserBean().getSupplierId());
        for (ShopDetailConfigBean.GoodsTypesBean bean : recommendList){
            list.add(bean.getId());
        }
        map.put("goodsTypeIds", list);

        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .modifyShopDetailHomePageConfig(map)
                .compose(RxHelper.ioMain())
                .subscribeWith(new HttpFunc<Object>(){

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        ToastUtils.showShort("保存成功");
                        Intent intent = new Intent();
                        // The result carries the bean objects themselves, not only ids, under the
                        // "data" key.
                        intent.putExtra("data", recommendList);
                        // setResult must run before finish() so that the caller receives the data.
                        setResult(Activity.RESULT_OK, intent);
                        finishLoading();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the screen stays open with its selection intact, so the user
                        // can save again.
                        finishLoading();
                    }
                }));
    }

}
