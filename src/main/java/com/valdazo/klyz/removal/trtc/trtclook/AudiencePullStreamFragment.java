/*
 * Plays a live room's stream for a viewer and lays the room's chat, likes, gifts, red packets,
 * goods card, announcements and PK contest display over it. Entry is a chain of callbacks.
 * getPullLiveUrl answers in PullLiveUrl, which stores the stream URL and group id and starts the
 * mute or kick check. checkShutup asks for room status, and checkMoney either plays at once and
 * joins the chat groups or shows the pay or password panel, whose confirm button ends in checkPwd.
 * Chat, PK and broadcast traffic comes in through groupMessage, pkMessage and globalGroupMessage,
 * and most view changes and timers go through numbered messages handled in onHandleMsg on the
 * fragment handler. Queues for chat rows, gift animations, entry animations and scrolling banners
 * are each drained one item at a time by animation-end callbacks.
 */
package com.valdazo.klyz.removal.trtc.trtclook;

import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import butterknife.Unbinder;
import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.gift.dialog.TRTCGiftDialog;
import com.valdazo.klyz.removal.other.bean.AdvInfoBean;
import com.valdazo.klyz.removal.trtc.adapter.LivBannerAdapter;
import com.valdazo.klyz.removal.trtc.adapter.LiveMsgNewAdapter;
import com.valdazo.klyz.removal.trtc.adapter.LivingTrtcUserAdapter;
import com.valdazo.klyz.removal.trtc.bean.AudienceListInfo;
import com.valdazo.klyz.removal.trtc.bean.ChatMesInfo;
import com.valdazo.klyz.removal.trtc.bean.GloabMsgInfo;
import com.valdazo.klyz.removal.trtc.bean.RedBoxsList;
import com.valdazo.klyz.removal.trtc.callback.AudienceCallback;
import com.valdazo.klyz.removal.trtc.callback.AudienceListHttpCallback;
import com.valdazo.klyz.removal.trtc.callback.LiveRoomOperationInterface;
import com.valdazo.klyz.removal.trtc.callback.RedPacketExistCallback;
import com.valdazo.klyz.removal.trtc.chat.ChatManager;
import com.valdazo.klyz.removal.trtc.chat.GlobalGroupChatManager;
import com.valdazo.klyz.removal.trtc.dialog.CommentDailog;
import com.valdazo.klyz.removal.trtc.dialog.FireShopingDialog;
import com.valdazo.klyz.removal.trtc.dialog.KLYZLiveHdDialog;
import com.valdazo.klyz.removal.trtc.dialog.KLYZLiveOperationDialog;
import com.valdazo.klyz.removal.trtc.dialog.KLYZLivingUserDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonInfoDialog;
import com.valdazo.klyz.removal.trtc.dialog.LoveGroupDialog;
import com.valdazo.klyz.removal.trtc.dialog.OpenOptionsDialog;
import com.valdazo.klyz.removal.trtc.dialog.TRTCLiveBangDialog;
import com.valdazo.klyz.removal.trtc.dialog.TRTCLiveMsgDialog;
import com.valdazo.klyz.removal.trtc.dialog.pk.TRTCPKDashangDialog;
import com.valdazo.klyz.removal.trtc.impl.AudienceListHttpImpl;
import com.valdazo.klyz.removal.trtc.impl.Audienceimpl;
import com.valdazo.klyz.removal.trtc.impl.FollowPresentLive;
import com.valdazo.klyz.removal.trtc.impl.PKAudienceGetStatusHttpImpl;
import com.valdazo.klyz.removal.trtc.impl.PKGetRewardTopHttpImpl;
import com.valdazo.klyz.removal.trtc.impl.PKGetTotalFireNumHttpImpl;
import com.valdazo.klyz.removal.trtc.inner.LiveNewOperationInterface;
import com.valdazo.klyz.removal.trtc.inner.OnDrawerPageChangeListener;
import com.valdazo.klyz.removal.trtc.view.AlphaListView;
import com.valdazo.klyz.removal.trtc.view.AlphaRecyclerView;
import com.valdazo.klyz.removal.trtc.view.AwesomeProgressBar;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;
import com.valdazo.klyz.removal.trtc.view.PKLeftGiftView;
import com.valdazo.klyz.removal.trtc.view.PKRightGiftView;
import com.valdazo.klyz.removal.trtc.view.VagueImageView;
import com.valdazo.klyz.removal.trtc.view.XCDanmuView;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.valdazo.klyz.removal.weiget.TabPageAdapter;
import com.valdazo.klyz.removal.weiget.slide.ClearScreenHelper;
import com.valdazo.klyz.removal.weiget.slide.RelativeRootView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.Banner;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import lib.homhomlib.view2.DivergeView;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.activity.LiveBangActivity;
import com.valdazo.klyz.removal.trtc.callback.GetDanMuSendMoneyCallback;
import com.valdazo.klyz.removal.trtc.impl.GetDanMuSendMoneyImpl;
import com.valdazo.klyz.removal.trtc.impl.RedPacketExistHttpImpl;
import com.valdazo.klyz.removal.util.LKImageUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.bean.GoodsList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AbsListView;
import butterknife.ButterKnife;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.dialog.LiveQiangHongBaoDialog;
import com.valdazo.klyz.removal.trtc.emnu.MsgType;
import com.valdazo.klyz.removal.weiget.slide.IClearEvent;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import io.reactivex.Observable;
import java.util.Collections;
import java.util.Comparator;
import android.os.SystemClock;
import android.view.Gravity;
import butterknife.OnClick;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valdazo.klyz.removal.trtc.bean.ReBroadCastInfo;
import com.valdazo.klyz.removal.trtc.bean.UserInfo;
import com.valdazo.klyz.removal.trtc.dialog.KLYZLiveShareDialog;
import com.valdazo.klyz.removal.trtc.dialog.LiveCloseDialog;
import com.valdazo.klyz.removal.trtc.dialog.XiaoshiBangDialog;
import com.valdazo.klyz.removal.trtc.inner.RebroadcastInterface;
import com.valdazo.klyz.removal.trtc.inner.RequestResultInterface;
import com.valdazo.klyz.removal.trtc.server.LivingLookServer;
import com.valdazo.klyz.removal.trtc.view.PopShopGoOperationView;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.valdazo.klyz.utils.NoFastClickUtils;
import com.tencent.qcloud.uikit.util.FastClickUtil;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import androidx.core.content.res.ResourcesCompat;
import com.valdazo.klyz.removal.gift.bean.GiftListInfo;
import com.valdazo.klyz.removal.trtc.callback.RewardGiftCallback;
import com.valdazo.klyz.removal.trtc.impl.RewardGiftImpl;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.ui.product.bean.yuncang.JumpOrderConfirmBean;
import com.v8090.dev.http.callback.SimpleObserver;
import java.util.HashMap;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONObject;
import android.graphics.Color;
import com.valdazo.klyz.removal.trtc.activity.TRTCLiveEndClientActivity;
import com.valdazo.klyz.removal.trtc.bean.CheckPwdInfo;
import com.valdazo.klyz.removal.trtc.bean.PKMessage;
import com.valdazo.klyz.removal.trtc.bean.PullLiveInfo;
import com.valdazo.klyz.removal.trtc.dialog.LiveChouJiangDialog;
import com.valdazo.klyz.removal.trtc.emnu.BroadcastMsg;
import com.valdazo.klyz.removal.trtc.shelves.bean.LivingBabyBean;
import com.valdazo.klyz.removal.trtc.shelves.impl.LivingNowShowImpl;
import com.valdazo.klyz.removal.trtc.shelves.inner.LivingBabyInfoInterface;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LKAppUtil;
import androidx.core.view.GravityCompat;
import com.valdazo.klyz.removal.trtc.activity.LiveReportActivity;
import com.valdazo.klyz.removal.trtc.bean.LiveClassInfo;
import com.valdazo.klyz.removal.trtc.bean.LivePersonAcountBean;
import com.valdazo.klyz.removal.trtc.bean.RoomstatusInfo;
import com.valdazo.klyz.removal.trtc.dialog.LivePushHongBaoDialog;
import com.valdazo.klyz.removal.trtc.fragment.NewLiveTypeFragment;
import com.valdazo.klyz.removal.trtc.utils.FastBlurUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import java.text.DecimalFormat;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import com.valdazo.klyz.removal.trtc.callback.PKGetRewardTopHttpCallback;
import com.valdazo.klyz.removal.trtc.callback.PKGetTotalFireNumCallback;
import com.valdazo.klyz.removal.trtc.dialog.RoomAdminListDialog;
import com.valdazo.klyz.removal.trtc.module.PKTopThreeObj;
import com.valdazo.klyz.removal.trtc.module.PersonOperationObj;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import org.json.JSONException;
import com.valdazo.klyz.removal.trtc.callback.JinYanOrTiChuOperationHttpCallback;
import com.valdazo.klyz.removal.trtc.impl.JinYanOrTiChuOperationImpl;
import com.valdazo.klyz.removal.video.impl.OperationStateImpl;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import java.net.MalformedURLException;
import java.net.URL;
import android.text.TextPaint;
import com.valdazo.klyz.removal.trtc.callback.PKAudienceGetStatusCallback;
import com.bumptech.glide.RequestBuilder;
import com.opensource.svgaplayer.SVGADynamicEntity;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import com.valdazo.klyz.removal.trtc.server.LivingServer;
import com.tencent.liteav.demo.common.utils.DensityUtil;
import com.valdazo.klyz.removal.trtc.activity.TRTCAnchorEndActivity;
import com.valdazo.klyz.removal.trtc.bean.RoomAdminBean;
import com.valdazo.klyz.removal.trtc.callback.StopLiveHttpCallback;
import com.valdazo.klyz.removal.trtc.impl.StopLiveHttpImpl;

/**
 * Audience-side live room screen. It implements the dialog, chat, HTTP and refresh listener
 * interfaces itself, so the fragment can be handed directly as the callback to each of those
 * components. Every such callback lands on this one instance and shares the state fields below.
 *
 * Audience-side live room fragment: plays the room's pull stream with TXLivePlayer and hosts the
 * chat list, audience avatar row and banner. It must be created with a serialized
 * RoomListInfo.ObjBean under the argument key "infor".
 *
 * Audience side of a live room: plays the pulled stream, shows chat and like effects, and handles
 * red packets, gifts and the page drawer. Most callbacks from dialogs, chat and HTTP helpers
 * arrive through the interfaces it implements.
 *
 * Viewer-side live room screen. It handles the click actions for likes, gifts, chat input, paid or
 * password entry, relay, sharing, PK and the audience list.
 *
 * Audience-side live room fragment. It plays the anchor's pulled stream and reacts to chat
 * messages, PK results, the password check and room info.
 *
 * Audience side of a live room played from a pulled FLV stream. It gates paid or password rooms
 * before playback, joins chat, shows audience and gift counts, handles room and global broadcasts,
 * and hosts the live-category tabs.
 *
 * Audience-side live room screen. It shows the pulled stream, chat, gifts, moderation actions and
 * the PK overlay, all driven through onHandleMsg.
 *
 * This is the audience-side live room screen. It handles joining the room and global groups,
 * sending chat, danmu and moderation messages, following the anchor, and showing the anchor's
 * goods list.
 *
 * 观众端-拉流Fragment
 *
 * Audience-side live room fragment. It queues global broadcast banners, shows the goods being
 * explained, and handles leaving a relay room. Many callback methods have empty bodies.
 */
public class AudiencePullStreamFragment extends BaseFragment implements CommentDailog.SendBackListener, TRTCGiftDialog.SendCallBack, ChatManager.OnMessageCallback, AudienceCallback,
        AudienceListHttpCallback, LivePersonDialog.CallBack, FollowView, OnLoadMoreListener, OnRefreshListener, LiveNewOperationInterface,
        TRTCLiveMsgDialog.OnViewClickListener, GlobalGroupChatManager.OnGlobalMsgCallback, LivePersonInfoDialog.Click, RedPacketExistCallback, OnDrawerPageChangeListener {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. After unbind the
     * bound view fields are null, which is why most view uses below check for null before touching
     * a view.
     */
    Unbinder unbinder;
    /**
     * Hidden until a rebroadcast succeeds from the share dialog. That callback shows llAllTimer
     * and restarts this chronometer from the current elapsed-realtime base, so it counts from
     * zero.
     */
    @BindView(R.id.ct_all_timer)
    Chronometer ctAllTimer;
    @BindView(R.id.ll_all_timer)
    LinearLayout llAllTimer;
    /**
     * Horizontal row of audience avatars. It is fed from audienceList by LivingTrtcUserAdapter,
     * and a tap on an avatar opens that viewer's info dialog.
     */
    @BindView(R.id.ll_all_recyclerView)
    AlphaRecyclerView mLlAllRecyclerView;
    /**
     * Chat list backed by msgList through msgAdapter. Its scroll state decides msgScore and
     * isBootom, and those two flags decide whether new rows are appended, buffered or dropped.
     */
    @BindView(R.id.lv_all_listView)
    AlphaListView lvAllListView;
    /**
     * Holds one NewLiveTypeFragment per live category. data_ builds the pages once getClassType
     * answers. The last page unlocks the drawer through onPageSelected(boolean).
     */
    @BindView(R.id.vp_aapS_viewPager)
    ViewPager vpFltViewPager;
    /**
     * Avatar of the room's top gift sender. audienceNum shows it when the count response carries a
     * top-one entry and stores that user's id for the click handler.
     */
    @BindView(R.id.civ_all_firstOne)
    CircleImageView civAllFirstOne;
    /**
     * Unread-message banner. Message 111 shows it while the user reads older rows, and any scroll
     * or a tap on tvAllNewMsg hides it and resets countMsg.
     */
    @BindView(R.id.ll_all_newMsg)
    LinearLayout llAllNewMsg;
    @BindView(R.id.tv_all_newMsg)
    TextView tvAllNewMsg;
    /**
     * Not bound by ButterKnife. It lives in the list footer inflated in initView and shows who
     * entered, liked or followed. startUserEnter hides it while msgList is empty.
     */
    private TextView tvAllEnterRoom;
    @BindView(R.id.tv_all_giftDesc)
    TextView mTvAllGiftDesc;
    @BindView(R.id.ll_all_giftInfo)
    LinearLayout mLlAllGiftInfo;
    /**
     * Gift banner panel. Message 87 shows and positions it. It is hidden when the gift SVGA
     * finishes, after 8 s if the same gift is still current, or after 2 s for the gift named "鲜花".
     */
    @BindView(R.id.rl_all_giftAll)
    RelativeLayout mRlAllGiftAll;

    /**
     * Shows hdnum. Each type 8 gift message adds its basic price to that total, and anchorDoucount
     * only ever raises it.
     */
    @BindView(R.id.tv_all_huoDou)
    CustomBoldTextView mTvAllHuoDou;
    @BindView(R.id.ll_all_huoDou)
    LinearLayout mLlAllHuoDou;
    @BindView(R.id.tv_all_likeNum)
    CustomBoldTextView mTvAllLikeNum;
    @BindView(R.id.rl_all_msg)
    RelativeLayout mRlAllMsg;
    @BindView(R.id.ll_all_operation)
    LinearLayout mLlAllOperation;
    @BindView(R.id.tv_all_ffCancel)
    TextView mTvAllFfCancel;
    @BindView(R.id.tv_all_ffOK)
    TextView mTvAllFfOK;
    /**
     * Root that ClearScreenHelper watches for the clear-screen gesture. The helper hides or
     * restores the views bound to it in initListener and in the PK messages.
     */
    @BindView(R.id.rl_all_zhiBoAll)
    RelativeRootView mRlAllZhiBoAll;
    @BindView(R.id.ll_all_beauty)
    LinearLayout mLlAllBeauty;
    @BindView(R.id.iv_all_gzBack)
    ImageView mIvAllGzBack;

    @BindView(R.id.iv_all_shop)
    ImageView ivAllShop;
    @BindView(R.id.iv_all_tjRoom)
    ImageView ivAllTjRoom;
    /**
     * Left and right PK gift rows. Message 499 shows them empty, message 514 fills them with the
     * top three senders on each side, and message 513 hides them and unbinds them from the
     * clear-screen helper.
     */
    @BindView(R.id.pk_all_leftGift)
    PKLeftGiftView mPkAllLeftGift;
    @BindView(R.id.pk_all_rightGift)
    PKRightGiftView mPkAllRightGift;
    /**
     * PK progress bar. It gets the own and rival fire totals from messages 504 and 508 and from
     * pkMessage, and it is reset to 0:0 when a PK starts or ends.
     */
    @BindView(R.id.pk_all_progressView)
    AwesomeProgressBar mPkAllProgressView;
    @BindView(R.id.rl_all_pkGift)
    LinearLayout mRlAllPkGift;
    @BindView(R.id.iv_all_pk_otherWinState)
    ImageView mIvAllPkOtherWinState;
    @BindView(R.id.iv_all_pk_mySelfWinState)
    ImageView mIvAllPkMySelfWinState;
    @BindView(R.id.ll_all_pkWinState)
    LinearLayout mLlAllPkWinState;
    @BindView(R.id.tv_all_pkZhuBoNick)
    TextView mTvAllPkZhuBoNick;
    @BindView(R.id.tv_all_pkZhuBoAttention)
    TextView mTvAllPkZhuBoAttention;
    @BindView(R.id.ll_all_pkGuanZhuOther)
    LinearLayout mLlAllPkGuanZhuOther;
    @BindView(R.id.rl_all_pkWinOrLoss)
    RelativeLayout mRlAllPkWinOrLoss;
    /**
     * Plays the asset pkstart.svga once a PK starts. Its finish callback sets isPkAnimEnd and
     * sends message 200, so queued entry animations wait for it.
     */
    @BindView(R.id.svg_all_startPkAnim)
    SVGAImageView mSvgAllStartPkAnim;
    @BindView(R.id.iv_all_pk_waiting)
    ImageView mIvAllPkWaiting;
    @BindView(R.id.rl_all_pkTimeAll)
    RelativeLayout mRlAllPkTimeAll;
    @BindView(R.id.tv_all_pk_countDown)
    CustomBoldTextView mTvAllPkCountDown;
    @BindView(R.id.iv_all_pk_pjState)
    ImageView mIvAllPkPjState;
    @BindView(R.id.rl_all_pk_all)
    RelativeLayout mRlAllPkAll;
    @BindView(R.id.rl_all_pk_djs)
    RelativeLayout mRlAllPkDjs;
    /**
     * Clickable announcement for broadcasts from other rooms, shown by message 70. Its last five
     * characters open the room taken from the head of gunList.
     */
    @BindView(R.id.tv_all_sysMsgDynamic_qwzbj)
    TextView mTvAllSysMsgDynamicQwzbj;
    @BindView(R.id.iv_all_tiChuOrLaHei)
    VagueImageView mIvAllTiChuOrLaHei;

    /**
     * Its top margin is 5 dp during a PK and 15 dp otherwise. Messages 501, 503 and 513 set it.
     */
    @BindView(R.id.rl_all_totalXin)
    RelativeLayout mRlAllTotalXin;
    @BindView(R.id.tv_all_guiZuPersonNick)
    CustomBoldTextView mTvAllGuiZuPersonNick;
    @BindView(R.id.tv_all_guiZuLevel)
    CustomBoldTextView mTvAllGuiZuLevel;
    @BindView(R.id.rl_all_recycleAll)
    RelativeLayout mRlAllRecycleAll;
    @BindView(R.id.iv_all_gift)
    ImageView mIvAllGift;
    @BindView(R.id.iv_all_share)
    ImageView mIvAllShare;
    @BindView(R.id.iv_all_like)
    ImageView mIvAllLike;
    @BindView(R.id.ban_all_banner)
    Banner banAllBanner;
    /**
     * Red-packet entry icon. It is visible while redPacketExistNum reports a count above zero or
     * GetHongbaonum finds one to three packets.
     */
    @BindView(R.id.hognbaoimg)
    TextView hongbaoimg;
    @BindView(R.id.civ_all_giverHead)
    CircleImageView mCivAllGiverHead;
    @BindView(R.id.iv_all_liveOperation)
    ImageView mIvAllLiveOperation;
    /**
     * Shows the 3, 2, 1 countdown images that message 505 picks from pkStartNum.
     */
    @BindView(R.id.iv_all_pkZbTime)
    ImageView mIvAllPkZbTime;
    @BindView(R.id.ll_all_gdAnim)
    LinearLayout mLlAllGdAnim;
    /**
     * Sliding entry banner for mid-level users. setGuiZu_ fills it, places it by PK state,
     * keyboard or the recorded y, and animates it.
     */
    @BindView(R.id.ll_all_gunDongAll)
    LinearLayout mLlAllGunDongAll;
    @BindView(R.id.ll_all_zbInfo)
    LinearLayout mLlAllZbInfo;
    @BindView(R.id.ll_all_zhuBoInfo)
    LinearLayout mLlAllZhuBoInfo;
    @BindView(R.id.tv_all_giftNum)
    TextView mTvAllGiftNum;
    @BindView(R.id.tv_all_giverName)
    TextView mTvAllGiverName;
    @BindView(R.id.tv_all_more)
    CustomBoldTextView mTvAllMore;
    /**
     * Pull URL set in PullLiveUrl. Each place that starts playback does so only when it is
     * non-empty.
     */
    private String mLiveUrl;
    private LivePersonDialog liveListDialog;

    private LivingTrtcUserAdapter listAdapter;
    /**
     * Chat rows shown by lvAllListView. Server prefill rows use type 100. addMessage keeps it near
     * 200 rows and message 111 trims 50 rows once it reaches 300 or 400.
     */
    ArrayList<ChatMesInfo> msgList = new ArrayList<>();
    /**
     * True until the first counted like. After that, a tap counts only when more than 120 seconds
     * have passed since starttime.
     */
    private boolean islike = true;
    /**
     * Page index for getLiveRoomList. onRefresh resets it to 1 and onLoadMore increments it before
     * each request.
     */
    private int page = 1;
    private String roomType = "";
    private KLYZLivingUserDialog livingUserDialog;
    private KLYZLiveHdDialog hdDialog;
    private KLYZLiveOperationDialog operationDialog;
    private TabPageAdapter tabAdapter;
    private List<Fragment> fragmentList;
    /**
     * Gift fields filled by sendGift. sendMsg copies them into every type 8 message, so they must
     * be set before the gift message goes out; a later gift overwrites them.
     */
    private String giftID;
    private String giftName;
    private String giftIcon;
    private int giftType;
    /**
     * Price shown in the comment dialog. It stays at this default until GetDanMuSendMoneyImpl
     * answers, and then holds the server's string as it came.
     */
    private String danMuMoney = "10.00" ;
    /**
     * Gift messages waiting for display. Index 0 is the one on screen. The gift SVGA finish
     * callback or the 2 s timer for "鲜花" removes it and shows the next one.
     */
    private List<ChatMesInfo> mGiftList = new ArrayList<>();
    private int sendCount;

    private boolean isoneguan = false;
    private boolean isdanmu = false;//是不是弹幕
    /**
     * Reset to 0 whenever the unread banner is hidden. Message 111 shows it as "99+" above 99, and
     * addMessage trims the oldest buffered row only once it passes 99.
     */
    private int countMsg = 0;
    /**
     * Created on first use in message 507. It spreads the PK poll delays so that ticks do not fire
     * requests at the same offset.
     */
    private Random pkHttpRequestRandom;

    /**
     * Parsed from the PullLiveUrl response only when numeric, otherwise left at 0. It is sent as
     * isSuperRoomAdmin in every outgoing sender profile.
     */
    private int superManager;
    /**
     * Sent as isLoveTeam in getUserBean. On other viewers' screens, enterRoomAnim and setGuiZu_
     * read this value to pick the love.svga entry.
     */
    private int tfOpeanGroup;
    /**
     * Room type from PullLiveUrl. Value 1 shows ivAllShop and loads the goods currently being
     * explained.
     */
    private int liveRoomType;
    /**
     * Sender of the gift most recently shown. showGiftViews compares it with the next gift's
     * sender to decide whether flowerCount continues or restarts.
     */
    private String fauserId = "";

    private String shopId;//商品id
    /**
     * Set in sendGift as the parsed basic price times the parsed damage. For example "2.5" and "4"
     * give 10.0. It is sent as the gift message's basic price, which receivers add to hdnum.
     */
    private double basicPrice;//底价
    private List<AdvInfoBean.ObjBean> bannerList;
    private ArrayList<String> valueList;
    private LivBannerAdapter bannerAdapter;
    /**
     * Hides and restores the bound overlay views. Its clear and recovery callbacks keep
     * cleanScreen in step, and PK views are bound or unbound as a PK starts or ends.
     */
    private ClearScreenHelper mClearScreenHelper;
    private String cartoonUrlSvga;
    /**
     * The 8 s timer in showGiftViews compares this id with the gift it was started for. Only a
     * panel still showing that same gift is hidden.
     */
    private String currentGiftId;//当前礼物Id
    private String lastGiftName = "";
    private int flowerCount = 1;  // 连送中的数量
    /**
     * Top of the message area captured on its first layout, together with x. Message 51 and the
     * entry banner use it to return to the resting position.
     */
    private int y;
    /**
     * Created once and reused. Each red-packet tap with two or three packets shows it again with
     * the current redlist.
     */
    private OpenOptionsDialog openOptionsDialog;
    /**
     * Rival's live record id from the PK status response. The right PK gift row and message 514
     * use it. Message 513 clears it.
     */
    private String rightPKDetailPkId;

    private TRTCPKDashangDialog pkDashangDialog;//pk打赏历史



    /**
     * Rival anchor details from requestPkDataHttp. The follow button, the rival info dialog and
     * the PK polls use them. Message 513 clears only pkOtherLiveUserId.
     */
    private String pkOtherLiveUserId;
    private String pkOtherLiveLiveRecId;
    private String pkOtherLiveAvatar;
    private String pkOtherLiveRoomNo;

    /**
     * The three PK request helpers are created on first use and then reused, so each poll only
     * builds a new request.
     */
    private PKAudienceGetStatusHttpImpl pkAudienceGetStatusHttp;
    private PKGetRewardTopHttpImpl pkGetRewardTopHttp;
    private PKGetTotalFireNumHttpImpl pkGetTotalFireNumHttp;
    /**
     * Punishment and PK countdown timers. Each start method cancels any running instance first, so
     * only one of each runs at a time.
     */
    private CountDownTimer mPkChengFaTimer;
    private CountDownTimer mPkCountDownTimer;
    /**
     * Time the PK status request was sent. The response subtracts the round trip from the server's
     * remaining time. For example, 60000 ms remaining and a 400 ms wait leave 59600 ms.
     */
    private long requestPkTime;
    private boolean notLxClick = true;
    /**
     * Loop flag for startPkTimeAnim. The counting thread clears it when pkStartNum drops below 1.
     */
    private boolean pkAnimStart = true;
    /**
     * Own and rival PK fire totals. Polls and the result message overwrite them, and message 513
     * zeroes them.
     */
    private int pkGiftNum = 0;
    private int pkRightFireNum = 0;
    /**
     * Round avatar bitmaps for the PK start animation. Both are loaded asynchronously, so either
     * can still be null when the animation plays; onDestroy recycles both, and message 513
     * recycles the rival one.
     */
    private Bitmap myselfHeadBitmap = null;
    private Bitmap otherHeadBitmap = null;
    /**
     * Remaining PK and punishment time in milliseconds, with -1 when unknown. Both are corrected
     * for request latency, and the result handling subtracts 10 s from the punishment time.
     */
    private long pkRemainingTime = -1L;
    private long punishmentRemainingTime = -1L;
    /**
     * Set when the rival anchor's info dialog opens. guanZhu then only hides the rival follow
     * button and leaves the room anchor's follow state alone.
     */
    private boolean pkGuanZhuOtherLive = false;
    /**
     * True while the message area has been moved above the keyboard. Message 51 restores it only
     * when this is set, and message 513 forces it so that 51 always restores.
     */
    private boolean isZhixing = false;
    /**
     * Entry animations through message 200 run only when playVideoComplete and isPkAnimEnd are
     * both true. The player events and the PK start animation set them.
     */
    private boolean isPkAnimEnd = false;
    private boolean playVideoComplete = false;
    /**
     * Red packets from the last GetHongbaonum call, sorted by due time. The grab dialogs receive
     * this list itself.
     */
    private List<RedBoxsList.ObjBean> redlist = new ArrayList<>();
    private boolean autoAttend = false;
    /**
     * Set to 1 when PullLiveUrl or a type 18 message grants admin. A type 19 message sets it back
     * to -1.
     */
    private int roleTyp = -1;

    private LiveMsgNewAdapter msgAdapter;

    /**
     * Admin flag from PullLiveUrl, changed live by type 18 and 19 messages. It is passed to info
     * dialogs as the admin level and sent in the outgoing sender profile.
     */
    private int roomAdmin;
    /**
     * Cleared after the first layout records x and y. Messages 50 and 51 do nothing until then,
     * because they need those values.
     */
    private boolean isFirstLayout = true;
    /**
     * True when the room's goods come from an outside link (tfGoods == 1). Together with shopShow
     * it picks the operation icon and what tapping it does.
     */
    private boolean linkShow = false;
    private List<String> titleList = new ArrayList<>();


    /**
     * True while setRepeatViewAnmi is scrolling a banner. New broadcasts are only queued in
     * gunList, and the animation end starts the next one or clears this flag.
     */
    private boolean gunDonging =false;
    @Override
    protected void initView() {
        // The fragment needs a RoomListInfo.ObjBean under "infor". Without it nothing is set up
        // and the host activity closes.
        mObjBean = (RoomListInfo.ObjBean) getArguments().getSerializable("infor");
        if (mObjBean == null) {
            finishCurrentActivity();
            return;
        }
        /***********************************接力主播进来的处理****************************************************/
        RoomListInfo.RealyLiveInfoDTO realyLiveInfoBean = mObjBean.getRealyLiveInfoDTO();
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
        // getRelay() == 1 enables the relay option passed to the share dialog. A successful
        // rebroadcast turns it off again.
        if (mObjBean.getRelay() == 1) {
            isShowRelayLayout = true;
        } else {
            isShowRelayLayout = false;
        }

        // Starts the entry chain. The URL request answers in PullLiveUrl on this fragment.
        // Playback and joining the chat wait for checkMoney or checkPwd further down the chain.
        mAudienceimpl = new Audienceimpl(this);
        mAudienceimpl.getPullLiveUrl(mObjBean.getId());
        // Both managers are shared singletons. This fragment becomes their listener for room and
        // global messages, and leaveLiveRoom and onDestroy remove the room message listener again.
        mChatManager = ChatManager.getInstance();
        mGlobalGroupCM = GlobalGroupChatManager.getInstance();
        mChatManager.setMesssageListener(this);
        mGlobalGroupCM.setGlobalMsgListener(this);
        mLivePlayer = new TXLivePlayer(getActivity());
        mLivePlayer.setPlayerView(txvAapSPullStream);
        mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);  //以最大比例显示
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                // Before leaving, the host is told the pull failed and playVideoComplete is
                // cleared. That stops message 200 from starting entry animations on a dead stream.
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
                    int width = bundle.getInt("EVT_PARAM1", 0);
                    int height = bundle.getInt("EVT_PARAM2", 0);

                    // Exactly 368 wide by 640 high is handled as a non-PK frame: entry animations
                    // are allowed and any PK overlay still showing is closed through 513. Any
                    // other size, such as 720 by 1280, sends 500 to ask the server for PK status.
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
                    mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
            }
        });
        // The adapter holds msgList itself, so each change to msgList must be followed by
        // notifyDataSetChanged on this adapter.
        msgAdapter = new LiveMsgNewAdapter(getActivity(), msgList);

        lvAllListView.setAdapter(msgAdapter);
        lvAllListView.setVerticalFadingEdgeEnabled(true);
        // Fades the top 130 px of the chat list so older rows fade out instead of being cut off.
        lvAllListView.setFadingEdgeLength(130);
        View foot = View.inflate(mContext, com.valdazo.klyz.R.layout.fragment_msg_footer, null);
        tvAllEnterRoom = foot.findViewById(com.valdazo.klyz.R.id.tv_all_enter_room);
        // The footer is added as a non-selectable row after the adapter rows. A click position on
        // a message row therefore still indexes msgList directly.
        lvAllListView.addFooterView(foot, null, false);
        initAudienceRecy();
        // Loads the anchor photo into myselfHeadBitmap for the PK start animation. The load is
        // asynchronous, so showStartPkAnim skips the image if it has not arrived.
        try {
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
        // Asks for live categories with argument 0. The answer arrives in getClassType, which
        // builds the drawer tabs through data_.
        initRecycler();
        getDanMuMoney();
        initBanner();
    }

    /**
     * Creates the banner with no data. getBanner later fills bannerList after a ll_all_liveMore
     * tap asks for the second banner.
     */
    private void initBanner() {
        bannerList = new ArrayList<>();
        bannerAdapter = new LivBannerAdapter(getActivity(), null); //轮播图
        banAllBanner.setAdapter(bannerAdapter, true)
                .setIndicator(new RectangleIndicator(mContext), true);
        // Auto-scrolls every 3000 ms with a gallery effect and 15-pixel rounded corners.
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

    /**
     * Fetches the danmu price in the background. Until the answer arrives, the input dialog shows
     * the default "10.00".
     */
    private void getDanMuMoney() {
        GetDanMuSendMoneyImpl moneyImpl = new GetDanMuSendMoneyImpl(new GetDanMuSendMoneyCallback() {
            @Override
            public void getDanMuMoney(String money) {
                danMuMoney = money;
            }
        });
        moneyImpl.getDanMuMoneyHttp();
    }

    private void initRecycler() {
        mAudienceimpl.getLiveType(0);
    }


    /**
     * The host passes a callback for pull success or failure, relay state, closing the waiting
     * animation and switching rooms. It may never be set, so every use checks it for null first.
     */
    public void setRoomFailInterface(LiveRoomOperationInterface liveRoomOperationInterface) {
        this.liveRoomOperationInterface = liveRoomOperationInterface;
    }


    /**
     * The adapter shares audienceList itself. audienceList refills that list in place and
     * notifies, so the list must not be replaced by a new object.
     */
    private void initAudienceRecy() {
        listAdapter = new LivingTrtcUserAdapter(audienceList, getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLlAllRecyclerView.setLayoutManager(manager);
        mLlAllRecyclerView.setAdapter(listAdapter);
        mLlAllRecyclerView.setHorizontalFadingEdgeEnabled(true);
        mLlAllRecyclerView.setFadingEdgeLength(100);
        listAdapter.setOnItemClickListener((view, position) -> {
            // Cleared first so that a follow result from this dialog does not change the room
            // anchor's follow button or count in guanZhu.
            isAttendZhubo = false;
            // Only one info dialog at a time. A tap while one is showing is ignored.
            if (mPersonInfoDialog != null && mPersonInfoDialog.isShowing()) {
                return;
            }
            mPersonInfoDialog = new LivePersonInfoDialog(getActivity(), Constant.LIVE_PULL, audienceList.get(position).getId(), mObjBean.getId(), mObjBean.getRecordId(),
                    audienceList.get(position).getNickname(), false, roomAdmin, false, getHandler(), mObjBean.getUserId());
            mPersonInfoDialog.setCallBack(this::callta);
            mPersonInfoDialog.setClick(this);
            mPersonInfoDialog.setCallLianMai(null);
            mPersonInfoDialog.showDialog();
        });
    }

    /**
     * Finishes the host only while it still exists and is not destroyed, so late callbacks after
     * teardown do nothing.
     */
    private void finishCurrentActivity() {
        if (getActivity() != null && !getActivity().isDestroyed()) {
            getActivity().finish();
        }
    }


    /**
     * Full-screen stream view. Message 501 shrinks it to 261 dp high at 120 dp from the top for
     * PK, and messages 503 and 513 restore it.
     */
    @BindView(R.id.txv_aapS_pullStream)
    TXCloudVideoView txvAapSPullStream;
    /**
     * Updated by onScroll. True only when the last row's bottom matches the list height exactly.
     * addMessage keeps appending at the cap only while it is true.
     */
    private boolean isBootom = true;//下滑到底部

    @Override
    protected void initListener() {
        // Every view bound here hides on the clear-screen gesture. PK views are added in messages
        // 499 and 501 and removed in 513.
        mClearScreenHelper = new ClearScreenHelper(getActivity(), mRlAllZhiBoAll);
        mClearScreenHelper.bind(mLlAllZhuBoInfo, mLlAllHuoDou, mDvAllLike, mLlAllOperation, mRlAllRecycleAll, llAllNewMsg, mLlAllGunDongAll, mRlAllTotalXin, hongbaoimg, llAllLiveMore, rlAllGoodsLiving);
        mClearScreenHelper.setIClearEvent(new IClearEvent() {
            @Override
            public void onClearEnd() {
                cleanScreen = true;
            }

            @Override
            public void onRecovery() {
                cleanScreen = false;
            }
        });

        // Loads the seven heart bitmaps before any like tap. It also sets the diverge end point
        // after layout.
        addLike();
        setdonghuaonclick();
        lvAllListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any scroll clears the unread banner and count. When the list comes to rest at
                // the bottom, msgScore goes false so new rows append and scroll. Resting higher
                // up, or dragging, sets it true so rows are buffered instead.
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        if (llAllNewMsg != null) {
                            countMsg = 0;
                            llAllNewMsg.setVisibility(View.GONE);
                        }
                        if (isListViewReachBottomEdge(view)) {
                            msgScore = false;
                        } else {
                            msgScore = true;
                        }
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        if (llAllNewMsg != null) {
                            countMsg = 0;
                            llAllNewMsg.setVisibility(View.GONE);
                        }
                        msgScore = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                //判断是否滚动到底部
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    View lastVisibleItemView = lvAllListView.getChildAt(lvAllListView.getChildCount() - 1);
                    if (lastVisibleItemView != null && lastVisibleItemView.getBottom() == lvAllListView.getHeight()) {
                        isBootom = true;
                    } else {
                        isBootom = false;
                    }
                }

            }
        });
        if (lvAllListView != null) {
            try {
                // Only type 7 rows with a sender id open an info dialog. Your own rows and the
                // anchor's rows pass admin level 0; other senders get roomAdmin.
                lvAllListView.setOnItemClickListener((parent, view, position, id) -> {
                    if (msgList.get(position).getUser() != null && !TextUtils.isEmpty(msgList.get(position).getUser().getUserId())) {
                        // only chat messages open the sender's info dialog
                        if (msgList.get(position).getLiveMsgType() != 7) {
                            return;
                        }
                        if (TextUtils.equals(msgList.get(position).getUser().getUserId(), UserInfoCache.getUserBean().getId())) {
                            showPersonInfoDialog(msgList.get(position).getUser().getUserId(), msgList.get(position).getUser().getNickname(), false, false, 0);
                        } else {
                            if (TextUtils.equals(msgList.get(position).getUser().getUserId(), mObjBean.getUserId())) {
                                showPersonInfoDialog(msgList.get(position).getUser().getUserId(), msgList.get(position).getUser().getNickname(), false, false, 0);
                            } else {
                                showPersonInfoDialog(msgList.get(position).getUser().getUserId(), msgList.get(position).getUser().getNickname(), false, false, roomAdmin);
                            }
                        }
                    }

                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mRlAllRecycleAll != null) {
            // Captures the message area's position once, on the first layout. Later moves for the
            // keyboard would otherwise overwrite the resting x and y that message 51 restores.
            mRlAllRecycleAll.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if (mRlAllRecycleAll != null) {
                    try {
                        if (isFirstLayout) {
                            x = (int) mRlAllRecycleAll.getX();
                            y = (int) mRlAllRecycleAll.getY();
                            isFirstLayout = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        if (drawerLayout != null) {
            drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

                }

                @Override
                public void onDrawerOpened(@NonNull View drawerView) {
                    // The drawer locks open while it is shown, so the category list inside cannot
                    // swipe it closed. It unlocks again once the drawer closes.
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
                }

                @Override
                public void onDrawerClosed(@NonNull View drawerView) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

                }

                @Override
                public void onDrawerStateChanged(int newState) {

                }
            });
            drawerLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A touch-down anywhere on the drawer layout closes open drawers. Returning
                    // false still lets the touch reach its target.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        drawerLayout.closeDrawers();
                    }
                    return false;
                }
            });
        }

        if (vpFltViewPager != null) {
            vpFltViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    selectTabPosition = position;
                    // Selecting the last category page passes true to onPageSelected(boolean) on
                    // this fragment, which unlocks the drawer. Any other page passes false, which
                    // locks it open when it was unlocked.
                    if (position == (fragmentList.size() - 1)) {
                        OnDrawerPageChangeListener onDrawerPageChangeListener = AudiencePullStreamFragment.this;
                        if (onDrawerPageChangeListener != null) {
                            onDrawerPageChangeListener.onPageSelected(true);
                        }
                    } else {
                        OnDrawerPageChangeListener onDrawerPageChangeListener = AudiencePullStreamFragment.this;
                        if (onDrawerPageChangeListener != null) {
                            onDrawerPageChangeListener.onPageSelected(false);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Ignored during a PK. Otherwise the keyboard height is stored for message 50 and for placing
     * the entry banner, then message 50 moves the message area.
     */
    public void openKeyBoard(int height) {
        if (isPKing) {
            return;
        }
        this.softInputHeight = height;
        getHandler().sendEmptyMessage(50);
    }

    public void closeKeyBoard() {
        getHandler().sendEmptyMessage(51);
    }

    /**
     * Views are bound right after the base class inflates the layout, so the two click listeners
     * set here can use bound fields such as mLlAllHuoDou.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The fan-club dialog is built with "1" and the anchor and viewer ids. Its open callback
        // is left empty, so nothing on this screen reacts to it.
        view.findViewById(R.id.iv_all_loveGroup).setOnClickListener(v -> { // the anchor's fan club as the viewer sees it
            LoveGroupDialog loveGroup = new LoveGroupDialog(getActivity(), "1", mObjBean.getId(), mObjBean.getNickName(), mObjBean.getUserId(), UserInfoCache.getUserBean().getId());
            loveGroup.setOpenCallBack(position -> { });
            loveGroup.showDialog();
        });
        // Tapping the gift total opens the room's ranking dialog. This fragment is passed twice,
        // as the dialog's two listeners.
        mLlAllHuoDou.setOnClickListener(v -> new TRTCLiveBangDialog(getActivity(), Constant.LIVE_PULL, mObjBean.getUserId(), mObjBean.getRoomNo(), mObjBean.getRecordId(), this, this).showDialog()); // the live's givers
        return view;
    }

    /**
     * Public exit for the host. It tells the server the viewer left, stops playback, destroys the
     * video view and detaches the room message listener. Quitting the chat groups is left to
     * onDestroy.
     */
    public void leaveLiveRoom() {
        if (mAudienceimpl != null && mObjBean != null) {
            mAudienceimpl.quitLiveRoom(mObjBean.getRecordId());
        }
        if (mLivePlayer != null)
            mLivePlayer.stopPlay(true); // true 代表清除最后一帧画面
        if (txvAapSPullStream != null)
            txvAapSPullStream.onDestroy();
        if (mChatManager != null) {
            mChatManager.removeMessageListener();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding. Handler messages that arrive later find null views and
        // skip them through their null checks.
        unbinder.unbind();
    }

    /**
     * Visibility only. The packet list itself is fetched when the icon is tapped.
     */
    @Override
    public void redPacketExistNum(int num) {
        if (num > 0) {
            if (hongbaoimg != null) {
                hongbaoimg.setVisibility(View.VISIBLE);
            }
        } else {
            if (hongbaoimg != null) {
                hongbaoimg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches the room's red packets and branches on their count. The integer argument is not read
     * by the body.
     */
    public void GetHongbaonum(int num) {
        Observable getRpSendListByLiveRecordId = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getRpSendListByLiveRecordId(RequestUtil.getHeaders(), mObjBean.getRecordId());
        HttpManager.get().subscriber(getRpSendListByLiveRecordId, new ProgressObserver<String>(getActivity()) {
            @Override
            public void onFailure(int e, String msg) {
            }

            @Override
            public void onSuccess(String s) {
                try {
                    // Cleared first so a failed parse leaves an empty list instead of stale
                    // packets.
                    redlist.clear();
                    RedBoxsList redBoxsList = new Gson().fromJson(s, RedBoxsList.class);
                    if (redBoxsList.getStatus() == 200) {
                        redlist.addAll(redBoxsList.getObj());
                        for (int i = 0; i < redlist.size(); i++) {
                            // Due time equals creation time plus the delay in minutes turned into
                            // milliseconds. For example, created at 1,000,000 with delay 2 gives
                            // 1,120,000.
                            redlist.get(i).setCalculateTime(redlist.get(i).getCreateDatetime() + redlist.get(i).getDelayTime() * 60 * 1000);
                        }
                        // Sorted so that the packet due first comes first. The comparator casts
                        // the long difference to int.
                        Collections.sort(redlist, new Comparator<RedBoxsList.ObjBean>() {
                            @Override
                            public int compare(RedBoxsList.ObjBean optionBean1, RedBoxsList.ObjBean optionBean2) {
                                return (int) (optionBean1.getCalculateTime() - optionBean2.getCalculateTime());
                            }
                        });
                        // 0 hides the icon, 1 opens the grab dialog directly, and 2 or 3 open the
                        // choice dialog. A list of four or more matches no case, so nothing is
                        // shown.
                        switch (redlist.size()) {
                            case 0:
                                if (hongbaoimg != null) {
                                    hongbaoimg.setVisibility(View.GONE);
                                }
                                break;
                            case 1:
                                if (hongbaoimg != null) {
                                    hongbaoimg.setVisibility(View.VISIBLE);
                                }
                                // getIfGrab() == 0 opens the grab dialog. Any other value shows a
                                // toast instead of the dialog.
                                if (redBoxsList.getObj().get(0).getIfGrab() == 0) {
                                    new LiveQiangHongBaoDialog(getActivity(), redlist, new LiveQiangHongBaoDialog.onClickQiangbao() {
                                        @Override
                                        public void finish() {
                                            // After a grab, the packet count is checked again, so
                                            // the icon hides when none are left, and the room is
                                            // told through an ENUM_RED_MSG message.
                                            new RedPacketExistHttpImpl(AudiencePullStreamFragment.this).redPacketExistHttp(mObjBean.getRecordId());
                                            sendMsg(MsgType.ENUM_RED_MSG.getValue(), "抢了一个红包！", false, 0, false);
                                        }
                                    }).showDialog();
                                } else {
                                    ToastUtils.showShort("每个红包只能开一次哦！");
                                }
                                break;
                            case 2:
                            case 3:
                                if (hongbaoimg != null) {
                                    hongbaoimg.setVisibility(View.VISIBLE);
                                }
                                if (openOptionsDialog == null) {
                                    openOptionsDialog = new OpenOptionsDialog(getActivity(), new OpenOptionsDialog.OnItemHBClickListener() {
                                        @Override
                                        public void onItemQiangSuccess() {
                                            if (openOptionsDialog != null) {
                                                openOptionsDialog.dismissDialog();
                                            }
                                        }
                                    }, AudiencePullStreamFragment.this, mObjBean.getRecordId());
                                }
                                openOptionsDialog.showDialog(redlist);
                                break;
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }


    @BindView(R.id.et_all_ffInputPsd)
    EditText mEtAllFfInputPsd;//密码输入框
    @BindView(R.id.rl_all_ffPayInfo)
    RelativeLayout mRlAllFfPayInfo;//付费直播信息
    @BindView(R.id.ll_all_liveMore)
    LinearLayout llAllLiveMore;//第二层更多界面


    private TXLivePlayer mLivePlayer;

    private boolean isSpeak = false;
    private Date starttime;

    private int mIndex = 0;


    private int mLiveType;
    private boolean isShowRelayLayout = false;//是否显示接力按钮，true显示
    private boolean isRelaySuccess = false;

    /**
     * ButterKnife routes clicks on every listed id here. The switch matches them against R.id
     * constants, so a new clickable view needs its id in both places.
     */
    @OnClick({2131299422, 2131297791, 2131297783, 2131297782, 2131297776, 2131300719, 2131300720, 2131298464,
            2131300736, 2131300737, 2131297785, 2131299112, 2131299114, 2131298456, 2131298455, 2131300734, 2131300735,
            2131297441, 2131298463, 2131297784, 2131297780, 2131299421, 2131297792, 2131300717, 2131296880})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_all_goodsLiving:
                // Opens the product page only while a goods card is active. The order context from
                // getJumpOrderConfirmBean goes with it so a purchase is tied to this live record.
                if (!TextUtils.isEmpty(currentExplainGoodsId) && mObjBean != null) {
                    ARouter.getInstance().build("/product/detail/path").withString("goodsId", currentExplainGoodsId).withInt("fromType", 2).withSerializable("liveInfo", getJumpOrderConfirmBean())
                            .navigation();
                }
                break;
            case R.id.hognbaoimg:
                GetHongbaonum(2);
                break;
            case R.id.civ_all_firstOne:
                // Top gift sender's dialog with admin level -1. The nickname is left empty because
                // audienceNum stores only the id.
                if (!TextUtils.isEmpty(sendGiftFirstUserId)) {
                    showPersonInfoDialog(sendGiftFirstUserId, "", false, false, -1);
                }
                break;
            case R.id.iv_all_gzBack:
                // Relay hosts get a confirmation first, because leaving has to end the relay
                // through relayRoomExit. Plain viewers stop playback and leave at once.
                if (NoFastClickUtils.isFastDoubleClick()) return;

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
                // A new gift dialog for each tap. It is built with the viewer's VIP type and the
                // anchor and room ids, and a purchase comes back through sendGift.
                giftDialog = new TRTCGiftDialog(getActivity(), UserInfoCache.getUserBean().getVipType(), 1, mObjBean.getUserId(), mObjBean.getId());
                giftDialog.setSendCallBack(this::sendGift);
                giftDialog.showDialog();
                break;
            case R.id.ll_all_xsb:
                if (FastClickUtil.isFastClick()) return;
                new XiaoshiBangDialog(getActivity(), false).showDialog(mObjBean.getRecordId());
                break;
            case R.id.rl_all_msg:
                // isSpeak blocks the input dialog with a toast. Otherwise the comment dialog
                // opens.
                if (isSpeak) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_nla_you_bei_jy));
                } else {
                    showInputMsgDialog();
                }
                break;
            case R.id.tv_all_ffCancel:
                mRlAllFfPayInfo.setVisibility(View.GONE);
                finishCurrentActivity();
                break;
            case R.id.tv_all_ffOK:
                // Type 2 and type 3 rooms need a non-empty password. A type 1 room sends an empty
                // string. The same check endpoint answers in checkPwd either way.
                String password = "";
                if (mEtAllFfInputPsd != null) {
                    password = mEtAllFfInputPsd.getText().toString().trim();
                }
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
                    // The filled-heart icon is posted on every tap, even one blocked by the
                    // cooldown.
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mIvAllLike != null) {
                                mIvAllLike.setImageResource(R.mipmap.icon_live_love_yes);
                            }
                        }
                    });
                    if (islike) {
                        // Each counted tap launches seven hearts, one per bitmap. mIndex wraps
                        // from 7 back to 0, so the hearts cycle through indices 0 to 6.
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
                        mTvAllLikeNum.setText("" + likeNum);
                        if (mAudienceimpl != null) {
                            if (mObjBean != null) {
                                mAudienceimpl.addLikeNumHttp(mObjBean.getRecordId(), mObjBean.getId());
                            }
                        }
                    } else {

                        // Likes count once per 120 s. With 50 s elapsed the toast shows 70 plus
                        // the message, and starttime only moves forward on a counted like.
                        if (starttime != null) {
                            int time = calLastedTime(starttime);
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
                // Created once and reused. Its item choices return through onItemClickOperation.
                if (operationDialog == null) {
                    operationDialog = new KLYZLiveOperationDialog(getActivity(), false, 0, this);
                }
                operationDialog.showDialog();
                break;
            case R.id.iv_all_liveOperation:
                // With link and shop both on, a popup lets the viewer choose, and its handler
                // messages 601 and 602 are handled here. With only the link on, the anchor's goods
                // list opens. The shop-only branch does nothing.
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
                // The dialog is created once, but its callback is reset to empty methods on every
                // open, so moderation and follow taps inside it have no effect here.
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
                // Clearing msgScore makes message 111 flush buffered rows and jump to the bottom.
                msgScore = false;
                scoreBottom();
                break;
            case R.id.iv_all_share:
                // The relay option shows only while isShowRelayLayout is true, and a successful
                // rebroadcast switches this screen to the new record.
                new KLYZLiveShareDialog(getActivity(), isShowRelayLayout, mObjBean).showDialog(mObjBean.getRecordId(), new RebroadcastInterface() {
                    @Override
                    public void reBroadCastSuccess(ReBroadCastInfo.ObjBean reBroadCastBean) {
                        // After a rebroadcast the screen uses the new record id. Chat is restarted
                        // from the server's prefill rows. The category drawer is locked closed,
                        // the timer starts and the like button hides.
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
                                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                            }
                        }
                        if (llAllTimer != null) {
                            llAllTimer.setVisibility(View.VISIBLE);
                            if (ctAllTimer != null) {
                                ctAllTimer.setBase(SystemClock.elapsedRealtime());
                                ctAllTimer.start();
                            }
                        }
                        if (mIvAllLike != null) {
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
                // Created once with the relay flag and relay user id as they were on the first
                // tap. Later changes to the relay state do not reach an existing dialog.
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
                // Asks for the second banner, which arrives in getBanner, then opens the
                // right-hand drawer that holds the categories and banner.
                if (mAudienceimpl != null) {
                    mAudienceimpl.getLiveSecondBanner();
                }
                if (drawerLayout != null) {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
                break;

            case R.id.pk_all_leftGift:
                // The giver history only makes sense during a PK. The left row uses this room's PK
                // record and the right row the rival's.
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
                // Follows the rival anchor. Success and failure both send 516, so the follow
                // button hides either way after the toast.
                LivingLookServer.getInstance().attentionZhuBoHttp(pkOtherLiveUserId, new RequestResultInterface<StatusBean>() {
                    @Override
                    public void httpRequestSuccess(StatusBean bean) {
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
                // Opens the rival's info dialog with the rival's room and record.
                // pkGuanZhuOtherLive is set so that a follow from this dialog only hides the rival
                // follow button.
                if (mPersonInfoDialog != null && mPersonInfoDialog.isShowing()) return;
                mPersonInfoDialog = new LivePersonInfoDialog(getActivity(), Constant.LIVE_PULL, pkOtherLiveUserId, pkOtherLiveRoomNo, pkOtherLiveLiveRecId, pkOtherLiveUserName, false, roomAdmin, false, getHandler(), mObjBean.getUserId());
                mPersonInfoDialog.setCallBack(this::callta);
                mPersonInfoDialog.setClick(this);
                mPersonInfoDialog.setCallLianMai(null);
                mPersonInfoDialog.showDialog();
                pkGuanZhuOtherLive = true;
                break;

        }
    }

    /**
     * Like heart animation. The end point and bitmap provider are set in addLike() once the view
     * has been measured.
     */
    @BindView(R.id.dv_all_like)
    DivergeView mDvAllLike;

    /**
     * Replaced on each gift-button tap. sendGift's success handlers refresh whichever dialog is
     * current.
     */
    private TRTCGiftDialog giftDialog;

    private String gifprice;

    /**
     * True while the user reads older rows. New rows are buffered and counted, and message 111
     * flushes them once it goes false.
     */
    private boolean msgScore = false;

    private String relayUserId;//中继源用户用户ID
    private boolean isRelayEnter = false;//是否为中继员工进入直播间

    // 点赞动画的图片来源，按下标取 likemList 中的图
    class Provider implements DivergeView.DivergeViewProvider {


        /**
         * The item is the Integer index passed to startDiverges, always from 0 to 6. Before
         * addLike() fills the list it returns null.
         */
        @Override
        public Bitmap getBitmap(Object item) {
            if(likemList==null){
                return null;
            }else {
                return likemList.get((Integer) item);
            }
        }
    }


    /**
     * Order context for the product page. Source is fixed at 2. The rebroadcast anchor id is
     * relayUserId only for relay viewers, otherwise an empty string.
     */
    private JumpOrderConfirmBean getJumpOrderConfirmBean() {
        JumpOrderConfirmBean jumpOrderConfirmBean = new JumpOrderConfirmBean();
        jumpOrderConfirmBean.setSource(2);
        if (isRelaySuccess || isRelayEnter) {
            jumpOrderConfirmBean.setRebroadcastAnchorId(relayUserId);
        } else {
            jumpOrderConfirmBean.setRebroadcastAnchorId("");
        }
        jumpOrderConfirmBean.setLiveRoomName(mObjBean.getRoomName());
        jumpOrderConfirmBean.setLiveRoomId(mObjBean.getRoomNo());
        jumpOrderConfirmBean.setLiveRecordId(mObjBean.getRecordId());
        jumpOrderConfirmBean.setLiveUserId(mObjBean.getUserId());
        return jumpOrderConfirmBean;
    }


    private void showInputMsgDialog() {


        try {
            // One CommentDailog is kept. If it is still attached, it is removed in a transaction
            // first, so show does not try to add the same fragment twice.
            if (mDialog == null) {
                mDialog = new CommentDailog(getActivity(), this);
            }
            if (mDialog.isAdded()) {
                getChildFragmentManager().beginTransaction().remove(mDialog).commit();
            }

            if (mDialog != null) {
                // Refreshes the danmu price each time, because getDanMuMoney may answer after the
                // dialog was first created.
                mDialog.setHuodouNumStr(danMuMoney);
                mDialog.show(getChildFragmentManager(), "dialog");
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void sendBack(String text, boolean isCareLive) {
        // The dialog's second argument becomes danMuOpen, so it decides whether the filtered text
        // is sent as a danmu or as a normal chat row.
        fileTextStr(MsgType.ENUM_SEND_NORMAL_MSG.getValue(), text, isCareLive);
    }

    /**
     * Whole seconds elapsed, rounded down. For example 2,500 ms gives 2.
     */
    public int calLastedTime(Date startDate) {
        Date currentDate = new Date();
        long diff = currentDate.getTime() - startDate.getTime();
        long seconds = diff / 1000;
        return (int) seconds;
    }

    private void addLike(){
        try {
            // Seven heart bitmaps in a fixed order. Provider indexes them with the like tap's
            // mIndex.
            likemList = new ArrayList<>();
            likemList.clear();
            likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.xin1, null)).getBitmap());
            likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.xin2, null)).getBitmap());
            likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.xin3, null)).getBitmap());
            likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.xin4, null)).getBitmap());
            likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.xin5, null)).getBitmap());
            likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.xin6, null)).getBitmap());
            likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.xin7, null)).getBitmap());

            if (mDvAllLike != null) {
                // Posted so the view has been measured. The end point is the top centre, half the
                // measured width at y 0.
                mDvAllLike.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mDvAllLike != null) {
                            mDvAllLike.setEndPoint(new PointF(mDvAllLike.getMeasuredWidth() / 2, 0));
                            mDvAllLike.setDivergeViewProvider(new Provider());
                        }
                    }
                });
            }
        } catch(Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public void sendGift(GiftListInfo.ObjBean bean, int number,double total,String type) {
        // A null bean is ignored. Otherwise the gift fields are stored for the type 8 chat message
        // before the purchase route is chosen by type.
        if(bean==null){
            return;
        }
        sendCount = number;
        giftID = bean.getId();
        // Price per gift equals basic price times damage, both parsed from strings. Receivers add
        // this value to their gift totals.
        basicPrice =Double.valueOf(bean.getBasicPrice())*Double.valueOf(bean.getDamage());
        giftIcon = bean.getIconUrl();
        giftName = bean.getName();
        cartoonUrlSvga = bean.getCartoonUrlSvga();
        giftType = bean.getGiftType();

        try {
            if(bean.getBasicPrice()!=null)
              gifprice=""+Double.parseDouble(bean.getBasicPrice())*Double.parseDouble(bean.getDamage());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Type "-1" creates a paid order. Type "0" does nothing, and type "1" spends a backpack
        // gift through RewardGiftImpl.
        if("-1".equals(type)){
            Map<String, Object> map = new HashMap<>();
            map.put("giftId",bean.getId());
            map.put("giftNum",number);
            map.put("receiverUserid",mObjBean.getUserId());
            map.put("resourceId",mObjBean.getRoomNo());
            // The price sent is count times the per-unit total. For example 3 gifts at 10.0 give
            // 30.0.
            map.put("price",number*total);
            map.put("resourceType",4);
            map.put("buyType",bean.getBuyType());
            map.put("liveRecordId",mObjBean.getRecordId());

            RequestBody body= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
            Observable observable =  HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).createLiveGiftPayOrder(RequestUtil.getHeaders(),body);
            HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
                @Override
                public void onSuccess(String o) {
                    try {
                        JSONObject jsonObject = new JSONObject(o);
                        String data = jsonObject.optString("status","");
                        // Only status "200" refreshes the dialog, announces the gift to the room
                        // and refreshes the audience list. Any other status shows the server's
                        // message.
                        if ("200".equals(data)) {
                            giftDialog.shuxin();
                            giftDialog.sendGiftResult();
                            sendMsg(MsgType.ENUM_SEND_GIFT_MSG.getValue(),UserInfoCache.getUserBean().getNickname()+"  "+ AppContext.getContext().getString(R.string.str_la_sg_zb_one)+giftName, false, 2, false);
                            updateAudienceList();
                        }else{
                            ToastUtils.showShort(jsonObject.optString("msg",""));
                        }
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int erroType, String errMsg) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_pay_fail));
                }
            });
        }else if("0".equals(type)){

        }else if("1".equals(type)){
            // A backpack gift. On success the dialog refreshes and a gift message without the
            // sender's nickname goes to the room. A failure is not reported.
            RewardGiftImpl rewardGift=new RewardGiftImpl(new RewardGiftCallback() {
                @Override
                public void rewardGiftSuccess(String result) {

                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String data = jsonObject.optString("status","");
                        if ("200".equals(data)) {
                            giftDialog.shuxin();
                            sendMsg(MsgType.ENUM_SEND_GIFT_MSG.getValue(),AppContext.getContext().getString(R.string.str_la_sg_zb_one)+giftName, false, 2, false);
                            updateAudienceList();
                        }else{
                            ToastUtils.showShort(jsonObject.optString("msg",""));
                        }
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                }

                @Override
                public void rewardGiftFail(String e) {

                }

                @Override
                public void complete() {

                }
            });
            if(bean!=null){
                // The knapsack item id and the live record, anchor, room number and room id
                // identify the gift. The total is sent as count times total.
                rewardGift.rewardGift("1",bean.getId(),number+"",bean.getKnapsackGoodId(),mObjBean.getRecordId(),mObjBean.getUserId(),mObjBean.getRoomNo(),"4",mObjBean.getId(),"1",number*total+"");
            }

        }
    }

    // 接收消息
    @Override
    public void groupMessage(ChatMesInfo chatInfo) {
        // Only messages for the current room group reach showMessage. Others, including those
        // before mGroupid is set, are dropped here.
        try {
            if (chatInfo == null || TextUtils.isEmpty(chatInfo.getGroupID())) {
                return;
            }
            Log.e("groupMessage","---------"+new Gson().toJson(chatInfo));
            if (chatInfo.getGroupID().equals(mGroupid)) {
                showMessage(chatInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void addMessage(ChatMesInfo entity) {
        try {
            // At 200 rows, a reader at the bottom drops the ten oldest rows and appends. For
            // example 205 rows become 196.
            if (msgList.size() >= 200) {//超过最大值

                if (isBootom) {//在底部
                    msgList.subList(0, 10).clear();
                    msgList.add(entity);
                } else {//不在底部

                    // A reader higher up gets new rows buffered in otherList while msgScore is
                    // true. When msgScore is false the row is not kept.
                    if (msgScore) {
                        //超过百条时移除最早的一条
                        if(countMsg>99&&otherList.size()>0){
                            otherList.remove(0);
                        }
                        otherList.add(entity);

                    }


                }

            } else {//未超过最大值
                msgList.add(entity);
            }

            // Each call schedules message 111, which either flushes and scrolls or updates the
            // unread banner depending on msgScore.
            if(msgAdapter!=null)
                msgAdapter.notifyDataSetChanged();
            scoreBottom();

        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @BindView(R.id.civ_all_head)
    CircleImageView mCivAllHead;
    /*********************************观众列表***********************************/
    private List<AudienceListInfo.ObjBean.ListBean> audienceList = new ArrayList<>();
    /**
     * True when no gift is being shown. Type 8 messages start showGiftViews only then, and the
     * queue drain sets it again when mGiftList empties.
     */
    private boolean isClose = true;
    /*************************************添加的PK状况数据***************************************************************/
    private boolean isReceiverServerPKMessage = false;

    private void showMessage( ChatMesInfo info) {
        if (info == null) {
            return;
        }
        try {
            // Dispatch on message type. Only NumberFormatException is caught here; when called
            // from groupMessage, other exceptions reach that method's catch.
            switch (info.getLiveMsgType()) {
                case -1:
                    addMessage(info);
                    // fall through
                case 0:
                    // Shows who entered in the footer, refreshes the avatar row only while fewer
                    // than 9 avatars are shown, and queues an entry animation if the sender
                    // qualifies.
                    if (tvAllEnterRoom != null) {
                        tvAllEnterRoom.setVisibility(View.VISIBLE);
                        tvAllEnterRoom.setTextColor(Color.parseColor("#FFDC38"));
                        tvAllEnterRoom.setText(info.getUser().getNickname() + AppContext.getContext().getString(R.string.str_la_enter_live_room));
                        setEnterSpeed();
                    }
                    if (audienceList.size() < 9) {
                        updateAudienceList();
                    }
                    enterRoomAnim(info);//进入房间动画
                    break;
                // 弹幕
                default:
                    // default sits among the cases, but Java still tries each listed label first,
                    // so only unlisted types such as 7 get here. cmd 1 goes to the danmu view
                    // instead of the list.
                    if (info.getCmd() == 1 && mXcvAllDanMuView != null) {
                        mXcvAllDanMuView.initDanmuItemViews("", info.getUser().getAvatarUrlString(), info.getUser().getNickname(), String.valueOf(info.getUser().getSex()), info.getContent());
                    } else {
                        addMessage(info);
                    }
                    break;
                case 11:
                    // Likes from others raise the count. The viewer's own like was already counted
                    // locally when the button was tapped.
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
                    // While the screen is cleared, gift messages are not queued for animation, but
                    // the total still grows and the row is still added.
                    if (!cleanScreen) {
                        mGiftList.add(info);
                        if (isClose) {
                            isClose = false;
                            currentGiftId = info.getGiftID();
                            showGiftViews(info);
                        }
                    }
                    if (mTvAllHuoDou != null) {
                        // The basic price is added to the running total. For example 120.0 plus
                        // "10.0" shows 130.0.
                        hdnum += Double.valueOf(info.getBasicPrice());
                        mTvAllHuoDou.setText(hdnum + "");
                    }
                    addMessage(info);
                    break;
                case 9:
                    // Another viewer's follow raises the shown follower count by one.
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
                    // Only a type 1 message sent by the anchor ends viewing. It opens the end
                    // screen with follow state, ids, group id, cover and name, then closes this
                    // one.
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
                // Types 15, 16 and 20 are accepted and ignored, so they neither reach default nor
                // add a row.
                case 15:
                case 16:
                    break;
                case 20:
                    break;
                case 32:
                    // The goods JSON inside the message is parsed and shown as the explained-goods
                    // card. Types 33 and 34 hide that card.
                    if (!TextUtils.isEmpty(info.getGoodsInfo())) {
                        Gson gson = new Gson();
                        LivingBabyBean.ObjBean livingBabyBean = gson.fromJson(info.getGoodsInfo(), LivingBabyBean.ObjBean.class);
                        setLivingBabyData(livingBabyBean);
                    }
                    break;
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
                    // A new packet only refreshes the icon through the count check. Its row is
                    // still added to chat.
                    new RedPacketExistHttpImpl(this).redPacketExistHttp(mObjBean.getRecordId());
                    addMessage(info);
                    break;
                case 31://公告
                    // A type 31 message is wrapped as a NOTICE_LIVE_MSG broadcast and shares the
                    // gunList queue with global broadcasts.
                    String bigFlagMsg = info.getContent();
                    Log.e("devtester", "result发送的小i下==" + bigFlagMsg);
                    GloabMsgInfo gloabMsgInfo1 = new GloabMsgInfo();
                    gloabMsgInfo1.setType(BroadcastMsg.NOTICE_LIVE_MSG.getValue());
                    GloabMsgInfo.ContentBean contentBean1 = new GloabMsgInfo.ContentBean();
                    contentBean1.setConDesc(bigFlagMsg);
                    gloabMsgInfo1.setContent(contentBean1);
                    gunList.add(gloabMsgInfo1);
                    if (!gunDonging) {
                        setRepeatViewAnmi();
                    }
                    break;
                case 22:
                    LiveChouJiangDialog liveChouJiangDialog = new LiveChouJiangDialog(getActivity(), mObjBean.getRecordId());
                    liveChouJiangDialog.showDialog();
                    break;
                case 18:
                    // Admin changes apply only when the current viewer is the target. They update
                    // roomAdmin and roleTyp and show the row; messages about other users are not
                    // shown.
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
                case 6:
                    // The target of a type 6 message leaves at once. Every viewer, the target
                    // included, still gets the row.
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
                        // Marking the server result as received makes the 10 s fallback in message
                        // 508 skip its own request.
                        isReceiverServerPKMessage = true;
                        stopPkCountTimer();
                        pkGiftNum = message.getContent().getOwnFire();
                        pkRightFireNum = message.getContent().getRivalFire();
                        if (mPkAllProgressView != null) {
                            mPkAllProgressView.setRateWithAnim(pkGiftNum, pkRightFireNum);
                        }

                        // The left side is always this room's anchor. A higher own total sends
                        // 509, a lower one sends 510, and equal totals send 511.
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
        // A successful password or payment check does the same as free entry in checkMoney: it
        // hides the panel, loads the counts, plays and joins the chat.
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
                // Plays the FLV URL stored by PullLiveUrl. An empty URL leaves the screen without
                // video.
                mLivePlayer.startPlay(mLiveUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
            }
        }
        joinGroup();
    }

    @Override
    public void quitRoom() {
        // Called when the viewer leaves the room. It posts an ENUM_EXIT_LIVE_ROOM message to the
        // group.
        sendMsg(MsgType.ENUM_EXIT_LIVE_ROOM.getValue(), "观众退出直播间", false, 0, false);
    }

    /**
     * True when sellerShow is 1. Together with linkShow it picks the operation icon and what
     * tapping it does.
     */
    private boolean shopShow = false;

    /**
     * 拉流地址
     */
    @Override
    public void PullLiveUrl(PullLiveInfo.ObjBean bean) {
        // A null response is ignored, so the entry chain stops here and the screen stays without a
        // stream.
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

        // The response's record id replaces the one from the arguments. Later requests, goods
        // lookups and gift messages use it.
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
            // Only numeric fan counts are parsed. Anything else shows 0 followers.
            attentionAnchorNum = Integer.parseInt(bean.getFansNumber());
        } else {
            attentionAnchorNum = 0;
        }
        if (tvAllGuanZhuNum != null) {
            tvAllGuanZhuNum.setText(attentionAnchorNum + "关注");
        }

        // Link and shop together, link only, shop only, or neither each pick a different icon;
        // neither hides the button.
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
            // Replaces the global group id held on Constant. joinGroup joins whatever value is
            // there, so this must run before checkMoney reaches joinGroup.
            Constant.BIG_GROUP = bean.getSuperGroupId();
        }

        // Becoming admin here also sets roleTyp. Losing admin is only handled by type 19 messages.
        roomAdmin = bean.getTfManager();
        if (roomAdmin == 1) {
            roleTyp = 1;
        }
        if (LKAppUtil.getInstance().isNumeric(bean.getTfSuperManager())) {
            superManager = Integer.parseInt(bean.getTfSuperManager());
        }
        //用户等级
        upgradeLevel = bean.getUpgradeLevel();
        // The room group id and stream URL must be stored before the entry check below, because
        // checkMoney and checkPwd use them to join and play.
        mGroupid = bean.getGroupId();
        mLiveUrl = bean.getAnchPushUrlFlv();// 直播间拉流地址
        likeNum = bean.getLikeNum();
        tfOpeanGroup = bean.getTfOpeanGroup();
        mTvAllLikeNum.setText(likeNum + "");

        try {
            // Server prefill rows are added as type 100 before any live message arrives. A missing
            // list is caught and skips the rest of the prefill.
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
        initOtherData(); // 初始化
        mAudienceimpl.checkAudienceIsShutupOrOutLive(mObjBean.getId()); // the entry check ends in checkMoney, which plays mLiveUrl
        // 获取真人秀商品列表

        if (1 == liveRoomType) {//状态  1  就是商品展示
            // Type 1 rooms load the goods currently being explained so the card shows straight
            // away instead of waiting for a type 32 message.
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
        // A failed URL request tells the host, stops the player and closes the activity.
        if (liveRoomOperationInterface != null && mObjBean != null) {
            liveRoomOperationInterface.pullLiveFail(mObjBean.getRecordId());
        }
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        finishCurrentActivity();
    }

    @BindView(R.id.tv_all_zbNick)
    CustomBoldTextView mTvAllZbNick;

    @BindView(R.id.tv_all_ffPayHuoDou)
    TextView mTvAllFfPayHuoDou;

    @BindView(R.id.iv_all_ffZhuBoHead)
    ImageView mIvAllFfZhuBoHead;

    @BindView(R.id.tv_all_ffZhuBoNick)
    TextView mTvAllFfZhuBoNick;

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    /**
     * Blurred anchor photo for the pay panel. A background thread loads it, and onDestroy recycles
     * it.
     */
    Bitmap mBitmap;

    /**
     * Id of the top gift sender from audienceNum. A tap on civAllFirstOne opens that user's info
     * dialog.
     */
    private String sendGiftFirstUserId;
    /**
     * Running gift total. Each gift message adds its basic price, and anchorDoucount only ever
     * raises it.
     */
    private double hdnum;

    private void initOtherData() {
        try {
            // A new follow presenter is made on each call; insertFollow calls this again after a
            // follow succeeds. The state comes back in isFocus.
            followPresent = new FollowPresentLive(AudiencePullStreamFragment.this);
            getFollowState();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取关注状态
     */
    private void getFollowState() {
        // Asks whether the viewer follows this anchor. The answer sets isAttention and the follow
        // button in isFocus.
        Map<String, Object> params = new HashMap<>();
        params.put("myUserId", UserInfoCache.getUserBean().getId());
        params.put("attentionerId", mObjBean.getUserId());
        if (null != followPresent) {
            followPresent.isFocus(RequestUtil.getRequestData(params));
        }
    }

    @Override
    public void onItemClickOperation(String title, int type) {
        // Both operation dialogs close before the chosen action runs, so the action's own dialog
        // is the only one showing.
        operationDialogCancel();
        switch (type) {
            case 5:
                if (hdDialog == null) {
                    hdDialog = new KLYZLiveHdDialog(getActivity(), false, 2, this);
                }
                hdDialog.showDialog();
                break;
            case 17: {
                Intent intent = new Intent();
                intent.setClass(getActivity(), LiveReportActivity.class);
                intent.putExtra("INTENT_LIVE_BJB_PERSON_ID", mObjBean.getUserId());
                intent.putExtra("INTENT_LIVE_BJB_KEY_ID", mObjBean.getRecordId());
                intent.putExtra("INTENT_LIVE_BJB_TYPE", 1);
                startActivity(intent);
                //举报
            }
            break;
            case 6:
                // Item 6 clears the screen through the helper. cleanScreen changes only when the
                // helper reports the clear has finished.
                mClearScreenHelper.cleanPingMu();
                break;
            //红包
            case 14: {
                // Lets the viewer hand out a red packet. After sending, the room is told through
                // an ENUM_RED_MSG message.
                LivePushHongBaoDialog pushHongBaoDialog = new LivePushHongBaoDialog(getActivity(), mObjBean.getId(), mObjBean.getRecordId(), new LivePushHongBaoDialog.RedBox() {
                    @Override
                    public void PushRedBox(String content) {
                        sendMsg(MsgType.ENUM_RED_MSG.getValue(), "发了一个红包！", false, 0, false);
                    }
                });
                pushHongBaoDialog.showDialog();
            }
            break;
            default:
                Log.e("chenqi", "result==123");
                break;
        }
    }

    private void operationDialogCancel() {
        if (operationDialog != null) operationDialog.dismissDialog();
        if (hdDialog != null) hdDialog.dismissDialog();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page is requested with the current roomType. Results arrive in getLivelist,
        // which does nothing with them here.
        page++;
        if (mAudienceimpl != null) {
            mAudienceimpl.getLiveRoomList(roomType, page);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        if (mAudienceimpl != null) {
            mAudienceimpl.getLiveRoomList(roomType, page);
        }
    }

    @Override
    public void globalGroupMessage(GloabMsgInfo msgInfo) {
        if (msgInfo != null) {
            try {
                // Gift, red-packet and notice broadcasts are queued. A banner starts only if none
                // is scrolling, and the running one starts the next on finish.
                if (BroadcastMsg.GLOBAL_GIFT.getValue().equals(msgInfo.getType()) ||
                        BroadcastMsg.RED_BAG_MSG.getValue().equals(msgInfo.getType()) ||
                        BroadcastMsg.NOTICE_LIVE_MSG.getValue().equals(msgInfo.getType())) {
                    gunList.add(msgInfo);
                    if (!gunDonging) {
                        setRepeatViewAnmi();
                    }
                } else if (BroadcastMsg.OUT_MEMBER.getValue().equals(msgInfo.getType())) {
                    // A removal broadcast closes the screen only when it names both this user and
                    // this room.
                    if (UserInfoCache.getUserBean().getId().equals(msgInfo.getContent().getUserId())) {
                        if (mObjBean != null && mObjBean.getId().equals(msgInfo.getContent().getRoomId())) {
                            ToastUtils.showShort(AppContext.getContext().getString(R.string.nybtc));
                            if (mLivePlayer != null) {
                                mLivePlayer.stopPlay(true);
                            }
                            finishCurrentActivity();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Host callback set through setRoomFailInterface. It may stay null, so each use checks.
     */
    private LiveRoomOperationInterface liveRoomOperationInterface = null;

    @BindView(R.id.tl_aapS_tabLayout)
    SlidingTabLayout tlFltTabLayout;

    /**
     * Last selected category page. data_ reselects it when tabs are rebuilt.
     */
    private int selectTabPosition = 0;//选中的类型

    /**
     * banner广告页
     *
     * @param list 广告集合
     */
    @Override
    public void getBanner(List<AdvInfoBean.ObjBean> list) {
        // The list is copied into bannerList and handed to the adapter. A null list leaves the
        // banner as it was.
        if (list != null) {
            bannerList.clear();
            bannerList.addAll(list);
            bannerAdapter.setNewData(bannerList);
        }
    }

    @Override
    public void getClassType(List<LiveClassInfo.ObjBean> list, int status) {
        data_(list);
    }

    /**
     * A null or empty list leaves any existing tabs in place. Otherwise each category gets one
     * NewLiveTypeFragment with its name as "extra" and its type as "room_type".
     */
    private void data_(List<LiveClassInfo.ObjBean> list) {
        if (list == null || list.size() < 1) {
            return;
        }
        titleList.clear();
        valueList = new ArrayList<>();
        valueList.clear();
        fragmentList = new ArrayList<>();
        fragmentList.clear();
        for (int i = 0; i < list.size(); i++) {
            titleList.add(list.get(i).getName());
            valueList.add(list.get(i).getType() + "");
        }

        String[] titles = new String[titleList.size()];
        //分类的名字
        for (int i = 0; i < titles.length; i++) {
            titles[i] = titleList.get(i);
            NewLiveTypeFragment goodsFragment = new NewLiveTypeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra", titles[i]);
            bundle.putString("room_type", valueList.get(i));
            goodsFragment.setArguments(bundle);
            fragmentList.add(goodsFragment);
        }
        // Child fragment manager, because the pages live inside this fragment. The tab strip is
        // attached after the adapter so the titles match the pages.
        tabAdapter = new TabPageAdapter(getChildFragmentManager());
        tabAdapter.setTitles(titles);
        tabAdapter.setFragments(fragmentList);
        vpFltViewPager.setAdapter(tabAdapter);
        vpFltViewPager.setCurrentItem(selectTabPosition);
        tlFltTabLayout.setViewPager(vpFltViewPager, titles);

    }

    @Override
    public void onItemClick(ChatMesInfo chatMesInfo) {
        // Same rule as a tap on a list row. Only type 7 rows with a sender open a dialog, and
        // admin rights apply only to senders who are neither you nor the anchor.
        if (chatMesInfo.getUser() != null && !TextUtils.isEmpty(chatMesInfo.getUser().getUserId())) {
            if (chatMesInfo.getLiveMsgType() != 7) {
                return;
            }
            if (TextUtils.equals(chatMesInfo.getUser().getUserId(), UserInfoCache.getUserBean().getId())) {
                showPersonInfoDialog(chatMesInfo.getUser().getUserId(), chatMesInfo.getUser().getNickname(), false, false, 0);
            } else if (TextUtils.equals(chatMesInfo.getUser().getUserId(), mObjBean.getUserId())) {
                showPersonInfoDialog(chatMesInfo.getUser().getUserId(), chatMesInfo.getUser().getNickname(), false, false, 0);
            } else {
                showPersonInfoDialog(chatMesInfo.getUser().getUserId(), chatMesInfo.getUser().getNickname(), false, false, roomAdmin);
            }
        }
    }

    @Override
    public void addLike(int like) {
        // Sends an ENUM_TAKE_HEART message to the group with the like text.
        sendMsg(MsgType.ENUM_TAKE_HEART.getValue(), AppContext.getContext().getString(R.string.str_adapter_dl_room), false, 0, false);

    }

    @Override
    public void onPageSelected(boolean isTop) {
        // Drawer lock follows the category page. The last page unlocks the drawer; other pages
        // lock it open if the START-side lock mode is unlocked.
        if (isTop) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            if (drawerLayout.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
            }
        }
    }

    @Override
    public void anchorDoucount(int douCount) {
        try {
            // The total only moves up. For example hdnum 120 and a server count of 100 keep 120,
            // because local gift messages may be ahead of the server.
            if (hdnum > douCount) return;
            hdnum = douCount;
            if (mTvAllHuoDou != null) {
                mTvAllHuoDou.setText("" + douCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void audienceNum(LivePersonAcountBean.ObjBean obj) {//观众人数
        try {
            int aucount = obj.getAudienceAmount();
            // Counts above 10000 are shown in units of ten thousand with one decimal. For example
            // 12345 gives "1.2" followed by the unit string; 10000 itself is shown as "10000".
            if (aucount > 10000) {
                DecimalFormat df = new DecimalFormat(".0");
                String Txt = df.format(1.0f * aucount / 10000);
                if (mTvAllMore != null) {
                    mTvAllMore.setText(Txt + AppContext.getContext().getString(R.string.str_la_live_account_num));
                }
            } else {
                if (mTvAllMore != null) {
                    mTvAllMore.setText("" + aucount);
                }
            }
            // A top-one entry shows its avatar and stores its id for clicks. Without one the
            // avatar hides.
            if (obj.getLiveRoomTopOneDTO() != null) {//本场直播间 赠送最多的人
                sendGiftFirstUserId = obj.getLiveRoomTopOneDTO().getId();
                if (civAllFirstOne != null) {
                    civAllFirstOne.setVisibility(View.VISIBLE);
                    GlideUtil.setImgUrl(getActivity(), obj.getLiveRoomTopOneDTO().getPhoto(), R.mipmap.default_head_img, civAllFirstOne);
                }
            } else {
                if (civAllFirstOne != null) {
                    civAllFirstOne.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void audienceList(AudienceListInfo.ObjBean obj) {//观众列表
        try {
            int aucount = obj.getAudienceAmount();
            if (obj.getAudienceAmount() > 10000) {
                DecimalFormat df = new DecimalFormat(".0");
                String Txt = df.format(1.0f * aucount / 10000);
                if (mTvAllMore != null) {
                    mTvAllMore.setText(Txt + AppContext.getContext().getString(R.string.str_la_live_account_num));
                }
            } else {
                if (mTvAllMore != null) {
                    mTvAllMore.setText("" + aucount);
                }
            }
            // The shared list is refilled in place because the adapter holds the same list object.
            audienceList.clear();
            audienceList.addAll(obj.getList());
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 200 和 2021005 时重新获取直播间状态，否则关闭
     */
    @Override
    public void checkShutup(int type) {
        // Codes 200 and 2021005 continue to the room status request, which answers in checkMoney.
        // Any other code closes the screen.
        switch (type) {
            case 200:
            case 2021005:
                //获取直播间详情
                if (mAudienceimpl != null) {
                    mAudienceimpl.getTfLiveRoomStatus(mObjBean.getId());
                }
                break;
            //关闭
            default:
                finishCurrentActivity();
                break;
        }
    }


    /**
     * 检查房间状态
     */
    @Override
    public void checkMoney(RoomstatusInfo.ObjBean livedetailInfo) {
        // The status response's record id replaces the current one, as a number turned into a
        // string.
        mObjBean.setRecordId(livedetailInfo.getLiveRecId() + "");
        mLiveType = livedetailInfo.getLiveType();
        int isPass = livedetailInfo.getIsPass();
        switch (mLiveType) {
            // Type 0 is played at once. Types 1 to 3 play at once only when isPass is 1; otherwise
            // the pay or password panel stays up until checkPwd.
            case 0:
                mRlAllFfPayInfo.setVisibility(View.GONE);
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

                joinGroup(); //加入聊天

                break;
            case 1:
            case 2:
            case 3:
                if (isPass == 1) {//已经购买 直接进入直播页面
                    mRlAllFfPayInfo.setVisibility(View.GONE);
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

                    joinGroup(); //加入聊天

                } else {
                    // Before payment the waiting animation is closed, so the panel shows over an
                    // empty player.
                    GlideUtil.setImgUrl(getActivity(), mObjBean.getPhoto(), R.mipmap.default_head_img, mIvAllFfZhuBoHead);
                    mTvAllFfZhuBoNick.setText(mObjBean.getNickName());
                    if (mRlAllFfPayInfo != null) {
                        mRlAllFfPayInfo.setVisibility(View.VISIBLE);
                    }
                    if (liveRoomOperationInterface != null) {
                        liveRoomOperationInterface.closeWaitingAnim();
                    }
                    // The blurred photo loads off the main thread. The view is set 200 ms after
                    // loading on the handler, because only the main thread may touch views.
                    new Thread(() -> {
                        mBitmap = FastBlurUtil.GetUrlBitmap(mObjBean.getPhoto(), 0);
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Drawable drawable = new BitmapDrawable(mBitmap);
                                mIvAllFfZhuBoHead.setImageDrawable(drawable);
                            }
                        }, 200);
                    }).start();
                    // Type 1 shows only the price, type 2 only the password box, and type 3 both.
                    switch (mLiveType) {
                        case 1:
                            mEtAllFfInputPsd.setVisibility(View.GONE);
                            mTvAllFfPayHuoDou.setVisibility(View.VISIBLE);
                            mTvAllFfPayHuoDou.setText("进入该直播间需支付：" + livedetailInfo.getLiveMoney() + "柚子豆");
                            break;
                        case 2:
                            mEtAllFfInputPsd.setVisibility(View.VISIBLE);
                            mTvAllFfPayHuoDou.setVisibility(View.GONE);
                            break;
                        case 3:
                            mEtAllFfInputPsd.setVisibility(View.VISIBLE);
                            mTvAllFfPayHuoDou.setVisibility(View.VISIBLE);
                            mTvAllFfPayHuoDou.setText("进入该直播间需支付：" + livedetailInfo.getLiveMoney() + "柚子豆");
                            break;
                    }
                }

                break;
        }
    }
    /**
     * Rows held back while the user reads older messages. Message 111 appends them once msgScore
     * is false, and the rebroadcast callback clears them.
     */
    ArrayList<ChatMesInfo> otherList = new ArrayList<>();
    /**
     * Reused by each run of message 333 for the audience list and, 3 s later, the audience count.
     */
    private AudienceListHttpImpl audienceListHttp;
    //pk相关
    private String pkOtherLiveUserName;
    /**
     * Start value for the startPkTimeAnim countdown. The thread lowers it once per second, and
     * message 505 maps 3, 2 and 1 to images.
     */
    private int pkStartNum = 4;
    //保存pk的时候左边的EventId
    private String leftDetailPkId;
    /**
     * Left edge of the message area captured on first layout. Messages 50 and 51 reuse it so the
     * area only moves vertically.
     */
    private int x;
    @Override
    protected void onHandleMsg(Message msg) {
        // Every numbered message goes through this switch. Many cases send further numbered
        // messages to chain steps on the main thread.
        super.onHandleMsg(msg);
        switch (msg.what) {
            // Moves the message area above the keyboard while the comment dialog shows. Width
            // equals screen width minus 147 dp and height 200 dp. Top equals screen height minus
            // keyboard height minus 220 dp, so a 2000 px screen with an 800 px keyboard at 3x
            // gives 540 px.
            case 50:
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
            // Only undoes a move made by message 50. It puts the area back at the recorded x and y
            // with the same width and height.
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
                    // While the screen is cleared the announcement is dropped, and the head of
                    // gunList is removed so the queue still advances.
                    if (cleanScreen) {
                        if (gunList.size() > 0) {
                            gunList.remove(0);
                        }
                        break;
                    }
                    String obj = (String) msg.obj;
                    if (mTvAllSysMsgDynamicQwzbj != null) {
                        // During PK the announcement sits at 70 dp, above the PK overlay.
                        // Otherwise it sits at 110 dp.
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
                                // The room is read from the head of gunList 200 ms after the tap,
                                // so it is the broadcast at the front of the queue at that moment.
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
                        // Colours the same five closing characters as the link. For text of length
                        // 20 that is characters 15 to 19.
                        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFBE4D")),
                                obj.length() - 5, obj.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        if (mTvAllSysMsgDynamicQwzbj != null) {
                            mTvAllSysMsgDynamicQwzbj.setText(builder);
                            mTvAllSysMsgDynamicQwzbj.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                    // The announcement stays for 5 s, then fades out over 3 s. On fade end it
                    // hides and removes the head of gunList.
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
                // The share dialog sends this message after a share. It posts an ENUM_SHARE_MSG
                // message to the group.
                sendMsg(MsgType.ENUM_SHARE_MSG.getValue(), "分享直播间", false, 0, false);
                break;
            case 111: {
                try {
                    // While reading older rows the list is trimmed only at 400 rows, by 50, for
                    // example 400 down to 350. The unread banner shows when countMsg is positive.
                    if (msgScore) {
                        if (msgList.size() >= 400) {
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
                        // At the bottom the list is trimmed at 300 rows. Buffered rows are
                        // appended, the banner hides, and the list jumps to the end.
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
                    // The person dialog passes the target as a PersonOperationObj. It is turned
                    // into a ListBean so the same action method serves both the list dialog and
                    // the info dialog.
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
                    // Grants room admin through save with the target's id and name. Message 104
                    // revokes it through remove.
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
                    // The admin list dialog gets the fragment handler, so its actions come back as
                    // numbered messages here.
                    new RoomAdminListDialog(getActivity(), getHandler()).showDialog(mObjBean.getId());
                }
            }
            break;
            case 106:
                break;
            case 150: {
                // Shows the chat input bar. joinGroup sends this right after asking to join,
                // without waiting for the answer.
                if (mRlAllMsg != null) {
                    mRlAllMsg.setVisibility(View.VISIBLE);
                }
                if (mRlAllMsg != null) {
                    mRlAllMsg.setVisibility(View.VISIBLE);
                }
            }
            break;
            case 200:
                // Entry animations start only after the stream has a first frame and any PK start
                // animation has ended. Otherwise the queued entries wait for the next 200.
                if (playVideoComplete && isPkAnimEnd) {
                    setGuiZu_();
                }
                break;
            case 330:
                try {
                    // The payload text is sent as an ENUM_SEND_JY_MSG message with danmu display
                    // on and cmd 1. Message 332 sends its text through the keyword filter instead.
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
            // Each run loads the audience list now and the count 3 s later, then schedules itself
            // again. updateAudienceList removes queued 333 messages before sending a new one.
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

                // The next run comes 30 to 59 s later. nextInt(30) gives 0 to 29, so i = 12
                // schedules 42,000 ms.
                Random random = new Random();
                int i = random.nextInt(30);//30秒开始
                int showTime = (30 + i) * 1000;
                getHandler().postDelayed(() -> getHandler().sendEmptyMessage(333), showTime);
            }
            break;
            case 85: {
                // Places the large entry SVGA. During PK it sits 280 dp from the top, otherwise
                // 400 dp above the bottom. Message 86 uses 220 dp and 480 dp.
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
            case 87: {
                // Shows the gift panel 270 dp down during PK, or at half the screen height minus
                // 150 px otherwise, 21 dp from the left.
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
                // Kicks the user in the PersonOperationObj payload. A payload of another type ends
                // in the catch.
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
                    // Shows both PK gift rows empty and binds them to clear screen. Message 514
                    // then fills them.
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
                // Always asks for PK status without the start-countdown offset. The response
                // decides between starting the PK overlay and closing it through 513.
                requestPkDataHttp(false);
                break;
            case 501: {//开始PK
                try {
                    // The PK overlay starts only once the rival's photo URL is known, which
                    // requestPkDataHttp stores just before sending 501.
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
                        // The stream view shrinks to 261 dp high, 120 dp from the top, to make
                        // room for the PK overlay. Messages 503 and 513 restore full screen.
                        if (txvAapSPullStream != null) {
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
                            mPkAllProgressView.setRateWithAnim(0, 0);
                        }
                        // The waiting image shows for 1.5 s, then hides.
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mIvAllPkWaiting != null) {
                                    mIvAllPkWaiting.setVisibility(View.GONE);
                                }
                            }
                        }, 1500);
                        // Shows the gift rows, then fetches fire totals and the top-three givers,
                        // so the overlay fills in straight away rather than at the next timer
                        // tick.
                        getHandler().sendEmptyMessage(499);
                        getHandler().sendEmptyMessage(504);
                        getHandler().sendEmptyMessage(514);
                        // The start animation runs 500 ms later, which gives the rival avatar load
                        // a little time. A missing avatar is skipped.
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
            case 504://获得当前PK的进度
                // Created once. Each call fetches both sides' fire totals for this anchor and the
                // rival and redraws the progress bar. Non-200 replies are ignored.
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
                                    // The details arrive as strings and are parsed to ints. A
                                    // non-numeric value throws outside the JSONException catch.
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
                    // 3, 2 and 1 map to images. Other values keep the current image, and the alpha
                    // and scale animations still start.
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
                // The PK timer starts only with more than 2 s left; otherwise the punishment timer
                // is tried with the same rule. With neither above 2 s, for example 1500 and -1 ms,
                // 513 ends the PK display.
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
            case 507: {//倒计时剩余时间
                try {
                    if (pkHttpRequestRandom == null) {
                        pkHttpRequestRandom = new Random();
                    }
                    // Each countdown tick sends its remaining milliseconds. The whole seconds
                    // decide which refreshes to schedule, and the label shows minutes and seconds.
                    long millisUntilFinished = (long) msg.obj;
                    long second = LKAppUtil.getInstance().getSecond(millisUntilFinished);
                    // Even seconds refresh the fire totals after 800 to 1299 ms, and multiples of
                    // five refresh the top three after 500 to 1499 ms. Second 10 triggers both.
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
            // Waits 10 s after the PK countdown ends for the server result. If pkMessage has not
            // arrived, the totals are fetched and the winner is decided here instead.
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
                                                    // The 10 s already waited is taken off the
                                                    // punishment time, so the punishment countdown ends
                                                    // when the server's does.
                                                    punishmentRemainingTime = punishmentRemainingTime - 10 * 1000;
                                                    getHandler().sendEmptyMessage(509);
                                                } else if (ownPKDetails1 < rivalPKDetails1) {//右边赢了
                                                    punishmentRemainingTime = punishmentRemainingTime - 10 * 1000;
                                                    getHandler().sendEmptyMessage(510);
                                                } else {//平手
                                                    getHandler().sendEmptyMessage(511);
                                                }
                                            } else {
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
            case 509://左赢
                // A winner starts the punishment countdown and shows the result. setWinState 0
                // marks this side, and 1 marks the rival.
                startChengFaCountTime(punishmentRemainingTime);
                setWinState(0);
                break;
            case 510://右赢
                startChengFaCountTime(punishmentRemainingTime);
                setWinState(1);
                break;
            case 511: {//平局
                // A draw shows the draw image and fades it in over 1 s. After 1 s it fades out
                // over 2 s, then 10 s is taken off the punishment time and setWinState(3) hides
                // the result panel.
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
                    getHandler().sendEmptyMessage(513);
                    e.printStackTrace();
                }
            }
            break;
            case 512: {//显示惩罚的剩余时间
                try {
                    long millisUntilFinished = (long) msg.obj;
                    if (mTvAllPkCountDown != null) {
                        // Shows the punishment time left as minutes and seconds from each tick.
                        mTvAllPkCountDown.setText("惩罚 " + LKAppUtil.getInstance().getMinSecond(millisUntilFinished));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 513: {//PK和惩罚都结束

                //重置数据
                isPkAnimEnd = true;
                // Clears every PK flag, id, timer and total and puts the layout back. Forcing
                // isZhixing makes message 51 restore the message area even if the keyboard never
                // moved it.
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
                // The rival avatar bitmap is recycled here. The next PK loads a new one.
                if (otherHeadBitmap != null) {
                    otherHeadBitmap.recycle();
                    otherHeadBitmap = null;
                }
            }
            break;
            case 514: {//获取pk礼物前三名的数据
                // Created once. Each call fetches the top three givers for both PK records and
                // fills the left and right rows; a reply that fails to parse is ignored.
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
                // The rival's record id goes first and this room's second.
                pkGetRewardTopHttp.getPKRewardTop3(rightPKDetailPkId, leftDetailPkId);
            }
            break;
            case 516://不显示关注主播
                if (mLlAllPkGuanZhuOther != null) {
                    mLlAllPkGuanZhuOther.setVisibility(View.GONE);
                }
                break;
            case 517://显示关注主播
                // Shows the rival follow button with the rival's nickname. It is only sent when
                // the follow check answers false.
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
                // Sent by the shop-and-link popup. It opens the anchor's goods list as the
                // link-only button does.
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


    @BindView(R.id.xcv_all_danMuView)
    XCDanmuView mXcvAllDanMuView;//弹幕View
    @BindView(R.id.tv_all_guanZhuNum)
    TextView tvAllGuanZhuNum;//点击关注或取消关注，都对主播的关注人数有影响
    private int attentionAnchorNum;//关注主播数量
    private RoomListInfo.ObjBean mObjBean;//直播间详情对象
    public Audienceimpl mAudienceimpl;//观众操作
    private CommentDailog mDialog;//底部输入弹框
    private FollowPresentLive followPresent; //关注/取消关注
    private LivePersonInfoDialog mPersonInfoDialog;//主播或观众个人详细信息弹框
    private FireShopingDialog fireShopingDialog1;//主播带货列表弹框
    /**
     * 1 when following and 0 when not. isFocus sets -1 when its response lacks the field, and
     * followAnchor treats any value other than 0 as following.
     */
    private int isAttention; //0 未关注 1 已关注
    /**
     * Room group conversation. The join callback sets it, and every sendMsg sends through it.
     */
    private TIMConversation mGroupConversation; //主直播间会话conversation
    private ChatManager mChatManager;//聊天管理类
    private TIMConversation mGlobalConversation; //大群【消息通知】
    private GlobalGroupChatManager mGlobalGroupCM;//大群【消息通知】
    private String mGroupid; //当前主播直播间群聊id
    /**
     * Set when the room group join succeeds. userSendEnterMsg clears it as it sends, so the enter
     * message goes out once per successful join.
     */
    private boolean joinGroupSuccess = false;//加入直播群组成功

    //获取主播的带货列表
    public void getZhuBoTuiJianGoods() {
        // Asks for the anchor's goods that are not deleted (delFlag "0"). A new FireShopingDialog
        // shows them each time.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", mObjBean.getUserId());
        map.put("delFlag", "0");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));
        Observable<String> userGoods = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getUserGoods(body);
        HttpManager.get().subscriber(userGoods, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String obj) {
                try {
                    GoodsList goodsList = new Gson().fromJson(obj, GoodsList.class);
                    if (goodsList != null) {
                        list.clear();
                        list.addAll(goodsList.getObj());
                        fireShopingDialog1 = new FireShopingDialog(getActivity(), list, 1);
                        if (!fireShopingDialog1.isShow())
                            fireShopingDialog1.showDialog();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    //判断listview是否滑到底部
    private boolean isListViewReachBottomEdge(final AbsListView listView) {
        // True only when the last row is visible and its bottom fits inside the list. The footer
        // counts as a row, so the footer must be visible.
        boolean result = false;
        try {
            if (listView.getLastVisiblePosition() == ((listView.getCount() - 1))) {
                final View bottomChildView = listView.getChildAt(listView.getLastVisiblePosition() - listView.getFirstVisiblePosition());
                result = (listView.getHeight() >= bottomChildView.getBottom());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void updateAudienceList() {
        // Removes queued 333 messages before sending one. Calls close together then start one list
        // refresh instead of several.
        getHandler().removeMessages(333);
        getHandler().sendEmptyMessage(333);
    }

    private void userSendEnterMsg() {
        if (joinGroupSuccess) {
            joinGroupSuccess = false;
            sendMsg(MsgType.ENUM_ENTER_LIVE_ROOM.getValue(), AppContext.getContext().getString(R.string.str_nla_enter_room), false, 0, false);
        }
    }

    //加入直播群组和全局大群
    public void joinGroup() {
        //刷新观众列表
        updateAudienceList();
        //通知后台进入直播间
        if (null != mAudienceimpl && null != mObjBean)
            mAudienceimpl.saveCheerLiveCount(mObjBean.getId());

        //加入主直播间
        TIMGroupManager.getInstance().applyJoinGroup(mGroupid, "live", new TIMCallBack() {
            // A failed join is only dropped. mGroupConversation keeps its earlier value and no
            // enter message is sent.
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
                // The conversation is handed to the chat manager before the enter message, because
                // sendMsg sends through mGroupConversation.
                joinGroupSuccess = true;
                mGroupConversation = TIMManager.getInstance()
                        .getConversation(TIMConversationType.Group, mGroupid);
                if (mChatManager != null) {
                    mChatManager.setGroupConversation(mGroupConversation);
                }
                //直播间群组加入成功，发送一条`enter`类型的消息
                userSendEnterMsg();
            }
        });

        //加入全局大群【消息通知】
        TIMGroupManager.getInstance().applyJoinGroup(Constant.BIG_GROUP, "global", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
                // The global group carries site-wide broadcasts. Once joined, its messages reach
                // globalGroupMessage through the global manager.
                mGlobalConversation = TIMManager.getInstance()
                        .getConversation(TIMConversationType.Group, Constant.BIG_GROUP);
                if (mGlobalGroupCM != null) {
                    mGlobalGroupCM.setGroupConversation(mGlobalConversation);
                }
            }
        });

        // The input bar shows at once, without waiting for either join to answer.
        getHandler().sendEmptyMessage(150);
    }

    //主播或观众个人详细信息对话
    private void showPersonInfoDialog(String userID, String nickname, boolean b, boolean isForbidSendMsg, int nmu) {
        // Only one info dialog at a time. A request while one is showing is ignored.
        if (mPersonInfoDialog != null && mPersonInfoDialog.isShowing()) {
            return;
        }
        try {
            // isAttendZhubo marks whether this dialog is about the room anchor. guanZhu only
            // changes the anchor's follow state when it is true.
            isAttendZhubo = TextUtils.equals(userID, mObjBean.getUserId());
            mPersonInfoDialog = new LivePersonInfoDialog(mActivity, Constant.LIVE_PULL
                    , userID//观众用户id
                    , mObjBean.getId()//直播间id
                    , mObjBean.getRecordId(), nickname, isForbidSendMsg, nmu, false, getHandler()
                    , mObjBean.getUserId());//主播id
            mPersonInfoDialog.setClick(this);
            mPersonInfoDialog.setCallBack(this);
            mPersonInfoDialog.setCallLianMai(this);
            mPersonInfoDialog.setModleType(false);
            mPersonInfoDialog.showDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*************************************************************************
     *   观众列表相关操作回调
     *************************************************************************/

    /***新增禁言 ***/
    @Override
    public void jinYan(AudienceListInfo.ObjBean.ListBean item) {
        // Operation code "2" goes to the moderation endpoint. On status 200 the room is told
        // through an ENUM_SHUT_UP message, otherwise the server's message is shown.
        new JinYanOrTiChuOperationImpl(new JinYanOrTiChuOperationHttpCallback() {
            @Override
            public void jinYanOrTiChuOperationHttpSuccess(String info) {
                try {
                    JSONObject jsonObject = new JSONObject(info);
                    int status = jsonObject.optInt("status");
                    String msg = jsonObject.optString("msg");
                    if (status == 200) {
                        sendMsg(MsgType.ENUM_SHUT_UP.getValue(), item.getNickname() + AppContext.getContext().getString(R.string.bfgjy),false, 0, false);
                    } else {
                        ToastUtils.showShort(msg);
                    }
                } catch (Exception e) { }
            }

            @Override
            public void jinYanOrTiChuOperationHttpFail(String info) { }

            @Override
            public void complete() { }
        }).jinYanOrTiChuOperationHttp(mObjBean.getId(), item.getId(), mObjBean.getRecordId(), "2");
    }

    /**取消禁言 ***/
    @Override
    public void cancleJinYan(AudienceListInfo.ObjBean.ListBean item) {
        // Lifting the restriction uses delViewerStatus with code "2". On 200 the room gets an
        // ENUM_REMOVE_BANNED message.
        new JinYanOrTiChuOperationImpl(new JinYanOrTiChuOperationHttpCallback() {
            @Override
            public void jinYanOrTiChuOperationHttpSuccess(String info) {
                try {
                    JSONObject jsonObject = new JSONObject(info);
                    int status = jsonObject.optInt("status");
                    String msg = jsonObject.optString("msg");
                    if (status == 200) {
                        sendMsg(MsgType.ENUM_REMOVE_BANNED.getValue(), item.getNickname() + AppContext.getContext().getString(R.string.bfgjcjy), false, 0,false);

                    } else {
                        ToastUtils.showShort(msg);
                    }
                } catch (Exception e) { }
            }

            @Override
            public void jinYanOrTiChuOperationHttpFail(String info) { }
            @Override
            public void complete() { }
        }).delViewerStatus(mObjBean.getRecordId(), mObjBean.getId(), "2", item.getId());
    }

    private String tichuUserid;//被踢出用户的id

    @Override
    public void tiChu(AudienceListInfo.ObjBean.ListBean item) {
        // The target id is stored first because sendMsg puts it into the type 6 message, and
        // receivers compare it with their own id.
        tichuUserid = item.getId();
        new JinYanOrTiChuOperationImpl(new JinYanOrTiChuOperationHttpCallback() {
            @Override
            public void jinYanOrTiChuOperationHttpSuccess(String info) {
                try {
                    JSONObject jsonObject = new JSONObject(info);
                    int status = jsonObject.optInt("status");
                    String msg = jsonObject.optString("msg");
                    if (status == 200) {
                        sendMsg(MsgType.ENUM_KICKED_OUT_ROOM.getValue(), item.getNickname() + AppContext.getContext().getString(R.string.bfgtc), false, 0, false);
                    } else {
                        ToastUtils.showShort(msg);
                    }
                } catch (Exception e) { }
            }

            @Override
            public void jinYanOrTiChuOperationHttpFail(String info) { }

            @Override
            public void complete() { }
        }).jinYanOrTiChuOperationHttp(mObjBean.getId(), item.getId(), mObjBean.getRecordId(), "3");
    }

    /**
     * 关注直播间主播
     */
    private void followAttention() {
        // The follow request uses the viewer as first person and the anchor as related person. The
        // result arrives in insertFollow.
        Map map = new HashMap();
        map.put("firstRelatePerson", UserInfoCache.getUserBean().getId());
        map.put("relatedPerson", mObjBean.getUserId());
        if (followPresent != null)
            followPresent.insertFollow(map);
    }

    /**
     * 取消关注直播间主播
     */
    private void cancelAttention() {
        // Unfollowing sends the same two ids wrapped with the default page. The result arrives in
        // cancelFollow.
        Map map = new HashMap();
        map.put("firstRelatePerson", UserInfoCache.getUserBean().getId());
        map.put("relatedPerson", mObjBean.getUserId());
        if (followPresent != null)
            followPresent.cancelFollow(RequestUtil.getRequestData(map, Constant.default_page));
    }

    /**点击关注/取消关注，都对主播的关注人数有影响*/
    @Override
    public void guanZhu(boolean guanZhu) {
        // The info dialog closes first. A follow from the rival dialog only hides the rival follow
        // button.
        if (mPersonInfoDialog != null)
            mPersonInfoDialog.dialogDismiss();
        if (pkGuanZhuOtherLive) {
            if (guanZhu)
                getHandler().sendEmptyMessage(516);
            return;
        }
        // Only a dialog opened for the room anchor changes isAttention, the follow button and, on
        // unfollow, the follower count. The count never goes below zero.
        if (isAttendZhubo) {
            if (guanZhu) {
                isAttention = 1;//1 已关注
                if (tvAllAttention != null)
                    tvAllAttention.setVisibility(View.GONE);
                if (isdanmu) {
                    isdanmu = false;
                    sendMsg(MsgType.ENUM_FOCUS_HOST.getValue(), UserInfoCache.getUserBean().getNickname()
                            + AppContext.getContext().getString(R.string.str_nla_gz_zb), false, isAttention, false);
                }
            } else {
                isAttention = 0;//0 取消关注
                tvAllAttention.setText("关注");
                if (tvAllAttention != null)
                    tvAllAttention.setVisibility(View.VISIBLE);
                if (attentionAnchorNum >= 1) {
                    attentionAnchorNum = attentionAnchorNum - 1;
                    if (tvAllGuanZhuNum != null)
                        tvAllGuanZhuNum.setText(attentionAnchorNum + "关注");
                }
            }
        }
        // Cleared at the end so a later follow result from another dialog does not count as the
        // room anchor's.
        isAttendZhubo = false;
    }

    /*************************************************************************
     *   输入界面及其他界面回调
     *************************************************************************/

    @Override
    public void callta(UserInfo info) {
        // Reopens the input dialog and prefills "@" with the user's nickname.
        showInputMsgDialog();
        mDialog.setEditContent("@" + info.getNickname());
    }

    //对输入框文本进行关键词替换后发送
    private void fileTextStr(int liveMsgType, String inputText, boolean danMuOpen) {
        // Text goes through the keyword filter first. On status 200 the filtered text is sent, on
        // other statuses the original text, and on a request failure nothing is sent.
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .keyWordReplace(RequestUtil.getHeaders(), inputText);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String obj) {
                try {
                    JSONObject jsonObject = new JSONObject(obj);
                    if ("200".equals(jsonObject.getString("status"))) {
                        if (danMuOpen) sendDanMu(jsonObject.getString("obj"), danMuOpen);//弹幕
                        else sendMsg(liveMsgType, jsonObject.optString("obj"), danMuOpen, 0, true);//文本
                    } else sendMsg(liveMsgType, inputText, danMuOpen, 0, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
            }
        });
    }

    /**
     * 发送文本信息
     *
     * @param liveMsgType 文本消息类型
     * @param inputText   文本消息内容
     * @param danMuOpen   是否弹幕
     * @param isdanmu2    消息的cmd值
     * @param isShowToast 被禁言时是否提示
     */
    private void sendMsg(int liveMsgType, String inputText, boolean danMuOpen, int isdanmu2, boolean isShowToast) {
        // Builds one room message with the given type, cmd and timestamp. Only types 6 and 8 carry
        // extra fields.
        final ChatMesInfo info = new ChatMesInfo();
        info.setContent(inputText);
        info.setGroupID(mGroupid);
        info.setLiveMsgType(liveMsgType);
        info.setCmd(isdanmu2);
        info.setTimestamp(System.currentTimeMillis());
        // Type 6 carries the kicked user's id and type 8 the gift fields from the last sendGift.
        if (liveMsgType == 6) {//踢出直播间
            info.setRivalOperationUserId(tichuUserid);
        } else if (liveMsgType == 8) {//赠送礼物
            info.setGiftID(giftID);
            info.setGiftIcon(giftIcon);
            info.setGiftName(giftName);
            info.setCartoonUrlSvga(cartoonUrlSvga);
            info.setBasicPrice("" + basicPrice);
            info.setSendCount(sendCount);
        }
        // The sender profile is rebuilt each time so current admin rights and follow state go with
        // every message.
        info.setUser(getUserBean());
        mChatManager.sendGroupMessage(mGroupConversation, mChatManager.buildLiveMessage(info), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                Log.e("sendGroupMessage", ("------------onSuccess") );
                // Once sent, a danmu shows in the danmu view. Any other type goes through
                // showMessage like a received message; type 7 also snaps the list to the bottom.
                if (danMuOpen) {
                    mXcvAllDanMuView.initDanmuItemViews("", info.getUser().getAvatarUrlString(), UserInfoCache.getUserBean().getNickname(),
                            "" + UserInfoCache.getUserBean().getSex(), inputText);
                } else {
                    if (liveMsgType == 7) {
                        msgScore = false;
                    }
                    showMessage(info);
                    scoreBottom();
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Error code 10017 shows the muted toast only when the caller asked for it.
                if (errCode == 10017 && isShowToast) {//已被禁言
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_la_manager_jy));
                }
                Log.e("sendGroupMessage", ("onError------------" + errCode + "-------" + errMsg));
            }
        });
    }

    /**
     * 弹幕信息
     */
    private void sendDanMu(String inputText, boolean danMuOpen) {
        // Records the barrage with the server first. Only on status "200" is the daily task
        // reported and the message sent with cmd 1 and danmu display.
        Map<String, Object> map = new HashMap<>();
        map.put("liveRoomId", mObjBean.getId());
        map.put("liveRecordId", mObjBean.getRecordId());
        map.put("barrageTypeId", "12");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .sendBarrage(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String obj) {
                try {
                    JSONObject jsonObject = new JSONObject(obj);
                    String status = jsonObject.optString("status");
                    switch (status) {
                        case "200":
                            //触发发弹幕任务
                            new OperationStateImpl().postVideo(OperationStateImpl.CODE_DAY_123);

                            sendMsg(MsgType.ENUM_SEND_NORMAL_MSG.getValue(), inputText, danMuOpen, 1, true);
                            break;
                        default:
                            ToastUtils.showErrorCode(jsonObject.optString("msg"));
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
            }
        });
    }

    //展示礼物信息
    @BindView(R.id.iv_all_giftPic)
    ImageView mIvAllGiftPic;

    //动画View
    @BindView(R.id.donghua)
    SVGAImageView mDonghua;

    //关注
    @BindView(R.id.tv_all_attention)
    TextView tvAllAttention;

    //userId、isAttention、isRoomAdmin、isSuperRoomAdmin、AudienceLevel、sex
    private ChatMesInfo.UserBean getUserBean(){
        // The profile other viewers read for rows and entry animations. The initial SVG URL is
        // always empty, so this sender never triggers the top-priority entry animation.
        ChatMesInfo.UserBean  userObj=new ChatMesInfo.UserBean();
        userObj.setNickname(UserInfoCache.getUserBean().getNickname());
        userObj.setAvatarUrlString(UserInfoCache.getUserBean().getPhoto());
        userObj.setUserId(UserInfoCache.getUserBean().getId());
        userObj.setSex(TextUtils.isEmpty(UserInfoCache.getUserBean().getSex()+"") ||"0".equals(UserInfoCache.getUserBean().getSex()) ? 0:1);
        userObj.setIsAnchor(0);
        userObj.setAudienceLevel(UserInfoCache.getUserBean().getExperLevel());
        userObj.setGiftSenderGrade(UserInfoCache.getUserBean().getMoneyGrade());
        userObj.setIsAttention(isAttention);
        userObj.setIsRoomAdmin(roomAdmin);
        userObj.setIsSuperRoomAdmin(superManager);
        userObj.setUpgradeLevel(upgradeLevel);
        userObj.setIsLoveTeam(tfOpeanGroup);
        userObj.setInitialSvgUrl("");
        return  userObj;
    }

    /*
    * 关注主播回调
    * */
    @Override
    public void insertFollow(StatusBean bean) {
       if(mPersonInfoDialog!=null){
           mPersonInfoDialog.dialogDismiss();
       }

        // On success, the follow state is fetched again, the button hides, and the room is told
        // through an ENUM_FOCUS_HOST message.
        if(bean!=null&&"200".equals(bean.getStatus())){
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_gma_already_gz));
            initOtherData();
            if(tvAllAttention!=null){
                tvAllAttention.setText("已关注");
                tvAllAttention.setVisibility(View.GONE);
            }
            isAttention=1;
            sendMsg(MsgType.ENUM_FOCUS_HOST.getValue(),UserInfoCache.getUserBean().getNickname()
                    +AppContext.getContext().getString(R.string.str_nla_gz_zb),false,isAttention, false);
        }else{
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_gz_fail));
        }
         isAttendZhubo=false;

    }

    /*
    * 是否关注了某人
    * */
    @Override
    public void isFocus(String focus) {
        if(mPersonInfoDialog!=null){
            mPersonInfoDialog.dialogDismiss();
        }
        try{
            JSONObject jsonObject =new JSONObject(focus);
            // A response without the field gives -1. Anything other than 1 shows the follow
            // button.
            isAttention = jsonObject.optInt("isAttention",-1);
            if(isAttention==1){
                boolean  isNo= isoneguan;
                isoneguan=true;
                tvAllAttention.setText("已关注");
                if(tvAllAttention!=null){
                    tvAllAttention.setVisibility(View.GONE);
                }
            }else{
                tvAllAttention.setText("关注");
                if(tvAllAttention!=null){
                    tvAllAttention.setVisibility(View.VISIBLE);
                    if(autoAttend){
                        followAnchor();
                    }
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        isAttendZhubo=false;
    }

/*
* 取消关注的回调
* */
    @Override
    public void cancelFollow(StatusBean bean) {
        // On success isAttention goes to 0 and the button text resets. The follower count is not
        // changed here.
        if(mPersonInfoDialog!=null){
            mPersonInfoDialog.dialogDismiss();
        }
        if(bean!=null&&"200".equals(bean.getStatus())){
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_gz_cancel));
            isAttention=0;
            if(tvAllAttention!=null){
                tvAllAttention.setText(AppContext.getContext().getString(R.string.str_gma_gz));
            }
        }else{
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_cancel_fail));
        }
    }

    /**
     * True when the last gift shown was a different gift or from a different sender. showGiftViews
     * uses it to restart the "鲜花" combo count.
     */
    private boolean isSendOtherGift=false;

    /*
    * 滚动到最底部
    * */
    private void scoreBottom(){
        // The 100 ms delay lets newly added rows settle before message 111 is sent to the handler.
        getHandler().postDelayed(()-> getHandler().sendEmptyMessage(111),100);
    }

    //进入房间动画
    private void setEnterSpeed(){

        // The more rows in the list, the sooner the footer updates: over 250 rows wait 200 ms, and
        // up to 10 rows wait 1900 ms. For example 120 rows wait 800 ms.
        if (msgList.size() > 250) {
            getHandler().postDelayed(()-> startUserEnter(), 200);
        } else if (msgList.size() > 200) {
            getHandler().postDelayed(()-> startUserEnter(), 400);
        } else if (msgList.size() > 150) {
            getHandler().postDelayed(()->  startUserEnter(), 600);
        } else if (msgList.size() > 100) {
            getHandler().postDelayed(()-> startUserEnter(), 800);
        } else if (msgList.size() > 50) {
            getHandler().postDelayed(()-> startUserEnter(), 1000);
        } else if (msgList.size() > 30) {
            getHandler().postDelayed(()->  startUserEnter(), 1300);
        } else if (msgList.size() > 10) {
            getHandler().postDelayed(()->  startUserEnter(), 1600);
        } else {
            getHandler().postDelayed(()->  startUserEnter(), 1900);
        }

        scoreBottom();
    }

    
/*
* 开始用户进入房间动画
* */
    private void startUserEnter(){
        // The footer hides while the list is empty so an entry line does not show with no chat
        // above it.
        if(msgList.size() == 0){
            if(tvAllEnterRoom!=null){
                tvAllEnterRoom.setVisibility(View.GONE);
            }
        } else {
            if(tvAllEnterRoom!=null){
                tvAllEnterRoom.setVisibility(View.VISIBLE);
            }
        }
        scoreBottom();
    }

    /*
    * 设置礼物贵族动画事件监听
    * */
    private void setdonghuaonclick() {
        try {
            if(mDonghua!=null){
                mDonghua.setCallback(new SVGACallback() {
                    @Override
                    public void onFinished() {
                        // When a gift animation ends, the panel hides, the finished gift is
                        // removed and the next queued one shows. With none left, isClose lets the
                        // next gift start at once.
                        if(mRlAllGiftAll!=null){
                            mRlAllGiftAll.setVisibility(View.GONE);
                        }
                        //清空ui
                        if(mDonghua!=null){
                            mDonghua.stopAnimation(true);
                        }


                        if (mGiftList.size() > 0) {
                            mGiftList.remove(0);
                        }
                        if (mGiftList.size() > 0) {//当礼物列表 > 0 时 开启礼物动态显示
                          showGiftViews(mGiftList.get(0));
                        }else{
                            isClose=true;
                        }
                    }

                    @Override
                    public void onPause() {
                    }

                    @Override
                    public void onRepeat() {
                    }

                    @Override
                    public void onStep(int i, double v) {
                    }
                });


                /*
                * 对pk动画设置监听
                * */
                if(mSvgAllStartPkAnim!=null){
                    mSvgAllStartPkAnim.setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            if(mSvgAllStartPkAnim!=null){
                                mSvgAllStartPkAnim.setVisibility(View.GONE);
                            }

                            if(mSvgAllStartPkAnim!=null){
                                mSvgAllStartPkAnim.stopAnimation(true);
                            }

                            // The PK start animation ending lets waiting entry animations run
                            // through 200.
                            isPkAnimEnd=true;
                            getHandler().sendEmptyMessage(200);
                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int i, double v) {

                        }
                    });
                }

                if(mSvgAllVipUserEnter!=null){
                    mSvgAllVipUserEnter.setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            if(mSvgAllVipUserEnter!=null){
                                mSvgAllVipUserEnter.setVisibility(View.GONE);
                            }

                            if(mSvgAllVipUserEnter!=null){
                                mSvgAllVipUserEnter.stopAnimation(true);
                            }

                          // After a large entry animation, the next queued entry plays. With none
                          // queued isGuiZu goes true so the next entry starts at once; while the
                          // screen is cleared neither happens.
                          if(!cleanScreen){
                              if(guiZuList.size()>0){
                                  getHandler().sendEmptyMessage(200);
                              }else{
                                  isGuiZu=true;
                              }
                          }

                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int i, double v) {

                        }
                    });
                }


            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }





    /**
    * 根据礼物信息展示界面
    */
    private void showGiftViews(final ChatMesInfo info) {
        if(info==null){
            return;
        }
        // Gifts with an SVGA URL play it once, and the finish callback moves the queue on. A parse
        // error only sets isClose, so the finished gift stays at the head of mGiftList.
        if (!TextUtils.isEmpty(info.getCartoonUrlSvga())) {


            try {
                if(AppContext.getContext()!=null){
                    SVGAParser svgaParser = new SVGAParser(AppContext.getContext());
                    svgaParser.parse(new URL(info.getCartoonUrlSvga()), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            if(mDonghua!=null){
                                mDonghua.setVisibility(View.VISIBLE);
                                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                mDonghua.setImageDrawable(drawable);
                                mDonghua.setLoops(1);
                                mDonghua.startAnimation();
                            }


                        }

                        @Override
                        public void onError() {
                               isClose=true;
                        }
                    });
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        } else {
            // Without an SVGA, any gift other than "鲜花" marks the queue idle at once. "鲜花" is
            // moved on by its own 2 s timer.
            if (!"鲜花".equals(info.getGiftName())) {
               isClose=true;
            }
        }


        try{
            getHandler().sendEmptyMessage(87);
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The panel is hidden after 8 s only if the gift shown then is still this one.
                    if (!TextUtils.isEmpty(currentGiftId)
                            && TextUtils.equals(currentGiftId, info.getGiftID())) {
                        if (mRlAllGiftAll != null) {
                            mRlAllGiftAll.setVisibility(View.GONE);
                        }
                    }
                }

            }, 8000);

            if (mCivAllGiverHead != null)
                GlideUtil.setUserImgUrl(getContext(), info.getUser().getAvatarUrlString(), mCivAllGiverHead);
            if (mTvAllGiverName != null){

                // Nicknames longer than four characters use 13 sp and shorter ones 10 sp.
                if(!TextUtils.isEmpty(info.getUser().getNickname())&&info.getUser().getNickname().length()>4){
                    mTvAllGiverName.setTextSize(13);
                }else{
                    mTvAllGiverName.setTextSize(10);
                }
                mTvAllGiverName.setText(info.getUser().getNickname());
            }

            if (mTvAllGiftDesc != null)
                mTvAllGiftDesc.setText(AppContext.getContext().getString(R.string.ayd_songchu) + info.getGiftName());
            if (mIvAllGiftPic != null)
                GlideUtil.setImgUrl(getContext(), info.getGiftIcon(), mIvAllGiftPic);

            // Repeated "鲜花" gifts from the same sender add up. Sender A sends another gift (count
            // 1), then "鲜花" with count 1 (count 1), then again (count 2). A different sender or
            // gift restarts at 1.
            if (!TextUtils.isEmpty(info.getUser().getUserId()) && info.getUser().getUserId().equals(fauserId) && "鲜花".equals(info.getGiftName())) {
                if (isSendOtherGift && "鲜花".equals(lastGiftName)) {
                    flowerCount = 2;
                } else if (isSendOtherGift && !"鲜花".equals(lastGiftName)) {
                    flowerCount = 1;
                } else {
                    flowerCount = flowerCount + info.getSendCount();
                }
                isSendOtherGift = false;
            } else {
                lastGiftName = info.getGiftName();
                isSendOtherGift = true;
                fauserId = info.getUser().getUserId();
                flowerCount = 1;
            }
            if (mTvAllGiftNum != null)
            mTvAllGiftNum.setText("x" + flowerCount);

            // "鲜花" hides the panel after 2 s on a background thread, removes itself from the queue
            // and shows the next gift.
            if ("鲜花".equals(info.getGiftName())) {
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            sleep(2000);
                            getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if(mRlAllGiftAll!=null){
                                        mRlAllGiftAll.setVisibility(View.INVISIBLE);
                                    }
                                    mGiftList.remove(0);
                                    if (mGiftList.size() > 0) {//当礼物列表 > 0 时 开启礼物动态显示
                                        showGiftViews(mGiftList.get(0));
                                    }else{
                                        isClose=true;
                                    }
                                }
                            });

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                };
                thread.start();
            }


        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * True when no entry animation is playing. enterRoomAnim sends 200 only then, and the
     * animation ends set it back.
     */
    private boolean isGuiZu = true;
    /**
     * When the PK status response arrived. Its difference from requestPkTime is the latency taken
     * off the remaining times.
     */
    private long zhiXingTime = 0; // pk状态执行时的时间戳


    /**
     * Asks the server whether this anchor is in a PK and loads the timings and rival details. The
     * answer starts the PK overlay or closes it.
     */
    private void requestPkDataHttp(final boolean withStartAnim) {
        if (pkAudienceGetStatusHttp == null) {
            pkAudienceGetStatusHttp = new PKAudienceGetStatusHttpImpl(new PKAudienceGetStatusCallback() {
                @Override
                public void audienceGetStatusSuccess(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        String status = object.optString("status", "");
                        if ("200".equals(status)) {
                            JSONObject obj = object.optJSONObject("obj");
                            String liveStatus = obj.optString("liveStatus", "0");

                            // Status "1" means the PK is running and "3" means it is in
                            // punishment. Anything else closes the PK display through 513.
                            if ("1".equals(liveStatus) || "3".equals(liveStatus)) {
                                zhiXingTime = System.currentTimeMillis();
                                if ("1".equals(liveStatus)) {
                                    long time = obj.optLong("pkRemainingTime", 0);
                                    // The round trip is taken off the PK time. The punishment time
                                    // is kept as the server sent it because it has not started
                                    // yet.
                                    long finalPkRemainingTime = time - (zhiXingTime - requestPkTime);
                                    pkRemainingTime = finalPkRemainingTime;
                                    long punishmentRemainingTime1 = obj.optLong("punishmentRemainingTime", 0);
                                    punishmentRemainingTime = punishmentRemainingTime1;
                                }

                                if ("3".equals(liveStatus)) {
                                    pkRemainingTime = 0;
                                    long punishmentRemainingTime1 = obj.optLong("punishmentRemainingTime", 0);
                                    // In punishment the PK time is 0 and the round trip comes off
                                    // the punishment time. For example 30,000 ms and a 300 ms wait
                                    // give 29,700 ms.
                                    long finalPunishmentRemainingTime = punishmentRemainingTime1 - (zhiXingTime - requestPkTime);
                                    punishmentRemainingTime = finalPunishmentRemainingTime;
                                }

                                leftDetailPkId = obj.optString("liveRecId", "");
                                rightPKDetailPkId = obj.optString("rivalLiveRecId", "");
                                pkOtherLiveUserId = obj.optString("userAnchorId", "");
                                pkOtherLiveRoomNo = obj.optString("roomNo", "");
                                pkOtherLiveAvatar = obj.optString("photo", "");
                                pkOtherLiveUserName = obj.optString("nickname", "");
                                // The rival avatar is loaded into a round bitmap for the start
                                // animation. Loading is asynchronous and may finish after the
                                // animation begins.
                                try {
                                    RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(AppContext.getContext())
                                            .load(pkOtherLiveAvatar);
                                    drawableRequestBuilder.into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            otherHeadBitmap = LKImageUtil.createCircleBitmap(LKImageUtil.drawable2Bitmap(resource));
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Under 2 s left in both phases, nothing is shown.
                                if (pkRemainingTime < 2000 && punishmentRemainingTime < 2000) {
                                    return;
                                }


                                if (!TextUtils.isEmpty(pkOtherLiveAvatar)) {

                                    if (withStartAnim) {
                                        // With the start countdown, 3 s comes off the PK time to
                                        // cover it. Without it, 506 starts the timers directly,
                                        // and 501 shows the overlay in both cases.
                                        pkRemainingTime = pkRemainingTime - 3000;
                                        getHandler().sendEmptyMessage(502);
                                    } else {
                                        getHandler().sendEmptyMessage(497);
                                        getHandler().sendEmptyMessage(506);
                                    }

                                    getHandler().sendEmptyMessage(501);
                                }
                            } else {
                                getHandler().sendEmptyMessage(513);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void audienceGetStatusFail(String msg) {

                }

                @Override
                public void complete() {

                }
            });
        }
        // The send time is recorded just before the request so the response can subtract the round
        // trip.
        requestPkTime = System.currentTimeMillis();
        pkAudienceGetStatusHttp.pkAudienceGetStatusHttp(mObjBean.getId(), mObjBean.getUserId());
    }

    private void startPkTimeAnim() {

        new Thread(() -> {
            // Counts down from pkStartNum once per second on a background thread. Each value from
            // 3 to 1 sends 505, and reaching 0 sends 506.
            while (pkAnimStart) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                pkStartNum--;
                if (pkStartNum < 1) {
                    pkAnimStart = false;
                    getHandler().sendEmptyMessage(506);
                } else {
                    getHandler().sendEmptyMessage(505);
                }
            }
        }).start();
    }

    private void showStartPkAnim(String meName, String otherName, Bitmap meAvatar, Bitmap otherAvatar) {
        SVGAParser svgaParser = null;
        try {
            // The start animation comes from the asset pkstart.svga. Names fill the nameL and
            // nameR slots, and avatars fill img_120 and img_122 only when loaded.
            svgaParser = new SVGAParser(AppContext.getContext());
            svgaParser.parse("pkstart.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    if (mSvgAllStartPkAnim != null) {
                        mSvgAllStartPkAnim.setVisibility(View.VISIBLE);
                        SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicItem);
                        // 姓名 设置
                        TextPaint textPaint = new TextPaint();
                        textPaint.setTextSize(20);
                        textPaint.setFakeBoldText(true);
                        textPaint.setARGB(0xFF, 0xFF, 0xFF, 0xFF);
                        textPaint.setShadowLayer(0, 0, 0, android.graphics.Color.WHITE);
                        dynamicItem.setDynamicText(meName, textPaint, "nameL");
                        dynamicItem.setDynamicText(otherName, textPaint, "nameR");

                        try {
                            if (meAvatar != null) {
                                dynamicItem.setDynamicImage(meAvatar, "img_120");
                            }
                            if (otherAvatar != null) {
                                dynamicItem.setDynamicImage(otherAvatar, "img_122");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mSvgAllStartPkAnim.setImageDrawable(drawable);
                        mSvgAllStartPkAnim.setLoops(1);
                        mSvgAllStartPkAnim.startAnimation();
                    }
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void startPKCountTime(long time) {
        // Restarts the PK timer. 498 checks whether the rival is followed, each second sends 507
        // with the time left, and the end sends 508.
        if (mPkCountDownTimer != null) {
            mPkCountDownTimer.cancel();
            mPkCountDownTimer = null;
        }
        getHandler().sendEmptyMessage(498);
        mPkCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Message message = new Message();
                message.what = 507;
                message.obj = millisUntilFinished;
                getHandler().sendMessage(message);
            }

            @Override
            public void onFinish() {
                getHandler().sendEmptyMessage(508);
                stopPkCountTimer();
            }
        };
        mPkCountDownTimer.start();
    }

    private void stopPkCountTimer() {
        if (mPkCountDownTimer != null) {
            mPkCountDownTimer.cancel();
            mPkCountDownTimer = null;
        }
    }

    private void stopChengFaCountTimer() {
        if (mPkChengFaTimer != null) {
            mPkChengFaTimer.cancel();
            mPkChengFaTimer = null;
        }
    }

    /**
     * 0 marks this side as the winner and any other value except 3 marks the rival. The panel
     * fades in over 500 ms, then out over 2500 ms, and then hides.
     */
    private void setWinState(int winState) {
        if (mLlAllPkWinState == null) {
            return;
        }
        if (mRlAllPkWinOrLoss != null) {
            mRlAllPkWinOrLoss.setVisibility(View.VISIBLE);
        }
        mLlAllPkWinState.setVisibility(View.VISIBLE);
        if (mIvAllPkPjState != null) {
            mIvAllPkPjState.setVisibility(View.GONE);
        }
        // winState 0 marks this side as the winner; 3 is a draw, already shown by case 511;
        // any other value marks the other side.
        if (winState == 3) {
            mLlAllPkWinState.setVisibility(View.GONE);
            if (mRlAllPkWinOrLoss != null) {
                mRlAllPkWinOrLoss.setVisibility(View.GONE);
            }
            return;
        }
        if (winState == 0) {
            mIvAllPkMySelfWinState.setImageResource(R.mipmap.klyz_liv_pk_win);
            mIvAllPkOtherWinState.setImageResource(R.mipmap.klyz_liv_pk_fail);
        } else {
            mIvAllPkOtherWinState.setImageResource(R.mipmap.klyz_liv_pk_win);
            mIvAllPkMySelfWinState.setImageResource(R.mipmap.klyz_liv_pk_fail);
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(500);
        mLlAllPkWinState.startAnimation(alphaAnimation);
        getHandler().postDelayed(() -> {
            AlphaAnimation alphaAnimation1 = new AlphaAnimation(1, 0);
            alphaAnimation1.setDuration(2500);
            if (mLlAllPkWinState != null) {
                mLlAllPkWinState.startAnimation(alphaAnimation1);
            }
            alphaAnimation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mLlAllPkWinState.setVisibility(View.GONE);
                    if (mIvAllPkPjState != null) {
                        mIvAllPkPjState.setVisibility(View.VISIBLE);
                    }
                    if (mRlAllPkWinOrLoss != null) {
                        mRlAllPkWinOrLoss.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }, 500);
    }

    private void startChengFaCountTime(long time) {
        // Restarts the punishment timer. Each second sends 512 with the time left. The end stops
        // the timer and closes the PK display 100 ms later through delayStopPK.
        if (mPkChengFaTimer != null) {
            mPkChengFaTimer.cancel();
            mPkChengFaTimer = null;
        }
        getHandler().sendEmptyMessage(498);
        mPkChengFaTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Message message = new Message();
                message.what = 512;
                message.obj = millisUntilFinished;
                getHandler().sendMessage(message);
            }

            @Override
            public void onFinish() {
                stopChengFaCountTimer();
                delayStopPK();
            }
        };
        mPkChengFaTimer.start();
    }

    final void delayStopPK() {
        // The 100 ms delay lets the timer's own finish return before 513 resets the PK state and
        // views.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isPKing = false;
                getHandler().sendEmptyMessage(513);
            }
        }, 100);
    }

    @Override
    public void onDestroy() {
        // Tells the server the viewer left and quits the room group and the global group. It also
        // stops playback and frees the bitmaps used by the animations.
        super.onDestroy();
        if (mAudienceimpl != null && mObjBean != null) {
            mAudienceimpl.quitLiveRoom(mObjBean.getRecordId());
        }
        // Quitting with mGroupid only works when PullLiveUrl has set it. The result is only
        // logged.
        TIMGroupManager.getInstance().quitGroup(mGroupid, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.e("chenqi", "result==退群---失败");
            }

            @Override
            public void onSuccess() {
                Log.e("chenqi", "result==退群---退出成功");
            }
        });


        TIMGroupManager.getInstance().quitGroup(Constant.BIG_GROUP, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.e("chenqi", "result==大群--退群---失败");
            }

            @Override
            public void onSuccess() {
                Log.e("chenqi", "result==大群--退群---退出成功");
            }
        });
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true); // true代表清除最后一帧画面
        }
        if (txvAapSPullStream != null) {
            txvAapSPullStream.onDestroy();
        }
        if (mChatManager != null) {
            mChatManager.removeMessageListener();
        }

        if (myselfHeadBitmap != null) {
            myselfHeadBitmap.recycle();
            myselfHeadBitmap = null;
        }

        if (otherHeadBitmap != null) {
            otherHeadBitmap.recycle();
            otherHeadBitmap = null;
        }
        // Clears queued entries so no entry animation starts on a destroyed view.
        guiZuList.clear();
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }


    public void destroyOther() {
        try {
            // Drops every pending handler message and runnable, including the 333 refresh chain
            // and PK polls, before stopping the player. The adapters are dropped so list callbacks
            // find null.
            getHandler().removeCallbacksAndMessages(null);
            if (mLivePlayer != null) {
                mLivePlayer.stopPlay(true); // true代表清除最后一帧画面
            }
            if (txvAapSPullStream != null) {
                txvAapSPullStream.destroyDrawingCache();
                txvAapSPullStream.onDestroy();
            }
            msgAdapter = null;
            listAdapter = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void enterRoomAnim(ChatMesInfo chatMesInfo) {

        try {
            // While the screen is cleared, and for messages without a user, no entry animation is
            // queued.
            if (cleanScreen) {
                return;
            }
            if (chatMesInfo.getUser() == null) {
                return;
            }
        // A crown SVG URL always queues and starts at once when idle. Level at or above carLevel,
        // gift grade 5 or more, or level above animLevel wait for the first frame; love-team
        // members start without waiting.
        if (! TextUtils.isEmpty(chatMesInfo.getUser().getInitialSvgUrl()))//领航员进场动画优先级最高
        {
            guiZuList.add(chatMesInfo);
            if (isGuiZu) {
                isGuiZu = false;
                getHandler().sendEmptyMessage(200);
            }
        } else if (chatMesInfo.getUser().getUpgradeLevel() >= carLevel) //之后是用户等级送车
        {
            guiZuList.add(chatMesInfo);
            if (playVideoComplete) {
                if (isGuiZu) {
                    isGuiZu = false;
                    getHandler().sendEmptyMessage(200);
                }
            }
        } else if (chatMesInfo.getUser().getGiftSenderGrade()>=5)
        {
            guiZuList.add(chatMesInfo);
            if (playVideoComplete) {
                if (isGuiZu) {
                    isGuiZu = false;
                    getHandler().sendEmptyMessage(200);
                }
            }
        } else if (chatMesInfo.getUser().getIsLoveTeam() == 1)//守护者进场动画
        {
            guiZuList.add(chatMesInfo);
            if (isGuiZu) {
                isGuiZu = false;
                getHandler().sendEmptyMessage(200);
            }
        } else if (chatMesInfo.getUser().getUpgradeLevel() > animLevel) {
            guiZuList.add(chatMesInfo);
            if (playVideoComplete) {
                if (isGuiZu) {
                    isGuiZu = false;
                    getHandler().sendEmptyMessage(200);
                }
            }
        }


    } catch (NumberFormatException e) {
        e.printStackTrace();
    }

}


    /**
     * Keyboard height from openKeyBoard. Message 50 and the entry banner use it to stay above the
     * keyboard.
     */
    private int softInputHeight;
    private int upgradeLevel;//升级等级

    // 清屏
    private boolean cleanScreen = false;
    // 是否关注主播
    private boolean isAttendZhubo = false;
    /**
     * Together with carLevel and planeLevel this decides which entries are queued and which
     * animation setGuiZu_ picks.
     */
    private int animLevel = 7;  // 低于这个等级会有开关闭功能
    private int carLevel = 60;  // 座驾进场级别
    private int planeLevel = 4;  // 飞机的级别

    /**
     * Entry messages waiting to animate, oldest first. setGuiZu_ takes index 0, and each
     * animation's end starts the next through 200.
     */
    private List<ChatMesInfo> guiZuList = new ArrayList<>();  // 存放消息

    /**
     * True between PK start and 513. It shifts overlays and blocks keyboard moves of the message
     * area.
     */
    private boolean isPKing=false;//是否PK中
    // 贵族进入
    @BindView(R.id.svg_all_vipUserEnter)
    SVGAImageView mSvgAllVipUserEnter;


    /**
     * Plays the entry at the head of guiZuList. The order is crown SVGA, car at carLevel or above,
     * then plane, banner or love animation. Each branch removes the head before playing.
     */
    private void setGuiZu_() {
        try {
            if (guiZuList.size() < 1) { return; }
            // 获取进入的svag
            String giftSenderAdmin = guiZuList.get(0).getUser().getInitialSvgUrl();   // 皇冠svga链接
            // Gift grade and love flag go through brushTheMainLevel before being compared. Level
            // and nickname are read as they are.
            int giftSenderGrade = LivingServer.getInstance().brushTheMainLevel(guiZuList.get(0).getUser().getGiftSenderGrade());    // 守护级别
            int isLoveTeam = LivingServer.getInstance().brushTheMainLevel(guiZuList.get(0).getUser().getIsLoveTeam());
            int upgradeLevel = guiZuList.get(0).getUser().getUpgradeLevel(); // 贵族级别
            String nickname = guiZuList.get(0).getUser().getNickname();

            // 逻辑处理
            // 一，如果有皇冠svag
            if (!TextUtils.isEmpty(giftSenderAdmin)) {
                // Crown entries use the remote SVGA with the large position from 85.
                getHandler().sendEmptyMessage(85);
                if (guiZuList.size() > 0) { guiZuList.remove(0); }
                showVipUserEnter(nickname, "进入了直播间", "", giftSenderAdmin);
                return;
            }
            // Level carLevel or above plays the local userenter.svga. For example level 65 gets
            // the car whatever its gift grade.
            if (upgradeLevel >= carLevel){
                getHandler().sendEmptyMessage(85);
                if (guiZuList.size() > 0) { guiZuList.remove(0); }
                showVipUserEnter(nickname, "进入了直播间", "userenter.svga", "");
                return;
            }
            if (upgradeLevel > animLevel) {
                // Above animLevel, a mapped gift grade above planeLevel plays plane.svga in the 86
                // position instead of the banner.
                if (giftSenderGrade > planeLevel) {   // 飞机svag等级
                    getHandler().sendEmptyMessage(86);
                    if (guiZuList.size() > 0) { guiZuList.remove(0); }
                    showVipUserEnter(nickname, "进入了直播间", "plane.svga", "");
                } else {
                    // 不是守护飞机，可以入场
                    if (mLlAllGunDongAll != null) {
                        // During PK the banner sits at 383 dp, with the keyboard open just above
                        // it, otherwise 40 dp above the message area's resting top.
                        if(isPKing){
                            RelativeLayout.LayoutParams layoutParams =
                                    (RelativeLayout.LayoutParams) mLlAllGunDongAll.getLayoutParams();
                            layoutParams.topMargin = LKScreenUtil.dp2px(383);
                            mLlAllGunDongAll.setLayoutParams(layoutParams);
                        }else {
                            if (mDialog != null && mDialog.isShowing()) {
                                // 弹出键盘的时候
                                if (mLlAllGunDongAll != null) {
                                    int defenceLeft = LKScreenUtil.dp2px(200);
                                    int defenceHeight = LKScreenUtil.dp2px(40);
                                    RelativeLayout.LayoutParams layoutParams =
                                            (RelativeLayout.LayoutParams) mLlAllGunDongAll.getLayoutParams();
                                    // With the keyboard open, top equals keyboard height minus 240
                                    // dp. For example 900 px minus 720 px at 3x gives 180 px.
                                    layoutParams.topMargin = softInputHeight - defenceLeft - defenceHeight;
                                    mLlAllGunDongAll.setLayoutParams(layoutParams);
                                }
                            } else {
                                // 没有弹出键盘的时候
                                RelativeLayout.LayoutParams layoutParams =
                                        (RelativeLayout.LayoutParams) mLlAllGunDongAll.getLayoutParams();
                                int defenceHeight = LKScreenUtil.dp2px(40);
                                layoutParams.topMargin = y - defenceHeight;
                                mLlAllGunDongAll.setLayoutParams(layoutParams);
                            }
                        }

                        mLlAllGunDongAll.setVisibility(View.VISIBLE);
                        // 数据填充
                        if (mTvAllGuiZuPersonNick != null)
                            mTvAllGuiZuPersonNick.setText(guiZuList.get(0).getUser().getNickname());

                        WindowManager wm = getActivity().getWindowManager();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        wm.getDefaultDisplay().getMetrics(outMetrics);
                        int width = outMetrics.widthPixels;

                        // 分情况
                        if (1 == isLoveTeam) {
                            // Love-team members play love.svga instead of the banner, so the
                            // banner is hidden again straight away.
                            getHandler().sendEmptyMessage(85);
                            if (guiZuList.size() > 0) { guiZuList.remove(0); }
                            showVipUserEnter(nickname, "进入了直播间", "love.svga", "");
                            mLlAllGunDongAll.setVisibility(View.GONE);
                        } else {
                            // 不是爱情团队，按等级设置背景
                            if (guiZuList.size() > 0) { guiZuList.remove(0); }
                            // Background by level band: 8 to 20, 21 to 30, 31 to 40, 41 to 50, and
                            // anything else such as 55 gets live_hongse.
                            if (upgradeLevel > 6 && upgradeLevel < 21) {
                                mLlAllGdAnim.setBackground(getResources().getDrawable(R.mipmap.live_lanse));
                            } else if (upgradeLevel > 20 && upgradeLevel < 31) {
                                mLlAllGdAnim.setBackground(getResources().getDrawable(R.mipmap.live_huangse));
                            } else if (upgradeLevel > 30 && upgradeLevel < 41) {
                                mLlAllGdAnim.setBackground(getResources().getDrawable(R.mipmap.live_fense));
                            } else if (upgradeLevel > 40 && upgradeLevel < 51) {
                                mLlAllGdAnim.setBackground(getResources().getDrawable(R.mipmap.live_juse));
                            } else {
                                mLlAllGdAnim.setBackground(getResources().getDrawable(R.mipmap.live_hongse));
                            }
                        }
                        if (mTvAllGuiZuLevel != null)
                            mTvAllGuiZuLevel.setText("+" + upgradeLevel); // 数据

                        // The banner slides in from 360 dp to the right over 2 s. After a 1 s
                        // pause it slides out by the screen width over 0.5 s.
                        int fromXDelta = DensityUtil.dip2px(getContext(), 360);
                        TranslateAnimation sendoutAnim = new TranslateAnimation(fromXDelta, 0, 0, 0);
                        TranslateAnimation inAnim = new TranslateAnimation(0, -width, 0, 0);
                        sendoutAnim.setDuration(2000);
                        inAnim.setDuration(500);

                        // If the screen was cleared during the slide-in, the slide-out is
                        // cancelled and the banner hides, so it does not flash when the screen
                        // comes back.
                        sendoutAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) { }
                            @Override
                            public void onAnimationRepeat(Animation animation) { }
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // 隐藏动画结束过程中，关闭开关
                                // 如果在清屏中取消隐藏，车会闪一下
                                if (!cleanScreen) { // 未在清屏中
                                    mLlAllGunDongAll.setAnimation(inAnim);
                                    inAnim.setStartOffset(1000);
                                    inAnim.startNow();
                                } else {
                                    inAnim.cancel();
                                    if (mLlAllGunDongAll != null)
                                        mLlAllGunDongAll.setVisibility(View.GONE);
                                }
                            }
                        });
                        // After sliding out the banner hides. The next queued entry starts, or
                        // isGuiZu goes true if none is left; while the screen is cleared neither
                        // happens.
                        inAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) { }
                            @Override
                            public void onAnimationRepeat(Animation animation) { }
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // 移除和显示开关
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        getHandler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (mLlAllGunDongAll != null) {
                                                    mLlAllGunDongAll.setVisibility(View.GONE);
                                                }
                                                if (!cleanScreen) {
                                                    if (guiZuList.size() > 0) {
                                                        getHandler().sendEmptyMessage(200);
                                                    } else {
                                                        isGuiZu = true;// 可以播放
                                                    }
                                                }

                                            }
                                        });
                                    }
                                }).start();
                            }
                        });
                        // 特别注意 : 动画和隐藏和显示开关
                        if (!cleanScreen) { // 没有清屏
                            // With the screen cleared the banner never shows and its slide-out is
                            // cancelled.
                            if (mLlAllGunDongAll != null) {
                                mLlAllGunDongAll.setAnimation(sendoutAnim);
                                sendoutAnim.startNow();
                            }
                        } else {
                            inAnim.cancel();
                            if (mLlAllGunDongAll != null)
                                mLlAllGunDongAll.setVisibility(View.GONE);
                        }
                    }
                }
            } else { // 爱情团队进场和守护飞机进场
                // 一，如果是爱情团队，仅仅播放svag
                if (upgradeLevel < animLevel && 1 == isLoveTeam) {
                    // At or below animLevel, love-team members under animLevel get love.svga, and
                    // others with a mapped gift grade above planeLevel get the plane.
                    getHandler().sendEmptyMessage(85);
                    if (guiZuList.size() > 0) { guiZuList.remove(0); }
                    showVipUserEnter(nickname, "进入了直播间", "love.svga", "");
                } else {
                    if (giftSenderGrade > planeLevel) {
                        getHandler().sendEmptyMessage(86);
                        if (guiZuList.size() > 0) { guiZuList.remove(0); }
                        showVipUserEnter(nickname, "进入了直播间", "plane.svga", "");
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showVipUserEnter(String personNick, String text, String requestUrl, String imgUrl) {
        try {
            SVGAParser parser = new SVGAParser(AppContext.getContext());
            // A non-empty imgUrl loads the SVGA from the network. Otherwise requestUrl names a
            // local asset. Both fill zwt1 with the nickname and zwt2 with the text, and play once.
            if (!TextUtils.isEmpty(imgUrl)) {
                URL url = new URL(imgUrl);
                parser.parse(url, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        if (mSvgAllVipUserEnter != null) {
                            mSvgAllVipUserEnter.setVisibility(View.VISIBLE);
                            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                            // 昵称
                            TextPaint textPaint = new TextPaint();
                            textPaint.setTextSize(20);
                            textPaint.setFakeBoldText(true);
                            textPaint.setARGB(255, 0xfe, 0xfc, 0x5b);
                            textPaint.setShadowLayer(0, 0, 0, 0xffffffff);
                            dynamicEntity.setDynamicText(personNick, textPaint, "zwt1");
                            // 文字
                            TextPaint textPaint1 = new TextPaint();
                            textPaint1.setTextSize(20);
                            textPaint1.setFakeBoldText(true);
                            textPaint1.setARGB(255, 0xff, 0xff, 0xff);
                            textPaint1.setShadowLayer(0, 0, 0, 0xffffffff);
                            dynamicEntity.setDynamicText(text, textPaint1, "zwt2");
                            SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                            mSvgAllVipUserEnter.setImageDrawable(drawable);
                            mSvgAllVipUserEnter.setLoops(1);
                            mSvgAllVipUserEnter.startAnimation();
                        }
                    }

                    @Override
                    public void onError() { }
                });
            } else { // 本地
                parser.parse(requestUrl, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        if (mSvgAllVipUserEnter != null) {
                            mSvgAllVipUserEnter.setVisibility(View.VISIBLE);
                            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                            // 昵称
                            TextPaint textPaint = new TextPaint();
                            textPaint.setTextSize(20);
                            textPaint.setFakeBoldText(true);
                            textPaint.setARGB(255, 0xfe, 0xfc, 0x5b);
                            textPaint.setShadowLayer(0, 0, 0, 0xffffffff);
                            dynamicEntity.setDynamicText(personNick, textPaint, "zwt1");
                            // 文字
                            TextPaint textPaint1 = new TextPaint();
                            textPaint1.setTextSize(20);
                            textPaint1.setFakeBoldText(true);
                            textPaint1.setARGB(255, 0xff, 0xff, 0xff);
                            textPaint1.setShadowLayer(0, 0, 0, 0xffffffff);
                            dynamicEntity.setDynamicText(text, textPaint1, "zwt2");
                            SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                            mSvgAllVipUserEnter.setImageDrawable(drawable);
                            mSvgAllVipUserEnter.setLoops(1);
                            mSvgAllVipUserEnter.startAnimation();
                        }
                    }

                    @Override
                    public void onError() { }
                });
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 关注或取消关注主播
     */
    public void followAnchor() {
        // isAttendZhubo marks the result as the room anchor's. isAttention 0 follows, and any
        // other value, -1 included, unfollows.
        isAttendZhubo = true;
        if (isAttention == 0) {
            followAttention();
        } else {
            cancelAttention();
        }

    }


    @BindView(R.id.tv_all_sysMsgDynamic)
    TextView mTvAllSysMsgDynamic_;//系统消息滚动文本


    @BindView(R.id.iv_all_goodsLivPic)
    ImageView ivAllGoodsLivPic;//合作商品封面图片


    @BindView(R.id.rl_all_goodsLiving)
    RelativeLayout rlAllGoodsLiving;//合作商品包含列布局

    @BindView(R.id.tv_all_goodsLivTitle)
    TextView tvAllGoodsLivTitle;//合作商品标题

    @BindView(R.id.tv_all_goodsLivPrice)
    TextView tvAllGoodsLivPrice;//合作商品价格


    /**
     * Goods id of the card shown, from a type 32 message or the goods list loaded for type 1
     * rooms. Taps on the card open this product.
     */
    private String currentExplainGoodsId;//正在讲解的商品


    /**
     * Broadcasts waiting to scroll, oldest first. setRepeatViewAnmi shows the head and removes it
     * when its animation ends; message 70 also removes heads.
     */
    private List<GloabMsgInfo> gunList = new ArrayList<>();

    //系统公告
    private void setRepeatViewAnmi() {
        try {
            // Marks a banner as running so new broadcasts only queue until this one ends.
            gunDonging = true;
            if(mTvAllSysMsgDynamic_!=null) {

                RelativeLayout.LayoutParams msgLayoutParams = (RelativeLayout.LayoutParams) mTvAllSysMsgDynamic_.getLayoutParams();
                // During PK the banner sits at 70 dp, otherwise 120 dp.
                if (isPKing){
                    msgLayoutParams.topMargin = LKScreenUtil.dp2px(70);
                }else{
                    msgLayoutParams.topMargin = LKScreenUtil.dp2px(120);
                }
                mTvAllSysMsgDynamic_.setVisibility(View.VISIBLE);
                mTvAllSysMsgDynamic_.setBackgroundResource(R.mipmap.bg_gun);
                mTvAllSysMsgDynamic_.setTextColor(Color.parseColor("#FFFFFF"));
                DisplayMetrics wm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(wm);
                if (gunList.size() > 0) {
                    ViewGroup.LayoutParams params = mTvAllSysMsgDynamic_.getLayoutParams();
                    // Gift and red-packet broadcasts with this room's record id are shown here.
                    // Those from another room go to message 70 as a clickable line.
                    if (BroadcastMsg.GLOBAL_GIFT.getValue().equals(gunList.get(0).getType())) {

                        Drawable nav_up = getResources().getDrawable(R.mipmap.live_tongzhi);
                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                        mTvAllSysMsgDynamic_.setCompoundDrawables(nav_up, null, null, null);  // 显示drawableLeft

                        // A broadcast from the room being watched is drawn directly. One from
                        // another room is not drawn here: its text, with a suffix after four
                        // spaces, goes to the fragment handler as what 70.
                        if (mObjBean != null && mObjBean.getRecordId().equals(gunList.get(0).getContent().getLiveRecId())) {
                            if(mTvAllSysMsgDynamic_!=null) {
                                int width = LivingServer.getInstance().textWidthDesc(gunList.get(0).getContent().getConDesc());
                                params.width = width;
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                mTvAllSysMsgDynamic_.setLayoutParams(params);
                                mTvAllSysMsgDynamic_.setText(gunList.get(0).getContent().getConDesc());
                            }
                        } else {
                            String des = gunList.get(0).getContent().getConDesc() + "    " + AppContext.getContext().getString(R.string.str_nla_go_to_room);

                            Message msg = new Message();
                            msg.obj = des;
                            msg.what = 70;
                            getHandler().sendMessage(msg);


                        }

                    } else if (BroadcastMsg.RED_BAG_MSG.getValue().equals(gunList.get(0).getType())) {
                        Drawable nav_up = getResources().getDrawable(R.mipmap.red_quanju);
                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                        mTvAllSysMsgDynamic_.setCompoundDrawables(nav_up, null, null, null);  // 显示drawableLeft
                        if (mObjBean != null && mObjBean.getRecordId().equals(gunList.get(0).getContent().getLiveRecId())) {
                            if(mTvAllSysMsgDynamic_!=null) {
                                int width = LivingServer.getInstance().textWidthDesc(gunList.get(0).getContent().getConDesc());
                                params.width = width;
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                mTvAllSysMsgDynamic_.setLayoutParams(params);
                                mTvAllSysMsgDynamic_.setText(gunList.get(0).getContent().getConDesc());
                            }
                        } else {

                            String des = gunList.get(0).getContent().getConDesc() + "    " + AppContext.getContext().getString(R.string.qqhb);

                            Message msg = new Message();
                            msg.obj = des;
                            msg.what = 70;
                            getHandler().sendMessage(msg);

                        }

                    } else if (BroadcastMsg.NOTICE_LIVE_MSG.getValue().equals(gunList.get(0).getType())) {

                        // Notices always show in the scrolling view with their own background,
                        // colour and icon, whatever room they came from.
                        mTvAllSysMsgDynamic_.setBackgroundResource(R.drawable.shape_klyz_liv_notice);
                        mTvAllSysMsgDynamic_.setTextColor(Color.parseColor("#FF6A3A"));
                        Drawable nav_up = getResources().getDrawable(R.mipmap.klyz_liv_hb_gb);
                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                        mTvAllSysMsgDynamic_.setCompoundDrawables(nav_up, null, null, null);  // 显示drawableLeft
                        int width = LivingServer.getInstance().textWidthDesc(gunList.get(0).getContent().getConDesc());
                        params.width = width;
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        mTvAllSysMsgDynamic_.setLayoutParams(params);
                        mTvAllSysMsgDynamic_.setText(gunList.get(0).getContent().getConDesc());

                    }


                }



                // The banner crosses from 550 dp right to 550 dp left in 15 s. Notices play once;
                // other types repeat twice more, so 45 s in all.
                int distance = DensityUtil.dip2px(getContext(), 550);
                TranslateAnimation mAnimation = new TranslateAnimation(distance, -distance, 0, 0);
                mAnimation.setDuration(15000);
                if (BroadcastMsg.NOTICE_LIVE_MSG.getValue().equals(gunList.get(0).getType())) {
                    mAnimation.setRepeatCount(0);
                } else {
                    mAnimation.setRepeatCount(2);
                }
                mAnimation.setRepeatMode(Animation.RESTART);

                mAnimation.setAnimationListener(new Animation.AnimationListener() {


                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // When the banner ends it hides and drops the head. The next queued
                        // broadcast starts, or gunDonging goes false.
                        if(mTvAllSysMsgDynamic_!=null) {

                            mTvAllSysMsgDynamic_.setVisibility(View.GONE);
                        }
                        if (gunList.size() > 0) {
                            gunList.remove(0);
                        }
                        if (gunList.size() > 0) {
                            setRepeatViewAnmi();
                        }else{
                            gunDonging = false;
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                mTvAllSysMsgDynamic_.setAnimation(mAnimation);
                mAnimation.startNow();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    //商品信息展示
    private void setLivingBabyData(LivingBabyBean.ObjBean objBean) {
        // Shows the goods card and stores the goods id for taps. The live price is shown when
        // present, otherwise the minimum price.
        if (objBean != null) {
            currentExplainGoodsId = objBean.getGoodsId();
            if (rlAllGoodsLiving != null) {
                rlAllGoodsLiving.setVisibility(View.VISIBLE);//合作商品包含列布局
            }
            if (ivAllGoodsLivPic != null) {
                GlideUtil.setImgUrl(getActivity(), objBean.getCover(), R.mipmap.default_bg, ivAllGoodsLivPic);//合作商品封面图片
            }
            if (tvAllGoodsLivTitle != null) {
                tvAllGoodsLivTitle.setText(objBean.getTitle());//合作商品标题
            }
            if (tvAllGoodsLivPrice != null) {
                if (TextUtils.isEmpty(objBean.getMinLivePrice())) {
                    tvAllGoodsLivPrice.setText("¥" + objBean.getMinPrice());//合作商品分销客价格
                } else {
                    tvAllGoodsLivPrice.setText("¥" + objBean.getMinLivePrice());//合作商品分销客价格
                }
            }
        }
    }

    /**
     * Anchor goods from the last getZhuBoTuiJianGoods answer, refilled in place before each dialog
     * opens.
     */
    private List<GoodsList.ObjBean> list =  new ArrayList<>();


    //开始退场
    public void relayRoomExit(){
        // Marks the end screen as started and opens it at once with isRelaySuccess, then ends the
        // relay live. The delayed opens triggered by stopLive find the flag set and skip.
        isEndScreenStarted = true;
        stopLive(0, relayRecordId,relayId);
        Intent intent = new Intent();
        intent.setClass(getActivity(), TRTCAnchorEndActivity.class);
        intent.putExtra("recordId", relayRecordId);
        intent.putExtra("roomid", relayId);
        intent.putExtra("zhang", String.valueOf(likeNum));
        intent.putExtra("isRelaySuccess", true);
        startActivity(intent);
    }

    /**
     * The success, failure and complete callbacks all ask for the end screen, so leaving does not
     * depend on the request succeeding; it is opened only once.
     */
    private void stopLive(int state, String recordId,String liveRoomId) {

        StopLiveHttpImpl mIStopLiveHttp = new StopLiveHttpImpl(new StopLiveHttpCallback() {
            @Override
            public void stopLiveSuccess(String success) {
                startLiveEndActivity(recordId,liveRoomId);
            }

            @Override
            public void stopLiveFail(String error) {

                startLiveEndActivity(recordId,liveRoomId);
            }

            @Override
            public void complete() {
                startLiveEndActivity(recordId,liveRoomId);
            }
        });
        // The state is sent as text, "0" from relayRoomExit, together with the relay record id.
        mIStopLiveHttp.stopLiveHttp(String.valueOf(state), recordId);
    }

    private void startLiveEndActivity(String liveRecordId,String liveRoomId) {

        // Waits 1 s, closes the loading view, and opens the end screen only if none has been
        // opened yet.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getLoading().closeLoading();
                if (isEndScreenStarted) {
                    return;
                }
                isEndScreenStarted = true;
                Intent intent = new Intent();
                intent.setClass(getActivity(), TRTCAnchorEndActivity.class);
                intent.putExtra("recordId", liveRecordId);
                intent.putExtra("roomid", liveRoomId);
                intent.putExtra("zhang", String.valueOf(likeNum));
                startActivity(intent);
            }
        }, 1000);
    }

    /**
     * Like count shown on screen. PullLiveUrl loads it, counted taps and other viewers' type 11
     * messages raise it, and the end screen receives it as "zhang".
     */
    private int likeNum;
    /**
     * Guards the end screen. relayRoomExit sets it, and the three stopLive callbacks check it, so
     * the screen opens once.
     */
    private boolean isEndScreenStarted = false;

    /**
     * Connection requests are not handled on the viewer screen, so this callback does nothing.
     */
    @Override
    public void lianMai(int id, String stream_id, String pull_stream) {

    }

    @Override
    public void setManger(String address, String id) {

    }

    @Override
    public void cancelManger(String address, String id) {

    }

    @Override
    public void mangerList(ArrayList<RoomAdminBean.ObjBean> list) {

    }

    @Override
    public void lahei(UserInfo info) {

    }

    @Override
    public void getLivelist(List<RoomListInfo.ObjBean> objBeans, int page) {

    }

    @Override
    public void getLivelistError() {

    }


    @Override
    public void cancleKicOut(int userid) {

    }


    /**
     * One-to-one messages are not shown in the room, so this callback does nothing.
     */
    @Override
    public void c2cMessage(ChatMesInfo chatMesInfo) {

    }

    /**
     * Seven heart bitmaps indexed 0 to 6 by Provider. addLike() fills the list, and it is null
     * before that.
     */
    private ArrayList<Bitmap> likemList;
    /**
     * Set only for relay entries in initView. The relay end screen and stopLive use them with
     * relayRecordId.
     */
    private String relayId;//转播ID
    private String relayRecordId;//转播记录ID


    @Override
    protected int getFragmentLayoutId() {
        // Layout that holds every bound view above. An id missing from it makes ButterKnife fail
        // in onCreateView.
        return R.layout.acitivity_audience_pull_stream;
    }
}
