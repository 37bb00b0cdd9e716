/*
 * Runs a keyword product search and shows the paged results with four sort headers. newInstance
 * and searchKeywords store the keyword and coordinates, the headers set orderWord and orderType,
 * and refresh and load-more change page. Each of these paths then calls getListData, which sends
 * all of these values to qryStoreGoodsInfoByKeyword. The response replaces or extends the shared
 * list and switches the empty layout on or off; non-200 statuses and failures are reported with a
 * toast. A single fragment object is reused by every newInstance call.
 */
package com.valdazo.klyz.removal.shop.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.shop.adapter.ProductLabelListAdapter;
import com.valdazo.klyz.removal.shop.adapter.SearchHistoryResultAdapter;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.GoodsSearchResultBean;
import com.valdazo.klyz.removal.shop.mode.NewProductInfo;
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
 * @describe 商品搜索结果
 */

public class SearchProductResultFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.text_01)
    TextView text_01;
    @BindView(R.id.text_02)
    TextView text_02;
    @BindView(R.id.text_03)
    TextView text_03;
    @BindView(R.id.text_04)
    TextView text_04;


    /**
     * The single shared instance; its list, page, sort and isPrice state persist from one
     * newInstance call to the next.
     */
    private static SearchProductResultFragment instance;//静态对象

    /**
     * Reuses the existing instance if there is one and overwrites keyword, longitude and latitude,
     * so the most recent call's arguments apply. Being synchronized, concurrent first calls create
     * only one instance.
     */
    public static synchronized SearchProductResultFragment newInstance(String keyword,String longitude,String latitude) {
        if (instance == null) {
            instance = new SearchProductResultFragment();
        }
        instance.keyword = keyword;
        instance.longitude = longitude;
        instance.latitude = latitude;
        return instance;
    }

    private SearchHistoryResultAdapter adapter;
    private ProductLabelListAdapter labelAdapter;

    /**
     * Backing list handed to the adapter; it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<NewProductInfo> list = new ArrayList<>();

    /**
     * Defaults to an empty string. getListData sends "" for a null longitude or latitude, but
     * sends keyword exactly as stored.
     */
    private String keyword = "";
    private String longitude = "";
    private String latitude = "";

    private int page = 1;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_search_product_result;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // text_01 starts selected, matching the initial empty orderWord and "asc" orderType.
        text_01.setSelected(true);

        initRecycler();
        getListData();

    }

    /**
     * The adapter gets the same list object that the response callback fills. Nested scrolling is
     * turned off on the RecyclerView itself.
     */
    private void initRecycler() {
        adapter = new SearchHistoryResultAdapter(mActivity, list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Replaces the keyword and restarts from page 1 while keeping the current sort and
     * coordinates. Old rows stay visible until the page-1 response clears the list.
     */
    public void searchKeywords(String lables) {
        this.keyword = lables;
        page = 1;
        getListData();
    }

    /**
     * The initial sort matches text_01: empty orderWord, ascending.
     */
    private String orderType = "asc";
    private String orderWord = "";

    /**
     * Reads the keyword, coordinates, sort fields and page when called, so callers must change
     * them first. RequestUtil.getRequestData combines the map with page, and the JSON result is
     * posted against AppContants.baseUrlshop.
     */
    private void getListData() {

        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("longitude", longitude == null ? "" : longitude);
        jsonMap.put("latitude", latitude == null ? "" : latitude);
        jsonMap.put("keyword", keyword);
        jsonMap.put("orderWord", orderWord);
        jsonMap.put("orderType", orderType);


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(jsonMap, page)));
        Observable<GoodsSearchResultBean> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(
                ShopServiceApi.class).qryStoreGoodsInfoByKeyword(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<GoodsSearchResultBean>() {
            @Override
            public void onSuccess(GoodsSearchResultBean data) {
                try {
                    if (null != refreshLayout) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    // Page 1 replaces the list and turns load-more back on; a later page that
                    // returns no items sets the no-more-data footer state.
                    switch (data.getStatus()) {
                        case "200":
                            if (page == 1) {
                                refreshLayout.setNoMoreData(false);
                                list.clear();
                            } else {
                                if (data.getObj().size() == 0) {
                                    refreshLayout.setNoMoreData(true);

                                }
                            }
                            list.addAll(data.getObj());
                            adapter.notifyDataSetChanged();

                            // Decided from the whole accumulated list, so an empty later page
                            // still leaves earlier rows and hides the empty layout.
                            if (list.size() != 0) {
                                layoutEmpty.setVisibility(View.GONE);
                            } else {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            }
                            break;
                        // For a non-200 status, the server message is toasted and load-more ends
                        // with no-more-data. The empty layout appears only when no rows were
                        // loaded before, so earlier pages stay visible.
                        default:
                            ToastUtils.showErrorCode(data.getMsg());
                            if (null != refreshLayout) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            if (list.size() == 0) {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            } else {
                                layoutEmpty.setVisibility(View.GONE);
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    // If handling the response throws, both indicators are still stopped so they
                    // do not keep running.
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure shows the message and stops both indicators; the list is left
                // untouched.
                ToastUtils.showShort(msg);
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
            }
        });

    }

    /**
     * 根据升序或降序设置view右侧的价格箭头drawable
     *
     * @param isAsc 是否升序
     */
    private void retsetTextIcon(boolean isAsc, TextView view) {

        if (isAsc) {

            Drawable drawableRight = getResources().getDrawable(R.mipmap.price_up);

            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());

            view.setCompoundDrawables(null, null, drawableRight, null);

        } else {

            Drawable drawableRight = getResources().getDrawable(R.mipmap.price_down);

            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());

            view.setCompoundDrawables(null, null, drawableRight, null);

        }

    }

    /**
     * Neutral icon for text_03, applied when a header other than price is chosen.
     */
    private void retsetTextIcon2(TextView view) {

        Drawable drawableRight = getResources().getDrawable(R.mipmap.price_normal);

        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());

        view.setCompoundDrawables(null, null, drawableRight, null);

    }

    /**
     * Deselects all four headers so the caller can then select exactly one.
     */
    private void retSetTextColor() {
        text_01.setSelected(false);
        text_02.setSelected(false);
        text_03.setSelected(false);
        text_04.setSelected(false);
    }

    /**
     * Direction of the last price sort, true after an ascending request. Starting from false, the
     * first price tap sends asc with the up arrow, the second sends desc with the down arrow, and
     * so on. Choosing another header does not reset it.
     */
    private boolean isPrice = false;

    /**
     * Each header resets page to 1, selects only itself and reloads. text_01 sends an empty
     * orderWord with "asc", text_02 sends "purchase" with "desc", and text_03 sends "price" in the
     * toggled direction. text_04 changes neither field, so it repeats the previous sort; for
     * example, after a price-descending tap it requests price descending again.
     */
    @OnClick({R.id.text_01, R.id.text_02, R.id.text_03, R.id.text_04})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.text_01:

                page = 1;
                orderWord = "";
                retSetTextColor();
                text_01.setSelected(true);
                orderType = "asc";
                getListData();
                retsetTextIcon2(text_03);
                break;
            case R.id.text_02:

                page = 1;
                orderWord = "purchase";
                retSetTextColor();
                text_02.setSelected(true);
                orderType = "desc";
                getListData();
                retsetTextIcon2(text_03);
                break;
            case R.id.text_03:

                page = 1;
                orderWord = "price";
                retSetTextColor();
                text_03.setSelected(true);
                if (isPrice) {
                    isPrice = false;
                    orderType = "desc";
                } else {
                    isPrice = true;
                    orderType = "asc";
                }
                getListData();
                retsetTextIcon(isPrice, text_03);

                break;
            case R.id.text_04:

                page = 1;
                retSetTextColor();
                text_04.setSelected(true);
                getListData();
                retsetTextIcon2(text_03);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // Advances page before the request so the response is appended to the existing rows.
        page++;
        getListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the rows at once and restarts from page 1 with the current keyword and sort.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getListData();
    }
}
