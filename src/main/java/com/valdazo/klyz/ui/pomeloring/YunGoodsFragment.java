/*
 * Lists goods from the cloud endpoint in a two-column grid, twenty per page, and lets the user
 * tick items up to a limit. search posts the query for page; on status 200 the callback merges the
 * page into mlist, pre-ticking ids found in chosen, and rebinds the adapter. Each tap flips the
 * item's ischeck and reports it through GoodsClick; the owner tracks the count and feeds it back
 * with setnum. The listener and the limit must be set before the first tap.
 */
package com.valdazo.klyz.ui.pomeloring;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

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

public class YunGoodsFragment extends BaseBindingFragment<IncludeRecyclerviewBinding> implements OnRefreshListener, OnLoadMoreListener {

    private YunGoodsAdapter mAdapter;
    /**
     * Holds every loaded page in order; click positions index straight into it.
     */
    private List<GoodsBean.Objbean> mlist=new ArrayList<>();
    private int page=1;
    private GoodsClick goodsClick;
    /**
     * Selection cap; while num is at least this, unticked items cannot be added.
     */
    private int maxnumber;

    private int num=0;

    /**
     * Only the owner sets num; taps here never change it, so the owner should call this after each
     * callback.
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
     * Stores the owner's list itself, not a copy, so the next response sees its current contents.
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
                // Example: maxnumber 5, num 5: a ticked item can still be unticked, an unticked
                // one gets the limit toast; below 5 every tap toggles.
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
                // Rebinds the full list so the new tick state is drawn.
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
        // Incremented before the request; a failed load rolls it back.
        page++;
        search();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to 1 so the response clears mlist instead of appending.
        page=1;
        search();

    }
    private void search() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 20);
        map.put("shopId", "");
        map.put("expandTypeId","");
        map.put("keyword", "");
        map.put("sortType", 1);
        map.put("sortField", 0);
        // Only pageNum changes between calls; the other query values are fixed.
        map.put("pageNum", page);
        map.put("typeId", "");

        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(map));
        // Posted as JSON with the shared request headers to the cloud endpoint on the baseUrl8080
        // host.
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(AppContants.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .cloud(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Called together because this single callback ends both refresh and
                        // load-more.
                        mBinding.mRefreshLayout.finishLoadMore();
                        mBinding.mRefreshLayout.finishRefresh();
                        Gson gson=new Gson();
                        GoodsBean bean=gson.fromJson(result,GoodsBean.class);
                        // A non-200 status leaves mlist unchanged and shows nothing, while page
                        // keeps any load-more increment.
                        if (bean.getStatus()==200){
                            if (page==1){
                                mlist.clear();
                            }
                            // Items already in the owner's selection arrive ticked.
                            for (GoodsBean.Objbean item : bean.getObj()) {
                                // Sets ischeck to 1 on a match but never back to 0, and keeps
                                // scanning after a match.
                                for (GoodsBean.Objbean c : chosen) {
                                    if (c.getId().equals(item.getId())) {
                                        item.setIscheck(1);
                                    }
                                }
                            }
                            mlist.addAll(bean.getObj());
                            mAdapter.setNewData(mlist);
                        }

                    }

                    @Override
                    public void onFailure(int i, String msg) {
                        mBinding.mRefreshLayout.finishLoadMore();
                        mBinding.mRefreshLayout.finishRefresh();
                        // Example: page 4 fails and drops to 3, so the next load-more retries 4;
                        // page 1 stays 1.
                        if (page>1){
                            page--;
                        }
                        ToastUtils.showShort(msg);
                    }
                }
        );
    }
    /**
     * Implemented by the owner; both methods get the tapped item after its flag has changed.
     */
    public interface GoodsClick{
        void addgoodds(GoodsBean.Objbean id);
        void romvgoodds(GoodsBean.Objbean id);
    }
}
