/*
 * Shows a vertical list of micro-drama entries inside a pull-to-refresh container and reacts to
 * clicks on them. initView creates three entries in code and builds the adapter around that list.
 * It registers this fragment as the refresh, load-more and item-click listener. The adapter
 * reports clicks to onItemClick with its list, so the play flags set there change the objects the
 * adapter shows. The refresh and load-more callbacks change only the page counter.
 */
package com.valdazo.klyz.removal.trtc.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.trtc.adapter.MicroDramaAdapter;
import com.valdazo.klyz.removal.trtc.bean.MicroDramaInfo;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 微短剧类型的Fragment
 **/
public class MicroDramaTypeFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, MicroDramaAdapter.OnItemClickListener {


    @BindView(R.id.srl_fa_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_fa_recyclerView)
    RecyclerView recyclerView;

    private MicroDramaAdapter microDramaAdapter;
    private ArrayList<MicroDramaInfo> microDramaList;
    /**
     * Starts at 0. A refresh sets it to 1 and each load-more adds 1.
     */
    private int page = 0;


    /**
     * The type is stored in the arguments bundle under "index", so it survives the system
     * recreating the fragment.
     */
    public static synchronized MicroDramaTypeFragment newInstance(int type){
        MicroDramaTypeFragment fragment = new MicroDramaTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_microdrama_type;
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);                   //下拉刷新监听
        refreshLayout.setOnLoadMoreListener(this);        //加载更多监听

        // The list and adapter are created here rather than at declaration, so each view creation
        // starts from a new list.
        microDramaList = new ArrayList<>();
        microDramaAdapter = new MicroDramaAdapter(mActivity, microDramaList);
        microDramaAdapter.setOnItemClickListener(this);

        //模拟数据
        MicroDramaInfo info1 = new MicroDramaInfo();
        info1.setVideoUrl("http://video.example/sv/124c926a-1727905c994/124c926a-1727905c994.mp4");

        MicroDramaInfo info2 = new MicroDramaInfo();
        info2.setVideoUrl("http://video.example/original/workflow/2d68a60e-171aa5c5578-0006-b183-a1a-230f3.mp4");

        MicroDramaInfo info3 = new MicroDramaInfo();
        info3.setVideoUrl("http://video.example/sv/124c926a-1727905c994/124c926a-1727905c994.mp4");

        microDramaList.add(info1);
        microDramaList.add(info2);
        microDramaList.add(info3);


        // Auto-measure lets the RecyclerView size itself to its items when its parent does not fix
        // its height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(microDramaAdapter);
    }



    @Override
    protected void initListener() {

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
    }





    /**
     * position must be a valid index into the list the adapter passes in, or get() throws.
     */
    @Override
    public void onItemClick(List<MicroDramaInfo> microDramaInfos, int position, int clickType) {
        MicroDramaInfo dramaInfo = microDramaInfos.get(position);

        // Only the clicked entry is flagged as playing and every other entry is cleared, so at
        // most one plays. For example, position 1 in a list of three gives false, true, false.
        for (int i = 0; i < microDramaInfos.size(); i++) {
            MicroDramaInfo item = microDramaInfos.get(i);
            item.setPlay(i == position);
        }

        // clickType picks the action, going by the toast texts: 0 play, 1 more, 2 details, 3
        // follow, 4 favourite, 5 like. Any other value shows no toast, but the play flags above
        // are still updated.
        switch (clickType) {
            case 0:
                ToastUtils.showShort("播放");
                break;
            case 1:
                ToastUtils.showShort("更多");
                break;
            case 2:
                ToastUtils.showShort("详情");
                break;
            case 3:
                ToastUtils.showShort("关注");
                break;
            case 4:
                ToastUtils.showShort("收藏");
                break;
            case 5:
                ToastUtils.showShort("点赞");
                break;
        }

    }




}
