/*
 * Shows the signed-in user's live-streaming application screen. Each time the screen resumes, it
 * fetches the user's verification state from the server, stores the returned object, and redraws
 * the avatar, status text and submit button from it. The submit button either asks the server to
 * create a live room and hands the result to AnchorPushStreamActivity, or opens the real-name
 * verification route. Both paths first require the agreement checkbox to be ticked.
 * authenticateState is shared between the redraw and the click handler, so a click before the
 * first successful response sees null and takes the verification route.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.belnoto.common.utils.EnvironmentConfig;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.bean.CreateLiveRoomInfo;
import com.valdazo.klyz.removal.trtc.bean.LiveApply;
import com.valdazo.klyz.removal.trtc.trtclive.AnchorPushStreamActivity;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApplyAcivity extends BaseActivity {
    @BindView(R.id.img)
    ImageView imageView;
    @BindView(R.id.isbang)
    TextView isbang;
    @BindView(R.id.isshen)
    TextView ishen;
    @BindView(R.id.iskai)
    TextView iskai;
    @BindView(R.id.checkbox)
    CheckBox isyes;
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.fans)
    TextView fans;
    @BindView(R.id.huoyue)
    TextView huoyue;
    @BindView(R.id.ishuo)
    TextView ishuo;
    /**
     * Holds the obj payload from the last status-200 response and stays null until then. upData
     * reads it directly, and upData is only reached after the null check in getUserInfo.
     */
    private LiveApply.ObjBean objBean;


    /**
     * 认证状态
     * "0" 未认证, 去认证
     * "1" 审核中
     * "2" 认证成功,申请开通
     * "3" 认证失败,重新认证
     */
    private String authenticateState;

    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initView() {
    }

    /**
     * Redraws from the cached user bean and objBean. The button starts enabled and only state "1"
     * disables it. A state value outside 0–3 leaves the status text and button label as they were
     * but keeps the button clickable.
     */
    private void upData() {
        // TextUtils.isEmpty also covers a null photo, so a missing URL falls back to the bundled
        // default head image. Otherwise GlideUtil loads the photo rounded.
        if (TextUtils.isEmpty(UserInfoCache.getUserBean().getPhoto())) {
            Glide.with(this).load(R.mipmap.default_head_img).into(imageView);
        } else {
            GlideUtil.setRoundImg(this, UserInfoCache.getUserBean().getPhoto(), imageView);
        }

        //默认可以点击,审核中不可点击
        boolean isClick = true;
        authenticateState = objBean.getAuthenticateState();
        // A null or empty state is treated exactly like "0".
        if (TextUtils.isEmpty(authenticateState) || "0".equals(authenticateState)) {
            ishen.setText("去认证");
            ishen.setTextColor(getResources().getColor(R.color.yellow_ff671c));
            btn_commit.setText("去认证");
        } else if ("1".equals(authenticateState)) {
            ishen.setText(AppContext.getContext().getString(R.string.str_aay_unauthorized));
            ishen.setTextColor(getResources().getColor(R.color.yellow_ff671c));
            btn_commit.setText("等待审核");
            isClick = false;
        } else if ("2".equals(authenticateState)) {
            ishen.setText(AppContext.getContext().getString(R.string.str_aay_authorized));
            ishen.setTextColor(getResources().getColor(R.color.light_gray));
            btn_commit.setText("申请开通");
        } else if ("3".equals(authenticateState)) {
            ishen.setText("认证未通过,重新认证");
            ishen.setTextColor(getResources().getColor(R.color.yellow_ff671c));
            btn_commit.setText("重新认证");
        }
        btn_commit.setEnabled(isClick);
    }

    private void getUserInfo() {
        // Queries isPersonalLive against Constant.baseUrl8080 with the common request headers and
        // the cached user's id.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).isPersonalLive(RequestUtil.getHeaders(), UserInfoCache.getUserBean().getId());
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String response) {
                try {
                    LiveApply liveApply = new Gson().fromJson(response, LiveApply.class);
                    // If the status is not 200, or obj is null, the screen stays unchanged and
                    // nothing is shown. Malformed JSON only has its stack trace printed.
                    if (200 == liveApply.getStatus()) {
                        objBean = liveApply.getObj();
                        if (objBean == null) {
                            return;
                        }
                        upData();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Request failures surface as a short toast carrying the message the observer
                // passes in.
                ToastUtils.showShort(msg);
            }
        });
    }


    @OnClick({R.id.btn_commit, R.id.iv_ap_back, R.id.reg_agment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ap_back:
                finish();
                break;
            case R.id.reg_agment:
                RouterUtils.open(EnvironmentConfig.H5.AGREEMENT_LIVE_STREAMING);
                break;
            case R.id.btn_commit:
                // If the box is unticked, only a toast is shown. Only state "2" creates a room.
                // Every other state, including null before the first response, opens the
                // "/auth/real/name" route.
                if (isyes.isChecked()) {
                    if ("2".equals(authenticateState)) {
                        openLiveTelecast();
                    } else {
                        ARouter.getInstance().build("/auth/real/name").navigation(this);
                    }
                } else {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_aay_agree_zb_xy));
                }
                break;
        }
    }

    private void openLiveTelecast() {
        // The body is an empty map serialized to JSON, so the request carries nothing beyond what
        // RequestUtil.getHeaders supplies.
        HashMap<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).createRoom(RequestUtil.getHeaders(), requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    CreateLiveRoomInfo createLiveRoomInfo = GsonUtil.fromJson(response, CreateLiveRoomInfo.class);
                    // Here the status is compared as the string "200", unlike the int comparison
                    // in getUserInfo. Any other value shows the returned msg as a toast.
                    if ("200".equals(createLiveRoomInfo.getStatus())) {
                        Intent intent = new Intent(ApplyAcivity.this, AnchorPushStreamActivity.class);
                        // The whole room info object travels under the "INTENT_LAST_LIVE_DATA"
                        // key. finish() then removes this screen, so leaving the push screen does
                        // not return here.
                        intent.putExtra("INTENT_LAST_LIVE_DATA", createLiveRoomInfo);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showShort(createLiveRoomInfo.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception while parsing or launching only has its stack trace printed,
                    // and no message is shown to the user.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
