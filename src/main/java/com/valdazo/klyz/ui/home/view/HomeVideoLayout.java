/*
 * Shows hot videos in a horizontal list. When an item is tapped, it requests that video's details
 * through GetVideoInfoImpl using the item's video id. setData replaces the adapter's whole list
 * with the given videos.
 */
package com.valdazo.klyz.ui.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.common.utils.AppFileUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MainHomeVideoBinding;
import com.valdazo.klyz.ui.home.adapter.HomeVideoAdapter;
import com.valdazo.klyz.ui.main.bean.HomeTopHotVideoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.uikit.GetVideoInfoImpl;

import java.util.List;

public class HomeVideoLayout extends LinearLayout {

    private MainHomeVideoBinding mBinding;
    private HomeVideoAdapter mVideoAdapter;

    public HomeVideoLayout(Context context) {
        this(context, null);
    }

    public HomeVideoLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HomeVideoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVisibility(VISIBLE);
        mBinding = MainHomeVideoBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Each row uses main_home_video_item, and the adapter stays empty until setData supplies
        // data.
        mVideoAdapter = new HomeVideoAdapter(R.layout.main_home_video_item);
        mBinding.videoRecyclerView.setAdapter(mVideoAdapter);
        mBinding.videoRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // The request is made only when AppFileUtil.isFastClick() returns true;
                    // otherwise the tap does nothing.
                    if (AppFileUtil.isFastClick()) {
                            // A new GetVideoInfoImpl is created on each accepted tap with this
                            // view's context, and the id is passed in string form, so an id of 42
                            // becomes "42"; exceptions from the lookup or the request are
                            // swallowed.
                            GetVideoInfoImpl videoInfo = new GetVideoInfoImpl(getContext());
                            videoInfo.getVideoInfoHttp(String.valueOf(mVideoAdapter.getData().get(position).getVideoId()));

                    }
                } catch (Exception ignored) {

                }
            }
        });
    }

    public void setData(List<HomeTopHotVideoBean.HomeTopHotVideoItemBean> hotVideos) {
        // setNewData replaces the current list rather than adding to it, so each call shows only
        // the given videos.
        mVideoAdapter.setNewData(hotVideos);
    }
}
