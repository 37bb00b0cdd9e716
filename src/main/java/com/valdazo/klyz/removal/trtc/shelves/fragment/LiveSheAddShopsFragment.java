/*
 * Shows the store's goods in a list that can be refreshed, loaded page by page and filtered by
 * keyword. Tapping an item sends that item's id to the add-goods service. Refresh, load-more and
 * setKeyWord share one page counter: page 1 replaces the list and later pages append to it. The
 * counter steps back when a request fails. The supplier state read from the user cache decides
 * which empty or status panel is visible. A successful add posts AddShopToLiveShelvesEvent(true)
 * on EventBus.
 */
package com.valdazo.klyz.removal.trtc.shelves.fragment;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.belnoto.common.cache.UserInfoCache;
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

public class LiveSheAddShopsFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_fls_recycleView)
    RecyclerView rvFlsRecycleView;
    @BindView(R.id.layout_empty_search_user)
    LinearLayout layoutEmpty;
    @BindView(R.id.tv_flsA_appGys)
    TextView tvFlsAAppGys;
    @BindView(R.id.tv_flsA_gysStatus)
    LinearLayout tvFlsAGysStatus;
    @BindView(R.id.tv_flsA_noData)
    TextView tvFlsANoData;

    private LiveSheAddShopsAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<YCLiseBean.ObjBean> mList;
    private String keyWord = "";
    /**
     * 1-based page number. Load-more increments it before the request and failures decrement it,
     * so the next load-more asks for the same page again.
     */
    private int page = 1;
    private int supplierState;
    /**
     * Set by any success callback, even one whose status is not 200 or whose body fails to parse.
     * After that, onSupportVisible no longer fetches.
     */
    private boolean isGetData = false;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_live_she_add_shops;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        supplierState = UserInfoCache.getUserBean().getSupplierState();
        setGysStatus(supplierState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFlsRecycleView.setLayoutManager(layoutManager);
        adapter = new LiveSheAddShopsAdapter(mList, getActivity());
        adapter.setOnItemClickListener(this);
        rvFlsRecycleView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }


    @OnClick({R.id.tv_flsA_appGys})
    public void onClickView(View view) {
        if (view.getId() == R.id.tv_flsA_appGys) {
            // Opens the settle-in route with isBusinessEntity set to false.
            ARouter.getInstance().build("/shop/settlein").withBoolean("isBusinessEntity", false).navigation();
        }
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        // Resetting to page 1 makes the keyword results replace the current list rather than
        // append to it.
        page = 1;
        getShopsDataList();
    }


    /**
     * Status 0 shows the apply panel and 1 shows the under-review text. Any other value hides the
     * panel and the text, and also presets the text to the no-data message. Later fetches toggle
     * only layoutEmpty, which shows whichever children were left visible.
     */
    private void setGysStatus(int status) {
        if (status == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
            tvFlsANoData.setVisibility(View.GONE);
            tvFlsAGysStatus.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            layoutEmpty.setVisibility(View.VISIBLE);
            tvFlsANoData.setVisibility(View.VISIBLE);
            tvFlsANoData.setText("供应商审核中");
            tvFlsAGysStatus.setVisibility(View.GONE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
            tvFlsANoData.setVisibility(View.GONE);
            tvFlsANoData.setText("暂无数据");
            tvFlsAGysStatus.setVisibility(View.GONE);
        }
    }

    /**
     * 获取店铺商品数据列表
     */
    private void getShopsDataList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        // Each request asks for 20 items; the shop id comes from the cached user bean.
        map.put("pageSize", 20);
        map.put("keyword", keyWord);
        map.put("shopId", UserInfoCache.getUserBean().getStoreId());
        map.put("sortField", 1);
        map.put("sortType", 0);
        map.put("state", 1);
        map.put("typeId", "");
        // Serializes the map to JSON and sends it as a UTF-8 JSON request body to the shop
        // endpoint.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).shop(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // Set before parsing, so a failed parse still counts as having loaded.
                isGetData = true;
                Log.e("jdoe", "result获取店铺商品列表----==" + result);
                try {
                    YCLiseBean bean = new Gson().fromJson(result, YCLiseBean.class);
                    stopRefresh();
                    if (200 == bean.getStatus()) {
                        // Page 1 replaces the list and later pages append. For example, after a
                        // refresh the list holds the first 20 items, and one load-more adds items
                        // 21 to 40.
                        if (page == 1) {
                            mList.clear();
                            mList.addAll(bean.getObj());
                        } else {
                            mList.addAll(bean.getObj());
                        }
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                        // When a later page fails, the counter rolls back. If page 3 returns a
                        // non-200 status, page goes back to 2 and the next load-more requests 3
                        // again.
                        if (page > 1) {
                            page--;
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    if (page > 1) {
                        page--;
                    }
                }
                adapter.notifyDataSetChanged();

                // The empty panel follows the list size after every success, including after a
                // parse failure that left the list unchanged.
                if (mList.size() > 0) {
                    layoutEmpty.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int status, String message) {
                // Network failures roll the page back the same way as a non-200 status.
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


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getShopsDataList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getShopsDataList();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Only the first visible moment triggers a load; later reloads come from refresh,
        // load-more or setKeyWord.
        if (!isGetData) {
            getShopsDataList();
        }
    }

    /**
     * Stops both the pull-to-refresh and load-more indicators and closes the base fragment's
     * loading indicator. The list callbacks call it both on success and on complete.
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
        // The position indexes mList, which is the list the adapter displays.
        YCLiseBean.ObjBean objBean = mList.get(position);
        // Wraps the single id in a JSON array, so the request body is an array with one element.
        JSONArray goodsIds = new JSONArray();
        goodsIds.add(objBean.getId());
        addGoodsToLive(goodsIds.toString());
    }

    private void addGoodsToLive(String ids) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), ids);
        Observable<String> observable = HttpManager
                .get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .addGoods(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt gives 0 when status is absent, so a reply without a status shows the
                    // msg toast instead.
                    if (200 == jsonObject.optInt("status")) {
                        ToastUtils.showShort("直播货架加入成功");
                        // Listeners of this event learn that the shelf changed; only success posts
                        // it here.
                        EventBus.getDefault().post(new AddShopToLiveShelvesEvent(true));
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int status, String message) {
                // The add request shares the list's indicator cleanup, so a failure or completion
                // also stops any running refresh and closes the loading indicator.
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
