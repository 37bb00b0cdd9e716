package com.valdazo.klyz.removal.trtc.trtclook;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.gift.dialog.TRTCGiftDialog;
import com.valdazo.klyz.removal.other.bean.AdvInfoBean;
import com.valdazo.klyz.removal.trtc.activity.LiveBangActivity;
import com.valdazo.klyz.removal.trtc.adapter.LivBannerAdapter;
import com.valdazo.klyz.removal.trtc.adapter.LiveMsgNewAdapter;
import com.valdazo.klyz.removal.trtc.adapter.LivingTrtcUserAdapter;
import com.valdazo.klyz.removal.trtc.bean.AudienceListInfo;
import com.valdazo.klyz.removal.trtc.bean.ChatMesInfo;
import com.valdazo.klyz.removal.trtc.callback.AudienceCallback;
import com.valdazo.klyz.removal.trtc.callback.AudienceListHttpCallback;
import com.valdazo.klyz.removal.trtc.callback.GetDanMuSendMoneyCallback;
import com.valdazo.klyz.removal.trtc.callback.LiveRoomOperationInterface;
import com.valdazo.klyz.removal.trtc.callback.RedPacketExistCallback;
import com.valdazo.klyz.removal.trtc.chat.ChatManager;
import com.valdazo.klyz.removal.trtc.chat.GlobalGroupChatManager;
import com.valdazo.klyz.removal.trtc.dialog.CommentDailog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonInfoDialog;
import com.valdazo.klyz.removal.trtc.dialog.TRTCLiveMsgDialog;
import com.valdazo.klyz.removal.trtc.impl.Audienceimpl;
import com.valdazo.klyz.removal.trtc.impl.GetDanMuSendMoneyImpl;
import com.valdazo.klyz.removal.trtc.impl.RedPacketExistHttpImpl;
import com.valdazo.klyz.removal.trtc.inner.LiveNewOperationInterface;
import com.valdazo.klyz.removal.trtc.inner.OnDrawerPageChangeListener;
import com.valdazo.klyz.removal.trtc.view.AlphaListView;
import com.valdazo.klyz.removal.trtc.view.AlphaRecyclerView;
import com.valdazo.klyz.removal.util.LKImageUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.bean.GoodsList;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Audience-side live room fragment: plays the room's pull stream with TXLivePlayer and hosts the
 * chat list, audience avatar row and banner. It must be created with a serialized
 * RoomListInfo.ObjBean under the argument key "infor".
 */
public class AudiencePullStreamFragment extends BaseFragment implements CommentDailog.SendBackListener,
        TRTCGiftDialog.SendCallBack, ChatManager.OnMessageCallback,
        AudienceCallback, AudienceListHttpCallback,
        LivePersonDialog.CallBack, FollowView,
        OnLoadMoreListener,
        OnRefreshListener, LiveNewOperationInterface, TRTCLiveMsgDialog.OnViewClickListener,
        GlobalGroupChatManager.OnGlobalMsgCallback, LivePersonInfoDialog.Click,
        RedPacketExistCallback,
        OnDrawerPageChangeListener {


    @BindView(com.valdazo.klyz.R.id.txv_aapS_pullStream)
    TXCloudVideoView txvAapSPullStream;
    @BindView(com.valdazo.klyz.R.id.lv_all_listView)
    AlphaListView lvAllListView;
    @BindView(com.valdazo.klyz.R.id.ban_all_banner)
    Banner banAllBanner;
    @BindView(com.valdazo.klyz.R.id.ll_all_recyclerView)
    AlphaRecyclerView mLlAllRecyclerView;
    @BindView(com.valdazo.klyz.R.id.rl_all_pk_all)
    RelativeLayout mRlAllPkAll;
    ArrayList<ChatMesInfo> msgList = new ArrayList<>();  // 聊天消息
    private TXLivePlayer mLivePlayer;

    private LiveMsgNewAdapter msgAdapter;
    private TextView tvAllEnterRoom;
    private RoomListInfo.ObjBean mObjBean;
    private GlobalGroupChatManager mGlobalGroupCM;
    private ChatManager mChatManager;
    private LivePersonInfoDialog mPersonInfoDialog;

    public Audienceimpl mAudienceimpl;
    private List<AudienceListInfo.ObjBean.ListBean> audienceList = new ArrayList<>();
    private LivingTrtcUserAdapter listAdapter;

    private int roomAdmin;
    private String danMuMoney = "10.00";

    private boolean isAttendZhubo = false;
    private LiveRoomOperationInterface liveRoomOperationInterface = null;
    private LivBannerAdapter bannerAdapter;
    private List<AdvInfoBean.ObjBean> bannerList;
    private Bitmap myselfHeadBitmap = null;
    private boolean isPkAnimEnd = false;
    private boolean playVideoComplete = false;
    private boolean isShowRelayLayout = false;
    private String relayRecordId, relayUserId, relayId;
    private boolean isRelayEnter = false;//是否是接力进来的
    private boolean isFirstLayout = true;
    private boolean shopShow = false;
    private boolean linkShow = false;

    private List<GoodsList.ObjBean> list = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    private int selectTabPosition;

    private boolean joinGroupSuccess = false;


    private boolean gunDonging =false;
    @Override
    protected void initView() {
        // A missing "infor" bean finishes the host activity and returns before the player,
        // listeners or adapters are created. Every field set below stays null in that case.
        mObjBean = (RoomListInfo.ObjBean) getArguments().getSerializable("infor");
        if (mObjBean == null) {
            finishCurrentActivity();
            return;
        }
        /***********************************接力主播进来的处理****************************************************/
        RoomListInfo.RealyLiveInfoDTO realyLiveInfoBean = mObjBean.getRealyLiveInfoDTO();
        // The original room's record, user and room ids must be saved before mObjBean is
        // overwritten. After this block, mObjBean describes the relay anchor, so every later getId
        // or getRecordId call targets the relay room.
        if (realyLiveInfoBean != null) {
            isRelayEnter = true;
            relayRecordId = mObjBean.getRecordId();
            relayUserId = mObjBean.getUserId();
            relayId = mObjBean.getId();
            mObjBean.setRoomName(realyLiveInfoBean.getRoomName());
            mObjBean.setId(realyLiveInfoBean.getId());
            mObjBean.setUserId(realyLiveInfoBean.getUserId());
            mObjBean.setNickName(realyLiveInfoBean.getNickName());
            mObjBean.setPhoto(realyLiveInfoBean.getPhoto());
            mObjBean.setRecordId(realyLiveInfoBean.getRecordId());
            mObjBean.setRoomNo(realyLiveInfoBean.getRoomNo());
            mObjBean.setRoomName(realyLiveInfoBean.getRoomName());
        } else {
            isRelayEnter = false;
        }
        // This flag comes from the room's own relay field, not from whether relay info was
        // present.
        if (mObjBean.getRelay() == 1) {
            isShowRelayLayout = true;
        } else {
            isShowRelayLayout = false;
        }

        // These requests use mObjBean's id after any relay swap above.
        mAudienceimpl = new Audienceimpl(this);
        mAudienceimpl.getPullLiveUrl(mObjBean.getId());
        mAudienceimpl.checkAudienceIsShutupOrOutLive(mObjBean.getId());
        mChatManager = ChatManager.getInstance();
        mGlobalGroupCM = GlobalGroupChatManager.getInstance();
        // Registers this fragment as the listener on the shared singleton managers.
        mChatManager.setMesssageListener(this);
        mGlobalGroupCM.setGlobalMsgListener(this);
        mLivePlayer = new TXLivePlayer(getActivity());
        mLivePlayer.setPlayerView(txvAapSPullStream);
        mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);  //以最大比例显示
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                // The host is told about the failure with the record id before playback stops.
                // Then the activity is finished, so no further handling of this event is needed.
                if (i == -2301) {//网络异常
                    if (liveRoomOperationInterface != null) {
                        liveRoomOperationInterface.pullLiveFail(mObjBean.getRecordId());
                    }
                    playVideoComplete = false;
                    isPkAnimEnd = true;
                    ToastUtils.showShort("网络异常,自动退出");
                    if (mLivePlayer != null)
                        mLivePlayer.stopPlay(true); // true 是清除最后一帧画面
                    finishCurrentActivity();
                } else if (i == 2009) {
                    new RedPacketExistHttpImpl(AudiencePullStreamFragment.this).redPacketExistHttp(mObjBean.getRecordId());
                    if (liveRoomOperationInterface != null) {
                        liveRoomOperationInterface.pullLiveSuccess();
                    }
                    // Missing parameters read as 0, which falls into the else branch.
                    int width = bundle.getInt("EVT_PARAM1", 0);
                    int height = bundle.getInt("EVT_PARAM2", 0);

                    // Only an exact 368 x 640 size takes this branch. Message 513 is sent only if
                    // the view bound to mRlAllPkAll is currently visible.
                    if ((height == 640) && (width == 368)) {
                        playVideoComplete = true;
                        isPkAnimEnd = true;

                        getHandler().sendEmptyMessage(200);
                        if (mRlAllPkAll != null && mRlAllPkAll.getVisibility() == View.VISIBLE) {
                            getHandler().sendEmptyMessage(513);
                        }
                    } else {
                        playVideoComplete = true;
                        isPkAnimEnd = false;
                        getHandler().sendEmptyMessage(500);
                    }
                    // The render mode is applied again on every 2009 event, not only once at
                    // setup.
                    mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
            }
        });
        msgAdapter = new LiveMsgNewAdapter(getActivity(), msgList);

        lvAllListView.setAdapter(msgAdapter);
        lvAllListView.setVerticalFadingEdgeEnabled(true);
        // The chat list fades its vertical edges over 130 px.
        lvAllListView.setFadingEdgeLength(130);
        View foot = View.inflate(mContext, com.valdazo.klyz.R.layout.fragment_msg_footer, null);
        tvAllEnterRoom = foot.findViewById(com.valdazo.klyz.R.id.tv_all_enter_room);
        // The footer is added as not selectable. It holds tvAllEnterRoom, so that view exists only
        // after this inflate.
        lvAllListView.addFooterView(foot, null, false);
        // Must run before any audience data arrives, because it wires audienceList into the
        // adapter.
        initAudienceRecy();
        try {
            // Glide is given the application context, so the load is not bound to this fragment's
            // lifecycle. myselfHeadBitmap stays null until the image is ready, and also if the
            // load fails.
            Glide.with(AppContext.getContext())
                    .load(mObjBean.getPhoto())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            myselfHeadBitmap = LKImageUtil.createCircleBitmap(LKImageUtil.drawable2Bitmap(resource));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Depends on mAudienceimpl, so it must stay after the Audienceimpl is created above.
        initRecycler();
        getDanMuMoney();
        initBanner();
    }

    private void initBanner() {
        bannerList = new ArrayList<>();
        // The adapter starts with no data; bannerList begins empty.
        bannerAdapter = new LivBannerAdapter(getActivity(), null); //轮播图
        banAllBanner.setAdapter(bannerAdapter, true)
                .setIndicator(new RectangleIndicator(mContext), true);
        // Auto-loops every 3000 ms. A click ignores the clicked item and always opens
        // LiveBangActivity with "jinZhuWeek" set to true.
        banAllBanner.isAutoLoop(true).setLoopTime(3000)
                .setBannerGalleryEffect(1, 1, 1f)
                .setBannerRound(15f)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        Intent intent = new Intent(getActivity(), LiveBangActivity.class);
                        intent.putExtra("jinZhuWeek", true);
                        startActivity(intent);
                    }
                });

    }

    private void getDanMuMoney() {
        GetDanMuSendMoneyImpl moneyImpl = new GetDanMuSendMoneyImpl(new GetDanMuSendMoneyCallback() {
            @Override
            public void getDanMuMoney(String money) {
                // danMuMoney keeps "10.00" until this response arrives, and it is replaced with
                // whatever string the response returns.
                danMuMoney = money;
            }
        });
        moneyImpl.getDanMuMoneyHttp();
    }

    private void initRecycler() {
        mAudienceimpl.getLiveType(0);
    }


    /**
     * May be left null; every use above checks for null first.
     */
    public void setRoomFailInterface(LiveRoomOperationInterface liveRoomOperationInterface) {
        this.liveRoomOperationInterface = liveRoomOperationInterface;
    }


    private void initAudienceRecy() {
        listAdapter = new LivingTrtcUserAdapter(audienceList, getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLlAllRecyclerView.setLayoutManager(manager);
        mLlAllRecyclerView.setAdapter(listAdapter);
        mLlAllRecyclerView.setHorizontalFadingEdgeEnabled(true);
        mLlAllRecyclerView.setFadingEdgeLength(100);
        listAdapter.setOnItemClickListener((view, position) -> {
            // Reset on every avatar tap, even when the tap is ignored because a dialog is already
            // open.
            isAttendZhubo = false;
            // Prevents a second info dialog from stacking while one is showing.
            if (mPersonInfoDialog != null && mPersonInfoDialog.isShowing()) {
                return;
            }
            // position indexes audienceList directly, which is valid only because listAdapter was
            // built on this same list instance.
            mPersonInfoDialog = new LivePersonInfoDialog(getActivity(), Constant.LIVE_PULL, audienceList.get(position).getId(), mObjBean.getId(), mObjBean.getRecordId(),
                    audienceList.get(position).getNickname(), false, roomAdmin, false, getHandler(), mObjBean.getUserId());
            mPersonInfoDialog.setCallBack(this::callta);
            mPersonInfoDialog.setClick(this);
            mPersonInfoDialog.setCallLianMai(null);
            mPersonInfoDialog.showDialog();
        });
    }

    /**
     * getActivity() is null once the fragment is detached. A destroyed activity is skipped so
     * finish() is not called twice.
     */
    private void finishCurrentActivity() {
        if (getActivity() != null && !getActivity().isDestroyed()) {
            getActivity().finish();
        }
    }


}
