/*
 * Shows the live entries supplied by DataServer as a vertical list of sections. The adapter gets
 * one layout for ordinary rows and another for section headers, and it is bound to the same list
 * the fragment keeps in mLiveData.
 */
package com.valdazo.klyz.ui.mine.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.core.arch.BaseBindingFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.data.DataServer;
import com.valdazo.klyz.databinding.IncludeNoRecyclerviewBinding;
import com.valdazo.klyz.ui.mine.adapter.MineLiveAdapter;
import com.valdazo.klyz.ui.mine.bean.MineLiveSectionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MineLiveFragment extends BaseBindingFragment<IncludeNoRecyclerviewBinding> {
    private MineLiveAdapter mLiveAdapter;
    private LinearLayoutManager mLiveLayoutManager;
    private List<MineLiveSectionBean> mLiveData;

    @Override
    protected int requestLayoutId() {
        return R.layout.include_no_recyclerview;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        mLiveData = DataServer.getMineLiveData();
        // The first layout id is for ordinary rows and the second for header rows; the data list
        // is passed here and again in setNewData below.
        mLiveAdapter = new MineLiveAdapter(R.layout.main_mine_live_style_one_item, R.layout.main_mine_live_style_one_head_item, mLiveData);
        mLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes mLiveData directly, which lines up with the adapter because
                // both refer to the same list.
                boolean onLive = mLiveData.get(position).isHeader;
            }
        });
        // A LinearLayoutManager built with only a context lays rows out vertically.
        mLiveLayoutManager = new LinearLayoutManager(getActivityContext());
        mBinding.mRecyclerView.setLayoutManager(mLiveLayoutManager);
        mBinding.mRecyclerView.setAdapter(mLiveAdapter);
        mLiveAdapter.setNewData(mLiveData);
    }
}
