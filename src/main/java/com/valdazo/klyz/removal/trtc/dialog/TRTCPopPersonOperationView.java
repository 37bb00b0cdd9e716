/*
 * Shows a small drop-down menu of actions on one room member and turns each tap into a Handler
 * message carrying a PersonOperationObj with that member's id and name. The constructor fixes the
 * member, the caller's role and whether the member is muted, and it builds every row once.
 * showPopupWindow then sets the admin row's state, hides the host-only rows for other roles and
 * toggles the popup. The click handlers read the fields at tap time, so showPopupWindow must set
 * status before the admin row is tapped; the handler decides what each message code does.
 */
package com.valdazo.klyz.removal.trtc.dialog;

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

//人员操作操作view弹窗
public class TRTCPopPersonOperationView extends PopupWindow {
    private Activity mActivity;
    private String userId;
    private String userName;
    private Handler handler;
    /**
     * Whether the member is already a room admin. It is written only by showPopupWindow and read
     * by the admin row's click, and it is false until the first show.
     */
    private boolean status;
    private int roleType = -1;//0:主播  1:管理员  2:普通用户
    /**
     * Fixed at construction. It picks both the mute row's label and that row's message code, and
     * nothing refreshes it while the popup exists.
     */
    private boolean isSpeak;//是否禁言

    public TRTCPopPersonOperationView(Activity activity, String userId,String userName, Handler handler,boolean isSpeak,int roleType) {
        mActivity = activity;
        this.userId = userId;
        this.userName = userName;
        this.handler = handler;
        this.isSpeak = isSpeak;
        this.roleType = roleType;
        init();
    }

    private TextView tv_llpO_removeRoom, tv_llpO_noSpeak, tv_llpO_setRoomAdmin, tv_llpO_roomList;

    private void init() {
        View PopView = mActivity.getLayoutInflater().inflate(R.layout.layout_liv_person_operation, null);
        tv_llpO_removeRoom = PopView.findViewById(R.id.tv_llpO_removeRoom);
        tv_llpO_noSpeak = PopView.findViewById(R.id.tv_llpO_noSpeak);
        tv_llpO_setRoomAdmin = PopView.findViewById(R.id.tv_llpO_setRoomAdmin);
        tv_llpO_roomList = PopView.findViewById(R.id.tv_llpO_roomList);
        // The label and color are chosen once here, so a popup built with isSpeak true keeps the
        // str_view_jc_jy label and later sends code 102.
        if (isSpeak) {
            tv_llpO_noSpeak.setText(AppContext.getContext().getString(R.string.str_view_jc_jy));
            tv_llpO_noSpeak.setTextColor(Color.parseColor("#ED5151"));
        } else {
            tv_llpO_noSpeak.setText(AppContext.getContext().getString(R.string.str_view_jy));
            tv_llpO_noSpeak.setTextColor(Color.parseColor("#666666"));
        }


        // Sets a fixed 91dp width with height following the content. Being focusable and
        // outside-touchable with a non-null background lets a tap outside close the popup.
        setWidth(LKScreenUtil.dp2px(91f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(PopView);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //被踢出房间
        tv_llpO_removeRoom.setOnClickListener(view -> {
            // With no logged-in user id, the tap is ignored and the popup stays open.
            if (TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                return;
            }
            // Acting on oneself only shows a toast, and the popup is not dismissed.
            if (UserInfoCache.getUserBean().getId().equals(userId)) {
                ToastUtils.showShort(AppContext.getContext().getString(R.string.str_liv_set_myself));
                return;
            }
            // Dismissed before messaging, so the popup closes even when no handler was given.
            dismiss();
            if (handler != null) {
                Message msg = new Message();
                PersonOperationObj obj = new PersonOperationObj();
                obj.userId = userId;
                obj.userName = userName;
                msg.obj = obj;
                msg.what = 100;
                // For example, a caller with roleType 1 sends what 99, while roles 0 and 2 send
                // 100.
                if (roleType == 1) {//管理员踢人
                    msg.what = 99;
                }
                handler.sendMessage(msg);
            }
        });

        //禁言
        tv_llpO_noSpeak.setOnClickListener(view -> {
            if (TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                return;
            }
            if (UserInfoCache.getUserBean().getId().equals(userId)) {
                ToastUtils.showShort(AppContext.getContext().getString(R.string.str_liv_set_myself));
                return;
            }
            dismiss();
            if (handler != null) {
                Message msg = new Message();
                PersonOperationObj obj = new PersonOperationObj();
                obj.userId = userId;
                obj.userName = userName;
                // adminType follows the caller's role: role 1 gives 0 and role 2 gives 1. For the
                // host (0) it keeps PersonOperationObj's default.
                if (roleType == 1) {
                    obj.adminType = 0;
                } else if (roleType == 2) {
                    obj.adminType = 1;
                }
                msg.obj = obj;
                // isSpeak true sends 102 and false sends 101, matching the label chosen in init.
                if (isSpeak) {//是否禁言
                    msg.what = 102;
                } else {
                    msg.what = 101;
                }
                handler.sendMessage(msg);
            }
        });

        //设置管理员
        tv_llpO_setRoomAdmin.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This row has no self or login check; showPopupWindow makes it visible
                        // only for roleType 0.
                        dismiss();
                        if (handler != null) {
                            Message message = new Message();
                            PersonOperationObj obj = new PersonOperationObj();
                            obj.userId = userId;
                            obj.userName = userName;
                            message.obj = obj;
                            // status true sends 104 and false sends 103. The value comes from the
                            // last showPopupWindow call, not from the server.
                            if (status) {
                                message.what = 104;
                            } else {
                                message.what = 103;
                            }
                            handler.sendMessage(message);
                        }
                    }
                });

        //禁言名单
        tv_llpO_roomList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (handler != null) {
                    // Sends only code 105, with no member data attached.
                    handler.sendEmptyMessage(105);
                }
            }
        });
    }

    /**
     * Call this each time before showing. It refreshes the admin label from status and the row
     * visibility from roleType, then toggles: a call while the popup is showing dismisses it
     * instead.
     */
    public void showPopupWindow(View view, boolean status) {
        this.status = status;
        if (status) {
            tv_llpO_setRoomAdmin.setText(AppContext.getContext().getString(R.string.str_liv_cancel_room_admin));
        } else {
            tv_llpO_setRoomAdmin.setText(AppContext.getContext().getString(R.string.str_liv_set_room_admin));
        }
        //0:主播  1:管理员  2:普通用户
        if (roleType == 0) {//主播
            tv_llpO_setRoomAdmin.setVisibility(View.VISIBLE);
            tv_llpO_roomList.setVisibility(View.VISIBLE);
        } else {//用户
            tv_llpO_setRoomAdmin.setVisibility(View.GONE);
            tv_llpO_roomList.setVisibility(View.GONE);
        }
        if (!this.isShowing()) {
            // Anchored below view, shifted 60dp to the left and 20px down.
            showAsDropDown(view, -LKScreenUtil.dp2px(60f), 20);
        } else {
            dismiss();
        }
    }

    /**
     * Dismisses only when the popup is showing, so repeated calls do nothing.
     */
    public void popDisMiss() {
        if (isShowing()) {
            this.dismiss();
        }
    }
}
