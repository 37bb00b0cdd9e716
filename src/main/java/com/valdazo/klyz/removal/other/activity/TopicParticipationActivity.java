/*
 * Shows one topic: a header with its image, name and description, and a two-column grid of the
 * topic's videos loaded page by page with pull-to-refresh and load-more. initView reads the topic
 * id from the intent and starts both server requests. The video request fills the shared mList
 * that the adapter displays and also saves the same rows into a local video cache under the key
 * DB_DATA_TOPIC_VIDEO, which is the key later handed to the player screen. The page field is
 * shared by refresh, load-more and the failure path. Tapping a video or the send button first
 * checks for a logged-in user, and sending also checks camera and storage permissions before
 * opening the recorder.
 */
package com.valdazo.klyz.removal.other.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.belnoto.common.utils.ViewUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.constant.Content;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.adapter.TopicParticipationAdapter;
import com.valdazo.klyz.removal.other.bean.SearchTopVideoBean;
import com.valdazo.klyz.removal.other.bean.TopicParticipationBean;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LKPrefUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.utils.GridSpacingItemDecoration;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;
import com.tencent.qcloud.uikit.greendao.util.VideoUtilServer;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 类注释：话题参与界面
 */
public class TopicParticipationActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_atp_recyclerView)
    RecyclerView rvAtpRecyclerView;
    @BindView(R.id.srl_atp_refreshLayout)
    SmartRefreshLayout srlAtpRefreshLayout;
    @BindView(R.id.ll_atp_layoutEmpty)
    LinearLayout llAtpLayoutEmpty;
    @BindView(R.id.iv_atp_sendTopic)
    RelativeLayout ivAtpSendTopic;
    @BindView(R.id.rv_atp_titlePic)
    ImageView rvAtpTitlePic;
    @BindView(R.id.tv_atp_title)
    TextView tvAtpTitle;
    @BindView(R.id.tv_atp_desc)
    TextView tvAtpDesc;

    private TopicParticipationAdapter adapter;
    private String topicId;
    /**
     * 1-based page of the video list; at 1 the next success replaces the list and its cached rows,
     * and higher values append.
     */
    private int page = 1;
    /**
     * The adapter is given this exact list instance, so the request callbacks change it in place
     * and then call notifyDataSetChanged.
     */
    private List<VideoInfoBean> mList=new ArrayList<>();
    private String topicName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_participation;
    }

    @Override
    protected void initView() {

        // Replaced before the adapter is built below, so the adapter holds this instance, not the
        // one from the field initializer.
        mList = new ArrayList<>();

        topicId = getIntent().getStringExtra("topicid");
        // Both requests are asynchronous; their callbacks use the adapter built below and the
        // refresh layout wired in initListener.
        getTopicDetail();
        getTopicDetailVideo();
        adapter = new TopicParticipationAdapter(this, mList);
        // Two columns, with 3dp spacing applied by the item decoration below.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rvAtpRecyclerView.setLayoutManager(manager);

        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(ViewUtil.dip2px(3.0F), ViewUtil.dip2px(3.0F), ViewUtil.dip2px(3.0F),
                false, false);
        rvAtpRecyclerView.addItemDecoration(itemDecoration);
        rvAtpRecyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener((view, i) -> {


            // A non-empty user id counts as logged in; otherwise the login prompt is shown instead
            // of the player.
            if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {

                Intent intent = new Intent(mActivity, VideoPlayerActivity.class);
                // The player gets the tapped position plus the same cache key getTopicDetailVideo
                // saves rows under, so position i matches the order of mList and of the cached
                // rows.
                intent.putExtra("INTENT_NEXT_POSITION", i);
                intent.putExtra("INTENT_NEXT_REFRESH_AND_MORE", false);
                intent.putExtra("INTENT_NEXT_CACHE_DB_TYPE", "DB_DATA_TOPIC_VIDEO");

                startActivity(intent);
            } else {
                LoginUtils.showLogin(mActivity);

            }
        });
    }

    private void setTopicData(TopicParticipationBean.TopicDataObj obj) {

        // An empty image URL shows the bundled placeholder; otherwise the URL is loaded with that
        // same placeholder as fallback.
        if (TextUtils.isEmpty(obj.getTopicImg())) {

            GlideUtil.setLocalImgUrl(this, R.mipmap.topic_no_img, rvAtpTitlePic);

        } else {

            GlideUtil.setImgUrl(this, obj.getTopicImg(), R.mipmap.topic_no_img, rvAtpTitlePic);

        }

        // Kept for startRecord, which writes it to preferences; it stays null until this response
        // arrives.
        topicName = obj.getTopicName();
        tvAtpTitle.setText(obj.getTopicName());
        tvAtpDesc.setText(obj.getTopicExplain());
    }

    /**
     * 话题详情
     */
    private void getTopicDetail() {
        Observable topicInfo =
                HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).getTopicInfo(RequestUtil.getHeaders(), topicId);
        HttpManager.get().subscriber(topicInfo, new ProgressObserver<String>(AppContext.getContext()) {
            @Override
            public void onSuccess(String s) {
                // Called first so the refresh indicator stops even when parsing fails below.
                stopRefresh();
                try {
                    TopicParticipationBean topicParticipationBean = new Gson().fromJson(s, TopicParticipationBean.class);
                    if (topicParticipationBean == null) {
                        return;
                    }
                    // Status is compared as the string "200" here, while the video list response
                    // compares an int.
                    if ("200".equals(topicParticipationBean.getStatus())) {

                        TopicParticipationBean.TopicDataObj obj = topicParticipationBean.getObj();
                        if (obj != null) {
                            setTopicData(obj);
                        }
                    } else {
                        ToastUtils.showErrorCode(topicParticipationBean.getMsg());
                    }

                } catch (Exception e) {
                    // Parse errors are printed and otherwise ignored, which leaves the header
                    // unchanged.
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(int code, String msg) {
                stopRefresh();
                ToastUtils.showShort(msg);
            }
        });
    }


    private void getTopicDetailVideo() {
        Observable topicVidepList = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .getTopicVidepList(RequestUtil.getHeaders(), page, topicId);
        HttpManager.get().subscriber(topicVidepList, new ProgressObserver<String>(AppContext.getContext()) {
            @Override
            public void onSuccess(String s) {
                try {
                    stopRefresh();
                    SearchTopVideoBean videoSearchBean = new Gson().fromJson(s, SearchTopVideoBean.class);
                    int status = videoSearchBean.getStatus();

                    if (200 == status) {
                        // Page 1 clears both the in-memory list and the cached rows of type
                        // DB_DATA_TOPIC_VIDEO before saving the new rows; later pages append to
                        // mList and save their rows under the same key.
                        if (page == 1) {
                            mList.clear();
                            mList.addAll(videoSearchBean.getList());
                            VideoUtilServer.getInstance().deleteEqEveryPageType("DB_DATA_TOPIC_VIDEO");

                        } else {
                            mList.addAll(videoSearchBean.getList());

                        }

                        //保存数据到DB
                        VideoUtilServer.getInstance().saveVideoCacheToDb("DB_DATA_TOPIC_VIDEO", videoSearchBean.getList());

                        adapter.notifyDataSetChanged();

                    }
                    // Runs even when status is not 200, so the empty view follows whatever the
                    // list already holds; a non-200 answer on refresh keeps the old rows and the
                    // empty view hidden.
                    if (mList.size() != 0)
                        llAtpLayoutEmpty.setVisibility(View.GONE);
                    else
                        llAtpLayoutEmpty.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(int code, String msg) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page: if page 3 fails, page goes back to 2 and the next scroll requests 3 again.
                // A failed refresh leaves page at 1.
                if (page > 1) page--;
                stopRefresh();

            }
        });
    }

    @Override
    protected void initListener() {
        srlAtpRefreshLayout.setOnRefreshListener(this);
        srlAtpRefreshLayout.setOnLoadMoreListener(this);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request; onFailure rolls it back.
        page++;
        getTopicDetailVideo();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success handler clear the list and cache instead of appending.
        page = 1;
        getTopicDetailVideo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick method through
        // TopicParticipationActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_atp_back, R.id.iv_atp_sendTopic})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_atp_back:
                finish();
                break;
            case R.id.iv_atp_sendTopic:
                if (!UserInfoCache.getUserBean().getId().equals("")) {
                    // Set before the permission check, so the static flag is set whether the
                    // recorder opens now or permissions are requested instead.
                    Content.ISshou = true;
                    recordPermission();
                } else {
                    LoginUtils.showLogin(mActivity);
                }

                break;
        }
    }

    private void stopRefresh() {
        // The layout field is null once the view binding has been cleared, for example when a
        // response arrives after unbind, and then both calls are skipped.
        if (srlAtpRefreshLayout != null) {
            srlAtpRefreshLayout.finishRefresh();
            srlAtpRefreshLayout.finishLoadMore();
        }
    }

    //进入录制界面检测相关权限
    private void recordPermission() {
        // The recorder starts here only when camera, write storage and read storage are all
        // already granted; if any one is missing, all three are requested with request code 101
        // and startRecord is not called.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            startRecord();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, 101);
        }
    }

    private void startRecord() {
        if (TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {

            LoginUtils.showLogin(this);
        } else {
            // Duration in seconds: 60 plus 5 per experience level, then capped at 60; level 2
            // gives 70, which the cap lowers to 60, and level 0 gives 60 directly.
            int recLen;
            //60 + 当前等级*5


            if (UserInfoCache.getUserBean() != null && UserInfoCache.getUserBean().getExperLevel() != 0) {
                recLen = 60 + UserInfoCache.getUserBean().getExperLevel() * 5;
            } else {
                recLen = 60;
            }

            //不能超过60s
            if (recLen > 60) {
                recLen = 60;
            }
            // Saves the topic name to preferences under playVideoInput; it is null if the topic
            // detail has not loaded yet.
            LKPrefUtil.putString("playVideoInput", topicName);
            Intent intent = new Intent(this, TCVideoRecordActivity.class);
            // Durations are passed in milliseconds: minimum 3000 and maximum recLen * 1000, which
            // is 60000 with the cap above.
            intent.putExtra("record_config_min_duration", 3 * 1000);
            intent.putExtra("record_config_max_duration", recLen * 1000);
            intent.putExtra("type", 3);
            intent.putExtra("record_config_touch_focus", true);
            intent.putExtra("record_config_go_editer", true);
            startActivity(intent);

            // Closes this screen after launching the recorder, so leaving the recorder does not
            // return to the topic page.
            finish();

        }
    }
}
