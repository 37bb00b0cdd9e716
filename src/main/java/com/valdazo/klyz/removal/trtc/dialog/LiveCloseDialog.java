/*
 * Wraps a plain Dialog that asks whether to end a live session, and reports the choice through a
 * CallBack. The constructor only creates the Dialog with the BottomDialog style; showDialog must
 * be called to inflate dialog_close_live, wire its two buttons and display it. Cancel just
 * dismisses. Confirm either runs the callback and dismisses at once, or, when type equals
 * Constant.LIVE_PULL, first posts a removeUser request and then runs the callback and dismisses
 * only after the server answers with status 200.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 关闭直播
 */
public class LiveCloseDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    private String roomId;
    private int type;
    private String liveId;
    /**
     * Optional, and set through setCallBack before confirm is tapped; without it, confirm only
     * closes the dialog.
     */
    private CallBack callBack;
    private int zhang;
    private String id;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void exit();
    }

    public LiveCloseDialog(Activity activity, int type,String id,int zhang,String liveId) {
        this.activity = activity;
        this.type = type;
        this.zhang = zhang;
        this.id = id;
        this.liveId = liveId;
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    public void showDialog() {
        // Each call inflates a fresh layout and replaces the Dialog's content, so calling it again
        // rebuilds the buttons instead of stacking them.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_close_live, null);
        dialog.setContentView(view);
        TextView btn_sure = view.findViewById(R.id.btn_sure);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_sure.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is 70% of the screen width in pixels, truncated by the cast, so 1080 gives
        // 756.
        params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.7);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // A tap outside closes the dialog directly, without running the callback or any request.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                cancel();
                break;
            case R.id.btn_sure:
                // For LIVE_PULL, confirm sends the leave-room request; exitRoom runs the callback
                // and closes the dialog once the request succeeds.
                if (type == Constant.LIVE_PULL){
                    exitRoom();
                    return;
                }
                // Every other type exits locally: the callback runs first, then the dialog closes,
                // with no network call.
                if (callBack != null){
                    callBack.exit();
                }
                dialog.dismiss();
                break;
        }
    }

    private void exitRoom(){
        Map<String, Object> requestParam = new HashMap<>();
        requestParam.put("roomId", roomId);
        requestParam.put("liveRecId", liveId);
        requestParam.put("viewerId", UserInfoCache.getUserBean().getId());
        Map<String, Object> pp = RequestUtil.getRequestData(requestParam);
        // The parameter map goes through RequestUtil.getRequestData before Gson serialization, and
        // the JSON is sent as a UTF-8 request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(pp));
        Observable observable = HttpManager.get().getApiService(LiveService.class).removeUser(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<StatusBean>(activity) {
            @Override
            public void onSuccess(StatusBean result) {
                // The status is compared as the string "200"; any other value leaves the dialog
                // open and the callback not run.
                if (result.getStatus().equals("200")){
                    if (callBack != null){
                        callBack.exit();
                    }
                    dialog.dismiss();
                }
            }
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
