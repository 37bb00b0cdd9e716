/*
 * Shows shops that match a keyword near a given location, fetched page by page from the shop
 * service into a list that the adapter renders. newInstance sets the query, and initView wires the
 * refresh layout and sends the first request. Pull-to-refresh, load-more and searchKeywords each
 * adjust page and then call getListData. The success callback replaces the list on page 1 and
 * appends on later pages, then shows or hides the empty layout; both callbacks end the refresh and
 * load-more animations.
 */
package com.valdazo.klyz.removal.shop.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.shop.activity.ShopDetailActivity;
import com.valdazo.klyz.removal.shop.adapter.ProductLabelListAdapter;
import com.valdazo.klyz.removal.shop.adapter.ShopAdapter;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.ShopsSearchResultBean;
import com.valdazo.klyz.removal.util.ToastUtils;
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
 * @Description 商城-店铺-搜索结果
 */
public class SearchShopsResultFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * One shared fragment for the whole process: once created, every newInstance call returns this
     * same object.
     */
    private static SearchShopsResultFragment instance;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    private ShopAdapter adapter;
    private ProductLabelListAdapter labelAdapter;
    private String keyword = "";
    private List<ShopsSearchResultBean.ObjBean> list = new ArrayList<>();
    private int page = 1;
    private String longitude,latitude;

    /**
     * A later call reconfigures the existing fragment rather than creating a new one, so a second
     * search overwrites the keyword and coordinates of the first.
     */
    public static synchronized SearchShopsResultFragment newInstance(String keyword, String longitude, String latitude) {
        if (instance == null) {
            instance = new SearchShopsResultFragment();
        }
        instance.keyword = keyword;
        instance.longitude = longitude;
        instance.latitude = latitude;
        return instance;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_search_shops_result;
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        initRecycler();
        getListData();
    }

    private void initRecycler() {
        // The adapter is given the same list object, so the adds and clears done in getListData
        // show up once notifyDataSetChanged runs.
        adapter = new ShopAdapter(mActivity, list, 0);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false); //滑动不收边界阻力影响
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(mActivity, ShopDetailActivity.class);
            // position indexes the shared list, so it matches a row only while the list is the
            // same as what the adapter last drew.
            intent.putExtra("sellerid", SearchShopsResultFragment.this.list.get(position).getUserId());
            startActivity(intent);
        });

    }

    @Override
    protected void initListener() {
    }

    /**
     * Resetting page to 1 makes the response replace the current rows instead of appending to
     * them; the labels string is sent as the keyword.
     */
    public void searchKeywords(String labels) {
        this.keyword = labels;
        page = 1;
        getListData();
    }

    /**
     * Null coordinates are sent as empty strings, and RequestUtil.getRequestData combines the map
     * with the current page before it is serialised to a JSON body and posted to the shop base
     * URL.
     */
    private void getListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("longitude", longitude==null?"":longitude);
        map.put("latitude", latitude==null?"":latitude);
        map.put("keyword", keyword);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<ShopsSearchResultBean> observable = HttpManager.get()
                .localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .getShopsList(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<ShopsSearchResultBean>() {
            @Override
            public void onSuccess(ShopsSearchResultBean bean) {
                // The bound views are nulled when the view is unbound, so a response that arrives
                // after that is dropped here before any view is touched.
                if (refreshLayout == null || layoutEmpty == null) {
                    return;
                }
                try {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    // Status is compared as a string, so only the exact text "200" counts as
                    // success.
                    switch (bean.getStatus()) {
                        case "200":
                            //从第一页开始请求
                            if (page == 1) {
                                // A first page re-enables load-more and clears the old rows. On a
                                // later page, an empty obj marks the end: for example, page 3
                                // returning 0 shops sets no-more-data and leaves the list as it
                                // was.
                                refreshLayout.setNoMoreData(false);
                                list.clear();
                            } else {
                                if (bean.getObj().size() == 0) {
                                    refreshLayout.setNoMoreData(true);
                                }
                            }
                            list.addAll(bean.getObj());
                            adapter.notifyDataSetChanged();
                            // The empty layout follows the whole list, not this page alone, so an
                            // empty later page keeps the rows already loaded on screen.
                            if (SearchShopsResultFragment.this.list.size() != 0) {
                                layoutEmpty.setVisibility(View.GONE);
                            } else {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            }
                            break;


                        default:
                            // Any other status shows the server message and stops further
                            // load-more; the empty layout again depends only on whether any rows
                            // are already held.
                            ToastUtils.showErrorCode(bean.getMsg());
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            if (SearchShopsResultFragment.this.list.size() == 0) {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            } else {
                                layoutEmpty.setVisibility(View.GONE);
                            }
                    }

                } catch (Exception e) {
                    // If reading the response or updating the views throws, both animations are
                    // still ended so the refresh layout does not keep spinning.
                    e.printStackTrace();
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onFailure(int e, String errorMsg) {
                // On failure only the animations are ended; list, page and the empty layout are
                // left unchanged.
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number rises before the request, so the response handler sees a value above 1
        // and appends.
        page++;
        getListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The rows are dropped at once, and the adapter is notified right away.
        list.clear();
        adapter.notifyDataSetChanged();
        // With page back at 1, the reply is handled as a first page, which clears the list again
        // and re-enables load-more.
        page = 1;
        getListData();
    }
}
