/*
 * A horizontal strip of live-stream cards backed by HomeLiveAdapter, filled through setData. A
 * card tap looks up the item and does nothing for states the adapter treats as preview. Otherwise
 * it asks GetVideoInfoImpl for the live info of the item's user id to open the player. The "more"
 * button asks the hosting activity, reached through the context, to switch to tab 2 when that
 * activity implements SwitchMainHomeFuc.
 */
package com.valdazo.klyz.ui.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.utils.AppFileUtil;
import com.belnoto.core.IBaseActivityHandler;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MainHomeLiveLayoutBinding;
import com.valdazo.klyz.ui.home.adapter.HomeLiveAdapter;
import com.valdazo.klyz.ui.login.interf.SwitchMainHomeFuc;
import com.valdazo.klyz.ui.main.bean.HomeTopLiveListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.uikit.GetVideoInfoImpl;

import java.util.List;

public class HomeLiveLayout extends LinearLayout {

    private HomeLiveAdapter mLiveAdapter;
    private MainHomeLiveLayoutBinding mBinding;

    public HomeLiveLayout(Context context) {this(context, null);}

    public HomeLiveLayout(Context context, @Nullable AttributeSet attrs) {this(context, attrs, -1);}

    public HomeLiveLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
       init();
    }

    private void init() {
        // The section starts visible; the header layout hides it later when there are no live
        // items.
        setVisibility(View.VISIBLE);
        mBinding = MainHomeLiveLayoutBinding.inflate(LayoutInflater.from(getContext()),this,true);
        mLiveAdapter=new HomeLiveAdapter(R.layout.main_home_live_item);
        mBinding.liveRecyclerView.setAdapter(mLiveAdapter);
        mBinding.liveRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        mLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
                @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click body runs only when AppFileUtil.isFastClick() returns true; other taps
                // are dropped.
                if (AppFileUtil.isFastClick()) {
                    HomeTopLiveListBean.HomeTopLiveListItemBean homeTopLiveListItemBean = mLiveAdapter.getData().get(position);
                    // Items whose live state the adapter treats as preview are not opened.
                    boolean livePreview = mLiveAdapter.isLivePreview(homeTopLiveListItemBean.getLiveState());
                    if (livePreview) {
                        return;
                    }
                    // The user id is turned into a string and passed to the live-info request.
                    new GetVideoInfoImpl(getContext()).getLiveInfoHttp(mLiveAdapter.getData().get(position).getUserId()+""); //启动直播播放页面
                }
            }
        });
        mBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tab index 2 is requested only when the activity implements SwitchMainHomeFuc;
                // otherwise the tap does nothing.
                if(getActivityHandler().getActivityContext() instanceof SwitchMainHomeFuc){
                    ((SwitchMainHomeFuc)getActivityHandler().getActivityContext()).switchTab(2);
                }
            }
        });

    }

    /**
     * Requires the context to implement IBaseActivityHandler and throws IllegalArgumentException
     * if not. It is only called on a "more" tap, so a wrong host fails at that point rather than
     * on inflation.
     */
    private IBaseActivityHandler getActivityHandler() {
        if (!(getContext() instanceof IBaseActivityHandler)) {
            throw new IllegalArgumentException("you must implement IBaseActivityHandler");
        }
        return (IBaseActivityHandler) getContext();
    }

    /**
     * Replaces the adapter's list with the given one; the host decides visibility from the list
     * size.
     */
    public void setData(List<HomeTopLiveListBean.HomeTopLiveListItemBean> data) {
        mLiveAdapter.setNewData(data);
    }
}
