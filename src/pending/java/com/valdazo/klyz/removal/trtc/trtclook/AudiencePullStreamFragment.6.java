package com.valdazo.klyz.removal.trtc.trtclook;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.gift.dialog.TRTCGiftDialog;
import com.valdazo.klyz.removal.trtc.activity.TRTCLiveEndClientActivity;
import com.valdazo.klyz.removal.trtc.adapter.LiveMsgNewAdapter;
import com.valdazo.klyz.removal.trtc.bean.AudienceListInfo;
import com.valdazo.klyz.removal.trtc.bean.ChatMesInfo;
import com.valdazo.klyz.removal.trtc.bean.CheckPwdInfo;
import com.valdazo.klyz.removal.trtc.bean.GloabMsgInfo;
import com.valdazo.klyz.removal.trtc.bean.PKMessage;
import com.valdazo.klyz.removal.trtc.bean.PullLiveInfo;
import com.valdazo.klyz.removal.trtc.callback.AudienceCallback;
import com.valdazo.klyz.removal.trtc.callback.AudienceListHttpCallback;
import com.valdazo.klyz.removal.trtc.callback.LiveRoomOperationInterface;
import com.valdazo.klyz.removal.trtc.callback.RedPacketExistCallback;
import com.valdazo.klyz.removal.trtc.chat.ChatManager;
import com.valdazo.klyz.removal.trtc.chat.GlobalGroupChatManager;
import com.valdazo.klyz.removal.trtc.dialog.CommentDailog;
import com.valdazo.klyz.removal.trtc.dialog.LiveChouJiangDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonInfoDialog;
import com.valdazo.klyz.removal.trtc.dialog.TRTCLiveMsgDialog;
import com.valdazo.klyz.removal.trtc.emnu.BroadcastMsg;
import com.valdazo.klyz.removal.trtc.emnu.MsgType;
import com.valdazo.klyz.removal.trtc.impl.AudienceListHttpImpl;
import com.valdazo.klyz.removal.trtc.impl.RedPacketExistHttpImpl;
import com.valdazo.klyz.removal.trtc.inner.LiveNewOperationInterface;
import com.valdazo.klyz.removal.trtc.inner.OnDrawerPageChangeListener;
import com.valdazo.klyz.removal.trtc.shelves.bean.LivingBabyBean;
import com.valdazo.klyz.removal.trtc.shelves.impl.LivingNowShowImpl;
import com.valdazo.klyz.removal.trtc.shelves.inner.LivingBabyInfoInterface;
import com.valdazo.klyz.removal.trtc.view.AwesomeProgressBar;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;
import com.valdazo.klyz.removal.trtc.view.XCDanmuView;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LKAppUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.tencent.rtmp.TXLivePlayer;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;

/**
 * Audience-side live room fragment. It plays the anchor's pulled stream and reacts to chat
 * messages, PK results, the password check and room info.
 */
public class AudiencePullStreamFragment extends BaseFragment implements CommentDailog.SendBackListener,
        TRTCGiftDialog.SendCallBack, ChatManager.OnMessageCallback, AudienceCallback,
        AudienceListHttpCallback, LivePersonDialog.CallBack, FollowView, OnLoadMoreListener,
        OnRefreshListener, LiveNewOperationInterface, TRTCLiveMsgDialog.OnViewClickListener,
        GlobalGroupChatManager.OnGlobalMsgCallback, LivePersonInfoDialog.Click, RedPacketExistCallback, OnDrawerPageChangeListener {
    @BindView(R.id.civ_all_head)
    CircleImageView mCivAllHead;
    @BindView(R.id.tv_all_guanZhuNum)
    TextView tvAllGuanZhuNum;
    @BindView(R.id.tv_all_zbNick)
    CustomBoldTextView mTvAllZbNick;
    @BindView(R.id.iv_all_shop)
    ImageView ivAllShop;
    @BindView(R.id.rl_all_ffPayInfo)
    RelativeLayout mRlAllFfPayInfo;
    @BindView(R.id.xcv_all_danMuView)
    XCDanmuView mXcvAllDanMuView;
    private String mGroupid;
    private TXLivePlayer mLivePlayer;
    private RoomListInfo.ObjBean mObjBean;
    private int isAttention;
    private double hdnum;
    private TextView tvAllEnterRoom;
    @BindView(R.id.tv_all_likeNum)
    CustomBoldTextView mTvAllLikeNum;
    @BindView(R.id.iv_all_liveOperation)
    ImageView mIvAllLiveOperation;
    @BindView(R.id.rl_all_goodsLiving)
    RelativeLayout rlAllGoodsLiving;
    @BindView(R.id.tv_all_huoDou)
    CustomBoldTextView mTvAllHuoDou;
    @BindView(R.id.pk_all_progressView)
    AwesomeProgressBar mPkAllProgressView;
    ArrayList<ChatMesInfo> msgList = new ArrayList<>();
    private LiveMsgNewAdapter msgAdapter;
    /*********************************观众列表***********************************/
    private List<AudienceListInfo.ObjBean.ListBean> audienceList = new ArrayList<>();
    private boolean cleanScreen = false;
    private String currentGiftId;
    private List<ChatMesInfo> mGiftList = new ArrayList<>();
    /**
     * True while no gift animation is showing.
     */
    private boolean isClose = true;
    private int upgradeLevel;
    private int liveRoomType;
    private LiveRoomOperationInterface liveRoomOperationInterface = null;
    /*************************************添加的PK状况数据***************************************************************/
    private boolean isReceiverServerPKMessage = false;
    private int pkGiftNum = 0;
    private int pkRightFireNum = 0;
    private List<GloabMsgInfo> gunList = new ArrayList<>();
    private boolean gunDonging = false;
    private int attentionAnchorNum;
    private int likeNum;

    /**
     * Dispatches an incoming room message by its type. A null message is ignored. Only
     * NumberFormatException is caught here; other exceptions reach the caller.
     */
    private void showMessage( ChatMesInfo info) {
        if (info == null) {
            return;
        }
        try {
            switch (info.getLiveMsgType()) {
                case -1:
                    addMessage(info);
                    // fall through
                case 0:
                    if (tvAllEnterRoom != null) {
                        tvAllEnterRoom.setVisibility(View.VISIBLE);
                        tvAllEnterRoom.setTextColor(Color.parseColor("#FFDC38"));
                        tvAllEnterRoom.setText(info.getUser().getNickname() + AppContext.getContext().getString(R.string.str_la_enter_live_room));
                        setEnterSpeed();
                    }
                    // The audience list is refreshed on entry only while it holds fewer than 9
                    // entries.
                    if (audienceList.size() < 9) {
                        updateAudienceList();
                    }
                    enterRoomAnim(info);//进入房间动画
                    break;
                // 弹幕
                default:
                    if (info.getCmd() == 1 && mXcvAllDanMuView != null) {
                        mXcvAllDanMuView.initDanmuItemViews("", info.getUser().getAvatarUrlString(), info.getUser().getNickname(), String.valueOf(info.getUser().getSex()), info.getContent());
                    } else {
                        addMessage(info);
                    }
                    break;
                case 11:
                    // A like sent by the current user does not change the like counter here; only
                    // the banner below is shown.
                    if (!info.getUser().getUserId().equals(UserInfoCache.getUserBean().getId())) {
                        likeNum++;
                        if (mTvAllLikeNum != null) {
                            mTvAllLikeNum.setText(likeNum + "");
                        }
                    }
                    if (tvAllEnterRoom != null) {
                        tvAllEnterRoom.setVisibility(View.VISIBLE);
                        tvAllEnterRoom.setTextColor(Color.parseColor("#FFDC38"));
                        tvAllEnterRoom.setText(info.getUser().getNickname() + AppContext.getContext().getString(R.string.str_adapter_dl_room));
                        setEnterSpeed();
                    }
                    break;
                case 8:
                    // With a clean screen, gifts are neither queued nor animated, but they still
                    // add to the total and the chat. isClose lets only the first gift start an
                    // animation; later ones wait in mGiftList.
                    if (!cleanScreen) {
                        mGiftList.add(info);
                        if (isClose) {
                            isClose = false;
                            currentGiftId = info.getGiftID();
                            showGiftViews(info);
                        }
                    }
                    if (mTvAllHuoDou != null) {
                        // Double.valueOf throws NumberFormatException on a non-numeric price. The
                        // catch at the end of showMessage takes it, so the total stays unchanged
                        // and addMessage below is skipped, though the gift was already queued.
                        // Example: hdnum 10.0 plus price "2.5" shows "12.5".
                        hdnum += Double.valueOf(info.getBasicPrice());
                        mTvAllHuoDou.setText(hdnum + "");
                    }
                    addMessage(info);
                    break;
                case 9:
                    attentionAnchorNum++;
                    if (tvAllGuanZhuNum != null) {
                        tvAllGuanZhuNum.setText(attentionAnchorNum + "关注");
                    }
                    if (tvAllEnterRoom != null) {
                        tvAllEnterRoom.setVisibility(View.VISIBLE);
                        tvAllEnterRoom.setText(info.getUser().getNickname() + AppContext.getContext().getString(R.string.str_adapter_gz_zb));
                        tvAllEnterRoom.setTextColor(Color.parseColor("#FFFFFF"));
                        setEnterSpeed();
                    }
                    break;
                case 1:
                    // Only an end message whose sender is the anchor closes the room. Playback
                    // stops, the end screen opens if the activity is still alive, and then this
                    // activity finishes.
                    if (info.getUser().getUserId().equals(mObjBean.getUserId())) {

                        if (mLivePlayer != null) {
                            mLivePlayer.stopPlay(true);
                        }
                        if (mObjBean != null && getActivity() != null && !getActivity().isDestroyed()) {
                            Intent intent = new Intent(getActivity(), TRTCLiveEndClientActivity.class);
                            intent.putExtra("isAttention", isAttention + "");
                            intent.putExtra("anchorId", mObjBean.getUserId());
                            intent.putExtra("recordId", mObjBean.getRecordId());
                            intent.putExtra("anchorNo", mGroupid);
                            intent.putExtra("anchorPhoto", mObjBean.getRoomPicUrl());
                            intent.putExtra("anchorName", mObjBean.getNickName());
                            startActivity(intent);
                        }
                        finishCurrentActivity();
                    }
                    break;
                // Types 15, 16 and 20 are matched explicitly so that they do nothing instead of
                // falling into default and appearing in chat.
                case 15:
                case 16:
                    break;
                case 20:
                    break;
                case 32:
                    // Goods info arrives as JSON, and an empty value is ignored.
                    if (!TextUtils.isEmpty(info.getGoodsInfo())) {
                        Gson gson = new Gson();
                        LivingBabyBean.ObjBean livingBabyBean = gson.fromJson(info.getGoodsInfo(), LivingBabyBean.ObjBean.class);
                        setLivingBabyData(livingBabyBean);
                    }
                    break;
                // Types 33 and 34 both hide the goods banner.
                case 33:
                    if (rlAllGoodsLiving != null) {
                        rlAllGoodsLiving.setVisibility(View.GONE);
                    }
                    break;
                case 34:
                    if (rlAllGoodsLiving != null) {
                        rlAllGoodsLiving.setVisibility(View.GONE);
                    }
                    break;
                case 21://红包到来
                    // The red packet's existence is checked over HTTP. The answer comes back
                    // through RedPacketExistCallback.
                    new RedPacketExistHttpImpl(this).redPacketExistHttp(mObjBean.getRecordId());
                    addMessage(info);
                    break;
                case 31://公告
                    String bigFlagMsg = info.getContent();
                    Log.e("devtester", "result发送的小i下==" + bigFlagMsg);
                    GloabMsgInfo gloabMsgInfo1 = new GloabMsgInfo();
                    gloabMsgInfo1.setType(BroadcastMsg.NOTICE_LIVE_MSG.getValue());
                    GloabMsgInfo.ContentBean contentBean1 = new GloabMsgInfo.ContentBean();
                    contentBean1.setConDesc(bigFlagMsg);
                    gloabMsgInfo1.setContent(contentBean1);
                    gunList.add(gloabMsgInfo1);
                    // If a notice animation is already running, the new notice only waits in
                    // gunList.
                    if (!gunDonging) {
                        setRepeatViewAnmi();
                    }
                    break;
                case 22:
                    LiveChouJiangDialog liveChouJiangDialog = new LiveChouJiangDialog(getActivity(), mObjBean.getRecordId());
                    liveChouJiangDialog.showDialog();
                    break;
                // Types 18 and 19 grant or revoke room admin, but only for the current user.
                // roleTyp becomes 1 or -1 to match.
                case 18:
                    if (UserInfoCache.getUserBean().getId().equals(info.getRivalOperationUserId())) {
                        roomAdmin = 1;
                        roleTyp = 1;
                        addMessage(info);
                    }
                    break;
                case 19:
                    if (UserInfoCache.getUserBean().getId().equals(info.getRivalOperationUserId())) {
                        roomAdmin = 0;
                        roleTyp = -1;
                        addMessage(info);
                    }
                    break;
                // Only the user named as target is toasted and removed from the room. The message
                // is added to chat for everyone.
                case 6:
                    if (UserInfoCache.getUserBean().getId().equals(info.getRivalOperationUserId())) {
                        ToastUtils.showShort(AppContext.getContext().getString(R.string.nybtc));
                        if (mLivePlayer != null) {
                            mLivePlayer.stopPlay(true);
                        }
                        finishCurrentActivity();
                    }
                    addMessage(info);
                    break;

            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void pkMessage(PKMessage message) {
        try {
            if (message != null && !TextUtils.isEmpty(message.getMessageType())) {
                switch (message.getMessageType()) {
                    case "im_pk_result_group":
                        // The flag is set before the countdown stops, marking that the server
                        // result has arrived.
                        isReceiverServerPKMessage = true;
                        stopPkCountTimer();
                        pkGiftNum = message.getContent().getOwnFire();
                        pkRightFireNum = message.getContent().getRivalFire();
                        if (mPkAllProgressView != null) {
                            mPkAllProgressView.setRateWithAnim(pkGiftNum, pkRightFireNum);
                        }

                        if (pkGiftNum > pkRightFireNum) {//左边赢，因为左边是自己
                            getHandler().sendEmptyMessage(509);
                        } else if (pkGiftNum < pkRightFireNum) {//左边输
                            getHandler().sendEmptyMessage(510);
                        } else {//平局
                            getHandler().sendEmptyMessage(511);
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void checkPwd(CheckPwdInfo.ObjBean bean) {
        if (mRlAllFfPayInfo != null) {
            mRlAllFfPayInfo.setVisibility(View.GONE);
        }
        if (mObjBean != null) {
            AudienceListHttpImpl audienceListHttp = new AudienceListHttpImpl(this);
            audienceListHttp.getAudienceAmount(mObjBean.getRecordId(), mObjBean.getId());
            audienceListHttp.getLiveTotalFire(mObjBean.getRecordId());
            GlideUtil.setImgUrl(getActivity(), mObjBean.getPhoto(), R.mipmap.default_head_img, mCivAllHead);
            mTvAllZbNick.setText(mObjBean.getNickName());
            if (!TextUtils.isEmpty(mLiveUrl)) {
                mLivePlayer.startPlay(mLiveUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
            }
        }
        joinGroup();
    }

    @Override
    public void quitRoom() {
        // Tells the room that this viewer has left.
        sendMsg(MsgType.ENUM_EXIT_LIVE_ROOM.getValue(), "观众退出直播间", false, 0, false);
    }

    private boolean shopShow = false;
    private boolean linkShow = false;
    private int roomAdmin;
    private int superManager;
    private String mLiveUrl;
    private int tfOpeanGroup;
    private String shopId;
    /**
     * -1 means no role; 1 means room admin.
     */
    private int roleTyp = -1;

    /**
     * 拉流地址
     */
    @Override
    public void PullLiveUrl(PullLiveInfo.ObjBean bean) {
        if (bean == null) {
            return;
        }

        liveRoomType = bean.getLiveRoomType();
        if (1 == liveRoomType) {
            if (ivAllShop != null) {
                ivAllShop.setVisibility(View.VISIBLE);
            }

        } else {
            if (ivAllShop != null) {
                ivAllShop.setVisibility(View.GONE);
            }
        }

        // The record id must be stored first, because the goods, red-packet and audience calls
        // read it from mObjBean.
        mObjBean.setRecordId(bean.getLiveRecId());
        shopId = bean.getShopId();
        if (1 == bean.getTfGoods()) {//1 外链
            linkShow = true;
        } else {
            linkShow = false;
        }
        if (bean.getSellerShow() == 1) {//1 微店
            shopShow = true;
            shopId = bean.getShopId();
        } else {
            shopShow = false;
        }

        // 更新关注数量
        if (LKAppUtil.getInstance().isNumeric(bean.getFansNumber())) {
            attentionAnchorNum = Integer.parseInt(bean.getFansNumber());
        } else {
            attentionAnchorNum = 0;
        }
        if (tvAllGuanZhuNum != null) {
            tvAllGuanZhuNum.setText(attentionAnchorNum + "关注");
        }

        // Outbound link together with shop shows the shop icon. Either one alone shows its own
        // icon. Neither hides the button.
        if (linkShow && shopShow) {
            if (mIvAllLiveOperation != null) {
                mIvAllLiveOperation.setVisibility(View.VISIBLE);
                mIvAllLiveOperation.setImageResource(R.mipmap.icon_liv_zb_shop);
            }

        } else if (linkShow) {
            if (mIvAllLiveOperation != null) {
                mIvAllLiveOperation.setVisibility(View.VISIBLE);
                mIvAllLiveOperation.setImageResource(R.mipmap.icon_liv_wailian);
            }

        } else if (shopShow) {
            if (mIvAllLiveOperation != null) {
                mIvAllLiveOperation.setVisibility(View.VISIBLE);
                mIvAllLiveOperation.setImageResource(R.mipmap.icon_liv_chuc);

            }

        } else {
            if (mIvAllLiveOperation != null) {
                mIvAllLiveOperation.setVisibility(View.GONE);
            }
        }
        //大群id
        if (!TextUtils.isEmpty(bean.getSuperGroupId())) {
            // This is a global shared value. An empty id leaves the previous value in place.
            Constant.BIG_GROUP = bean.getSuperGroupId();
        }

        roomAdmin = bean.getTfManager();
        // roleTyp only moves to 1 here. A non-admin keeps the role it already had.
        if (roomAdmin == 1) {
            roleTyp = 1;
        }
        // A non-numeric value leaves superManager at its previous value.
        if (LKAppUtil.getInstance().isNumeric(bean.getTfSuperManager())) {
            superManager = Integer.parseInt(bean.getTfSuperManager());
        }
        //用户等级
        upgradeLevel = bean.getUpgradeLevel();
        mGroupid = bean.getGroupId();
        mLiveUrl = bean.getAnchPushUrlFlv();// 直播间拉流地址
        likeNum = bean.getLikeNum();
        tfOpeanGroup = bean.getTfOpeanGroup();
        mTvAllLikeNum.setText(likeNum + "");

        try {
            // Announcement and patrol lines enter the chat as type 100. If getContent is null, the
            // exception skips the patrol lines and the adapter refresh.
            List<String> content = bean.getContent();
            for (int i = 0; i < content.size(); i++) {
                ChatMesInfo chatMesInfo = new ChatMesInfo();
                chatMesInfo.setLiveMsgType(100);
                chatMesInfo.setContent(content.get(i));
                msgList.add(chatMesInfo);
            }
            List<String> patrolContentList = bean.getPatrolContentList();
            if (patrolContentList != null && patrolContentList.size() > 0) {
                for (int i = 0; i < patrolContentList.size(); i++) {
                    ChatMesInfo chatMesInfo = new ChatMesInfo();
                    chatMesInfo.setLiveMsgType(100);
                    chatMesInfo.setContent(patrolContentList.get(i));
                    msgList.add(chatMesInfo);
                }
            }
            msgAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the group id, play URL and counters above are set.
        initOtherData(); // 初始化
        // 获取真人秀商品列表

        if (1 == liveRoomType) {//状态  1  就是商品展示
            LivingNowShowImpl livingNowShow = new LivingNowShowImpl(new LivingBabyInfoInterface() {
                @Override
                public void livingBaby(LivingBabyBean.ObjBean bean) {
                    setLivingBabyData(bean);
                }
            });
            livingNowShow.getLivingDataList(bean.getLiveRecId());
        }

    }

    /**
     * 拉流地址失败
     */
    @Override
    public void PullLiveUrlError() {
        if (liveRoomOperationInterface != null && mObjBean != null) {
            liveRoomOperationInterface.pullLiveFail(mObjBean.getRecordId());
        }
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        finishCurrentActivity();
    }

}
