/*
 * Shows the shops the current user follows as a paged, pull-to-refresh list and lets the user
 * unfollow one. Every load goes through getListData, which posts the user id, the cached
 * coordinates and the shared page counter to the shop service. Resume, refresh and load-more only
 * set page before calling it. The reply handler reads that same page field to decide whether to
 * replace or extend the list. The adapter holds that list by reference, so the list is changed in
 * place and then notifyDataSetChanged is called. A successful unfollow reloads from page 1.
 */
package com.valdazo.klyz.removal.shop.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.shop.activity.ShopDetailActivity;
import com.valdazo.klyz.removal.shop.adapter.ShopAdapter;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.ShopsSearchResultBean;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注店铺
 */
public class CollectShopFragment extends BaseFragment implements OnRefreshListener,OnLoadMoreListener, ShopAdapter.OnCancelClickListener ,ShopAdapter.OnItemClickListener
{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layout_empty;

    /**
     * getInstance creates this on its first call and returns the same object afterwards, so page
     * and list carry over between uses.
     */
    private static CollectShopFragment instance;

    public static CollectShopFragment getInstance()
    {
        if(instance == null)
        {
            instance = new CollectShopFragment();
        }
        return instance;
    }

    /**
     * The adapter holds this same object, so getListData clears and refills it in place instead of
     * assigning a new list.
     */
    private List<ShopsSearchResultBean.ObjBean> list = new ArrayList<>();
    private ShopAdapter adapter;
    /**
     * A 1-based page number sent with every request. Load-more raises it before the request and
     * onFailure lowers it again.
     */
    private int page = 1;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_collect_shop;
    }

    /**
     * Reloads from page 1 on every resume. Only a page-1 response clears the
     * list, so other pages append to it.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        page = 1;
        getListData();
    }

    @Override
    protected void initView()
    {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The list is passed by reference, so later changes to it show up after
        // notifyDataSetChanged.
        adapter = new ShopAdapter(getActivity(),list,1);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnCancelClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null. That is why the reply handlers check
        // refreshLayout, and why a late success reply that touches another view fails inside its
        // try block.
        unbinder.unbind();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request, so after page 2 is shown the request asks for page
        // 3. If it fails, onFailure sets page back to 2.
        page++;
        getListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout)
    {
        // Resetting to 1 makes the success handler clear the list before it adds the new rows.
        page = 1;
        getListData();
    }

    @Override
    public void onItemClick(View view, int positon)
    {
        Intent intent = new Intent(mActivity,ShopDetailActivity.class);
        // The seller id is read from the list at the clicked position, so the list must match what
        // the adapter currently shows.
        intent.putExtra("sellerid",list.get(positon).getUserId());
        startActivity(intent);
    }

    @Override
    public void onCancelClick(String shopId) {
        // The shop id the adapter reports is sent as sellerId in followShops.
        followShops(shopId);
    }

    private void getListData()
    {
        // The payload is the user id and cached longitude/latitude, wrapped with the page by
        // RequestUtil.getRequestData and serialized to JSON.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserInfoCache.getUserBean().getId());
        params.put("longitude", UserInfoCache.getLon());
        params.put("latitude",  UserInfoCache.getLat());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params,page)));
        Observable seekHelpNeedList = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                .qryFollowShopsList(requestBody);
        HttpManager.get().subscriber(seekHelpNeedList, new SimpleObserver<ShopsSearchResultBean>() {
            @Override
            public void onSuccess(ShopsSearchResultBean dataMode) {
                try {
                    // One callback serves resume, refresh and load-more, so both indicators are
                    // stopped whichever one started the request.
                    if(refreshLayout != null)
                    {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    switch (dataMode.getStatus()) {
                        case "200":
                            // Page 1 replaces the rows and later pages append. For example, two
                            // pages of 10 give 20 rows, while a refresh leaves only the fresh 10.
                            if(page == 1) list.clear();
                            list.addAll(dataMode.getObj());
                            adapter.notifyDataSetChanged();
                            // An empty result hides the whole refresh layout behind the empty
                            // view. This also happens after an unfollow removes the last shop.
                            if(list.size() == 0)
                            {
                                layout_empty.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }
                            else
                            {
                                layout_empty.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        default:
                            if(refreshLayout != null)
                            {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                            // A non-200 status on page 1 shows the empty view. On later pages the
                            // rows already shown stay visible.
                            if(page == 1)
                            {
                                layout_empty.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }
                            // A non-200 status on any page puts the footer into its no-more-data
                            // state.
                            if(refreshLayout != null) refreshLayout.finishLoadMoreWithNoMoreData();
                            break;
                    }
                }catch (Exception e){
                    // Any exception here, such as a null view after onDestroyView, is logged and
                    // the rest of the update is dropped.
                    e.printStackTrace();
                }

            }

            // Failure stops the indicators. The list is kept, and page steps back from any value
            // that load-more already advanced.
            @Override
            public void onFailure(int code, String msg) {
                if(page > 1) page--;
                if(refreshLayout != null)
                {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                }
            }
        });
    }

    /**
     * Posts the user id, the seller id and a fixed type of "2" to followShops. It is called only
     * from onCancelClick. The current page is sent too, but a successful reply resets page to 1.
     */
    private void followShops(String sellerId)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserInfoCache.getUserBean().getId());
        params.put("sellerId", sellerId);
        params.put("type", "2");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params,page)));
        Observable seekHelpNeedList = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).followShops(requestBody);
        // The reply arrives as a raw string and is parsed by hand for its status and msg.
        HttpManager.get().subscriber(seekHelpNeedList, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String dataMode) {
                try {
                    JSONObject jsonObject = new JSONObject(dataMode);
                    switch (jsonObject.getString("status")) {
                        case "200":
                            // Reloading from page 1 rebuilds the list from the server instead of
                            // appending to the current rows.
                            page = 1;
                            getListData();
                            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.qvxiaosucc));
                            break;
                        default:
                            // A non-200 reply shows the server's msg text. A reply without status
                            // or msg throws JSONException, which is only logged.
                            ToastUtils.showErrorCode(jsonObject.getString("msg"));
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

}
