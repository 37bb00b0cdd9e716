/*
 * Shows a paged history of pea records that can be filtered by record type and by time range. The
 * two filter codes and pageNum are the inputs to GetpeasList, the only request. Pull-to-refresh
 * and any filter change reset pageNum to 1, while load-more increments it. A response for page 1
 * replaces the rows and a later page appends to them. A failed load rolls the page number back.
 */
package com.valdazo.klyz.ui.mine.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityMyYouzidouDetailBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.ui.mine.adapter.MyYouziDouDetailAdapter;
import com.valdazo.klyz.ui.mine.bean.PeasDetailBean;
import com.valdazo.klyz.ui.mine.bean.YouziDouDetailBean;
import com.valdazo.klyz.ui.mine.dialog.YouziDouTypeDialog;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MyYouziDouDetailActivity extends BaseBindingBaseActivity<ActivityMyYouzidouDetailBinding> implements OnRefreshListener, OnLoadMoreListener {

    private MyYouziDouDetailAdapter mAdapter;
    /**
     * Holds every row loaded so far and is handed to the adapter after each response.
     */
    private List<PeasDetailBean.Objbean> mlist=new ArrayList<>();
    /**
     * Filter codes are sent to the server as stored and start as "1" for time and "0" for type.
     * Each is replaced by the code of the item picked in YouziDouTypeDialog.
     */
    private String timeType="1";
    private String type="0";
    @Override
    protected boolean checkData(Bundle bundle) {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_my_youzidou_detail;
    }
    /**
     * One-based page index, sent as a string.
     */
    private int pageNum=1;
    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        mBinding.mRefreshLayout.setOnRefreshListener(this);
        mBinding.mRefreshLayout.setOnLoadMoreListener(this);
        setTitle("明细");
        mAdapter=new MyYouziDouDetailAdapter(R.layout.item_myyouzidou_detail);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        mBinding.mRecyclerView.setLayoutManager(linearLayoutManager);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // The empty layout shows whenever the adapter holds no rows.
        mAdapter.setEmptyView(R.layout.layout_view_empty,mBinding.mRecyclerView);
        initlistener();
        GetpeasList();
    }

    private void initlistener() {
        mBinding.allleixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "type" dialog sets the record-type filter. Resetting pageNum to 1 makes the
                // next response replace the list rather than append to it.
                new YouziDouTypeDialog(MyYouziDouDetailActivity.this, "type", new YouziDouTypeDialog.ShaiXuan() {
                    @Override
                    public void type(YouziDouDetailBean bean) {
                        mBinding.texttype.setText(bean.getName());
                        type=bean.getCode();
                        pageNum = 1;
                        GetpeasList();
                    }
                }).showDialog();
            }
        });
        mBinding.alltime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "time" dialog works the same way for the time-range filter.
                new YouziDouTypeDialog(MyYouziDouDetailActivity.this, "time", new YouziDouTypeDialog.ShaiXuan() {
                    @Override
                    public void type(YouziDouDetailBean bean) {
                        mBinding.texttime.setText(bean.getName());
                        timeType=bean.getCode();
                        pageNum = 1;
                        GetpeasList();
                    }
                }).showDialog();
            }
        });
    }








    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request, and onFailure undoes it so that a retry asks
        // for the same page. For example, after page 2 has loaded, load-more requests page 3; if
        // that fails, pageNum goes back to 2.
        pageNum=pageNum+1;
        GetpeasList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum=1;
        GetpeasList();
    }
    /**
     * Reads timeType, type and pageNum when it is called, so callers must set them first.
     */
    public void GetpeasList() {
        Observable<String> peasList = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .getPeasList(RequestUtil.getHeaders(), timeType, type, pageNum + "");
        HttpManager.get().subscriber(peasList, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // Both indicators are stopped because either gesture may have started the request.
                // onFailure stops them as well.
                mBinding.mRefreshLayout.finishRefresh();
                mBinding.mRefreshLayout.finishLoadMore();
                PeasDetailBean peasDetailBean= new Gson().fromJson(s,PeasDetailBean.class);
                if(peasDetailBean.getStatus()==200){
                    if(pageNum==1){
                        mlist.clear();
                    }
                    mlist.addAll(peasDetailBean.getObj());
                }
                // The list is handed to the adapter even when the status is not 200; in that case
                // it is simply shown unchanged.
                mAdapter.setNewData(mlist);

            }

            @Override
            public void onFailure(int code, String msg) {
                mBinding.mRefreshLayout.finishRefresh();
                mBinding.mRefreshLayout.finishLoadMore();
                // The guard keeps pageNum at 1 or more when the first page fails.
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
                Toast.makeText(MyYouziDouDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

}
