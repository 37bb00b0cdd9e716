/*
 * Shows a full-width, 220dp-tall bottom sheet whose options each open PushActivity with a
 * different "type" extra. The constructor builds the dialog right away, and ButterKnife binds the
 * inflated view so clicks on four ids reach onClickView. Each accepted click first dismisses the
 * sheet and then, depending on the id, starts the next screen, with the VIP option checking the
 * cached user first.
 */
package com.valdazo.klyz.removal.im.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.activity.ApplyAcivity;
import com.valdazo.klyz.removal.trtc.bean.CreateLiveRoomInfo;
import com.valdazo.klyz.removal.trtc.callback.CreateRoomHttpCallback;
import com.valdazo.klyz.removal.trtc.impl.CreateRoomHttpImpl;
import com.valdazo.klyz.removal.trtc.trtclive.AnchorPushStreamActivity;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.pomeloring.activity.PushActivity;
import com.valdazo.klyz.utils.NoFastClickUtils;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;

public class ChooseCircleDialog {
    private Dialog dialog;
    private Activity activity;

    /**
     * The dialog is fully built here, so showDialog can be called straight after construction.
     */
    public ChooseCircleDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    /**
     * Filled by ButterKnife.bind in initDialog; set back to null when the binding is cleared.
     */
    @BindView(R.id.ll_start_live)
    LinearLayout llStartLive;
    @BindView(R.id.ll_start_video)
    LinearLayout llStartVideo;

    private void initDialog() {
        if (dialog == null)
            dialog = new Dialog(activity, R.style.BottomDialog);

        // Inflating with a null parent ignores the layout root's own size params; the window size
        // set below decides the sheet's size instead.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_circle, null);
        // Binding must come after inflation, since it looks the option views up in contentView and
        // attaches the click listeners that call onClickView.
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);

        // Window attributes are a WindowManager.LayoutParams, which is why the value is cast back
        // when it is set.
        ViewGroup.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ScreenUtil.getScreenWidth(activity);
        layoutParams.height = LKScreenUtil.dp2px(220f);
        dialog.getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);

        initListenter();
    }

    @OnClick({R.id.ll_start_live, R.id.ll_start_video, R.id.ll_video_link, R.id.tv_dcl_close})
    public void onClickView(View v) {
        // A rapid repeat click returns here before anything else, so the sheet stays open and no
        // screen starts.
        if (NoFastClickUtils.isFastDoubleClick()) {
            return;
        }
        // Dismissal happens before the switch, so tv_dcl_close, which has no case, only closes the
        // sheet.
        dismissDialog();
        switch (v.getId()) {
            case R.id.ll_start_video: //短视频
                Intent intentvideo = new Intent(activity, PushActivity.class);
                intentvideo.putExtra("type", "video");
                activity.startActivity(intentvideo);
                break;
            case R.id.ll_video_link: //视频连线
                // A user with isVip 0 gets a toast and no new screen; any other value opens the
                // "goods" flow.
                if (UserInfoCache.getUserBean().getIsVip() == 0) {
                    ToastUtils.showShort("VIP开放此功能");
                } else {
                    Intent intentvideolink = new Intent(activity, PushActivity.class);
                    intentvideolink.putExtra("type", "goods");
                    activity.startActivity(intentvideolink);
                }
                break;
            case R.id.ll_start_live://直播
                Intent intent = new Intent(activity, PushActivity.class);
                intent.putExtra("type", "text");
                activity.startActivity(intent);
                break;
        }
    }

    private void initListenter() {
    }

    public boolean isShowing() {
        if (dialog == null)
            return true;
        return dialog.isShowing();
    }

    /**
     * Both methods check the current state first, so repeated show or dismiss calls do nothing
     * extra.
     */
    public void showDialog() {
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    private void createRoom() {
        CreateRoomHttpImpl createRoomHttpImpl = new CreateRoomHttpImpl(new CreateRoomHttpCallback() {
            @Override
            public void createRoomSuccess(String data) {
                try {
                    CreateLiveRoomInfo result = GsonUtil.fromJson(data, CreateLiveRoomInfo.class);
                    if ("200".equals(result.getStatus()) && !TextUtils.isEmpty(result.getObj().getRoomDescribe())) {
                        Intent intent = new Intent(activity, AnchorPushStreamActivity.class);
                        intent.putExtra("INTENT_LAST_LIVE_DATA", result);
                        activity.startActivity(intent);
                    } else {
                        Intent i = new Intent(activity, ApplyAcivity.class);
                        activity.startActivity(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void complete() {
            }

            @Override
            public void createRoomFail(String strErrCode) {
            }
        });

        createRoomHttpImpl.existLiveRoomHttp();
    }

}
