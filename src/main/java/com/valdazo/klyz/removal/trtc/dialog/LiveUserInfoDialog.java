/*
 * Shows a centered profile card for one user in a live room and routes the card's buttons to
 * follow, connect-mic, profile and moderation actions. The constructor sends two requests at once:
 * one for the room profile and one for whether the signed-in user already follows this user. Their
 * replies arrive in the anonymous LiveUserInfoCallback and in this class's FollowView methods.
 * showDialog inflates the layout, picks which controls appear from the host flag, the admin roles,
 * modleType and the room type, then replays any profile reply that arrived early. onClick later
 * reads the fields those replies write (isAttention, isSpeak, isRoomStatus, isaite), and
 * showDialog reads the setters' values, so the setters must run before it.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.gift.bean.UserInfoResult;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.trtc.bean.LiveUserInfo;
import com.valdazo.klyz.removal.trtc.bean.UserInfo;
import com.valdazo.klyz.removal.trtc.callback.LiveConcernHttpCallback;
import com.valdazo.klyz.removal.trtc.callback.LiveUserInfoCallback;
import com.valdazo.klyz.removal.trtc.callback.UserInfoView;
import com.valdazo.klyz.removal.trtc.impl.FollowPresentImpl;
import com.valdazo.klyz.removal.trtc.impl.LiveConcernHttpImpl;
import com.valdazo.klyz.removal.trtc.impl.LiveUserInfoImpl;
import com.valdazo.klyz.removal.trtc.view.PopPersonOperationView;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LiveUserInfoDialog implements UserInfoView, View.OnClickListener, FollowView {
    private Activity activity;
    private Dialog dialog;
    /**
     * Compared with Constant.LIVE_PULL in showDialog and insertFollow. That value shows the call
     * row and hides the lahei row, and any other value does the reverse.
     */
    private int type;
    private String userId, roomId, liveRecId, name;
    private ImageView imgHead, iv_ipi_finish, iv_ipi_finish_audience, kuang;
    /**
     * Stays 0 until the follow-status reply arrives, becomes 1 after a successful follow and
     * returns to 0 after a successful unfollow. onClick treats 0 as not followed and any other
     * value as followed.
     */
    private int isAttention;
    /**
     * isZhuBo is copied from showLianMai on each showDialog and passed on to
     * PopPersonOperationView.
     */
    private boolean isSuperAdmin, isRoomAdmin, isZhuBo;
    private TextView tvName, tvId, tvFenSi, tvGuanZhu, tvLiWu, tvDianZan, tvGuanZhuState;
    private LinearLayout layout_call, layoutAction, layoutMsg, layoutReport, layoutLaHei;
    private LiveUserInfo.ObjBean userBean;
    /**
     * Both come from the last rendered profile reply and go to PopPersonOperationView; they stay
     * false until a reply with a non-null obj is rendered.
     */
    private boolean isRoomStatus, isSpeak;
    private Handler mHandler;
    private Intent intent;
    /**
     * Becomes true only once a status-200 reply with a non-null obj has been rendered; the
     * layout_call button refuses to act until then.
     */
    private boolean isaite = false;
    private FollowPresentImpl followPresent;
    private Click click;
    private CallBack callBack;
    private ImageView sex;//男女用户
    private ImageView iv_ipi_more, lmVoice, lmVideo;
    private boolean showLianMai = false, modleType;//设置连麦
    /**
     * showDialog uses this to keep admin controls off the host's own card. It is null unless
     * setHandler was called, and then no userId matches it.
     */
    private String zhuBoUserId;
    private RelativeLayout rlLmAll;
    private CallLianMai callLianMai;
    private LiveUserInfoCallback userInfoCallback;
    private LiveUserInfo pendingUserInfo;

    public void setModleType(boolean modleType) {//设置隐藏连麦
        this.modleType = modleType;
    }

    /**
     * Sets only the handler and leaves zhuBoUserId as it was, unlike setHandler.
     */
    public void setMoreData(Handler mHandler) {
        this.mHandler = mHandler;
    }

    public void setHandler(Handler mHandler, String zhuBoUserId) {
        this.mHandler = mHandler;
        this.zhuBoUserId = zhuBoUserId;
    }

    public void setCallLianMai(CallLianMai callLianMai) {
        this.callLianMai = callLianMai;
    }

    public interface Click {
        void guanZhu(boolean isGuanzhu);

        void callta(UserInfo userBean);
    }

    public interface CallBack {
        void lahei(UserInfo userBean);
    }

    public interface CallLianMai {
        /**
         * setLMType is 1 from the voice button and 2 from the video button, and the target is this
         * card's userId and name.
         */
        void lianMai(int setLMType, String targetUserId, String targetUserName);
    }

    public void setClick(Click click) {
        this.click = click;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * showDialog reads this flag and then resets it to false, so it must be set again before every
     * show that needs host controls.
     */
    public void setShowLianMai(boolean showLianMai) {
        this.showLianMai = showLianMai;//是否是主播
    }

    /**
     * Needs UserInfoCache.getUserBean() to be non-null, since both requests read the signed-in
     * user's id from it.
     */
    public LiveUserInfoDialog(Activity activity, int type, String userId, String roomId, String liveRecId, String name, boolean isSuperAdmin, boolean isRoomAdmin) {
        this.activity = activity;
        this.type = type;
        this.userId = userId;
        this.roomId = roomId;
        this.liveRecId = liveRecId;
        this.name = name;
        this.isSuperAdmin = isSuperAdmin;//超级管理员身份
        this.isRoomAdmin = isRoomAdmin;//是否是房管理员
        dialog = new Dialog(activity, R.style.BottomDialog);
        // Responses land in this callback and write straight into views that are assigned only in
        // showDialog; a response that arrives before the layout is inflated is held until then.
        LiveUserInfoImpl userInfoPresent = new LiveUserInfoImpl(userInfoCallback = new LiveUserInfoCallback() {
            @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
            @Override
            public void getUserInfoSuccess(LiveUserInfo t) {
                if (imgHead == null) {
                    pendingUserInfo = t;
                    return;
                }
                // A null reply or any status other than 200 shows the fetch-failed toast. A status
                // of 200 with a null obj changes nothing and leaves isaite false.
                if (null != t && t.getStatus() == 200) {
                    userBean = t.getObj();
                    if (userBean != null) {
                        GlideUtil.setImgUrl(activity, userBean.getPhoto(), R.mipmap.default_head_img, imgHead);
                        tvName.setText(userBean.getNickname());
                        tvId.setText("ID:" + userBean.getUserNo());
                        tvGuanZhu.setText(String.valueOf(userBean.getAttention()));
                        tvFenSi.setText(String.valueOf(userBean.getNumberFans()));
                        // Both totals go through zhuanWan, so an accept total of "123456" is shown
                        // as "12.34W" and "9999" is shown as-is.
                        tvDianZan.setText(zhuanWan(userBean.getAcceptTotal()));//映票获取
                        tvLiWu.setText(zhuanWan(userBean.getSendTotal()));//映票赠送
                        // Putting the constant first means a null flag cannot throw. A null
                        // manager flag yields false, and a null forbidden flag yields true.
                        if ("0".equals(userBean.getIsManager())) {
                            isRoomStatus = true;
                        } else {
                            isRoomStatus = false;
                        }
                        if ("0".equals(userBean.getForbidden())) {
                            isSpeak = false;//能说话
                        } else {
                            isSpeak = true;//不能说话
                        }
                        // Sex 0 picks the girl icon, and every other value picks the boy icon.
                        if (userBean.getSex() == 0) {
                            sex.setBackground(activity.getResources().getDrawable(R.mipmap.live_gril));
                        } else {
                            sex.setBackground(activity.getResources().getDrawable(R.mipmap.live_boy));
                        }

                        // The frame is shown only for a VIP flag of "1" with a noble level above
                        // 0. Levels 1 to 4 each pick a frame image; a higher level leaves the
                        // frame visible with whatever background it already had.
                        if (userBean.getIsVip().equals("1") && userBean.getNobleLevel() > 0) {
                            kuang.setVisibility(View.VISIBLE);
                            switch (userBean.getNobleLevel()) {
                                case 1:
                                    kuang.setBackground(activity.getResources().getDrawable(R.mipmap.wd_qingtong));
                                    break;
                                case 2:
                                    kuang.setBackground(activity.getResources().getDrawable(R.mipmap.wd_baiyin));
                                    break;
                                case 3:
                                    kuang.setBackground(activity.getResources().getDrawable(R.mipmap.wd_huangjin));
                                    break;
                                case 4:
                                    kuang.setBackground(activity.getResources().getDrawable(R.mipmap.wd_zhizun));
                                    break;
                            }
                        } else {
                            kuang.setVisibility(View.GONE);
                        }
                        isaite = true;
                    }
                } else {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_view_get_person_info));
                }
            }

            @Override
            public void getUserInfoFail(String error) {
                // Failures are only logged, so the card keeps its layout defaults and isaite stays
                // false.
                Log.i("fail", error);
            }

            @Override
            public void complete() {

            }
        });
        // The profile request is keyed by roomId and the signed-in user's id. The follow check
        // sends myUserId and attentionerId wrapped by RequestUtil.getRequestData.
        userInfoPresent.getRoomUserInfo(roomId, UserInfoCache.getUserBean().getId());
        followPresent = new FollowPresentImpl(this);
        Map map = new HashMap<>();
        map.put("myUserId", UserInfoCache.getUserBean().getId());
        map.put("attentionerId", userId);
        followPresent.isFocus(RequestUtil.getRequestData(map));
    }

    public void showDialog() {
        // Returns before inflating when the activity is destroyed. Any held profile reply then
        // stays pending.
        if (activity.isDestroyed()) {
            return;
        }
        // Each call inflates a fresh view and rebinds every view field, so later replies write
        // into the newest layout.
        View view = LayoutInflater.from(activity).inflate(R.layout.live_person_info, null);
        dialog.setContentView(view);
        layout_call = view.findViewById(R.id.layout_call);
        layoutAction = view.findViewById(R.id.layout_action);
        layoutMsg = view.findViewById(R.id.layout_msg);
        layoutReport = view.findViewById(R.id.layout_report);
        layoutLaHei = view.findViewById(R.id.layout_lahei);
        imgHead = view.findViewById(R.id.img_head);
        tvFenSi = view.findViewById(R.id.tv_fensi);
        tvName = view.findViewById(R.id.tv_name);
        kuang = view.findViewById(R.id.kuang);
        tvId = view.findViewById(R.id.tv_id);
        tvDianZan = view.findViewById(R.id.tv_dianzan);
        tvGuanZhu = view.findViewById(R.id.tv_guanzhu);
        tvLiWu = view.findViewById(R.id.tv_liwu);
        tvGuanZhuState = view.findViewById(R.id.tv_guanzhu_state);
        sex = view.findViewById(R.id.sex);
        iv_ipi_finish = view.findViewById(R.id.iv_ipi_finish);
        iv_ipi_finish_audience = view.findViewById(R.id.iv_ipi_finish_audience);
        iv_ipi_more = view.findViewById(R.id.iv_ipi_more);
        lmVoice = view.findViewById(R.id.iv_lpi_lmVoice);
        lmVideo = view.findViewById(R.id.iv_lpi_lmVideo);
        rlLmAll = view.findViewById(R.id.rl_lpi_lmAll);
        // Host cards show the close, more and connect-mic controls, while guest cards show only
        // the audience close button. The admin checks below can override either choice.
        if (showLianMai) {//主播身份
            isZhuBo = true;
            iv_ipi_finish.setVisibility(View.VISIBLE);
            iv_ipi_finish_audience.setVisibility(View.GONE);
            iv_ipi_more.setVisibility(View.VISIBLE);
            rlLmAll.setVisibility(View.VISIBLE);
        } else {//游客身份
            isZhuBo = false;
            iv_ipi_finish.setVisibility(View.GONE);
            iv_ipi_finish_audience.setVisibility(View.VISIBLE);
            iv_ipi_more.setVisibility(View.GONE);
            rlLmAll.setVisibility(View.GONE);
        }
        // A super admin viewing anyone other than the host or themselves gets the close and more
        // buttons but not the connect-mic row. Super admins never reach the room-admin branch,
        // which grants the same controls under the same conditions.
        if (isSuperAdmin) {//超级管理身份
            if (!TextUtils.isEmpty(userId) && !userId.equals(zhuBoUserId) && !userId.equals(zhuBoUserId) && !userId.equals(UserInfoCache.getUserBean().getId())) {
                iv_ipi_finish.setVisibility(View.VISIBLE);
                iv_ipi_finish_audience.setVisibility(View.GONE);
                iv_ipi_more.setVisibility(View.VISIBLE);
                rlLmAll.setVisibility(View.GONE);
            }
        } else {//身份为管理员
            if (isRoomAdmin) {
                if (!TextUtils.isEmpty(userId) && !userId.equals(zhuBoUserId) && !userId.equals(UserInfoCache.getUserBean().getId())) {
                    iv_ipi_finish.setVisibility(View.VISIBLE);
                    iv_ipi_finish_audience.setVisibility(View.GONE);
                    iv_ipi_more.setVisibility(View.VISIBLE);
                    rlLmAll.setVisibility(View.GONE);
                }
            }
        }
        // modleType overrides every branch above and hides the connect-mic row.
        if (modleType) {
            rlLmAll.setVisibility(View.GONE);
        }
        showLianMai = false;//每次显示后恢复初始值
        iv_ipi_finish.setOnClickListener(this);
        iv_ipi_finish_audience.setOnClickListener(this);
        iv_ipi_more.setOnClickListener(this);
        lmVoice.setOnClickListener(this);
        lmVideo.setOnClickListener(this);

        layoutAction.setOnClickListener(this);
        layoutMsg.setOnClickListener(this);
        layoutReport.setOnClickListener(this);

        layout_call.setOnClickListener(this);
        imgHead.setOnClickListener(this);
        // The lahei row gets its click listener only outside LIVE_PULL rooms, so its onClick
        // branch can run only there.
        if (type == Constant.LIVE_PULL) {
            layoutLaHei.setVisibility(View.GONE);
            layout_call.setVisibility(View.VISIBLE);
        } else {
            layoutLaHei.setVisibility(View.VISIBLE);
            layoutLaHei.setOnClickListener(this);
            layout_call.setVisibility(View.GONE);
        }

        // The field is cleared before the replay so a later showDialog cannot show the same reply
        // again. imgHead is set by now, so the callback renders the reply instead of storing it.
        if (pendingUserInfo != null) {
            LiveUserInfo pending = pendingUserInfo;
            pendingUserInfo = null;
            userInfoCallback.getUserInfoSuccess(pending);
        }
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is 75% of the screen, for example 810 px on a 1080 px wide display; the height
        // follows the content.
        params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.75);
        params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public void dialogDismiss() {
        // Returns early once the host activity is destroyed, so no dismiss is attempted on a
        // window being torn down.
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void cancel() {
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void insertFollow(StatusBean t) {
        // On status "200" the card marks the user followed and restyles the label. In LIVE_PULL
        // rooms it also calls click, which must have been set by then. It then posts an "add"
        // concern for liveRecId.
        if (t != null && t.getStatus().equals("200")) {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_gma_already_gz));
            isAttention = 1;
            tvGuanZhuState.setText(AppContext.getContext().getString(R.string.str_gma_already_gz));
            tvGuanZhuState.setTextColor(activity.getResources().getColor(R.color.light_black));
            if (type == Constant.LIVE_PULL) {
                click.guanZhu(true);
            }
            getAddConcern();
        } else {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_gz_fail));
        }
    }

    @Override
    public void isFocus(String t) {
        // Reads an int "isAttention" from the JSON reply: 1 shows the followed label in light
        // black, and any other value shows "+" plus the follow label in orangered. Any exception,
        // such as a bad body or a missing key, is printed and the label is left unchanged.
        try {
            JSONObject jsonObject = new JSONObject(t);
            isAttention = jsonObject.getInt("isAttention");
            if (isAttention == 1) {
                tvGuanZhuState.setText(AppContext.getContext().getString(R.string.str_gma_already_gz));
                tvGuanZhuState.setTextColor(activity.getResources().getColor(R.color.light_black));
            } else {
                tvGuanZhuState.setText("+" + AppContext.getContext().getString(R.string.str_gma_gz));
                tvGuanZhuState.setTextColor(activity.getResources().getColor(R.color.orangered));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelFollow(StatusBean t) {
        // Success resets isAttention to 0, so the next follow-row click sends a follow again, and
        // then posts a "remove" concern.
        if (t != null && t.getStatus().equals("200")) {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_gz_cancel));
            isAttention = 0;
            getRemoveConcern();
        } else {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_cancel_fail));
        }
    }

    private void getAddConcern() {
        // Fire-and-forget: every callback is empty, so the result of the concern request is
        // ignored. getRemoveConcern differs only in sending "remove".
        LiveConcernHttpImpl liveConcernHttp = new LiveConcernHttpImpl(new LiveConcernHttpCallback() {
            @Override
            public void liveConcernSuccess(String t) {

            }

            @Override
            public void liveConcernFail(String error) {
            }

            @Override
            public void complete() {

            }
        });
        liveConcernHttp.saveLiveConcern(liveRecId, "add");
    }

    private void getRemoveConcern() {
        LiveConcernHttpImpl liveConcernHttp = new LiveConcernHttpImpl(new LiveConcernHttpCallback() {
            @Override
            public void liveConcernSuccess(String t) {

            }

            @Override
            public void liveConcernFail(String error) {
            }

            @Override
            public void complete() {

            }
        });
        liveConcernHttp.saveLiveConcern(liveRecId, "remove");
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void success(UserInfoResult result) {
    }

    @Override
    public void error(String msg) {
        Log.i("fail", msg);
    }

    @Override
    public void onClick(View v) {
        // Branches that return early, such as the self checks, leave the dialog open; most other
        // branches close it.
        switch (v.getId()) {
            case R.id.layout_call:
                // The card closes only after profile data has loaded and the user is not the
                // signed-in user; before data loads a toast is shown instead.
                if (isaite) {
                    if (TextUtils.equals(userId, UserInfoCache.getUserBean().getId())) {
                        ToastUtils.showShort(AppContext.getContext().getString(R.string.str_view_no_at_myself));
                        return;
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_view_net_ys));
                }
                break;
            case R.id.iv_lpi_lmVoice:
                if (callLianMai != null) {
                    callLianMai.lianMai(1, userId, name);//lianmai
                }
                dismiss();
                break;
            case R.id.iv_lpi_lmVideo:
                if (callLianMai != null) {
                    callLianMai.lianMai(2, userId, name);//lianmai
                }
                dismiss();
                break;
            case R.id.layout_msg:
                // Stores 1 under "isGroup"/"mark" through SpUtils before closing; a self card
                // shows a toast and stays open.
                if (TextUtils.equals(userId, UserInfoCache.getUserBean().getId())) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_view_no_send_msg));
                    return;
                }
                SpUtils.put(activity, "isGroup", "mark", 1);
                dismiss();
                break;
            case R.id.layout_action:
                // An empty userId does nothing, and a self card shows a toast. Otherwise
                // isAttention decides between follow and quxiao.
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                if (TextUtils.equals(userId, UserInfoCache.getUserBean().getId())) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_cbf_not_gz_myself));
                    return;
                }
                // An empty cached id counts as not signed in and opens login instead. The dialog
                // closes right after the request is sent, before any reply.
                if (!UserInfoCache.getUserBean().getId().equals("")) {
                    if (isAttention == 0) {
                        follow();
                    } else {
                        quxiao();
                    }
                } else {
                    LoginUtils.showLogin(activity);
                }
                dismiss();
                break;
            // A signed-in user only closes the card here; a signed-out user is sent to login with
            // the card left open.
            case R.id.layout_report:
                if (TextUtils.equals(userId, UserInfoCache.getUserBean().getId())) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_view_not_jb_zi));
                    return;
                }
                if (!UserInfoCache.getUserBean().getId().equals("")) {
                    dialog.dismiss();
                } else {
                    LoginUtils.showLogin(activity);
                }
                break;
            case R.id.layout_lahei:
                if (TextUtils.equals(userId, UserInfoCache.getUserBean().getId())) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_view_no_at_myself));
                    return;
                }
                if (isSuperAdmin) {
                    return;
                }
                break;
            case R.id.iv_ipi_finish:
                dismiss();
                break;
            case R.id.iv_ipi_more:
                // isSpeak and isRoomStatus come from the latest profile reply; before any reply
                // both are false.
                PopPersonOperationView window = new PopPersonOperationView(activity, userId, name, mHandler, isSpeak, isSuperAdmin, isRoomAdmin, isZhuBo);
                window.showPopupWindow(iv_ipi_more, isRoomStatus);
                break;
            case R.id.iv_ipi_finish_audience:
                dismiss();
                break;
            case R.id.img_head:
                // Opens PersonalHomePageActivity with the user id under "INTENT_OTHER_USER_ID",
                // closes the card and, when a handler is set, sends it message 254. Any exception
                // thrown along the way is printed.
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                try {
                    intent = new Intent();
                    intent.setClass(activity, PersonalHomePageActivity.class);
                    intent.putExtra("INTENT_OTHER_USER_ID", userId);
                    activity.startActivity(intent);
                    dialog.dismiss();
                    if (mHandler != null) {
                        mHandler.sendEmptyMessage(254);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Unlike dialogDismiss and cancel, this skips the destroyed-activity check.
     */
    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }


    /**
     * Wraps the map with RequestUtil.getRequestData, while follow passes the raw map. Both use the
     * firstRelatePerson/relatedPerson keys, unlike the myUserId/attentionerId pair the constructor
     * uses.
     */
    private void quxiao() {
        Map map = new HashMap<>();
        map.put("firstRelatePerson", UserInfoCache.getUserBean().getId());
        map.put("relatedPerson", userId);
        followPresent.cancelFollow(RequestUtil.getRequestData(map));
    }

    private void follow() {
        Map map = new HashMap<>();
        map.put("firstRelatePerson", UserInfoCache.getUserBean().getId());
        map.put("relatedPerson", userId);
        followPresent.insertFollow(map);
    }

    /**
     * Values of 10000 or more are divided by 10000, cut to two decimals without rounding up and
     * suffixed with "W". For example, "123456" gives 12.3456, then 12.34, then "12.34W", and
     * "10000" gives "1.00W". Smaller values come back unchanged. A null or non-numeric string
     * throws from Double.valueOf.
     */
    private String zhuanWan(String value) {
        double doubleValue = Double.valueOf(value);
        if (doubleValue >= 10000) {
            BigDecimal wan = BigDecimal.valueOf(doubleValue / 10000);
            Double wanValue = wan.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
            String format = "##0.00#";
            DecimalFormat decimalFormat = new DecimalFormat(format);
            String result = decimalFormat.format(wanValue);
            return result + "W";
        } else {
            return value;
        }
    }
}
