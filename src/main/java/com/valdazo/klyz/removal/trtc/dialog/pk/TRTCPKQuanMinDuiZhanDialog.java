/*
 * Bottom sheet for joining or leaving the random PK match pool. The constructor stores the
 * callback and request parameters, binds the views and loads the current user's avatar. showDialog
 * reads the SUI_JI_STATE boolean preference to choose between the start and cancel-apply labels. A
 * tap compares the button's text with those two strings to decide which request to send. A 200
 * status reports code 10 or 13 to the PkOperationInterface and flips SUI_JI_STATE, so the next
 * showDialog offers the opposite action.
 */
package com.valdazo.klyz.removal.trtc.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.constant.PreKey;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.bean.TRTCPkRequestParamObj;
import com.valdazo.klyz.removal.trtc.inner.PkOperationInterface;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.LKPrefUtil;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全民赛弹窗
 */
public class TRTCPKQuanMinDuiZhanDialog {

    private Activity activity;
    private Dialog dialog;
    @BindView(R.id.civ_dlpQ_mySelfHead)
    CircleImageView civDlpQMySelfHead;
    @BindView(R.id.tv_dlpQ_ruleDesc)
    TextView tvDlpQRuleDesc;
    @BindView(R.id.tv_dlpQ_startPk)
    TextView tvDlpQStartPk;
    /**
     * May be null; the success handlers then skip the notification but still update the
     * preference.
     */
    private PkOperationInterface pkOperationInterface;

    /**
     * Supplies liveRecId and roomId; when null a tap only dismisses, and no request is sent.
     */
    private TRTCPkRequestParamObj pkRequestParamObj;
    public TRTCPKQuanMinDuiZhanDialog(Activity activity,PkOperationInterface pkOperationInterface, TRTCPkRequestParamObj pkRequestParamObj) {
        this.activity = activity;
        this.pkOperationInterface = pkOperationInterface;
        this.pkRequestParamObj = pkRequestParamObj;
        initDialog();
    }

    private void initDialog() {
        if (null == this.dialog) {
            this.dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_living_pk_qmdz, null);
        ButterKnife.bind(this, view);

        dialog.setContentView(view);

        // Loaded once, when the dialog is built, from the user cached at that moment.
        GlideUtil.setUserImgUrl(activity,UserInfoCache.getUserBean().getPhoto(),civDlpQMySelfHead);

        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        //设置宽度
        attributes.width = ScreenUtil.getScreenWidth(activity);
        // 320dp converted to pixels for the sheet height.
        attributes.height= LKScreenUtil.dp2px(320.0f);
        dialog.getWindow().setAttributes(attributes);
        //设置位置
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置动画
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        //设置是否点击外部关闭Dialog
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * The labels are chosen again on every call, so a state change from a finished request shows
     * up the next time the dialog opens.
     */
    public void showDialog() {
        if (activity.isDestroyed()) {
            return;
        }
        if (null != this.dialog) {
            // 当前随机赛状态
            boolean startPK = LKPrefUtil.getBoolean(PreKey.SUI_JI_STATE, false);
            //随机赛请求中，可取消申请
            if (startPK) {
                tvDlpQRuleDesc.setText(AppContext.getContext().getString(R.string.str_liv_pk_rule_pping));
                tvDlpQStartPk.setText(AppContext.getContext().getString(R.string.str_liv_pk_cancel_apply));
            } else {
                tvDlpQRuleDesc.setText(AppContext.getContext().getString(R.string.str_liv_pk_rule_desc));
                tvDlpQStartPk.setText(AppContext.getContext().getString(R.string.str_liv_pk_start_pk));
            }
            this.dialog.show();
        } else {
            initDialog();
        }
    }

    public void dismissDialog() {
        if (activity.isDestroyed()) {
            return;
        }
        if (null != this.dialog && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /**
     * The button's own text is the state: its trimmed value is matched against the start and
     * cancel strings, and any other text does nothing.
     */
    @OnClick(R.id.tv_dlpQ_startPk)
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_dlpQ_startPk:
                String trim = tvDlpQStartPk.getText().toString().trim();
                if (!TextUtils.isEmpty(trim) && trim.equals(AppContext.getContext().getString(R.string.str_liv_pk_start_pk))) {
                    // 开始匹配
                    if (null != pkRequestParamObj) {
                        // The request is async, so dismissing after starting it does not wait for
                        // the response.
                        startSuiJiStartPk(pkRequestParamObj.getLiveRecId(),pkRequestParamObj.getRoomId());
                    }
                    dismissDialog();
                }else if (!TextUtils.isEmpty(trim) && trim.equals(AppContext.getContext().getString(R.string.str_liv_pk_cancel_apply))) {
                    // 取消随机赛请求
                    dismissDialog();
                    if (null != pkRequestParamObj) {
                        cancelSuiJiStartPk(pkRequestParamObj.getLiveRecId(),pkRequestParamObj.getRoomId());
                    }
                }
                break;
        }
    }

    // 随机赛开始pk
    private void startSuiJiStartPk(String liveRecId,String roomId){
        // The body is a JSON object with liveRecId and roomId keys, as in
        // {"liveRecId":"a1","roomId":"r9"}.
        Map<String, Object> params = new HashMap<>();
        params.put("liveRecId", liveRecId);
        params.put("roomId", roomId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(params));
        // Sent to the baseUrl8080 host with the shared request headers; cancelSuiJiStartPk uses
        // the same host and headers.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .joinRandomPool(RequestUtil.getHeaders(),requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    // optString turns a numeric status into text, so both 200 and "200" match
                    // below.
                    String status = jsonObject.optString("status", "");
                    String msg = jsonObject.optString("msg");
                    if ("200".equals(status)) {
                        // 请求成功
                        if (null != pkOperationInterface) {
                            // Code 10 is passed before the preference is set to true.
                            pkOperationInterface.operationType(0, 10, null);
                        }
                        LKPrefUtil.putBoolean(PreKey.SUI_JI_STATE,true);
                    } else {
                        // Any other status only shows the server's msg; the preference and label
                        // stay unchanged.
                        ToastUtils.showErrorCode(jsonObject.optString("msg", ""));
                    }
                } catch (JSONException e) {
                    // An unparsable response is logged and changes no state.
                    e.printStackTrace();
                }
            }

            // Network failures are ignored, so SUI_JI_STATE keeps its old value and the same
            // button can be tapped again.
            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }

    // 取消随机赛申请
    private void cancelSuiJiStartPk(String liveRecId,String roomId) {
        Map<String, Object> params = new HashMap<>();
        params.put("liveRecId", liveRecId);
        params.put("roomId", roomId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(params));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .removeRandomPk(RequestUtil.getHeaders(),requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status", "");
                    // A non-200 status leaves the user marked as in the pool, with no message
                    // shown.
                    if ("200".equals(status)) {
                        if (null != pkOperationInterface) {
                            // Code 13 reports a successful cancel to the callback.
                            pkOperationInterface.operationType(0, 13, null);
                        }
                        // Set back to false so the next showDialog offers start again.
                        LKPrefUtil.putBoolean(PreKey.SUI_JI_STATE,false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }
}
