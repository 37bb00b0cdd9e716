package com.valdazo.klyz.removal.other.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.login.bean.StatusBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Edits the user's signature (extra "signtext"); saved, it answers the home page with result code 101 and the text
 * under "dataResult".
 */
public class ModifySignatureActivity extends BaseActivity {
    private EditText etSign;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_signature;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText(R.string.bjqm);
        findViewById(com.belnoto.common.R.id.iv_back).setOnClickListener(v -> finish());
        etSign = findViewById(R.id.et_sign);
        etSign.setText(getIntent().getStringExtra("signtext"));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_save).setOnClickListener(v -> save(etSign.getText().toString().trim()));
    }

    private void save(String sign) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("backgroundImage", getIntent().getStringExtra("imagepath"));
        map.put("autograph", sign);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJson(map));
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class)
                .myImgeAndAutograph(RequestUtil.getHeaders(), body), new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                StatusBean bean = new Gson().fromJson(s, StatusBean.class);
                if (TextUtils.equals("200", bean.getStatus())) {
                    setResult(101, new Intent().putExtra("dataResult", sign));
                    finish();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
