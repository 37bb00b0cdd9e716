/*
 * Shows a shop's products in a two-column paged grid, loaded from the e-commerce service and
 * filtered by keyword, sort order, category and shop taken from the intent and the UI. Every full
 * reload goes through the refresh layout: the first load, a search and a sort tap all call
 * autoRefresh, whose listener resets page to 1 before getProductList runs, while load-more
 * requests the current page. Each successful response clears the shared productList only on page
 * 1, then appends and advances page. An item tap does one of three things: it marks a selection
 * that the save button returns through setResult when isSel is set, it posts a goods message over
 * EventBus when from is set, or it opens the product detail route.
 */
package com.valdazo.klyz.ui.shop.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.belnoto.core.utils.LogUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.databinding.MyShopInfoGoodsActivityBinding;
import com.valdazo.klyz.ui.product.bean.ProductManageBean;
import com.valdazo.klyz.ui.shop.adapter.ShopInfoDetailProductListAdapter;
import com.valdazo.klyz.utils.BaseItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;
import com.tencent.qcloud.uikit.greendao.GoodsImBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品列表
 */
@Route(path = "/shop/detail/goods")
public class ShopDetailGoodsActivity extends BaseBindingBaseActivity<MyShopInfoGoodsActivityBinding> {

    /**
     * Next page to request; it grows only after a successful response, so a failed load-more asks
     * for the same page again.
     */
    private int page = 1;
    private String shopId;
    private String typeId;
    /**
     * Sent as the state parameter on every request and never changed here.
     */
    private String stateType = "1";
    private int sortField = 1;          // 排序字段 1 销量 2 价格
    /**
     * "0" or "1", set by sortListener from the selected state of the active sort icon and sent
     * with sortField.
     */
    private String sortType = "0";
    /**
     * Keyword for each request; it stays empty until non-empty text is submitted.
     */
    private String search = "";

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        // Missing extras leave shopId or typeId null, and those nulls go into the request map as
        // they are; the method returns true in every case.
        shopId = getIntent().getStringExtra("shopId");
        typeId = getIntent().getStringExtra("typeId");
        isSel = getIntent().getBooleanExtra("isSel", false);
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        from = getIntent().getStringExtra("from");
        // The list must exist before the adapter is built below, because it is passed to the
        // adapter's constructor.
        productList = new ArrayList<>();

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.layoutSales.setOnClickListener(sortListener);
        mBinding.layoutSortPrice.setOnClickListener(sortListener);
        mBinding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtil.e("TAG", "搜索方法actionId===" + actionId);
                // Only the search action is consumed; blank text is swallowed without a reload, so
                // the previous keyword stays in effect.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
                        return true;
                    }
                    search = mBinding.etSearch.getText().toString().trim();
                    // autoRefresh fires the refresh listener registered below, which resets page
                    // to 1 before loading.
                    mBinding.refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });

        mBinding.rvList.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvList.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(0), ViewUtil.dip2px(0), ViewUtil.dip2px(7)));
        mBinding.rvList.setAdapter(mAdapter = new ShopInfoDetailProductListAdapter(productList, isSel));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In selection mode a tap only moves the selection, and tapping the item that is
                // already selected changes nothing.
                if (isSel) {
                    if (position != mAdapter.getSelPos()) {
                        mAdapter.setSelPos(position);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // With from set, the tapped product becomes a goods message on the default
                    // EventBus and the screen closes.
                    if (!TextUtils.isEmpty(from)) {
                        GoodsImBean goodsImBean = new GoodsImBean();
                        goodsImBean.setGoodsId(mAdapter.getData().get(position).getId());
                        goodsImBean.setGoodsImageUrl(mAdapter.getData().get(position).getCover());
                        goodsImBean.setGoodsDiscountPrice(mAdapter.getData().get(position).getMinPrice());
                        goodsImBean.setGoodsOriginalPrice(mAdapter.getData().get(position).getMinOriginalPrice());
                        goodsImBean.setGoodsSummary(mAdapter.getData().get(position).getTitle());
                        goodsImBean.setGoodsType(mAdapter.getData().get(position).getTypeId());
                        goodsImBean.setPayCount(mAdapter.getData().get(position).getSalesVolume());
                        MessageInfo message = MessageInfoUtil.buildShopMessage("商品转发", goodsImBean);
                        EventBus.getDefault().post(message);
                        finish();
                    } else {
                        ARouter.getInstance().build("/product/detail/path")
                                .withString("goodsId", mAdapter.getData().get(position).getId())
                                .navigation();
                    }
                }
            }
        });
        // The save button exists only in selection mode, where it returns the chosen product.
        mBinding.btnSave.setVisibility(isSel ? View.VISIBLE : View.GONE);
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected position of -1 means nothing has been chosen yet.
                if (mAdapter.getSelPos() == -1) {
                    ToastUtils.showShort("请先选择商品");
                    return;
                }
                Intent intent = new Intent();
                // The chosen bean is cast to Serializable so it can travel as an intent extra.
                intent.putExtra("goods", (Serializable) mAdapter.getData().get(mAdapter.getSelPos()));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getProductList();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the current page, which the last success has already advanced.
                getProductList();
            }
        });
        // Both listeners are registered above this call, so this first refresh runs the page-1
        // load.
        mBinding.refreshLayout.autoRefresh();
    }

    /**
     * Builds the query from the current fields with a fixed page size of 10. For example, the
     * first refresh sends pageNum 1, replaces the list and sets page to 2, so the next load-more
     * sends pageNum 2 and appends its results.
     */
    private void getProductList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", search);
        map.put("pageNum", page);
        map.put("shopId", shopId);
        map.put("pageSize", 10);
        map.put("sortField", sortField);
        map.put("sortType", sortType);
        map.put("state", stateType);
        map.put("typeId", typeId);
        addDisposable(
                RetrofitUtils.getInstance()
                        .get(ApiEcommerceService.class)
                        .goodsListShop(map)
                        .compose(RxHelper.applySchedulers())
                        .subscribeWith(new HttpFunc<List<ProductManageBean>>() {
                            @Override
                            public void onNext(List<ProductManageBean> datas) {
                                super.onNext(datas);
                                LogUtils.e(datas);
                                // Page 1 means a refresh, so the old results are dropped before
                                // the new ones are added.
                                if (page == 1) {
                                    productList.clear();
                                }
                                productList.addAll(datas);
                                mAdapter.notifyDataSetChanged();
                                page++;
                                // The refresh and load-more indicators are stopped on success here
                                // and on error below, so neither spinner stays up after a request.
                                onFinish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                onFinish();
                            }
                        }));
    }

    /**
     * Both indicators are finished because one request path serves both refresh and load-more.
     */
    private void onFinish() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    private ShopInfoDetailProductListAdapter mAdapter;
    private List<ProductManageBean> productList;
    private String from;

    private View.OnClickListener sortListener = new View.OnClickListener() {
        // Id of the last sort layout tapped, or -1 before any tap; tapping the same layout again
        // flips the direction.
        private int oldSortId = -1;

        @Override
        public void onClick(View v) {
            // Both icons are re-enabled first, then the tapped one is disabled, so only the active
            // sort's icon is disabled.
            mBinding.ivSortSales.setEnabled(true);
            mBinding.ivSortPrice.setEnabled(true);
            int id = v.getId();
            if (id == R.id.layoutSortPrice) {
                mBinding.ivSortPrice.setEnabled(false);
                // Example: the first tap on price gives unselected and "0", a second tap gives
                // selected and "1", and tapping sales and then price gives "0" again.
                mBinding.ivSortPrice.setSelected(oldSortId == v.getId() ? !mBinding.ivSortPrice.isSelected() : false);
                sortField = 2;
                sortType = mBinding.ivSortPrice.isSelected() ? "1" : "0";
                mBinding.tvSortSales.setTextColor(ContextCompat.getColor(ShopDetailGoodsActivity.this, R.color.color_a9a9a9));
                mBinding.tvSortPrice.setTextColor(ContextCompat.getColor(ShopDetailGoodsActivity.this, R.color.color_363636));
            } else if (id == R.id.layoutSales) {
                mBinding.ivSortSales.setEnabled(false);
                mBinding.ivSortSales.setSelected(oldSortId == v.getId() ? !mBinding.ivSortSales.isSelected() : false);
                sortField = 1;
                sortType = mBinding.ivSortSales.isSelected() ? "1" : "0";
                mBinding.tvSortSales.setTextColor(ContextCompat.getColor(ShopDetailGoodsActivity.this, R.color.color_363636));
                mBinding.tvSortPrice.setTextColor(ContextCompat.getColor(ShopDetailGoodsActivity.this, R.color.color_a9a9a9));
            }
            // Recorded after the state update, so the comparison above always sees the previous
            // tap.
            oldSortId = v.getId();
            mBinding.refreshLayout.autoRefresh();
        }
    };

    /**
     * Read from the isSel extra; it decides the tap behavior, the adapter mode and whether the
     * save button shows.
     */
    private boolean isSel = false;

    @Override
    protected int requestLayoutId() {
        return R.layout.my_shop_info_goods_activity;
    }

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }
}
