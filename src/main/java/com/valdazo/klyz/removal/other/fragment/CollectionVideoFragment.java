/*
 * Shows the signed-in user's favourited videos in a two-column grid, loading them page by page
 * from the server and mirroring each loaded page into a local video cache under the
 * "DB_DATA_COLLECT_VIDEO" type. initView builds the list and adapter and requests page 1, and
 * initListener then hooks up item taps, pull-to-refresh and load-more. getListData is the single
 * loader: page 1 replaces the list and the cache, and later pages append to both. Tapping an item
 * opens the player with that cache type and the tapped index, and EventBus like-state events
 * update a row's like count in place.
 */
package com.valdazo.klyz.removal.other.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.activity.VideoPlayerActivity;
import com.valdazo.klyz.removal.other.adapter.CollectionAdapter;
import com.valdazo.klyz.removal.other.bean.CollectionVideo;
import com.valdazo.klyz.removal.other.util.GridDividerItemDecoration;
import com.valdazo.klyz.removal.trtc.callback.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;
import com.tencent.qcloud.uikit.greendao.util.VideoUtilServer;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The field page is the last page requested; it goes up on load-more and back to 1 on refresh and
 * resume, and drops by one after a failed later page.
 */
public class CollectionVideoFragment extends BaseFragment implements OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    private CollectionAdapter adapter;
    private List<VideoInfoBean> mList;
    private int page = 1;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_collection_video;
    }

    @Override
    protected void initListener() {
        // Uses the adapter built in initView, so it must run after initView or it hits a null
        // adapter.
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initView() {
        // EventBus rejects a second registration of the same subscriber, so this only registers
        // when not already registered.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mList = new ArrayList<>();
        // mList is handed to the adapter and later cleared and appended in place, each time
        // followed by a notify call on the adapter.
        adapter = new CollectionAdapter(getActivity(), mList);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Adds a white 5-unit gap between the grid cells.
        recyclerView.addItemDecoration(new GridDividerItemDecoration(5, getActivity().getResources().getColor(R.color.white)));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        getListData(page);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This resets the counter and reloads page 1, so the list and cache start over and the
        // next load-more after returning asks for page 2.
        page = 1;
        getListData(page);
    }

    /**
     * The parameter page shadows the field, so inside the callbacks a bare page means the page
     * this request asked for, not the current counter.
     */
    private void getListData(int page) {
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).getVideoFavoriteList(RequestUtil.getHeaders(), page);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                stopRefresh();
                Log.e("jdoe", "result收藏列表数据==" + result);
                try {
                    CollectionVideo data = new Gson().fromJson(result, CollectionVideo.class);
                    // The status arrives as a string and is compared to "200". A parse error or a
                    // null status throws, and the catch below swallows it, so the list and empty
                    // view stay as they were.
                    if (data.getStatus().equals("200")) {
                        if(data.getObj() != null) {
                            if (page == 1) {
                                mList.clear();
                                //刷新模式成功后，更具当前分页type刷新本地缓存数据库
                                VideoUtilServer.getInstance().deleteEqEveryPageType("DB_DATA_COLLECT_VIDEO");
                            }
                            //缓存到数据库
                            VideoUtilServer.getInstance().saveVideoCacheToDb("DB_DATA_COLLECT_VIDEO", data.getObj());
                            mList.addAll(data.getObj());
                            adapter.notifyDataSetChanged();
                            // The server pages in 20s, so a short page such as 13 items means the
                            // end of the list and turns off load-more.
                            if (data.getObj().size() < 20) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // The empty view is decided from the whole accumulated list, so an empty
                        // later page still shows the earlier items.
                        if(mList.size() == 0) {
                            if(null != layoutEmpty) {
                                layoutEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if(null != layoutEmpty) {
                                layoutEmpty.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Rolls the counter back only if it still equals this request's page. For example,
                // load-more moves the counter to 3 and the request fails: it returns to 2, so the
                // next load-more asks for 3 again. A refresh that has since set it to 1 is left
                // alone.
                if (page > 1 && CollectionVideoFragment.this.page == page) {
                    CollectionVideoFragment.this.page--;
                }
                stopRefresh();
            }
        });
    }

    private void stopRefresh() {
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
        // The player gets the tapped index along with the same cache type that getListData saved
        // under. Rows are saved to the cache in the same order they are added to mList.
        intent.putExtra("INTENT_NEXT_POSITION", position);
        intent.putExtra("INTENT_NEXT_REFRESH_AND_MORE", false);
        intent.putExtra("INTENT_NEXT_CACHE_DB_TYPE", "DB_DATA_COLLECT_VIDEO");
        startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page += 1;
        getListData(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getListData(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Drops the cached favourite rows once the fragment is gone.
        VideoUtilServer.getInstance().deleteEqEveryPageType("DB_DATA_COLLECT_VIDEO");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateThumbMessageEvent event) {
        adapter.getItem(event.position).setUserLike(event.isLikeState);
        if(event.isLikeState == 0) {
            adapter.getItem(event.position).setLikeNum(adapter.getItem(event.position).getLikeNum() - 1);
        } else {
            adapter.getItem(event.position).setLikeNum(adapter.getItem(event.position).getLikeNum() + 1);
        }
        adapter.notifyItemChanged(event.position);
    }

    /**
     * Carries a list index and a like state. Its private fields are readable here only because the
     * class is nested.
     */
    public static class UpdateThumbMessageEvent {
        private int position;
        private int isLikeState;

        public UpdateThumbMessageEvent(int position, int isLikeState) {
            this.position = position;
            this.isLikeState = isLikeState;
        }
    }
}
