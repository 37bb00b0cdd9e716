/*
 * Collects an invitation code and submits it, together with the cached user's phone, as a JSON
 * body to the recommendation endpoint. setViewData reads the "isreal" extra and then wires two
 * buttons. The confirm button checks the field and calls reqRecomSystem, and the other button
 * opens GroupAndFriendsActivity. A response with status 200 marks the cached user as recommended,
 * clears the stored invite code and moves on to MasterWorkFinishActivity, carrying isreal forward.
 */
package com.valdazo.klyz.ui.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.module.User;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityMasterworkBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.im.activity.GroupAndFriendsActivity;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.login.bean.Userinfor;
import com.valdazo.klyz.ui.login.http.LoginApiService;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MasterWorkerActivity extends BaseBindingBaseActivity<ActivityMasterworkBinding> {
    /**
     * Taken from the launching intent only so it can be passed unchanged to the finish screen; it
     * is null when the extra was not supplied.
     */
    private  String isreal;
    @Override
    protected boolean checkData(Bundle intent) {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_masterwork;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        isreal = getIntent().getStringExtra("isreal");
        setTitle("填写邀请人");
        initListener();
    }

    private void initListener() {
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = mBinding.tvEdittext.getText().toString();
                // TextUtils.isEmpty rejects only "", so whitespace-only input such as "  " still
                // gets submitted.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入邀请码!");
                    return;
                }
                reqRecomSystem(code);
            }
        });

        mBinding.rightnowgo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MasterWorkerActivity.this, GroupAndFriendsActivity.class);
                startActivity(intent);
            }
        });

    }

    private void reqRecomSystem(String code){
        Map<String, String> params = new HashMap<>();
        params.put("recomNo", code);
        // Dereferences the cached user directly, so a user must already be in UserInfoCache when
        // confirm is tapped.
        params.put("phone", UserInfoCache.getUserBean().getPhone());
        // Gson turns the map into a flat JSON object with the keys recomNo and phone; HashMap key
        // order does not matter for JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        // The request goes to the host in Constant.baseUrl8080, with headers taken from
        // RequestUtil.
        Observable<String> recomSystem = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LoginApiService.class).reqRecomSystem(RequestUtil.getHeaders(),requestBody);
        HttpManager.get().subscriber(recomSystem, new SimpleObserver<String>(){
            @Override
            public void onSuccess(String s) {
                // A response body that cannot be parsed is caught and printed, and the screen
                // stays as it was.
                try {
                    Userinfor userinfor = new Gson().fromJson(s, Userinfor.class);
                    // Only status 200 changes local state; any other status leaves the cached user
                    // untouched and only shows the server message below.
                    if (userinfor.getStatus()==200){
                        User userBean = UserInfoCache.getUserBean();
                        // The cached user is mutated first and then saved, so the persisted copy
                        // carries isRecom 1.
                        userBean.setIsRecom(1);
                        UserInfoCache.saveUserInfo(userBean);
                        UserInfoCache.setInviteCode("");
                        Intent intent = new Intent(MasterWorkerActivity.this,MasterWorkFinishActivity.class);
                        intent.putExtra("isreal",isreal);
                        startActivity(intent);
                        // Finishing removes the code-entry screen, so pressing back from the
                        // finish screen does not return here.
                        finish();
                    }
                    // Runs for both success and non-200 statuses, showing whatever msg the server
                    // returned.
                    ToastBaseUtil.showMessage(userinfor.getMsg());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

}
