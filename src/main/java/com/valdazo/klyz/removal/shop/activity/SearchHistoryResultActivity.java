/*
 * Search result screen. It reads the keyword and coordinates from the launching intent, puts the
 * keyword in the search box, and builds a product fragment and a shop fragment shown as two pages
 * in a ViewPager with SlidingTabLayout tabs. A new search from the keyboard appends the term to
 * the stored comma-joined history and passes it to both fragments without recreating them. The
 * pager adapter pairs fragmentList and tabList by index, so both lists must be filled in the same
 * order and to the same length.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.shop.fragment.SearchProductResultFragment;
import com.valdazo.klyz.removal.shop.fragment.SearchShopsResultFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史结果
 */
public class SearchHistoryResultActivity extends BaseActivity {
    @BindView(com.belnoto.common.R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * Holds the two fragments as Object; the pager adapter casts each back to Fragment. Index 0 is
     * the product fragment and 1 the shop fragment.
     */
    private ArrayList<Object> fragmentList = new ArrayList<>();
    private List<String> tabList = new ArrayList<>();
    private SearchProductResultFragment productFragment;
    private SearchShopsResultFragment shopsFragment;
    private String keyword = "";
    private String collectId = "";
    /**
     * History string read once in initView; each new search appends to this copy and writes the
     * whole string back.
     */
    private String keywords = "";
    private String longitude = "";
    private String latitude = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_history_result;
    }

    @Override
    protected void initView() {
        keyword = getIntent().getStringExtra("keyword");
        collectId = getIntent().getStringExtra("collectId");
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        keywords = UserInfoCache.getSearchKeyword();
        et_search.setText(keyword);
        // Moves the cursor to the end of the prefilled text; length() requires the "keyword" extra
        // to be non-null.
        et_search.setSelection(keyword.length());


        // The title order must match fragmentList: the first title labels the product page and the
        // second the shop page.
        tabList.add(BaseApplication.getContext().getString(R.string.str_order_shops));
        tabList.add(BaseApplication.getContext().getString(R.string.ayd_dp));

        // Both fragments start with the same keyword and coordinates; the coordinates are "" when
        // the previous screen had none.
        productFragment = SearchProductResultFragment.newInstance(keyword, longitude, latitude);
        shopsFragment = SearchShopsResultFragment.newInstance(keyword, longitude, latitude);
        fragmentList.add(productFragment);
        fragmentList.add(shopsFragment);

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void initListener() {

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Unlike the entry screen, blank text still runs the search, passing "" to both
                // fragments; only non-blank terms go into the history. Example: history "shoe" and
                // input "bag" store "shoe,bag".
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        if (TextUtils.isEmpty(keywords)) {
                            keywords = keyword;
                        } else {
                            keywords = keywords + "," + keyword;
                        }
                        UserInfoCache.putSearchKeyword(keywords);
                    }
                    productFragment.searchKeywords(keyword);
                    shopsFragment.searchKeywords(keyword);
                    KeyboardUtils.hideSoftInput(et_search);
                }
                // Returning false lets the editor also apply its default handling of the action.
                return false;
            }
        });

    }

    @OnClick({com.belnoto.common.R.id.iv_back, R.id.iv_more})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both the back arrow and the more button close the screen.
        if (id == com.belnoto.common.R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_more) {
            finish();
        }
    }

    /**
     * getCount uses the number of titles, so a title without a matching fragment would fail in
     * getItem.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }
    }
}
