/*
 * Shows a group's votes as a paged list fetched from the server, with pull-to-refresh and
 * load-more driving a shared page counter. initView reads the group id and role from the launching
 * Intent, shows the start-vote button only for roles 1 to 3, builds the RecyclerView over mList
 * and requests page 1. A response for page 1 replaces mList, and a response for any later page is
 * appended to it. Refresh and every return from the start-vote screen reset page to 1, while
 * load-more increments it before fetching. Tapping a row opens that vote's detail screen.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.VoteListAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.VoteListInfo;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;

public class VoteListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener, VoteListAdapter.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.tv_vote)
    TextView mTvVote;
    @BindView(R.id.recycler_vote)
    RecyclerView mRecyclerVote;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.isnull)
    RelativeLayout isnull;

    /**
     * Group whose votes are listed; taken from the "groupId" extra and passed to the list request
     * and to both screens this one opens.
     */
    private String groupId;
    /**
     * 1-based page sent with each list request; reset to 1 by refresh and by returning from the
     * start-vote screen, incremented by load-more, and stepped back by one when a later page
     * fails.
     */
    int page = 1;
    /**
     * Backing list shared with the adapter, which gets this same instance in initRecycler, so
     * in-place changes followed by notifyDataSetChanged update the screen.
     */
    private ArrayList<VoteListInfo.ObjBean.ImGroupVoteListBean> mList;

    private VoteListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_list;
    }


    @Override
    protected void initView() {
        groupId = getIntent().getStringExtra("groupId");
        // A missing role defaults to 0, which hides the start-vote button; only roles 1, 2 and 3
        // show it.
        int role = getIntent().getIntExtra("role", 0);
        if (role == 3 || role == 2 || role == 1) {
            mTvVote.setVisibility(View.VISIBLE);
        } else {
            mTvVote.setVisibility(View.GONE);
        }
        // initRecycler must run before the first query, because the response handler writes into
        // mList and notifies adapter, and both are created there.
        initRecycler();
        queryVoteList();
    }

    private void initRecycler() {
        mList = new ArrayList<>();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerVote.setLayoutManager(manager);
        adapter = new VoteListAdapter(this, mList);
        adapter.setOnItemClickListener(this);
        mRecyclerVote.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onClick handler through the generated
        // VoteListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_vote})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The binding looks up iv_back through com.belnoto.common.R, so this label uses
            // that class's id.
            case com.belnoto.common.R.id.iv_back:
                finish();
                break;

            case R.id.tv_vote:
                //发起投票
                Intent intent = new Intent(this, InitiateVoteActivity.class);
                intent.putExtra("groupId", groupId);
                // Request code 1; onActivityResult reloads page 1 on any return, whatever the
                // request or result code.
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * 获取投票列表
     */
    private void queryVoteList() {
        // The page goes over the wire as a string, e.g. page 3 is sent as "3".
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class).queryVoteList(RequestUtil.getHeaders(),
                groupId, page + "");
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                VoteListInfo bean = new Gson().fromJson(response, VoteListInfo.class);
                // A null bean or obj returns before the spinners are finished and before mList is
                // touched.
                if (bean == null || bean.getObj() == null) {
                    return;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                // These checks cover a response that arrives after unbind has set the bound views
                // to null; the list is then left unchanged.
                if (isnull == null || mRefreshLayout == null) {
                    return;
                }
                // Page 1 replaces the rows and switches between the list and the empty
                // placeholder; later pages only append, so an empty later page leaves the rows and
                // visibility as they are.
                if (page == 1) {
                    mList.clear();
                    if (bean.getObj().getImGroupVoteList().size() == 0) {
                        mRefreshLayout.setVisibility(View.GONE);
                        isnull.setVisibility(View.VISIBLE);
                    } else {
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        isnull.setVisibility(View.GONE);
                    }
                }
                mList.addAll(bean.getObj().getImGroupVoteList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                // Undoes the increment made by onLoadMore, so the next load-more asks for the same
                // page again; page 1 is never taken below 1.
                if (page > 1) page--;
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        queryVoteList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        queryVoteList();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, VoteDetailActivity.class);
        intent.putExtra("groupId", groupId);
        // position indexes mList directly, so it relies on the adapter showing mList in the same
        // order.
        intent.putExtra("voteId", mList.get(position).getId());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return, cancelled or not, reloads the list from page 1.
        page = 1;
        queryVoteList();
    }
}
