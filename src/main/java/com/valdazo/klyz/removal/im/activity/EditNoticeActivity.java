package com.valdazo.klyz.removal.im.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A group's notice: members read it, admins and above (role 1+) edit and save it.
 */
public class EditNoticeActivity extends BaseActivity {
    private EditText et_content;
    private TextView tv_save;
    private String groupId;
    private int groupJoinOption;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_notice;
    }

    @Override
    protected void initView() {
        et_content = findViewById(R.id.et_content);
        tv_save = findViewById(R.id.tv_save);
        groupId = getIntent().getStringExtra("groupId");
        groupJoinOption = getIntent().getIntExtra("groupJoinOption", 0);
        boolean editable = getIntent().getIntExtra("role", 0) > 0;
        et_content.setText(getIntent().getStringExtra("content"));
        et_content.setEnabled(editable);
        tv_save.setVisibility(editable ? TextView.VISIBLE : TextView.GONE);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        tv_save.setOnClickListener(v -> save());
    }

    private void save() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", groupId);
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("content", et_content.getText().toString().trim());
        map.put("groupJoinOption", groupJoinOption);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class).updateNewGroup(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    ToastUtils.showErrorCode(json.getString("msg"));
                    if ("200".equals(json.getString("status"))) {
                        setResult(RESULT_OK);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
