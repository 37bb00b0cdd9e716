/*
 * Bottom sheet, full screen width and 320dp tall, that shows another anchor's avatar, nickname,
 * sex icon and room number, plus a description chosen by a type code. For type 1 it also reveals
 * the accept and reject buttons. ButterKnife binds the annotated views in initDialog, and the
 * @OnClick handler forwards the user's choice to a PkOperationInterface. The AnchorInfo given to
 * showDialog only fills the views. The one stored by setPkOperationInterface supplies the userID
 * and accelerateURL used when replying, so that setter is called before a button can act.
 */
package com.valdazo.klyz.removal.trtc.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.AnchorInfo;
import com.valdazo.klyz.removal.trtc.inner.PkOperationInterface;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class TRTCPKInviteConfirmDialog {

    private Activity activity;
    private Dialog dialog;
    @BindView(R.id.civ_dlpIo_userHead)
    CircleImageView civDlpIoUserHead;
    @BindView(R.id.rl_dlpIo_user)
    RelativeLayout rlDlpIoUser;
    @BindView(R.id.tv_dlpIo_userNick)
    TextView tvDlpIoUserNick;
    @BindView(R.id.iv_dlpIo_man)
    ImageView ivDlpIoMan;
    @BindView(R.id.tv_dlpIo_roomId)
    TextView tvDlpIoRoomId;
    @BindView(R.id.tv_dlpIo_desc)
    TextView tvDlpIoDesc;
    @BindView(R.id.ll_dlpIo_operation)
    LinearLayout llDlpIoOperation;

    /**
     * When null, tapping accept or reject only dismisses the dialog.
     */
    private PkOperationInterface pkOperationInterface;

    /**
     * The inviting side: its userID goes as the first argument of pkAccept and pkReject, and its
     * accelerateURL is copied into the reply.
     */
    private AnchorInfo anchorInfo;
    public TRTCPKInviteConfirmDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    public void setPkOperationInterface(PkOperationInterface pkOperationInterface, AnchorInfo anchorInfo) {
        this.pkOperationInterface = pkOperationInterface;
        this.anchorInfo = anchorInfo;
    }

    private void initDialog() {
        if (null == this.dialog) {
            this.dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_living_pk_invite_operation, null);
        // Binding before setContentView fills the annotated fields from the inflated view, so they
        // are usable before the dialog is ever shown.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        //设置宽度
        attributes.width = ScreenUtil.getScreenWidth(activity);
        // 320dp converted to pixels, so the sheet has the same physical height on any density.
        attributes.height = LKScreenUtil.dp2px(320.0f);
        dialog.getWindow().setAttributes(attributes);
        //设置位置
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置动画
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        //设置是否点击外部关闭Dialog
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Type 1 is an incoming invite with buttons, 2 is invite sent, -2 is invite failed and -1 is
     * rejected. Any other code leaves the description and button row as an earlier call set them.
     */
    public void showDialog(int type, AnchorInfo anchorInfo) {
        if (activity.isDestroyed()) {
            return;
        }
        if (null != this.dialog) {
            this.dialog.show();
        } else {
            initDialog();
        }
        // With a null anchorInfo the header keeps its previous content, and every case below is
        // skipped as well, so only show happens.
        if (null != anchorInfo) {
            GlideUtil.setImgUrl(activity, anchorInfo.userAvatar, civDlpIoUserHead);
            tvDlpIoUserNick.setText(anchorInfo.userName);
            // Only the exact string "0" picks live_gril; any other value, null included, gets
            // live_boy.
            if ("0".equals(anchorInfo.sex)) {
                ivDlpIoMan.setImageResource(R.mipmap.live_gril);
            } else {
                ivDlpIoMan.setImageResource(R.mipmap.live_boy);
            }
            // e.g. roomNo "10086" is shown as "ID:10086".
            tvDlpIoRoomId.setText("ID:" + anchorInfo.roomNo);
        }
        switch (type) {
            // 1：邀请弹窗，显示操作按钮
            case 1:
                if (null != anchorInfo) {
                    // The nickname and the message are joined with two spaces.
                    tvDlpIoDesc.setText(anchorInfo.userName + "  " + AppContext.getContext().getString(R.string.str_liv_pk_invite_message));
                    llDlpIoOperation.setVisibility(View.VISIBLE);
                }
                break;
            // 2：发送邀请成功，等待主播接收
            case 2:
                if (null != anchorInfo) {
                    // The nickname is wrapped in curly quotes between the start and end strings.
                    tvDlpIoDesc.setText(AppContext.getContext().getString(R.string.str_liv_pk_invite_start) + "“" + anchorInfo.userName + "”" + AppContext.getContext().getString(R.string.str_liv_pk_invite_end));
                    llDlpIoOperation.setVisibility(View.GONE);
                }
                break;
            // 邀请失败
            case -2:
                if (null != anchorInfo) {
                    tvDlpIoDesc.setText(AppContext.getContext().getString(R.string.str_liv_pk_invite) + "“" + anchorInfo.userName + "”" + AppContext.getContext().getString(R.string.str_liv_pk_invite_fail));
                    llDlpIoOperation.setVisibility(View.GONE);
                }
                break;
            // 拒绝应战
            case -1:
                if (null != anchorInfo) {
                    // A fixed message; the nickname is not used, though a non-null anchorInfo is
                    // still required to reach it.
                    tvDlpIoDesc.setText(AppContext.getContext().getString(R.string.str_liv_pk_reject_df));
                    llDlpIoOperation.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    public void dismissDialog() {
        if (activity.isDestroyed()) {
            return;
        }
        if (null != this.dialog && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /**
     * Both buttons dismiss first and then reply with an AnchorInfo built from the current user in
     * UserInfoCache, with pkType "2".
     */
    @OnClick({R.id.tv_dlpIo_reject, R.id.tv_dlpIo_accept})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_dlpIo_accept: // 应战
                dismissDialog();
                if (null != pkOperationInterface) {
                    AnchorInfo anchorInfo =  new AnchorInfo();
                    anchorInfo.pkType = "2";
                    // Appending "" turns the cached sex value into the String that AnchorInfo.sex
                    // holds.
                    anchorInfo.sex=UserInfoCache.getUserBean().getSex()+"";
                    anchorInfo.roomNo=UserInfoCache.getUserBean().getUserNo();
                    anchorInfo.userAvatar=UserInfoCache.getUserBean().getPhoto();
                    anchorInfo.userName=UserInfoCache.getUserBean().getNickname();
                    anchorInfo.userID=UserInfoCache.getUserBean().getId();
                    anchorInfo.accelerateURL = this.anchorInfo.accelerateURL;
                    // The first argument identifies the inviter; the second describes this user as
                    // the accepting side.
                    pkOperationInterface.pkAccept(this.anchorInfo.userID,anchorInfo);
                }
                break;
            case R.id.tv_dlpIo_reject: // 拒绝
                dismissDialog();
                if (null != pkOperationInterface) {

                    // Same reply as accept, except that userID is left unset.
                    AnchorInfo anchorInfo =  new AnchorInfo();
                    anchorInfo.pkType = "2";
                    anchorInfo.sex=UserInfoCache.getUserBean().getSex()+"";
                    anchorInfo.roomNo=UserInfoCache.getUserBean().getUserNo();
                    anchorInfo.userAvatar=UserInfoCache.getUserBean().getPhoto();
                    anchorInfo.userName=UserInfoCache.getUserBean().getNickname();
                    anchorInfo.accelerateURL = this.anchorInfo.accelerateURL;
                    pkOperationInterface.pkReject(this.anchorInfo.userID,anchorInfo);
                }
                break;
        }
    }
}
