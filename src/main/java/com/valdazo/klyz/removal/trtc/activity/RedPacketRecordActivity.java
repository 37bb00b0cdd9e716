/*
 * Shows a paged, pull-to-refresh list of records fetched through RedRecordListImpl. initView sets
 * the title, builds a vertical list backed by memberList, wires the back button and requests page
 * 1. A refresh resets page to 1 and a load-more increments it, and both call GetHongbaonum. Its
 * callback parses the JSON reply with Gson, replaces the list for page 1 or appends for later
 * pages, and notifies the adapter. Every callback path calls stopRefresh, so the spinners end
 * whichever way a request finishes.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoto.common.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.trtc.adapter.RedPacketRecordAdapter;
import com.valdazo.klyz.removal.trtc.bean.RedBaoList;
import com.valdazo.klyz.removal.trtc.callback.RedRecordListCallback;
import com.valdazo.klyz.removal.trtc.impl.RedRecordListImpl;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RedPacketRecordActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.title_bar_line)
    View titleBarLine;
    @BindView(com.valdazo.klyz.R.id.relist)
    RecyclerView relist;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private RedPacketRecordAdapter adapter;
    /**
     * The page number is 1-based and is passed as an int. Page 1 replaces memberList, and higher
     * pages append to it.
     */
    private int page = 1;
    private List<RedBaoList.ObjBean> memberList;


    @Override
    protected int getLayoutId() {
        return com.valdazo.klyz.R.layout.activity_redpacketrecord;
    }


    @Override
    protected void initView() {
        memberList = new ArrayList<>();
        tvTitleName.setText("红包记录");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        relist.setLayoutManager(layoutManager);
        adapter = new RedPacketRecordAdapter(memberList, this);
        relist.setAdapter(adapter);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RedPacketRecordActivity.this.finish();
            }
        });

        GetHongbaonum();

    }


    /**
     * Each call sends one request for the current page, so page must be set before calling.
     */
    public void GetHongbaonum() {
        RedRecordListImpl redRecordList = new RedRecordListImpl(new RedRecordListCallback() {
            @Override
            public void checkUpdateSuccess(String json) {
                stopRefresh();
                Gson gson = new Gson();
                RedBaoList res2 = gson.fromJson(json, RedBaoList.class);
                // status is compared as a string, so only "200" changes the list. Other statuses
                // are ignored without any message, and a null status would throw here.
                if (res2.getStatus().equals("200")) {
                    if (page == 1) {
                        memberList.clear();
                    }
                    memberList.addAll(res2.getObj());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void checkUpdateFail(String json) {
                stopRefresh();
                // A failed load-more steps page back so that the next pull-up retries the same
                // page. Example: page 3 fails and page returns to 2; the next load-more asks for 3
                // again. Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void complete() {
                // complete also stops the spinners, so they end on any path that reaches it.
                stopRefresh();
            }
        });
        redRecordList.getRedRecordList(page);
    }



    @Override
    protected void initListener() {
        // These method references point at this activity's own onRefresh and onLoadMore.
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        mRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }


    private void stopRefresh() {
        // The null check covers a refresh layout whose bindings have already been cleared.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        GetHongbaonum();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        GetHongbaonum();
    }
}
