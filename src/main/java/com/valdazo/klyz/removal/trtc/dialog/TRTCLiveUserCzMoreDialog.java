/*
 * Bottom dialog of actions on one chosen user in a live room. initView inflates a layout, binds
 * views through ButterKnife, and sizes the window to the full screen width and a fixed height
 * chosen by isZhuBo. A tap builds a PersonOperationObj, sends it to the caller's Handler as a
 * numbered Message, then dismisses the dialog. showDialog stores status, which decides both the
 * manager row's text and the code that row sends. The second constructor instead takes a room id,
 * role and ManagerOperationInterface, which the two request methods use to post to LiveService and
 * report success.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.inner.ManagerOperationInterface;
import com.valdazo.klyz.removal.trtc.module.PersonOperationObj;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.utils.NoFastClickUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 直播间用户弹窗
 */
public class TRTCLiveUserCzMoreDialog {

    private boolean isTiChu;
    /**
     * Filled by ButterKnife.bind in initView, and null before that and after unbind; the binding
     * class assigns these fields directly, so they cannot be private.
     */
    @BindView(R.id.iv_lpnM_jinYan)
    ImageView ivLpnMJinYan;
    @BindView(R.id.tv_lpnM_jyState)
    TextView tvLpnMJyState;
    @BindView(R.id.tv_lpnM_zj)
    TextView tvLpnMZj;
    @BindView(R.id.tv_lpnM_setManager)
    TextView tvLpnMSetManager;
    @BindView(R.id.ll_lpnM_setManager)
    LinearLayout llLpnMSetManager;
    @BindView(R.id.ll_lpnM_managerList)
    LinearLayout llLpnMSetManagerList;
    private Activity activity;
    private String userId;
    private String userName;
    /**
     * Receives every action as a Message; when it is null, as with the second constructor, taps
     * send nothing and only dismiss.
     */
    private Handler handler;
    private Dialog dialog;
    /**
     * isSpeak picks both the jinYan row's label and the code sent for it: 102 when true, 101 when
     * false.
     */
    private boolean isSpeak;
    /**
     * isSuperAdmin and isRoomAdmin set adminType on jinYan messages; isSuperAdmin also switches
     * the removeRoom code from 100 to 99.
     */
    private boolean isSuperAdmin;
    private boolean isRoomAdmin;
    private boolean isZhuBo;//当前是否为主播


    public TRTCLiveUserCzMoreDialog(Activity activity, String userId, String userName, Handler handler, boolean isSpeak, boolean isSuperAdmin, boolean isRoomAdmin, boolean isZhuBo) {
        this.activity = activity;
        this.userId = userId;
        this.userName = userName;
        this.handler = handler;
        this.isSpeak = isSpeak;
        this.isSuperAdmin = isSuperAdmin;
        this.isRoomAdmin = isRoomAdmin;
        this.isZhuBo = isZhuBo;
        // The Dialog must exist before initView, which sets its content view and window
        // attributes.
        dialog = new Dialog(this.activity, R.style.BottomDialog);
        initView();
    }

    /**
     * This constructor leaves handler null and isSpeak, both admin flags and isZhuBo false, so
     * initView takes the non-isZhuBo and non-isSpeak branches.
     */
    public TRTCLiveUserCzMoreDialog(Activity activity, String userId, String userName, String roomId, int roleType, ManagerOperationInterface managerOperationInterface) {
        this.activity = activity;
        this.userId = userId;
        this.userName = userName;
        this.roomId = roomId;
        this.roleType = roleType;
        this.managerOperationInterface = managerOperationInterface;
        dialog = new Dialog(this.activity, R.style.BottomDialog);
        initView();
    }

    /**
     * Read only in the success callbacks of setManager and removeManager, each of which checks it
     * for null.
     */
    private ManagerOperationInterface managerOperationInterface;
    private String roomId;
    private int roleType;

    private void initView() {
        // Inflated with a null parent, so the window attributes set below decide the size rather
        // than the root's XML layout parameters.
        View view = LayoutInflater.from(activity).inflate(
                R.layout.live_person_new_more_dialog, null);
        // Binding must come before any bound field below is touched.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        // The attributes are edited here and written back by setAttributes. Height is fixed in dp:
        // 221dp with the two manager rows visible, 111dp without them.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = LKScreenUtil.getScreenWidth();
        if (isZhuBo) {
            llLpnMSetManager.setVisibility(View.VISIBLE);
            llLpnMSetManagerList.setVisibility(View.VISIBLE);
            params.height = LKScreenUtil.dp2px(221f);

        } else {
            llLpnMSetManager.setVisibility(View.GONE);
            llLpnMSetManagerList.setVisibility(View.GONE);
            params.height = LKScreenUtil.dp2px(111f);
        }
        if (isSpeak) {
            tvLpnMJyState.setText(AppContext.getContext().getString(R.string.str_view_jc_jy));
            tvLpnMJyState.setTextColor(Color.parseColor("#ED5151"));
            tvLpnMZj.setVisibility(View.GONE);
        } else {
            tvLpnMJyState.setText(AppContext.getContext().getString(R.string.str_view_jy));
            tvLpnMJyState.setTextColor(Color.parseColor("#000000"));
            // INVISIBLE rather than GONE, so tvLpnMZj still keeps its space in the row; when
            // isSpeak is true it is GONE.
            tvLpnMZj.setVisibility(View.INVISIBLE);
        }
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.ll_lpnM_jinYan, R.id.ll_lpnM_removeRoom, R.id.ll_lpnM_setManager, R.id.ll_lpnM_managerList})
    public void onClickView(View view) {
        // Drops a tap that comes too soon after the previous one, on top of the binding's own
        // debounce.
        if (NoFastClickUtils.isFastDoubleClick()) {
            return;
        }
        Message message;
        PersonOperationObj operationObj;
        switch (view.getId()) {
            // Code 105 carries no user data, only the signal.
            case R.id.ll_lpnM_managerList:
                if (handler != null) {
                    handler.sendEmptyMessage(105);
                }
                dialogDismiss();
                break;
            case R.id.ll_lpnM_setManager:
                if (handler != null) {
                    message = new Message();
                    operationObj = new PersonOperationObj();
                    operationObj.userId = userId;
                    operationObj.userName = userName;
                    message.obj = operationObj;
                    // status from the last showDialog call picks the code: true sends 104, false
                    // sends 103.
                    if (status) {
                        message.what = 104;
                    } else {
                        message.what = 103;
                    }
                    handler.sendMessage(message);
                }
                dialogDismiss();
                break;
            case R.id.ll_lpnM_jinYan:
                // An empty current user id aborts without dismissing; acting on oneself shows a
                // toast and also leaves the dialog open.
                if (TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    return;
                } else if (UserInfoCache.getUserBean().getId().equals(userId)) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_liv_set_myself));
                    return;
                }
                if (handler != null) {
                    message = new Message();
                    operationObj = new PersonOperationObj();
                    operationObj.userId = userId;
                    operationObj.userName = userName;
                    // adminType becomes 0 for a super admin and 1 for a room admin; with neither
                    // flag set it keeps PersonOperationObj's default.
                    if (isSuperAdmin) {
                        operationObj.adminType = 0;
                    } else if (isRoomAdmin) {
                        operationObj.adminType = 1;
                    }
                    message.obj = operationObj;
                    if (isSpeak) {
                        message.what = 102;
                    } else {
                        message.what = 101;
                    }
                    handler.sendMessage(message);
                }
                dialogDismiss();
                break;
            case R.id.ll_lpnM_removeRoom:
                if (TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    return;
                } else if (UserInfoCache.getUserBean().getId().equals(userId)) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_liv_set_myself));
                    return;
                }
                if (handler != null) {
                    message = new Message();
                    operationObj = new PersonOperationObj();
                    operationObj.userId = userId;
                    operationObj.userName = userName;
                    message.obj = operationObj;
                    // 99 replaces 100 only for a super admin; room admins and everyone else send
                    // 100.
                    message.what = 100;
                    if (isSuperAdmin) {
                        message.what = 99;
                    }
                    handler.sendMessage(message);
                }
                dialogDismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Last value passed to showDialog; false until the first call.
     */
    private boolean status;

    /**
     * Does nothing if the activity is destroyed. Otherwise it records status even when the dialog
     * is already showing, but refreshes texts and visibility only when it is not. For example,
     * showDialog(true) on a hidden dialog labels the row str_liv_cancel_room_admin, and a later
     * tap on it sends 104.
     */
    public void showDialog(boolean status) {
        if (activity.isDestroyed()) {
            return;
        }
        this.status = status;
        if (dialog != null && !dialog.isShowing()) {
            if (status) {
                tvLpnMSetManager.setText(AppContext.getContext().getString(R.string.str_liv_cancel_room_admin));
            } else {
                tvLpnMSetManager.setText(AppContext.getContext().getString(R.string.str_liv_set_room_admin));
            }
            // This toggles tvLpnMSetManager rather than its row llLpnMSetManager; initView already
            // hid that row when isZhuBo is false.
            if (isZhuBo) {
                tvLpnMSetManager.setVisibility(View.VISIBLE);
                llLpnMSetManagerList.setVisibility(View.VISIBLE);
            } else {
                tvLpnMSetManager.setVisibility(View.GONE);
                llLpnMSetManagerList.setVisibility(View.GONE);
            }
            dialog.show();
        }
    }

    public void dialogDismiss() {
        // Once the activity is destroyed the dialog is left as it is.
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }

    /**
     * 设置管理员
     */
    private void setManager(String userId, String userName, String roomId) {
        // The body is a JSON object holding liveUserId and roomId, sent as UTF-8 JSON with
        // RequestUtil's headers to LiveService.save at Constant.baseUrl8080.
        Map<String, Object> params = new HashMap<>();
        params.put("liveUserId", userId);
        params.put("roomId", roomId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(params));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).save(RequestUtil.getHeaders(), body);

        // Success requires the JSON status field to equal 200; otherwise its msg is shown. A body
        // that is not JSON is caught and ignored, so no toast appears.
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject respnose = new JSONObject(s);
                    if (respnose.optInt("status") == 200) {
                        // Unlike removeManager, success here also dismisses the dialog before
                        // notifying the interface.
                        dialogDismiss();
                        ToastUtils.showShort(AppContext.getContext().getString(R.string.szfgcg));
                        if (managerOperationInterface != null) {
                            managerOperationInterface.setRoomManager(userId, userName);
                        }
                    } else {
                        ToastUtils.showShort(respnose.optString("msg"));
                    }
                } catch (Exception ex) {
                }
            }

            // Request failures show the message handed to the observer.
            @Override
            public void onFailure(int status, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 取消管理员
     */
    private void removeManager(String userId, String roomId, String userName) {
        // The parameter order is (userId, roomId, userName), unlike setManager's (userId,
        // userName, roomId); callers must match it.
        Map<String, Object> params = new HashMap<>();
        params.put("liveUserId", userId);
        params.put("roomId", roomId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(params));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).remove(RequestUtil.getHeaders(), body);
        // Uses the same status-200 check as setManager, but calls LiveService.remove and leaves
        // the dialog open on success.
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject respnose = new JSONObject(s);
                    if (respnose.optInt("status") == 200) {
                        ToastUtils.showShort(AppContext.getContext().getString(R.string.qxfgcg));
                        if (managerOperationInterface != null) {
                            managerOperationInterface.cancelRoomManager(userId, userName);
                        }
                    } else {
                        ToastUtils.showShort(respnose.optString("msg"));
                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void onFailure(int status, String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
