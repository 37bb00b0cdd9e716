/*
 * Search entry screen for shop items. It shows past search terms loaded from UserInfoCache as a
 * comma-joined string and turns them into labels. Submitting from the keyboard or the search icon,
 * tapping a label, or tapping a suggestion row each open SearchHistoryResultActivity with the
 * keyword and the cached coordinates. Typing switches between the history panel and a suggestion
 * list, which is filled from the history the first time text appears. The clear button wipes the
 * stored history.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.shop.adapter.ProductListAdapter2;
import com.valdazo.klyz.removal.shop.adapter.SearchListAdapter;
import com.valdazo.klyz.removal.shop.mode.ProductBean;
import com.valdazo.klyz.removal.video.util.StringUtils;
import com.donkingliang.labels.LabelsView;
import com.faceunity.beautycontrolview.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史
 */
public class SearchHistoryActivity extends BaseActivity {
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.hot_labels)
    LabelsView hotLabels;
    @BindView(R.id.sc_tj_recycler)
    RecyclerView recyclerView;
    /**
     * Comma-joined history, in the same format as the string stored in UserInfoCache; startAc
     * appends to it and writes the whole string back.
     */
    private String keywords = "";
    private String keyword;
    /**
     * The parsed history. It feeds the labels, decides whether the history block is shown, and
     * seeds searchList.
     */
    private List<String> tabList = new ArrayList<>();
    /**
     * Backing list of the product grid; item clicks index into it by adapter position.
     */
    private List<ProductBean> list = new ArrayList<>();
    /**
     * Rows of the suggestion list under the search box, copied from tabList only while this list
     * is empty.
     */
    private List<String> searchList = new ArrayList<>();
    private ProductListAdapter2 adapter;

    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    private int page = 1;
    public String goodsClassify = "";
    @BindView(R.id.search_recycler)
    RecyclerView search_recycler;
    private SearchListAdapter searchAdapter;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    private PoiSearch poiSearch;
    @BindView(R.id.allsousuo)
    LinearLayout allsousuo;
    /**
     * Both coordinates stay "" unless initPoi finds the city in Constant.cityName; they are passed
     * on as-is to every result screen.
     */
    private String latitude = "";
    private String longitude = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_history;
    }

    @Override
    protected void initView() {
        // SYSTEM_UI_FLAG_VISIBLE has the value zero, so this call clears any system UI flags set
        // before.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        getIntent().getExtras().getInt("type", 0);
        initPoi();
        keywords = UserInfoCache.getSearchKeyword();
        if (!TextUtils.isEmpty(keywords)) {
            // Only a non-empty stored string is parsed; otherwise tabList stays as the empty list
            // it was initialised with.
            tabList = StringUtils.string2ListSearch(keywords);
            labels.setLabels(tabList);
        }

        // With no history, the whole history block is hidden rather than shown empty.
        if (tabList.size() == 0) {
            allsousuo.setVisibility(View.GONE);
        }
        // Nested scrolling is turned off so the grid scrolls together with the enclosing
        // NestedScrollView instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new ProductListAdapter2(mActivity, list);
        //设置网格布局
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(mActivity, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ProductListAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mActivity, ProductDetailTwoActivity.class);
                intent.putExtra("goodsId", list.get(position).getGoodsId());
                startActivity(intent);
            }
        });

        //头部搜索结果
        search_recycler.setNestedScrollingEnabled(false);
        searchAdapter = new SearchListAdapter(mActivity, searchList);
        LinearLayoutManager layoutManagerSearch = new LinearLayoutManager(mActivity);
        layoutManagerSearch.setOrientation(LinearLayoutManager.VERTICAL);
        search_recycler.setLayoutManager(layoutManagerSearch);
        search_recycler.setAdapter(searchAdapter);
        // A suggestion tap searches for that row's text, with an empty classification, like a
        // label tap.
        searchAdapter.setOnItemClickListener(new SearchListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SearchHistoryActivity.this, SearchHistoryResultActivity.class);
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                intent.putExtra("goodsClassify", "");
                intent.putExtra("keyword", searchList.get(position));
                startActivity(intent);
            }
        });

    }

    /**
     * Reads the "city" extra; cached latitude and longitude are used only when Constant.cityName
     * contains it.
     */
    private void initPoi() {
        String city = getIntent().getExtras().getString("city");
        if (Constant.cityName.contains(city)) {
            latitude = UserInfoCache.getLat();
            longitude = UserInfoCache.getLon();
        }
    }

    @Override
    protected void initListener() {
        // A history label searches for its displayed text. It does not go through startAc, so the
        // term is not appended to the history again.
        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                Intent intent = new Intent(SearchHistoryActivity.this, SearchHistoryResultActivity.class);
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                intent.putExtra("goodsClassify", "");
                intent.putExtra("keyword", label.getText().toString());
                startActivity(intent);
            }
        });

        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action with non-blank text submits. Returning false
                // leaves the event to the default editor handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(v.getText().toString())) {
                    startAc();
                }
                return false;
            }
        });

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text brings back the history panel and non-empty text shows the suggestion
                // list; the visibility checks skip the change when the target panel is already
                // shown.
                if (TextUtils.isEmpty(s.toString())) {
                    if (ll_history.getVisibility() != View.VISIBLE) {
                        search_recycler.setVisibility(View.GONE);
                        ll_history.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Filled only while empty, so the suggestions are the history as it stood the
                    // first time the user typed.
                    if (searchList.size()==0){
                        searchList.addAll(tabList);
                        searchAdapter.notifyDataSetChanged();
                    }
                    if (search_recycler.getVisibility() != View.VISIBLE) {
                        ll_history.setVisibility(View.GONE);
                        search_recycler.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // scrollView is set to null by unbind, so the callback checks it before use.
                if (scrollView != null) {
                    if (scrollView.getScrollY() + scrollView.getHeight() != scrollView.getChildAt(0).getMeasuredHeight()) {
                        scrollView.getScrollY();
                    }
                }
            }
        });
    }

    /**
     * Handles the four views whose clicks the generated binding routes here; back and cancel both
     * just close the screen.
     */
    @OnClick({R.id.iv_left, R.id.iv_search, R.id.clear, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.clear://清空
                // Runs only when there is history. It empties the cached string, the in-memory
                // string, the list and the labels; INVISIBLE keeps the space the labels used.
                if (tabList.size() != 0) {
                    UserInfoCache.putSearchKeyword("");
                    keywords = "";
                    tabList.clear();
                    labels.setLabels(tabList);
                    labels.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.iv_search:
                startAc();
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }

    /**
     * Records the trimmed text in the history and opens the result screen. Example: keywords
     * "shoe" and input " bag " give "shoe,bag" in the cache. Duplicates are appended again. Blank
     * input leaves the history untouched but still opens the result screen with an empty keyword.
     * The labels on this screen are not refreshed.
     */
    public void startAc() {
        keyword = edit_search.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            if (TextUtils.isEmpty(keywords)) {
                keywords = keyword;
            } else {
                keywords = keywords + "," + keyword;
            }
            UserInfoCache.putSearchKeyword(keywords);
        }
        // The keyboard is hidden before the next screen starts, so it does not stay up over it.
        KeyboardUtils.hideSoftInput(edit_search);
        edit_search.setFocusable(true);
        recyclerView.setFocusable(false);
        Intent intent = new Intent(this, SearchHistoryResultActivity.class);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        intent.putExtra("goodsClassify", "");
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }
}
