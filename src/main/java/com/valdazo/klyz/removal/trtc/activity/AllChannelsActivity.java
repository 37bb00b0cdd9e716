/*
 * Shows a full-height list of five channel titles kept in step with a scrollable row of tabs, and
 * opens a channel screen when a title is tapped. The base class asks for the layout id, then calls
 * initView and initListener. initView builds the tabs and the adapter. Selecting a tab scrolls its
 * row to the top of the list. Scrolling, on API 23 and later, moves the tab indicator to the first
 * visible row. The adapter adds a blank footer after the last title, sized from heights measured
 * after layout, so the final rows can also be scrolled to the top.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

/**
 * Tabs, list rows and click handlers all index the same titles array, so its order and length must
 * stay the same for all three.
 */
public class AllChannelsActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imgClose)
    ImageView imgClose;

    /**
     * Index constants shared by the tabs, the titles array and the switch in setData.
     */
    private class Constants {
        public static final int TAG_ZERO = 0;
        public static final int TAG_ONE = 1;
        public static final int TAG_TWO = 2;
        public static final int TAG_THREE = 3;
        public static final int TAG_FOUR = 4;
    }

    private String[] titles = {"影视", "生活", "资讯", "健康", "娱乐"};
    private ChannelsAdapter mAdapter;

    /**
     * Kept as a field so the scroll listener and the tab listener can use the same manager to read
     * and set the list position.
     */
    private LinearLayoutManager mManager;

    @Override
    protected int getLayoutId() {
        // Shows the loading indicator as a side effect, before the layout id is returned to the
        // base class.
        getLoading().showLoading();
        return R.layout.activity_channel;
    }

    @Override
    protected void initView() {
        initTab();
        mAdapter = new ChannelsAdapter();
        mManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mManager);
        recyclerView.setAdapter(mAdapter);

        // View.setOnScrollChangeListener exists only from API 23 (M). On older devices the tabs do
        // not follow manual scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Works because row positions and tab indexes are both titles indexes. For
                    // example, when row 2 is first visible, tab 2 is highlighted.
                    mTabLayout.setScrollPosition(mManager.findFirstVisibleItemPosition(), 0f, true);
                }
            });
        }
        mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.color_ED2D32));
        mTabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.color_CFCFCF), ContextCompat.getColor(this, R.color.color_f86060));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // An offset of 0 pins the chosen row to the top edge. The footer supplies the
                // extra space that lets the last rows get there.
                mManager.scrollToPositionWithOffset(tab.getPosition(), 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initListener() {
        // The close button only ends this activity.
        imgClose.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Each tab's tag equals its index, so tab i shows titles[i].
     */
    private void initTab() {
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[Constants.TAG_ZERO]).setTag(Constants.TAG_ZERO));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[Constants.TAG_ONE]).setTag(Constants.TAG_ONE));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[Constants.TAG_TWO]).setTag(Constants.TAG_TWO));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[Constants.TAG_THREE]).setTag(Constants.TAG_THREE));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[Constants.TAG_FOUR]).setTag(Constants.TAG_FOUR));

    }

    /**
     * Has one item row per title plus one footer at position titles.length.
     */
    public class ChannelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public static final int VIEW_TYPE_ITEM = 1;
        public static final int VIEW_TYPE_FOOTER = 2;
        /**
         * Both heights stay 0 until an item row's posted runnable runs after its first layout.
         * Until then the footer is 0 px high.
         */
        private int parentHeight;
        private int itemHeight;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //如果viewType 为ITEM则解析item_channel布局
            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel, parent, false);
                // Posting defers the read until the row and the RecyclerView have been measured.
                // Read directly here, both heights would still be 0.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        parentHeight = recyclerView.getHeight();
                        itemHeight = view.getHeight();
                    }
                });
                return new ItemViewHolder(view);
            } else {
                //如果viewType 为FOOTER则创建填充剩余高度的空白视图
                android.view.View view = new android.view.View(parent.getContext());
                // The footer fills the space below one item, so the last item can reach the top.
                // Example: a list 1000 px high with 200 px items gives an 800 px footer. The
                // height is set again after layout, once the items' posted runnables have run.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        parentHeight - itemHeight));
                view.post(() -> {
                    view.getLayoutParams().height = parentHeight - itemHeight;
                    view.requestLayout();
                });
                return new FooterViewHolder(view);
            }
        }

        /**
         * The footer position is skipped because a FooterViewHolder has no setData.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            //如果是ITEM item则刷新视图
            if (position != titles.length) {
                ((ItemViewHolder) holder).setData(position);
            }
        }

        @Override
        public int getItemCount() {
            return titles.length + 1;//包含FOOTER 所以长度+1
        }

        /**
         * With five titles, positions 0 to 4 are items and position 5 is the footer.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == titles.length) { //当position = max时，设置Item为FOOTER
                return VIEW_TYPE_FOOTER;
            }
            return VIEW_TYPE_ITEM;
        }


        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.title)
            TextView mTitle;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Each case sets titles[position] on the row and a click listener that shows a toast
             * of that title and starts SecondaryChannelActivity with no extras. A position outside
             * 0 to 4 leaves a recycled holder with its old text and listener.
             */
            public void setData(int position) {
                switch (position) {
                    case Constants.TAG_ZERO:
                        mTitle.setText(titles[Constants.TAG_ZERO]);
                        mTitle.setOnClickListener(view -> {
                            ToastUtils.showShort(titles[Constants.TAG_ZERO]);
                            startActivity(new Intent(mContext, SecondaryChannelActivity.class));
                        });
                        break;
                    case Constants.TAG_ONE:
                        mTitle.setText(titles[Constants.TAG_ONE]);
                        mTitle.setOnClickListener(view -> {
                            ToastUtils.showShort(titles[Constants.TAG_ONE]);
                            startActivity(new Intent(mContext, SecondaryChannelActivity.class));
                        });
                        break;
                    case Constants.TAG_TWO:
                        mTitle.setText(titles[Constants.TAG_TWO]);
                        mTitle.setOnClickListener(view -> {
                            ToastUtils.showShort(titles[Constants.TAG_TWO]);
                            startActivity(new Intent(mContext, SecondaryChannelActivity.class));
                        });
                        break;
                    case Constants.TAG_THREE:
                        mTitle.setText(titles[Constants.TAG_THREE]);
                        mTitle.setOnClickListener(view -> {
                            ToastUtils.showShort(titles[Constants.TAG_THREE]);
                            startActivity(new Intent(mContext, SecondaryChannelActivity.class));
                        });
                        break;
                    case Constants.TAG_FOUR:
                        mTitle.setText(titles[Constants.TAG_FOUR]);
                        mTitle.setOnClickListener(view -> {
                            ToastUtils.showShort(titles[Constants.TAG_FOUR]);
                            startActivity(new Intent(mContext, SecondaryChannelActivity.class));
                        });
                        break;
                }
            }
        }

        /**
         * Holds the blank spacer view built in onCreateViewHolder. Nothing is bound to it.
         */
        class FooterViewHolder extends RecyclerView.ViewHolder {

            public FooterViewHolder(View view) {
                super(view);
            }
        }
    }
}
