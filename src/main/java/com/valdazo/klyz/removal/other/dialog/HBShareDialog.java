/*
 * Builds a full-screen, bottom-anchored dialog showing a picture loaded from fmPic, the title
 * prefixed with "@", and descStr. During initDialog, ButterKnife assigns the annotated view
 * fields, which the rest of initDialog then fills. onClickView handles every click: close
 * dismisses, the two share options pass rlLhsIAll to ShareUtils.shareHB with the Wechat or
 * WechatMoments name, and the save option draws that same layout into a bitmap and saves it
 * through SavePictureUtils. Callers construct the dialog, then call showDialog.
 */
package com.valdazo.klyz.removal.other.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.belnoto.common.interf.OnSavePicture;
import com.belnoto.common.utils.SavePictureUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.utils.NoFastClickUtils;
import com.valdazo.klyz.utils.ShareUtils;

public class HBShareDialog {


    private Dialog dialog;
    private Activity activity;
    private String fmPic, title, descStr;

    /**
     * The dialog is built inside the constructor, so the activity must already be usable for
     * inflation and window access at this point.
     */
    public HBShareDialog(Activity context, String fmPic, String name, String descStr) {
        this.activity = context;
        this.fmPic = fmPic;
        this.title = name;
        this.descStr = descStr;

        initDialog();
    }

    private void initDialog() {
        // The Dialog is created once and reused. A later initDialog call only replaces its content
        // and rebinds the views.
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_hb_share_item, null);
        // Binding must come before the setText and image-loading lines below, because those fields
        // are null until ButterKnife assigns them.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        GlideUtil.setImgUrl(activity, fmPic, ivLhsIPic);

        // With title "abc" this shows "@abc". A null title becomes "@null" through string
        // concatenation.
        tvLhsIName.setText("@"+title);
        tvLhsIDesc.setText(descStr);

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The width and height both come from the display metrics, so on a 1080×2340 screen the
        // window is 1080×2340. Gravity and animation then apply to that full-size window.
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = activity.getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }


    /**
     * These fields are package-private so that HBShareDialog_ViewBinding, in the same package, can
     * assign and clear them.
     */
    @BindView(R.id.rl_lhsI_all)
    LinearLayout rlLhsIAll;
    @BindView(R.id.iv_lhsI_pic)
    ImageView ivLhsIPic;
    @BindView(R.id.tv_lhsI_name)
    TextView tvLhsIName;
    @BindView(R.id.tv_lhsI_desc)
    TextView tvLhsIDesc;

    @OnClick({R.id.iv_lhsI_close, R.id.layout_weChat, R.id.layout_circle, R.id.layout_xia_zai})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_lhsI_close:
                dismissDialog();
                break;
            case R.id.layout_weChat:
                // Both share paths send rlLhsIAll, so what is shared is the rendered picture, name
                // and description block.
                ShareUtils.shareHB(rlLhsIAll, activity, Wechat.NAME);
                break;
            case R.id.layout_circle:
                ShareUtils.shareHB(rlLhsIAll, activity, WechatMoments.NAME);
                break;
            case R.id.layout_xia_zai:
                // The save is skipped entirely when NoFastClickUtils.isFastDoubleClick returns
                // true, so no second bitmap or file is produced.
                if (NoFastClickUtils.isFastDoubleClick()){
                    return;
                }
                // The bitmap comes from the same rlLhsIAll view that the share options use, so the
                // saved image matches what is shared.
                Bitmap viewBitmap = ImageUtils.view2Bitmap(rlLhsIAll);
                SavePictureUtils.savePicture(activity, viewBitmap, new OnSavePicture() {
                    @Override
                    public void savePictureSuccess(String path) {
                        // On success, a short toast shows that includes the saved path. On
                        // failure, a different toast shows with no path.
                        ToastUtils.showShort("保存成功" + path);
                    }

                    @Override
                    public void savePictureFailure() {
                        ToastUtils.showShort("保存失败");
                    }
                });
                break;
        }
    }

    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        } else {
            initDialog();
        }
    }

    /**
     * Does nothing when the dialog is null or not currently showing.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
