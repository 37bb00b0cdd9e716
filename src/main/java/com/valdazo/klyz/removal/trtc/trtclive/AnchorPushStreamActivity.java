package com.valdazo.klyz.removal.trtc.trtclive;

import android.content.Intent;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valdazo.klyz.removal.trtc.adapter.LiveOperationChooseAdapter;
import com.valdazo.klyz.removal.trtc.bean.LiveGongNengInfo;
import com.valdazo.klyz.removal.trtc.callback.LiveLuZhiEndCallback;
import com.valdazo.klyz.removal.trtc.callback.LiveLuZhiStartCallback;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.valdazo.klyz.removal.trtc.bean.ChatMesInfo;
import com.valdazo.klyz.removal.trtc.bean.PKMessage;
import com.valdazo.klyz.removal.trtc.chat.ChatManager;
import com.valdazo.klyz.removal.trtc.dialog.KLYZLiveChongZhiDialog;
import com.valdazo.klyz.removal.trtc.module.TypeStateObj;
import com.valdazo.klyz.removal.trtc.view.PopWindowPayRoomView;
import com.valdazo.klyz.removal.trtc.view.PopWindowPsdRoomView;
import com.valdazo.klyz.removal.trtc.view.PopWindowStateTypeView;
import com.valdazo.klyz.removal.trtc.dialog.pk.TRTCPKExitConfirmDialog;
import com.valdazo.klyz.removal.trtc.dialog.pk.TRTCPKExitWaitingDialog;
import com.valdazo.klyz.removal.trtc.dialog.pk.TRTCPKInviteConfirmDialog;
import com.valdazo.klyz.removal.trtc.activity.LiveDHDetailActivity;
import com.valdazo.klyz.removal.trtc.impl.GetMeYGHttpImpl;
import com.valdazo.klyz.removal.trtc.shelves.impl.LiveShelvesListImpl;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valdazo.klyz.removal.trtc.impl.JinYanOrTiChuOperationImpl;
import com.valdazo.klyz.removal.trtc.impl.StartPKImpl;
import com.valdazo.klyz.removal.trtc.impl.StopPKImpl;
import com.valdazo.klyz.removal.trtc.dialog.LiveHintDialog;
import com.valdazo.klyz.removal.trtc.dialog.LiveMsgDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePushHongBaoDialog;
import com.valdazo.klyz.removal.trtc.dialog.MatchRankDialog;
import com.valdazo.klyz.removal.trtc.dialog.RecordHintDialog;
import com.valdazo.klyz.removal.trtc.dialog.TRTCJinYanLaHeiOperationDialog;
import com.valdazo.klyz.removal.trtc.dialog.TRTCLiveBangDialog;
import com.valdazo.klyz.removal.trtc.dialog.TRTCRecordFinishDialog;
import com.valdazo.klyz.removal.trtc.impl.LiveLuZhiEndImpl;
import com.valdazo.klyz.removal.trtc.impl.LiveLuZhiStartImpl;
import com.valdazo.klyz.removal.trtc.inner.LiveOperationAllInterface;

import java.util.ArrayList;

import com.belnoto.common.utils.AppFileUtil;
import com.belnoto.common.utils.config.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.PhotoUploadUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.blankj.utilcode.util.ToastUtils;
import com.faceunity.beautycontrolview.BeautyControlView;
import com.faceunity.beautycontrolview.EffectControlView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.trtc.activity.LiveDHCompleteActivity;
import com.valdazo.klyz.removal.trtc.activity.TRTCAnchorEndActivity;
import com.valdazo.klyz.removal.trtc.bean.AnchorInfo;
import com.valdazo.klyz.removal.trtc.bean.CreateLiveRoomInfo;
import com.valdazo.klyz.removal.trtc.bean.LiveDaiHuoInfo;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.valdazo.klyz.removal.trtc.bean.TRTCPkRequestParamObj;
import com.valdazo.klyz.removal.trtc.callback.StartLiveHttpCallback;
import com.valdazo.klyz.removal.trtc.dialog.KLYZLiveHdDialog;
import com.valdazo.klyz.removal.trtc.dialog.KLYZLiveManagerDialog;
import com.valdazo.klyz.removal.trtc.dialog.KLYZLiveNoticeDialog;
import com.valdazo.klyz.removal.trtc.dialog.KLYZLiveOperationDialog;
import com.valdazo.klyz.removal.trtc.dialog.KLYZLivingBabyDialog;
import com.valdazo.klyz.removal.trtc.dialog.KLYZMSHuoDongDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePushchoujiangDialog;
import com.valdazo.klyz.removal.trtc.dialog.LoveGroupDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonDialog;
import com.valdazo.klyz.removal.trtc.dialog.RoomAdminListDialog;
import com.valdazo.klyz.removal.trtc.dialog.ShareLiveingDialog;
import com.valdazo.klyz.removal.trtc.dialog.TRTCLiveGiftRecordDialog;
import com.valdazo.klyz.removal.trtc.impl.AudienceListHttpImpl;
import com.valdazo.klyz.removal.trtc.module.PersonOperationObj;
import com.valdazo.klyz.removal.trtc.dialog.TRTCRecordStartDialog;
import com.valdazo.klyz.removal.trtc.dialog.ZhuanBoSwitchDialog;
import com.valdazo.klyz.removal.trtc.dialog.pk.TRTCPKBattleDialog;
import com.valdazo.klyz.removal.trtc.dialog.pk.TRTCPKWaitingDialog;
import com.valdazo.klyz.removal.trtc.impl.StartLiveHttpImpl;
import com.valdazo.klyz.removal.trtc.impl.StopLiveHttpImpl;
import com.valdazo.klyz.removal.trtc.inner.LiveNewOperationInterface;
import com.valdazo.klyz.removal.trtc.inner.PkOperationInterface;
import com.valdazo.klyz.removal.trtc.module.InviteFriendObj;
import com.valdazo.klyz.removal.trtc.server.AnchorPushServer;
import com.valdazo.klyz.removal.trtc.shelves.bean.LivingBabyBean;
import com.valdazo.klyz.removal.trtc.shelves.inner.LivingExplainStateInterface;
import com.valdazo.klyz.removal.trtc.view.AlphaListView;
import com.valdazo.klyz.removal.trtc.view.AlphaRecyclerView;
import com.valdazo.klyz.removal.trtc.view.AwesomeProgressBar;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;
import com.valdazo.klyz.removal.trtc.view.PKLeftGiftView;
import com.valdazo.klyz.removal.trtc.view.PKRightGiftView;
import com.valdazo.klyz.removal.trtc.view.XCDanmuView;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.GsonUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONObject;

/**
 * The anchor's broadcast screen: room setup over the camera preview, then the push with the
 * anchor's tool sheets (operations, interaction, activities, goods, PK, love group, recording).
 */
public class AnchorPushStreamActivity extends BaseActivity implements StartLiveHttpCallback,
        LiveNewOperationInterface, LivingExplainStateInterface, PkOperationInterface, LiveOperationAllInterface {
    @BindView(R.id.pk_anl_progressView)
    AwesomeProgressBar pkAnlProgressView;
    @BindView(R.id.tvv_anl_pk_otherFace)
    TXCloudVideoView tvvAnlPkOtherFace;
    @BindView(R.id.iv_anl_pkWaiting)
    ImageView ivAnlPkWaiting;
    @BindView(R.id.ll_anl_videoView)
    LinearLayout llAnlVideoView;
    @BindView(R.id.rl_anl_pk_all)
    RelativeLayout rlAnlPkAll;
    @BindView(R.id.tvv_anl_preview)
    TXCloudVideoView tvvAnlPreview;
    @BindView(R.id.pk_anl_leftGift)
    PKLeftGiftView pkAnlLeftGift;
    @BindView(R.id.pk_anl_rightGift)
    PKRightGiftView pkAnlRightGift;
    @BindView(R.id.ll_anl_giftThree)
    LinearLayout llAnlGiftThree;
    @BindView(R.id.iv_anl_pk_mySelfWinState)
    ImageView ivAnlPkMySelfWinState;
    @BindView(R.id.iv_anl_pk_otherWinState)
    ImageView ivAnlPkOtherWinState;
    @BindView(R.id.ll_anl_pkWinState)
    LinearLayout llAnlPkWinState;
    @BindView(R.id.iv_anl_pk_pjState)
    ImageView ivAnlPkPjState;
    @BindView(R.id.rl_anl_pkWinOrLoss)
    RelativeLayout rlAnlPkWinOrLoss;
    @BindView(R.id.iv_anl_pkZbTime)
    ImageView ivAnlPkZbTime;
    @BindView(R.id.tv_anl_pk_countDown)
    CustomBoldTextView tvAnlPkCountDown;
    @BindView(R.id.rl_anl_pk_djs)
    RelativeLayout rlAnlPkDjs;
    @BindView(R.id.rl_anl_pkTimeAll)
    RelativeLayout rlAnlPkTimeAll;
    @BindView(R.id.iv_anl_finishTwo)
    ImageView ivAnlFinishTwo;
    @BindView(R.id.rl_anl_camera)
    RelativeLayout rlAnlCamera;
    @BindView(R.id.iv_anl_finish)
    ImageView ivAnlFinish;
    @BindView(R.id.ll_anl_cameraAndMy)
    LinearLayout llAnlCameraAndMy;
    @BindView(R.id.iv_anl_surface)
    ImageView ivAnlSurface;
    @BindView(R.id.et_ani_desc)
    EditText etAniDesc;
    @BindView(R.id.ll_anl_start)
    LinearLayout llAnlStart;
    @BindView(R.id.rl_anl_top)
    RelativeLayout rlAnlTop;
    @BindView(R.id.rl_anl_clickClean)
    RelativeLayout rlAnlClickClean;
    @BindView(R.id.civ_anl_head)
    CircleImageView civAnlHead;
    @BindView(R.id.tv_anl_zhName)
    CustomBoldTextView tvAnlZhName;
    @BindView(R.id.tv_anl_roomNo)
    CustomBoldTextView tvAnlRoomNo;
    @BindView(R.id.tv_anl_more)
    CustomBoldTextView tvAnlMore;
    @BindView(R.id.ll_anl_recyclerView)
    AlphaRecyclerView llAnlRecyclerView;
    @BindView(R.id.ll_anl_infos)
    LinearLayout llAnlInfos;
    @BindView(R.id.tv_anl_likeNum)
    CustomBoldTextView tvAnlLikeNum;
    @BindView(R.id.tv_anl_huoDou)
    CustomBoldTextView tvAnlHuoDou;
    @BindView(R.id.ll_anl_huoDou)
    LinearLayout llAnlHuoDou;
    @BindView(R.id.ct_anl_timer)
    Chronometer ctAnlTimer;
    @BindView(R.id.rl_anl_totalXin)
    RelativeLayout rlAnlTotalXin;
    @BindView(R.id.tv_anl_sysMsgDynamic)
    TextView tvAnlSysMsgDynamic;
    @BindView(R.id.iv_anl_gift)
    ImageView ivAnlGift;
    @BindView(R.id.iv_anl_operation)
    ImageView ivAnlOperation;
    @BindView(R.id.iv_anl_share)
    ImageView ivAnlShare;
    @BindView(R.id.iv_anl_zbBack)
    ImageView ivAnlZbBack;
    @BindView(R.id.lv_anl_listView)
    AlphaListView lvAnlListView;
    @BindView(R.id.tv_anl_newMsg)
    TextView tvAnlNewMsg;
    @BindView(R.id.ll_anl_newMsg)
    LinearLayout llAnlNewMsg;
    @BindView(R.id.rl_anl_recycleAll)
    RelativeLayout rlAnlRecycleAll;
    @BindView(R.id.tv_anl_guiZuLevel)
    CustomBoldTextView tvAnlGuiZuLevel;
    @BindView(R.id.tv_anl_guiZuPersonNick)
    TextView tvAnlGuiZuPersonNick;
    @BindView(R.id.ll_anl_gdAnim)
    LinearLayout llAnlGdAnim;
    @BindView(R.id.rl_anl_gunDongAll)
    RelativeLayout rlAnlGunDongAll;
    @BindView(R.id.civ_anl_giverHead)
    CircleImageView civAnlGiverHead;
    @BindView(R.id.tv_anl_giverName)
    TextView mTvAllGiverName;
    @BindView(R.id.tv_anl_giftDesc)
    TextView mTvAllGiftDesc;
    @BindView(R.id.iv_anl_giftPic)
    ImageView ivAnlGiftPic;
    @BindView(R.id.ll_anl_giftInfo)
    LinearLayout llAnlGiftInfo;
    @BindView(R.id.tv_anl_giftNum)
    TextView tvAnlGiftNum;
    @BindView(R.id.rl_anl_giftAll)
    RelativeLayout rlAnlGiftAll;
    @BindView(R.id.tv_anl_daoJiShi)
    TextView tvAnlDaoJiShi;
    @BindView(R.id.xcv_anl_danMuView)
    XCDanmuView xcvAnlDanMuView;
    @BindView(R.id.rl_anl_zhiBoAll)
    RelativeLayout rlAnlZhiBoAll;
    @BindView(R.id.plv_anl_beauty)
    BeautyControlView plvAnlBeauty;
    @BindView(R.id.ll_anl_beauty)
    LinearLayout llAnlBeauty;
    @BindView(R.id.ecv_anl_control)
    EffectControlView ecvAnlControl;
    @BindView(R.id.ll_anl_daoJu)
    LinearLayout llAnlDaoJu;
    @BindView(R.id.svg_anl_vipUserEnter)
    SVGAImageView svgAnlVipUserEnter;
    @BindView(R.id.donghua)
    SVGAImageView donghua;
    @BindView(R.id.svg_anl_startPkAnim)
    SVGAImageView svgAnlStartPkAnim;
    @BindView(R.id.tv_anl_daiHuoLive)
    TextView tvAnlDaiHuoLive;
    @BindView(R.id.tv_anl_videoLive)
    TextView tvAnlVideoLive;
    @BindView(R.id.tv_anl_educationLive)
    TextView tvAnlEducationLive;
    @BindView(R.id.vw_anl_lineDaiHuo)
    View vwAnlLineDaiHuo;
    @BindView(R.id.vw_anl_lineVideo)
    View vwAnlLineVideo;
    @BindView(R.id.vw_anl_lineEducation)
    View vwAnlLineEducation;
    @BindView(R.id.hognbaoimg)
    TextView hongbaoimg;
    @BindView(R.id.civ_anl_firstOne)
    CircleImageView civAnlFirstOne;
    @BindView(R.id.et_anl_title)
    EditText etAnlTitle;
    @BindView(R.id.ll_anl_startLiveTime)
    LinearLayout llAnlStartLiveTime;
    @BindView(R.id.ll_anl_liveShops)
    LinearLayout llAnlLiveShops;
    @BindView(R.id.tv_anl_startLiveTime)
    TextView tvAnlStartLiveTime;
    @BindView(R.id.tv_anl_shopsNum)
    TextView tvAnlShopsNum;
    @BindView(R.id.tv_anl_zbKaiGuan)
    TextView tvAnlZbKaiGuan;
    @BindView(R.id.sw_anl_switch)
    Switch swAnlSwitch;
    @BindView(R.id.tv_anl_start)
    TextView tvAnlStart;
    @BindView(R.id.rl_anl_fuGai)
    RelativeLayout rlAnlFuGai;
    @BindView(R.id.ll_anl_zbKaiGuan)
    LinearLayout llAnlZbKaiGuan;
    @BindView(R.id.iv_anl_goodsLivPic)
    ImageView ivAnlGoodsLivPic;
    @BindView(R.id.tv_anl_goodsLivTitle)
    TextView tvAnlGoodsLivTitle;
    @BindView(R.id.tv_anl_goodsLivPrice)
    TextView tvAnlGoodsLivPrice;
    @BindView(R.id.rl_anl_goodsLiving)
    RelativeLayout rlAnlGoodsLiving;
    @BindView(R.id.rl_anl_shop)
    RelativeLayout rlAnlShop;
    @BindView(R.id.tv_anl_gZNum)
    TextView tvAnlGZNum;

    private TXLivePusher mLivePusher;
    private CreateLiveRoomInfo lastLiveData;
    private RoomListInfo.ObjBean liveRoom;
    private String coverUrl;
    private int liveType = 2;
    private boolean relay;
    private KLYZLivingBabyDialog livingBabyDialog;
    private boolean recording;
    private boolean mirror;
    /** PK messages between anchors (C2C): an invite, its answer, a request to end the PK early, its answer. */
    private static final int PK_INVITE = 1, PK_ANSWER = 2, PK_APPLY_STOP = 3, PK_STOP_ANSWER = 4;
    private AnchorInfo rival;
    /** A paid room's price and a password room's password (both: a room that asks for both). */
    private String liveMoney, livePassword;
    private PopWindowStateTypeView roomTypes;
    private PopWindowPayRoomView payRoom;
    private PopWindowPsdRoomView psdRoom;
    private AnchorInfo inviter;
    private TRTCPKWaitingDialog pkWaiting;
    private TRTCPKExitWaitingDialog pkExitWaiting;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_push_stream;
    }

    @Override
    protected void initView() {
        mLivePusher = new TXLivePusher(this);
        mLivePusher.startCameraPreview(tvvAnlPreview);
        lastLiveData = (CreateLiveRoomInfo) getIntent().getSerializableExtra("INTENT_LAST_LIVE_DATA");
        if (lastLiveData != null && lastLiveData.getObj() != null) {
            etAnlTitle.setText(lastLiveData.getObj().getRoomName());
            etAniDesc.setText(lastLiveData.getObj().getRoomDescribe());
            coverUrl = lastLiveData.getObj().getRoomPicUrl();
            GlideUtil.setImgUrl(this, coverUrl, ivAnlSurface);
        }
        chooseType(liveType);
        rlAnlZhiBoAll.setVisibility(View.GONE);
        rlAnlTop.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        swAnlSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> relay = isChecked);
        findViewById(R.id.tv_anl_roomType).setOnClickListener(this::chooseRoomType);
    }

    private void chooseType(int type) {
        liveType = type;
        AnchorPushServer.getInstance().chooseLiveType(type,
                new TextView[]{tvAnlDaiHuoLive, tvAnlVideoLive, tvAnlEducationLive},
                new View[]{vwAnlLineDaiHuo, vwAnlLineVideo, vwAnlLineEducation});
        llAnlLiveShops.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        if (type == 1) {
            new LiveShelvesListImpl((num, list) -> tvAnlShopsNum.setText(String.valueOf(num))).getLiveListData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (liveType == 1 && !isLiving()) { // back from the shelf
            chooseType(1);
        }
    }

    /** Who may enter: a paid room (its price) or a password room (its password). */
    private void chooseRoomType(View anchor) {
        ArrayList<TypeStateObj> items = new ArrayList<>();
        String[][] types = {{"2", getString(R.string.str_anl_room_pay), "1"}, {"3", getString(R.string.str_anl_room_psd), "2"}};
        for (String[] t : types) {
            TypeStateObj item = new TypeStateObj();
            item.setType(t[0]);
            item.setTypeTitle(t[1]);
            item.setRoomType(t[2]);
            items.add(item);
        }
        roomTypes = new PopWindowStateTypeView(this, getHandler());
        roomTypes.setItems(items);
        roomTypes.showPopupWindow(anchor);
    }

    private boolean isLiving() {
        return liveRoom != null;
    }

    private String recordId() {
        return liveRoom == null ? null : liveRoom.getRecordId();
    }

    private String roomId() {
        return liveRoom == null ? null : liveRoom.getId();
    }

    @OnClick({R.id.tvv_anl_preview, R.id.pk_anl_leftGift, R.id.pk_anl_rightGift, R.id.iv_anl_finishTwo, R.id.rl_anl_camera, R.id.iv_anl_finish, R.id.iv_anl_surface, R.id.ll_anl_start, R.id.rl_anl_clickClean, R.id.tv_anl_more, R.id.ll_anl_huoDou, R.id.iv_anl_gift, R.id.iv_anl_operation, R.id.iv_anl_share, R.id.iv_anl_zbBack, R.id.tv_anl_newMsg, R.id.hognbaoimg, R.id.civ_anl_firstOne, R.id.ll_anl_startLiveTime, R.id.ll_anl_liveShops, R.id.ll_anl_zbKaiGuan, R.id.rl_anl_goodsLiving, R.id.rl_anl_meiyan, R.id.tv_anl_msg, R.id.allhead, R.id.tv_anl_liveGF, R.id.ll_anl_daiHuoLive, R.id.ll_anl_videoLive, R.id.ll_anl_educationLive, R.id.ll_anl_xsb, R.id.iv_anl_shop, R.id.iv_anl_goodsLivClose})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_anl_daiHuoLive:
                chooseType(1);
                break;
            case R.id.ll_anl_videoLive:
                chooseType(2);
                break;
            case R.id.ll_anl_educationLive:
                chooseType(3);
                break;
            case R.id.ll_anl_start:
                startLive();
                break;
            case R.id.ll_anl_startLiveTime:
                new GetMeYGHttpImpl(state -> {
                    if (state == 1) { // announced already: its detail, to start or cancel it
                        startActivity(new Intent(this, LiveDHDetailActivity.class));
                    } else {
                        planGoodsLive();
                    }
                }).getMeHaveYG();
                break;
            case R.id.iv_anl_surface:
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1).selectionMode(PictureConfig.SINGLE).isCamera(true).compress(true).forResult(188);
                break;
            case R.id.rl_anl_camera:
                mLivePusher.switchCamera();
                break;
            case R.id.rl_anl_meiyan:
                llAnlBeauty.setVisibility(llAnlBeauty.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.rl_anl_clickClean:
                llAnlBeauty.setVisibility(View.GONE);
                llAnlDaoJu.setVisibility(View.GONE);
                break;
            case R.id.ll_anl_zbKaiGuan:
                new ZhuanBoSwitchDialog(this, getHandler()).showDialog();
                break;
            case R.id.iv_anl_finishTwo:
                if (rival == null) {
                    endLive();
                    break;
                }
                new TRTCPKExitConfirmDialog(this, new TRTCPKExitConfirmDialog.PKExitConfirmInterface() {
                    @Override
                    public void clickOk() {
                        sendPk(rival.userID, PK_APPLY_STOP, "");
                        pkExitWaiting = new TRTCPKExitWaitingDialog(AnchorPushStreamActivity.this);
                        pkExitWaiting.showDialog(getString(R.string.str_anl_pk_exit_waiting), null, 0);
                    }

                    @Override
                    public void clickCancel() {
                    }
                }).showDialog(3);
                break;
            case R.id.iv_anl_finish:
            case R.id.iv_anl_zbBack:
                endLive();
                break;
            case R.id.iv_anl_operation:
                new KLYZLiveOperationDialog(this, true, liveType, this).showDialog();
                break;
            case R.id.tv_anl_more:
                new KLYZLiveHdDialog(this, true, 0, this).showDialog();
                break;
            case R.id.ll_anl_xsb:
                new KLYZLiveManagerDialog(this, this).showDialog();
                break;
            case R.id.ll_anl_liveShops:
                if (!isLiving()) { // before the live: the shelf its goods come from
                    ARouter.getInstance().build("/live/shelves/list/path").navigation(this);
                    break;
                }
            case R.id.iv_anl_shop:
            case R.id.rl_anl_goodsLiving:
                onItemClickOperation((String) null, 8);
                break;
            case R.id.iv_anl_goodsLivClose:
                rlAnlGoodsLiving.setVisibility(View.GONE);
                break;
            case R.id.hognbaoimg:
                onItemClickOperation((String) null, 15);
                break;
            case R.id.iv_anl_gift:
                if (isLiving()) {
                    new TRTCPKBattleDialog(this, this, new TRTCPkRequestParamObj(recordId(), roomId()), roomId()).showDialog();
                }
                break;
            case R.id.civ_anl_firstOne:
                onItemClickOperation((String) null, 21);
                break;
            case R.id.iv_anl_share:
                if (isLiving()) {
                    new ShareLiveingDialog(this, liveRoom).showDialog();
                }
                break;
            case R.id.allhead:
                if (isLiving()) {
                    String me = UserInfoCache.getUserBean().getId();
                    LivePersonDialog people = new LivePersonDialog(this, Constant.LIVE_PUSH, recordId(), roomId(), me, me, getHandler());
                    people.setShowLianMai(true);
                    people.showDialog(false, 0);
                }
                break;
            case R.id.ll_anl_huoDou:
                if (isLiving()) {
                    new TRTCLiveGiftRecordDialog(this, liveRoom.getRoomNo(), recordId()).showDialog();
                }
                break;
            case R.id.tv_anl_msg:
                if (isLiving()) {
                    new LiveMsgDialog(this, roomId(), UserInfoCache.getUserBean().getId(), "0", recordId(), getHandler(), true).show();
                }
                break;
            case R.id.tv_anl_liveGF:
                new LiveHintDialog(this, 0.8f, 0, getString(R.string.str_anl_rules_title), getString(R.string.str_anl_rules)).show();
                break;
            case R.id.pk_anl_leftGift:
                if (isLiving()) {
                    new TRTCLiveBangDialog(this, Constant.LIVE_PUSH, UserInfoCache.getUserBean().getId(), liveRoom.getRoomNo(), recordId(), null, null).showDialog();
                }
                break;
            case R.id.tv_anl_newMsg:
                llAnlNewMsg.setVisibility(View.GONE);
                lvAnlListView.setSelection(lvAnlListView.getCount() - 1);
                break;
            default:
                break;
        }
    }

    private void startLive() {
        String title = etAnlTitle.getText().toString().trim();
        String desc = etAniDesc.getText().toString().trim();
        if (!AnchorPushServer.getInstance().getJudgeState(title, desc, coverUrl)) {
            return;
        }
        getLoading().showLoading();
        new StartLiveHttpImpl(this).startLiveHttp(null, String.valueOf(liveType), TextUtils.isEmpty(liveMoney) ? null : liveMoney,
                TextUtils.isEmpty(livePassword) ? null : livePassword,
                relay ? "1" : "0", title, desc, coverUrl, "tuiJiaN777", liveType == 3 ? "1" : "0");
    }

    /** The chosen cover goes up to the object store; the room then shows it and starts with it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 188 || resultCode != RESULT_OK) {
            return;
        }
        PhotoUploadUtils upload = new PhotoUploadUtils();
        upload.setSuccessCallBack(() -> runOnUiThread(() -> {
            coverUrl = Constant.IMGURL + upload.getSuccessPath().get(0);
            GlideUtil.setImgUrl(this, coverUrl, ivAnlSurface);
        }));
        upload.uploadFiles("LiveCover/" + UserInfoCache.getUserBean().getId(),
                AppFileUtil.getLocalMediaToStringList(PictureSelector.obtainMultipleResult(data)));
    }

    /** A goods-selling live announced ahead: the preview screen, starting in an hour, within the next week. */
    private void planGoodsLive() {
        String title = etAnlTitle.getText().toString().trim();
        String desc = etAniDesc.getText().toString().trim();
        if (!AnchorPushServer.getInstance().getJudgeState(title, desc, coverUrl)) {
            return;
        }
        long now = System.currentTimeMillis();
        Intent intent = new Intent(this, LiveDHCompleteActivity.class);
        intent.putExtra("INTENT_LIVE_DAIHUO_INFO", new LiveDaiHuoInfo(title, desc, coverUrl, 1, relay ? 1 : 0, now, now + 7 * 24 * 3600_000L, now + 3600_000L));
        startActivity(intent);
    }

    @Override
    public void startLiveSuccess(String result) {
        try {
            JSONObject json = new JSONObject(result);
            if (json.optInt("status") != 200) {
                ToastUtils.showShort(json.optString("msg"));
                return;
            }
            liveRoom = GsonUtil.fromJson(json.optJSONObject("obj").toString(), RoomListInfo.ObjBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (mLivePusher.startPusher(liveRoom.getLiveRoomPushUrl()) != 0) {
            ToastUtils.showShort(R.string.str_liv_push_fail);
        }
        rlAnlTop.setVisibility(View.GONE);
        llAnlStart.setVisibility(View.GONE);
        rlAnlZhiBoAll.setVisibility(View.VISIBLE);
        tvAnlZhName.setText(UserInfoCache.getUserBean() == null ? "" : UserInfoCache.getUserBean().getNickname());
        tvAnlRoomNo.setText(liveRoom.getRoomNo());
        ctAnlTimer.setBase(SystemClock.elapsedRealtime());
        ctAnlTimer.start();
        showTools();
        ChatManager.getInstance().setMesssageListener(new ChatManager.OnMessageCallback() {
            @Override
            public void groupMessage(ChatMesInfo chatinfo) {
            }

            @Override
            public void c2cMessage(ChatMesInfo chatinfo) {
                if (chatinfo != null && "PK".equals(chatinfo.getContent())) {
                    runOnUiThread(() -> onPkMessage(chatinfo));
                }
            }

            @Override
            public void pkMessage(PKMessage chatinfo) {
            }
        });
    }

    private void sendPk(String userId, int operation, String status) {
        ChatMesInfo info = AnchorPushServer.getInstance().packagePkMsg(1, liveRoom.getGroupId(), operation, status, recordId(), roomId());
        ChatManager.getInstance().sendC2CMessage(TIMManager.getInstance().getConversation(TIMConversationType.C2C, userId),
                ChatManager.getInstance().buildPKC2cMessage(info), null);
    }

    /** Another anchor's PK message: an invite asks this anchor, an answer starts the PK or says no, an early end is asked or agreed. */
    private void onPkMessage(ChatMesInfo info) {
        AnchorInfo from = new AnchorInfo();
        from.userID = info.getUser().getUserId();
        from.userName = info.getUser().getNickname();
        from.userAvatar = info.getUser().getAvatarUrlString();
        from.sex = String.valueOf(info.getUser().getSex());
        from.roomNo = info.getUser().getUserNo();
        from.roomId = info.getRivalRoomId();
        from.liveRecId = info.getRivalRecordId();
        boolean yes = "1".equals(info.getPkResponseStatus());
        switch (info.getPkOperationType()) {
            case PK_INVITE:
                inviter = from;
                TRTCPKInviteConfirmDialog invite = new TRTCPKInviteConfirmDialog(this);
                invite.setPkOperationInterface(this, from);
                invite.showDialog(1, from);
                break;
            case PK_ANSWER:
                if (pkWaiting != null) {
                    pkWaiting.dismissDialog();
                }
                if (yes) {
                    rival = from;
                    rlAnlPkAll.setVisibility(View.VISIBLE);
                } else {
                    new TRTCPKInviteConfirmDialog(this).showDialog(-1, from);
                }
                break;
            case PK_APPLY_STOP:
                new TRTCPKExitConfirmDialog(this, new TRTCPKExitConfirmDialog.PKExitConfirmInterface() {
                    @Override
                    public void clickOk() {
                        sendPk(from.userID, PK_STOP_ANSWER, "1");
                        endPk();
                    }

                    @Override
                    public void clickCancel() {
                        sendPk(from.userID, PK_STOP_ANSWER, "0");
                    }
                }).showDialog(5);
                break;
            case PK_STOP_ANSWER:
                if (pkExitWaiting != null) {
                    pkExitWaiting.dismissDialog();
                }
                if (yes && rival != null) {
                    new StopPKImpl().stopPKHttp(roomId(), UserInfoCache.getUserBean().getId(), rival.roomId, rival.userID, "1", "0");
                    endPk();
                }
                break;
            default:
                break;
        }
    }

    private void endPk() {
        rival = null;
        rlAnlPkAll.setVisibility(View.GONE);
    }

    /** The tools along the live view: an education live's include recording the lesson (start, or end while recording). */
    private void showTools() {
        ArrayList<LiveGongNengInfo> tools = new ArrayList<>(liveType == 3
                ? AnchorPushServer.getInstance().getEducationInfo(recording, false) : AnchorPushServer.getInstance().getLiveGongNengInfo());
        tools.addAll(liveType == 3 ? AnchorPushServer.getInstance().getEducationData() : AnchorPushServer.getInstance().getHuDongData());
        llAnlRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        llAnlRecyclerView.setAdapter(new LiveOperationChooseAdapter(this, tools, this));
    }

    @Override
    public void onItemClickOperation(View view, int operaType) {
        switch (operaType) {
            case 0:
            case 1:
                onItemClickOperation((String) null, operaType);
                break;
            case 2:
                mLivePusher.switchCamera();
                break;
            case 4:
                mLivePusher.setMirror(mirror = !mirror);
                break;
            case 5:
                onClickView(ivAnlShare);
                break;
            case 3:
                new TRTCJinYanLaHeiOperationDialog(this, roomId(), recordId()).showDialog();
                break;
            case 7:
                recordLesson();
                break;
            case 8:
                endRecording();
                break;
            case 20:
                new LivePushHongBaoDialog(this, roomId(), recordId(), time -> ToastUtils.showShort(time)).showDialog();
                break;
            case 21:
                onItemClickOperation((String) null, 21);
                break;
            case 22:
                new KLYZLiveChongZhiDialog(this).showDialog();
                break;
            case 24:
                new MatchRankDialog(this, recordId()).showDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickInteractive(View view, int position) {
        onItemClickOperation((String) null, position);
    }

    private static boolean ok(String result) {
        try {
            return new JSONObject(result).optInt("status") == 200;
        } catch (Exception e) {
            return false;
        }
    }

    private void recordLesson() {
        TRTCRecordStartDialog start = new TRTCRecordStartDialog(this, getHandler());
        start.setOnSureClickListener(new TRTCRecordStartDialog.OnSureClickListener() {
            @Override
            public void onTitleClick(String lessonId) {
                new LiveLuZhiStartImpl(new LiveLuZhiStartCallback() {
                    @Override
                    public void startLuZhiSuccess(String result) {
                        recording = ok(result);
                        showTools();
                    }

                    @Override
                    public void startLuZhiFail(String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void complete() {
                    }
                }).startLuZhi(lessonId, recordId());
            }

            @Override
            public void onCancelClick(String name) {
            }
        });
        start.show();
    }

    private void endRecording() {
        TRTCRecordFinishDialog finish = new TRTCRecordFinishDialog(this);
        finish.setOnSureClickListener(new TRTCRecordFinishDialog.OnSureClickListener() {
            @Override
            public void onTitleClick() {
                new LiveLuZhiEndImpl(new LiveLuZhiEndCallback() {
                    @Override
                    public void endLuZhiSuccess(String result) {
                        recording = !ok(result);
                        showTools();
                    }

                    @Override
                    public void endLuZhiFail(String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void complete() {
                    }
                }).endLuZhi(recordId(), "0");
            }

            @Override
            public void onCancelClick() {
            }
        });
        finish.show();
    }

    @Override
    public void startLiveFail(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void complete() {
        getLoading().closeLoading();
    }

    private void endLive() {
        if (!isLiving()) {
            finish();
            return;
        }
        if (recording) {
            RecordHintDialog hint = new RecordHintDialog(this, 0.8f, 0, getString(R.string.str_anl_recording_title), getString(R.string.str_anl_recording_end), null);
            hint.setClickListener(new RecordHintDialog.OnClickListener() {
                @Override
                public void onCancelClick() {
                }

                @Override
                public void onSureClick() {
                    recording = false;
                    new LiveLuZhiEndImpl(null).endLuZhi(recordId(), "0");
                    endLive();
                }
            });
            hint.show();
            return;
        }
        mLivePusher.stopPusher();
        ctAnlTimer.stop();
        new StopLiveHttpImpl(null).stopLiveHttp(tvAnlLikeNum.getText().toString(), recordId());
        Intent intent = new Intent(this, TRTCAnchorEndActivity.class);
        intent.putExtra("recordId", recordId());
        intent.putExtra("roomid", roomId());
        intent.putExtra("zhang", tvAnlLikeNum.getText().toString());
        intent.putExtra("liveRoomType", liveType);
        startActivity(intent);
        finish();
    }

    @Override
    public void onItemClickOperation(String itemName, int menuIndex) {
        switch (menuIndex) {
            case 0:
                llAnlBeauty.setVisibility(View.VISIBLE);
                break;
            case 1:
                llAnlDaoJu.setVisibility(View.VISIBLE);
                break;
            case 2:
                onItemClickOperation((View) null, 2);
                break;
            case 3:
                onItemClickOperation((View) null, 4);
                break;
            case 4:
                new KLYZLiveNoticeDialog(this, getHandler()).showDialog();
                break;
            case 7:
                new ZhuanBoSwitchDialog(this, getHandler()).showDialog();
                break;
            case 8:
                if (!isLiving()) {
                    return;
                }
                livingBabyDialog = new KLYZLivingBabyDialog(roomId(), recordId(), this);
                livingBabyDialog.showDialog(getSupportFragmentManager());
                break;
            case 15:
                if (isLiving()) {
                    new LivePushchoujiangDialog(this, recordId(), time -> ToastUtils.showShort(time)).show();
                }
                break;
            case 18:
                new KLYZMSHuoDongDialog(this).showDialog();
                break;
            case 21:
                if (isLiving()) {
                    String userId = UserInfoCache.getUserBean().getId();
                    new LoveGroupDialog(this, "0", roomId(), UserInfoCache.getUserBean().getNickname(), userId, userId).showDialog();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onHandleMsg(Message msg) {
        switch (msg.what) {
            case 900:
                relay = true;
                swAnlSwitch.setChecked(true);
                break;
            case 901:
                relay = false;
                swAnlSwitch.setChecked(false);
                break;
            case 10:
                liveMoney = String.valueOf(msg.obj);
                break;
            case 11:
                livePassword = String.valueOf(msg.obj);
                break;
            case 12:
                payRoom = new PopWindowPayRoomView(this, getHandler(), 0);
                payRoom.showPopupWindow(findViewById(R.id.tv_anl_roomType), 0);
                break;
            case 13:
                psdRoom = new PopWindowPsdRoomView(this, getHandler(), livePassword);
                psdRoom.showPopupWindow(findViewById(R.id.tv_anl_roomType), livePassword);
                break;
            case 1001:
                tvAnlSysMsgDynamic.setText(String.valueOf(msg.obj));
                break;
            case 513:
                rlAnlPkWinOrLoss.setVisibility(View.GONE);
                break;
            case 100:
            case 101:
                new JinYanOrTiChuOperationImpl(null).jinYanOrTiChuOperationHttp(roomId(), ((PersonOperationObj) msg.obj).userId, recordId(), msg.what == 101 ? "2" : "3");
                break;
            case 102:
                new JinYanOrTiChuOperationImpl(null).delViewerStatus(recordId(), roomId(), "2", ((PersonOperationObj) msg.obj).userId);
                break;
            case 103:
                new AudienceListHttpImpl(null).save(((PersonOperationObj) msg.obj).userId, roomId(), ((PersonOperationObj) msg.obj).userName);
                break;
            case 104:
                new AudienceListHttpImpl(null).remove(((PersonOperationObj) msg.obj).userId, roomId(), ((PersonOperationObj) msg.obj).userName);
                break;
            case 105:
                new RoomAdminListDialog(this, getHandler()).showDialog(roomId());
                break;
            default:
                break;
        }
    }

    @Override
    public void explainON(LivingBabyBean.ObjBean goods) {
        rlAnlGoodsLiving.setVisibility(View.VISIBLE);
        GlideUtil.setImgUrl(this, goods.getCover(), ivAnlGoodsLivPic);
        tvAnlGoodsLivTitle.setText(goods.getTitle());
        tvAnlGoodsLivPrice.setText(goods.getMinLivePrice());
    }

    @Override
    public void explainOFF(LivingBabyBean.ObjBean goods) {
        rlAnlGoodsLiving.setVisibility(View.GONE);
    }

    @Override
    public void goodsSoleOut(LivingBabyBean.ObjBean bean) {
        rlAnlGoodsLiving.setVisibility(View.GONE);
    }

    @Override
    public void operationType(int operationType, int indexTag, AnchorInfo infoBean) {
    }

    @Override
    public void pkReject(String roomId, AnchorInfo infoBean) {
        sendPk(roomId, PK_ANSWER, "0");
    }

    /** The invite is taken: the inviter is told, and the PK between both lives starts. */
    @Override
    public void pkAccept(String roomId, AnchorInfo infoBean) {
        sendPk(roomId, PK_ANSWER, "1");
        rival = inviter;
        new StartPKImpl().startPKHttp(recordId(), roomId(), infoBean.userID, "1", rival.liveRecId, rival.roomId, rival.userID);
        rlAnlPkAll.setVisibility(View.VISIBLE);
    }

    @Override
    public void inviteUserPk(String type, InviteFriendObj.FriendListObj item) {
        sendPk(item.getUserId(), PK_INVITE, "");
        pkWaiting = new TRTCPKWaitingDialog(this);
        pkWaiting.showDialog();
    }

    @Override
    protected void onDestroy() {
        ChatManager.getInstance().removeMessageListener();
        if (mLivePusher != null) {
            mLivePusher.stopPusher();
            mLivePusher.stopCameraPreview(true);
        }
        super.onDestroy();
    }
}
