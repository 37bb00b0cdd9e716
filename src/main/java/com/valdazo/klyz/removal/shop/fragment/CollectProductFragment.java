/*
 * Lists the current user's followed products with pull-to-refresh and load-more paging, and lets a
 * row open the product detail or unfollow the product. getListData posts the user id and page to
 * the shop service and merges the results into the shared list the adapter renders, replacing it
 * on page 1 and appending on later pages. Loading starts from onResume, which resets page to 1,
 * while refresh and load-more change page before calling the same method. A successful unfollow
 * resets page and reloads, so the removed product leaves the list. getInstance hands back one
 * shared fragment object.
 */
package com.valdazo.klyz.removal.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.shop.activity.ProductDetailTwoActivity;
import com.valdazo.klyz.removal.shop.adapter.CollectProductAdapter;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.NewProductInfo;
import com.valdazo.klyz.removal.shop.mode.ProductList;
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

import org.json.JSONObject;

/**
 * 收藏商品
 */

public class CollectProductFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layout_empty;
    /**
     * Set together with layout_empty, one visible and the other gone.
     */
    @BindView(R.id.lin_data)
    LinearLayout mLinData;
    Unbinder unbinder;
    private CollectProductAdapter adapter;
    /**
     * Shared with the adapter by reference and changed in place, so notifyDataSetChanged reflects
     * each change.
     */
    private List<NewProductInfo> list = new ArrayList<>();
    /**
     * 1-based page number; when it is 1, the next successful response replaces the list.
     */
    private int page = 1;

    /**
     * Created on the first getInstance call and returned by every later call; the public
     * constructor still allows other instances.
     */
    private static CollectProductFragment instance;

    public CollectProductFragment() {
    }

    public static CollectProductFragment getInstance() {
        if (instance == null) {
            instance = new CollectProductFragment();
        }
        return instance;
    }

    /**
     * Reloads on every resume, starting again from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getListData();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_collect_product;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Listeners are set here rather than in initListener, which is left empty.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        adapter = new CollectProductAdapter(getActivity(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Row taps open the detail screen with that row's id; the cancel action passes a goods id
        // straight to unFollowGoodsInfo.
        adapter.setOnItemClickListener(new CollectProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(getActivity(), ProductDetailTwoActivity.class);
                // pos indexes list directly, so it relies on the adapter's positions matching
                // list.
                intent.putExtra("goodsId", list.get(pos).getId());
                startActivity(intent);
            }

            @Override
            public void onCancelClick(String goodsId) {
                unFollowGoodsInfo(goodsId);
            }
        });
    }

    private void getListData() {
        Map<String, Object> params = new HashMap<>();
        // Requires a cached user, whose id scopes the followed-goods query.
        params.put("userId", UserInfoCache.getUserBean().getId());
        // RequestUtil.getRequestData combines the params with page before the map is turned into
        // JSON.
        String json = FireGsonUtil.mapToJson(RequestUtil.getRequestData(params, page));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<ProductList> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).qryFollowGoodsInfoList(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<ProductList>() {
            @Override
            public void onSuccess(ProductList response) {
                try {
                    // The view may be unbound when a late response arrives, hence the null check.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    String code = response.getStatus();
                    // A null status makes this switch throw; the catch below logs it, and the
                    // indicators ended above have already stopped.
                    switch (code) {
                        case "200":
                            // Page 1 replaces the list and later pages append. Example: a page 2
                            // of 10 rows after a first page of 10 leaves 20 rows.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(response.getObj());
                            adapter.notifyDataSetChanged();

                            // Emptiness is judged on the whole accumulated list, not on this page
                            // alone.
                            if (list.size() == 0) {
                                layout_empty.setVisibility(View.VISIBLE);
                                mLinData.setVisibility(View.GONE);
                            } else {
                                layout_empty.setVisibility(View.GONE);
                                mLinData.setVisibility(View.VISIBLE);
                            }
                            break;
                        // Any non-200 status ends the indicators, shows the empty state only for a
                        // first-page request, and puts load-more into its no-more-data state.
                        default:
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                            // On later pages the rows already shown stay visible.
                            if (page == 1) {
                                layout_empty.setVisibility(View.VISIBLE);
                                mLinData.setVisibility(View.GONE);
                            }
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int method, String msg) {
                // The indicators are ended and a failed load-more steps page back; the list stays.
                if (page > 1) page--;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; callbacks that arrive afterwards see refreshLayout as
        // null.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next response is appended; on failure the handler steps page back, so the same page
        // is requested again next time.
        page++;
        getListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing before the request empties the screen at once, and the page-1 response then
        // fills it again.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getListData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view the base class inflated; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void unFollowGoodsInfo(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("userId", UserInfoCache.getUserBean().getId());
        // Uses the getRequestData overload without a page.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        // The response comes back as a raw string and is parsed by hand below.
        Observable<String> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).unFollowGoodsInfo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    // Reads status and, on error, msg from the JSON; a missing key throws
                    // JSONException, which the catch logs without showing a toast.
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("status");
                    switch (code) {
                        case "200":
                            // Reloading from page 1 replaces the list, so the unfollowed product
                            // drops out.
                            page = 1;
                            getListData();
                            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.qvxiaosucc));
                            break;
                        default:
                            ToastUtils.showErrorCode(object.getString("msg"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int method, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
