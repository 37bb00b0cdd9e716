package com.valdazo.klyz.removal.trtc.trtclook;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.gift.dialog.TRTCGiftDialog;
import com.valdazo.klyz.removal.trtc.adapter.LiveMsgNewAdapter;
import com.valdazo.klyz.removal.trtc.bean.AudienceListInfo;
import com.valdazo.klyz.removal.trtc.bean.ChatMesInfo;
import com.valdazo.klyz.removal.trtc.callback.AudienceCallback;
import com.valdazo.klyz.removal.trtc.callback.AudienceListHttpCallback;
import com.valdazo.klyz.removal.trtc.callback.LiveRoomOperationInterface;
import com.valdazo.klyz.removal.trtc.callback.PKGetRewardTopHttpCallback;
import com.valdazo.klyz.removal.trtc.callback.PKGetTotalFireNumCallback;
import com.valdazo.klyz.removal.trtc.callback.RedPacketExistCallback;
import com.valdazo.klyz.removal.trtc.chat.ChatManager;
import com.valdazo.klyz.removal.trtc.chat.GlobalGroupChatManager;
import com.valdazo.klyz.removal.trtc.dialog.CommentDailog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonInfoDialog;
import com.valdazo.klyz.removal.trtc.dialog.RoomAdminListDialog;
import com.valdazo.klyz.removal.trtc.dialog.TRTCLiveMsgDialog;
import com.valdazo.klyz.removal.trtc.emnu.MsgType;
import com.valdazo.klyz.removal.trtc.impl.AudienceListHttpImpl;
import com.valdazo.klyz.removal.trtc.impl.PKGetRewardTopHttpImpl;
import com.valdazo.klyz.removal.trtc.impl.PKGetTotalFireNumHttpImpl;
import com.valdazo.klyz.removal.trtc.inner.LiveNewOperationInterface;
import com.valdazo.klyz.removal.trtc.inner.OnDrawerPageChangeListener;
import com.valdazo.klyz.removal.trtc.inner.RequestResultInterface;
import com.valdazo.klyz.removal.trtc.module.PKTopThreeObj;
import com.valdazo.klyz.removal.trtc.module.PersonOperationObj;
import com.valdazo.klyz.removal.trtc.server.LivingLookServer;
import com.valdazo.klyz.removal.trtc.view.AlphaListView;
import com.valdazo.klyz.removal.trtc.view.AwesomeProgressBar;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;
import com.valdazo.klyz.removal.trtc.view.PKLeftGiftView;
import com.valdazo.klyz.removal.trtc.view.PKRightGiftView;
import com.valdazo.klyz.removal.util.LKAppUtil;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.valdazo.klyz.removal.weiget.slide.ClearScreenHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Audience-side live room screen. It shows the pulled stream, chat, gifts, moderation actions and
 * the PK overlay, all driven through onHandleMsg.
 */
public class AudiencePullStreamFragment extends BaseFragment
        implements
        CommentDailog.SendBackListener,
        TRTCGiftDialog.SendCallBack,
        ChatManager.OnMessageCallback,
        AudienceCallback,
        AudienceListHttpCallback,
        LivePersonDialog.CallBack,
        FollowView,
        OnLoadMoreListener, OnRefreshListener
        , LiveNewOperationInterface, TRTCLiveMsgDialog.OnViewClickListener, GlobalGroupChatManager.OnGlobalMsgCallback, LivePersonInfoDialog.Click, RedPacketExistCallback, OnDrawerPageChangeListener {
    @BindView(R.id.txv_aapS_pullStream)
    TXCloudVideoView txvAapSPullStream;
    /**
     * Same effect placed higher: 220 dp from the top during a PK, otherwise 480 dp above the
     * bottom edge.
     */
    ArrayList<ChatMesInfo> msgList = new ArrayList<>();
    /**
     * Outside a PK the gift area sits at half the screen height minus 150 raw pixels, not dp.
     * Example: 2000 px screen gives 850 px.
     */
    ArrayList<ChatMesInfo> otherList = new ArrayList<>();
    private RoomListInfo.ObjBean mObjBean;
    @BindView(R.id.lv_all_listView)
    AlphaListView lvAllListView;
    private LiveMsgNewAdapter msgAdapter;
    private boolean cleanScreen = false;
    @BindView(R.id.ll_all_newMsg)
    LinearLayout llAllNewMsg;
    @BindView(R.id.tv_all_newMsg)
    TextView tvAllNewMsg;
    private boolean msgScore = false;
    private int countMsg = 0;
    @BindView(R.id.rl_all_totalXin)
    RelativeLayout mRlAllTotalXin;
    private LiveRoomOperationInterface liveRoomOperationInterface = null;
    private CommentDailog mDialog;
    /**
     * A new AudienceListHttpImpl is created per action, with this fragment as its callback.
     */
    private AudienceListHttpImpl audienceListHttp;
    private LivePersonInfoDialog mPersonInfoDialog;
    private int softInputHeight;
    private ClearScreenHelper mClearScreenHelper;
    private boolean isPKing = false;
    @BindView(R.id.rl_all_pk_all)
    RelativeLayout mRlAllPkAll;
    @BindView(R.id.svg_all_vipUserEnter)
    SVGAImageView mSvgAllVipUserEnter;
    @BindView(R.id.pk_all_leftGift)
    PKLeftGiftView mPkAllLeftGift;
    @BindView(R.id.pk_all_rightGift)
    PKRightGiftView mPkAllRightGift;
    @BindView(R.id.rl_all_pkGift)
    LinearLayout mRlAllPkGift;
    @BindView(R.id.rl_all_pkTimeAll)
    RelativeLayout mRlAllPkTimeAll;
    @BindView(R.id.rl_all_pkWinOrLoss)
    RelativeLayout mRlAllPkWinOrLoss;
    @BindView(R.id.rl_all_giftAll)
    RelativeLayout mRlAllGiftAll;
    @BindView(R.id.rl_all_pk_djs)
    RelativeLayout mRlAllPkDjs;
    @BindView(R.id.tv_all_pk_countDown)
    CustomBoldTextView mTvAllPkCountDown;
    @BindView(R.id.iv_all_pkZbTime)
    ImageView mIvAllPkZbTime;
    @BindView(R.id.iv_all_pk_pjState)
    ImageView mIvAllPkPjState;
    @BindView(R.id.ll_all_pkWinState)
    LinearLayout mLlAllPkWinState;
    @BindView(R.id.ll_all_pkGuanZhuOther)
    LinearLayout mLlAllPkGuanZhuOther;
    @BindView(R.id.rl_all_recycleAll)
    RelativeLayout mRlAllRecycleAll;
    @BindView(R.id.rl_all_msg)
    RelativeLayout mRlAllMsg;
    @BindView(R.id.tv_all_sysMsgDynamic_qwzbj)
    TextView mTvAllSysMsgDynamicQwzbj;
    //pk相关
    private String pkOtherLiveUserName;
    /**
     * Read by case 505 to pick the 3/2/1 image. The initial 4 matches none of them.
     */
    private int pkStartNum = 4;
    @BindView(R.id.pk_all_progressView)
    AwesomeProgressBar mPkAllProgressView;
    private String pkOtherLiveUserId;
    private String pkOtherLiveAvatar;
    @BindView(R.id.tv_all_pkZhuBoNick)
    TextView mTvAllPkZhuBoNick;
    /**
     * Set by the 508 fallback, so it runs once at most until the flag is cleared again.
     */
    private boolean isReceiverServerPKMessage = false;
    private int pkGiftNum = 0;
    private int pkRightFireNum = 0;
    @BindView(R.id.iv_all_pk_waiting)
    ImageView mIvAllPkWaiting;
    private PKGetTotalFireNumHttpImpl pkGetTotalFireNumHttp;
    private PKGetRewardTopHttpImpl pkGetRewardTopHttp;
    //保存pk的时候左边的EventId
    private String leftDetailPkId;
    private String rightPKDetailPkId;
    private Random pkHttpRequestRandom;
    private Bitmap myselfHeadBitmap = null;
    private Bitmap otherHeadBitmap = null;
    //pk的剩余时间
    private long pkRemainingTime = -1;
    private String shopId;
    /**
     * Resting position of the message list, restored by case 51.
     */
    private int x;
    private int y;
    @BindView(R.id.iv_all_liveOperation)
    ImageView mIvAllLiveOperation;
    /**
     * Single dispatcher for this room's UI events, keyed on msg.what. Several cases post or send
     * other codes back through getHandler(), so the order of steps spans many cases. For example,
     * 501 triggers 52, 499, 504 and 514, and the countdown ticks trigger 504 and 514 again.
     */
    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        switch (msg.what) {
            case 50:
                // While isFirstLayout is set, the message list is not repositioned.
                if (isFirstLayout) {
                    return;
                }
                if (mDialog != null && mDialog.isShowing()) {
                    int width = LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(17f) - LKScreenUtil.dp2px(130f);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, LKScreenUtil.dp2px(200f));
                    layoutParams.topMargin = LKScreenUtil.getScreenHeight() - softInputHeight - LKScreenUtil.dp2px(200f) - LKScreenUtil.dp2px(20f);
                    layoutParams.leftMargin = x;
                    if (mRlAllRecycleAll != null) {
                        mRlAllRecycleAll.setLayoutParams(layoutParams);
                    }
                    isZhixing = true;
                }
                break;
            // Undoes 50 by restoring the stored x/y position. It does nothing unless a move is
            // recorded in isZhixing.
            case 51:
                if (isFirstLayout) {
                    return;
                }
                if (isZhixing) {
                    int width = LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(17f) - LKScreenUtil.dp2px(130f);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, LKScreenUtil.dp2px(200f));
                    layoutParams.topMargin = y;
                    layoutParams.leftMargin = x;
                    if (mRlAllRecycleAll != null) {
                        mRlAllRecycleAll.setLayoutParams(layoutParams);
                    }
                    isZhixing = false;
                }
                break;
            case 70: {
                try {
                    if (cleanScreen) {
                        // With the screen cleared, the notice is skipped but still dequeued, so
                        // the queue keeps advancing.
                        if (gunList.size() > 0) {
                            gunList.remove(0);
                        }
                        break;
                    }
                    // Text shorter than 5 characters makes setSpan throw. The catch below then
                    // hides the notice, and that entry is not dequeued on this path.
                    String obj = (String) msg.obj;
                    if (mTvAllSysMsgDynamicQwzbj != null) {
                        if (isPKing) {
                            ((RelativeLayout.LayoutParams) mTvAllSysMsgDynamicQwzbj.getLayoutParams()).topMargin = LKScreenUtil.dp2px(70f);
                        } else {
                            ((RelativeLayout.LayoutParams) mTvAllSysMsgDynamicQwzbj.getLayoutParams()).topMargin = LKScreenUtil.dp2px(110f);
                        }
                        mTvAllSysMsgDynamicQwzbj.setVisibility(View.VISIBLE);
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                        alphaAnimation.setDuration(3000);
                        mTvAllSysMsgDynamicQwzbj.startAnimation(alphaAnimation);
                        SpannableStringBuilder builder = new SpannableStringBuilder(obj);
                        // the last five characters open the announced live room
                        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                // The room data is read from gunList at click time, 200 ms later,
                                // not captured when the notice is built.
                                getHandler().postDelayed(() -> {
                                    RoomListInfo.ObjBean bean = new RoomListInfo.ObjBean();
                                    bean.setRecordId(gunList.get(0).getContent().getLiveRecId());
                                    bean.setRoomNo(gunList.get(0).getContent().getRoomId());
                                    bean.setUserId(gunList.get(0).getContent().getLiveUserId());
                                    bean.setPhoto(gunList.get(0).getContent().getLiveUserPhoto());
                                    bean.setNickName(gunList.get(0).getContent().getLiveNickName());
                                    bean.setId(gunList.get(0).getContent().getRoomId());
                                    if (liveRoomOperationInterface != null) {
                                        liveRoomOperationInterface.joinOtherRoom(bean);
                                    }
                                    try {
                                        if (mTvAllSysMsgDynamicQwzbj != null) {
                                            mTvAllSysMsgDynamicQwzbj.clearAnimation();
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }, 200);
                            }
                        }, obj.length() - 5, obj.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFBE4D")),
                                obj.length() - 5, obj.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        if (mTvAllSysMsgDynamicQwzbj != null) {
                            mTvAllSysMsgDynamicQwzbj.setText(builder);
                            mTvAllSysMsgDynamicQwzbj.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                    getHandler().postDelayed(() -> {
                        AlphaAnimation alphaAnimation1 = new AlphaAnimation(1, 0);
                        alphaAnimation1.setDuration(3000);
                        if (mTvAllSysMsgDynamicQwzbj != null) {
                            mTvAllSysMsgDynamicQwzbj.startAnimation(alphaAnimation1);
                        }
                        alphaAnimation1.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                if (mTvAllSysMsgDynamicQwzbj != null) {
                                    mTvAllSysMsgDynamicQwzbj.setVisibility(View.GONE);
                                }
                                if (gunList.size() > 0) {
                                    gunList.remove(0);
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }, 5000);
                } catch (Exception e) {
                    if (mTvAllSysMsgDynamicQwzbj != null) {
                        mTvAllSysMsgDynamicQwzbj.setVisibility(View.GONE);
                    }
                    e.printStackTrace();
                }
            }
            break;
            case 80:
                sendMsg(MsgType.ENUM_SHARE_MSG.getValue(), "分享直播间", false, 0, false);
                break;
            case 111: {
                try {
                    if (msgScore) {
                        if (msgList.size() >= 400) {
                            // Drops the 50 oldest messages per pass. Example: 400 becomes 350.
                            msgList.subList(0, 50).clear();
                            msgAdapter.notifyDataSetChanged();
                        }
                        if (llAllNewMsg != null) {
                            String countText = countMsg > 99 ? "99+" : String.valueOf(countMsg);
                            if (countMsg > 0 && tvAllNewMsg != null) {
                                tvAllNewMsg.setText(countText + "条新消息");
                                llAllNewMsg.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (msgList.size() >= 300) {
                            msgList.subList(0, 50).clear();
                            msgAdapter.notifyDataSetChanged();
                        }
                        if (otherList.size() > 0) {
                            msgList.addAll(otherList);
                            otherList.clear();
                            msgAdapter.notifyDataSetChanged();
                        }
                        if (llAllNewMsg != null) {
                            countMsg = 0;
                            llAllNewMsg.setVisibility(View.GONE);
                        }
                        lvAllListView.setSelection(lvAllListView.getBottom());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 100: {//踢出直播间
                if (mPersonInfoDialog != null) {
                    mPersonInfoDialog.dialogDismiss();
                }

                try {
                    PersonOperationObj obj = (PersonOperationObj) msg.obj;
                    AudienceListInfo.ObjBean.ListBean bean = new AudienceListInfo.ObjBean.ListBean();
                    bean.setId(obj.userId);
                    bean.setNickname(obj.userName);
                    tiChu(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 101: {//禁言
                if (mPersonInfoDialog != null) {
                    mPersonInfoDialog.dialogDismiss();
                }

                try {
                    PersonOperationObj obj = (PersonOperationObj) msg.obj;
                    AudienceListInfo.ObjBean.ListBean bean = new AudienceListInfo.ObjBean.ListBean();
                    bean.setId(obj.userId);
                    bean.setNickname(obj.userName);
                    jinYan(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 102: {//取消禁言
                if (mPersonInfoDialog != null) {
                    mPersonInfoDialog.dialogDismiss();
                }
                try {
                    PersonOperationObj obj = (PersonOperationObj) msg.obj;
                    AudienceListInfo.ObjBean.ListBean bean = new AudienceListInfo.ObjBean.ListBean();
                    bean.setId(obj.userId);
                    bean.setNickname(obj.userName);
                    cancleJinYan(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 103: {//设置管理
                try {
                    if (mPersonInfoDialog != null) {
                        mPersonInfoDialog.dialogDismiss();
                    }
                    if (mObjBean != null) {
                        AudienceListHttpImpl audienceListHttp = new AudienceListHttpImpl(this);
                        PersonOperationObj obj = (PersonOperationObj) msg.obj;
                        audienceListHttp.save(obj.userId, mObjBean.getId(), obj.userName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 104: {//取消管理
                try {
                    if (mPersonInfoDialog != null) {
                        mPersonInfoDialog.dialogDismiss();
                    }
                    if (mObjBean != null) {
                        AudienceListHttpImpl audienceListHttp = new AudienceListHttpImpl(this);
                        PersonOperationObj obj = (PersonOperationObj) msg.obj;
                        audienceListHttp.remove(obj.userId, mObjBean.getId(), obj.userName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 105: {//管理员列表弹窗
                if (mPersonInfoDialog != null) {
                    mPersonInfoDialog.dialogDismiss();
                }
                if (mObjBean != null) {
                    new RoomAdminListDialog(getActivity(), getHandler()).showDialog(mObjBean.getId());
                }
            }
            break;
            case 106:
                break;
            case 150: {
                if (mRlAllMsg != null) {
                    mRlAllMsg.setVisibility(View.VISIBLE);
                }
                if (mRlAllMsg != null) {
                    mRlAllMsg.setVisibility(View.VISIBLE);
                }
            }
            break;
            // The VIP effect runs only once both the video has finished and the PK start animation
            // has ended. 513 sets isPkAnimEnd back to true.
            case 200:
                if (playVideoComplete && isPkAnimEnd) {
                    setGuiZu_();
                }
                break;
            case 330:
                try {
                    String obj = (String) msg.obj;
                    sendMsg(MsgType.ENUM_SEND_JY_MSG.getValue(), obj, true, 1, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 332: {
                try {
                    String obj = (String) msg.obj;
                    fileTextStr(MsgType.ENUM_SEND_NORMAL_MSG.getValue(), obj, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 333: {

                //获取在线用户列表
                if (audienceListHttp != null) {
                    audienceListHttp.getAudienceList(mObjBean.getRecordId(), mObjBean.getId(), 1);
                } else {
                    audienceListHttp = new AudienceListHttpImpl(this);
                    audienceListHttp.getAudienceList(mObjBean.getRecordId(), mObjBean.getId(), 1);
                }
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        audienceListHttp.getAudienceAmount(mObjBean.getRecordId(), mObjBean.getId());
                    }
                }, 3000);

                Random random = new Random();
                int i = random.nextInt(30);//30秒开始
                int showTime = (30 + i) * 1000;
                getHandler().postDelayed(() -> getHandler().sendEmptyMessage(333), showTime);
            }
            break;
            case 85: {
                if (mSvgAllVipUserEnter != null) {

                    RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) mSvgAllVipUserEnter.getLayoutParams();
                    if (isPKing) {
                        layoutParams3.topMargin = LKScreenUtil.dp2px(280f);
                    } else {
                        layoutParams3.topMargin = LKScreenUtil.getScreenHeight() - LKScreenUtil.dp2px(400f);
                    }
                    mSvgAllVipUserEnter.setLayoutParams(layoutParams3);
                }
            }
            break;
            case 86: {
                if (mSvgAllVipUserEnter != null) {

                    RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) mSvgAllVipUserEnter.getLayoutParams();
                    if (isPKing) {
                        layoutParams3.topMargin = LKScreenUtil.dp2px(220f);
                    } else {
                        layoutParams3.topMargin = LKScreenUtil.getScreenHeight() - LKScreenUtil.dp2px(280f) - LKScreenUtil.dp2px(200f);
                    }
                    mSvgAllVipUserEnter.setLayoutParams(layoutParams3);
                }
            }
            break;
            // Follow state of the PK opponent: 516 hides the follow button, 517 shows it. A failed
            // request or a non-200 status leaves the button as it is.
            case 87: {
                // PK gift panels are bound to mClearScreenHelper together with the progress bar.
                // 513 unbinds them again.
                if (mRlAllGiftAll != null) {
                    mRlAllGiftAll.setVisibility(View.VISIBLE);

                    RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) mRlAllGiftAll.getLayoutParams();
                    if (isPKing) {
                        layoutParams3.topMargin = LKScreenUtil.dp2px(270f);
                    } else {
                        layoutParams3.topMargin = LKScreenUtil.getScreenHeight() / 2 - 150;
                    }
                    layoutParams3.leftMargin = LKScreenUtil.dp2px(21f);
                    mRlAllGiftAll.setLayoutParams(layoutParams3);
                }
            }
            // falls through to the kick-out handling below
            case 99: {
                try {
                    PersonOperationObj obj = (PersonOperationObj) msg.obj;
                    AudienceListInfo.ObjBean.ListBean bean = new AudienceListInfo.ObjBean.ListBean();
                    bean.setId(obj.userId);
                    bean.setNickname(obj.userName);
                    tiChu(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 497:
                break;
            case 498:
                //获取该主播是否是该用户的关注主播
                if (!TextUtils.isEmpty(pkOtherLiveUserId)) {
                    LivingLookServer.getInstance().isAttentionZhuBoHttp(pkOtherLiveUserId, new RequestResultInterface<String>() {
                        @Override
                        public void httpRequestSuccess(String result) {
                            if (!TextUtils.isEmpty(result)) {
                                try {
                                    JSONObject josn = new JSONObject(result);
                                    String status = josn.optString("status");
                                    if ("200".equals(status)) {
                                        try {
                                            boolean boo = josn.optBoolean("obj");
                                            if (boo) {
                                                //如果关注，不显示关注按钮
                                                getHandler().sendEmptyMessage(516);
                                            } else {
                                                //如果没关注，显示关注按钮
                                                getHandler().sendEmptyMessage(517);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void httpRequestFail(String result) {
                        }
                    });
                }
                break;
            case 499: {
                //展示pk的礼物列表
                if (mRlAllPkGift != null) {
                    mRlAllPkGift.setVisibility(View.VISIBLE);
                }
                if (mPkAllLeftGift != null) {
                    mPkAllLeftGift.addShopImgView(null);
                    if (mClearScreenHelper != null) {
                        mClearScreenHelper.bind(mPkAllLeftGift);
                    }
                }
                if (mPkAllRightGift != null) {
                    mPkAllRightGift.addShopImgView(null);
                    if (mClearScreenHelper != null) {
                        mClearScreenHelper.bind(mPkAllRightGift);
                    }
                }
            }
            break;
            case 500:
                requestPkDataHttp(false);
                break;
            // Starting a PK needs the opponent's avatar URL. With an empty pkOtherLiveAvatar
            // nothing changes and isPKing stays false. isPKing is set before 52, 499, 504 and 514
            // are queued, so layout cases such as 70, 85, 86 and 87 use their PK offsets.
            case 501: {//开始PK
                try {
                    if (!TextUtils.isEmpty(pkOtherLiveAvatar)) {
                        isPKing = true;
                        if (mRlAllPkAll != null) {
                            mRlAllPkAll.setVisibility(View.VISIBLE);
                        }
                        if (mClearScreenHelper != null && mPkAllProgressView != null) {
                            mClearScreenHelper.bind(mPkAllProgressView);
                        }
                        getHandler().sendEmptyMessage(52);
                        if (mRlAllTotalXin != null) {
                            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) mRlAllTotalXin.getLayoutParams();
                            layoutParams3.topMargin = LKScreenUtil.dp2px(5f);
                            mRlAllTotalXin.setLayoutParams(layoutParams3);
                        }
                        if (txvAapSPullStream != null) {
                            // Shrinks the video to a 261 dp band starting 120 dp from the top,
                            // leaving room for the PK panels. 503 and 513 restore full screen.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) txvAapSPullStream.getLayoutParams();
                            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                            layoutParams.height = LKScreenUtil.dp2px(261f);
                            layoutParams.topMargin = LKScreenUtil.dp2px(120f);
                            txvAapSPullStream.setLayoutParams(layoutParams);
                        }
                        if (mIvAllPkWaiting != null) {
                            mIvAllPkWaiting.setVisibility(View.VISIBLE);
                        }
                        if (mPkAllProgressView != null) {
                            // The progress bar starts at 0 : 0 until the first 504 response
                            // arrives.
                            mPkAllProgressView.setRateWithAnim(0, 0);
                        }
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mIvAllPkWaiting != null) {
                                    mIvAllPkWaiting.setVisibility(View.GONE);
                                }
                            }
                        }, 1500);
                        getHandler().sendEmptyMessage(499);
                        getHandler().sendEmptyMessage(504);
                        getHandler().sendEmptyMessage(514);
                        // The start animation waits 500 ms, after the PK views above have been
                        // made visible.
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showStartPkAnim(mObjBean.getNickName(), pkOtherLiveUserName, myselfHeadBitmap, otherHeadBitmap);
                            }
                        }, 500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 502:
                break;
            // Restores the non-PK layout only. Unlike 513, it leaves the PK flags, ids, timers and
            // bitmaps untouched.
            case 503: {
                if (mRlAllPkAll != null) {
                    mRlAllPkAll.setVisibility(View.GONE);
                }
                if (mRlAllTotalXin != null) {
                    RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) mRlAllTotalXin.getLayoutParams();
                    layoutParams3.topMargin = LKScreenUtil.dp2px(15f);
                    mRlAllTotalXin.setLayoutParams(layoutParams3);
                }
                if (txvAapSPullStream != null) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) txvAapSPullStream.getLayoutParams();
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.topMargin = LKScreenUtil.dp2px(0f);
                    txvAapSPullStream.setLayoutParams(layoutParams);
                }
                getHandler().sendEmptyMessage(51);
            }
            break;
            // The HTTP helper is created once and reused for every refresh. The left side of the
            // bar is this room's own total (ownPKDetails), the right side is the rival's.
            case 504://获得当前PK的进度
                if (pkGetTotalFireNumHttp == null) {
                    pkGetTotalFireNumHttp = new PKGetTotalFireNumHttpImpl(new PKGetTotalFireNumCallback() {
                        @Override
                        public void getTotalFireNumSuccess(String response) {
                            try {
                                JSONObject jo = new JSONObject(response);
                                String status = jo.optString("status");
                                if ("200".equals(status)) {
                                    JSONObject obj = jo.optJSONObject("obj");
                                    String ownPKDetails = obj.optString("ownPKDetails");
                                    String rivalPKDetails = obj.optString("rivalPKDetails");
                                    pkGiftNum = Integer.parseInt(ownPKDetails);
                                    pkRightFireNum = Integer.parseInt(rivalPKDetails);
                                    if (mPkAllProgressView != null) {
                                        mPkAllProgressView.setRateWithAnim(pkGiftNum, pkRightFireNum);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void getTotalFireNumFail(String response) {
                        }

                        @Override
                        public void complete() {

                        }
                    });
                }
                pkGetTotalFireNumHttp.getTotalFireHttp(pkOtherLiveUserId, mObjBean.getUserId());
                break;
            case 505: {//显示pk文字
                if (mIvAllPkZbTime != null) {
                    switch (pkStartNum) {
                        case 3:
                            mIvAllPkZbTime.setImageResource(R.mipmap.icon_liv_pk_time_three);
                            break;
                        case 2:
                            mIvAllPkZbTime.setImageResource(R.mipmap.icon_liv_pk_time_two);
                            break;
                        case 1:
                            mIvAllPkZbTime.setImageResource(R.mipmap.icon_liv_pk_time_one);
                            break;
                        default:
                    }
                }
                if (mRlAllPkTimeAll != null) {
                    mRlAllPkTimeAll.setVisibility(View.VISIBLE);
                }
                if (mIvAllPkZbTime != null) {
                    mIvAllPkZbTime.setVisibility(View.VISIBLE);
                }

                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                alphaAnimation.setDuration(1000);
                if (mIvAllPkZbTime != null) {
                    mIvAllPkZbTime.startAnimation(alphaAnimation);
                }
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 2f, 0.5f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(1000);
                if (mIvAllPkZbTime != null) {
                    mIvAllPkZbTime.startAnimation(scaleAnimation);
                }
            }
            break;
            // Order of checks: remaining PK time first, then remaining punishment time, else end
            // everything with 513. Anything of 2000 ms or less counts as already over, so a
            // countdown never starts for under 2 s.
            case 506: {//显示pk计时器
                if (mRlAllPkTimeAll != null) {
                    mRlAllPkTimeAll.setVisibility(View.VISIBLE);
                }
                if (mIvAllPkZbTime != null) {
                    mIvAllPkZbTime.setVisibility(View.GONE);
                    try {
                        mIvAllPkZbTime.clearAnimation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (pkRemainingTime > 2000) {
                    if (mRlAllPkDjs != null) {
                        mRlAllPkDjs.setVisibility(View.VISIBLE);
                    }
                    startPKCountTime(pkRemainingTime);
                } else {
                    if (punishmentRemainingTime > 2000) {
                        if (mRlAllPkDjs != null) {
                            mRlAllPkDjs.setVisibility(View.VISIBLE);
                        }
                        startChengFaCountTime(punishmentRemainingTime);
                    } else {
                        getHandler().sendEmptyMessage(513);
                    }
                }
            }
            break;
            // Per-tick handler of the PK countdown. msg.obj must be a boxed Long, otherwise the
            // cast throws and the tick is only logged. On even seconds the score is refreshed
            // (504) after 800–1299 ms. On seconds divisible by 5 the top-three lists are refreshed
            // (514) after 500–1499 ms. At second 10 both fire. The random delays keep requests
            // from firing in lockstep.
            case 507: {//倒计时剩余时间
                try {
                    if (pkHttpRequestRandom == null) {
                        pkHttpRequestRandom = new Random();
                    }
                    long millisUntilFinished = (long) msg.obj;
                    long second = LKAppUtil.getInstance().getSecond(millisUntilFinished);
                    if (second % 2 == 0) {
                        int sendTime = pkHttpRequestRandom.nextInt(500) + 800;
                        getHandler().postDelayed(() -> getHandler().sendEmptyMessage(504), sendTime);
                    }
                    if (second % 5 == 0) {
                        int sendTime = pkHttpRequestRandom.nextInt(1000) + 500;
                        getHandler().postDelayed(() -> getHandler().sendEmptyMessage(514), sendTime);
                    }
                    if (mTvAllPkCountDown != null) {
                        mTvAllPkCountDown.setText("倒计时 " + LKAppUtil.getInstance().getMinSecond(millisUntilFinished));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            // Fallback for the end of a PK: 10 s after this message, if the server's end-of-PK
            // message has still not been handled, the totals are fetched here and the winner is
            // decided locally. isReceiverServerPKMessage is set before the request, so this
            // fallback runs at most once until something clears the flag again.
            case 508: {
                //判断PK结束广播接收是否执行
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isReceiverServerPKMessage) {//广播还没有执行
                            //获取时间  判断谁打赏谁
                            isReceiverServerPKMessage = true;
                            //pk已经开始，没有结束
                            if (isPKing && !TextUtils.isEmpty(pkOtherLiveUserId)) {
                                //主动获取pk结束时的值
                                new PKGetTotalFireNumHttpImpl(new PKGetTotalFireNumCallback() {
                                    @Override
                                    public void getTotalFireNumSuccess(String response) {
                                        try {
                                            JSONObject jo = new JSONObject(response);
                                            String status = jo.optString("status");
                                            if ("200".equals(status)) {
                                                JSONObject obj = jo.optJSONObject("obj");
                                                String ownPKDetails = obj.optString("ownPKDetails");
                                                String rivalPKDetails = obj.optString("rivalPKDetails");
                                                int ownPKDetails1 = Integer.parseInt(ownPKDetails);
                                                int rivalPKDetails1 = Integer.parseInt(rivalPKDetails);
                                                if (mPkAllProgressView != null) {
                                                    mPkAllProgressView.setRateWithAnim(ownPKDetails1, rivalPKDetails1);
                                                }
                                                if (ownPKDetails1 > rivalPKDetails1) {//左边赢了
                                                    // The punishment countdown loses 10 s, the same
                                                    // length as the delay above, before case 509
                                                    // restarts it. Example: 300000 ms left becomes
                                                    // 290000 ms.
                                                    punishmentRemainingTime = punishmentRemainingTime - 10 * 1000;
                                                    getHandler().sendEmptyMessage(509);
                                                } else if (ownPKDetails1 < rivalPKDetails1) {//右边赢了
                                                    punishmentRemainingTime = punishmentRemainingTime - 10 * 1000;
                                                    getHandler().sendEmptyMessage(510);
                                                } else {//平手
                                                    getHandler().sendEmptyMessage(511);
                                                }
                                            } else {
                                                // Any non-200 status ends the PK and punishment at
                                                // once through the full reset in 513.
                                                getHandler().sendEmptyMessage(513);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void getTotalFireNumFail(String response) {
                                    }

                                    @Override
                                    public void complete() {

                                    }
                                }).getTotalFireHttp(pkOtherLiveUserId, mObjBean.getUserId());
                            }
                        }
                    }
                }, 10 * 1000);
            }
            break;
            // Left side won. setWinState(0) marks the left, 1 the right, 3 a draw.
            case 509://左赢
                startChengFaCountTime(punishmentRemainingTime);
                setWinState(0);
                break;
            case 510://右赢
                startChengFaCountTime(punishmentRemainingTime);
                setWinState(1);
                break;
            // Draw result: fade in 1 s, wait 1 s, fade out over 2 s. The 10 s deduction and
            // setWinState(3) happen only when that fade-out ends.
            case 511: {//平局
                if (mRlAllPkWinOrLoss != null) {
                    mRlAllPkWinOrLoss.setVisibility(View.VISIBLE);
                }
                if (mLlAllPkWinState != null) {
                    mLlAllPkWinState.setVisibility(View.GONE);
                }
                if (mIvAllPkPjState != null) {
                    mIvAllPkPjState.setVisibility(View.VISIBLE);
                }
                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                alphaAnimation.setDuration(1000);
                if (mIvAllPkPjState != null) {
                    mIvAllPkPjState.startAnimation(alphaAnimation);
                }
                try {
                    getHandler().postDelayed(() -> {
                        AlphaAnimation alphaAnimation1 = new AlphaAnimation(1, 0);
                        alphaAnimation1.setDuration(2000);
                        if (mIvAllPkPjState != null) {
                            mIvAllPkPjState.startAnimation(alphaAnimation1);
                        }
                        alphaAnimation1.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                punishmentRemainingTime = punishmentRemainingTime - 10 * 1000;
                                setWinState(3);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }, 1000);
                } catch (Exception e) {
                    // If scheduling the draw animation fails, the PK is ended outright.
                    getHandler().sendEmptyMessage(513);
                    e.printStackTrace();
                }
            }
            break;
            case 512: {//显示惩罚的剩余时间
                try {
                    long millisUntilFinished = (long) msg.obj;
                    if (mTvAllPkCountDown != null) {
                        mTvAllPkCountDown.setText("惩罚 " + LKAppUtil.getInstance().getMinSecond(millisUntilFinished));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            // Full reset after a PK. isZhixing is forced true just before 51 is sent, because 51
            // only restores the message list while that flag is set. isPkAnimEnd = true lets case
            // 200 run again.
            case 513: {//PK和惩罚都结束

                //重置数据
                isPkAnimEnd = true;
                isPKing = false;
                isZhixing = true;
                pkOtherLiveUserId = "";
                leftDetailPkId = "";
                rightPKDetailPkId = "";

                getHandler().sendEmptyMessage(51);
                getHandler().sendEmptyMessage(516);
                pkRemainingTime = -1;
                punishmentRemainingTime = -1;
                stopChengFaCountTimer();
                stopPkCountTimer();
                pkGiftNum = 0;
                pkRightFireNum = 0;
                if (mRlAllTotalXin != null) {
                    RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) mRlAllTotalXin.getLayoutParams();
                    layoutParams3.topMargin = LKScreenUtil.dp2px(15f);
                    mRlAllTotalXin.setLayoutParams(layoutParams3);
                }
                if (txvAapSPullStream != null) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) txvAapSPullStream.getLayoutParams();
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.topMargin = LKScreenUtil.dp2px(0f);
                    txvAapSPullStream.setLayoutParams(layoutParams);
                }
                if (mRlAllPkAll != null) {
                    mRlAllPkAll.setVisibility(View.GONE);
                }
                if (mClearScreenHelper != null && mPkAllProgressView != null) {
                    mClearScreenHelper.unbind(mPkAllProgressView);
                }
                if (mLlAllPkGuanZhuOther != null) {
                    mLlAllPkGuanZhuOther.setVisibility(View.GONE);
                }
                if (mPkAllProgressView != null) {
                    mPkAllProgressView.setRateWithAnim(0, 0);
                }
                if (mRlAllPkTimeAll != null) {
                    mRlAllPkTimeAll.setVisibility(View.GONE);
                }
                if (mRlAllPkDjs != null) {
                    mRlAllPkDjs.setVisibility(View.GONE);
                }
                if (mIvAllPkZbTime != null) {
                    mIvAllPkZbTime.setVisibility(View.GONE);
                }
                if (mRlAllPkWinOrLoss != null) {
                    mRlAllPkWinOrLoss.setVisibility(View.GONE);
                }
                if (mRlAllPkGift != null) {
                    mRlAllPkGift.setVisibility(View.GONE);
                    if (mClearScreenHelper != null) {
                        mClearScreenHelper.unbind(mPkAllLeftGift);
                        mClearScreenHelper.unbind(mPkAllRightGift);
                    }
                }
                // Only the opponent's avatar bitmap is recycled. myselfHeadBitmap is kept, and 501
                // passes it again to the next start animation.
                if (otherHeadBitmap != null) {
                    otherHeadBitmap.recycle();
                    otherHeadBitmap = null;
                }
            }
            break;
            // A response that Gson cannot parse leaves pkTopThreeObj null, and the gift lists are
            // then left as they were.
            case 514: {//获取pk礼物前三名的数据
                if (pkGetRewardTopHttp == null) {
                    pkGetRewardTopHttp = new PKGetRewardTopHttpImpl(new PKGetRewardTopHttpCallback() {
                        @Override
                        public void getRewardTopSuccess(String response) {
                            PKTopThreeObj pkTopThreeObj = null;
                            try {
                                pkTopThreeObj = new Gson().fromJson(response, PKTopThreeObj.class);
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                            if (pkTopThreeObj != null) {
                                if ("200".equals(pkTopThreeObj.getStatus())) {
                                    PKTopThreeObj.GiftThreeObj obj = pkTopThreeObj.getObj();
                                    if (obj != null) {
                                        if (mPkAllLeftGift != null) {
                                            mPkAllLeftGift.addShopImgView(obj.getListTop3());
                                        }
                                        if (mPkAllRightGift != null) {
                                            mPkAllRightGift.addShopImgView(obj.getOpponenListTop3());
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void getRewardTopFail(String response) {
                        }

                        @Override
                        public void complete() {

                        }
                    });
                }
                // Argument order is right id first, then left id.
                pkGetRewardTopHttp.getPKRewardTop3(rightPKDetailPkId, leftDetailPkId);
            }
            break;
            case 516://不显示关注主播
                if (mLlAllPkGuanZhuOther != null) {
                    mLlAllPkGuanZhuOther.setVisibility(View.GONE);
                }
                break;
            case 517://显示关注主播
                if (mLlAllPkGuanZhuOther != null) {
                    mLlAllPkGuanZhuOther.setVisibility(View.VISIBLE);
                }
                if (mTvAllPkZhuBoNick != null) {
                    mTvAllPkZhuBoNick.setText(pkOtherLiveUserName);
                }
                break;
            case 600:
                if (!TextUtils.isEmpty(shopId)) {
                }
                break;
            case 601:
                getZhuBoTuiJianGoods();
                break;
            case 602:
                if (mIvAllLiveOperation != null) {
                    mIvAllLiveOperation.setImageResource(R.mipmap.icon_liv_zb_shop);
                }
                break;
            default:
                break;
        }
    }

}
