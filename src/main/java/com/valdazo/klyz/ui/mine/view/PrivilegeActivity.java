/*
 * Shows the user's invite progress toward a free privilege and lets them claim it once three
 * invites exist. Setup wires the click handlers, then asks the server for already-invited users
 * and fills avatars and counters from the reply. The claim button revealed at three invites calls
 * postOrder, which closes the screen when the server returns status 200. Both requests use the
 * same base URL and RequestUtil headers. Neither failure callback changes the screen.
 */
package com.valdazo.klyz.ui.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityPrivilegeBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.mine.bean.PayBean;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.valdazo.klyz.ui.vip.bean.PersonBean;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PrivilegeActivity extends BaseBindingBaseActivity<ActivityPrivilegeBinding> {

    @Override
    protected boolean checkData(Bundle bundle) {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_privilege;
    }
    @Override
    protected void setViewData(Bundle bundle) {
        super.setViewData(bundle);
        setTitle("免费获得柚子特权");
        // Listeners are attached before the fetch because setOnClickListener marks a view
        // clickable. Attaching them later could undo the setClickable(false) applied to qvyaoqing
        // once three invites exist.
        initlistener();
        userAuthOrder();
    }

    public void initlistener() {
        // The banner, tvGocome and qvyaoqing all open the same invite screen; only lingqv sends
        // the claim request.
        mBinding.imgTopHuodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PrivilegeActivity.this, InviteFriendsActivity.class);
                startActivity(intent);
            }
        });
        mBinding.tvGocome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PrivilegeActivity.this, InviteFriendsActivity.class);
                startActivity(intent);
            }
        });
        mBinding.qvyaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PrivilegeActivity.this, InviteFriendsActivity.class);
                startActivity(intent);
            }
        });
        mBinding.lingqv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postOrder();
            }
        });
    }

    public void userAuthOrder() {
        // Fetches the users this account has already invited. HttpManager's SimpleObserver
        // delivers the reply body as a String, which is parsed here with Gson.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(MineApiService.class).alreadyRecomUser(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            // Failures are ignored, so the screen keeps its layout defaults and shows no error.
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(String data) {
                PersonBean personBean = new Gson().fromJson(data, PersonBean.class);
                // Only status 200 updates the views. The branch relies on getObj() and its list
                // being present whenever the status is 200.
                if (personBean.getStatus() == 200) {
                    int size = personBean.getObj().getAlreadyRecomUserDTOList().size();
                    // The count is capped at 3 to choose a case, and each case reads only as many
                    // list entries as it fills avatar slots. Example: 5 invitees give Math.min(5,
                    // 3) = 3, so the first three photos are shown while tvHavanum still reports
                    // the real count of 5.
                    switch (Math.min(size, 3)) {
                        case 0:
                            mBinding.tvChanum.setText("还差  3 人即可免费获得柚子特权");
                            mBinding.tvHavanum.setText("当前已邀请0人");
                            break;
                        case 1:
                            mBinding.imgOne.setVisibility(View.VISIBLE);
                            GlideUtil.setImgUrl(PrivilegeActivity.this, personBean.getObj().getAlreadyRecomUserDTOList().get(0).getPhoto(), mBinding.imgOne);
                            mBinding.tvChanum.setText("还差  2 人即可免费获得柚子特权");
                            mBinding.tvHavanum.setText("当前已邀请1人");
                            break;
                        case 2:
                            mBinding.imgOne.setVisibility(View.VISIBLE);
                            GlideUtil.setImgUrl(PrivilegeActivity.this, personBean.getObj().getAlreadyRecomUserDTOList().get(0).getPhoto(), mBinding.imgOne);
                            mBinding.imgTwo.setVisibility(View.VISIBLE);
                            GlideUtil.setImgUrl(PrivilegeActivity.this, personBean.getObj().getAlreadyRecomUserDTOList().get(1).getPhoto(), mBinding.imgTwo);
                            mBinding.tvChanum.setText("还差  1 人即可免费获得柚子特权");
                            mBinding.tvHavanum.setText("当前已邀请2人");
                            break;
                        // Goal reached: the progress rows allone and alltwo are hidden and the
                        // claim button lingqv is shown.
                        case 3:
                            mBinding.imgOne.setVisibility(View.VISIBLE);
                            GlideUtil.setImgUrl(PrivilegeActivity.this, personBean.getObj().getAlreadyRecomUserDTOList().get(0).getPhoto(), mBinding.imgOne);
                            mBinding.imgTwo.setVisibility(View.VISIBLE);
                            GlideUtil.setImgUrl(PrivilegeActivity.this, personBean.getObj().getAlreadyRecomUserDTOList().get(1).getPhoto(), mBinding.imgTwo);
                            mBinding.imgThree.setVisibility(View.VISIBLE);
                            GlideUtil.setImgUrl(PrivilegeActivity.this, personBean.getObj().getAlreadyRecomUserDTOList().get(2).getPhoto(), mBinding.imgThree);

                            mBinding.tvChanum.setText("免费获得柚子特权");
                            mBinding.tvHavanum.setText("当前已邀请" + size + "人");
                            mBinding.qvyaoqing.setText("已完成");
                            // Stops further taps on qvyaoqing, which now reads as completed; its
                            // listener stays attached.
                            mBinding.qvyaoqing.setClickable(false);
                            mBinding.allone.setVisibility(View.GONE);
                            mBinding.alltwo.setVisibility(View.GONE);
                            mBinding.lingqv.setVisibility(View.VISIBLE);

                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }
    /**
     * Sends the claim to alreadyUserCheck with the request headers and a JSON body serialized from
     * an empty parameter map.
     */
    public void postOrder() {
        Map<String, Object> param = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(param));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(MineApiService.class).alreadyUserCheck(RequestUtil.getHeaders(),body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(String data) {
                PayBean payBean = new Gson().fromJson(data, PayBean.class);
                // Status 200 closes the activity. The server's message is toasted in every case,
                // so a rejected claim still shows the reason given.
                if (payBean.getStatus() == 200) {
                    finish();
                }
                ToastUtils.showShort(payBean.getMsg());
            }
        });
    }

}
