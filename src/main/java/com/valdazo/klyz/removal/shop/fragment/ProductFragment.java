/*
 * Shows a paged, sortable product list in a RecyclerView inside a SmartRefreshLayout. The three
 * sort headers, pull-to-refresh and load-more each change the shared fields page, orderWord and
 * orderType, then call getListData. getListData posts those fields, goodsClassify and the cached
 * coordinates to getGoodsList. The response callback replaces the list on page 1 or appends to it
 * on later pages, then switches between the empty layout and the data layout. ButterKnife injects
 * the view fields in onCreateView and clears them in onDestroyView, so they are only usable
 * between those two calls.
 */
package com.valdazo.klyz.removal.shop.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.shop.adapter.SearchHistoryResultAdapter;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.NewProductInfo;
import com.valdazo.klyz.removal.shop.mode.ProductList;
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

public class ProductFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layout_empty;


    @BindView(R.id.tv_fp_juLi)
    TextView tvFpJuLi;
    @BindView(R.id.tv_xiaoliang)
    TextView mTvXiaoliang;
    @BindView(R.id.tv_jiage)
    TextView mTvJiage;
    @BindView(R.id.lin_data)
    LinearLayout mLinData;
    private SearchHistoryResultAdapter adapter;

    /**
     * Backing list handed to the adapter; it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<NewProductInfo> list = new ArrayList<>();

    /**
     * Page number sent with each request, starting at 1; any sort change or refresh resets it to
     * 1, and load-more increments it.
     */
    private int page = 1;

    /**
     * Held by getInstance, so every caller receives the same fragment object together with its
     * list, page and sort state.
     */
    private static ProductFragment instance;//静态对象
    Unbinder unbinder;




    /**
     * Creates the instance on the first call only; later calls return that same object without
     * resetting any of its fields.
     */
    public static ProductFragment getInstance() {
        if (instance == null) {
            instance = new ProductFragment();
        }
        return instance;
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    protected void initListener() {

    }

    /**
     * Sent as goodsType and read only when getListData builds a request, so a new value takes
     * effect on the next load or refresh.
     */
    public String goodsClassify = "";

    @Override
    protected void initView() {

        // Registering this fragment for both gestures routes them to onRefresh and onLoadMore
        // below.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // The adapter receives the same list object that the response callback later clears and
        // fills.
        adapter = new SearchHistoryResultAdapter(getActivity(), list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // The first load uses the defaults: page 1, orderWord distance and an empty orderType.
        getListData();

    }


    /**
     * asc 正序
     * desc 倒序
     *
     * 排序标记（distance：距离；purchase：销量；price：价格）
     */
    private String orderType = "";
    private String orderWord = "distance";

    /**
     * Each branch resets page to 1, highlights only the tapped header, and reloads. The tv_fp_juLi
     * and tv_xiaoliang branches clear orderType and restore the neutral icon on the price header.
     * The tv_jiage branch flips orderType instead: "" or "desc" becomes "asc", and "asc" becomes
     * "desc". Successive taps therefore send asc, desc, asc, and the arrow follows through
     * retsetTextIcon.
     */
    @Override
    @OnClick({R.id.tv_fp_juLi, R.id.tv_xiaoliang, R.id.tv_jiage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fp_juLi:
                page = 1;
                retsetTextIcon2(mTvJiage);
                tvFpJuLi.setTextColor(getResources().getColor(R.color.login_text_background));
                mTvJiage.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvXiaoliang.setTextColor(getResources().getColor(R.color.color_FF999999));
                orderWord = "distance";
                orderType = "";
                getListData();
                break;
            case R.id.tv_xiaoliang:
                page = 1;
                retsetTextIcon2(mTvJiage);
                mTvJiage.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvXiaoliang.setTextColor(getResources().getColor(R.color.login_text_background));
                tvFpJuLi.setTextColor(getResources().getColor(R.color.color_FF999999));
                orderWord = "purchase";
                orderType = "";
                getListData();
                break;
            case R.id.tv_jiage:
                page = 1;
                orderType = "asc".equals(orderType) ? "desc" : "asc";
                retsetTextIcon("asc".equals(orderType), mTvJiage);
                orderWord = "price";
                mTvJiage.setTextColor(getResources().getColor(R.color.login_text_background));
                mTvXiaoliang.setTextColor(getResources().getColor(R.color.color_FF999999));
                tvFpJuLi.setTextColor(getResources().getColor(R.color.color_FF999999));
                getListData();
                break;
            default:
                break;
        }
    }


    /**
     * Builds the request from the current field values, so callers must update page and the sort
     * fields before calling. RequestUtil.getRequestData combines the map with page, the result is
     * serialised to JSON, and it is posted as the getGoodsList body against
     * AppContants.baseUrlshop.
     */
    private void getListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsType", goodsClassify);
        params.put("orderWord", orderWord);
        params.put("orderType", orderType);
        params.put("longitude", UserInfoCache.getLon());
        params.put("latitude", UserInfoCache.getLat());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params, page)));
        Observable<ProductList> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(
                ShopServiceApi.class).getGoodsList(requestBody);
        // The response can arrive after onDestroyView has cleared the view fields through unbind.
        // That is why refreshLayout is null-checked, and any exception raised inside onSuccess is
        // caught and printed.
        HttpManager.get().subscriber(observable, new SimpleObserver<ProductList>() {
            @Override
            public void onSuccess(ProductList data) {
                try {
                    // Both indicators are stopped regardless of which gesture started the request.
                    if (null != refreshLayout) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    switch (data.getStatus()) {
                        case "200":
                            // Page 1 replaces the list and turns load-more back on. A later page
                            // that comes back empty sets the no-more-data state on the footer.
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

                            // Visibility depends on the whole accumulated list, not on this page
                            // alone. For example, if page 3 returns 0 items after 20 earlier rows,
                            // the data layout stays shown.
                            if (list.size() == 0) {
                                layout_empty.setVisibility(View.VISIBLE);
                                mLinData.setVisibility(View.GONE);
                            } else {
                                layout_empty.setVisibility(View.GONE);
                                mLinData.setVisibility(View.VISIBLE);
                            }
                            break;
                        // For any non-200 status, page 1 shows the empty layout, while later pages
                        // leave existing rows visible. In both cases load-more ends in the
                        // no-more-data state.
                        default:
                            if (null != refreshLayout) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                            if (page == 1) {
                                layout_empty.setVisibility(View.VISIBLE);
                                mLinData.setVisibility(View.GONE);
                            }
                            if (null != refreshLayout) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A transport failure only stops the indicators; the list and the empty/data
            // visibility stay as they were.
            @Override
            public void onFailure(int code, String msg) {
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners set up in onCreateView. After this, a pending
        // callback sees refreshLayout as null.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before the request so getListData asks for the next page; because page
        // is then greater than 1, the response is appended rather than replacing the list.
        page++;
        getListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Rows are cleared immediately, so the list is empty while the new first page is loading.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getListData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens on the view returned by the base class, before any @BindView field is
        // used; the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);


        return view;
    }


    /**
     * Places the up arrow (ascending) or the down arrow (descending) to the right of view. The
     * bounds must be set to the drawable's minimum size because setCompoundDrawables uses only the
     * bounds already on the drawable.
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
     * Restores the neutral price icon when another sort is chosen, so the price header no longer
     * shows a direction.
     */
    private void retsetTextIcon2(TextView view) {

        Drawable drawableRight = getResources().getDrawable(R.mipmap.price_normal);

        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());

        view.setCompoundDrawables(null, null, drawableRight, null);
    }
}
