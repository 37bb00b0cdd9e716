/*
 * Shows search results for one query across four swipeable tabs and lets the user run a new query
 * from the same screen. The query comes from the "content" intent extra. It fills the search box
 * and is handed to each results fragment before the pager is built. Pressing the keyboard search
 * action later trims the box text, saves it to history and pushes it to all four fragments. The
 * back and cancel views both close the screen.
 */
package com.valdazo.klyz.removal.other.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.other.bean.CollectionVideo;
import com.valdazo.klyz.removal.other.fragment.SearchLiveFrament;
import com.valdazo.klyz.removal.other.fragment.SearchTopicFrament;
import com.valdazo.klyz.removal.other.fragment.SearchUserFrament;
import com.valdazo.klyz.removal.other.fragment.SearchVideoFragment;
import com.valdazo.klyz.removal.util.LKPrefUtil;
import com.valdazo.klyz.removal.weiget.TabPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.noble_tabLayout)
    SlidingTabLayout mTabView;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.search_content)
    EditText mContentEt;

    private TabPageAdapter tabPageAdapter;

    private List<Fragment> listFragments;
    private SearchTopicFrament topicFragment;
    private SearchLiveFrament liveFragment;
    private SearchUserFrament userFragment;
    private SearchVideoFragment videoFragment;

    /**
     * Tab labels, one per page, in the same order as listFragments.
     */
    private String[] titleList;
    /**
     * Current query. It is null if the intent has no "content" extra, and it is overwritten with
     * the trimmed box text on each editor action.
     */
    private String searchStr;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        searchStr = getIntent().getStringExtra("content");
        mContentEt.setText(searchStr);
        // Runs after searchStr is read, so each fragment is created already holding the incoming
        // query.
        initTabLayout();
        //搜索
        mContentEt.setOnEditorActionListener((view, actionId, event) -> {
            searchStr = mContentEt.getText().toString().trim();
            // A blank or whitespace-only box consumes the action without searching, whatever the
            // action id.
            if (searchStr.isEmpty()) {
                return true;
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索功能
                KeyboardUtils.hideSoftInput(SearchResultActivity.this);
                LKPrefUtil.putHistoryStr(searchStr);
                // The four fragments are kept in fields, so a new query updates the existing pages
                // in place without rebuilding the adapter.
                liveFragment.setSearchValue(searchStr);
                videoFragment.setSearchValue(searchStr);
                userFragment.setSearchValue(searchStr);
                topicFragment.setSearchValue(searchStr);
                return true;
            }
            // Other editor actions are not consumed, so the field keeps its default handling for
            // them.
            return false;
        });
    }

    private void initTabLayout () {
        if (getIntent().getBundleExtra("data") != null) {
            Bundle bundleScan = getIntent().getBundleExtra("data");
            CollectionVideo collectVideo = (CollectionVideo) bundleScan.getSerializable("video");
            collectVideo.getObj();
        }
        titleList = new String[] {"小视频","用户","直播","话题"};
        listFragments = new ArrayList<>();
        liveFragment=new SearchLiveFrament();
        // setSearchV gives the starting query while the fragment is still unattached; later
        // queries arrive through setSearchValue.
        liveFragment.setSearchV(searchStr);
        videoFragment=new SearchVideoFragment();
        videoFragment.setSearchV(searchStr);
        userFragment=new SearchUserFrament();
        userFragment.setSearchV(searchStr);
        topicFragment=new SearchTopicFrament();
        topicFragment.setSearchV(searchStr);


        // Add order decides page order. setViewPager matches titles to pages by position, so this
        // list and titleList need the same length and order: video, user, live, topic.
        listFragments.add(videoFragment);
        listFragments.add(userFragment);
        listFragments.add(liveFragment);
        listFragments.add(topicFragment);

        tabPageAdapter = new TabPageAdapter(getSupportFragmentManager());
        tabPageAdapter.setFragments(listFragments);

        viewPager.setAdapter(tabPageAdapter);
        mTabView.setViewPager(viewPager, titleList);
    }

    @OnClick({R.id.ll_back, R.id.search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.search_cancel:
                finish();
                break;
        }
    }
}
