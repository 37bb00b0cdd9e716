/*
 * Shows the current user's shop goods in a two-column grid, twenty per page, and lets the user
 * tick items up to a limit. search posts a JSON query for the current page; its callback fills
 * mlist, ticks items whose id is in chosen and hands mlist to the adapter. Taps flip an item's
 * ischeck and report it through GoodsClick, while the owner keeps the count in num.
 * setonGoodsClick and setMaxnum must be called before the first tap, and setChosen before a page
 * loads for its ticks to show.
 */
package com.valdazo.klyz.ui.pomeloring;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.IncludeRecyclerviewBinding;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.pomeloring.adapter.YunGoodsAdapter;
import com.valdazo.klyz.utils.GridSpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyGoodsFragment extends BaseBindingFragment<IncludeRecyclerviewBinding> implements OnRefreshListener, OnLoadMoreListener {

    private YunGoodsAdapter mAdapter;
    /**
     * Adapter data and the source for click positions; page 1 replaces its contents, later pages
     * append.
     */
    private List<GoodsBean.Objbean> mlist=new ArrayList<>();
    private int page=1;
    private GoodsClick goodsClick;
    /**
     * Left at 0 until setMaxnum runs; with num also 0 the test 0>=0 is true, so an unticked tap
     * shows only the limit toast.
     */
    private int maxnumber;

    private int num=0;

    /**
     * The fragment never updates num itself, so the owner must call this after each addgoodds or
     * romvgoodds callback or the limit test uses a stale count.
     */
    public void setnum(int num){
        this.num=num;
    }

    /**
     * The owner's shared selection. Loaded items whose id is in it are shown ticked, so tapping
     * one unticks and removes it instead of adding it again.
     */
    private List<GoodsBean.Objbean> chosen=new ArrayList<>();

    /**
     * Keeps the owner's list by reference, so items the owner adds later are matched by the next
     * search.
     */
    public void setChosen(List<GoodsBean.Objbean> chosen){
        this.chosen=chosen;
    }
    public void setMaxnum(int maxnumber){
        this.maxnumber=maxnumber;
    }
    @Override
    protected int requestLayoutId() {
        return R.layout.include_recyclerview;
    }
    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);

        mBinding.mRefreshLayout.setOnRefreshListener(this);
        mBinding.mRefreshLayout.setOnLoadMoreListener(this);
        mAdapter = new YunGoodsAdapter(R.layout.product_taoke_item);
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        int b = ViewUtil.dip2px(6);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(b, b, b, b);
        mBinding.mRecyclerView.addItemDecoration(gridSpacingItemDecoration);
        mAdapter.setEmptyView(R.layout.layout_view_empty,mBinding.mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example with maxnumber 3: at num 3 an unticked item only shows the limit toast
                // while a ticked one is unticked and removed; at num 2 a tap on either toggles it
                // and reports the change.
                if (num>=maxnumber){
                    if (mlist.get(position).getIscheck()==0){
                        ToastUtils.showShort("您最多可以选择"+maxnumber+"个商品");
                    }else {
                        mlist.get(position).setIscheck(0);
                        goodsClick.romvgoodds(mlist.get(position));
                    }

                }else {
                    if (mlist.get(position).getIscheck()==0){
                        mlist.get(position).setIscheck(1);
                        goodsClick.addgoodds(mlist.get(position));
                    }else {
                        mlist.get(position).setIscheck(0);
                        goodsClick.romvgoodds(mlist.get(position));
                    }
                }
                // Rebinds the whole list so the changed tick shows.
                adapter.setNewData(mlist);
            }
        });
        search();
    }

    public  void  setonGoodsClick(GoodsClick goodsClick){
        this.goodsClick=goodsClick;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        search();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page=1;
        search();

    }
    private void search() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 20);
        // Restricts results to the signed-in user's supplier shop, read from the cached user bean
        // on each call.
        map.put("shopId", UserInfoCache.getUserBean().getSupplierId());
        map.put("expandTypeId","");
        map.put("keyword", "");
        map.put("sortType", 1);
        map.put("sortField", 0);
        map.put("state", 1);
        map.put("pageNum", page);
        map.put("typeId", "");

        // The map is serialized to JSON and posted with the shared request headers to the shop
        // endpoint.
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(AppContants.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .shop(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Both calls run because one callback serves refresh and load-more alike;
                        // each ends whichever indicator started this request.
                        mBinding.mRefreshLayout.finishLoadMore();
                        mBinding.mRefreshLayout.finishRefresh();
                        Gson gson=new Gson();
                        GoodsBean bean=gson.fromJson(result,GoodsBean.class);
                        if (bean.getStatus()==200){
                            // Read when the response arrives, so a refresh replaces the list while
                            // a later page appends to it.
                            if (page==1){
                                mlist.clear();
                            }
                            // Items already in the owner's selection arrive ticked.
                            for (GoodsBean.Objbean item : bean.getObj()) {
                                // Nested scan over chosen for each item, e.g. 20 items against 5
                                // chosen is 100 comparisons; a match only sets 1, never clears.
                                for (GoodsBean.Objbean c : chosen) {
                                    if (c.getId().equals(item.getId())) {
                                        item.setIscheck(1);
                                    }
                                }
                            }
                            mlist.addAll(bean.getObj());
                            mAdapter.setNewData(mlist);
                        }
                        // Shown whether or not status was 200.
                        ToastUtils.showShort(bean.getMsg());
                    }

                    @Override
                    public void onFailure(int i, String msg) {
                        mBinding.mRefreshLayout.finishLoadMore();
                        mBinding.mRefreshLayout.finishRefresh();
                        // Example: a load-more moved page from 2 to 3; if it fails page returns to
                        // 2, so the next load-more asks for 3 again. Page 1 is never lowered.
                        if (page>1){
                            page--;
                        }
                        ToastUtils.showShort(msg);
                    }
                }
        );
    }

    /**
     * Callbacks to the owner; each receives the tapped item itself after its ischeck has been
     * changed.
     */
    public interface GoodsClick{
        void addgoodds(GoodsBean.Objbean id);
        void romvgoodds(GoodsBean.Objbean id);
    }
}
