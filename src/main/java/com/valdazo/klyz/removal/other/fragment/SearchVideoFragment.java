/*
 * Shows paged video search results in a two-column grid, with pull-to-refresh, load-more and a
 * follow button for each video's author. getListData fetches one page for searchv. Page 1 replaces
 * both mList and the local video cache stored under the type "DB_VIDEO_SEARCH_RESULT"; later pages
 * append to both. Opening a video passes the player that cache type and the tapped position
 * instead of the list itself, so the cache has to stay in step with mList. Following an author
 * updates the row and its cached copy, so the player sees the new state.
 */
package com.valdazo.klyz.removal.other.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.belnoto.common.utils.ViewUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.activity.VideoPlayerActivity;
import com.valdazo.klyz.removal.other.adapter.SearchVideoAdapter;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.shelves.bean.JiChuBean;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.bean.HotVideo;
import com.valdazo.klyz.utils.GridSpacingItemDecoration;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;
import com.tencent.qcloud.uikit.greendao.util.VideoUtilServer;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@SuppressLint("ValidFragment")
public class SearchVideoFragment extends SearchBaseFragment implements SearchVideoAdapter.SearchVideoInterface, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty_history)
    LinearLayout layoutEmpty;

    private SearchVideoAdapter adapter;
    /**
     * The adapter was given this same list, so changes here only need notifyDataSetChanged to
     * appear.
     */
    private List<VideoInfoBean> mList;

    /**
     * Page currently requested, starting at 1. Load-more increments it before the call, and a
     * failed later page rolls it back.
     */
    private int page = 1;
    /**
     * Set on the first successful reply, so onSupportVisible loads only once.
     */
    private boolean isGetData = false;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_search_video;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        adapter = new SearchVideoAdapter(getActivity(), mList);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Spacing values of 5 dp, converted to pixels, for the two-column grid.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(ViewUtil.dip2px(5.0F), ViewUtil.dip2px(5.0F), ViewUtil.dip2px(5.0F), false, false);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void searchData() {
        // A new search always restarts from the first page.
        page = 1;
        getLoading().showLoading();
        getListData(page);
    }

    /**
     * 获取搜索视频接口
     */
    public void getListData(int page) {
        Observable observable = HttpManager
                .get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .searcheVideo(RequestUtil.getHeaders(), searchv, page);
        // Inside this callback, page is the parameter captured at call time, not the field. A
        // reply is therefore handled for the page it asked for, even if the field has changed
        // since.
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                isGetData = true;
                HotVideo videoModel = new Gson().fromJson(response, HotVideo.class);
                // Stops the spinners and the loading indicator before the status check, so they
                // close for every successful reply.
                stopRefresh();
                if (200 == videoModel.getStatus()) {
                    // Page 1 replaces old results: the in-memory list and the cached rows under
                    // the search type are both cleared before the new page is saved and appended.
                    if (page == 1) {
                        mList.clear();
                        VideoUtilServer.getInstance().deleteEqEveryPageType("DB_VIDEO_SEARCH_RESULT");
                    }
                    VideoUtilServer.getInstance().saveVideoCacheToDb("DB_VIDEO_SEARCH_RESULT", videoModel.getObj());
                    mList.addAll(videoModel.getObj());
                } else if (page == 1) {
                    mList.clear();
                    VideoUtilServer.getInstance().deleteEqEveryPageType("DB_VIDEO_SEARCH_RESULT");
                }
                adapter.notifyDataSetChanged();
                if (mList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Rolls back a failed load-more so that the next one asks for the same page again.
                // For example, with the field at 3 and the request for page 3 failing, the field
                // becomes 2. If a refresh has set the field to 1 in the meantime, it is left
                // alone.
                if (page > 1 && SearchVideoFragment.this.page == page) {
                    SearchVideoFragment.this.page--;
                }
                stopRefresh();
            }
        });
    }

    private void stopRefresh() {
        if (refreshLayout != null) {
            // Finishes both, because either gesture may have started the request.
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
        }
        getLoading().closeLoading();
    }

    @Override
    protected void initListener() {
        // The adapter reports taps through the SearchVideoInterface methods onItemClick and
        // onClickGz.
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments before the call; the failure path in getListData undoes it.
        page++;
        getListData(page);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getListData(page);
    }

    /**
     * 视频跳转
     */
    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
        intent.putExtra("INTENT_NEXT_POSITION", position);
        // Turns off refresh and load-more in the player, which reads its list from the cache type
        // given next.
        intent.putExtra("INTENT_NEXT_REFRESH_AND_MORE", false);
        intent.putExtra("INTENT_NEXT_CACHE_DB_TYPE", "DB_VIDEO_SEARCH_RESULT");
        startActivity(intent);
    }

    @Override
    public void onClickGz(int position) {
        // The author of the tapped video is the account to follow.
        setAttentionInfo(mList.get(position).getUserId(), position);
    }

    /**
     * 关注接口
     */
    private void setAttentionInfo(String relatedId, int pos) {
        try {
            String userId = UserInfoCache.getUserBean().getId();
            // An empty id means no user is logged in, so the login screen is shown instead.
            if (TextUtils.isEmpty(userId)) {
                //没有登录，前往登录页面
                LoginUtils.showLogin(getActivity());
            } else {
                // Following oneself is refused with a toast.
                if (userId.equals(relatedId)) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_cbf_not_gz_myself));
                } else {
                    Map map = new HashMap<>();
                    String firstRelatePerson = userId;
                    map.put("firstRelatePerson", firstRelatePerson);
                    map.put("relatedPerson", relatedId);
                    // The two ids are sent as a JSON body.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            GsonUtil.mapToJson(map));
                    Observable observable = HttpManager
                            .get()
                            .localBaseUrl(Constant.baseUrl8080)
                            .getApiService(LiveService.class)
                            .insertFollow(RequestUtil.getHeaders(), requestBody);
                    HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
                        @Override
                        public void onSuccess(String response) {
                            JiChuBean jiChuBean = new Gson().fromJson(response, JiChuBean.class);
                            if (200 == jiChuBean.getStatus()) {
                                // On status 200 the row is marked as followed. Its cached copy,
                                // looked up by video id, is updated too, so the player reads the
                                // same state; if no cached copy is found, that step is skipped.
                                mList.get(pos).setUserRelate(1);
                                adapter.notifyDataSetChanged();

                                VideoInfoBean videoInfoBeanOBj = VideoUtilServer.getInstance().getVideoInfoBeanOBj("DB_VIDEO_SEARCH_RESULT", mList.get(pos).getVideoId());
                                if (videoInfoBeanOBj != null) {
                                    videoInfoBeanOBj.setUserRelate(1);
                                    VideoUtilServer.getInstance().upDateVideoInfoObj(videoInfoBeanOBj);
                                }
                            } else {
                                // Any other status shows a toast, while network failures below
                                // show nothing.
                                ToastUtils.showShort("关注失败");
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {

                        }
                    });
                }
            }
        } catch (Exception e) {
            // Any exception while building or sending the request is printed, and the tap is
            // otherwise ignored.
            e.printStackTrace();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Loads the current page only until one reply has succeeded. Because page starts at 1, the
        // first visit loads page 1.
        if (!isGetData) {
            getLoading().showLoading();
            getListData(page);
        }
    }

}
