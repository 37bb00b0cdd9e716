/*
 * Shows a bottom sheet listing the user's friends, fetched ten per page from
 * LiveService.getListByUserId, and passes the friend the user taps to a PkOperationInterface. The
 * constructor builds the window and list once. showDialog, pull-to-refresh and load-more all call
 * getFriendList with a page number. Each reply is parsed with Gson and either replaces (page 1) or
 * extends the shared mList that the adapter reads, then the empty view is toggled. Choosing a
 * friend closes the sheet before the callback runs.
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

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.adapter.pk.PKChooseFriendAdapter;
import com.valdazo.klyz.removal.trtc.impl.RefreshFriendListImpl;
import com.valdazo.klyz.removal.trtc.inner.PkOperationInterface;
import com.valdazo.klyz.removal.trtc.module.InviteFriendObj;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请对方pk 邀请好友
 */
public class TRTCPKChooseUserDialog implements OnRefreshListener, OnLoadMoreListener, PKChooseFriendAdapter.InviteFriendInterface {

    private Dialog dialog;
    private Activity activity;

    /**
     * Filled by ButterKnife.bind in initDialog and nulled by unbind, which is why the response
     * handlers check srlDldRLayout and rlDldREmpty before using them.
     */
    @BindView(R.id.rv_dlpCF_recyclerView)
    RecyclerView rvDldRRecyclerView;
    @BindView(R.id.srl_dlpCF_layout)
    SmartRefreshLayout srlDldRLayout;
    @BindView(R.id.rl_dlpCF_empty)
    RelativeLayout rlDldREmpty;

    private PKChooseFriendAdapter adapter;
    /**
     * The adapter holds this same instance, so the list is only cleared and refilled in place;
     * assigning a new list would leave the adapter showing stale rows.
     */
    private List<InviteFriendObj.FriendListObj> mList;
    /**
     * The last page requested, counting from 1. onLoadMore advances it, showDialog and onRefresh
     * reset it, and onFailure steps it back when a later page fails.
     */
    private int page = 1;
    private PkOperationInterface pkOperationInterface;

    public TRTCPKChooseUserDialog(Activity activity, PkOperationInterface pkOperationInterface) {
        this.activity = activity;
        this.pkOperationInterface = pkOperationInterface;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_living_pk_choose_friend, null);
        // Must run before the setup below, because it assigns the three @BindView fields used
        // there.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        mList = new ArrayList<>();
        srlDldRLayout.setOnRefreshListener(this);
        srlDldRLayout.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvDldRRecyclerView.setLayoutManager(manager);
        adapter = new PKChooseFriendAdapter(mList, activity);
        adapter.setInviteFriendInterface(this);
        rvDldRRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtil.getScreenWidth(activity);
        params.height = LKScreenUtil.dp2px(320.0F);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        } else {
            initDialog();
        }
        // Clears the old rows before fetching, so a reopened sheet starts again from page 1
        // instead of appending to the earlier list.
        mList.clear();
        page = 1;
        getFriendList(page);
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page = page + 1;
        getFriendList(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getFriendList(page);
    }

    @Override
    public void inviteFriend(InviteFriendObj.FriendListObj listObj) {
        // Closes the sheet first, then passes the fixed string "2" and the chosen friend to
        // inviteUserPk.
        dismissDialog();
        if (null != pkOperationInterface) {
            pkOperationInterface.inviteUserPk("2", listObj);
        }
    }

    /**
     * 获取好友列表
     */
    private void getFriendList(int page) {
        Observable<String> video = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class).getListByUserId(RequestUtil.getHeaders(), page, 10);
        HttpManager.get().subscriber(video, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                if (srlDldRLayout != null) {
                    srlDldRLayout.finishRefresh();
                    srlDldRLayout.finishLoadMore();
                }
                // Malformed JSON is logged and leaves info null, which skips the merge but still
                // updates the empty view.
                InviteFriendObj info = null;
                try {
                    info = new Gson().fromJson(bean, InviteFriendObj.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (info != null && "200".equals(info.getStatus()) && info.getObj() != null) {
                    // This is the page parameter captured for this request, not the field: page 1
                    // replaces the list and later pages append. For example, pages 1 and 2 of ten
                    // rows each leave twenty rows.
                    if (page == 1) {
                        mList.clear();
                        mList.addAll(info.getObj());
                    } else {
                        mList.addAll(info.getObj());
                    }
                }
                // When no rows exist at all, calls refreshFriendListInfo on a new
                // RefreshFriendListImpl and shows the empty view; otherwise the empty view is
                // hidden.
                if (mList.size() == 0) {
                    RefreshFriendListImpl refreshFriendList = new RefreshFriendListImpl();
                    refreshFriendList.refreshFriendListInfo();
                    if (rlDldREmpty != null) {
                        rlDldREmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (rlDldREmpty != null) {
                        rlDldREmpty.setVisibility(View.GONE);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {
                // page here is the captured request number. A failed page 3 sets the field back to
                // 2, so the next load-more asks for 3 again; a failed page 1 leaves the field
                // unchanged.
                if (page > 1) TRTCPKChooseUserDialog.this.page = page - 1;
                if (srlDldRLayout != null) {
                    srlDldRLayout.finishRefresh();
                    srlDldRLayout.finishLoadMore();
                }
            }
        });
    }

}
