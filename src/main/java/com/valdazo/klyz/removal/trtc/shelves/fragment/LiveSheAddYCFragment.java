/*
 * Shows a paged, keyword-searchable list fetched from the cloud endpoint and lets the user tap an
 * entry to add it to the live-room shelf. Pull-to-refresh, load-more and setKeyWord all adjust
 * page and then call getYCDataList. On success, that method replaces mList for page 1 and appends
 * to it for later pages; mList is the list the adapter displays. Tapping an item sends its id to
 * addGoods, and a status of 200 posts AddShopToLiveShelvesEvent on the default EventBus. The first
 * load is deferred until the fragment becomes visible, and repeats on later visibility changes
 * until a response has arrived.
 */
package com.valdazo.klyz.removal.trtc.shelves.fragment;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.OnItemClickListener;
import com.valdazo.klyz.removal.trtc.shelves.adapter.LiveSheAddShopsAdapter;
import com.valdazo.klyz.removal.trtc.shelves.bean.YCLiseBean;
import com.valdazo.klyz.removal.trtc.shelves.event.AddShopToLiveShelvesEvent;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @case 直播间选择云仓
 */
public class LiveSheAddYCFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty_search_user)
    LinearLayout layoutEmpty;

    @BindView(R.id.rv_fls_recycleView)
    RecyclerView rvFlsRecycleView;

    /**
     * One-based page number. It is incremented before a load-more request and stepped back if that
     * request fails or the server status is not 200.
     */
    private int page = 1;
    /**
     * Sent as "keyword" in every list request. It is empty until setKeyWord is called.
     */
    private String keyWord = "";
    private LiveSheAddShopsAdapter adapter;
    /**
     * The same list instance is given to the adapter in initView, so the code mutates it in place
     * and then calls notifyDataSetChanged. Reassigning it would detach the adapter.
     */
    private List<YCLiseBean.ObjBean> mList;
    /**
     * Set on any onSuccess, including non-200 statuses. After that, onSupportVisible stops
     * triggering loads.
     */
    private boolean isGetData = false;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_live_shelves;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFlsRecycleView.setLayoutManager(manager);
        adapter = new LiveSheAddShopsAdapter(mList, getActivity());
        adapter.setOnItemClickListener(this);
        rvFlsRecycleView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, page 2 becomes 3 here; if the request then fails, onFailure puts it back to
        // 2.
        page++;
        getYCDataList();
    }

    /**
     * Resetting page to 1 makes the response replace the current results instead of appending to
     * them.
     */
    public void setKeyWord(String key) {
        keyWord = key;
        page = 1;
        getYCDataList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getYCDataList();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Lazy first load. This runs again on each visibility change until the first response sets
        // isGetData.
        if (!isGetData) {
            getYCDataList();
        }
    }

    /**
     * Called from success, failure and completion callbacks. Finishing both the refresh and
     * load-more states covers whichever gesture started the request, and the loading dialog from
     * BaseFragment is closed as well.
     */
    private void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        getLoading().closeLoading();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is an index into mList, which is the list the adapter shows.
        YCLiseBean.ObjBean objBean = mList.get(position);
        // The request body is a one-element JSON array that holds only the tapped item's id.
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(objBean.getId());
        addGoodsToLive(jsonArray.toString());
    }

    private void getYCDataList() {
        Map<String, Object> map = new HashMap<>();
        // The page size is fixed at 20; the other filters are sent as empty strings or fixed sort
        // values.
        map.put("pageNum", page);
        map.put("pageSize", 20);
        map.put("shopId", "");
        map.put("expandTypeId", "");
        map.put("keyword", keyWord);
        map.put("goodsSearchRequest", "");
        map.put("sortType", 0);
        map.put("sortField", 1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).cloud(
                RequestUtil.getHeaders(), body);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(final String result) {
                isGetData = true;
                Log.e("ShelvesDebug", "result云仓列表数据--==" + result);
                try {
                    // If parsing throws JsonSyntaxException, stopRefresh is not reached in this
                    // method, and mList keeps its previous contents.
                    YCLiseBean liseBean = new Gson().fromJson(result, YCLiseBean.class);
                    stopRefresh();
                    if (200 == liseBean.getStatus()) {
                        // Page 1 clears the list before adding, so a refresh or new keyword does
                        // not duplicate earlier results.
                        if (page == 1) {
                            mList.clear();
                            mList.addAll(liseBean.getObj());
                        } else {
                            mList.addAll(liseBean.getObj());
                        }
                    } else {
                        // This rolls back the increment from onLoadMore, so the next load-more
                        // asks for the same page again. Page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        ToastUtils.showShort(liseBean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // This runs even after a parse failure, so the empty view always reflects the
                // current mList size.
                adapter.notifyDataSetChanged();
                if (mList.size() > 0) {
                    layoutEmpty.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // This rolls back the load-more increment when the request itself fails.
                if (page > 1) {
                    page--;
                }
                stopRefresh();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                stopRefresh();
            }
        });
    }

    private void addGoodsToLive(String param) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param);
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).addGoods(RequestUtil.getHeaders(), body);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(final String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt yields 0 when "status" is missing or not numeric, so such a response
                    // is treated as a failure and shows "msg".
                    int message = jsonObject.optInt("status");
                    if (200 == message) {
                        ToastUtils.showShort("直播货架加入成功");
                        // Other components listening on the default EventBus receive
                        // AddShopToLiveShelvesEvent with true after a successful add.
                        EventBus.getDefault().post(new AddShopToLiveShelvesEvent(true));
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                stopRefresh();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                stopRefresh();
            }
        });
    }
}
