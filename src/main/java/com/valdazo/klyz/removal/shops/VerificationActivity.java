package com.valdazo.klyz.removal.shops;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.google.gson.Gson;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shops.bean.VerificationGoodsBean;
import com.valdazo.klyz.removal.shops.dialog.VerificationDialog;
import com.valdazo.klyz.removal.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Pick-up verification: the seller types the buyer's code, the order found opens in VerificationDialog. */
public class VerificationActivity extends BaseActivity {
    private EditText etCode;
    private String shopsId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification;
    }

    @Override
    protected void initView() {
        shopsId = getIntent().getStringExtra("shopsId");
        etCode = findViewById(R.id.et_code);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_verify).setOnClickListener(v -> {
            String code = etCode.getText().toString().trim();
            if (!TextUtils.isEmpty(code)) {
                query(code);
            }
        });
    }

    private void query(String code) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("code", code);
        maps.put("sellerId", shopsId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(maps, 1)));
        Observable api = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).qryOrderByCode(requestBody);
        HttpManager.get().subscriber(api, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                VerificationGoodsBean bean = new Gson().fromJson(result, VerificationGoodsBean.class);
                if ("200".equals(bean.getStatus()) && bean.getObj() != null) {
                    new VerificationDialog(VerificationActivity.this, bean.getObj(), code, shopsId).showDialog();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int i, String s) {
                ToastUtils.showShort(s);
            }
        });
    }
}
