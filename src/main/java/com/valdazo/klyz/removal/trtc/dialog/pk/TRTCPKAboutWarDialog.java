/*
 * Shows a bottom-sheet dialog with two tabs. Each tab fetches a list of friends from a server
 * endpoint into one shared dataList, which a horizontal RecyclerView displays. The user picks a
 * single entry, and the start button hands that entry to the PkOperationInterface. The constructor
 * builds the views once, and each showDialog resets to the tuiJian tab and reloads it. Tab clicks,
 * item clicks and both network callbacks all read and write the same dataList, adapter and
 * selectPosition.
 */
package com.valdazo.klyz.removal.trtc.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.adapter.pk.PkAboutWarRecordAdapter;
import com.valdazo.klyz.removal.trtc.callback.OnItemClickListener;
import com.valdazo.klyz.removal.trtc.inner.PkOperationInterface;
import com.valdazo.klyz.removal.trtc.module.InviteFriendObj;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class TRTCPKAboutWarDialog {

    @BindView(R.id.tv_dlpAw_tuiJian)
    TextView tvDlpAwTuiJian;
    @BindView(R.id.vw_dlpAw_tuiJian)
    View vwDlpAwTuiJian;
    @BindView(R.id.tv_dlpAw_yzRecord)
    TextView tvDlpAwYzRecord;
    @BindView(R.id.vw_dlpAw_yzRecord)
    View vwDlpAwYzRecord;
    @BindView(R.id.rv_dlpAw_recyclerView)
    RecyclerView rvDlpAwRecyclerView;
    @BindView(R.id.tv_dlpAw_startPk)
    TextView tvDlpAwStartPk;
    @BindView(R.id.ll_dlpAw_tj)
    LinearLayout llDlpAwTj;
    @BindView(R.id.ll_dlpAw_recyclerData)
    LinearLayout llDlpAwRecyclerData;
    @BindView(R.id.rl_dlpAw_empty)
    RelativeLayout rlDlpAwEmpty;
    /**
     * The host activity supplies the Context for the dialog, for inflating the layout and for
     * sizing from the screen width.
     */
    private Activity activity;
    private Dialog dialog;

    private PkAboutWarRecordAdapter adapter;
    /**
     * One list is shared by both tabs, so it is cleared on every tab switch and refilled by
     * whichever request answers.
     */
    private List<InviteFriendObj.FriendListObj> dataList;
    private PkOperationInterface pkOperationInterface;
    /**
     * Index into dataList of the checked entry. A non-empty load resets it to 0 and an item tap
     * changes it. An empty load leaves it unchanged, so the start button checks it against the
     * list size.
     */
    private int selectPosition = 0;

    /**
     * Builds the whole view at construction, so the bound fields are set before showDialog or any
     * callback uses them.
     */
    public TRTCPKAboutWarDialog(Activity activity, PkOperationInterface pkOperationInterface) {
        this.activity = activity;
        this.pkOperationInterface = pkOperationInterface;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View diaView = LayoutInflater.from(activity).inflate(R.layout.dialog_living_pk_about_war, null);
        // Binding must run before the adapter and layout manager are set below, because
        // rvDlpAwRecyclerView and the other annotated fields stay null until it runs.
        ButterKnife.bind(this, diaView);
        dialog.setContentView(diaView);
        /******  实例化列表数据  ***start***/
        dataList = new ArrayList<>();
        // The adapter is built around the same dataList instance, and later refreshes pass
        // dataList again through setDataNotify.
        adapter = new PkAboutWarRecordAdapter(dataList, activity);
        rvDlpAwRecyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        // Horizontal orientation makes the entries scroll sideways instead of stacking.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDlpAwRecyclerView.setLayoutManager(manager);
        adapter.notifyDataSetChanged();
        /******  实例化列表数据  ***end***/
        /******  设置dialog显示位置  ***start***/
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The window spans the full screen width and a fixed 320dp height, converted to pixels,
        // and sits at the bottom.
        params.width = ScreenUtil.getScreenWidth(activity);
        params.height = LKScreenUtil.dp2px(320.0F);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Tapping outside the sheet dismisses it without starting a PK.
        dialog.setCanceledOnTouchOutside(true);
        /******  设置dialog显示位置  ***end***/
        initListenter();
    }

    /**
     * Keeps a single selection: a tap checks the tapped entry and unchecks all others. For
     * example, with three entries, tapping position 1 unchecks 0 and 2, checks 1 and sets
     * selectPosition to 1.
     */
    private void initListenter() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (i == position) {
                        selectPosition = position;
                        dataList.get(i).setCheckUserPkState(true);
                    } else {
                        dataList.get(i).setCheckUserPkState(false);
                    }
                }
                adapter.setDataNotify(dataList);
            }
        });
    }

    @OnClick({R.id.tv_dlpAw_startPk, R.id.ll_dlpAw_tj, R.id.ll_dlpAw_yzRecord})
    public void onClickView(View view) {
        // Each tab click clears the list and refreshes the adapter before the request. This keeps
        // the other tab's entries from showing while the new request is pending. The click then
        // restyles both tabs: bold, the first color and a visible underline view for the active
        // tab, and normal, the second color and an invisible underline view for the other.
        switch (view.getId()) {
            case R.id.ll_dlpAw_tj://推荐人员
                dataList.clear();
                adapter.setDataNotify(dataList);
                getTuiJianData();

                tvDlpAwTuiJian.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvDlpAwYzRecord.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                tvDlpAwTuiJian.setTextColor(Color.parseColor("#FFFFFF"));
                tvDlpAwYzRecord.setTextColor(Color.parseColor("#969696"));

                vwDlpAwTuiJian.setVisibility(View.VISIBLE);
                vwDlpAwYzRecord.setVisibility(View.INVISIBLE);
                break;

            case R.id.ll_dlpAw_yzRecord://已战记录人员
                dataList.clear();
                adapter.setDataNotify(dataList);
                getPersonYzRecord();
                tvDlpAwTuiJian.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvDlpAwYzRecord.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                tvDlpAwTuiJian.setTextColor(Color.parseColor("#969696"));
                tvDlpAwYzRecord.setTextColor(Color.parseColor("#FFFFFF"));

                vwDlpAwTuiJian.setVisibility(View.INVISIBLE);
                vwDlpAwYzRecord.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_dlpAw_startPk://开始PK
                // The dialog is dismissed before the size check, so it closes even when nothing
                // can be invited.
                dismissDialog();
                // Guards against an empty or shorter list. For example, with size 0 and
                // selectPosition 0 the check fails and no invite is sent.
                if (selectPosition < dataList.size()) {
                    InviteFriendObj.FriendListObj friendListObj = dataList.get(selectPosition);
                    if (pkOperationInterface != null && friendListObj != null) {
                        pkOperationInterface.inviteUserPk("1", friendListObj);
                    }
                }
                break;
        }
    }

    /**
     * Every show restores the tuiJian tab styling and reloads that list, whichever tab was open
     * last time.
     */
    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        } else {
            initDialog();
        }
        dataList.clear();
        tvDlpAwTuiJian.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvDlpAwYzRecord.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvDlpAwTuiJian.setTextColor(Color.parseColor("#FFFFFF"));
        tvDlpAwYzRecord.setTextColor(Color.parseColor("#969696"));

        vwDlpAwTuiJian.setVisibility(View.VISIBLE);
        vwDlpAwYzRecord.setVisibility(View.INVISIBLE);
        getTuiJianData();
    }

    /**
     * Dismisses only when the dialog is currently visible.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 获取推荐人员信息
     */
    private void getTuiJianData() {
        // The request targets the Constant.baseUrl8080 host with the shared request headers.
        // HttpManager.subscriber delivers the result to the observer below.
        Observable<String> apiObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getEngagementListByUserId(RequestUtil.getHeaders());
        HttpManager.get().subscriber(apiObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    // If parsing throws JsonSyntaxException, the catch only prints it, so dataList
                    // and both containers keep their previous state.
                    InviteFriendObj inviteFriendObj = new Gson().fromJson(s, InviteFriendObj.class);
                    dataList.clear();
                    if (inviteFriendObj != null) {
                        String status = inviteFriendObj.getStatus();
                        // The list is filled only when the status string is exactly "200". Any
                        // other status, a null body or a null obj is shown as the empty state.
                        if ("200".equals(status)) {
                            if (inviteFriendObj.getObj() != null) {
                                dataList.addAll(inviteFriendObj.getObj());
                            }
                        }
                    }
                    // Exactly one of the list container and the empty placeholder is visible. The
                    // null checks cover views that unbind has already cleared.
                    if (dataList.size() == 0) {
                        if (llDlpAwRecyclerData != null) {
                            llDlpAwRecyclerData.setVisibility(View.GONE);
                        }
                        if (rlDlpAwEmpty != null) {
                            rlDlpAwEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (llDlpAwRecyclerData != null) {
                            llDlpAwRecyclerData.setVisibility(View.VISIBLE);
                        }
                        if (rlDlpAwEmpty != null) {
                            rlDlpAwEmpty.setVisibility(View.GONE);
                        }
                        // The first entry is preselected, so pressing start without tapping
                        // invites index 0.
                        for (int i = 0; i < dataList.size(); i++) {
                            if (i == 0) {
                                selectPosition = 0;
                                dataList.get(i).setCheckUserPkState(true);
                            } else {
                                dataList.get(i).setCheckUserPkState(false);
                            }
                        }
                    }
                    adapter.setDataNotify(dataList);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dataList.clear();
                adapter.setDataNotify(dataList);
                if (llDlpAwRecyclerData != null) {
                    llDlpAwRecyclerData.setVisibility(View.GONE);
                }
                if (rlDlpAwEmpty != null) {
                    rlDlpAwEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取个人已战记录信息
     */
    private void getPersonYzRecord() {
        // Handles the response exactly like getTuiJianData but calls the
        // getEngagementPKRecordUserOnLine endpoint. Either tab's response therefore fills the same
        // shared list the same way.
        Observable<String> apiObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getEngagementPKRecordUserOnLine(RequestUtil.getHeaders());
        HttpManager.get().subscriber(apiObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    InviteFriendObj inviteFriendObj = new Gson().fromJson(s, InviteFriendObj.class);
                    dataList.clear();
                    if (inviteFriendObj != null) {
                        String status = inviteFriendObj.getStatus();
                        if ("200".equals(status)) {
                            if (inviteFriendObj.getObj() != null) {
                                dataList.addAll(inviteFriendObj.getObj());
                            }
                        }
                    }
                    if (dataList.size() == 0) {
                        if (llDlpAwRecyclerData != null) {
                            llDlpAwRecyclerData.setVisibility(View.GONE);
                        }
                        if (rlDlpAwEmpty != null) {
                            rlDlpAwEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (llDlpAwRecyclerData != null) {
                            llDlpAwRecyclerData.setVisibility(View.VISIBLE);
                        }
                        if (rlDlpAwEmpty != null) {
                            rlDlpAwEmpty.setVisibility(View.GONE);
                        }
                        for (int i = 0; i < dataList.size(); i++) {
                            if (i == 0) {
                                selectPosition = 0;
                                dataList.get(i).setCheckUserPkState(true);
                            } else {
                                dataList.get(i).setCheckUserPkState(false);
                            }
                        }
                    }
                    adapter.setDataNotify(dataList);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dataList.clear();
                adapter.setDataNotify(dataList);
                if (llDlpAwRecyclerData != null) {
                    llDlpAwRecyclerData.setVisibility(View.GONE);
                }
                if (rlDlpAwEmpty != null) {
                    rlDlpAwEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
