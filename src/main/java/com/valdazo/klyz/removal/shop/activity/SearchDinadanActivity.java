/*
 * A search page with a tag list of past queries. The history is stored in UserInfoCache as one
 * comma-separated string; initView splits it into tabList and shows it as labels. startAc adds
 * each non-empty trimmed query to that string and saves it, and the clear button wipes both the
 * stored string and the shown labels. The text watcher shows the history panel again when the box
 * is emptied.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.util.StringUtils;
import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页
 */
public class SearchDinadanActivity extends BaseActivity {
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;
    @BindView(R.id.labels)
    LabelsView mLabels;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    @BindView(R.id.clear)
    ImageView mClear;
    @BindView(R.id.allsousuo)
    LinearLayout mAllsousuo;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    /**
     * The comma-joined history string; tabList is made from it in initView, and startAc writes it
     * back.
     */
    private String keywords = "";
    /**
     * The labels currently shown; it is replaced by the split history when the stored history is
     * not empty.
     */
    private List<String> tabList = new ArrayList<>();
    /**
     * Filled from tabList only once, on the first non-empty text while it is still empty.
     */
    private List<String> searchList = new ArrayList<>();
    private String keyword;
    private String longitude = "";
    private String latitude = "";

    /**
     * 加载布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_dingdan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        // SYSTEM_UI_FLAG_VISIBLE sets no flags, so any earlier system-UI hiding flags are cleared.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        mIvLeft.setVisibility(View.VISIBLE);
        // INVISIBLE hides the cancel button but keeps its space in the layout.
        mTvCancle.setVisibility(View.INVISIBLE);
        keywords = UserInfoCache.getSearchKeywordOrder();
        mEditSearch.setHint(BaseApplication.getContext().getString(R.string.ayd_search_order));
        // The history is only split when it is not empty, so an empty history leaves the labels
        // with no items.
        if (!TextUtils.isEmpty(keywords)) {
            tabList = StringUtils.string2ListSearch(keywords);
            mLabels.setLabels(tabList);
        }
    }


    /**
     * 设置监听
     */
    @Override
    protected void initListener() {
        mLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
            }
        });

        //软键盘的搜索按钮
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the event to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Runs the same path as the search icon.
                    startAc();
                }
                return false;
            }
        });

        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box shows the history panel again. Non-empty text copies tabList
                // into searchList only while searchList is empty, so later keystrokes don't add
                // the same items again.
                if (TextUtils.isEmpty(s.toString())) {
                    if (mLlHistory.getVisibility() != View.VISIBLE) {
                        mLlHistory.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (searchList.size() == 0) {
                        searchList.addAll(tabList);
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_cancle, R.id.iv_search, R.id.clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.tv_cancle://取消
                finish();
                break;
            case R.id.iv_search://点击搜索
                startAc();
                break;
            case R.id.clear://清空历史记录
                // Clears nothing when there are no tags. Otherwise it writes "" to the cache,
                // empties the local copy and tabList, and hides the labels.
                if (tabList.size() != 0) {
                    UserInfoCache.putSearchKeywordOrder("");
                    keywords = "";
                    tabList.clear();
                    mLabels.setLabels(tabList);
                    mLabels.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * An empty trimmed query shows a toast and returns without touching the history. Otherwise the
     * query is appended: with history "a", searching "b" saves "a,b".
     */
    public void startAc() {
        keyword = mEditSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.ayd_qsrg));
            return;
        }
        if (TextUtils.isEmpty(keywords)) {
            keywords = keyword;
        } else {
            keywords = keywords + "," + keyword;
        }
        UserInfoCache.putSearchKeywordOrder(keywords);
        // Hides the keyboard once the query is saved.
        KeyboardUtils.hideSoftInput(mEditSearch);
        mEditSearch.setFocusable(true);
    }


}
