/*
 * Builds a full-width bottom sheet that offers a live broadcast, a short video recording or a
 * video-link screen, and routes each choice to the matching activity. The constructor inflates the
 * layout and binds views at once, so callers only need showDialog and dismissDialog afterwards.
 * Every option first closes the sheet. The video and link options check the cached login token and
 * open the login prompt when it is empty. The live option asks the server whether a room exists,
 * then opens either the push-stream screen or the apply screen.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.activity.ApplyAcivity;
import com.valdazo.klyz.removal.trtc.bean.CreateLiveRoomInfo;
import com.valdazo.klyz.removal.trtc.callback.CreateRoomHttpCallback;
import com.valdazo.klyz.removal.trtc.impl.CreateRoomHttpImpl;
import com.valdazo.klyz.removal.trtc.trtclive.AnchorPushStreamActivity;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.video.activity.OutsideActivity;
import com.valdazo.klyz.utils.NoFastClickUtils;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;

public class ChooseLiveOrVideoDialog {


    @BindView(R.id.ll_start_live)
    LinearLayout llStartLive;
    @BindView(R.id.ll_start_video)
    LinearLayout llStartVideo;

    private Activity activity;
    private Dialog dialog;
    private Handler handler;


    /**
     * The dialog is ready to show when construction returns. The activity serves both as the
     * window context and as the launcher for every screen opened from here.
     */
    public ChooseLiveOrVideoDialog(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        initDialog();
    }


    private void initDialog() {
        if (dialog == null) {
            // The null check keeps an existing Dialog if initDialog runs again, but the layout is
            // still inflated and rebound each time.
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        LayoutInflater inflater = LayoutInflater.from(activity);

        View view = inflater.inflate(R.layout.dialog_choose_live, null);
        // After binding, the two LinearLayout fields are filled, and taps on the four ids listed
        // on onClickView reach that method.
        ButterKnife.bind(this, view);

        dialog.setContentView(view);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is set to the full screen width in pixels so the sheet spans edge to edge; height
        // keeps the layout's own value.
        lp.width = ScreenUtil.getScreenWidth(activity);
        dialog.getWindow().setAttributes(lp);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        dialog.setCanceledOnTouchOutside(true);
        initListenter();
    }

    @OnClick({R.id.ll_start_live, R.id.ll_start_video, R.id.ll_video_link, R.id.tv_dcl_close})
    public void onClickView(View view) {
        // When the fast-click check reports a repeat tap, the handler returns without closing the
        // sheet or launching anything.
        if (NoFastClickUtils.isFastDoubleClick()) {
            return;
        }
        // The sheet is closed for every option, including close, before the chosen action runs.
        dismissDialog();
        switch (view.getId()) {
            case R.id.ll_start_live: // 直播
                createRoom();
                break;
            case R.id.ll_start_video: // 视频
                // TextUtils.isEmpty treats both null and "" as empty, so a missing token shows the
                // login prompt instead of the recorder.
                if (!TextUtils.isEmpty(UserInfoCache.getToken())) {
                    jumpVideoPage();
                } else {
                    LoginUtils.showLogin(AppContext.getContext());
                }
                break;
            case R.id.ll_video_link: // 视频连线
                if (!TextUtils.isEmpty(UserInfoCache.getToken())) {
                    // The link screen opens only when a token is present, using the same test as
                    // the video option.
                    Intent intent = new Intent(activity, OutsideActivity.class);
                    activity.startActivity(intent);
                } else {
                    LoginUtils.showLogin(AppContext.getContext());
                }
                break;
            case R.id.tv_dcl_close: // 取消
                break;
        }
    }


    public boolean isShowing() {
        if (dialog == null){
            return true;
        }
        return dialog.isShowing();
    }

    public void showDialog() {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }


    public void dismissDialog() {
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // 创建房间
    private void createRoom() {
        // existLiveRoomHttp sends the request and only the success callback acts. On failure or
        // completion nothing happens, and the sheet has already been dismissed.
        new CreateRoomHttpImpl(new CreateRoomHttpCallback() {
            @Override
            public void createRoomSuccess(String response) {
                try {
                    CreateLiveRoomInfo liveRoomInfo = GsonUtil.fromJson(response, CreateLiveRoomInfo.class);
                    // Status is compared as the string "200". The push screen opens only when the
                    // status matches and the room description is non-empty, and it receives the
                    // parsed info under INTENT_LAST_LIVE_DATA. Any other status, or an empty
                    // description, opens the apply screen.
                    if ("200".equals(liveRoomInfo.getStatus())) { // 已经创建过房间
                        if (!TextUtils.isEmpty(liveRoomInfo.getObj().getRoomDescribe())) {
                            Intent intent = new Intent(activity, AnchorPushStreamActivity.class);
                            intent.putExtra("INTENT_LAST_LIVE_DATA", liveRoomInfo);
                            activity.startActivity(intent);
                        } else {
                            Intent intent = new Intent(activity, ApplyAcivity.class);
                            activity.startActivity(intent);
                        }

                    } else { // 没有创建过房间
                        Intent intent = new Intent(activity, ApplyAcivity.class);
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void createRoomFail(String errorMsg) {

            }

            @Override
            public void complete() {

            }
        }).existLiveRoomHttp();

    }

    /**
     * 跳转至视频录制页面
     */
    private void jumpVideoPage() {
        int maxDuration;
        // A missing user bean or level 0 gives 60 seconds; otherwise each level adds 5 seconds,
        // e.g. level 4 gives 60 + 4 * 5 = 80.
        if (UserInfoCache.getUserBean() != null && UserInfoCache.getUserBean().getExperLevel().intValue() != 0) {
             maxDuration = 60 + UserInfoCache.getUserBean().getExperLevel().intValue() * 5;
        } else {
            maxDuration = 60;
        }
        // The cap holds the maximum at 60 seconds, so level 4's 80 becomes 60.
        if (maxDuration > 60){
            maxDuration = 60;
        }
        // Durations go to the recorder in milliseconds: a 3000 ms minimum and maxDuration * 1000
        // as the maximum, e.g. 60 becomes 60000.
        Intent intent = new Intent(activity, TCVideoRecordActivity.class);
        // 设置录制的最小时长
        intent.putExtra("record_config_min_duration", 3000);
        // 设置录制的最大时长
        intent.putExtra("record_config_max_duration", maxDuration * 1000);
        intent.putExtra("type", 3);
        intent.putExtra("record_config_touch_focus", true);
        intent.putExtra("record_config_go_editer", true);
        activity.startActivity(intent);
    }


    private void initListenter() {

    }
}
