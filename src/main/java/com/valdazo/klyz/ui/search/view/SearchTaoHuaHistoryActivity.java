/*
 * Runs the search entry screen: a search box, a tip line built from text and icons, and two chip
 * lists, one of past search terms and one of hot keywords. Every way of starting a search goes
 * through presenter.search: the keyboard's search key, the tvCancel tap, or a tap on a history or
 * hot chip. The presenter reports back through the view callbacks, which fill the lists or open
 * the sort screen. Hot keywords load once, in setViewData. History reloads on every onResume, so
 * terms saved on later screens appear when the user comes back.
 */
package com.valdazo.klyz.ui.search.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.belnoto.core.utils.LogUtil;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.SearchTaohuaHistoryActivityBinding;
import com.valdazo.klyz.ui.search.adapter.SearchHistoryAdapter;
import com.valdazo.klyz.ui.search.adapter.SearchTaoHuaHotAdapter;
import com.valdazo.klyz.ui.search.bean.SearchTaohuaKeyBean;
import com.valdazo.klyz.ui.search.contract.SearchHistoryContract;
import com.valdazo.klyz.ui.search.presenter.SearchHistoryPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.uikit.greendao.bean.TaohuaSearchHistoryBean;

import java.util.List;

/**
 * describe 历史记录
 */
@Route(path = "/search/taohua/history")
public class SearchTaoHuaHistoryActivity extends BaseBindMvpBaseActivity<SearchHistoryPresenter, SearchTaohuaHistoryActivityBinding> implements SearchHistoryContract.IView {


    /**
     * The layout has its own back button (ivBack) and search field, so no toolbar is asked for.
     */
    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.search_taohua_history_activity;
    }

    /**
     * The status bar is white with dark icons, and fitsSystemWindows keeps the content below it.
     * The 0.2f is the alpha ImmersionBar applies when the device cannot darken status-bar icons.
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColorInt(Color.WHITE)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // Builds the tip as one span: an icon, the leading text, four platform icons each followed
        // by a 2dp gap, then the closing text.
        mBinding.tvSearchHint.setText(new SpanUtils()
                .appendImage(R.drawable.search_title_hint_icon)
                .append("小贴士：复制")
                .appendSpace(ViewUtil.dip2px(2))
                .appendImage(R.drawable.searh_product_taobao_icon)
                .appendSpace(ViewUtil.dip2px(2))
                .appendImage(R.drawable.searh_product_jd_icon)
                .appendSpace(ViewUtil.dip2px(2))
                .appendImage(R.drawable.searh_product_pdd_icon)
                .appendSpace(ViewUtil.dip2px(2))
                .appendImage(R.drawable.searh_product_wph_icon)
                .appendSpace(ViewUtil.dip2px(2))
                .append("商品标题搜索领劵，拿佣金")
                .create());

        // The search IME action with plain single-line text makes the keyboard show a search key,
        // which the listener below handles.
        mBinding.etInputSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.etInputSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etInputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtil.e("TAG", "搜索方法actionId===" + actionId);
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimming means whitespace-only input such as "   " is ignored, and only the
                    // trimmed text is sent.
                    if (!TextUtils.isEmpty(mBinding.etInputSearch.getText().toString().trim())) {
                        String input = mBinding.etInputSearch.getText().toString().trim();
                        presenter.search(input);
                    }
                    return true;
                }
                return false;
            }
        });

        // The chip layout places history terms left to right and wraps them onto new rows as
        // needed.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getActivityContext())
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        mBinding.mRecyclerView.setLayoutManager(chipsLayoutManager);
        mHistoryAdapter = new SearchHistoryAdapter(R.layout.search_taohua_history_item);

        mBinding.mRecyclerView.setAdapter(mHistoryAdapter);
        // Nested scrolling is turned off, so this list does not pass nested scroll events to a
        // scrolling parent. The hot list below is set up the same way.
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);

        ChipsLayoutManager hotChipsLayoutManager = ChipsLayoutManager.newBuilder(getActivityContext())
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        mBinding.mHotRecyclerView.setLayoutManager(hotChipsLayoutManager);
        mHotAdapter = new SearchTaoHuaHotAdapter(R.layout.search_taohua_history_item);

        mBinding.mHotRecyclerView.setAdapter(mHotAdapter);
        mBinding.mHotRecyclerView.setNestedScrollingEnabled(false);


        // Despite its name, tvCancel starts a search with the same blank check as the keyboard
        // path. Leaving the screen is handled by ivBack.
        mBinding.tvCancel.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(mBinding.etInputSearch.getText().toString().trim())) {
                String input = mBinding.etInputSearch.getText().toString().trim();
                presenter.search(input);
            }
        });

        mBinding.ivHistory.setOnClickListener(view -> {
            presenter.clearAllHistory();
        });

        mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // History chips search by their stored getSearchName, and hot chips by getKeyword.
                // Both use the same presenter call as typed input.
                presenter.search(mHistoryAdapter.getData().get(position).getSearchName());
            }
        });

        mHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                presenter.search(mHotAdapter.getData().get(position).getKeyword());
            }
        });

        mBinding.ivBack.setOnClickListener(view -> {
            getActivityContext().finish();
        });

        // Requested only once per creation, unlike history, which onResume reloads.
        presenter.getHotKeyList();
    }

    /**
     * Both adapters are created in setViewData. onResume and the presenter callbacks depend on
     * them already being set.
     */
    private SearchHistoryAdapter mHistoryAdapter;
    private SearchTaoHuaHotAdapter mHotAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen. The sort screen inserts each non-empty term into
        // the history store, so a new term shows up here on the way back.
        presenter.getHistoryList();
    }

    /**
     * Visibility is decided from the adapter's data after the swap. With 0 items, both the history
     * header (layoutHistory) and its list are GONE; with 1 or more, both are VISIBLE.
     */
    @Override
    public void getHistoryUpdate(List<TaohuaSearchHistoryBean> list) {
        mHistoryAdapter.setNewData(list);
        mBinding.layoutHistory.setVisibility(mHistoryAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.mRecyclerView.setVisibility(mHistoryAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * Opens the sort screen and passes the term under the key "input", the same name that screen
     * reads from its presenter.
     */
    @Override
    public void openNextActivity(String input) {
        ARouter.getInstance()
                .build("/search/taohua/sort")
                .withString("input", input)
                .navigation();
    }

    /**
     * Only the hot section container is toggled here. Its list stays visible inside the container.
     */
    @Override
    public void getHotKeyList(List<SearchTaohuaKeyBean> list) {
        mHotAdapter.setNewData(list);
        mBinding.layoutHot.setVisibility(mHotAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
    }
}
