/*
 * Shows group notices in a vertical RecyclerView under a pull-to-refresh layout, with a back
 * button and a right-hand button that opens EditNoticeActivity. initView binds the views with
 * ButterKnife, fills the list with eight empty strings and hands it to GroupNoticeAdapter; tapping
 * any row opens NoticeDetailActivity. Refresh and load-more only reset or advance the page
 * counter. applyJoinGroup sends a join request for groupId through the Tencent IM group manager.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.GroupNoticeAdapter;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;

import java.util.ArrayList;
import java.util.List;

public class GroupNoticeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    private List<String> list = new ArrayList<>();
    private GroupNoticeAdapter adapter;
    /**
     * 1-based page counter: onRefresh and a successful join request set it to 1, and each
     * onLoadMore adds one.
     */
    private int page = 1;
    /**
     * Read only by applyJoinGroup; nothing in this class assigns it.
     */
    public String groupId;
    private String keyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_notice;
    }

    @Override
    protected void initView() {
        // Binding must come first because every line below dereferences the @BindView fields,
        // which stay null until bind runs.
        ButterKnife.bind(this);
        iv_left.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        tv_center.setText(getString(R.string.str_gna_group_notice));
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");


        // The activity itself handles both gestures through the OnRefreshListener and
        // OnLoadMoreListener interfaces it implements.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GroupNoticeAdapter(this, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GroupNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The intent carries no extras, so the same detail screen opens whichever row was
                // tapped.
                Intent intent = new Intent(GroupNoticeActivity.this, NoticeDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initListener() {

    }


    private void applyJoinGroup() {
        // The request message is the cached user's nickname followed by the
        // str_gda_apply_add_group string.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, UserInfoCache.getUserBean().getNickname() + getString(R.string.str_gda_apply_add_group), new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // Every error code shows the same str_gda_already_enter_group toast; the code and
                // message arguments are not inspected.
                ToastUtils.showShort(getString(R.string.str_gda_already_enter_group));
            }

            @Override
            public void onSuccess() {
                page = 1;
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only advances the counter: after a refresh page is 1, and two load-more calls make it 3.
        page++;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onViewClicked(View view) {
        // IDs other than iv_left and iv_right fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                startActivity(new Intent(this, EditNoticeActivity.class));
                break;
        }
    }
}
