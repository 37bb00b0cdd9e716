/*
 * Popup menu of moderation actions on one user in a live room: remove, mute or unmute, set or
 * cancel room admin, and open the admin list. Constructor flags fix the mute label and the message
 * codes. showPopupWindow sets the admin toggle state and row visibility, then opens or closes the
 * popup. Each action posts a Message to the supplied Handler, with a PersonOperationObj holding
 * the target's id and name where needed, and leaves the actual work to the handler's owner.
 */
package com.valdazo.klyz.removal.trtc.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.module.PersonOperationObj;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.util.ToastUtils;

/**
 * desc : 查看主播信息 操作 弹窗
 */
public class PopPersonOperationView extends PopupWindow{
    private Activity mActivity;

    /**移除房间*/
    private TextView tv_llpO_removeRoom;
    /**禁言*/
    private TextView tv_llpO_noSpeak;
    /**设置房管*/
    private TextView tv_llpO_setRoomAdmin;
    /**房管列表*/
    private TextView tv_llpO_roomList;

    private String userId;
    private String userName;
    private Handler handler;
    /**
     * When true, the mute row offers unmuting in red and sends 102; when false, it offers muting
     * in grey and sends 101.
     */
    private boolean isSpeak;
    /**
     * 是否为主播操作
     */
    private boolean isSuperAdmin = false;
    /**
     * 是否为房管操作
     */
    private boolean isRoomAdmin = false;

    /**
     * 是否为主播
     */
    private boolean isZhuBo = false;

    public PopPersonOperationView(Activity activity, String userId, String userName, Handler handler,
                                  boolean isSpeak, boolean isSuperAdmin, boolean isRoomAdmin, boolean isZhuBo) {
        this.mActivity = activity;
        this.userId = userId;
        this.userName = userName;
        this.handler = handler;
        this.isSpeak = isSpeak;
        this.isSuperAdmin = isSuperAdmin;
        this.isRoomAdmin = isRoomAdmin;
        this.isZhuBo = isZhuBo;
        init();
    }

    private void init(){
        // Inflated with a null parent, so sizing comes from setWidth and setHeight below rather
        // than from the layout root.
        View mView = mActivity.getLayoutInflater().inflate(R.layout.layout_liv_person_operation, null);
        tv_llpO_removeRoom =(TextView) mView.findViewById(R.id.tv_llpO_removeRoom);//移除直播间
        tv_llpO_noSpeak =(TextView) mView.findViewById(R.id.tv_llpO_noSpeak);//禁言
        tv_llpO_setRoomAdmin =(TextView) mView.findViewById(R.id.tv_llpO_setRoomAdmin);//设置房管
        tv_llpO_roomList =(TextView) mView.findViewById(R.id.tv_llpO_roomList);//房管列表
        if(isSpeak){
            tv_llpO_noSpeak.setText(AppContext.getContext().getString(R.string.str_view_jc_jy));
            tv_llpO_noSpeak.setTextColor(Color.parseColor("#ED5151"));
        } else {
            tv_llpO_noSpeak.setText(AppContext.getContext().getString(R.string.str_view_jy));
            tv_llpO_noSpeak.setTextColor(Color.parseColor("#666666"));
        }

        setWidth(LKScreenUtil.dp2px(91));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(mView);
        // Focusable plus outside-touchable with a non-null transparent background lets a tap
        // outside or the back key close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        tv_llpO_removeRoom.setOnClickListener(v -> {
            // Remove and mute both do nothing when the current user has no id, and only toast when
            // the target is the current user. In both cases the popup stays open.
            if (TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                return;
            }
            if(UserInfoCache.getUserBean().getId().equals(userId)){
                ToastUtils.showShort(AppContext.getContext().getString(R.string.str_liv_set_myself));
                return;
            }
            dismiss();
            if(handler!=null){
                Message message = new Message();
                PersonOperationObj obj = new PersonOperationObj();
                obj.userId = userId;
                obj.userName = userName;
                message.obj = obj;
                message.what = 100;//移除直播间
                // Code 100 by default; 99 replaces it when isSuperAdmin, so the handler can tell a
                // host removal from a room-admin removal.
                if(isSuperAdmin) message.what = 99;
                handler.sendMessage(message);
            }
        });
        tv_llpO_noSpeak.setOnClickListener(v -> {
            if (TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                return;
            }
            if(UserInfoCache.getUserBean().getId().equals(userId)){
                ToastUtils.showShort(AppContext.getContext().getString(R.string.str_liv_set_myself));
                return;
            }
            dismiss();
            if(handler!=null){
                Message message = new Message();
                PersonOperationObj obj = new PersonOperationObj();
                obj.userId = userId;
                obj.userName = userName;
                // adminType is 0 for the host and 1 for a room admin. isSuperAdmin wins when both
                // flags are set. With neither flag, the field keeps PersonOperationObj's own
                // default.
                if(isSuperAdmin) {
                    obj.adminType = 0;
                } else if(isRoomAdmin){
                    obj.adminType = 1;
                }
                message.obj = obj;
                if(isSpeak){//解除禁言
                    message.what = 102;
                } else {//禁言
                    message.what = 101;
                }
                handler.sendMessage(message);
            }
        });
        tv_llpO_setRoomAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(handler!=null){
                    Message message = new Message();
                    PersonOperationObj obj = new PersonOperationObj();
                    obj.userId = userId;
                    obj.userName = userName;
                    message.obj = obj;
                    // status comes from the latest showPopupWindow call: true sends 104 (cancel
                    // admin), false sends 103 (set admin). Before any show, it is false.
                    if(status){
                        message.what = 104;
                    } else {
                        message.what = 103;
                    }
                    handler.sendMessage(message);
                }
            }
        });
        tv_llpO_roomList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(handler!=null){
                    // 105 carries no payload; the handler only needs the request to open the admin
                    // list.
                    handler.sendEmptyMessage(105);
                }
            }
        });
    }

    /**
     * Written only by showPopupWindow and read only by the set-admin click listener.
     */
    private boolean status;
    /**
     * Acts as a toggle: a call while the popup is showing dismisses it, though the label and row
     * visibility are still updated first.
     */
    public void showPopupWindow(View view, boolean admin) {
        this.status = admin;
        if(status){
            tv_llpO_setRoomAdmin.setText(AppContext.getContext().getString(R.string.str_liv_cancel_room_admin));//取消设置房管
        } else {
            tv_llpO_setRoomAdmin.setText(AppContext.getContext().getString(R.string.str_liv_set_room_admin));//设置房管
        }

        // Only the host gets the set-admin and admin-list rows; the remove and mute rows stay
        // visible for everyone.
        if(isZhuBo) {//主持人权限
            tv_llpO_setRoomAdmin.setVisibility(View.VISIBLE);//设置房管
            tv_llpO_roomList.setVisibility(View.VISIBLE);//房管列表
        } else {
            tv_llpO_setRoomAdmin.setVisibility(View.GONE);//设置房管
            tv_llpO_roomList.setVisibility(View.GONE);//房管列表
        }
        if (!this.isShowing()) {
            //x、y偏移
            this.showAsDropDown(view, -LKScreenUtil.dp2px(60), 20);
        } else {
            this.dismiss();
        }
    }

    /**
     * Closes the popup from outside code without the open-on-second-call behaviour of
     * showPopupWindow.
     */
    public void popDisMiss(){
        if(isShowing()){
            dismiss();
        }
    }

}
