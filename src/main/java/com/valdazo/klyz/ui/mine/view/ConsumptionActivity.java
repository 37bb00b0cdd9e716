/*
 * Shows the user's points balance and a paged history of points details, both loaded from the
 * server at Constant.baseUrl8080. Each response is parsed with Gson and applied only when its
 * status is 200. setViewData wires the listeners, then requests the balance once through codeLogin
 * and the first history page through Getlist. The three tabs, pull-to-refresh and load-more all
 * set the shared page and addOrSub fields before calling Getlist. Getlist reads those fields to
 * build its request and uses page to decide whether to replace or extend mlist. The other buttons
 * close the screen, show the rules dialog, jump to the home tab, or open the url taken from the
 * intent.
 */
package com.valdazo.klyz.ui.mine.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityConsumptionBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.ui.mine.adapter.ConsumptionAdapter;
import com.valdazo.klyz.ui.mine.bean.ConsumptionBean;
import com.valdazo.klyz.ui.mine.bean.ConsumptionListBean;
import com.valdazo.klyz.ui.mine.dialog.ConsumptionDialog;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ConsumptionActivity extends BaseBindingBaseActivity<ActivityConsumptionBinding> implements OnRefreshListener, OnLoadMoreListener {

    private ConsumptionAdapter mAdapter;
    /**
     * Rows collected across pages. The list is cleared only when a page-1 response succeeds, so
     * after a tab switch the old rows stay visible until the new ones arrive.
     */
    private List<ConsumptionListBean.Objbean> mlist =new ArrayList<>();
    /**
     * Filter sent with every list request. It is empty on the first tab and "1" or "2" on the
     * other two, and only the tab handlers change it.
     */
    private String addOrSub ="";
    /**
     * One-based page number of the latest list request. onLoadMore raises it before requesting,
     * and Getlist lowers it again if that request fails.
     */
    private int page = 1;
    /**
     * Target opened by the getjifen button. It is read from the "url" intent extra and is null if
     * that extra is absent.
     */
    private String url;

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_consumption;
    }

    @Override
    protected boolean isToolBarEnable() {
        // The layout has its own back view, whose click handler calls finish().
        return false;
    }

    @Override
    protected boolean checkData(Bundle bundle) {
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        url = getIntent().getStringExtra("url");
        mBinding.mRefreshLayout.setOnRefreshListener(this);
        mBinding.mRefreshLayout.setOnLoadMoreListener(this);
        mAdapter = new ConsumptionAdapter(R.layout.item_consumption);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.mRecyclerView.setLayoutManager(layoutManager);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);




        // codeLogin and Getlist are separate requests, and each response updates only its own
        // views.
        oninitistener();
        codeLogin();
        Getlist();
    }
    /**
     * Each of the three tabs shows its own underline and highlights its own label. It then resets
     * page to 1 and sets addOrSub before reloading, so a filter change always starts from the
     * first page.
     */
    public void oninitistener() {
        mBinding.allone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.oneXian.setVisibility(View.VISIBLE);
                mBinding.twoXian.setVisibility(View.GONE);
                mBinding.threeXian.setVisibility(View.GONE);
                mBinding.tvall.setTextColor(getResources().getColor(R.color.xiaofeijifenhuangse));
                mBinding.tvshouru.setTextColor(getResources().getColor(R.color.texthui));
                mBinding.tvzhichu.setTextColor(getResources().getColor(R.color.texthui));
                page = 1;
                addOrSub = "";
                Getlist();
            }
        });
        mBinding.alltwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.oneXian.setVisibility(View.GONE);
                mBinding.twoXian.setVisibility(View.VISIBLE);
                mBinding.threeXian.setVisibility(View.GONE);
                mBinding.tvall.setTextColor(getResources().getColor(R.color.texthui));
                mBinding.tvshouru.setTextColor(getResources().getColor(R.color.xiaofeijifenhuangse));
                mBinding.tvzhichu.setTextColor(getResources().getColor(R.color.texthui));
                page = 1;
                addOrSub = "1";
                Getlist();
            }
        });
        mBinding.allthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.oneXian.setVisibility(View.GONE);
                mBinding.twoXian.setVisibility(View.GONE);
                mBinding.threeXian.setVisibility(View.VISIBLE);
                mBinding.tvall.setTextColor(getResources().getColor(R.color.texthui));
                mBinding.tvshouru.setTextColor(getResources().getColor(R.color.texthui));
                mBinding.tvzhichu.setTextColor(getResources().getColor(R.color.xiaofeijifenhuangse));
                page = 1;
                addOrSub = "2";
                Getlist();
            }
        });
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.guize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ConsumptionDialog(ConsumptionActivity.this).showDialog();
            }
        });
        // Opens the home screen with switchTab set to 0, passed as an int extra.
        mBinding.xuangoushangpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/main/home/path")
                        .withInt("switchTab", 0)
                        .navigation();
            }
        });
        mBinding.getjifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtils.open(url);
            }
        });

    }

    @Override
    protected void initImmersionBar() {
        // Uses a dark status-bar font with 0.2f as the status-bar alpha, and leaves the navigation
        // bar unchanged.
        ImmersionBar.with(this).navigationBarEnable(false).statusBarDarkFont(true,0.2f).init();
    }


    /**
     * Fetches the points balance once and writes the response's obj value into the number view.
     * Parse errors are only printed, and the empty failure callback leaves the current text as it
     * is.
     */
    private void codeLogin() {
        Observable callback = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(MineApiService.class).getUserPointsShow(RequestUtil.getHeaders());
        HttpManager.get().subscriber(callback, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    ConsumptionBean consumptionBean =new Gson().fromJson(result,ConsumptionBean.class);
                    if (consumptionBean.getStatus() == 200){
                        mBinding.number.setText(consumptionBean.getObj());
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Requests the current page of history with the current addOrSub filter. On success both
     * spinners are stopped before parsing, so they stop even if the JSON fails to parse. A page-1
     * result replaces mlist, later pages are appended, and the whole list is then passed to the
     * adapter again.
     */
    private void Getlist() {
        Observable callback = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(MineApiService.class).getUserPointsDetail(RequestUtil.getHeaders(),addOrSub,page+"");
        HttpManager.get().subscriber(callback, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    mBinding.mRefreshLayout.finishRefresh();
                    mBinding.mRefreshLayout.finishLoadMore();
                    ConsumptionListBean listbean =new Gson().fromJson(result,ConsumptionListBean.class);
                    if (listbean.getStatus() == 200){
                        if (page==1){
                            mlist.clear();
                        }
                        mlist.addAll(listbean.getObj());
                        mAdapter.setNewData(mlist);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Stops both spinners and undoes the page++ from onLoadMore. For example, if page
                // 3 fails, page returns to 2 so the next load-more asks for 3 again. A failed page
                // 1 stays at 1.
                mBinding.mRefreshLayout.finishRefresh();
                mBinding.mRefreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before requesting it; Getlist's failure path rolls this back.
        page++;
        Getlist();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts from page 1 with the current filter. The old rows are dropped only when the
        // response succeeds.
        page = 1;
        Getlist();
    }
}
