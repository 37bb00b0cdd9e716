/*
 * Shows collected videos in a three-column grid filled from DataServer's local list, with no
 * network request. setViewData builds the adapter, hands it the data once, and makes each tap show
 * a toast instead of opening a screen.
 */
package com.valdazo.klyz.ui.mine.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.data.DataServer;
import com.valdazo.klyz.databinding.IncludeRecyclerviewBinding;
import com.valdazo.klyz.ui.mine.adapter.MineVideoAdapter;
import com.valdazo.klyz.ui.mine.bean.MineVideoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * @描述 我的收藏-视频类型
 */
public class CollectVideoFragment extends BaseBindingFragment<IncludeRecyclerviewBinding> {

    private MineVideoAdapter mVideoAdapter;
    /**
     * Only used to pass DataServer's list to the adapter; nothing here reloads or changes it.
     */
    private List<MineVideoBean> mVideoData;
    private GridLayoutManager mVideoLayoutManager;

    public static CollectVideoFragment newInstance() {
        return new CollectVideoFragment();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.include_recyclerview;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        mVideoAdapter = new MineVideoAdapter(R.layout.main_mine_video_item);
        mVideoData = DataServer.getMineVideoData();
        mVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 gets its own fixed message. Any other position is formatted into the
                // text, so tapping the third cell (position 2) shows a message containing 2.
                if (position == 0) {
                    ToastBaseUtil.showMessage("草稿箱");
                } else {
                    ToastBaseUtil.showMessage(String.format("第%s个视频", position));
                }
            }
        });
        // The span count of 3 puts three videos in each row.
        mVideoLayoutManager = new GridLayoutManager(getActivityContext(), 3);
        mBinding.mRecyclerView.setLayoutManager(mVideoLayoutManager);
        mBinding.mRecyclerView.setAdapter(mVideoAdapter);
        mVideoAdapter.setNewData(mVideoData);
    }
}
