/*
 * Shows a bottom sheet with the paged reward list for one PK. The list is fetched through
 * PKGetRewardListHttpImpl, which reports back through the PKGetRewardListHttpCallback methods this
 * class implements. showDialog stores the pk id and requests page 1; refresh and load-more reuse
 * that id with a reset or incremented page. getRewardListSuccess parses the reply, replaces or
 * extends the mList it shares with the adapter, and toggles the empty view. The fail and complete
 * callbacks only stop the spinners.
 */
package com.valdazo.klyz.removal.trtc.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.adapter.pk.PKGiveRewardAdapter;
import com.valdazo.klyz.removal.trtc.callback.PKGetRewardListHttpCallback;
import com.valdazo.klyz.removal.trtc.impl.PKGetRewardListHttpImpl;
import com.valdazo.klyz.removal.trtc.module.PKGiveRewardObj;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * pk 打赏弹窗
 */
public class TRTCPKDashangDialog implements OnRefreshListener, OnLoadMoreListener, PKGetRewardListHttpCallback {

    private Dialog dialog;
    private Activity activity;

    @BindView(R.id.rv_dd_recyclerView)
    RecyclerView rvDdRecyclerView;
    @BindView(R.id.srl_dd_refreshLayout)
    SmartRefreshLayout srlDdRefreshLayout;
    @BindView(R.id.rl_dd_empty)
    RelativeLayout rlDdEmpty;

    private PKGiveRewardAdapter adapter;
    private PKGetRewardListHttpImpl pkGetRewardListHttp;
    private List<PKGiveRewardObj.GiveReward> mList;
    /**
     * page is 0 and pkId is null until showDialog sets them, and the refresh and load-more
     * requests use whatever values these fields hold.
     */
    private int page;
    private String pkId;

    public TRTCPKDashangDialog(Activity activity) {
        this.activity = activity;
        // Created before initDialog and given this, so its results return to getRewardListSuccess,
        // getRewardListFail and complete.
        pkGetRewardListHttp = new PKGetRewardListHttpImpl(this);
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_dashang, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        mList = new ArrayList<>();
        srlDdRefreshLayout.setOnRefreshListener(this);
        srlDdRefreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvDdRecyclerView.setLayoutManager(manager);
        adapter = new PKGiveRewardAdapter(mList, activity);
        rvDdRecyclerView.setAdapter(adapter);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtil.getScreenWidth(activity);
        // The sheet is full width, 400 dp tall and anchored at the bottom; a tap outside cancels
        // it.
        params.height = LKScreenUtil.dp2px(400.0F);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    public void showDialog(String pkId) {
        if (dialog != null) {
            // The request goes out before the dialog is shown, and the list is not cleared here:
            // the old rows stay until a page-1 reply replaces them.
            page = 1;
            this.pkId = pkId;
            if(pkGetRewardListHttp != null) {
                pkGetRewardListHttp.getPKRewardList(pkId, page);
            }
            dialog.show();
        } else {
            initDialog();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @OnClick({R.id.iv_dd_close})
    public void onClickView(View v) {
        // onClickView is bound only to the close icon, so this check matches every click that
        // reaches the method.
        if (v.getId() == R.id.iv_dd_close) {
            dismissDialog();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page for the stored pkId; the reply is appended because page is no
        // longer 1.
        page = page + 1;
        pkGetRewardListHttp.getPKRewardList(pkId, page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        pkGetRewardListHttp.getPKRewardList(pkId, page);
    }


    @Override
    public void getRewardListSuccess(String data) {
        if (srlDdRefreshLayout != null) {
            srlDdRefreshLayout.finishRefresh();
            srlDdRefreshLayout.finishLoadMore();
        }
        PKGiveRewardObj info = null;
        try {
            info = new Gson().fromJson(data, PKGiveRewardObj.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (info != null && "200".equals(info.getStatus()) && info.getObj() != null) {
            // Reads the page field when the reply arrives: a page-1 reply replaces the list, and
            // any later page adds its rows to the ones already there.
            if (page == 1) {
                mList.clear();
                mList.addAll(info.getObj());
            } else {
                mList.addAll(info.getObj());
            }
        }
        // An empty list after merging, including after a failed parse on page 1, shows the empty
        // view; any rows hide it.
        if (mList.size() == 0) {
            if (rlDdEmpty != null) {
                rlDdEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            if (rlDdEmpty != null) {
                rlDdEmpty.setVisibility(View.GONE);
            }
        }
        // The adapter holds mList itself, so this notify is what makes the in-place changes
        // appear.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getRewardListFail(String errorMsg) {
        if (srlDdRefreshLayout != null) {
            srlDdRefreshLayout.finishRefresh();
            srlDdRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void complete() {
        // Stops both spinners, just as getRewardListFail does, so they end whichever callback
        // arrives.
        if (srlDdRefreshLayout != null) {
            srlDdRefreshLayout.finishRefresh();
            srlDdRefreshLayout.finishLoadMore();
        }
    }
}
