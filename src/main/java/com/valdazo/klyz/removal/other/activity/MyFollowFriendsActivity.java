/*
 * Shows a paged list of the users that a given user follows. Pages are requested through
 * MyFriendPresentImpl, and the results come back through the MyFriendView callbacks friendData and
 * error. initView wires the list, the adapter and the pull-to-refresh listeners, then asks for the
 * first page with an empty cursor. A refresh resets the page counter and the cursor. A load-more
 * uses the related person of the last row as the cursor for the next request. When started with
 * flag 2, tapping a row returns that row's related person as the result and closes the screen.
 */
package com.valdazo.klyz.removal.other.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.other.adapter.MyFollowFriendsAdapter;
import com.valdazo.klyz.removal.other.bean.Friend;
import com.valdazo.klyz.removal.other.impl.MyFriendPresentImpl;
import com.valdazo.klyz.removal.other.present.MyFriendView;
import com.valdazo.klyz.removal.trtc.callback.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Descrip:我的关注
 */
public class MyFollowFriendsActivity extends BaseActivity implements MyFriendView, OnRefreshListener, OnLoadMoreListener, OnItemClickListener {


    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.tvTitle)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Row list shared with the adapter as the same instance. friendData clears it only for page 1
     * and otherwise appends, so it holds every page loaded since the last refresh.
     */
    private List<Friend.ObjBean> list;
    private MyFollowFriendsAdapter adapter;
    private Map<String, Object> map;
    private MyFriendPresentImpl present;

    private String lookUserId; //被查看的用户id
    /**
     * Page counter starting at 1. friendData reads it only to decide whether to drop the old rows
     * before appending.
     */
    private int page = 1;
    /**
     * Cursor passed as the first argument of friendList. It is empty for the first page and
     * otherwise holds the related person of the last loaded row.
     */
    private String id = "";
    private int flag; // 2: a clicked friend's id is returned as the result

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_follow_friends;
    }

    @Override
    protected void initView() {
        tvTitleName.setText(AppContext.getContext().getString(R.string.str_mfa_gz_friend));
        // Null when the caller passes no extra. It is forwarded unchanged to every friendList
        // call.
        lookUserId = getIntent().getStringExtra("INTENT_OTHER_USER_ID");
        // Defaults to 0 when the extra is absent, and then row taps do nothing.
        flag = getIntent().getIntExtra("flag",0);
        present = new MyFriendPresentImpl(this);
        list = new ArrayList<>();
        map = new HashMap<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyFollowFriendsAdapter(this);
        adapter.setData(list);
        recyclerView.setAdapter(adapter);
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("lastUserId", id);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        // First request; id is still empty here, so the presenter is asked for the first page.
        present.friendList(id, lookUserId);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back})
    public void onClickView(View view) {
        if (view.getId() == com.belnoto.common.R.id.iv_back) finish();
    }

    @Override
    public void friendData(Friend attention) {
        try {
            if (refreshLayout != null){
                // The same callback serves both refresh and load-more, so both indicators are
                // finished whichever one started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            // Rows change only on status 200. Any other status keeps the current rows but still
            // updates the empty view below.
            if (200 == attention.getStatus()) {
                // For example, after a refresh page is 1, so the old rows are dropped. After two
                // load-mores page is 3, so the new rows follow the existing ones.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(attention.getObj());
                adapter.setData(list);
            }
            // The empty view depends on the total row count, not on the size of the last page. An
            // empty second page therefore leaves it hidden.
            if (list.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Logs the message and finishes both indicators; the rows, page and cursor stay as they were.
     */
    @Override
    public void error(String msg) {
        Log.i("fail", msg);
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting both values makes the next friendData call clear the rows and ask for the
        // first page again.
        page = 1;
        id = "";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("lastUserId", id);
        present.friendList(id, lookUserId);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With no rows there is no cursor, so no request is made and this method does not finish
        // the load-more indicator.
        if (list.size() > 0) {
            page = page + 1;
            // Example: with 20 rows loaded, the cursor becomes the related person of row 19, and
            // page goes from 1 to 2.
            id = list.get(list.size() - 1).getRelatedPerson();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", UserInfoCache.getUserBean().getId());
            map.put("lastUserId", id);
            present.friendList(id, lookUserId);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The caller receives result code 1 with the tapped row's related person under "userId".
        if (flag == 2){
            Intent intent= new Intent();
            intent.putExtra("userId", list.get(position).getRelatedPerson());
            setResult(1, intent);

            finish();
        }
    }
}
