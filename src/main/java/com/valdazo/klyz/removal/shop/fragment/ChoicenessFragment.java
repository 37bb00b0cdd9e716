/*
 * Shows one category's recommended shops in a vertical list with pull-to-refresh and load-more
 * paging. The category arrives as a serialized dictionary entry under the argument key "info", and
 * its value and label become the request's type and businessScope fields. initView builds the
 * adapter over mList and fires the first request. The two refresh callbacks only adjust page
 * before issuing that same request. Every response lands in the shared mList, which is replaced on
 * page 1 and appended to otherwise; the adapter is then redrawn and the empty placeholder toggled.
 */
package com.valdazo.klyz.removal.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.other.view.SpacesItemDecoration;
import com.valdazo.klyz.removal.shop.adapter.ChoicenessAdapter;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.ChoicenessDataObj;
import com.valdazo.klyz.removal.shop.mode.ChoicenessTitleBean;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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

/**
 * com.valdazo.klyz.removal.shop.fragment
 * 精选
 */
public class ChoicenessFragment  extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_fsc_recyclerView)
    RecyclerView rvFscRecyclerView;
    @BindView(R.id.srl_fsc_refreshLayout)
    SmartRefreshLayout srlFscRefreshLayout;
    @BindView(R.id.ll_fsc_layoutEmpty)
    LinearLayout llFscLayoutEmpty;

    Unbinder unbinder;


    /**
     * Set in initView from the arguments and read on every request, so it must be non-null before
     * any request is made.
     */
    private ChoicenessTitleBean.SysDict objBean;

    private ChoicenessAdapter adapter;
    /**
     * Handed to the adapter by reference and only assigned in initView; after that it is changed
     * in place, which is why notifyDataSetChanged is enough to show new contents.
     */
    private List<ChoicenessDataObj.ListObj> mList;
    /**
     * 1-based page number sent with each request; page 1 means the response replaces the list,
     * higher pages append to it.
     */
    private int page = 1;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_shop_choiceness;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        // getArguments() must hold a ChoicenessTitleBean.SysDict under "info"; without arguments
        // this line throws before the list is set up.
        objBean = (ChoicenessTitleBean.SysDict) getArguments().getSerializable("info");

        adapter = new ChoicenessAdapter(getActivity(), mList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFscRecyclerView.setLayoutManager(manager);
        // 10dp converted to pixels for the gap between items.
        rvFscRecyclerView.addItemDecoration(new SpacesItemDecoration(LKScreenUtil.dp2px(10)));
        rvFscRecyclerView.setAdapter(adapter);
        // The initial load uses page 1, the field's starting value.
        getRecommendShopListType();
    }

    @Override
    protected void initListener() {
        srlFscRefreshLayout.setOnRefreshListener(this);
        srlFscRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances to the next page, so the success handler appends because page is above 1.
        // Example: after the first load page is 1, and a load-more sends page 2.
        page ++;
        getRecommendShopListType();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next success clear mList before adding, so the refreshed first
        // page replaces the old rows instead of duplicating them.
        page = 1;
        getRecommendShopListType();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class inflated; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why the callbacks below check views for null before
        // touching them.
        unbinder.unbind();
    }


    private void getRecommendShopListType() {
        Map<String,Object> map = new HashMap<>();
        map.put("type", objBean.getValue());
        map.put("businessScope", objBean.getLabel());
        // The map and page go through RequestUtil.getRequestData and are sent as a JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));

        Observable<ChoicenessDataObj> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).recommendShopListByType(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<ChoicenessDataObj>() {
            @Override
            public void onSuccess(ChoicenessDataObj model) {
                // Indicators are stopped first so they end even when the response is rejected.
                stopRefresh();
                // Only a non-null response with status "200" and a non-null obj changes the list;
                // anything else leaves mList as it was but still redraws and rechecks emptiness
                // below.
                if (model != null && "200".equals(model.getStatus()) && model.getObj() != null) {
                    if (page == 1) {
                        mList.clear();
                        mList.addAll(model.getObj());
                    } else {
                        mList.addAll(model.getObj());
                    }

                }

                adapter.notifyDataSetChanged();
                // A response arriving after onDestroyView finds this view cleared, so the
                // placeholder update is skipped.
                if (llFscLayoutEmpty == null) {
                    return;
                }
                // Visibility follows the accumulated list, not this page: an empty page 3 keeps
                // the placeholder hidden if earlier pages had rows.
                if (mList.size() == 0) {
                    llFscLayoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    llFscLayoutEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int method, String msg) {
                // Shows the message and leaves both mList and page at the values they had when the
                // request was sent.
                ToastUtils.showShort(msg);
                stopRefresh();
            }
        });
    }

    /**
     * Ends both the refresh and load-more animations; it is called from both callbacks and is
     * guarded because the view may already be unbound.
     */
    private void stopRefresh() {
        if (srlFscRefreshLayout != null) {
            srlFscRefreshLayout.finishRefresh();
            srlFscRefreshLayout.finishLoadMore();
        }
    }
}
