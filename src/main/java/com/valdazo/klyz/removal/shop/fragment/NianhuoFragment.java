/*
 * Shows a two-column staggered grid of products for the activity code in goodsClassify, paged from
 * the shop service. Two SmartRefreshLayouts split the gestures: refresh handles only
 * pull-to-refresh and refreshLayout handles only load-more, and each reply stops both of them. The
 * shared page field decides whether a reply replaces or extends the list. An empty later page
 * marks refreshLayout as having no more data. The first load starts in initView, so goodsClassify
 * is read at that moment.
 */
package com.valdazo.klyz.removal.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.shop.adapter.NianhuoAdapter;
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

/**
 * 年货
 */
public class NianhuoFragment extends BaseFragment implements OnRefreshListener,OnLoadMoreListener
{

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    LinearLayout layout_empty;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Holds the binding made in onCreateView so onDestroyView can release it.
     */
    Unbinder unbinder;

    private static NianhuoFragment instance;

    public static NianhuoFragment getInstance()
    {
        if(instance == null)
        {
            instance = new NianhuoFragment();
        }
        return instance;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_product_nianhuo;
    }

    private List<NewProductInfo> list = new ArrayList<>();
    private NianhuoAdapter adapter;
    private int page = 1;
    /**
     * Sent as activityCode on every request, so a change takes effect at the next refresh or
     * load-more.
     */
    public String goodsClassify = "";

    public void NianhuoFragment(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the root view built by the base class and keeps the
        // Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView()
    {
        // With refresh turned off here and load-more turned off on refresh, each callback comes
        // from exactly one of the two layouts.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(this);
        adapter = new NianhuoAdapter(getActivity(),list);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);

        // The first request uses page 1 and whatever goodsClassify holds now.
        getListData();

    }

    @Override
    protected void initListener() {

    }

    private void getListData()
    {
        Map<String, Object> params = new HashMap<>();
        params.put("activityCode", goodsClassify);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params,page)));
        Observable seekHelpNeedList = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                .getNianhuoGoodsList(requestBody);
        HttpManager.get().subscriber(seekHelpNeedList, new SimpleObserver<ProductList>() {
            @Override
            public void onSuccess(ProductList dataMode) {
                try{
                    if(refresh != null)  refresh.finishRefresh();
                    if(refreshLayout != null)  refreshLayout.finishLoadMore();
                    switch (dataMode.getStatus()) {
                        case "200":
                            // A new first page clears the no-more flag, so load-more works again
                            // after a refresh. An empty later page sets the flag, for example when
                            // page 3 returns 0 items.
                            if(page == 1) {
                                refreshLayout.setNoMoreData(false);
                                list.clear();
                            }
                            else
                            {
                                if(dataMode.getObj().size() == 0)
                                {
                                    refreshLayout.setNoMoreData(true);
                                }
                            }
                            list.addAll(dataMode.getObj());
                            adapter.notifyDataSetChanged();
                            if(list.size() == 0)
                            {
                                layout_empty.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                layout_empty.setVisibility(View.GONE);
                            }
                            break;
                        // A non-200 status shows the empty view only for page 1. On any page it
                        // closes load-more with the no-more-data footer.
                        default:
                            if(page == 1)
                            {
                                layout_empty.setVisibility(View.VISIBLE);
                            }
                            if(refreshLayout != null) refreshLayout.finishLoadMoreWithNoMoreData();
                            break;
                    }
                }catch (Exception e){
                    // Exceptions, including a null view after onDestroyView, are logged and the
                    // update is dropped.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // Stops both indicators and steps page back from a failed load-more; the list is
                // left unchanged.
                if(page > 1) page--;
                if(refresh != null)  refresh.finishRefresh(true);
                if(refreshLayout != null)  refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request. If page 2 fails, onFailure puts page back to 1.
        page++;
        getListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout)
    {
        // Clears the rows at once, so the grid stays empty while page 1 loads. The success handler
        // also clears the list again for page 1.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getListData();

    }
}
