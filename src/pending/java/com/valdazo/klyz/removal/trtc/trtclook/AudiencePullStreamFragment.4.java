package com.valdazo.klyz.removal.trtc.trtclook;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.gift.dialog.TRTCGiftDialog;
import com.valdazo.klyz.removal.trtc.adapter.LiveMsgNewAdapter;
import com.valdazo.klyz.removal.trtc.bean.AudienceListInfo;
import com.valdazo.klyz.removal.trtc.bean.ChatMesInfo;
import com.valdazo.klyz.removal.trtc.bean.ReBroadCastInfo;
import com.valdazo.klyz.removal.trtc.bean.UserInfo;
import com.valdazo.klyz.removal.trtc.callback.AudienceCallback;
import com.valdazo.klyz.removal.trtc.callback.AudienceListHttpCallback;
import com.valdazo.klyz.removal.trtc.callback.LiveRoomOperationInterface;
import com.valdazo.klyz.removal.trtc.callback.RedPacketExistCallback;
import com.valdazo.klyz.removal.trtc.chat.ChatManager;
import com.valdazo.klyz.removal.trtc.chat.GlobalGroupChatManager;
import com.valdazo.klyz.removal.trtc.dialog.CommentDailog;
import com.valdazo.klyz.removal.trtc.dialog.KLYZLiveOperationDialog;
import com.valdazo.klyz.removal.trtc.dialog.KLYZLiveShareDialog;
import com.valdazo.klyz.removal.trtc.dialog.KLYZLivingUserDialog;
import com.valdazo.klyz.removal.trtc.dialog.LiveCloseDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonInfoDialog;
import com.valdazo.klyz.removal.trtc.dialog.TRTCLiveMsgDialog;
import com.valdazo.klyz.removal.trtc.dialog.XiaoshiBangDialog;
import com.valdazo.klyz.removal.trtc.dialog.pk.TRTCPKDashangDialog;
import com.valdazo.klyz.removal.trtc.impl.Audienceimpl;
import com.valdazo.klyz.removal.trtc.inner.LiveNewOperationInterface;
import com.valdazo.klyz.removal.trtc.inner.OnDrawerPageChangeListener;
import com.valdazo.klyz.removal.trtc.inner.RebroadcastInterface;
import com.valdazo.klyz.removal.trtc.inner.RequestResultInterface;
import com.valdazo.klyz.removal.trtc.server.LivingLookServer;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;
import com.valdazo.klyz.removal.trtc.view.PopShopGoOperationView;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.valdazo.klyz.utils.NoFastClickUtils;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.tencent.qcloud.uikit.util.FastClickUtil;
import com.tencent.rtmp.TXLivePlayer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lib.homhomlib.view2.DivergeView;

/**
 * Viewer-side live room screen. It handles the click actions for likes, gifts, chat input, paid or
 * password entry, relay, sharing, PK and the audience list.
 */
public class AudiencePullStreamFragment extends BaseFragment implements CommentDailog.SendBackListener, TRTCGiftDialog.SendCallBack, ChatManager.OnMessageCallback, AudienceCallback, AudienceListHttpCallback, LivePersonDialog.CallBack,
        FollowView, OnLoadMoreListener, OnRefreshListener,
        LiveNewOperationInterface, TRTCLiveMsgDialog.OnViewClickListener,
        GlobalGroupChatManager.OnGlobalMsgCallback, LivePersonInfoDialog.Click, RedPacketExistCallback, OnDrawerPageChangeListener {

    @BindView(R.id.et_all_ffInputPsd)
    EditText mEtAllFfInputPsd;//密码输入框
    @BindView(R.id.rl_all_ffPayInfo)
    RelativeLayout mRlAllFfPayInfo;//付费直播信息
    @BindView(R.id.dv_all_like)
    DivergeView mDvAllLike;
    @BindView(R.id.tv_all_likeNum)
    CustomBoldTextView mTvAllLikeNum;
    @BindView(R.id.iv_all_like)
    ImageView mIvAllLike;
    @BindView(R.id.iv_all_liveOperation)
    ImageView mIvAllLiveOperation;
    @BindView(R.id.rl_all_goodsLiving)
    RelativeLayout rlAllGoodsLiving;
    @BindView(R.id.ll_all_liveMore)
    LinearLayout llAllLiveMore;//第二层更多界面
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ct_all_timer)
    Chronometer ctAllTimer;
    @BindView(R.id.ll_all_timer)
    LinearLayout llAllTimer;

    public Audienceimpl mAudienceimpl;


    private TXLivePlayer mLivePlayer;


    private String currentExplainGoodsId;

    /**
     * Chat messages shown by msgAdapter. They are rebuilt when a relay succeeds.
     */
    ArrayList<ChatMesInfo> msgList = new ArrayList<>();
    ArrayList<ChatMesInfo> otherList = new ArrayList<>();

    private boolean isSpeak = false;
    private boolean islike = true;

    private RoomListInfo.ObjBean mObjBean;
    private int likeNum;
    /**
     * Time of the last counted like. It is the reference for the interval between likes.
     */
    private Date starttime;
    private LivePersonDialog liveListDialog;
    private KLYZLivingUserDialog livingUserDialog;

    /**
     * Animation index for the like effect. It stays between 0 and 7 and is wrapped to 0 before
     * use.
     */
    private int mIndex = 0;
    private boolean msgScore = false;
    private LiveMsgNewAdapter msgAdapter;
    private TRTCGiftDialog giftDialog;
    private TRTCPKDashangDialog pkDashangDialog;
    private KLYZLiveOperationDialog operationDialog;
    private String sendGiftFirstUserId;
    private LivePersonInfoDialog mPersonInfoDialog;


    private int mLiveType;
    private int roomAdmin;
    private LiveRoomOperationInterface liveRoomOperationInterface = null;

    private String leftDetailPkId;
    private String rightPKDetailPkId;
    private boolean isPKing = false;
    private String pkOtherLiveUserId, pkOtherLiveRoomNo, pkOtherLiveLiveRecId, pkOtherLiveUserName;
    private boolean pkGuanZhuOtherLive = false;
    private boolean isShowRelayLayout = false;//是否显示接力按钮，true显示
    /**
     * Set once a relay succeeds through the share dialog. From then on, leaving the room requires
     * confirmation.
     */
    private boolean isRelaySuccess = false;
    private boolean isRelayEnter = false;

    private String relayUserId;
    private String shopId;
    private boolean shopShow = false;
    private boolean linkShow = false;

    /**
     * Every id bound here reaches this switch. An id with no matching case is ignored.
     */
    @OnClick({2131299422, 2131297791, 2131297783, 2131297782, 2131297776, 2131300719, 2131300720, 2131298464,
            2131300736, 2131300737, 2131297785, 2131299112, 2131299114, 2131298456, 2131298455, 2131300734, 2131300735,
            2131297441, 2131298463, 2131297784, 2131297780, 2131299421, 2131297792, 2131300717, 2131296880})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_all_goodsLiving:
                // Opening product detail needs both the explained goods id and the room info.
                // fromType 2 and the live info go with the request.
                if (!TextUtils.isEmpty(currentExplainGoodsId) && mObjBean != null) {
                    ARouter.getInstance().build("/product/detail/path").withString("goodsId", currentExplainGoodsId).withInt("fromType", 2).withSerializable("liveInfo", getJumpOrderConfirmBean())
                            .navigation();
                }
                break;
            case R.id.hognbaoimg:
                GetHongbaonum(2);
                break;
            case R.id.civ_all_firstOne:
                if (!TextUtils.isEmpty(sendGiftFirstUserId)) {
                    showPersonInfoDialog(sendGiftFirstUserId, "", false, false, -1);
                }
                break;
            case R.id.iv_all_gzBack:
                // Ignores a rapid second tap, so the exit path runs once.
                if (NoFastClickUtils.isFastDoubleClick()) return;

                // After a successful relay, leaving needs confirmation. The relay room is exited
                // before the player stops and the activity finishes.
                if (isRelaySuccess) {
                    LiveCloseDialog dialog = new LiveCloseDialog(getActivity(), Constant.LIVE_PUSH, "", 0, "");
                    dialog.setCallBack(new LiveCloseDialog.CallBack() {
                        @Override
                        public void exit() {
                            relayRoomExit();
                            if (mLivePlayer != null) {
                                mLivePlayer.stopPlay(true);
                            }
                            finishCurrentActivity();
                        }
                    });
                    dialog.showDialog();
                } else {
                    if (mLivePlayer != null) {
                        mLivePlayer.stopPlay(true);
                    }
                    finishCurrentActivity();
                }
                break;
            case R.id.iv_all_gift:
                // A new gift dialog is created on every tap. It needs mObjBean for the room id.
                giftDialog = new TRTCGiftDialog(getActivity(), UserInfoCache.getUserBean().getVipType(), 1, "userId", mObjBean.getId());
                giftDialog.setSendCallBack(this::sendGift);
                giftDialog.showDialog();
                break;
            case R.id.ll_all_xsb:
                if (FastClickUtil.isFastClick()) return;
                new XiaoshiBangDialog(getActivity(), false).showDialog(mObjBean.getRecordId());
                break;
            case R.id.rl_all_msg:
                // Muted viewers get a toast instead of the input dialog.
                if (isSpeak) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_nla_you_bei_jy));
                } else {
                    showInputMsgDialog();
                }
                break;
            case R.id.tv_all_ffCancel:
                mRlAllFfPayInfo.setVisibility(View.GONE);
                // Cancelling the paid or password prompt leaves the room entirely.
                finishCurrentActivity();
                break;
            case R.id.tv_all_ffOK:
                String password = "";
                if (mEtAllFfInputPsd != null) {
                    password = mEtAllFfInputPsd.getText().toString().trim();
                }
                // Only live types 2 and 3 require a non-empty password. Every other type sends the
                // trimmed, possibly empty, text to the same check.
                if ((mLiveType == 2 || mLiveType == 3) && TextUtils.isEmpty(password)) {
                    //付费和密码直播时，验证密码非空判断
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_nlf_input_room_psd));
                    return;
                } else {
                    //密码验证方式相同
                    mAudienceimpl.checkRoomPassword(password, mObjBean.getId());
                }


                break;
            case R.id.iv_all_like:
                try {
                    // The icon switches to the liked image on every tap, even when the tap is
                    // rejected by the interval check.
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mIvAllLike != null) {
                                mIvAllLike.setImageResource(R.mipmap.icon_live_love_yes);
                            }
                        }
                    });
                    // islike is true only until the first counted like, so the first tap always
                    // counts. After that, the interval check below applies.
                    if (islike) {
                        // Each counted tap fires seven diverge animations. mIndex cycles through
                        // 0..6 and is reset when it reaches 7, so a run starting at 0 uses indices
                        // 0 to 6 and leaves mIndex at 7, to be wrapped on the next tap.
                        for (int i = 0; i < 7; i++) {
                            if (mIndex == 7) {
                                mIndex = 0;
                            }
                            if (mDvAllLike != null) {
                                mDvAllLike.startDiverges(mIndex);
                            }

                            mIndex++;
                        }
                        islike = false;
                        starttime = new Date();

                        likeNum++;
                        // The displayed count is local and rises before the request is sent.
                        mTvAllLikeNum.setText("" + likeNum);
                        if (mAudienceimpl != null) {
                            if (mObjBean != null) {
                                mAudienceimpl.addLikeNumHttp(mObjBean.getRecordId(), mObjBean.getId());
                            }
                        }
                    } else {

                        // Later taps count only when calLastedTime(starttime) exceeds 2 * 60.
                        // Otherwise the toast shows the remaining amount, for example 2 * 60 - 45
                        // = 75. If starttime is null, the tap is ignored.
                        if (starttime != null) {
                            int time = calLastedTime(starttime);
                            // The same effect, count and request as a first like, then the
                            // interval restarts from now.
                            if (time > 2 * 60) {
                                for (int i = 0; i < 7; i++) {
                                    if (mIndex == 7) {
                                        mIndex = 0;
                                    }
                                    if (mDvAllLike != null) {
                                        mDvAllLike.startDiverges(mIndex);
                                    }
                                    mIndex++;
                                }
                                starttime = new Date();
                                likeNum++;
                                mTvAllLikeNum.setText("" + likeNum);
                                if (mAudienceimpl != null) {
                                    if (mObjBean != null) {
                                        mAudienceimpl.addLikeNumHttp(mObjBean.getRecordId(), mObjBean.getId());
                                    }
                                }
                            } else {
                                int time15 = 2 * 60 - time;
                                ToastUtils.showShort(time15 + AppContext.getContext().getString(R.string.str_nla_sx_again));
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
            case R.id.iv_all_operation:
                // Built once and reused on later taps.
                if (operationDialog == null) {
                    operationDialog = new KLYZLiveOperationDialog(getActivity(), false, 0, this);
                }
                operationDialog.showDialog();
                break;
            case R.id.iv_all_liveOperation:
                // With both shop and link enabled, a popup offers the choice. With only link
                // enabled, recommended goods load directly.
                if (shopShow && linkShow) {
                    if (mIvAllLiveOperation != null) {
                        mIvAllLiveOperation.setImageResource(R.mipmap.icon_liv_shop_select);
                    }
                    new PopShopGoOperationView(getActivity(), getHandler()).showPopupWindow(mIvAllLiveOperation);
                } else if (shopShow) {
                    if (!TextUtils.isEmpty(shopId)) {
                    }
                } else {
                    if (linkShow) {
                        getZhuBoTuiJianGoods();
                    }
                }
                break;
            case R.id.tv_all_more:
                // Built once with the room and user ids current at first open. The callback is
                // replaced on every open with handlers that do nothing, and the co-host option is
                // always hidden for viewers.
                if (liveListDialog == null) {
                    liveListDialog = new LivePersonDialog(getActivity(), Constant.LIVE_PULL, mObjBean.getRecordId(), mObjBean.getId(), UserInfoCache.getUserBean().getId(), mObjBean.getUserId(), getHandler());
                }
                liveListDialog.setCallBack(new LivePersonDialog.CallBack() {
                    @Override
                    public void guanZhu(boolean guanZhu) {

                    }

                    @Override
                    public void tiChu(AudienceListInfo.ObjBean.ListBean user) {

                    }

                    @Override
                    public void cancleKicOut(int roomNo) {

                    }

                    @Override
                    public void jinYan(AudienceListInfo.ObjBean.ListBean user) {

                    }

                    @Override
                    public void cancleJinYan(AudienceListInfo.ObjBean.ListBean user) {

                    }

                    @Override
                    public void lahei(UserInfo userInfo) {

                    }

                    @Override
                    public void lianMai(int curIndex, String ownerNo, String otherLiveNo) {

                    }

                    @Override
                    public void callta(UserInfo userInfo) {

                    }
                });
                liveListDialog.setShowLianMai(false);
                liveListDialog.showDialog(false, roomAdmin);
                break;
            case R.id.tv_all_newMsg:
                // Clears msgScore before jumping to the newest message.
                msgScore = false;
                scoreBottom();
                break;
            case R.id.iv_all_share:
                // isShowRelayLayout decides whether the share dialog offers relay. It becomes
                // false after a relay succeeds.
                new KLYZLiveShareDialog(getActivity(), isShowRelayLayout, mObjBean).showDialog(mObjBean.getRecordId(), new RebroadcastInterface() {
                    @Override
                    public void reBroadCastSuccess(ReBroadCastInfo.ObjBean reBroadCastBean) {
                        // A relay result switches this screen to the new recordId. The chat list
                        // is then rebuilt from scratch: server content lines first, then patrol
                        // lines, all as type 100 messages.
                        if (reBroadCastBean == null) return;
                        mObjBean.setRecordId(reBroadCastBean.getRecordId());//切换直播recoderID
                        isShowRelayLayout = false;
                        isRelaySuccess = true;//刷新view
                        if (liveRoomOperationInterface != null) {
                            liveRoomOperationInterface.isRelaySuccess(isRelaySuccess);
                        }
                        msgList.clear();
                        otherList.clear();
                        List<String> content = reBroadCastBean.getContent();
                        for (int a = 0; a < content.size(); a++) {
                            ChatMesInfo msg = new ChatMesInfo();
                            msg.setLiveMsgType(100);
                            msg.setContent(content.get(a));
                            msgList.add(msg);
                        }
                        List<String> warmList = reBroadCastBean.getPatrolContentList();
                        if (warmList != null && warmList.size() > 0) {
                            for (int a = 0; a < warmList.size(); a++) {
                                ChatMesInfo warmMsg = new ChatMesInfo();
                                warmMsg.setLiveMsgType(100);
                                warmMsg.setContent(warmList.get(a));
                                msgList.add(warmMsg);
                            }
                        }
                        msgAdapter.notifyDataSetChanged();

                        //隐藏更多按钮
                        if (llAllLiveMore != null) {
                            llAllLiveMore.setVisibility(View.GONE);
                            if (drawerLayout != null) {
                                // Locking the drawer closed also blocks opening it by swipe,
                                // matching the hidden more button.
                                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                            }
                        }
                        if (llAllTimer != null) {
                            llAllTimer.setVisibility(View.VISIBLE);
                            if (ctAllTimer != null) {
                                // The relay timer counts from the moment the relay succeeds.
                                ctAllTimer.setBase(SystemClock.elapsedRealtime());
                                ctAllTimer.start();
                            }
                        }
                        if (mIvAllLike != null) {
                            // Likes are no longer offered once the viewer has become the relay
                            // host.
                            mIvAllLike.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case R.id.tv_all_attention:
                followAnchor();
                break;
            case R.id.ll_all_zbInfo:
                showPersonInfoDialog(mObjBean.getUserId(), mObjBean.getNickName(), false, false, 0);
                break;
            case R.id.iv_all_shop:
                // The dialog is built once, so the relay flag and relayUserId are fixed at first
                // open. A relay that succeeds later does not reach an existing dialog.
                if (livingUserDialog == null) {
                    boolean show = false;
                    if (isRelayEnter || isRelaySuccess) {
                        show = true;
                    }
                    livingUserDialog = new KLYZLivingUserDialog(mObjBean.getRecordId(), mObjBean.getUserId(), mObjBean.getRoomName(), mObjBean.getRoomNo(), show, relayUserId);
                }
                livingUserDialog.showDialog(getChildFragmentManager());
                break;
            case R.id.iv_all_goodsLivClose:
                if (rlAllGoodsLiving != null) {
                    rlAllGoodsLiving.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_all_liveMore:
                if (mAudienceimpl != null) {
                    // Loads the second-layer banner before the drawer opens.
                    mAudienceimpl.getLiveSecondBanner();
                }
                if (drawerLayout != null) {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
                break;

            case R.id.pk_all_leftGift:
                // Both PK gift buttons share one lazily built dialog and differ only in the pk id
                // passed. Taps outside a PK do nothing.
                if (!isPKing) return;
                if (pkDashangDialog == null) {
                    pkDashangDialog = new TRTCPKDashangDialog(getActivity());
                }
                pkDashangDialog.showDialog(leftDetailPkId);
                break;
            case R.id.pk_all_rightGift:
                if (!isPKing) return;
                if (pkDashangDialog == null) {
                    pkDashangDialog = new TRTCPKDashangDialog(getActivity());
                }
                pkDashangDialog.showDialog(rightPKDetailPkId);
                break;
            case R.id.tv_all_pkZhuBoAttention:
                LivingLookServer.getInstance().attentionZhuBoHttp(pkOtherLiveUserId, new RequestResultInterface<StatusBean>() {
                    @Override
                    public void httpRequestSuccess(StatusBean bean) {
                        // Message 516 is posted whether the follow succeeds or fails. A request
                        // failure does nothing.
                        if (bean != null && "200".equals(bean.getStatus())) {
                            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_gma_already_gz));
                            getHandler().sendEmptyMessage(516);
                        } else {
                            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_gz_fail));
                            getHandler().sendEmptyMessage(516);
                        }
                    }

                    @Override
                    public void httpRequestFail(String err) {
                    }
                });
                break;
            case R.id.tv_all_pkZhuBoNick:
                // Prevents a second profile dialog from stacking on one that is already showing.
                // Opening it marks pkGuanZhuOtherLive.
                if (mPersonInfoDialog != null && mPersonInfoDialog.isShowing()) return;
                mPersonInfoDialog = new LivePersonInfoDialog(getActivity(), Constant.LIVE_PULL, pkOtherLiveUserId, pkOtherLiveRoomNo, pkOtherLiveLiveRecId, pkOtherLiveUserName, false, roomAdmin, false, getHandler(), mObjBean.getUserId());
                mPersonInfoDialog.setCallBack(this::callta);
                mPersonInfoDialog.setClick(this);
                mPersonInfoDialog.setCallLianMai(null);
                mPersonInfoDialog.showDialog();
                // Recorded so that following the other PK host can be tracked.
                pkGuanZhuOtherLive = true;
                break;

        }
    }
}
