/*
 * Runs the app's startup gate. First the user-agreement dialog, unless it was accepted earlier.
 * Then runtime permissions, then a choice between GuideActivity and an advert request whose reply
 * picks one of two advertising routes. Each step calls the next from a callback, dialog button or
 * Handler message, so the order is fixed: showUserPrivateDialog, initPermission, isFirstIn, then
 * getAData or jumpGuide, then advCompleteJump. The isAlreadyJump flag lets only the first
 * advCompleteJump call navigate and finish.
 */
package com.valdazo.klyz.ui.splash.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.belnoto.core.utils.MainThreadExecutor;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.SplashActivityBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.bean.AdvInfoBean;
import com.valdazo.klyz.ui.splash.dialog.UserPrivateDialog;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends BaseBindingBaseActivity<SplashActivityBinding> implements SceneRestorable, CancelAdapt {
    /**
     * 退出
     */
    private static final int MESSAGE_FINISH = 0;
    /**
     * 跳转主页面
     */
    private static final int MESSAGE_MAIN = 1;
    /**
     * Built lazily on the first permanent denial and reused, so repeated denials show the same
     * dialog instead of stacking new ones.
     */
    private AlertDialog appSettingDialog;

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.splash_activity;
    }

    /**
     * Created as a field with no Looper argument, so it handles messages on the thread that built
     * the activity. MESSAGE_MAIN resumes startup through isFirstIn and MESSAGE_FINISH closes the
     * screen.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_MAIN:
                    isFirstIn();
                    break;

                case MESSAGE_FINISH:
                    finish();
                    break;
            }
        }
    };

    /**
     * init all of View`s data here
     */
    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // Everything after this, including permissions and navigation, starts only from the
        // agreement dialog's outcome.
        showUserPrivateDialog();
    }

    /**
     * 初始化必要权限
     */
    @SuppressLint("WrongConstant")
    private void initPermission() {
        LogUtils.e("initPermission");
        // The seven permissions are checked together and the request asks for five permission
        // groups. The else branch runs only when every one of the seven is already granted.
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionUtils.permission("CAMERA", "LOCATION", "PHONE", "MICROPHONE", "STORAGE").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> rationale) {
                    LogUtils.e("rationale initPermission.onGranted", rationale);
                    // Startup continues only when at least one permission was granted, after a 500
                    // ms delay posted through the handler as MESSAGE_MAIN.
                    if (rationale.size() > 0) {
                        handler.sendEmptyMessageDelayed(MESSAGE_MAIN, 500);
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                    LogUtils.e("initPermission.onDenied", deniedForever, denied);
                    // Clears any pending MESSAGE_MAIN, including one queued by onGranted for the
                    // same request, so isFirstIn is not run a second time by the handler.
                    handler.removeCallbacksAndMessages(null);
                    // A permission denied for good needs the system settings screen, so the dialog
                    // is offered. Ordinary denials let startup go on without those permissions.
                    if (!deniedForever.isEmpty()) {
                        showOpenAppSettingDialog();
                    } else if (denied.size() > 0) {
                        //用户拒绝过权限
                        isFirstIn();
                    }
                }
            }).request();
        } else {
            // With every permission already held, startup goes straight on to the guide-or-advert
            // choice.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isFirstIn();
                }
            });
        }
    }

    private void showOpenAppSettingDialog() {
        if (appSettingDialog == null) {
            // Not cancelable, so the user has to pick a button. One button opens the app's
            // settings page and closes the splash. The other continues startup without the
            // permissions.
            appSettingDialog = new AlertDialog.Builder(this)
                    .setTitle("提示").setMessage("请先去设置允许使用相机、获取定位信息、获取手机信息、允许录音、读写手机存储的权限？")
                    .setCancelable(false)
                    .setPositiveButton("去打开", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PermissionUtils.launchAppDetailsSettings();
                            finish();
                        }
                    })
                    .setNegativeButton("不打开", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            isFirstIn();
                        }
                    })
                    .create();
        }
        appSettingDialog.show();
    }

    /**
     * 检查是否是第一次进入程序，首次 进入加载GuideActivity
     */
    private void isFirstIn() {
        LogUtils.e("isFirstIn");
        // When UserInfoCache.isFirstIn() returns true, the advert request runs. Otherwise
        // GuideActivity opens.
        if (UserInfoCache.isFirstIn()) {
            //广告跳转
            getAData();
        } else {
            jumpGuide();
        }
    }

    /**
     * 跳转到 主页面
     */
    private void jumpMain() {
        LogUtils.e("jumpMain");
        // The splash finishes right after routing, so Back from the next screen does not return
        // here.
        RouterUtils.open("/main/home/path");
        finish();
    }

    /**
     * 跳转到 引导页
     */
    private void jumpGuide() {
        LogUtils.e("jumpGuide");
        Intent intent = new Intent(this, GuideActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Set by the first advCompleteJump call. Later calls from onSuccess and onComplete, or
     * onFailure and onComplete, then return at once.
     */
    private boolean isAlreadyJump = false;

    @Override
    protected void initWidgets(View view) {
        super.initWidgets(view);
        // When this screen is started by a MAIN and LAUNCHER intent into a task that already holds
        // other activities, it finishes and leaves those activities showing instead of running
        // startup again.
        if (!isTaskRoot()) { // 判断当前activity是不是所在任务栈的根
            if (getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null && getIntent().getAction().equals("android.intent.action.MAIN")) {
                finish();
            }
        }
    }

    private Runnable timeOutRunnable = () -> jumpMain();

    /**
     * 用户协议
     */
    private void showUserPrivateDialog() {
        LogUtils.e("showUserPrivateDialog" + UserInfoCache.hasReadUserPrivateAgreement());
        // Acceptance is stored in UserInfoCache, so after the first acceptance, later launches
        // skip the dialog.
        if (UserInfoCache.hasReadUserPrivateAgreement()) {
            initPermission();
        } else {
            UserPrivateDialog.DialogBuilder dialogBuilder = new UserPrivateDialog.DialogBuilder();
            dialogBuilder.build(getSupportFragmentManager().beginTransaction());
            dialogBuilder.setCallBack(new UserPrivateDialog.OnDialogClickListener() {
                @Override
                public void onPrivateGranted() {
                    // Saves the acceptance before asking for permissions, so a crash or exit
                    // during the permission step does not show the agreement again.
                    UserInfoCache.hasReadUserPrivateAgreement(true);
                    initPermission();
                }

                @Override
                public void onPrivateDenied() {
                    ToastBaseUtil.showLong("拒绝关闭应用");
                    // Declining the agreement closes the splash, and with it the startup flow.
                    getActivityContext().finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        LogUtils.e("onDestroy");
        super.onDestroy();
        // Removes timeOutRunnable from MainThreadExecutor, so jumpMain cannot run on a destroyed
        // activity.
        MainThreadExecutor.removeCallbacks(timeOutRunnable);
    }

    @Override
    public void onReturnSceneData(Scene scene) {
        // 上级邀请码
        UserInfoCache.setInviteCode(scene.getParams().get("inviteCode") + "");
        LogUtils.d("上级邀请码==============================================" + scene.getParams().toString(), scene.getPath());
    }

    /**
     * 获取广告活动
     */
    private void getAData() {

        //链式调用,请求数据
        Observable<String> observable =
                HttpManager.get()
                        .localBaseUrl(Constant.baseUrl8080)
                        .getApiService(HttpApiService.class)
                        .getAdvretisement(RequestUtil.getHeaders(), "1");
        // Every outcome ends in advCompleteJump. A status-200 reply with at least one entry uses
        // the first entry's url and icon. Other statuses, malformed JSON and failures pass empty
        // strings, and so does a 200 reply with no entries.
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    AdvInfoBean pullBean = gson.fromJson(result, AdvInfoBean.class);
                    // Only status 200 is read as a usable reply. Any other status falls through to
                    // the empty-url route.
                    if (pullBean.getStatus() == 200) {
                        List<AdvInfoBean.ObjBean> obj = pullBean.getObj();
                        if (obj != null && obj.size() > 0) {
                            AdvInfoBean.ObjBean objBean = obj.get(0);
                            advCompleteJump(objBean.getAdveUrl(), objBean.getAdveIcon());
                        } else {
                            advCompleteJump("", "");
                        }
                    } else {
                        advCompleteJump("", "");
                    }
                } catch (JsonSyntaxException e) {
                    advCompleteJump("", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                advCompleteJump("", "");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // onComplete also passes empty strings. It changes nothing after onSuccess,
                // because isAlreadyJump is already true by then.
                advCompleteJump("", "");
            }
        });
    }

    private void advCompleteJump(String url, String imageUrl) {
        if (isAlreadyJump) return;
        isAlreadyJump = true;
        // An empty url, for example ("", "") from a failure, opens the third-party advertising
        // route with no extras. A non-empty url opens the system advertising route with both the
        // url and the image address as extras.
        if (TextUtils.isEmpty(url)) {
            RouterUtils.open("/other/third/party/advertising");
        } else {
            ARouter.getInstance().build("/other/mine/system/advertising")
                    .withString("INTENT_WEB_URL", url)
                    .withString("INTENT_AD_IMAGE_URL", imageUrl)
                    .navigation();
        }
        // Finishing here keeps the splash out of the back stack whichever route was opened.
        finish();
    }

}
