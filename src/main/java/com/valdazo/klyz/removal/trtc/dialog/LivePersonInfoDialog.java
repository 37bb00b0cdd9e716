/*
 * Shows a bottom sheet with a live-room user's profile card and handles taps in it. The
 * constructor builds the Dialog. initView inflates the layout and chooses which buttons and rows
 * appear from the viewer's role. initData then sends two requests whose callbacks fill the views:
 * the room user info (name, counts, labels, manager and mute flags) and the follow state. Follow
 * and unfollow go through FollowPresentImpl; its FollowView callbacks update the follow button,
 * notify the Click listener and then record the change against the live record. Other taps open
 * the chat, report, label or profile screens, or the admin TRTCLiveUserCzMoreDialog, and most of
 * them close this sheet.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.gift.bean.UserInfoResult;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.trtc.activity.AnchorLableActivity;
import com.valdazo.klyz.removal.trtc.activity.LiveBangActivity;
import com.valdazo.klyz.removal.trtc.activity.LiveReportActivity;
import com.valdazo.klyz.removal.trtc.bean.LiveUserInfo;
import com.valdazo.klyz.removal.trtc.bean.UserInfo;
import com.valdazo.klyz.removal.trtc.callback.LiveConcernHttpCallback;
import com.valdazo.klyz.removal.trtc.callback.LiveUserInfoCallback;
import com.valdazo.klyz.removal.trtc.callback.UserInfoView;
import com.valdazo.klyz.removal.trtc.impl.FollowPresentImpl;
import com.valdazo.klyz.removal.trtc.impl.LiveConcernHttpImpl;
import com.valdazo.klyz.removal.trtc.impl.LiveUserInfoImpl;
import com.valdazo.klyz.removal.trtc.server.LivingServer;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.tencent.liteav.demo.common.utils.DensityUtil;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements UserInfoView and FollowView so the FollowPresentImpl it creates can report back to
 * it, and View.OnClickListener so one onClick serves every button wired up in initView.
 */
public class LivePersonInfoDialog implements UserInfoView, View.OnClickListener, FollowView {
    private Dialog dialog;
    private TextView tvGuanZhuState;
    private TextView layoutMsg;
    private TextView layoutLaCall;
    private TextView layoutReport;
    private ImageView imgHead;
    private TextView tvFenSi;
    private TextView tvName;
    private TextView tvId;
    private TextView tvGuanZhu;
    private TextView tvLiWu, tvIpnDType;
    /**
     * Created in initData and reused by follow and quxiao, which both need construction to have
     * finished.
     */
    private FollowPresentImpl followPresent;

    private ImageView iv_ipi_finish, iv_ipi_more;

    /**
     * Becomes true only after the room user info loads with status 200 and a non-null body. The @
     * button reads userBean only when this is true.
     */
    private boolean isaite = false;

    private int isAttention; // 0  未关注, 1 已关注
    private Click click;
    private CallBack callBack;
    private CallLianMai callLianMai;
    /**
     * Compared with Constant.LIVE_PULL to decide whether the @ button shows and whether a new
     * follow notifies Click.
     */
    private int type;
    private String userId;
    private String roomId;
    private String liveRecId;
    private String name;
    private Intent intent;
    private Activity activity;
    private TextView tv_add_lable;
    private TextView lab1, lab2, lab3;
    private LinearLayout lin_lable;
    /**
     * Filled by the room user info callback and null until then.
     */
    private LiveUserInfo.ObjBean userBean;
    private boolean isSuperAdmin;
    /**
     * A value of 1 marks a room admin; any other value is treated as not an admin.
     */
    private int isRoomAdmin;
    private boolean isZhubo;
    private Handler mHandler;
    /**
     * isSpeak is set from getForbidden and handed to the more dialog when that dialog is first
     * built.
     */
    private boolean isSpeak, modleType;
    private String zhuBoUserId;
    /**
     * Set from getIsManager: false for "0", true for any other value. It is passed to the more
     * dialog each time that dialog opens.
     */
    private boolean isRoomStatus;
    /**
     * Built on the first tap of the more button and then reused, so it keeps the mute flag known
     * at that first tap.
     */
    private TRTCLiveUserCzMoreDialog userCzMoreDialog;
    private LinearLayout ll_ipnD_sy;
    //主播自身
    private boolean isClickAnchor = false;

    public void setModleType(boolean modleType) {
        this.modleType = modleType;
    }

    public void setCallLianMai(CallLianMai callLianMai) {
        this.callLianMai = callLianMai;
    }

    /**
     * Order matters here. The Dialog must exist before initView sets its content, and the views
     * must be found before initData's callbacks write into them.
     */
    public LivePersonInfoDialog(Activity context, int type, final String userId, String roomId, String liveId, String name,
                                boolean isSuperAdmin, int isRoomAdmin, boolean isZhubo, Handler mHandler, String zhuBoUserId) {
        this.activity = context;
        this.type = type;
        this.userId = userId;
        this.roomId = roomId;
        this.liveRecId = liveId;
        this.name = name;
        this.isSuperAdmin = isSuperAdmin;
        this.isRoomAdmin = isRoomAdmin;
        this.isZhubo = isZhubo;
        this.mHandler = mHandler;
        this.zhuBoUserId = zhuBoUserId;
        dialog = new Dialog(context, R.style.BottomDialog);
        initView();
        initData();
    }

    private void initData() {
        LiveUserInfoImpl userInfo = new LiveUserInfoImpl(new LiveUserInfoCallback() {
            @Override
            public void getUserInfoSuccess(LiveUserInfo data) {
                // A null response or any status other than 200 only shows a toast, and the views
                // keep their layout defaults.
                if (data != null && data.getStatus() == 200) {
                    userBean = data.getObj();
                    if (userBean != null) {
                        GlideUtil.setImgUrl(activity, userBean.getPhoto(), R.mipmap.default_head_img, imgHead);
                        tvName.setText(userBean.getNickname());
                        tvId.setText("ID:" + userBean.getUserNo());
                        tvGuanZhu.setText(String.valueOf(userBean.getAttention()));
                        tvFenSi.setText(String.valueOf(userBean.getNumberFans()));
                        tvLiWu.setText(zhuanWan(userBean.getSendTotal()));
                        // isRoomStatus and isSpeak treat only the string "0" as off, so a null
                        // field counts as on.
                        if ("0".equals(userBean.getIsManager())) {
                            isRoomStatus = false;
                        } else {
                            isRoomStatus = true;
                        }
                        if ("0".equals(userBean.getForbidden())) {
                            isSpeak = false;
                        } else {
                            isSpeak = true;
                        }
                        isaite = true;
                        // Zero to three labels fill lab1 to lab3 in order. A list of more than
                        // three matches no branch, so the label views stay as inflated. In each
                        // branch the add button's text depends on whether the logged-in user is
                        // the room anchor.
                        if (userBean.getAnchorLabel().size() == 0) {
                            lab1.setVisibility(View.GONE);
                            lab2.setVisibility(View.GONE);
                            lab3.setVisibility(View.GONE);
                            // With no labels, the add button is widened to 135dp so it fills the
                            // row left by the hidden labels.
                            ViewGroup.LayoutParams lps = tv_add_lable.getLayoutParams();
                            lps.width = DensityUtil.dip2px(activity, 135);
                            tv_add_lable.setLayoutParams(lps);
                            // The logged-in anchor sees 暂无标签 (no labels) on the light background;
                            // anyone else sees 添加标签 (add label). With one to three labels the
                            // anchor instead sees 查看更多 (view more).
                            if (TextUtils.equals(zhuBoUserId, UserInfoCache.getUserBean().getId())) {
                                tv_add_lable.setText("暂无标签");
                                tv_add_lable.setBackgroundResource(R.drawable.fff7f7_lable);
                            } else {
                                tv_add_lable.setText("添加标签");
                            }
                        } else if (userBean.getAnchorLabel().size() == 1) {
                            lab1.setVisibility(View.VISIBLE);
                            lab2.setVisibility(View.GONE);
                            lab3.setVisibility(View.GONE);
                            lab1.setText(userBean.getAnchorLabel().get(0).getName());
                            if (TextUtils.equals(zhuBoUserId, UserInfoCache.getUserBean().getId())) {
                                tv_add_lable.setText("查看更多");
                                tv_add_lable.setBackgroundResource(R.drawable.fff7f7_lable);
                            } else {
                                tv_add_lable.setText("添加标签");
                            }
                        } else if (userBean.getAnchorLabel().size() == 2) {
                            lab1.setVisibility(View.VISIBLE);
                            lab2.setVisibility(View.VISIBLE);
                            lab3.setVisibility(View.GONE);
                            lab1.setText(userBean.getAnchorLabel().get(0).getName());
                            lab2.setText(userBean.getAnchorLabel().get(1).getName());
                            if (TextUtils.equals(zhuBoUserId, UserInfoCache.getUserBean().getId())) {
                                tv_add_lable.setText("查看更多");
                                tv_add_lable.setBackgroundResource(R.drawable.fff7f7_lable);
                            } else {
                                tv_add_lable.setText("添加标签");
                            }
                        } else if (userBean.getAnchorLabel().size() == 3) {
                            lab1.setVisibility(View.VISIBLE);
                            lab2.setVisibility(View.VISIBLE);
                            lab3.setVisibility(View.VISIBLE);
                            lab1.setText(userBean.getAnchorLabel().get(0).getName());
                            lab2.setText(userBean.getAnchorLabel().get(1).getName());
                            lab3.setText(userBean.getAnchorLabel().get(2).getName());
                            if (TextUtils.equals(zhuBoUserId, UserInfoCache.getUserBean().getId())) {
                                tv_add_lable.setText("查看更多");
                                tv_add_lable.setBackgroundResource(R.drawable.fff7f7_lable);
                            } else {
                                tv_add_lable.setText("添加标签");
                            }
                        }
                        //主播查看时显示收到的礼物总数，否则显示送出的礼物总数
                        if (isZhubo) {
                            // Both branches use switchNum, so the number shown here comes from
                            // switchNum, not from the zhuanWan text set above.
                            tvLiWu.setText(LivingServer.getInstance().switchNum(userBean.getAcceptTotal()));
                        } else if (!isZhubo) {
                            tvLiWu.setText(LivingServer.getInstance().switchNum(userBean.getSendTotal()));
                        }
                    }
                } else {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_view_get_person_info));
                }
            }

            @Override
            public void getUserInfoFail(String error) {
                // Failures are only logged. There is no toast and no retry, so the card keeps its
                // defaults and isaite stays false.
                Log.i("fail", error);
            }

            @Override
            public void complete() {

            }
        });
        // The two requests run independently, so the profile and the follow button can fill in
        // either order.
        userInfo.getRoomUserInfo(roomId, userId);

        followPresent = new FollowPresentImpl(this);
        Map<String, Object> params = new HashMap<>();
        // The reply arrives in isFocus as JSON. Until it arrives, isAttention stays 0, so an early
        // tap on the follow button sends a follow.
        params.put("myUserId", UserInfoCache.getUserBean().getId());
        params.put("attentionerId", userId);
        followPresent.isFocus(RequestUtil.getRequestData(params));
    }

    private void initView() {
        // Reset here and set true below only when a viewer who is not the anchor opens the
        // anchor's card. insertFollow passes it to Click.guanZhu.
        isClickAnchor = false;
        View view = LayoutInflater.from(activity).inflate(R.layout.live_person_info_new, null);
        dialog.setContentView(view);
        tvGuanZhuState = view.findViewById(R.id.tv_guanzhu_state);
        layoutMsg = view.findViewById(R.id.layout_msg);
        layoutReport = view.findViewById(R.id.layout_report);
        layoutLaCall = view.findViewById(R.id.layout_call);
        imgHead = view.findViewById(R.id.img_head);
        tvFenSi = view.findViewById(R.id.tv_fensi);
        tvName = view.findViewById(R.id.tv_name);
        tvId = view.findViewById(R.id.tv_id);
        tvGuanZhu = view.findViewById(R.id.tv_guanzhu);
        tvLiWu = view.findViewById(R.id.tv_liwu);
        tvIpnDType = view.findViewById(R.id.tv_ipnD_type);

        iv_ipi_finish = view.findViewById(R.id.iv_ipi_finish);
        iv_ipi_more = view.findViewById(R.id.iv_ipi_more);
        tv_add_lable = view.findViewById(R.id.tv_add_lable);
        lab1 = view.findViewById(R.id.lab1);
        lab2 = view.findViewById(R.id.lab2);
        lab3 = view.findViewById(R.id.lab3);
        lin_lable = view.findViewById(R.id.lin_lable);
        ll_ipnD_sy = view.findViewById(R.id.ll_ipnD_sy);

        ImageView ivBang = view.findViewById(R.id.iv_bang);
        if (userId.equals(zhuBoUserId)) {
            ivBang.setVisibility(View.GONE);
        } else {
            ivBang.setVisibility(View.GONE);
        }

        // Four cases set up the card. An anchor viewing themselves sees earnings, close and
        // labels. An anchor viewing someone else sees tips and the more button. A non-anchor
        // viewing the anchor has the earnings row hidden and sees labels. Anyone else sees tips
        // and close.
        if (isZhubo) {
            //我主播 查看 自己
            if (!TextUtils.isEmpty(zhuBoUserId) && zhuBoUserId.equals(userId)) {
                ll_ipnD_sy.setVisibility(View.VISIBLE);
                iv_ipi_finish.setVisibility(View.VISIBLE);
                iv_ipi_more.setVisibility(View.GONE);
                tvIpnDType.setText("收益");
                lin_lable.setVisibility(View.VISIBLE);
            } else {
                //我主播 查看 别人
                ll_ipnD_sy.setVisibility(View.VISIBLE);
                iv_ipi_finish.setVisibility(View.GONE);
                iv_ipi_more.setVisibility(View.VISIBLE);
                tvIpnDType.setText("打赏");
                lin_lable.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(zhuBoUserId) && zhuBoUserId.equals(userId)) {
            //非主播  查看主播的时候 不显示 收益
            isClickAnchor = true;
            ll_ipnD_sy.setVisibility(View.GONE);
            iv_ipi_finish.setVisibility(View.VISIBLE);
            iv_ipi_more.setVisibility(View.GONE);
            tvIpnDType.setText("收益");
            lin_lable.setVisibility(View.VISIBLE);
        } else {
            //其他人查看 除主播外 显示打赏
            ll_ipnD_sy.setVisibility(View.VISIBLE);
            iv_ipi_finish.setVisibility(View.VISIBLE);
            iv_ipi_more.setVisibility(View.GONE);
            tvIpnDType.setText("打赏");
            lin_lable.setVisibility(View.GONE);
        }
        // Super admins, and room admins (isRoomAdmin == 1), get the more button instead of close
        // when the shown user is neither the anchor nor themselves. This runs after the role
        // cases, so it overrides them.
        if (isSuperAdmin) {
            if (!TextUtils.isEmpty(userId)
                    && !userId.equals(zhuBoUserId)
                    && !userId.equals(zhuBoUserId)
                    && !userId.equals(UserInfoCache.getUserBean().getId())) {
                iv_ipi_finish.setVisibility(View.GONE);
                iv_ipi_more.setVisibility(View.VISIBLE);
            }
        } else if (isRoomAdmin == 1) {
            if (!TextUtils.isEmpty(userId) && !userId.equals(zhuBoUserId) && !userId.equals(UserInfoCache.getUserBean().getId())) {
                iv_ipi_finish.setVisibility(View.GONE);
                iv_ipi_more.setVisibility(View.VISIBLE);
            }
        }

        // Every button routes to onClick, which tells them apart by view id.
        iv_ipi_finish.setOnClickListener(this);
        iv_ipi_more.setOnClickListener(this);
        tvGuanZhuState.setOnClickListener(this);
        layoutMsg.setOnClickListener(this);
        layoutReport.setOnClickListener(this);
        layoutLaCall.setOnClickListener(this);
        imgHead.setOnClickListener(this);
        tv_add_lable.setOnClickListener(this);
        ivBang.setOnClickListener(this);

        // The @ button shows only when type is Constant.LIVE_PULL.
        if (type == Constant.LIVE_PULL) {
            layoutLaCall.setVisibility(View.VISIBLE);
        } else {
            layoutLaCall.setVisibility(View.GONE);
        }

        // The height follows the label row chosen above: 341dp when labels are visible, 280dp
        // otherwise. The width is the full screen width and the sheet is pinned to the bottom.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = LKScreenUtil.getScreenWidth();
        if (lin_lable.getVisibility() == View.VISIBLE) {
            layoutParams.height = LKScreenUtil.dp2px(341);
        } else {
            layoutParams.height = LKScreenUtil.dp2px(280);
        }
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    public void showDialog() {
        // Showing or dismissing a dialog whose activity is already destroyed fails on Android, so
        // both public methods return early in that case.
        if (activity.isDestroyed()) {
            return;
        }

        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Public dismissal for the host; it does the same as the private dismiss, plus the
     * destroyed-activity check.
     */
    public void dialogDismiss() {
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    public void setClick(Click click) {
        this.click = click;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void success(UserInfoResult data) {
    }

    @Override
    public void error(String error) {
        Log.i("fail", error);
    }

    @Override
    public void insertFollow(StatusBean statusBean) {
        // The status is a string here and is compared with "200". On success the button switches
        // to the followed text and isAttention becomes 1, so the next tap unfollows.
        if (statusBean != null && statusBean.getStatus().equals("200")) {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_gma_already_gz));
            isAttention = 1;
            tvGuanZhuState.setText(AppContext.getContext().getString(R.string.str_gma_already_gz));
            tvGuanZhuState.setTextColor(activity.getResources().getColor(R.color.light_black));
            // Click hears about a new follow only in pull mode, with isClickAnchor saying whether
            // the followed user is the anchor. getAddConcern then records the follow against the
            // live record.
            if (type == Constant.LIVE_PULL) {
                if (click != null) {
                    click.guanZhu(isClickAnchor);
                }
            }
            getAddConcern();
        } else {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_gz_fail));
        }
    }

    @Override
    public void isFocus(String isFocusState) {
        try {
            // Expects a JSON object holding an integer isAttention. If parsing fails, the
            // exception is printed and both the button and isAttention keep their previous state.
            JSONObject job = new JSONObject(isFocusState);
            isAttention = job.getInt("isAttention");
            // A value of 1 shows the followed text in light black; any other value shows "+" and
            // the follow text in orange-red.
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
    public void cancelFollow(StatusBean statusBean) {
        if (statusBean != null && statusBean.getStatus().equals("200")) {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_gz_cancel));
            isAttention = 0;
            // Unlike insertFollow, an unfollow notifies Click in every mode and always passes
            // false. The button text is not changed here.
            if (click != null) {
                click.guanZhu(false);
            }
            getRemoveConcern();
        } else {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_cancel_fail));
        }
    }

    /**
     * 直播间关注
     */
    private void getAddConcern() {
        // All callbacks are empty, so whether the follow is recorded against the live record has
        // no visible effect.
        LiveConcernHttpImpl concernHttp = new LiveConcernHttpImpl(new LiveConcernHttpCallback() {
            @Override
            public void liveConcernSuccess(String successJson) {

            }

            @Override
            public void liveConcernFail(String errorJson) {

            }

            @Override
            public void complete() {

            }
        });
        // Records the follow against liveRecId with the action "add"; getRemoveConcern sends
        // "remove" for the same record.
        concernHttp.saveLiveConcern(liveRecId, "add");
    }

    /**
     * 直播间取消关注
     */
    private void getRemoveConcern() {
        // As in getAddConcern, the empty callbacks mean the result of recording the unfollow is
        // ignored.
        LiveConcernHttpImpl concernHttp = new LiveConcernHttpImpl(new LiveConcernHttpCallback() {
            @Override
            public void liveConcernSuccess(String successJson) {

            }

            @Override
            public void liveConcernFail(String errorJson) {

            }

            @Override
            public void complete() {

            }
        });
        concernHttp.saveLiveConcern(liveRecId, "remove");
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bang: {
                Intent intent = new Intent(activity, LiveBangActivity.class);
                activity.startActivity(intent);
                dialog.dismiss();
                break;
            }
            case R.id.iv_ipi_finish:
                dismiss();
                break;
            case R.id.iv_ipi_finish_audience:
                dismiss();
                break;
            case R.id.iv_ipi_more:
                //操作更多
                if (userCzMoreDialog == null) {
                    // Receives the target user, the Handler and the role flags. The mute flag is
                    // fixed when this dialog is created, but the manager flag is passed again on
                    // every show.
                    userCzMoreDialog = new TRTCLiveUserCzMoreDialog(activity, userId, name, mHandler, isSpeak, isSuperAdmin, isRoomAdmin == 1, isZhubo);
                }
                userCzMoreDialog.showDialog(isRoomStatus);
                break;
            case R.id.tv_guanzhu_state:
                //关注
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                // Following yourself is refused with a toast, and the early return keeps the sheet
                // open.
                if (TextUtils.equals(userId, UserInfoCache.getUserBean().getId())) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_cbf_not_gz_myself));
                    return;
                }
                // An empty cached user id counts as not logged in and opens the login screen
                // instead. After a follow, unfollow or login prompt the sheet closes, while the
                // early returns above leave it open.
                if (!UserInfoCache.getUserBean().getId().equals("")) {
                    if (isAttention == 0) {
                        follow();
                    } else {
                        quxiao();
                    }
                } else {//没有登录
                    LoginUtils.showLogin(activity);
                }
                dismiss();
                break;
            case R.id.img_head:

                // Without a user id the tap does nothing and the sheet stays open.
                if (TextUtils.isEmpty(userId)) {
                    return;
                }

                try {
                    ToastUtils.showShort("个人中心主页，开发中");

                    // Reuses the intent field to open the profile screen for userId, then closes
                    // the sheet and, if a Handler was given, posts it an empty message. The catch
                    // only prints any exception raised along the way.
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
            case R.id.layout_msg:
                //发送信息
                if (TextUtils.equals(userId, UserInfoCache.getUserBean().getId())) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_view_no_send_msg));
                    return;
                }
                // Writes the preference value first, then opens a one-to-one chat with userId and
                // the name given to the constructor, then closes the sheet.
                SpUtils.put(activity, "isGroup", "mark", 1);
                ChatActivity.startC2CChat(activity, userId, name);
                dismiss();

                break;
            case R.id.layout_report:
                //举报
                if (TextUtils.equals(userId, UserInfoCache.getUserBean().getId())) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_view_not_jb_zi));
                    return;
                }
                if (!UserInfoCache.getUserBean().getId().equals("")) {
                    // The report screen gets the reported user's id, type 1, the live record id
                    // and the room id.
                    intent = new Intent();
                    intent.setClass(activity, LiveReportActivity.class);
                    intent.putExtra("INTENT_LIVE_BJB_PERSON_ID", userId);
                    intent.putExtra("INTENT_LIVE_BJB_TYPE", 1);
                    intent.putExtra("INTENT_LIVE_BJB_KEY_ID", liveRecId);
                    intent.putExtra("roomNo", roomId);
                    activity.startActivity(intent);
                    dialog.dismiss();
                } else {//没有登录
                    LoginUtils.showLogin(activity);
                }

                break;
            case R.id.layout_call:
                //@该用户
                if (isaite) {
                    if (TextUtils.equals(userId, UserInfoCache.getUserBean().getId())) {
                        ToastUtils.showShort(AppContext.getContext().getString(R.string.str_view_no_at_myself));
                        return;
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The sheet is dismissed before Click is called. If no Click is set, the tap
                    // only closes the sheet.
                    if (click != null) {
                        UserInfo targetUser = new UserInfo();
                        targetUser.setId(userBean.getId());
                        targetUser.setNickname(userBean.getNickname());
                        click.callta(targetUser);
                    }
                } else {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_view_net_ys));
                }
                break;
            case R.id.tv_add_lable:
                //添加标签/查看更多
                Intent labIntent = new Intent(activity, AnchorLableActivity.class);
                labIntent.putExtra("zhuboId", userId);
                // type is 1 when the logged-in user is the room anchor and 0 otherwise. When
                // zhuBoUserId is empty, no type extra is added.
                if (!TextUtils.isEmpty(zhuBoUserId)) {
                    if (zhuBoUserId.equals(UserInfoCache.getUserBean().getId())) {
                        labIntent.putExtra("type", 1);
                    } else {
                        labIntent.putExtra("type", 0);
                    }
                }
                activity.startActivity(labIntent);
                dismiss();
                break;
        }
    }


    /**
     * Private dismissal used by the click handlers. Unlike dialogDismiss, it does not check
     * whether the activity is destroyed.
     */
    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Reports false when no Dialog exists.
     */
    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * Sends the unfollow with the logged-in id as firstRelatePerson and the shown user as
     * relatedPerson, wrapped by RequestUtil.getRequestData. The result comes back through
     * cancelFollow.
     */
    private void quxiao() {
        Map<String, Object> params = new HashMap<>();
        params.put("firstRelatePerson", UserInfoCache.getUserBean().getId());
        params.put("relatedPerson", userId);
        followPresent.cancelFollow(RequestUtil.getRequestData(params));
    }

    /**
     * Uses the same two fields as quxiao, but passes the map itself to insertFollow. The result
     * comes back through the insertFollow callback.
     */
    private void follow() {
        Map<String, Object> params = new HashMap<>();
        params.put("firstRelatePerson", UserInfoCache.getUserBean().getId());
        params.put("relatedPerson", userId);
        followPresent.insertFollow(params);
    }

    /**
     * 大于等于一万时以万为单位显示，保留两位小数
     */
    private String zhuanWan(String of) {
        // Example: "15678" becomes 1.5678, is truncated by ROUND_DOWN to 1.56 and is formatted as
        // "1.56w". "9999" is below the threshold and is returned exactly as given. The pattern
        // keeps at least two decimals, so "20000" gives "2.00w".
        double ofl = Double.valueOf(of);
        String returnFl = of;
        if (ofl >= 10000) {
            double result = BigDecimal.valueOf(ofl / 10000).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();//保留两位小数截取
            DecimalFormat df = new DecimalFormat("##0.00#");
            returnFl = df.format(result) + "w";
        }
        return returnFl;
    }


    /**
     * Maps a count to a level icon. Counts 0 and 1 share the first icon, 2 to 20 each get their
     * own icon, and any other value, negatives included, falls back to the last icon.
     */
    private int getPic(int count) {
        switch (count) {
            case 0:
            case 1:
                return R.mipmap.icon_liv_1_9;
            case 2:
                return R.mipmap.icon_liv_10_19;
            case 3:
                return R.mipmap.icon_liv_20_29;
            case 4:
                return R.mipmap.icon_liv_30_39;
            case 5:
                return R.mipmap.icon_liv_40_59;
            case 6:
                return R.mipmap.icon_liv_60_79;
            case 7:
                return R.mipmap.icon_liv_80_99;
            case 8:
                return R.mipmap.icon_liv_100_119;
            case 9:
                return R.mipmap.icon_liv_120_149;
            case 10:
                return R.mipmap.icon_liv_150_179;
            case 11:
                return R.mipmap.icon_liv_180_209;
            case 12:
                return R.mipmap.icon_liv_210_239;
            case 13:
                return R.mipmap.icon_liv_240_269;
            case 14:
                return R.mipmap.icon_liv_270_299;
            case 15:
                return R.mipmap.icon_liv_300_329;
            case 16:
                return R.mipmap.icon_liv_330_369;
            case 17:
                return R.mipmap.icon_liv_370_409;
            case 18:
                return R.mipmap.icon_liv_410_449;
            case 19:
                return R.mipmap.icon_liv_450_490;
            case 20:
                return R.mipmap.icon_liv_491_500;
        }
        return R.mipmap.icon_liv_491_500;
    }

    /**
     * Implemented by the host. callta receives the id and nickname of the user to @. guanZhu
     * receives whether the followed user is the anchor after a follow in pull mode, or false after
     * any unfollow.
     */
    public interface Click {
        void callta(UserInfo userInfo);

        void guanZhu(boolean isClickAnchor);
    }

    public interface CallBack {
        void lahei(UserInfo userInfo);
    }

    public interface CallLianMai {
        void lianMai(int type, String msg, String userId);
    }
}
