/*
 * Shows the user's own Able codes, fetching their count and list pages directly over HTTP instead
 * of through a presenter. Pull-to-refresh resets page to 1 and load-more increments it. Both then
 * call GetCodelist, which sends the current page and merges the result into mlist. Every response
 * is parsed with Gson and applied only when its status is 200.
 */
package com.valdazo.klyz.ui.vip.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityVipMyCodeBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.valdazo.klyz.ui.vip.adapter.VipMainCodeAbleAdapter;
import com.valdazo.klyz.ui.vip.bean.CodeListBean;
import com.valdazo.klyz.ui.vip.bean.CodenumBean;
import com.valdazo.klyz.ui.vip.bean.VipMainCodeAbleBean;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class VipMyCodeActivity extends BaseBindingBaseActivity<ActivityVipMyCodeBinding> implements OnRefreshListener, OnLoadMoreListener {


    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_vip_my_code;
    }

    private VipMainCodeAbleAdapter mAdapter;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        mBinding.mRefreshLayout.setOnRefreshListener(this);
        mBinding.mRefreshLayout.setOnLoadMoreListener(this);
        mAdapter = new VipMainCodeAbleAdapter(R.layout.vip_main_code_able_item);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);
        // The count and the first page are requested independently, so their responses may arrive
        // in either order.
        Getnum();
        GetCodelist();
    }


    /**
     * The 1-based page of the next list request. It is changed before GetCodelist runs, and the
     * success handler reads it to tell a first page from a later one.
     */
    private int page = 1;
    /**
     * Accumulates every loaded page, and the adapter is handed this same list after each success.
     */
    private List<VipMainCodeAbleBean> mlist = new ArrayList<>();

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page += 1;
        GetCodelist();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        GetCodelist();
    }


    public void Getnum() {
        Observable<String> mObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .getHumanActCodeNum(RequestUtil.getHeaders());
        HttpManager.get().subscriber(mObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                CodenumBean bean = new Gson().fromJson(result, CodenumBean.class);
                // A non-200 status leaves the count text as the layout had it.
                if (bean.getStatus() == 200) {
                    mBinding.tvCodeAbleNum.setText("(" + bean.getObj() + ")");
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });

    }

    /**
     * The page goes out as a decimal string built by concatenation, so page 3 is sent as "3".
     */
    public void GetCodelist() {
        Observable<String> mObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .getHumanActCodeList(RequestUtil.getHeaders(),"" + page);
        HttpManager.get().subscriber(mObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // Both finish calls run regardless of which gesture started the request, so
                // whichever spinner is active stops.
                mBinding.mRefreshLayout.finishLoadMore();
                mBinding.mRefreshLayout.finishRefresh();
                CodeListBean bean = new Gson().fromJson(result, CodeListBean.class);
                if (bean.getStatus() == 200) {
                    // Page 1 means the first load or a refresh, so old rows are dropped before
                    // adding. For example, after two pages of 10 rows, a refresh leaves only the
                    // new first page.
                    if (page == 1) {
                        mlist.clear();
                    }
                    mlist.addAll(bean.getObj());
                    mAdapter.setNewData(mlist);
                }

            }

            @Override
            public void onFailure(int code, String message) {
                // Passing false marks the gesture as failed in the refresh layout, and the list is
                // left unchanged.
                mBinding.mRefreshLayout.finishLoadMore(false);
                mBinding.mRefreshLayout.finishRefresh(false);
            }
        });

    }


}
