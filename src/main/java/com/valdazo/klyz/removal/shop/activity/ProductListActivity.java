/*
 * Shows a product list that can be searched and sorted, backed by a paged JSON request. initView
 * reads the category, keyword and collection id from the launching Intent, builds two recyclers
 * over one shared list, then sends the first request. Every later reload comes from the search
 * box, the sort tabs, pull-to-refresh or load-more. Each of these first changes the shared filter
 * fields (keyword, orderWord, orderType, page) and then calls getListData, which turns whatever
 * those fields hold at that moment into the request. The page counter is the one cursor all of
 * these paths share.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.shop.adapter.ProductLabelListAdapter;
import com.valdazo.klyz.removal.shop.adapter.ProductListOneAdapter;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.ProductBean;
import com.valdazo.klyz.removal.shop.mode.ProductList;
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
 * 商品列表
 */
public class ProductListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * These views are filled by ButterKnife.bind in initView and stay null until then; the
     * binding's unbind sets them back to null.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.text_01)
    TextView text_01;
    @BindView(R.id.text_02)
    TextView text_02;
    @BindView(R.id.text_03)
    TextView text_03;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.text_04)
    TextView text_04;
    @BindView(R.id.label_recyclerView)
    RecyclerView labelRecyclerView;
    /**
     * Both adapters are built over the same list instance, so clearing that list in onRefresh
     * empties both views.
     */
    private ProductListOneAdapter adapter;
    private ProductLabelListAdapter labelAdapter;
    /**
     * Starts empty and is only changed by the sales or price tab; the 综合 and 筛选 tabs leave it as
     * it is, so the last chosen sort is still sent.
     */
    private String orderWord = ""; // 排序词，排序词 描述
    // 销量：purchase
    // 价格：price
    private String orderType = ""; // 排序方式 描述
    // 降序：desc
    // 升序：asc
    private String keyword = ""; // 关键词
    /**
     * Comes from the Intent and may be null; getListData sends "" in that case.
     */
    private String goodsClassify = ""; // 商品标签
    private List<ProductBean> list = new ArrayList<>();
    /**
     * One-based page cursor. It is set back to 1 on a new search or refresh, raised by onLoadMore,
     * and lowered again when a request fails.
     */
    private int page = 1;
    /**
     * Also read from the Intent; a null value is sent as "".
     */
    private String collectId = "";
    /**
     * Search history as one comma-joined string, loaded from UserInfoCache so that new searches
     * extend the stored history.
     */
    private String keywords = "";
    /**
     * Flips on each price-tab tap: true asks for ascending order with the up arrow, false for
     * descending with the down arrow. The first tap turns false into true, so it sorts ascending.
     */
    private boolean isPrice; //判断价格排序
    private boolean isSale;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initView() {
        // Must run first, because every line below touches a bound view.
        ButterKnife.bind(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Marks the 综合 tab as the starting selection.
        text_01.setSelected(true);
        goodsClassify = getIntent().getStringExtra("goodsClassify");
        keyword = getIntent().getStringExtra("keyword");
        collectId = getIntent().getStringExtra("collectId");
        keywords = UserInfoCache.getSearchKeyword();
        // Prefills the box with the incoming keyword and puts the cursor after its last character.
        et_search.setText(keyword);
        et_search.setSelection(keyword.length());
        // The adapters must exist before getListData is called.
        initRecycler();
        getListData(); // 加载数据
    }


    /**
     * Sets up the vertical product list, where tapping a row opens its detail page, and the
     * horizontal label strip; both show the same list.
     */
    private void initRecycler() {
            /*
             * 第一个参数:上下文
             * */
        adapter = new ProductListOneAdapter(this, list);
        /*
        *
        * 第一个参数表示上下文
        * 第二个参数表示方向，垂直的方向或者水平的方向
        * 第三个布局表示默认布局，是否翻转布局，一般填false
        * */
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ProductListOneAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes the shared list, so it must still match the adapter's rows
                // when the click arrives.
                Intent intent = new Intent(ProductListActivity.this, ProductDetailActivity.class);
                intent.putExtra("goodsId", list.get(position).getGoodsId());
                startActivity(intent);
            }
        });

        // The label strip is given the same list as the product list.
        labelAdapter = new ProductLabelListAdapter(this, list);
        /*
         * 第一个参数表示上下文
         * 第二个参数表示方向，垂直的方向或者水平的方向
         * 第三个布局表示默认布局，是否翻转布局，一般填false
         * */
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        labelRecyclerView.setLayoutManager(linearLayoutManager1);
        labelRecyclerView.setNestedScrollingEnabled(false);
        labelRecyclerView.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener(new ProductLabelListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
    }

    @Override
    protected void initListener() {
        // Typing alone never sends a request; only clearing the box reloads, with an empty
        // keyword, while a non-empty query waits for the keyboard's search action.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit sends the next load back to the first page.
                page = 1;
                keyword = et_search.getText().toString().trim();
                if (keyword.equals("")) {//如果为空，回到原始页面
                    getListData();
                }
            }
        });

        //软键盘的搜索按钮
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; every other editor action is ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    keyword = et_search.getText().toString().trim();
                    // An empty query still reloads but is not saved. Each query is appended
                    // without a duplicate check: with history "shoe", searching "bag" stores
                    // "shoe,bag".
                    if (!TextUtils.isEmpty(keyword)) {
                        if (TextUtils.isEmpty(keywords)) {
                            keywords = keyword;
                        } else {
                            keywords = keywords + "," + keyword;
                        }
                        UserInfoCache.putSearchKeyword(keywords);
                    }
                    getListData();
                    KeyboardUtils.hideSoftInput(et_search);
                }
                // Returning false leaves the event to the default handling.
                return false;
            }
        });
    }

    /**
     * Gathers the filter fields into a map, lets RequestUtil.getRequestData wrap them with the
     * page number, serialises the result to JSON and posts it to getGoodsList on the shop base
     * URL.
     */
    private void getListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsClassify", goodsClassify == null ? "" : goodsClassify); // 标签
        map.put("keyWord", keyword); // 关键词
        map.put("orderWord", orderWord); // 销量：purchase;价格：price
        map.put("orderType", orderType); // 降序：desc；升序：asc
        map.put("collectId", collectId == null ? "" : collectId);
        String json = FireGsonUtil.mapToJson(RequestUtil.getRequestData(map,page));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<ProductList> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class).getGoodsList(body);
        // The callbacks only end the refresh and load-more indicators; nothing in them changes the
        // list.
        HttpManager.get().subscriber(observable, new SimpleObserver<ProductList>() {
            @Override
            public void onSuccess(ProductList productList) {
                try {
                    // The null check covers a reply that arrives after unbind has set
                    // refreshLayout to null.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Rolls the cursor back so the next load-more asks for the same page again: if
                // page 3 fails, page becomes 2, and the next onLoadMore asks for 3 again. The
                // cursor never goes below 1.
                if (page > 1) page--;
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Each tab first clears every tab's selected state, marks itself selected and reloads. Every
     * tab except price also puts the neutral price icon back.
     */
    @OnClick({R.id.iv_back, R.id.text_01, R.id.text_02, R.id.text_03, R.id.iv_more, R.id.text_04})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.text_01://综合
                retSetTextColor();
                text_01.setSelected(true);
                getListData();
                //重置图标
                retsetTextIcon2(text_03);
                break;
            // The sales tab always sorts in descending order.
            case R.id.text_02://销量
                orderWord = "purchase";
                retSetTextColor();
                text_02.setSelected(true);
                orderType = "desc";
                getListData();
                //重置图标
                retsetTextIcon2(text_03);
                break;
            case R.id.text_03://价格
                orderWord = "price";
                retSetTextColor();
                text_03.setSelected(true);
                // The toggle is decided before the request, so getListData sends the new
                // direction.
                if (isPrice){ //已经点击
                    isPrice = false;
                    orderType = "desc";
                } else {
                    isPrice = true;
                    orderType = "asc";
                }
                getListData();
                //重置图标
                retsetTextIcon(isPrice,text_03);
                break;
            case R.id.text_04://筛选
                retSetTextColor();
                text_04.setSelected(true);
                getListData();
                //重置图标
                retsetTextIcon2(text_03);
                break;
            // Closes the screen, the same as the back button.
            case R.id.iv_more:
                finish();
                break;
        }
    }

    /**
     * Shows the up arrow when isPrice is true (ascending) and the down arrow otherwise, as the
     * right-hand compound drawable.
     */
    private void retsetTextIcon(boolean isPrice, TextView text) {
        if (isPrice){
            Drawable drawable = this.getResources().getDrawable(R.mipmap.price_up);
            /// 这一步必须要做，否则不会显示。
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            text.setCompoundDrawables(null, null, drawable, null);
        }else {
            Drawable drawable = this.getResources().getDrawable(R.mipmap.price_down);
            /// 这一步必须要做，否则不会显示。
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            text.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Puts back the neutral price icon, so the price tab shows no direction once another tab is
     * chosen.
     */
    private void retsetTextIcon2(TextView text) {
        Drawable drawable = this.getResources().getDrawable(R.mipmap.price_normal);
        /// 这一步必须要做，否则不会显示。
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        text.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Clears the selected state of all four tabs, so only the tab selected afterwards stays
     * marked.
     */
    private void retSetTextColor() {
        text_01.setSelected(false);
        text_02.setSelected(false);
        text_03.setSelected(false);
        text_04.setSelected(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request; onFailure lowers it again if the request fails.
        page++;
        getListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Empties the shared list and tells the adapter before going back to page 1, so no rows
        // are left over from the old pages.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getListData();
    }
}
