/*
 * Lists topics matching the search text in a ListView, paged through data, which sends both the
 * page and the search text. A search or a refresh resets the page to 1 and the result replaces
 * searchHotTopicList, while load-more appends. The same list object is handed to the adapter each
 * time, then redrawn. Tapping a row opens that topic's participation screen for users who are
 * logged in, and prompts for login otherwise.
 */
package com.valdazo.klyz.removal.other.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.activity.TopicParticipationActivity;
import com.valdazo.klyz.removal.other.adapter.SearchTopicAdapter;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.bean.HotTopicBean;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;

public class SearchTopicFrament extends SearchBaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_topic_lv)
    ListView search_topic_lv;
    @BindView(R.id.layout_empty_search_user)
    LinearLayout layoutEmpty;

    private SearchTopicAdapter topicAdapter;
    /**
     * Rows are looked up by their ListView index, so this list must match the adapter's order.
     */
    private ArrayList<HotTopicBean.ObjBean> searchHotTopicList = new ArrayList<>();
    private int page = 1;
    /**
     * Only a successful response sets this, so onSupportVisible retries until one does.
     */
    private boolean isGetData = false;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_search_topic;
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initView() {
        topicAdapter = new SearchTopicAdapter(mActivity);
        search_topic_lv.setAdapter(topicAdapter);
        // i is the ListView position and indexes searchHotTopicList directly to get the topic id.
        search_topic_lv.setOnItemClickListener((adapterView, view, i, l) -> {
            if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                Intent it = new Intent(mActivity, TopicParticipationActivity.class);
                it.putExtra("topicid", searchHotTopicList.get(i).getId());
                mActivity.startActivity(it);
            } else {
                LoginUtils.showLogin(mActivity);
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

    public void data() {
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).getVagueTopic(RequestUtil.getHeaders(), page, searchv);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                isGetData = true;
                Gson gson = new Gson();
                HotTopicBean hotTopicBean = gson.fromJson(result, HotTopicBean.class);
                // Ends the refresh and load-more animations and closes the overlay before the
                // status is checked, so they stop even when the server rejects the query.
                stopRefresh();
                if (200 == hotTopicBean.getStatus()) {
                    if (page == 1) {
                        searchHotTopicList.clear();
                        searchHotTopicList.addAll(hotTopicBean.getObj());
                    } else {
                        searchHotTopicList.addAll(hotTopicBean.getObj());
                    }
                    // The adapter is given the whole accumulated list each time, not just the new
                    // page.
                    topicAdapter.setData(searchHotTopicList);
                    topicAdapter.notifyDataSetChanged();

                    //搜索列表为空时
                    int size = searchHotTopicList.size();
                    if (0 != size) {
                        layoutEmpty.setVisibility(View.GONE);
                    } else {
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    //暂无数据，直接显示空数据页面
                    if(searchHotTopicList.size() == 0) {
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }
                    // Shows the server's message when the status is not 200, leaving any existing
                    // rows as they were.
                    ToastUtils.showShort(hotTopicBean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed load-more undoes its increment. For example, page 3 fails, so the
                // counter goes back to 2 and the next load-more asks for 3 again.
                if (page > 1) {
                    page--;
                }
                stopRefresh();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page = page + 1;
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
        if (!isGetData) {
            getLoading().showLoading();
            data();
        }
    }

    private void stopRefresh() {
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        getLoading().closeLoading();
    }
}
