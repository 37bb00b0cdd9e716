/*
 * A bottom sheet that lists a live room's administrators and lets the user revoke one. showDialog
 * shows the window and asks AudienceListHttpImpl for the list of liveRoomId, and the reply arrives
 * in mangerList, which refills mList for the adapter. Tapping an item's cancel control reaches
 * cancelClick, which remembers the entry and asks the same HTTP object to remove it. The success
 * reply in cancelManger drops that entry and posts a Message to the caller's Handler. showDialog
 * must run before any removal, since it creates audienceListHttp and sets liveRoomId.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.adapter.RoomAdminListAdapter;
import com.valdazo.klyz.removal.trtc.bean.AudienceListInfo;
import com.valdazo.klyz.removal.trtc.bean.LivePersonAcountBean;
import com.valdazo.klyz.removal.trtc.bean.RoomAdminBean;
import com.valdazo.klyz.removal.trtc.callback.AudienceListHttpCallback;
import com.valdazo.klyz.removal.trtc.impl.AudienceListHttpImpl;
import com.valdazo.klyz.removal.trtc.module.PersonOperationObj;
import com.valdazo.klyz.removal.util.LKScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomAdminListDialog implements RoomAdminListAdapter.OnItemCancelClick, AudienceListHttpCallback {

    private Dialog                    dialog;
    private Activity                  activity;
    @BindView(R.id.rv_dlrA_recyclerView)
    RecyclerView                      rvDlrARecyclerView;
    @BindView(R.id.tv_dlrA_empty)
    TextView                          tvDlrAEmpty;
    @BindView(R.id.rl_dlrA_empty)
    RelativeLayout                    rlDlrAEmpty;
    /**
     * Backing list handed to the adapter; each change here is followed by notifyDataSetChanged so
     * the rows match it.
     */
    private List<RoomAdminBean.ObjBean> mList;
    private RoomAdminListAdapter      adapter;
    private AudienceListHttpImpl      audienceListHttp;
    /**
     * The entry whose removal was requested last; cancelManger acts on this object, not on its
     * userId argument.
     */
    private RoomAdminBean.ObjBean     mRoomAdminObj;
    private String                    liveRoomId;
    
    /**
     * Receives removal notifications; if it is null, removals only update the list.
     */
    private Handler                   handler;

    public RoomAdminListDialog(Activity context, Handler handler) {
        this.activity = context;
        this.handler  = handler;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }

        View         mView        = LayoutInflater.from(activity).inflate(R.layout.dialog_living_room_admin_list, null);
        // Binding must come before the RecyclerView is used below, since ButterKnife fills
        // rvDlrARecyclerView and the empty views from mView.
        ButterKnife.bind(this, mView);
        dialog.setContentView(mView);

        mList = new ArrayList<>();
        adapter = new RoomAdminListAdapter(mList, activity, this::cancelClick);
        rvDlrARecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDlrARecyclerView.setLayoutManager(layoutManager);
        adapter.notifyDataSetChanged();

        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        // Full screen width and a fixed 320dp height, anchored to the bottom with the BottomDialog
        // slide animation.
        params.height = LKScreenUtil.dp2px(320);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    public void showDialog(String  liveRoomId) {
        if (dialog != null) {
            dialog.show();
        } else {
            initDialog();
        }

        this.liveRoomId = liveRoomId;
        // A new HTTP helper is made on each show, so the list is fetched again every time the
        // dialog opens.
        audienceListHttp = new AudienceListHttpImpl(this);
        audienceListHttp.getList(liveRoomId);
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @OnClick(R.id.iv_dlrA_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_dlrA_back:
                dismissDialog();
                break;
        }
    }

    @Override
    public void cancelClick(int position) {
        // position must be a valid index of mList; an out-of-range value throws from List.get.
        mRoomAdminObj = mList.get(position);
        if (mRoomAdminObj == null) {
            return;
        }

        if (audienceListHttp != null) {
            audienceListHttp.remove(mRoomAdminObj.getUserId(), liveRoomId, mRoomAdminObj.getNickname());
        }
    }

    @Override
    public void audienceList(AudienceListInfo.ObjBean roomMemberObj) {

    }

    @Override
    public void mangerList(ArrayList<RoomAdminBean.ObjBean> roomAdminBeans) {

        mList.clear();
        // A null reply is treated as an empty list, which then shows the empty placeholder.
        if (roomAdminBeans != null) {
            mList.addAll(roomAdminBeans);
        }
        adapter.notifyDataSetChanged();

        if (mList.size() == 0) {
            rlDlrAEmpty.setVisibility(View.VISIBLE);
        } else {
            rlDlrAEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void anchorDoucount(int count) {

    }

    @Override
    public void cancelManger(String userId, String userName) {
        try {
            if (mRoomAdminObj != null) {
                // Removes the remembered entry, not one looked up by the callback's userId.
                mList.remove(mRoomAdminObj);
                adapter.notifyDataSetChanged();

                if (handler != null) {
                    PersonOperationObj mPersonOpr = new PersonOperationObj();
                    mPersonOpr.userId = mRoomAdminObj.getUserId();
                    mPersonOpr.userName = mRoomAdminObj.getNickname();
                    // The Message carries what 106 and a PersonOperationObj with the removed
                    // admin's id and nickname, so the Handler's owner can react to the revocation.
                    Message message = new Message();
                    message.obj = mPersonOpr;
                    message.what = 106;
                    handler.sendMessage(message);
                }
            }

            if (mList.size() == 0) {
                rlDlrAEmpty.setVisibility(View.VISIBLE);
            } else {
                rlDlrAEmpty.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setManger(String userId, String userName) {

    }

    @Override
    public void audienceNum(LivePersonAcountBean.ObjBean info) {

    }
}
