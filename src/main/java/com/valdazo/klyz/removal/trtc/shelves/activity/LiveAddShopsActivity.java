/*
 * Shows two tabs, store goods and cloud-warehouse goods, each backed by its own fragment inside a
 * ViewPager linked to a SlidingTabLayout. A search action on the keyboard sends the trimmed
 * keyword to both fragments at once, whichever tab is visible. The back button finishes the
 * screen. The views are filled by ButterKnife, so they can be used only after the bind in
 * onCreate.
 */
package com.valdazo.klyz.removal.trtc.shelves.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.trtc.shelves.fragment.LiveSheAddShopsFragment;
import com.valdazo.klyz.removal.trtc.shelves.fragment.LiveSheAddYCFragment;
import com.valdazo.klyz.removal.weiget.TabPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *        店铺商品
 *
 */
public class LiveAddShopsActivity extends BaseActivity {
    @BindView(R.id.tl_aklA_tabLayout)
    SlidingTabLayout tlAklATabLayout;
    @BindView(R.id.et_aklA_search)
    EditText etAklASearch;
    @BindView(R.id.vp_aklA_viewPager)
    ViewPager vpAklAViewPager;

    /**
     * Tab titles, whose order must match the fragment order set up in data_: index 0 is store
     * goods and index 1 is cloud-warehouse goods.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList;
    private TabPageAdapter tabAdapter;
    private LiveSheAddYCFragment ycFragment;
    /**
     * Page shown when the pager is set up, updated each time the user selects another page.
     */
    private int selectTabPosition = 0;
    private LiveSheAddShopsFragment shopFragment;

    @Override
    protected void initView() {
        titleList.add("店铺商品");
        titleList.add("云仓商品");
        data_();
    }

    @OnClick(R.id.iv_back)
    public void onClickView(View view) {
        int viewId = view.getId();
        if (viewId == com.belnoto.common.R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void initListener() {
        etAklASearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // A blank query consumes the event for every action, so nothing is searched and
                // the editor's default action does not run.
                if (etAklASearch.getText().toString().trim().isEmpty()) {
                    return true;
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Log.e("LiveAddShops", "result==搜索呀-----");
                    String keyword = etAklASearch.getText().toString().trim();
                    // Both fragments receive the keyword, not just the selected one; each is
                    // null-checked because they are only created in data_.
                    if (shopFragment!=null){
                        shopFragment.setKeyWord(keyword);
                    }
                    if (ycFragment!=null){
                        ycFragment.setKeyWord(keyword);
                    }
                    return true;
                }
                // Any other action with non-blank text falls through to the editor's default
                // handling.
                return false;
            }
        });
    }

    private void data_() {
        fragmentList = new ArrayList<>();
        fragmentList.clear();
        // Copies the titles into the array form taken by setTitles and setViewPager.
        String[] tabStr = new String[titleList.size()];
        for (int i = 0; i < tabStr.length; i++) {
            tabStr[i] = titleList.get(i);
        }
        shopFragment = new LiveSheAddShopsFragment();
        ycFragment = new LiveSheAddYCFragment();
        fragmentList.add(shopFragment);
        fragmentList.add(ycFragment);
        tabAdapter = new TabPageAdapter(getSupportFragmentManager());
        tabAdapter.setTitles(tabStr);
        tabAdapter.setFragments(fragmentList);
        vpAklAViewPager.setAdapter(tabAdapter);
        vpAklAViewPager.setCurrentItem(selectTabPosition);

        tlAklATabLayout.setViewPager(vpAklAViewPager, tabStr);
        vpAklAViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                selectTabPosition = index;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; initView and initListener dereference them, so they need
        // this binding in place.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_klyz_liv_sh_add;
    }
}
