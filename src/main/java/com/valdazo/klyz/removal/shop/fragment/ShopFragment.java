/*
 * Sets up a vertical shop list whose adapter renders a shared list of search result entries, with
 * refresh and load-more hooked to the refresh layout. In this class the two hooks only set or
 * advance the page counter. The view bindings are released in onDestroyView.
 */
package com.valdazo.klyz.removal.shop.fragment;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.shop.adapter.ShopAdapter;
import com.valdazo.klyz.removal.shop.mode.ShopsSearchResultBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 商城-店铺
 */
public class ShopFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Once created, getInstance always hands out this one fragment, so its list, page and
     * goodsClassify are shared by every caller.
     */
    private static ShopFragment instance;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layout_empty;
    private ShopAdapter adapter;
    private List<ShopsSearchResultBean.ObjBean> list = new ArrayList<>();
    private int page = 1;
    /**
     * Public so callers can set it directly; it starts as an empty string.
     */
    public String goodsClassify = "";

    public static ShopFragment getInstance() {
        if (instance == null) {
            instance = new ShopFragment();
        }
        return instance;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The adapter holds the same list object, so rows added to list show up once the adapter
        // is notified.
        adapter = new ShopAdapter(getActivity(), list, 0);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown; unbinder is not declared in this class, and the
        // binding shown for ShopFragment throws if it is unbound a second time.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only the counter advances and no request is made here, so page grows by one with each
        // load-more gesture.
        page++;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets the counter to the first page without fetching anything.
        page = 1;
    }
}
