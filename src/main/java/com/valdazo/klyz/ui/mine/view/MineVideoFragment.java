/*
 * Shows the video tiles from DataServer in a three-column grid. Tapping a tile shows a toast.
 * Position 0 is treated as the drafts tile, and every other position reports its own index.
 */
package com.valdazo.klyz.ui.mine.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.data.DataServer;
import com.valdazo.klyz.databinding.IncludeNoRecyclerviewBinding;
import com.valdazo.klyz.ui.mine.adapter.MineVideoAdapter;
import com.valdazo.klyz.ui.mine.bean.MineVideoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MineVideoFragment extends BaseBindingFragment<IncludeNoRecyclerviewBinding> {
    private MineVideoAdapter mVideoAdapter;
    private GridLayoutManager mVideoLayoutManager;
    private List<MineVideoBean> mVideoData;

    @Override
    protected int requestLayoutId() {
        return R.layout.include_no_recyclerview;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        mVideoAdapter = new MineVideoAdapter(R.layout.main_mine_video_item);
        // The data is fetched after the adapter is built but only attached at the end of
        // setViewData, once the layout manager and adapter are in place.
        mVideoData = DataServer.getMineVideoData();
        mVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Index 0 is reserved for the drafts entry, so real videos start at position 1.
                if(position==0){//草稿箱
                    ToastBaseUtil.showMessage("草稿箱");
                }else{
                    // %s formats the int position, so tapping position 3 shows the text with 3 in
                    // it; the first video after drafts reports 1.
                    ToastBaseUtil.showMessage(String.format("第%s个视频", position));
                }
            }
        });
        // Three spans per row put three tiles on each row.
        mVideoLayoutManager = new GridLayoutManager(getActivityContext(), 3);
        mBinding.mRecyclerView.setLayoutManager(mVideoLayoutManager);
        mBinding.mRecyclerView.setAdapter(mVideoAdapter);
        mVideoAdapter.setNewData(mVideoData);
    }
}
