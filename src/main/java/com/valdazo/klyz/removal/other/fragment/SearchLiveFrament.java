/*
 * Lists live rooms matching the search text in a two-column grid. A search, a refresh or the first
 * time the fragment becomes visible all go through data, which sends the search text. On page 1
 * the server result replaces the list, and on later pages a non-empty result is appended. zbList
 * mirrors the adapter's data so that a tapped index can be turned back into the room object passed
 * to the live room screen.
 */
package com.valdazo.klyz.removal.other.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.adapter.SearchLiveAdapter;
import com.valdazo.klyz.removal.trtc.ScrollSingleLiveActivity;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchLiveFrament extends SearchBaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_earch_user)
    RecyclerView rvSearch;
    @BindView(R.id.layout_empty_search_user)
    LinearLayout layoutEmpty;
    private SearchLiveAdapter adapter;
    private int page = 1;
    /**
     * Must stay in the same order as the adapter's items, because taps index into it.
     */
    private ArrayList<RoomListInfo.ObjBean> zbList =new ArrayList<>();
    /**
     * Set only when a response succeeds, so a failed first load is retried the next time the
     * fragment becomes visible.
     */
    private boolean isGetData = false;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_search_live;
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initView() {
        adapter = new SearchLiveAdapter(mActivity);
        rvSearch.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvSearch.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchLiveAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Without a user id, the login prompt is shown instead of opening the room.
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, ScrollSingleLiveActivity.class);
                    intent.putExtra("infor", (Serializable) zbList.get(position));
                    startActivity(intent);
                } else {
                    LoginUtils.showLogin(mActivity);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void searchData() {
        page = 1;
        getLoading().showLoading();
        data();
    }

    private void data() {
        // The request carries only the headers and searchv. The page counter only decides whether
        // the response replaces or extends the list.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).getLiveRoomByRoomNo(RequestUtil.getHeaders(),searchv);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                isGetData = true;
                stopRefresh();
                Gson gson = new Gson();
                RoomListInfo info = gson.fromJson(result,RoomListInfo.class);
                if(200 == info.getStatus()){
                    int size = info.getObj().size();
                    // Page 1 always replaces the shown list; an empty later page leaves it unchanged.
                    if(0 != size || page == 1){
                        if(page == 1){
                            // Clears an earlier no-more-data state so that load-more works again
                            // for the new result set.
                            refreshLayout.setNoMoreData(false);
                            // The cast holds because Gson builds list fields as ArrayList by
                            // default.
                            zbList = (ArrayList<RoomListInfo.ObjBean>) info.getObj();
                            adapter.setData(info.getObj());
                        }else{
                            zbList.addAll(info.getObj());
                            adapter.addDataList(info.getObj());
                        }
                    }
                    // Fewer than 20 rooms means the last page. For example, 7 results disable
                    // load-more.
                    if(size<20){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // This also runs when the status is not 200, so an empty list still shows the
                // empty view.
                if(zbList.size() == 0){
                    layoutEmpty.setVisibility(View.VISIBLE);
                }else{
                    layoutEmpty.setVisibility(View.GONE);
                }
           }

            @Override
            public void onFailure(int code, String msg) {
                stopRefresh();
            }
        });
    }

    private void stopRefresh(){
        if(null != refreshLayout){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        getLoading().closeLoading();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page = page+1;
        data();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        data();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if(!isGetData){
            getLoading().showLoading();
            data();
        }
    }
}
