/*
 * Shows the amount jine under a label and asks for a password before posting a settlement request
 * for seller shopsId. On confirm, getmes refuses an empty password, then sends sellerId, cash and
 * cipher through the shop service's settlement call with a progress observer. A "200" reply opens
 * ResultActivity with the bank name, bank number and cash from the reply and closes the dialog.
 * Any other reply leaves it open.
 */
package com.valdazo.klyz.removal.shops.dialog;

import android.content.Context;
import android.content.Intent;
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
import com.valdazo.klyz.removal.shops.ResultActivity;
import com.valdazo.klyz.removal.shops.bean.JieSuan;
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

public class SettlementDialog extends CustomDialog implements View.OnClickListener{
  private Context context;
  private String jine;
  private TextView pasword;
  private String shopsId;
  public SettlementDialog(Context context,String jine,String id) {
    super(context);
    this.context = context;
    this.jine = jine;
    this.shopsId = id;
    initView();
  }

  private void initView() {

    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_settlement, null);
    TextView ok = inflate.findViewById(R.id.queren);
    TextView money = inflate.findViewById(R.id.money);
    TextView guanbi = inflate.findViewById(R.id.guanbi);
    pasword =  inflate.findViewById(R.id.et_phone);

    // The amount appears exactly as passed in, after the label text, with no formatting.
    money.setText(BaseApplication.getContext().getString(R.string.album_name_all)+jine);
    ok.setOnClickListener(this);
    guanbi.setOnClickListener(this);

        /*
         * 将view添加到Dialog中
         */
    setContentView(inflate);
    ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
    // The width is the screen width less 200 pixels, so 1080 becomes 880. The params come from
    // setContentView, so this must run after it.
    layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - 200;
    inflate.setLayoutParams(layoutParams);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.queren:
        getmes();


        break;
      case R.id.guanbi:
        dismiss();
        break;
    }
  }
  private void getmes(){
    // An empty password shows a prompt toast and sends nothing.
    if (TextUtils.isEmpty(pasword.getText().toString())){
      Toast.makeText(context, BaseApplication.getContext().getString(R.string.str_dhd_input_er_psd), Toast.LENGTH_SHORT).show();
      return;
    }
    Map<String, Object> maps = new HashMap<>();
    maps.put("sellerId", shopsId);
    maps.put("cash", jine);
    maps.put("cipher", pasword.getText().toString());

    // The fields are wrapped by RequestUtil.getRequestData with the extra argument 1 before being
    // encoded as the JSON body.
    Map<String, Object> requestDatas = RequestUtil.getRequestData(maps, 1);
    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestDatas));
    Observable egister = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).settlement(requestBody);
    HttpManager.get().subscriber(egister, new ProgressObserver<String>(context) {

      @Override
      public void onSuccess(String result) {
        JieSuan ka = new Gson().fromJson(result, JieSuan.class);
        // Only status "200" moves on to the result screen. The reply's message is shown through
        // ToastUtils.showErrorCode on success and on every other status alike.
        if (ka.getStatus().equals("200")){
          Intent yanzhen = new Intent(context, ResultActivity.class);
          yanzhen.putExtra("bankname", ka.getObj().getBankName());
          yanzhen.putExtra("bankno", ka.getObj().getBankNo());
          yanzhen.putExtra("cash", ka.getObj().getCash());
          context.startActivity(yanzhen);
          // The dialog is dismissed after the activity starts, so it closes only on a "200" reply.
          dismiss();
        }
        ToastUtils.showErrorCode(ka.getMsg());
      }

      @Override
      public void onFailure(int code, String msg) {
        // A failure shows its message and leaves the dialog open, so the password can be entered
        // again.
        ToastUtils.showShort( msg);
      }

    });
  }
}
