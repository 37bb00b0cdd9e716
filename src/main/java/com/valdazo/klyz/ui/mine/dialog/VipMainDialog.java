/*
 * Shows a centered dialog that describes the requirements for a service-provider upgrade. The text
 * is loaded from the server when the dialog opens. After construction the dialog is visible, and
 * getcarddetail fills three text rows once the reply arrives. The sure button only closes the
 * dialog.
 */
package com.valdazo.klyz.ui.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.ui.login.http.LoginApiService;
import com.valdazo.klyz.ui.vip.bean.ShoperZigeBean;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class VipMainDialog {


    private Activity activity;
    private Dialog dialog;
    /**
     * top, center and bottom receive the server text. sure closes the dialog.
     */
    private TextView sure, top, center, bottom;

    public VipMainDialog(Activity a) {
        this.activity = a;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_main_vip, null);
        sure = view.findViewById(R.id.sure);
        top = view.findViewById(R.id.top);
        center = view.findViewById(R.id.center);
        bottom = view.findViewById(R.id.bottom);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        // The dialog is shown before the request starts, so the rows show their layout defaults
        // until the data arrives.
        dialog.show();
        initListenter();
        getcarddetail();
    }

    private void initListenter() {
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    public boolean isShowing() {
        if (dialog == null)
            return true;
        return dialog.isShowing();
    }

    public void showDialog() {
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }


    /**
     * This method is public, so callers can run it again to refresh the rows while the dialog is
     * open. The result only replaces text in views this dialog already holds.
     */
    public void getcarddetail() {
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LoginApiService.class).myRegionGgentUser(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                ShoperZigeBean bean = new Gson().fromJson(s, ShoperZigeBean.class);
                // Only status 200 updates the rows, and getObj() must be non-null for the setText
                // calls.
                if (bean.getStatus()==200) {
                    top.setText(bean.getObj().getRemark());
                    // The two counts are inserted into fixed sentences. For example, a QuSysNum of
                    // 50 gives the center row "· 累计激活达到50张…".
                    center.setText("·"+" "+"累计激活达到"+bean.getObj().getQuSysNum()+"张斯达特联名卡，可任选区县申请成为“区县级服务商”");
                    bottom.setText("·"+" "+"累计激活达到"+bean.getObj().getShiSysNum()+"张斯达特联名卡，可任选城市申请成为“城市服务商”");
                }
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }
}
