/*
 * Shows a bottom dialog whose one text view is filled with PK rule text fetched from the server
 * each time it opens. The constructor inflates the layout, sizes the window and keeps the text
 * view. showDialog shows the dialog and starts the request, and the reply writes into that kept
 * view. The class is itself the click listener for the back icon, which dismisses the dialog.
 */
package com.valdazo.klyz.removal.trtc.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

public class TRTCPKRuleDescDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;

    /**
     * Kept from initDialog so the asynchronous reply can set its text; it is looked up again
     * whenever initDialog runs.
     */
    private TextView tv_dlrD_content;


    public TRTCPKRuleDescDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    /**
     * Views are looked up with findViewById here rather than through annotation binding.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_living_rule_desc, null);
        dialog.setContentView(contentView);
        ImageView iv_dlrD_back = contentView.findViewById(R.id.iv_dlrD_back);
         tv_dlrD_content = contentView.findViewById(R.id.tv_dlrD_content);
        iv_dlrD_back.setOnClickListener(this);
        // 设置宽度
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtil.getScreenWidth(activity); // 设置宽度
        // Width comes from ScreenUtil.getScreenWidth and height from dp2px(320), with bottom
        // gravity. Tapping outside the window closes it.
        lp.height = LKScreenUtil.dp2px(320.0F);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    public void showDialog() {
        // Does nothing once the activity is destroyed.
        if (activity.isDestroyed()) return;

        if (dialog != null) {
            dialog.show();
        } else {
           initDialog();
        }
        // The rules are requested on every show, so the text follows the latest server reply.
        getPkRuleDesc();
    }


    public void dismissDialog() {
        if (activity.isDestroyed()) return;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_dlrD_back) {
            dismissDialog();
        }
    }

    private void getPkRuleDesc() {
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getPkRule(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(final String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.optString("status");
                    if ("200".equals(status)) {
                        // optString turns a missing obj into an empty string and a non-string
                        // value into its JSON text, so the view can be blanked rather than left as
                        // it was.
                        String content = object.optString("obj");
                        tv_dlrD_content.setText(content);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
            }
        });
    }

}
