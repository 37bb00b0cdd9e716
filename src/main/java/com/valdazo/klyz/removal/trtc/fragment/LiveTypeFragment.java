/*
 * Shows a paged, two-column staggered list of live rooms for one room type and opens a room player
 * when an item is tapped. data() requests the page held in `page`, parses the reply with Gson,
 * skips rooms whose number is already listed, copies new rooms into a local cache and refreshes
 * the adapter. Pull-to-refresh, load-more, a return from the player with result 101, and becoming
 * visible more than two minutes after the last response all set `page` first and then call data().
 * Page 1 clears the list and the room-number set together, so the two stay in step.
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
import com.valdazo.klyz.removal.trtc.callback.OnRefreshInterfaceData;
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

public class LiveTypeFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_live)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    LinearLayout linearLayout;
    @BindView(R.id.srl_flt_refreshLayout)
    SmartRefreshLayout srlFltRefreshLayout;
    /**
     * The adapter receives this list in initView, so it must be changed in place with clear and
     * add; assigning a new list would leave the adapter showing the old one.
     */
    private List<RoomListInfo.ObjBean> mList = new ArrayList<>();
    /**
     * Room numbers already in mList. add returns false for a repeat, so a room that comes back on
     * a later page is shown once.
     */
    private Set mSetList = new HashSet();
    private LiveNewListAdapter adapter;
    /**
     * 1-based page number sent with the request. Load-more raises it before asking, and onFailure
     * lowers it again.
     */
    private int page = 1;

    public void setInterfaceData(OnRefreshInterfaceData interfaceData) {
        this.interfaceData = interfaceData;
    }

    private OnRefreshInterfaceData interfaceData;
    private String room_type;
    private String search = "";

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // 2*60*1000 = 120000 ms. For example, with the last response at time t, showing the
            // fragment at t+3 min gives 180000 > 120000 and reloads from page 1. httpSuccessDat
            // starts at construction, so showing the fragment within two minutes of creation does
            // not reload.
            if (System.currentTimeMillis() - httpSuccessDat> 2*60*1000) {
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
        // Needs arguments carrying room_type; without any arguments, getArguments() returns null
        // and this line throws.
        room_type = getArguments().getString("room_type");
        adapter = new LiveNewListAdapter(mList, getActivity());
        final StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With automatic gap handling off, the scroll listener re-assigns spans itself whenever
        // the scroll state changes.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //解决item顶部空白的代码
                manager.invalidateSpanAssignments();
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The first request is sent only after the adapter exists, because onSuccess notifies it.
        data();
    }

    @Override
    protected void initListener() {
        srlFltRefreshLayout.setOnRefreshListener(this);
        srlFltRefreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener((v, i) -> {
            // An empty user id counts as not logged in, and the tap shows the login prompt
            // instead.
            if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                // Items with tfNotice equal to 1 do nothing when tapped.
                if (1 == mList.get(i).getTfNotice()) return;
                Intent intent = new Intent();
                // A one-item list opens the single-room player; otherwise the multi-room player
                // gets the tapped position so it can start at that room.
                if (mList.size() == 1)
                    intent.setClass(getActivity(), ScrollSingleLiveActivity.class);
                else {
                    intent.setClass(getActivity(), ScrollMoreLiveActivity.class);
                }
                intent.putExtra("typeId", room_type);
                intent.putExtra("position", i);
                intent.putExtra("liveId", mList.get(i).getId());
                intent.putExtra("infor", mList.get(i));
                // Request code 100 is matched in onActivityResult, where result 101 reloads from
                // page 1.
                startActivityForResult(intent, 100);
            } else {
                LoginUtils.showLogin(getActivity());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 101) {
            page = 1;
            data();
        }
    }

    /**
     * 数据请求
     */
    public void data() {
        Observable<String> getDelay = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getLiveRoomList(RequestUtil.getHeaders(), room_type, page, "");
        HttpManager.get()
                .subscriber(getDelay, new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        RoomListInfo info = new Gson().fromJson(result, RoomListInfo.class);

                        // The timestamp is set before the status check, so a non-200 reply also
                        // counts for the two-minute rule.
                        httpSuccessDat = System.currentTimeMillis();

                        onStopRefresh();
                        // A non-200 status leaves the list, the cache and the page number
                        // unchanged.
                        if (info.getStatus() == 200) {
                            if (page == 1) {
                                mList.clear();
                                mSetList.clear();
                                try {
                                    // The cache for this room type is wiped, with a fixed key
                                    // standing for an empty type. A failure is only logged, so the
                                    // list still loads.
                                    LivelistDaoUtil.getInstance(getActivity()).
                                            deleteassignInfo(TextUtils.isEmpty(room_type) ? "tuiJiaN777" : room_type);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (info.getObj() != null) {
                                try {
                                    for (RoomListInfo.ObjBean bean : info.getObj()) {
                                        // Only rooms whose number is new are cached and listed. A
                                        // room repeated within one reply is also kept once.
                                        if (mSetList.add(bean.getRoomNo())) {
                                            try {
                                                LivelistDaoUtil livelistDaoUtil = LivelistDaoUtil.getInstance(getActivity());
                                                // A failed cache write is logged and the room is
                                                // still added to the list.
                                                livelistDaoUtil.insertLivelistInfo(livelistDaoUtil.setInfo(bean, room_type));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            mList.add(bean);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            adapter.notifyDataSetChanged();
                            // Either view can be null if the response arrives after the views were
                            // unbound. This returns after the adapter has been notified.
                            if (srlFltRefreshLayout == null || linearLayout == null) return;
                            // Fewer than 20 rooms marks the last page and turns load-more off. A
                            // page of exactly 20 leaves it on, so the next request may come back
                            // empty. A null obj leaves it on as well.
                            if (info.getObj() != null && info.getObj().size() < 20) {
                                srlFltRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            if (mList.size() == 0) linearLayout.setVisibility(View.VISIBLE);
                            else linearLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        // Rolling back means the next load-more asks for the same page again. On
                        // page 1 the number stays 1.
                        if (page > 1) page--;
                        onStopRefresh();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The indicators are also stopped on completion, so they end whichever
                        // callback fires.
                        onStopRefresh();
                    }
                });
    }

    private long httpSuccessDat = System.currentTimeMillis();

    private void onStopRefresh() {
        // Checked because request callbacks can run after the views have been unbound.
        if (srlFltRefreshLayout != null) {
            srlFltRefreshLayout.finishRefresh();
            srlFltRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard skips unregistering when this fragment was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; onFailure undoes this if the request fails.
        page = page + 1;
        data();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // Lets the host refresh its own data alongside the list.
        if (interfaceData != null) {
            interfaceData.onRefreshData();
        }
        data();
    }

}
