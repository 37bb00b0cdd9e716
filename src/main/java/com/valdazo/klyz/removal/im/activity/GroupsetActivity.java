package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.SysDict;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 入群设置: how people join the group ("groupJoinOption" 1 free, 2 needs approval, 3 closed),
 * picked on SelectLabelActivity (flag 4) and saved with updateNewGroup.
 */
public class GroupsetActivity extends BaseActivity {
    private String groupId;
    private int groupJoinOption;
    private TextView tvOption;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_groupset;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText(getString(R.string.str_sba_set_enter_operation));
        tvOption = findViewById(R.id.tv_option);
        groupId = getIntent().getStringExtra("groupid");
        groupJoinOption = getIntent().getIntExtra("groupJoinOption", 1);
        showOption();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        findViewById(R.id.ll_option).setOnClickListener(v ->
                startActivityForResult(new Intent(this, SelectLabelActivity.class).putExtra("flag", 4), 4));
    }

    private void showOption() {
        int text = groupJoinOption == 2 ? R.string.str_gda_need_audit
                : groupJoinOption == 3 ? R.string.str_gda_forbid_add_group : R.string.str_gda_no_audit;
        tvOption.setText(getString(text));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4 && data != null && data.getSerializableExtra("option") != null) {
            SysDict.ObjBean option = (SysDict.ObjBean) data.getSerializableExtra("option");
            save(Integer.parseInt(option.getValue()));
        }
    }

    private void save(int option) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", groupId);
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("groupJoinOption", option);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class).updateNewGroup(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("status") == 200) {
                        groupJoinOption = option;
                        showOption();
                    }
                    ToastUtils.showErrorCode(json.optString("msg"));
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
