/*
 * Runs the search entry screen: a search box, a wrapping list of past searches and a wrapping list
 * of hot keywords. The keyboard search action, a tap on tvCancel and a tap on a history or hot
 * chip all pass the query to presenter.search. openNextActivity, which the presenter can reach
 * through the contract, then routes to the result screen. Hot keywords are requested once in
 * setViewData and come back through getHotKeyList. History is requested on every onResume and
 * comes back through getHistoryUpdate, so both adapters must exist before either callback runs.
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
import com.valdazo.klyz.ui.search.adapter.SearchHomeHistoryAdapter;
import com.valdazo.klyz.ui.search.adapter.SearchHomeHotAdapter;
import com.valdazo.klyz.ui.search.bean.SearchHomeHotKeyBean;
import com.valdazo.klyz.ui.search.contract.SearchHomeHistoryContract;
import com.valdazo.klyz.ui.search.presenter.SearchHomeHistoryPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.uikit.greendao.bean.SearchHomeHistoryBean;

import java.util.List;

/**
 * Description: [搜索界面]
 */
@Route(path = "/search/home/history")
public class SearchHomeHistoryActivity extends BaseBindMvpBaseActivity<SearchHomeHistoryPresenter, SearchTaohuaHistoryActivityBinding>
        implements SearchHomeHistoryContract.IView {

    @Override
    protected boolean isToolBarEnable() {
        // The layout supplies its own back button and search bar, so the base toolbar is turned
        // off.
        return false;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.search_taohua_history_activity;
    }

    @Override
    protected void initImmersionBar() {
        // Gives a white status bar with dark icons, and fitsSystemWindows keeps the content below
        // the status bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColorInt(Color.WHITE)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f).init();
    }


    /**
     * Both adapters are created in setViewData and later filled by the presenter callbacks, which
     * replace their whole data.
     */
    private SearchHomeHistoryAdapter mHistoryAdapter;
    private SearchHomeHotAdapter mHotAdapter;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);

        mBinding.etInputSearch.setHint("请输入商品标题");
        mBinding.layoutHint.setVisibility(View.GONE);

        //搜索栏 搜索事件
        mBinding.etInputSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A plain single-line text type lets the keyboard show a search key instead of inserting a
        // newline.
        mBinding.etInputSearch.setInputType(InputType.TYPE_CLASS_TEXT);

        mBinding.etInputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                LogUtil.e("TAG", "搜索方法actionId===" + actionId);
                // The search action is always consumed, even when the trimmed text is empty (for
                // example "  ") and nothing is searched. Any other action returns false so default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(mBinding.etInputSearch.getText().toString().trim())) {
                        String mInputStr = mBinding.etInputSearch.getText().toString().trim();
                        presenter.search(mInputStr);
                    }
                    return true;
                }
                return false;
            }
        });

        // A horizontal ChipsLayoutManager wraps chips onto further rows instead of scrolling
        // sideways.
        ChipsLayoutManager chipsLayoutManager1 = ChipsLayoutManager.newBuilder(getActivityContext())
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        mBinding.mRecyclerView.setLayoutManager(chipsLayoutManager1);
        mHistoryAdapter = new SearchHomeHistoryAdapter(R.layout.search_taohua_history_item);
        mBinding.mRecyclerView.setAdapter(mHistoryAdapter);
        //嵌套滑动的时候
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);

        ChipsLayoutManager chipsLayoutManager2 = ChipsLayoutManager.newBuilder(getActivityContext())
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        mBinding.mHotRecyclerView.setLayoutManager(chipsLayoutManager2);
        mHotAdapter = new SearchHomeHotAdapter(R.layout.search_taohua_history_item);
        mBinding.mHotRecyclerView.setAdapter(mHotAdapter);
        //嵌套滑动的时候
        mBinding.mHotRecyclerView.setNestedScrollingEnabled(false);

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivityContext().finish();
            }
        });

        // Despite its name, this view runs the same trimmed, non-empty search as the keyboard
        // action.
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //搜索
                if (!TextUtils.isEmpty(mBinding.etInputSearch.getText().toString().trim())) {
                    String mInputStr = mBinding.etInputSearch.getText().toString().trim();
                    presenter.search(mInputStr);
                }
            }
        });

        mBinding.ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除历史记录
                presenter.clearAllHistory();
            }
        });

        // A tapped history entry is searched directly from the adapter data, and the search box
        // text is left unchanged.
        mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击搜索
                presenter.search(mHistoryAdapter.getData().get(position).getSearchName());
            }
        });

        // Hot chips search with the keyword's hot search name, in the same way as history chips.
        mHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //热搜
                presenter.search(mHotAdapter.getData().get(position).getHotSearchName());
            }
        });

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivityContext().finish();
            }
        });

        // The hot section title is built as the icon, a 3dp gap and the text.
        mBinding.tvHot.setText(new SpanUtils()
                .appendImage(R.drawable.search_history_hot_icon)
                .appendSpace(ViewUtil.dip2px(3))
                .append("热门搜索")
                .create());
        // The hot section starts hidden after the request is made, and getHotKeyList shows it
        // again only when at least one keyword arrives.
        presenter.getHotKeyList();
        mBinding.layoutHot.setVisibility(View.GONE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //加载界面 查询历史记录
        presenter.getHistoryList();
    }

    @Override
    public void getHistoryUpdate(List<SearchHomeHistoryBean> data) {
        mHistoryAdapter.setNewData(data);
        // The history container and its list are hidden together whenever the adapter holds no
        // entries.
        mBinding.layoutHistory.setVisibility(mHistoryAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.mRecyclerView.setVisibility(mHistoryAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openNextActivity(String input) {
        // Opens the result route with the query as "input" and presenter.type turned into a string
        // as "type".
        ARouter.getInstance()
                .build("/search/home/result")
                .withString("input",input)
                .withString("type", "" + presenter.type)
                .navigation();
    }

    @Override
    public void getHotKeyList(List<SearchHomeHotKeyBean> data) {
        mHotAdapter.setNewData(data);
        // An empty hot keyword list keeps the whole hot section hidden.
        mBinding.layoutHot.setVisibility(mHotAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
    }

}
