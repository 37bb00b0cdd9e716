/*
 * Shows a bottom sheet with a live-room user's profile and lets the viewer follow or unfollow that
 * user, open their home page or open a further operations sheet. The constructor builds the dialog
 * and chooses the header buttons from roleType and anchorUserId. It then requests the profile, and
 * getUserInfoSuccess fills the views and the follow flag from the reply. Taps reach onClickView
 * through the ButterKnife binding. The follow button sends insertFollow or cancelFollow through
 * followPresent, and the matching callbacks flip isAttention, repaint the button and record the
 * change against liveRecId.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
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

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.trtc.bean.LiveUserInfo;
import com.valdazo.klyz.removal.trtc.callback.LiveUserInfoCallback;
import com.valdazo.klyz.removal.trtc.impl.FollowPresentImpl;
import com.valdazo.klyz.removal.trtc.impl.LiveConcernHttpImpl;
import com.valdazo.klyz.removal.trtc.impl.LiveUserInfoImpl;
import com.valdazo.klyz.removal.trtc.inner.ManagerOperationInterface;
import com.valdazo.klyz.removal.trtc.server.LivingServer;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.valdazo.klyz.ui.login.bean.StatusBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the profile callback for LiveUserInfoImpl and as the follow view for
 * FollowPresentImpl, so both presenters report their results back into this object.
 */
public class TRTCLiveUserInfoDialog implements LiveUserInfoCallback, FollowView {

    /**
     * Filled by ButterKnife.bind in initView; all these view fields are null before that call and
     * again after the binding is unbound.
     */
    @BindView(R.id.tv_ipnD_finish)
    ImageView tvIpnDFinish;
    @BindView(R.id.tv_ipnD_more)
    ImageView tvIpnDMore;
    @BindView(R.id.tv_ipnD_state)
    TextView tvIpnDState;
    @BindView(R.id.tv_ipnD_ID)
    TextView tvIpnDID;
    @BindView(R.id.tv_ipnD_userName)
    TextView tvIpnDUserName;
    @BindView(R.id.ll_ipnD_signOne)
    TextView llIpnDSignOne;
    @BindView(R.id.ll_ipnD_signTwo)
    TextView llIpnDSignTwo;
    @BindView(R.id.ll_ipnD_signThree)
    TextView llIpnDSignThree;
    @BindView(R.id.ll_ipnD_signAdd)
    TextView llIpnDSignAdd;
    @BindView(R.id.ll_ipnD_address)
    LinearLayout llIpnDAddress;
    @BindView(R.id.ll_ipnD_sign)
    LinearLayout llIpnDSign;
    @BindView(R.id.tv_ipnD_address)
    TextView tvIpnDAddress;
    @BindView(R.id.tv_ipnD_gzNum)
    TextView tvIpnDGzNum;
    @BindView(R.id.tv_ipnD_fansNum)
    TextView tvIpnDFansNum;
    @BindView(R.id.tv_ipnD_type)
    TextView tvIpnDType;
    @BindView(R.id.civ_ipnD_headImg)
    CircleImageView civIpnDHeadImg;
    private Activity activity;
    private String userId, userNick;
    private String roomId, liveRecId;
    private Dialog dialog;
    private LiveUserInfo.ObjBean userBean;
    /**
     * Starts as the caller's value. initView changes it to -1 when userId is the logged-in user,
     * but only after the header layout has already been chosen from the original value.
     */
    private int roleType;//角色类型，-1用户本人
    private String anchorUserId;//房间主播用户ID
    private FollowPresentImpl followPresent;
    /**
     * Only 1 is drawn as followed. A tap sends a follow only when this is exactly 0 and sends an
     * unfollow for any other value.
     */
    private int isAttention;
    private boolean isRoomStatus;//是否是房管
    /**
     * Created on the first tap of the more button and reused after that, so it keeps the roleType
     * that was current at that first tap.
     */
    private TRTCLiveUserCzMoreDialog userCzMoreDialog;
    private ManagerOperationInterface managerOperationInterface;
    private boolean isSpeak;

    /**
     * Order matters here: the dialog must exist before initView sets its content and window, and
     * the profile request is sent only after the views are bound, because its success callback
     * writes into them.
     */
    public TRTCLiveUserInfoDialog(Activity activity, String userId, String userNick, String roomId, String liveRecId, int roleType,String anchorUserId, ManagerOperationInterface managerOperationInterface) {
        this.activity = activity;
        this.userId = userId;
        this.userNick = userNick;
        this.roomId = roomId;
        this.liveRecId = liveRecId;
        this.roleType = roleType;
        this.anchorUserId = anchorUserId;
        this.managerOperationInterface = managerOperationInterface;
        if (null == dialog)
            dialog = new Dialog(activity, R.style.BottomDialog);
        initView();
        new LiveUserInfoImpl(this).getRoomUserInfo(roomId, userId);
        followPresent = new FollowPresentImpl(this);
    }


    private void initView() {

        View view = LayoutInflater.from(activity).inflate(R.layout.live_person_new_dialog, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        // For roles 1 and 2, with userId "A" and anchorUserId "B", close is hidden, more is shown
        // and the label reads 打赏; if userId equals the anchor, close is shown instead. Role -1
        // always shows close. Any other roleType leaves both buttons and the label as inflated.
        // The label text stays only until getUserInfoSuccess replaces it with a number.
        switch (roleType) {
            case -1:
                tvIpnDFinish.setVisibility(View.VISIBLE);
                tvIpnDMore.setVisibility(View.GONE);
                tvIpnDType.setText("打赏");
                break;
            case 0://显示收益
                if (!TextUtils.isEmpty(userId) && userId.equals(anchorUserId)) {
                    tvIpnDFinish.setVisibility(View.VISIBLE);
                    tvIpnDMore.setVisibility(View.GONE);
                } else {
                    tvIpnDFinish.setVisibility(View.GONE);
                    tvIpnDMore.setVisibility(View.VISIBLE);
                }
                tvIpnDType.setText("收益");
                break;
            case 1:
            case 2://显示打赏
                if (!TextUtils.isEmpty(userId) && userId.equals(anchorUserId)) {
                    tvIpnDFinish.setVisibility(View.VISIBLE);
                    tvIpnDMore.setVisibility(View.GONE);
                } else {
                    tvIpnDFinish.setVisibility(View.GONE);
                    tvIpnDMore.setVisibility(View.VISIBLE);
                }
                tvIpnDType.setText("打赏");
                break;
        }

        // Forces self-view to -1. Because the switch above has already run, this only affects the
        // more dialog and which total getUserInfoSuccess shows.
        if (UserInfoCache.getUserBean().getId().equals(userId))
            roleType = -1;

        // Sets full screen width and a fixed 341 dp height, anchored to the bottom with the slide
        // animation style; a tap outside closes the sheet.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = LKScreenUtil.getScreenWidth();
        lp.height = LKScreenUtil.dp2px(341.0F);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.tv_ipnD_state, R.id.tv_ipnD_finish, R.id.tv_ipnD_more, R.id.tv_ipnD_privateMsg, R.id.tv_ipnD_report, R.id.tv_ipnD_call,  R.id.rl_ipnD_head})
    public void onClickView(View view) {
        switch (view.getId()) {
            // Opens the viewed user's home page and closes this sheet. Nothing happens when userId
            // is empty.
            case R.id.rl_ipnD_head:
                if (TextUtils.isEmpty(userId))
                    return;
                Intent intent = new Intent();
                intent.setClass(activity, PersonalHomePageActivity.class);
                intent.putExtra("INTENT_OTHER_USER_ID",userId);
                activity.startActivity(intent);
                dialogDismiss();
                break;
            case R.id.tv_ipnD_call:
                break;
            case R.id.tv_ipnD_report:
                break;
            case R.id.tv_ipnD_finish:
                dialogDismiss();
                break;
            case R.id.tv_ipnD_more:
                if (userCzMoreDialog == null)
                    userCzMoreDialog = new TRTCLiveUserCzMoreDialog(activity, userId, userNick,roomId, roleType,managerOperationInterface);

                userCzMoreDialog.showDialog(false);
                break;
            case R.id.tv_ipnD_state:
                if (TextUtils.isEmpty(userId))
                    return;
                // Following oneself is refused with a toast before any request is sent. An empty
                // logged-in id is treated as logged out, so the login screen opens instead.
                if (TextUtils.equals(userId, UserInfoCache.getUserBean().getId())) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_cbf_not_gz_myself));
                    return;
                }
                if (!UserInfoCache.getUserBean().getId().equals("")) {
                    // Both branches send the same two keys. The follow passes the map as it is,
                    // while the unfollow first wraps it through RequestUtil.getRequestData.
                    if (0 == isAttention) {//未关注
                        Map<String, Object> params = new HashMap<>();
                        params.put("firstRelatePerson", UserInfoCache.getUserBean().getId());
                        params.put("relatedPerson", userId);
                        followPresent.insertFollow(params);
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("firstRelatePerson", UserInfoCache.getUserBean().getId());
                        params.put("relatedPerson", userId);
                        followPresent.cancelFollow(RequestUtil.getRequestData(params));
                    }
                } else {
                    LoginUtils.showLogin(activity);
                }
                break;
            case R.id.tv_ipnD_privateMsg:
                break;
        }
    }

    /**
     * Both show and dismiss do nothing once the activity is destroyed. They act only when the
     * dialog's shown state would change, so repeated calls have no effect.
     */
    public void showDialog() {
        if (activity.isDestroyed())
            return;
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dialogDismiss() {
        if (activity.isDestroyed())
            return;
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : false;
    }

    @Override
    public void getUserInfoSuccess(LiveUserInfo data) {
        // A reply with no data or no obj is ignored, and the views stay as initView left them.
        if (null == data || null == data.getObj())
            return;
        userBean = data.getObj();
        // Any isManager value other than "0" marks the user as a room manager.
        if ("0".equals(userBean.getIsManager())) {//普通用户
            isRoomStatus = false;
        } else {
            isRoomStatus = true;
        }
        GlideUtil.setImgUrl(activity, userBean.getPhoto(), R.mipmap.default_head_img, civIpnDHeadImg);
        tvIpnDUserName.setText(userBean.getNickname());
        tvIpnDID.setText("ID:" + userBean.getUserNo());
        tvIpnDAddress.setText("位置");
        tvIpnDGzNum.setText(String.valueOf(userBean.getLikeNum()));
        tvIpnDFansNum.setText(userBean.getNumberFans());
        // Taken from the server, so the first follow tap sends the request that matches the state
        // on screen.
        isAttention = userBean.getIsAttention();
        setAttentionState(isAttention);
        // Role 0 shows the received total. Every other value, including the -1 set for self-view,
        // shows the sent total; both are formatted by LivingServer.switchNum.
        if (roleType == 0) {
            tvIpnDType.setText(LivingServer.getInstance().switchNum(userBean.getAcceptTotal()));
        } else {
            tvIpnDType.setText(LivingServer.getInstance().switchNum(userBean.getSendTotal()));
        }

    }

    @Override
    public void getUserInfoFail(String errMsg) {
        // On failure the views keep their initial content.
        ToastUtils.showShort("获取个人信息失败");
    }

    /**
     * A value of 1 shows 已关注 in grey. A value of 0, or any other value, shows the red "+ 关注"
     * prompt.
     */
    private void setAttentionState(int isFocus) {
        if (1 == isFocus) {
            tvIpnDState.setText("已关注");
            tvIpnDState.setTextColor(Color.parseColor("#969697"));
        } else {
            tvIpnDState.setText("+ 关注");
            tvIpnDState.setTextColor(Color.parseColor("#FF4B3D"));
        }
    }

    @Override
    public void insertFollow(StatusBean bean) {
        // Only a code of exactly "200" counts as success, and a null code counts as failure. On
        // success the flag and button update without fetching the profile again, and the follow is
        // also saved for liveRecId with "add". The LiveConcernHttpImpl is built with null, and its
        // result is not read here.
        if ("200".equals(bean.getCode())) {
            isAttention = 1;
            setAttentionState(isAttention);
            new LiveConcernHttpImpl(null).saveLiveConcern(liveRecId, "add");
        } else {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_gz_fail));
        }
    }

    @Override
    public void cancelFollow(StatusBean bean) {
        // Works like insertFollow: it sets isAttention to 0 and saves "remove". A failure shows
        // the same toast as a failed follow.
        if ("200".equals(bean.getCode())) {
            isAttention = 0;
            setAttentionState(isAttention);
            new LiveConcernHttpImpl(null).saveLiveConcern(liveRecId, "remove");
        } else {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_gz_fail));
        }
    }

    @Override
    public void isFocus(String errMsg) {

    }

    @Override
    public void complete() {

    }
}
