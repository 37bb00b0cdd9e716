/*
 * Loads pages of live rooms for one room type into a two-column staggered grid with
 * pull-to-refresh and load-more. data() requests the current page. On success it resets the list
 * and the local cache when the page is 1, then appends new rooms, skipping duplicates. It also
 * updates the no-more-data and empty-view states. Refresh, load-more, returning from a room with
 * result 101, and becoming visible after more than two minutes all go through data(). The page
 * counter and the last success time are the state shared between these paths.
 */
package com.valdazo.klyz.removal.trtc.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.ScrollMoreLiveActivity;
import com.valdazo.klyz.removal.trtc.ScrollSingleLiveActivity;
import com.valdazo.klyz.removal.trtc.adapter.LiveNewListAdapter;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.greendao.LivelistDaoUtil;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * @des 直播类型的Fragment
 **/
public class NewLiveTypeFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rv_live)
    RecyclerView recyclerView;

    @BindView(R.id.layout_empty)
    LinearLayout linearLayout;

    @BindView(R.id.srl_flt_refreshLayout)
    SmartRefreshLayout srlFltRefreshLayout;
    /**
     * Holds the rooms shown by the adapter. It is cleared only when page 1 arrives.
     */
    private List<RoomListInfo.ObjBean> mList = new ArrayList<>();
    private LiveNewListAdapter adapter;
    /**
     * Room numbers already in mList, so a room repeated across pages is added once.
     */
    private Set mSetList=new HashSet<>();
    private int page=1;
    private String room_type;
    private String search="";
    /**
     * Set when the object is created, so becoming visible within two minutes of creation does not
     * reload.
     */
    private long httpSuccessDat = System.currentTimeMillis();//上次成功加载数据的时间戳


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // For example, if the last success was 150 000 ms ago, 150 000 > 120 000, so page 1 is
            // fetched again.
            long millis = System.currentTimeMillis() - httpSuccessDat;
            if (millis > 2 * 60 * 1000) {
                page = 1;
                data();
            }
        }
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_type_live;
    }

    @Override
    protected void initView() {
        // Arguments must have been set, or getArguments() returns null and this throws. A missing
        // "room_type" key leaves room_type null.
        room_type = getArguments().getString("room_type");
        adapter = new LiveNewListAdapter(mList,getActivity());
        // No gap handling stops items from moving between columns on their own. Instead, span
        // assignments are recalculated whenever the scroll state changes.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //滑动时防止错位重新定向摆布
                manager.invalidateSpanAssignments();
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Starts the first request with page 1, before initListener has attached the refresh
        // listeners.
        data();
    }

    @Override
    protected void initListener() {
        srlFltRefreshLayout.setOnRefreshListener(this);
        srlFltRefreshLayout.setOnLoadMoreListener(this);

        adapter.setOnItemClickListener((view, position) -> {
            // Only a user with a non-empty cached id may open a room. Anyone else gets the login
            // prompt.
            if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                Intent intent = new Intent();
                // A list with exactly one room opens the single-room screen. Any other size opens
                // the scrolling multi-room screen.
                if (mList.size() == 1){
                    intent.setClass(getActivity(), ScrollSingleLiveActivity.class);
                }else {
                    intent.setClass(getActivity(),ScrollMoreLiveActivity.class);
                }
                intent.putExtra("typeId",room_type);
                intent.putExtra("position", position);
                intent.putExtra("liveId", mList.get(position).getId());
                intent.putExtra("infor",mList.get(position));
                // The host activity is finished right after starting the room screen.
                startActivityForResult(intent,100);
                getActivity().finish();
            } else {
                LoginUtils.showLogin(getActivity());
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result code 101 reloads from page 1. Any other result leaves
        // the list as it is.
        if (requestCode == 100 && resultCode == 101){
            page = 1;
            data();
        }
    }

    public void data(){

       // The last argument is always an empty string, and room_type and page select what is
       // returned.
       Observable liveRoomList1 = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getLiveRoomList(RequestUtil.getHeaders(), room_type, page, "");
        HttpManager.get().subscriber(liveRoomList1, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
              RoomListInfo listInfo = new Gson().fromJson(result, RoomListInfo.class);
                // The time and the refresh indicators are updated for any parsed response, before
                // the status is checked.
                httpSuccessDat = System.currentTimeMillis();
                onStopRefresh();
                if (listInfo.getStatus() == 200){
                    if (page == 1) {
                        mList.clear();
                        mSetList.clear();
                        try {
                            // An empty room type is cached under a fixed key, so the cached rows
                            // for the type being reloaded are deleted before the new page is
                            // stored.
                            LivelistDaoUtil.getInstance(getActivity()).deleteassignInfo(TextUtils.isEmpty(room_type) ? "tuiJiaN777" : room_type);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                   if (listInfo.getObj() != null){
                        try {
                            for (RoomListInfo.ObjBean objBean : listInfo.getObj()) {
                                // Rooms with relay 1 are never shown or cached.
                                if (1 == objBean.getRelay()){
                                    continue;
                                }
                                // add() returns false for a room number already seen, which skips
                                // that room.
                                if (!mSetList.add(objBean.getRoomNo())){
                                   continue;
                                }
                                // A failed cache write is only logged, and the room is still
                                // shown.
                                try {
                                    LivelistDaoUtil livelistDaoUtil = LivelistDaoUtil.getInstance(getActivity());
                                    livelistDaoUtil.insertLivelistInfo(livelistDaoUtil.setInfo(objBean, room_type));
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                                mList.add(objBean);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The bound views are null once the view has been unbound.
                    if (srlFltRefreshLayout == null || linearLayout == null) {
                        return;
                    }
                    if (listInfo.getObj() != null) {
                        // A page with fewer than 20 rooms is taken as the last one. For example,
                        // 15 rooms disables further load-more.
                        if (listInfo.getObj().size() < 20) {
                            srlFltRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    // The empty view is shown only when no room survives the filtering.
                    if (mList.size() == 0){
                        linearLayout.setVisibility(View.VISIBLE);
                    }else {
                        linearLayout.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page. For example, if page 3 fails, page drops back to 2 and the retry sends 3.
                if (page > 1) page--;
                onStopRefresh();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                onStopRefresh();
            }
        });

    }
    /**
     * The view is null-checked because callbacks may arrive after unbinding. Finishing both
     * indicators covers whichever one is active.
     */
    private void onStopRefresh() {//停止刷新
        if (srlFltRefreshLayout != null) {
            srlFltRefreshLayout.finishRefresh();
            srlFltRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered avoids the error EventBus raises for an unknown
        // subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, and onFailure reverts it.
        page ++;
        data();
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // data() clears the list only after page 1 succeeds, so the old rooms stay visible while
        // the request runs.
        page = 1;
        data();
    }
}
