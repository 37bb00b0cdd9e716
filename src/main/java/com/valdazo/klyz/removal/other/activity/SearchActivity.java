/*
 * Runs the search screen. On start it requests three server lists: hot videos for a horizontal
 * row, hot topic labels, and hot live rooms for a two-column grid. Videos and rooms are also
 * written to a local database under the keys "DB_DATA_SEARCH_HOT_VIDEO" and "DB_LIVE_HOT", and
 * those same keys are passed to the player and live-room screens opened from their taps. The text
 * box switches between a search-history panel and a live topic lookup when the text starts with
 * "#". Lifecycle order matters: onStart builds the history adapter, and onResume clears it. Taps
 * on videos, rooms and topics first require a non-empty cached user id.
 */
package com.valdazo.klyz.removal.other.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.adapter.HotVideoTopListAdapter;
import com.valdazo.klyz.removal.other.adapter.HotZhuBoListAdapter;
import com.valdazo.klyz.removal.other.adapter.SearchHistoryAdapter;
import com.valdazo.klyz.removal.other.adapter.SearchTopicAdapter;
import com.valdazo.klyz.removal.trtc.ScrollMoreLiveActivity;
import com.valdazo.klyz.removal.trtc.ScrollSingleLiveActivity;
import com.valdazo.klyz.removal.util.LKPrefUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.video.bean.HotTopicBean;
import com.valdazo.klyz.removal.video.bean.HotVideo;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.tencent.qcloud.uikit.greendao.LivelistDaoUtil;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;
import com.tencent.qcloud.uikit.greendao.util.VideoUtilServer;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/*
* 搜索主页
* */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.search_content)
    EditText mContentEt;
    @BindView(R.id.search_lv)
    ListView mListView;
    @BindView(R.id.more_tv)
    TextView moreTv;
    /**
     * Empty-state panel, shown when there is no history to list and after each onResume.
     */
    @BindView(R.id.isnull)
    LinearLayout isnull;
    @BindView(R.id.view_serch_history)
    RelativeLayout mViewSearchHostory;
    @BindView(R.id.tv_clear)
    TextView mTvClear;
    @BindView(R.id.search_topic_lv)
    ListView search_topic_lv;
    /**
     * Panel holding search_topic_lv; visible only while the typed text starts with "#".
     */
    @BindView(R.id.view_serch_topic)
    LinearLayout view_serch_topic;
    @BindView(R.id.rm_labels)
    LabelsView rm_labels;
    @BindView(R.id.rmsp_recycler)
    RecyclerView rmsp_recycler;
    @BindView(R.id.rmzb_recycler)
    RecyclerView rmzb_recycler;

    private SearchHistoryAdapter adapter;
    private HotVideoTopListAdapter hotVideoTopAdapter;
    private HotZhuBoListAdapter hotZbAdapter;
    private LinearLayoutManager lm;
    /**
     * Reset to 1 in onResume and sent as the page argument of the topic lookup.
     */
    private int page = 1;
    private boolean isLoad = false;
    /**
     * Stays true until the first touch gesture on the text box ends with ACTION_UP; until then
     * every touch event refreshes the history panel.
     */
    private boolean fristShow = true;
    /**
     * Set true by touching, clicking or typing non-blank text, and false by blank text or
     * onResume; afterTextChanged only switches panels while it is true.
     */
    private boolean isShowHistory = false;
    /**
     * Handed to hotZbAdapter at construction; the grid position i used in the click handler
     * indexes this list.
     */
    private ArrayList<RoomListInfo.ObjBean> hotZbList = new ArrayList<>();
    private ArrayList<HotTopicBean.ObjBean> hotTopicList = new ArrayList<>();
    private ArrayList<VideoInfoBean> hotVideoList = new ArrayList<>();
    /**
     * Rows of search_topic_lv come from this list through topicAdapter.setData, so the click
     * position indexes it directly.
     */
    private ArrayList<HotTopicBean.ObjBean> searchHotTopicList = new ArrayList<>();
    /**
     * Room numbers already accepted into hotZbList; Set.add returning false marks a repeat.
     */
    private Set mSetList = new HashSet();
    private SearchTopicAdapter topicAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // Wires the topic-result list, builds both recyclers, then fires the requests for hot
        // videos, topic labels and live rooms; each fills its own list in its success callback.
        topicAdapter = new SearchTopicAdapter(this);
        search_topic_lv.setAdapter(topicAdapter);
        search_topic_lv.setOnItemClickListener((parent, view, position, id) -> {
            // An empty user id in UserInfoCache means no login, so the tap opens the login prompt
            // instead of the topic.
            if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                Intent intent = new Intent(this, TopicParticipationActivity.class);
                intent.putExtra("topicid",searchHotTopicList.get(position).getId());
                startActivity(intent);
            }else {
                LoginUtils.showLogin(mActivity);
            }
        });
        initRecycler();
        getHotVideoData();
        getLableData();
        getHotZbData();
    }

    private void initRecycler() {
        rmsp_recycler.setNestedScrollingEnabled(false);
        hotVideoTopAdapter = new HotVideoTopListAdapter(mActivity, hotVideoList);
        lm = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL,
                false);
        rmsp_recycler.setLayoutManager(lm);
        rmsp_recycler.setAdapter(hotVideoTopAdapter);
        hotVideoTopAdapter.setOnItemClickListener((view, i) -> {
            if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                Intent intent = new Intent(mActivity, VideoPlayerActivity.class);
                // Only the tapped index travels in the intent; the cache key matches the one
                // getHotVideoData saves the video list under.
                intent.putExtra("INTENT_NEXT_POSITION", i);
                intent.putExtra("INTENT_NEXT_REFRESH_AND_MORE", false);
                intent.putExtra("INTENT_NEXT_CACHE_DB_TYPE", "DB_DATA_SEARCH_HOT_VIDEO");
                startActivity(intent);
            }else {
                LoginUtils.showLogin(mActivity);
            }
        });


        rmzb_recycler.setNestedScrollingEnabled(false);
        hotZbAdapter = new HotZhuBoListAdapter(mActivity, hotZbList);
        GridLayoutManager manager = new GridLayoutManager(mActivity,2);
        rmzb_recycler.setLayoutManager(manager);
        rmzb_recycler.setAdapter(hotZbAdapter);
        hotZbAdapter.setOnItemClickListener(new HotZhuBoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    // Ignores a stale index, for example a tap arriving after getHotZbData has
                    // cleared and refilled the list with fewer rooms.
                    if (i >= hotZbList.size()) {
                        return;
                    }
                    Intent intent = new Intent();
                    // With one room only the room object is passed. With more, e.g. three rooms
                    // and a tap on i=1, ScrollMoreLiveActivity gets position 1, that room's id and
                    // the "DB_LIVE_HOT" key under which getHotZbData stored the rooms in list
                    // order.
                    if (hotZbList.size() == 1) {
                        intent.setClass(mActivity, ScrollSingleLiveActivity.class);
                    } else {
                        intent.setClass(mActivity, ScrollMoreLiveActivity.class);
                        intent.putExtra("typeId", "DB_LIVE_HOT");//用于数据库中取数据
                        intent.putExtra("position", i);
                        intent.putExtra("liveId", hotZbList.get(i).getId());
                    }
                    // The cast succeeds at runtime only if RoomListInfo.ObjBean implements
                    // Serializable.
                    intent.putExtra("infor", (Serializable) hotZbList.get(i));
                    startActivity(intent);
                }else {
                    LoginUtils.showLogin(mActivity);
                }
            }
        });
    }

    private void getHotVideoData() {
        // The response is taken as a raw String and parsed here with Gson into HotVideo.
        Observable<String> videolist = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).hotVideoTop(RequestUtil.getHeaders());
        HttpManager.get().subscriber(videolist, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                HotVideo hotVideo = new Gson().fromJson(data, HotVideo.class);
                // Only status 200 changes anything; any other status or a transport failure leaves
                // the row as it was.
                if (200 == hotVideo.getStatus()) {
                    //视频放入list并放入缓存
                    VideoUtilServer.getInstance().deleteEqEveryPageType("DB_DATA_SEARCH_HOT_VIDEO");
                    // Rows under this key are deleted just before the save, so the cache holds
                    // only this response's videos.
                    VideoUtilServer.getInstance().saveVideoCacheToDb("DB_DATA_SEARCH_HOT_VIDEO", hotVideo.getObj());
                    hotVideoList.addAll(hotVideo.getObj());
                    hotVideoTopAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /*
    获取热门话题
    * */
    private void getLableData() {
        Observable<HotTopicBean> hotTopic = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).getPopular(RequestUtil.getHeaders(), "2");
        HttpManager.get().subscriber(hotTopic, new SimpleObserver<HotTopicBean>() {
            @Override
            public void onSuccess(HotTopicBean bean) {
                if (200 == bean.getStatus()) {
                    hotTopicList.addAll(bean.getObj());
                    // Labels carry the ObjBean items themselves, which lets the label click
                    // handler cast its data back to HotTopicBean.ObjBean.
                    rm_labels.setLabels(hotTopicList, new LabelsView.LabelTextProvider<HotTopicBean.ObjBean>() {

                        @Override
                        public CharSequence getLabelText(TextView label, int position, HotTopicBean.ObjBean data) {
                            // Colours only the first character of each topic name white (span 0 to
                            // 1); a topic name must hold at least one character, or setSpan is out
                            // of range.
                            SpannableString sp = new SpannableString(data.getTopicName());
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
                            sp.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            label.setText(sp);
                            return sp;
                        }
                    });
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /*
    获取直播列表
    * */
    private void getHotZbData() {
        Observable<String> liveroomlist = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).getHotLiveRoomList(RequestUtil.getHeaders());
        HttpManager.get().subscriber(liveroomlist, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                RoomListInfo info = new Gson().fromJson(data, RoomListInfo.class);
                if (200 == info.getStatus()) {
                    // Both the in-memory list and the "DB_LIVE_HOT" rows are emptied before
                    // refilling, so grid positions and cached rows stay in step.
                    hotZbList.clear();
                    LivelistDaoUtil.getInstance(SearchActivity.this).deleteassignInfo("DB_LIVE_HOT");
                    if (info.getObj() != null) {
                        // An exception stops the DB inserts and the list fill at that item. The
                        // adapter is still notified.
                        try {
                            //请求成功放到数据库中
                            for (RoomListInfo.ObjBean item : info.getObj()) {
                                //过滤掉中继直播和重复推送主播
                                if (1 == item.getRelay()) {
                                    continue;
                                }
                                // Repeats are matched by room number, including numbers accepted
                                // by earlier calls, since the set is not cleared here; rooms A, B,
                                // A in one response keep A and B.
                                if (!mSetList.add(item.getRoomNo())) {
                                    continue;
                                }
                                LivelistDaoUtil instance = LivelistDaoUtil.getInstance(SearchActivity.this);
                                // The database insert and the list add happen per item in the same
                                // order, which keeps a grid index equal to the row order stored
                                // under "DB_LIVE_HOT".
                                instance.insertLivelistInfo(instance.setInfo(item, "DB_LIVE_HOT"));
                                hotZbList.add(item);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs even when getObj() is null, so the grid then shows the emptied list.
                    hotZbAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Recreates the history adapter and every text-box listener on each start; onResume
        // depends on the adapter existing by then.
        initShowHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returns the screen to its empty state each time it comes back to the front. setText("")
        // fires afterTextChanged with blank text, which hides both panels.
        page = 1;
        mViewSearchHostory.setVisibility(View.GONE);
        view_serch_topic.setVisibility(View.GONE);
        isnull.setVisibility(View.VISIBLE);
        adapter.clearData();
        topicAdapter.clearData();
        isShowHistory = false;
        mContentEt.setText("");
    }

    private void initShowHistory() {
        setHistoryAdapter();
        mContentEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A first tap on an unfocused EditText normally only gives it focus and fires no
                // onClick, so the history is shown from the touch events instead. Returning false
                // lets the EditText still handle focus, the cursor and later clicks.
                if (fristShow) {
                    showHistoryView();
                }
                isShowHistory = true;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    fristShow = false;
                }
                return false;
            }
        });

        mContentEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowHistory = true;
                showHistoryView();
            }
        });

        // Blank input swallows the action. For the search action, "#" text reruns the topic lookup
        // and leaves the screen as is; other text is saved to history and opens
        // SearchResultActivity under "content". Any other action returns false for default
        // handling.
        mContentEt.setOnEditorActionListener((v, actionId, event) -> {
            String et = mContentEt.getText().toString().trim();
            if (et.isEmpty()) {
                return true;
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (et.startsWith("#")){
                    getRealTimeTopicData(et.toString());
                }else {
                    KeyboardUtils.hideSoftInput(this);
                    LKPrefUtil.putHistoryStr(et);
                    Intent intent = new Intent(this, SearchResultActivity.class);
                    intent.putExtra("content", et);
                    startActivity(intent);
                }
                return true;
            }
            return false;
        });
        mContentEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the untrimmed text for "#", unlike the editor action, which trims first:
                // " #ab" lands in the history branch here. Each keystroke of "#ab" sends a lookup
                // for "#", "#a" and "#ab" in turn.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    isShowHistory = false;
                    view_serch_topic.setVisibility(View.GONE);
                    mViewSearchHostory.setVisibility(View.GONE);
                } else {
                    isShowHistory = true;
                }
                if (isShowHistory) {
                    if (s.toString().startsWith("#")){
                        view_serch_topic.setVisibility(View.VISIBLE);
                        mViewSearchHostory.setVisibility(View.GONE);
                        getRealTimeTopicData(s.toString());
                    }else {
                        view_serch_topic.setVisibility(View.GONE);
                        mViewSearchHostory.setVisibility(View.VISIBLE);
                        // Leaving "#" mode empties the topic results so stale matches do not
                        // reappear when "#" is typed again.
                        topicAdapter.clearData();
                        topicAdapter.notifyDataSetChanged();
                        showHistoryView();
                    }
                }
            }
        });
    }

    /*
    根据条件获取话题
    * */
    private void getRealTimeTopicData(String s) {
        RequestUtil.getRequestData().put("topicName", s);
        // The query string sent keeps its leading "#".
        Observable<String> topicbean = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).getVagueTopic(RequestUtil.getHeaders(), page, s.toString());
        HttpManager.get().subscriber(topicbean, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                HotTopicBean hotTopicBean = new Gson().fromJson(data, HotTopicBean.class);
                // A non-200 status and a failure both empty the list, so matches for an earlier
                // query never remain on screen.
                if (200 == hotTopicBean.getStatus()) {
                    searchHotTopicList.clear();
                    searchHotTopicList.addAll(hotTopicBean.getObj());
                    topicAdapter.setData(searchHotTopicList);
                    topicAdapter.notifyDataSetChanged();
                }else {
                    searchHotTopicList.clear();
                    topicAdapter.setData(searchHotTopicList);
                    topicAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                searchHotTopicList.clear();
                topicAdapter.setData(searchHotTopicList);
                topicAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows up to 19 history entries: 12 entries show all 12, and 20 or 25 show the first 19
     * (subList end index 19 is exclusive). With no history only the empty state is shown, and the
     * history panel keeps whatever visibility it had.
     */
    private void showHistoryView() {
        int size = LKPrefUtil.getHistoryList().size();
        if (size > 0) {
            isnull.setVisibility(View.GONE);
            if (mViewSearchHostory.getVisibility() != View.VISIBLE) {
                mViewSearchHostory.setVisibility(View.VISIBLE);
            }
            if (size < 20) {
                adapter.setData(new ArrayList<>(LKPrefUtil.getHistoryList()));
                mTvClear.setVisibility(View.GONE);
            } else {
                adapter.setData(new ArrayList<>(LKPrefUtil.getHistoryList().subList(0, 19)));
                mTvClear.setVisibility(View.GONE);
            }
        } else {
            isnull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A new adapter is built on every onStart; its no-history callback hides the clear button.
     */
    private void setHistoryAdapter() {
        adapter = new SearchHistoryAdapter(this);
        adapter.setNoHistoryClick(new SearchHistoryAdapter.NoHistoryClick() {
            @Override
            public void click() {
                mTvClear.setVisibility(View.GONE);
            }
        });
        mListView.setAdapter(adapter);
        // Reopens a past query as-is; this path does not write to history again.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, SearchResultActivity.class);
            intent.putExtra("content", adapter.getItem(position));
            startActivity(intent);
        });
    }

    @Override
    protected void initListener() {
        rm_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    // The cast holds because setLabels was given hotTopicList of
                    // HotTopicBean.ObjBean.
                    HotTopicBean.ObjBean bean = (HotTopicBean.ObjBean) data;
                    Intent intent = new Intent(mActivity, TopicParticipationActivity.class);
                    intent.putExtra("topicid",bean.getId());
                    startActivity(intent);
                }else {
                    LoginUtils.showLogin(mActivity);
                }
            }
        });
    }

    /**
     * The "more" button hides the keyboard and shows at most 9 entries (12 stored show 9, 9 stored
     * show all 9), then swaps itself for the clear button.
     */
    @OnClick({R.id.search_cancel, R.id.more_tv,R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_cancel:
                finish();
                break;
            case R.id.more_tv:
                KeyboardUtils.hideSoftInput(this);
                if (LKPrefUtil.getHistoryList().size() >= 10) {
                    adapter.setData(new ArrayList<>(LKPrefUtil.getHistoryList().subList(0, 9)));
                } else {
                    adapter.setData(LKPrefUtil.getHistoryList());
                }
                moreTv.setVisibility(View.GONE);
                mTvClear.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_clear:
                // The shown list is emptied directly rather than reloaded from LKPrefUtil.
                adapter.setData(new ArrayList<>());
                LKPrefUtil.putHistoryStr("");
                mTvClear.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // VideoUtilServer's cache cleanup runs only at destruction, not in onStop, so entries
        // saved by getHotVideoData stay available while player screens opened from here are on
        // top.
        VideoUtilServer.getInstance().cleanVideoCacheDb();
    }
}
