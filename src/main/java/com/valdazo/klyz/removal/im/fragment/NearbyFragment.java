/*
 * Shows nearby users in a paged two-column grid and nearby live broadcasts in a separate view,
 * with pull-to-refresh and load-more. The nearby-user request is built from the shared `distance`
 * and `page` fields, and its reply fills `mlistbottom`, which is also the grid adapter's data. The
 * distance dialog, refresh and load-more change those fields before they re-request. The live-list
 * request rebuilds `mLivingList` and re-caches each entry in the local `LivelistDaoUtil` store
 * under the "NEAR_LIVING" type before handing the list to the header view.
 */
package com.valdazo.klyz.removal.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.FragmentNearbyBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.im.adapter.NearbyAdapter;
import com.valdazo.klyz.removal.im.adapter.NearbyBottomAdapter;
import com.valdazo.klyz.removal.im.dialog.ChooseNearbyDialog;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.NearbyBean;
import com.valdazo.klyz.removal.im.mode.NearbyLive;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.video.bean.AttentionLivesInfo;
import com.valdazo.klyz.utils.GridSpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.greendao.LivelistDaoUtil;
import com.tencent.qcloud.uikit.greendao.LivelistInfo;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class NearbyFragment extends BaseBindingFragment<FragmentNearbyBinding> implements OnRefreshListener, OnLoadMoreListener {

    private NearbyAdapter adapter;
    private NearbyBottomAdapter mAdapter;

    private List<NearbyLive.Objbean> mlist = new ArrayList<>();
    /**
     * Backing list for the bottom grid: page 1 replaces its contents and later pages append to it.
     * Item clicks index into it by position, which lines up because the grid adapter is given this
     * same list.
     */
    private List<NearbyBean.Objbean> mlistbottom = new ArrayList<>();

    /**
     * Cleared and refilled on every live-list response rather than appended to.
     */
    private List<AttentionLivesInfo.ObjBean> mLivingList;//在直播的用户列表
    /**
     * One-based page of the nearby-user query. It is raised before a load-more request and lowered
     * by one if that request fails, so a failed page 3 leaves it at 2 for the next try.
     */
    private int page =1;

    /**
     * Radius sent with the nearby-user query and replaced by the dialog's choice; the label shows
     * it with a "km以内" suffix.
     */
    private String distance="1";

    @Override
    protected int requestLayoutId() {
        return R.layout.fragment_nearby;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        mLivingList = new ArrayList<>();
        mBinding.mRefreshLayout.setOnLoadMoreListener(this);
        mBinding.mRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.hengrecyclerview.setLayoutManager(linearLayoutManager);
        adapter = new NearbyAdapter(mlist,getActivity());
        mBinding.hengrecyclerview.setAdapter(adapter);

        mAdapter = new NearbyBottomAdapter(R.layout.nearby_bottom_item);
        // With vertical scrolling turned off, the grid does not consume vertical scroll gestures
        // itself.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;

            }
        };
        mBinding.mRecyclerView.setLayoutManager(layoutManager);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(ViewUtil.dip2px(6), ViewUtil.dip2px(6), ViewUtil.dip2px(6), ViewUtil.dip2px(6));
        mBinding.mRecyclerView.addItemDecoration(gridSpacingItemDecoration);
        // Shown in place of the grid whenever the adapter holds no items, including before the
        // first reply arrives.
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);

        // `linitistener` must run after `mAdapter` is created, because it attaches the item-click
        // handler to it; both lists are then loaded for the first time.
        linitistener();
        getUserNeaby();
        getLiveNeaby();
    }

    public void linitistener(){

        // A new radius resets to page 1 so the reply replaces the grid instead of appending to it.
        // Only the user grid is reloaded; the live list keeps its current contents.
        mBinding.alljuli.setOnClickListener(view ->
                new ChooseNearbyDialog(getActivity(), (ChooseNearbyDialog.Backtime) distance -> {
                    mBinding.howmuchjuli.setText(distance+"km以内");
                    this.distance=distance+"";
                    page=1;
                    getUserNeaby();
                }).showDialog());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
           Intent intent = new Intent(getActivity(),PersonalHomePageActivity.class);
           intent.putExtra("INTENT_OTHER_USER_ID",mlistbottom.get(position).getUserId());
           startActivity(intent);
        });
    }




    /**
     * 附近的人
     */
    private void getUserNeaby() {
        // The radius and page go to `ImServiceApi` as strings on the `baseUrl8080` host, together
        // with the common request headers.
        Observable<String> observable = HttpManager.get().localBaseUrl(com.valdazo.klyz.removal.Constant.baseUrl8080).getApiService(ImServiceApi.class)
                .getUserNeaby(RequestUtil.getHeaders(), distance, page+"");
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onFailure(int errCode, String err) {
                // This request serves both refresh and load-more, so both indicators are closed as
                // failed.
                mBinding.mRefreshLayout.finishLoadMore(false);
                mBinding.mRefreshLayout.finishRefresh(false);
                // Undoes the increment made in `onLoadMore` so the same page is requested again
                // next time; page 1 is never lowered to 0.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String response) {
                mBinding.mRefreshLayout.finishLoadMore();
                mBinding.mRefreshLayout.finishRefresh();
                NearbyBean nearbyBean = new Gson().fromJson(response,NearbyBean.class);
                // A reply with any other status leaves the grid unchanged, though the indicators
                // have already been closed.
                if(nearbyBean.getStatus() == 200){
                    if (page==1){
                        mlistbottom.clear();
                    }

                    mlistbottom.addAll(nearbyBean.getObj());
                    // Passing the accumulated list each time means the grid always shows every
                    // page loaded so far.
                    mAdapter.setNewData(mlistbottom);
                }
            }
        });
    }

    /**
     * 附近在直播的用户列表接口
     */
    private void getLiveNeaby() {
        Observable<String> observable = HttpManager.get().localBaseUrl(com.valdazo.klyz.removal.Constant.baseUrl8080).getApiService(ImServiceApi.class)
                .getLiveNeaby(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onFailure(int errCode, String err) {

            }

            @Override
            public void onSuccess(String response) {
                try {
                    mLivingList.clear();
                    AttentionLivesInfo mInfo = new Gson().fromJson(response, AttentionLivesInfo.class);
                    LivelistDaoUtil livelistDaoUtil = LivelistDaoUtil.getInstance(getActivity());
                    // Cached rows of this type are removed before the status check, so a non-200
                    // reply leaves the cache without any nearby-live entries.
                    livelistDaoUtil.deleteassignInfo("NEAR_LIVING");//附近

                    if (200 == mInfo.getStatus()) {
                        try {
                            if (mInfo.getObj() != null) {
                                mLivingList.addAll(mInfo.getObj());

                                for (int i = 0; i < mLivingList.size(); i++) {
                                    AttentionLivesInfo.ObjBean liveInfo = mLivingList.get(i);
                                    LivelistInfo livelistInfo = new LivelistInfo();
                                    livelistInfo.setGroupId(liveInfo.getGroupId());
                                    livelistInfo.setId(liveInfo.getId());
                                    // Only the exact string "1" maps to 1; null or any other value
                                    // is stored as 0.
                                    if ("1".equals(liveInfo.getRelay())) {
                                        livelistInfo.setRelay(1);
                                    } else {
                                        livelistInfo.setRelay(0);
                                    }
                                    livelistInfo.setLiveMoney(liveInfo.getLiveMoney());
                                    livelistInfo.setLivePassword(liveInfo.getLivePassword());
                                    livelistInfo.setNickName(liveInfo.getNickName());
                                    livelistInfo.setPhoto(liveInfo.getPhoto());
                                    livelistInfo.setRecordId(liveInfo.getRecordId());
                                    livelistInfo.setRelayRecordId(liveInfo.getRelayRecordId());
                                    livelistInfo.setRoomDescribe(liveInfo.getRoomDescribe());
                                    livelistInfo.setRoomName(liveInfo.getRoomName());
                                    livelistInfo.setRoomNo(liveInfo.getRoomNo());
                                    livelistInfo.setRoomPicUrl(liveInfo.getRoomPicUrl());
                                    // Tags the row so the next response's
                                    // `deleteassignInfo("NEAR_LIVING")` can clear it.
                                    livelistInfo.setRoomType("NEAR_LIVING");
                                    livelistInfo.setTfTeach(liveInfo.getTfTeach());
                                    livelistInfo.setUserId(liveInfo.getUserId());
                                    livelistDaoUtil.insertLivelistInfo(livelistInfo);

                                }

                                // The header view is only updated when there is at least one live
                                // entry, so an empty reply leaves what it showed before.
                                if (mLivingList.size() > 0) {

                                    mBinding.lisTitAllView.addShopImgView(mLivingList, "NEAR_LIVING");
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }






    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; the failure callback steps it back.
        page++;
        getUserNeaby();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts paging and reloads both the user grid and the live list.
        page=1;
        getUserNeaby();
        getLiveNeaby();


    }
}
