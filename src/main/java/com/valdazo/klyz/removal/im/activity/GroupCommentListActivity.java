/*
 * Shows one group's comments as a paged list with pull-to-refresh and load-more. initView sets up
 * the RecyclerView over mList, reads the group id from the "groupid" intent extra and loads page
 * 1. A refresh resets page to 1 and a load-more advances it, and both go through
 * queryGroupMemberComment. That method parses the JSON reply with Gson. On page 1 it replaces the
 * list and switches between the list and the empty view; on later pages it appends and marks the
 * end when a page comes back empty. The adapter shares mList, so each change is shown through
 * notifyDataSetChanged.
 */
package com.valdazo.klyz.removal.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.GroupCommentListAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.GroupCommentListInfo;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GroupCommentListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, GroupCommentListAdapter.OnItemClickListener {

    @BindView(com.belnoto.common.R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.recyc_comment)
    RecyclerView mRecycComment;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rel_top)
    RelativeLayout mRelTop;
    @BindView(R.id.isnull)
    RelativeLayout isnull;

    /**
     * The 1-based page number, sent to the server as a decimal string; refresh, load-more and
     * failure all move it.
     */
    private int page = 1;

    private String mGroupid;
    /**
     * This one instance is handed to the adapter, so clearing or adding to it changes what the
     * list shows.
     */
    private ArrayList<GroupCommentListInfo.ObjBean> mList;
    private GroupCommentListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through GroupCommentListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_comment_list;
    }

    @Override
    protected void initView() {
        initRecycler();
        // Read before the first query, which sends this id; a missing extra leaves it null.
        mGroupid = getIntent().getStringExtra("groupid");
        queryGroupMemberComment();

    }

    private void initRecycler() {
        mList = new ArrayList<>();
        // The activity itself handles both pull-to-refresh and load-more.
        mRefreshLayout.setOnRefreshListener(GroupCommentListActivity.this);//刷新
        mRefreshLayout.setOnLoadMoreListener(GroupCommentListActivity.this);
        //采用linearlayout进行对象的布局和填充
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        mRecycComment.setLayoutManager(linearLayout);
        adapter = new GroupCommentListAdapter(this, mList);
        mRecycComment.setAdapter(adapter);
        adapter.setOnSupportClickListener(this);


    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before the request; onFailure steps it back if the request fails.
        page++;
        queryGroupMemberComment();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes onSuccess take the first-page branch, which clears the old items.
        page = 1;
        queryGroupMemberComment();
    }

    @Override
    public void onSupportClick(int postion, String type) {

    }

    /**
     * 群圈评论列表
     */
    private void queryGroupMemberComment() {
        // The request carries the headers, the group id, the page as text and an empty last
        // argument.
        Observable registe = HttpManager.get().localBaseUrl(Constant.baseUrl8080).
                getApiService(ImServiceApi.class).queryGroupMemberComment(RequestUtil.getHeaders(), mGroupid, page + "", "");
        HttpManager.get().subscriber(registe, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                GroupCommentListInfo feedIn = gson.fromJson(response, GroupCommentListInfo.class);
                if (mRefreshLayout != null) {
                    // Both indicators are stopped whichever one started the request.
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                // A null body or null obj only stops the indicators; the list, the page and the
                // views are left unchanged.
                if (feedIn != null) {
                    if (feedIn.getObj() != null) {
                        // These fields are null once the bindings are cleared; the reply is then
                        // dropped without touching the list.
                        if (isnull == null || mRefreshLayout == null) {
                            return;
                        }
                        // For example, a first page with 0 items hides the list and shows the
                        // empty view, while 5 items do the reverse.
                        if (page <= 1) {
                            if (feedIn.getObj().size() == 0) {
                                mRefreshLayout.setVisibility(View.GONE);
                                isnull.setVisibility(View.VISIBLE);
                            } else {
                                mRefreshLayout.setVisibility(View.VISIBLE);
                                isnull.setVisibility(View.GONE);
                            }
                            // Re-enables load-more after an earlier page had marked the end of the
                            // data.
                            mRefreshLayout.setNoMoreData(false);//恢复上拉状态
                            mList.clear();
                        } else {
                            // For example, with pages 1 and 2 loaded, an empty page 3 sets
                            // no-more-data and the list stays as it was.
                            if (feedIn.getObj().size() == 0) {
                                mRefreshLayout.setNoMoreData(true);
                            }
                        }
                        // On page 1 this fills the list that was just cleared; on later pages it
                        // appends.
                        mList.addAll(feedIn.getObj());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
                // Stops the indicators and steps page back, so the next load-more asks for the
                // same page again.
                if (page > 1) {
                    page--;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

}
