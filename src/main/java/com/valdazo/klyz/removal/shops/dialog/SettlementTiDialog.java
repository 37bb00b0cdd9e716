/*
 * Posts the seller's confirmation of order orderid, with a code, to the shop service's
 * sellerConfirm call. Tapping confirm runs getrder with the stored code, and cancel just closes
 * the dialog. A "200" reply opens a SettlementFinishDialog and closes this one.
 */
package com.valdazo.klyz.removal.shops.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shops.mode.Code;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;
import com.google.gson.Gson;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettlementTiDialog extends CustomDialog implements View.OnClickListener{
    private Context context;
    private String orderid;
    private String shopsId;
    private String code;

    /**
     * The arguments come in the order order id, code, seller id, which differs from the order of
     * the fields.
     */
    public SettlementTiDialog(Context context,String orderid,String code,String id) {
        super(context);
        this.context = context;
        this.orderid = orderid;
        this.code = code;
        this.shopsId = id;
        initView();
    }

    private void initView() {

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_settlement_ti, null);
        TextView ok = inflate.findViewById(R.id.queren);
        TextView qvxiao = inflate.findViewById(R.id.qvxiao);
        ok.setOnClickListener(this);
        qvxiao.setOnClickListener(this);

        /*
         * 将view添加到Dialog中
         */
        setContentView(inflate);
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - 200;
        // The width is the screen width minus 200 pixels, so a 720-pixel-wide screen gives 520.
        // The params exist only after setContentView.
        inflate.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.queren:
                getrder(code);

                break;
            case R.id.qvxiao:
                dismiss();
                break;
        }
    }

    private void getrder(String code) {

        // The request carries code, sellerId and sellerOrderNum. It is wrapped by
        // RequestUtil.getRequestData with the argument 1 and sent as a UTF-8 JSON body.
        Map<String, Object> maps = new HashMap<>();
        maps.put("code", code);
        maps.put("sellerId", shopsId);

        maps.put("sellerOrderNum", orderid);

        Map<String, Object> requestDatas = RequestUtil.getRequestData(maps, 1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestDatas));
        Observable egister = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).sellerConfirm(requestBody);
        HttpManager.get().subscriber(egister, new ProgressObserver<String>(context) {

            @Override
            public void onSuccess(String result) {
                // Inside this callback the name code refers to the parsed reply, which hides both
                // the parameter and the field of the same name.
                Code code= new Gson().fromJson(result, Code.class);
                if(code.getStatus().equals("200")) {
                    // The finish dialog is shown before this one is dismissed, and it uses the
                    // same context that was passed in here.
                    new SettlementFinishDialog( context).show();
                    dismiss();
                }
                // The reply's message is shown for every reply, whether it succeeded or not; only
                // status "200" moves on.
                ToastUtils.showErrorCode(code.getMsg());
            }

            @Override
            public void onFailure(int i, String s) {
                // On failure the dialog stays open, so confirm can be tapped again.
                ToastUtils.showShort( s);
            }
        });

    }
}
