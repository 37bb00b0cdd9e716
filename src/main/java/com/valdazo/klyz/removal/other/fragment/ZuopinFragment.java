/*
 * Shows a user's uploaded or liked videos in a three-column grid and loads more pages when the
 * user scrolls to the bottom. initView picks the source from type and userId. getUserVideo or
 * getLikeVideo then fetches one page, parses it, replaces or extends the shared list, copies the
 * page into the local video cache and switches the empty view. The page counter and videoId are
 * shared by every loader, so each full reload resets them to 1 and empty before fetching. Results
 * from the player and draft list screens, and draft events from EventBus, trigger reloads or local
 * deletions.
 */
package com.valdazo.klyz.removal.other.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.activity.DraftListActivity;
import com.valdazo.klyz.removal.other.activity.VideoPlayerActivity;
import com.valdazo.klyz.removal.other.adapter.PersonalVideoAdapter;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.bean.HotVideo;
import com.valdazo.klyz.removal.video.bean.VideoDraftEventObj;
import com.valdazo.klyz.removal.video.util.StringUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.liteav.demo.videoediter.TCVideoEditerMgr;
import com.tencent.liteav.demo.videoediter.TCVideoFileInfo;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;
import com.tencent.qcloud.uikit.greendao.util.VideoUtilServer;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the load-more listener for the refresh layout and the click listener for the
 * adapter; initView wires up both roles.
 */
public class ZuopinFragment extends BaseFragment implements
        OnLoadMoreListener, PersonalVideoAdapter.OnViewClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    /**
     * Must be set before initView runs; initView treats 0 as uploaded videos and any other value
     * as liked videos, while onLoadMore checks for 1 to mean liked videos.
     */
    public int type;
    public String userId = "";
    /**
     * Empty while the first page is shown; onLoadMore sets it to the last loaded video's id, and
     * getUserVideo only inserts the draft tile while it is empty.
     */
    public String videoId = "";
    private SharedPreferences sharedPreferences;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Filled by getDraftData; its size and first file path feed the draft tile that getUserVideo
     * puts at the top.
     */
    private ArrayList<TCVideoFileInfo> draftList = new ArrayList<>();
    private PersonalVideoAdapter adapter;
    /**
     * Given to the adapter at construction; every loader and deletion edits it in place and then
     * hands it back to the adapter.
     */
    private ArrayList<VideoInfoBean> list = new ArrayList<>();
    /**
     * Request code for the draft list screen; onActivityResult reloads when that screen returns
     * RESULT_OK with isReFresh true.
     */
    public static final int REFRESH = 100;
    /**
     * Prefix that itemClick joins with userId to form the cache key it hands to the player.
     */
    private String currentType;
    @BindView(R.id.rel_empty)
    RelativeLayout rel_empty;

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCurrentType(String currentType) {
        this.currentType = currentType;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_zuopin;
    }

    @Override
    protected void initView() {

        // Pull-to-refresh is off, so only load-more at the bottom triggers fetches; the first page
        // comes from initView or from an explicit reset.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);

        adapter = new PersonalVideoAdapter(getActivity(), list);
        adapter.setOnViewClickListener(this);

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // On the user's own profile (userId equals the cached login id) the load goes through
        // getDraftData so drafts are read first; other users skip drafts. The cache key is a fixed
        // prefix plus userId, e.g. DB_DATA_PERSON_USER_VIDEO42 for user 42.
        if (type == 0) {
            if (TextUtils.equals(UserInfoCache.getUserBean().getId(), userId)) {
                getDraftData();
            } else {

                String everyType;
                everyType = "DB_DATA_PERSON_USER_VIDEO" + userId;
                getUserVideo(everyType);
            }

        } else {

            String everyType;
            everyType = "DB_DATA_PERSON_LIKE_VIDEO" + userId;
            getLikeVideo(everyType);
        }

        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Delivered on the main thread, so it may touch views and the shared list directly; resetting
     * page and videoId makes the reload start from page one with the draft tile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoDraftEventObj obj) {

        //个人草稿的数据刷新
        if (obj.upDataList) {
            page = 1;
            videoId = "";
            getDraftData();
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * 1-based page number sent to the server; onLoadMore increments it before a request, and a
     * failure decrements it so the same page is requested again.
     */
    public int page = 1;

    /**
     * Fetches page number page of userId's uploads; everyPageType is the local cache key under
     * which the page is stored.
     */
    private void getUserVideo(final String everyPageType) {

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class)
                .getUserVideo(RequestUtil.getHeaders(),
                        page, userId);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(mActivity) {

            @Override
            public void onSuccess(String result) {
                Log.e("devlog", "result----我的视频数据呀---==" + result);

                // The response can arrive after onDestroyView has cleared the bound views, which
                // leaves this field null.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                try {
                    HotVideo bean = new Gson().fromJson(result, HotVideo.class);
                    if (bean.getStatus() == 200) {
                        // Page 1 replaces both the in-memory list and the cached rows for this
                        // key, so entries from an earlier load do not survive; later pages only
                        // append.
                        if (page == 1) {
                            VideoUtilServer.getInstance().deleteEqEveryPageType(everyPageType);

                            list.clear();
                            list.addAll(bean.getObj());
                        } else {

                            list.addAll(bean.getObj());
                            // An empty later page marks the end of the data, so the layout stops
                            // offering load-more.
                            if (bean.getObj().size() == 0) {
                                if (refreshLayout != null) {
                                    refreshLayout.setNoMoreData(true);
                                }
                            }
                        }

                        VideoUtilServer.getInstance().saveVideoCacheToDb(everyPageType, bean.getObj());

                        // The draft tile is a made-up entry with videoType -1 placed at index 0;
                        // its URL is the first draft's file path and likeNum carries the draft
                        // count, e.g. 3 drafts give likeNum 3.
                        if (TextUtils.isEmpty(videoId)) {
                            if (draftList != null && draftList.size() > 0) {
                                VideoInfoBean info = new VideoInfoBean();
                                info.setVideoType("-1");
                                info.setVideoUrl(draftList.get(0).getFilePath());
                                info.setLikeNum(draftList.size());
                                list.add(0, info);
                            }
                        }

                        // The empty view and the grid are swapped according to the final list
                        // size, which includes the draft tile.
                        if (list.size() == 0) {
                            rel_empty.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            rel_empty.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }

                        adapter.setWorktList(list);

                    } else {
                        ToastUtils.showErrorCode(bean.getMsg());
                    }
                } catch (Exception bean) {
                    bean.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Undoes the increment from onLoadMore so the failed page is requested again; page
                // 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Same paging and caching flow as getUserVideo but for liked videos, without the draft tile
     * and without a toast on failure.
     */
    private void getLikeVideo(final String everType) {

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class)
                .getLikeVideo(RequestUtil.getHeaders(),
                        page, userId);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(mActivity) {

            @Override
            public void onSuccess(String result) {

                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }

                try {
                    HotVideo bean = new Gson().fromJson(result, HotVideo.class);
                    if (bean.getStatus() == 200) {
                        if (page == 1) {

                            list.clear();
                            list.addAll(bean.getObj());
                            VideoUtilServer.getInstance().deleteEqEveryPageType(everType);

                        } else {
                            if (bean.getObj().size() == 0) {
                                if (refreshLayout != null) {
                                    refreshLayout.setNoMoreData(true);
                                }
                            }
                            list.addAll(bean.getObj());
                        }

                        // Only the newly received page is passed to the cache, after the page-1
                        // deletion above.
                        VideoUtilServer.getInstance().saveVideoCacheToDb(everType, bean.getObj());

                        adapter.setWorktList(list);

                        if (list.size() == 0) {
                            rel_empty.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            rel_empty.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        ToastUtils.showErrorCode(bean.getMsg());
                    }
                } catch (Exception bean) {
                    bean.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (page > 1) {
                    page--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Releases the view bindings and the EventBus subscription together, since the event handler
     * and the network callbacks touch the bound views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * ButterKnife binds the annotated fields to the view built by the base class; onDestroyView
     * releases the returned Unbinder.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Advances page before requesting; a failed request rolls it back.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        if (type == 1) {
            page++;

            String everyPageType;
            everyPageType = "DB_DATA_PERSON_LIKE_VIDEO" + userId;
            getLikeVideo(everyPageType);
        } else {
            page++;

            if (list.size() > 0) {
                // Storing the last video's id makes videoId non-empty, so getUserVideo does not
                // insert another draft tile on later pages.
                videoId = list.get(list.size() - 1).getVideoId();
            } else {
                videoId = "";
            }
            String everyPageType;
            everyPageType = "DB_DATA_PERSON_USER_VIDEO" + userId;
            getUserVideo(everyPageType);
        }
    }

    /**
     * Ignores positions outside the list. Otherwise it opens the player at that position with
     * refresh and load-more turned off and the cache key currentType + userId, and expects result
     * code 103 with the deleted ids.
     */
    @Override
    public void itemClick(int position, String actyType, String title) {

        if (list.size() > position) {

            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            intent.putExtra("HOME_PAGE", true);
            intent.putExtra("INTENT_NEXT_POSITION", position);
            intent.putExtra("INTENT_NEXT_REFRESH_AND_MORE", false);
            intent.putExtra("INTENT_NEXT_CACHE_DB_TYPE", currentType + userId);

            startActivityForResult(intent, 102);
        }
    }

    /**
     * Opens the draft list with request code REFRESH so a changed set of drafts can trigger a
     * reload.
     */
    @Override
    public void drafClick() {
        Intent mIntent = new Intent(mActivity, DraftListActivity.class);
        startActivityForResult(mIntent, REFRESH);
    }

    /**
     * Drafts are read only when the device id stored in the draftvideo preferences equals the
     * logged-in user's id; the uploads request at the end runs on every path.
     */
    private void getDraftData() {

        sharedPreferences = mContext.getSharedPreferences("draftvideo", 0);
        String deviceid = sharedPreferences.getString("deviceid", "");
        if (!StringUtils.isEmpty(deviceid) && deviceid.equals(UserInfoCache.getUserBean().getId())) {
            try {
                draftList = TCVideoEditerMgr.getInstance(mActivity).getDraftVideo();
                // A null result becomes an empty list so that later size checks in getUserVideo do
                // not fail.
                if (draftList == null) {
                    draftList = new ArrayList<>();
                }

                if (draftList.size() > 0) {
                    adapter.setDraf(draftList.size());
                }

                Log.e("draftList", new Gson().toJson(draftList));
            } catch (Exception e) {
                e.printStackTrace();

                String everyPageType;
                everyPageType = "DB_DATA_PERSON_USER_VIDEO" + userId;
                getUserVideo(everyPageType);
            }
        }

        String everyPageType;
        everyPageType = "DB_DATA_PERSON_USER_VIDEO" + userId;
        getUserVideo(everyPageType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 102 with 103 is the player's delete result; REFRESH with RESULT_OK is the draft list's
        // result.
        if (requestCode == 102 && resultCode == 103 && data != null) {
            String ids = data.getStringExtra("INTENT_DELETE_MINE_VIDEO_ID_ARRAY");
            if (TextUtils.isEmpty(ids)) {
                return;
            }
            deleteRefreshData(ids);
        } else {
            if (resultCode == Activity.RESULT_OK && requestCode == REFRESH) {
                boolean isReFresh = data.getBooleanExtra("isReFresh", false);
                if (isReFresh) {
                    page = 1;
                    videoId = "";
                    getDraftData();
                }
            }
        }
    }

    /**
     * ids is a comma-separated list of uuids. Each piece removes at most the first item whose uuid
     * matches, and empty pieces are skipped, so "a,,b" removes up to two items. The list is edited
     * locally without a new request, then the adapter and the empty view are updated.
     */
    private void deleteRefreshData(String ids) {

        String[] idArr = ids.split(",");
        for (String id : idArr) {
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < list.size(); i++) {
                    if (id.equals(list.get(i).getUuId())) {
                        // The break stops the scan right after the removal, when later indexes
                        // have already shifted down by one.
                        list.remove(list.get(i));
                        break;
                    }
                }
            }
        }

        adapter.notifyDataSetChanged();

        if (list.size() == 0) {
            rel_empty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            rel_empty.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }
}
