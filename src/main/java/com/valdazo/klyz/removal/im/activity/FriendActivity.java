/*
 * Shows the user's friends as a checkable list grouped by index letter and hands the checked
 * friends back to the caller. initView sets up the refresh layout, adapter and side bar, then
 * calls getFriendList. getFriendList fetches page `page`, tags each entry with a letter from
 * getIndex, clears every check mark, sorts by letter and redraws. Taps toggle an entry's ischeck
 * flag and mirror it in friendListback. The finish button joins friendListback into
 * comma-separated id and name strings and returns them with RESULT_OK. Pull-to-refresh and a
 * MessageEvent of type 1270 both refetch, which drops any selection made so far.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.MyFriendListCircleAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.FrendInfo;
import com.valdazo.klyz.removal.im.util.LanguageConvent;
import com.valdazo.klyz.removal.im.view.WaveSideBar;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.MessageEvent;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的朋友主界面
 */
public class FriendActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.side_bar)
    WaveSideBar sideBar;
    @BindView(com.belnoto.common.R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.finish)
    TextView finish;

    @BindView(R.id.isnull)
    LinearLayout isnull;

    /**
     * The adapter is built on friendList itself, so any change to friendList followed by
     * notifyDataSetChanged is what redraws the rows.
     */
    private MyFriendListCircleAdapter adapter;
    private List<FrendInfo.ObjBean.ListBean> friendList = new ArrayList<>();
    /**
     * Checked entries in tap order; they are the same objects held in friendList, and the list is
     * emptied after every successful fetch.
     */
    private List<FrendInfo.ObjBean.ListBean> friendListback = new ArrayList<>();
    /**
     * Page number sent to the server; page 1 replaces friendList in the response handler, any
     * other value appends to it.
     */
    private int page=1;
    private static FriendActivity instance;
    public int flag;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_list;

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this instance is already registered.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Only pull-to-refresh is active; while load-more is disabled onLoadMore is never
        // triggered.
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyFriendListCircleAdapter(FriendActivity.this, friendList);
        recyclerView.setAdapter(adapter);

        // The adapter is attached first so the asynchronous result always has a list and adapter
        // to fill.
        getFriendList();
        adapter.setOnItemClickListener(new MyFriendListCircleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, FrendInfo.ObjBean.ListBean info, int position) {
                // ischeck is a string flag, "0" for unchecked and "1" for checked, as set on every
                // entry after each fetch.
                if (friendList.get(position).getIscheck().equals("0")) {
                    friendList.get(position).setIscheck("1");
                    friendListback.add(info);
                }else {
                    friendList.get(position).setIscheck("0");
                    // Unchecking removes the selection entry whose friendId matches, comparing ids
                    // rather than object references.
                    for (int i = 0;i<friendListback.size();i++){
                        if (friendListback.get(i).getFriendId().equals(info.getFriendId())){
                            friendListback.remove(i);
                        }
                    }
                }
               adapter.notifyDataSetChanged();

            }

            @Override
            public void onItemLongClick(View view, FrendInfo.ObjBean.ListBean info) {

            }

        });

        //右侧定位
        sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // friendList is sorted by index, so the first match is the top of that letter's
                // section; if no entry carries the letter, the list does not move.
                for (int i = 0; i < friendList.size(); i++) {
                    if (friendList.get(i).getIndex().equals(index)) {
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        });

    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the selection with commas and no trailing comma, so ids 5 and 9 give
                // "5,9". With nothing checked, both strings are empty and RESULT_OK is still
                // returned.
                String friendsid = "";
                String friendsname = "";
                for (int i=0;i<friendListback.size();i++){
                    if (friendListback.size()-1==i){
                        friendsid = friendsid+friendListback.get(i).getFriendId();
                        friendsname = friendsname+friendListback.get(i).getNickname();
                    }else {
                        friendsid = friendsid+friendListback.get(i).getFriendId()+",";
                        friendsname = friendsname+friendListback.get(i).getNickname()+",";
                    }

                }
               Intent intent =  new Intent();
                intent.putExtra("friendsid",friendsid);
                intent.putExtra("friendsname",friendsname);
                setResult(RESULT_OK,intent);
                finish();


            }
        });

    }



    private void getFriendList() {
        // Requests page `page` of the friend list from the API at Constant.baseUrl8080, sending
        // the shared request headers.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).
                getApiService(ImServiceApi.class).imFriendList(RequestUtil.getHeaders(),""+page);
        SimpleObserver simpleObserver = new SimpleObserver<String>() {

            @Override
            public void onSuccess(String data) {
                // The bound views may already be cleared if the screen closed before the response
                // arrived, hence the null checks here and on isnull.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                FrendInfo response = new Gson().fromJson(data, FrendInfo.class);
                if (response != null && response.getObj()!= null) {
                    if(isnull!= null){
                        // The empty-state view follows the size of this response's list only, not
                        // the size of the accumulated friendList.
                        isnull.setVisibility(response.getObj().getList().size()==0 ? View.VISIBLE : View.GONE);
                    }
                    if (page==1){
                        friendList.clear();
                    }
                    friendList.addAll(response.getObj().getList());
                    // Every fetch clears the selection and resets each entry's ischeck to "0", so
                    // checks made before a refresh are lost.
                    friendListback.clear();
                    for (int i = 0; i < friendList.size(); i++) {
                        friendList.get(i).setIndex(getIndex(friendList.get(i).getNickname()));
                        friendList.get(i).setIscheck("0");
                    }

                    //传入比较器来进行排序
                    Collections.sort(friendList, new Comparator<FrendInfo.ObjBean.ListBean>() {
                        // Entries indexed "#" go after all others. The rest use String.compareTo,
                        // so uppercase letters sort before lowercase, and the " " index of an
                        // empty nickname sorts before any letter.
                        @Override
                        public int compare(FrendInfo.ObjBean.ListBean o1, FrendInfo.ObjBean.ListBean o2) {
                            //首先将所有以英文开头的排在前面，再把以英文开头的按A-Z进行排序，最后把所有以其他字符开头的放在最后！
                            if ((o1.getIndex().equals("#") && !o2.getIndex().equals("#"))) {
                                return 1;
                            } else if (!(o1.getIndex().equals("#")) && o2.getIndex().equals("#")) {
                                return -1;
                            } else {
                                return o1.getIndex().compareTo(o2.getIndex());
                            }
                        }

                    });
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the current list is kept as it is; only the refresh animation is
                // stopped.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        };
        HttpManager.get().subscriber(observable, simpleObserver);
    }

    /**
     * Returns " " for a null or empty name. Otherwise it takes the first character of
     * LanguageConvent.getPinYin(org) and returns it if it is an ASCII letter, keeping its case, or
     * "#" if not. A result starting with "z" gives "z", and one starting with "3" gives "#".
     * charAt(0) throws if getPinYin returns an empty string.
     */
    public String getIndex(String org) {
        if (org == null || org.length() <= 0) {
            return " ";
        }

        String hanyu = "" + LanguageConvent.getPinYin(org).charAt(0);
        if ((Pattern.compile("[a-zA-Z]").matcher(hanyu)).matches()) {

            return  hanyu + "";
        }
        return "#";

    }

    //删除朋友操作
    private void deletePenyou(String friendid){
        Map<String, Object> params = new HashMap<>();
        params.put("userId",UserInfoCache.getUserBean().getId());
        params.put("friendId", friendid);
        RequestBody json_params = RequestBody.create(MediaType.parse("application/json; "
                + "charset=utf-8"), FireGsonUtil.mapToJson(params));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).
                getApiService(ImServiceApi.class).delete(RequestUtil.getHeaders(),json_params);
        SimpleObserver simpleObserver = new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {

            }
            @Override
            public void onFailure(int code, String msg) {

            }

        };
        HttpManager.get().subscriber(observable, simpleObserver);

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the response replace the list instead of appending to it.
        page = 1;
        getFriendList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * 主线程 消息处理
     *
     * @param event 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only events of type 1270 trigger a reload, which uses the current page value.
        // ThreadMode.MAIN delivers the event on the main thread, so the views can be updated
        // directly.
        if (event.getType() == 1270){

            getFriendList();
        }
    }


}
