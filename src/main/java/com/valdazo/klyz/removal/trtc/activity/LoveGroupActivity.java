/*
 * Shows a paged, pull-to-refresh list fetched through JoinLgListImpl. initView builds the list and
 * adapter, requests page 1 and shows a progress dialog. A refresh resets page to 1 and a load-more
 * increments it; both reuse getLoveGroupList. Its callback parses the JSON reply with Gson, clears
 * the list only for page 1 so later pages are appended, and notifies the adapter. The page
 * counter, list and adapter are shared between the gesture listeners and the network callback.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoto.common.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.trtc.adapter.LoveGroupByJoinAdapter;
import com.valdazo.klyz.removal.trtc.bean.JoinLgListInfo;
import com.valdazo.klyz.removal.trtc.callback.JoinLgListCallback;
import com.valdazo.klyz.removal.trtc.impl.JoinLgListImpl;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.ProgressHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * 我加入的爱情公庙
 */
public class LoveGroupActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.title_bar_line)
    View titleBarLine;
    @BindView(com.valdazo.klyz.R.id.recyLoveGroup)
    RecyclerView recyLoveGroup;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(com.valdazo.klyz.R.id.layout_empty_history)
    LinearLayout layoutEmpty;

    private LoveGroupByJoinAdapter mAdapter;
    private List<JoinLgListInfo.ObjBean> mLoveList;
    /**
     * The page number is 1-based and is sent as a string with each request. Page 1 replaces the
     * list, and higher pages append to it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.valdazo.klyz.R.layout.activity_lovegroup;
    }

    @Override
    protected void initView() {
        mLoveList = new ArrayList<>();
        tvTitleName.setText(mContext.getString(com.valdazo.klyz.R.string.zat_join));
        mAdapter = new LoveGroupByJoinAdapter(mActivity, mLoveList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setAutoMeasureEnabled(true);
        recyLoveGroup.setLayoutManager(layoutManager);
        recyLoveGroup.setAdapter(mAdapter);
        getLoveGroupList();
        // Both the success and the fail callback dismiss this dialog.
        ProgressHelp.get().showDialog(mContext);
    }

    @Override
    protected void initListener() {
        // The activity itself handles both gestures through onRefresh and onLoadMore below.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getLoveGroupList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after page 1 has loaded, a pull-up sets page to 2 and that reply is appended.
        // The fail callback leaves page as it is.
        page++;
        getLoveGroupList();
    }

    private void getLoveGroupList() {
        JoinLgListImpl joinLgList = new JoinLgListImpl(new JoinLgListCallback() {
            @Override
            public void getJoinLgListSuccess(String msg) {
                ProgressHelp.get().dismissDialog();
                // Parse errors and any other exception in this block are caught and ignored, which
                // leaves the list unchanged.
                try {
                    // Both spinners are stopped whichever gesture started the request. The null
                    // check covers bindings that have already been cleared.
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                    Gson gson = new Gson();
                    JoinLgListInfo joinLgListInfo = gson.fromJson(msg, JoinLgListInfo.class);
                    // Only a status of 200 updates the list. Any other status shows the reply's
                    // message as a toast.
                    if (200 == joinLgListInfo.getStatus()) {
                        if (joinLgListInfo != null) {
                            // Page 1 replaces the existing items, and later pages append to them.
                            if (page == 1) {
                                mLoveList.clear();
                            }
                            mLoveList.addAll(joinLgListInfo.getObj());
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.showShort(joinLgListInfo.getMsg());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void getJoinLgListFail(String msg) {
                // On failure only the dialog and spinners are cleared; the list is left unchanged.
                ProgressHelp.get().dismissDialog();
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void complete() {

            }
        });
        //获取我加入的爱情公庙列表
        joinLgList.getLgList(page + "");
    }

}
