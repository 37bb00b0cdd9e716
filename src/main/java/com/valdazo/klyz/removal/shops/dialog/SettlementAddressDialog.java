/*
 * Shows an editable text prefilled from kucun and, on confirm, sends it as the address for order
 * sellerOrderNum through the shop service's updateBuyerAddress call. initView builds the layout
 * and wires both buttons to onClick. Confirm checks that the text is not empty, then Address posts
 * the request; a reply with status "200" passes the sent text to the SetKUcun callback. The
 * callback must be registered through setgaikucun before a successful reply arrives.
 */
package com.valdazo.klyz.removal.shops.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shops.mode.Code;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettlementAddressDialog extends CustomDialog implements View.OnClickListener{
  private TextView kucuntext ;
  private Context context;
  private String kucun;
  private SetKUcun setKUcun;
  private String sellerOrderNum;

  public SettlementAddressDialog(Context context, String kucun, String sellerOrderNum) {
    super(context);
    this.context = context;
    this.kucun = kucun;
    this.sellerOrderNum = sellerOrderNum;
    initView();
  }

  private void initView() {

    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_settlement_address, null);
    TextView ok = inflate.findViewById(R.id.queren);
    TextView qvxiao = inflate.findViewById(R.id.qvxiao);
    kucuntext = inflate.findViewById(R.id.kucun);

    kucuntext.setText(kucun);
    ok.setOnClickListener(this);
    qvxiao.setOnClickListener(this);

        /*
         * 将view添加到Dialog中
         */
    setContentView(inflate);
    ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
    // The dialog is 200 pixels narrower than the screen, so a 1080-pixel-wide display gives 880.
    // The view gets its layout params from setContentView, so this step must come after that call.
    layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - 200;
    inflate.setLayoutParams(layoutParams);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.queren:
        // An empty field shows a prompt toast and keeps the dialog open without sending anything.
        if (TextUtils.isEmpty(kucuntext.getText().toString())){
          Toast.makeText(context, BaseApplication.getContext().getString(R.string.l_shufahuo), Toast.LENGTH_SHORT).show();
          return;
        }
        Address();
        break;
      case R.id.qvxiao:
        dismiss();
        break;
    }
  }
  public void setgaikucun(SetKUcun setKUcun){
    this.setKUcun =setKUcun;
  }
  public interface SetKUcun{
    void gaokucun(String s);
  }


  public void Address(){

    Map<String, Object> maps = new HashMap<>();
    maps.put("address", kucuntext.getText().toString());
    maps.put("sellerOrderNum", sellerOrderNum);
    // The address and order number are wrapped by RequestUtil.getRequestData, converted to JSON
    // and posted as a UTF-8 JSON body.
    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(maps)));
    Observable xadd = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).updateBuyerAddress(requestBody);
    HttpManager.get().subscriber(xadd, new SimpleObserver<String>() {

      @Override
      public void onSuccess(String result) {
        Code acceptanced = new Gson().fromJson(result, Code.class);
        // Only a "200" status reaches the callback, which gets the field text as it reads when the
        // reply arrives. The server's message is shown as a toast whatever the status.
        if (acceptanced.getStatus().equals("200")){
          setKUcun.gaokucun( kucuntext.getText().toString());
        }
        Toast.makeText(context,acceptanced.getMsg(), Toast.LENGTH_SHORT).show();

      }

      @Override
      public void onFailure(int code, String msg) {
        // Network or server failures only show the failure message, and the callback is not
        // called.
        ToastUtils.showShort(msg);
      }
    });
  }
}
