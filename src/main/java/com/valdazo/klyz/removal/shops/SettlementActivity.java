/*
 * Shows a shop's settlement figures and lets the user ask to settle an amount they type in. Each
 * time the screen resumes, getmes sends the shop id from the launching intent. It fills the three
 * amount fields and the message line from the reply, and keeps the audit status and the settleable
 * amount in fields. The settle button reads those fields. A status of 1 only shows
 * SettlementRuDialog. Otherwise isCipher asks the server whether a secondary password exists, then
 * checks the typed amount against the stored settleable amount before opening SettlementDialog.
 */
package com.valdazo.klyz.removal.shops;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.other.activity.SecondPasswordActivity;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shops.bean.SettlementMes;
import com.valdazo.klyz.removal.shops.dialog.SettlementDialog;
import com.valdazo.klyz.removal.shops.dialog.SettlementRuDialog;
import com.valdazo.klyz.removal.trtc.dialog.PwdDialog;
import com.valdazo.klyz.removal.util.LKAppUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SettlementActivity extends BaseActivity {

    @BindView(com.belnoto.common.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.bottom_click_view)
    TextView tvIncomeDetails;
    @BindView(R.id.title_bar_line)
    View titleBarLine;
    @BindView(R.id.top)
    TextView top;
    @BindView(R.id.kejiesuan)
    TextView kejiesuan;
    @BindView(R.id.yijingsuan)
    TextView yijingsuan;
    @BindView(R.id.daijiesuan)
    TextView daijiesuan;
    @BindView(R.id.jine)
    EditText jine;
    @BindView(R.id.alljiesuan)
    TextView alljiesuan;
    @BindView(R.id.bt_ljkt)
    TextView btLjkt;

    /**
     * Holds auditStauts from the latest reply, and a value of 1 blocks settling. It starts at 1,
     * so a tap on the settle button before the first reply arrives shows SettlementRuDialog
     * instead of going on.
     */
    private int status = 1;
    /**
     * The rightSettlement string from the latest reply. It fills the amount field for the "all"
     * click and is the ceiling that isCipher checks the typed amount against.
     */
    private String kesuan = "";
    @BindView(R.id.tv_content)
    TextView tv_content;
    private String shopsId;
    /**
     * Overwritten from the server reply on every isCipher() call, so it is only meaningful inside
     * that callback.
     */
    private int isCipher;//是否有二级密码	0没有，1有

    @Override
    protected void initView() {
        // Sent as sellerId when loading figures, and passed on to RecordActivity and
        // SettlementDialog.
        shopsId = getIntent().getStringExtra("shopsId");

    }

    @Override
    protected void initListener() {
    }

    private void getmes() {
        // The sellerId map goes through RequestUtil.getRequestData before being serialised into
        // the JSON request body.
        Map<String, Object> map = new HashMap<>();
        map.put("sellerId", shopsId);
        Map<String, Object> requestDataToSign = RequestUtil.getRequestData(map, 1);

        //将需要传输的参数转换成json
        String json = FireGsonUtil.mapToJson(requestDataToSign);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<String> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).myStoreSettlement(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                // status and kesuan are stored before the "200" check, so any reply carrying obj
                // updates them even when the screen fields are left unchanged.
                SettlementMes s = new Gson().fromJson(result, SettlementMes.class);
                status = s.getObj().getAuditStauts();
                kesuan = s.getObj().getRightSettlement();
                if (s.getStatus().equals("200")) {
                    if (status == 1) {
                        // Shown on every resume for as long as the status stays 1, as well as on
                        // each settle tap.
                        new SettlementRuDialog(SettlementActivity.this).show();
                    }
                    kejiesuan.setText(s.getObj().getRightSettlement());
                    yijingsuan.setText(s.getObj().getAlreadySettlement());
                    daijiesuan.setText(s.getObj().getWaitForSettlement());
                    // TextUtils.isEmpty covers both null and empty, so the message line is hidden
                    // in either case.
                    if (TextUtils.isEmpty(s.getObj().getMessage())) {
                        tv_content.setVisibility(View.GONE);
                    } else {
                        tv_content.setVisibility(View.VISIBLE);
                        tv_content.setText(s.getObj().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only the server message is shown, and the displayed figures keep
                // their previous values.
                ToastUtils.showShort(msg);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the figures whenever the screen comes back to the foreground, not only the first
        // time it is shown.
        getmes();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement;
    }

    /**
     * One handler serves every clickable view. The switch dispatches on view id, and an id with no
     * matching case does nothing.
     */
    @OnClick({R.id.bottom_click_view, 2131297829, R.id.bt_ljkt, 2131296463})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.belnoto.common.R.id.iv_back:
                finish();
                break;
            case R.id.alljiesuan:
                // Copies the settleable amount string as it is, so the later v1 > v check passes
                // for it whenever it parses.
                jine.setText(kesuan);
                break;
            case R.id.bt_ljkt:
                if (status == 1) {
                    new SettlementRuDialog(this).show();
                } else {
                    isCipher();
                }
                break;
            case R.id.tv_income_details:
                Intent intent = new Intent(SettlementActivity.this, RecordActivity.class);
                intent.putExtra("shopsId", shopsId);
                startActivity(intent);
                break;

        }
    }

    /**
     * Asks the server, sending only the request headers, whether the user has a secondary
     * password. It then either sends them to set one or validates the amount and opens
     * SettlementDialog.
     */
    private void isCipher() {
        Map<String, String> parmas;
        parmas = new HashMap<>();
        parmas.put("userId", UserInfoCache.getUserBean().getId());
        Observable<String> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).isCipher(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj = new JSONObject(result).getJSONObject("obj");
                    isCipher = obj.getInt("isCipher");
                    // With isCipher 0, settling does not go on. The dialog's confirm opens
                    // SecondPasswordActivity with "from" set to "mine".
                    if (isCipher == 0) {//没有二级密码
                        PwdDialog pwdDialog = new PwdDialog(SettlementActivity.this, BaseApplication.getContext().getString(R.string.str_tf_not_set_ej_psd), BaseApplication.getContext().getString(R.string.str_tf_mine_set_ej_psd), BaseApplication.getContext().getString(R.string.str_tf_go_set));
                        pwdDialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                            @Override
                            public void clickSure() {
                                Intent intent = new Intent(SettlementActivity.this, SecondPasswordActivity.class);
                                intent.putExtra("from", "mine");
                                startActivity(intent);
                            }
                        });
                        pwdDialog.show();
                    } else {//有二级密码
                        // The amount is checked in order: empty, then LKAppUtil's money format,
                        // then the ceiling. The first failure shows a toast and returns.
                        String trim1 = jine.getText().toString();
                        if (TextUtils.isEmpty(trim1)) {
                            Toast.makeText(SettlementActivity.this, BaseApplication.getContext().getString(R.string.l_jiesuanqian), Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            if (!LKAppUtil.getInstance().isMoneyNumber(trim1)) {
                                ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_zhengqueqian));
                                return;
                            } else {
                                // For example, with kesuan "100.50", typing "120" gives 120 >
                                // 100.5, so a toast appears and the method returns; typing "80"
                                // opens SettlementDialog with "80". If either string fails to
                                // parse, the stack trace is printed and the dialog still opens
                                // without the ceiling check.
                                try {
                                    double v = Double.parseDouble(kesuan);
                                    double v1 = Double.parseDouble(trim1);
                                    if (v1 > v) {
                                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_qianbiaozhun));
                                        return;
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                new SettlementDialog(SettlementActivity.this, jine.getText().toString(), shopsId).show();
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A reply without obj or isCipher lands here. Only a stack trace is printed
                    // and no dialog opens.
                    e.printStackTrace();
                }
            }

            // Failures are ignored here, so a tap on the settle button shows nothing to the user.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

}
