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
import com.valdazo.klyz.removal.trtc.dialog.OpenOptionsDialog;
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

/**
 * Audience-side live room screen. It implements the dialog, chat, HTTP and refresh listener
 * interfaces itself, so the fragment can be handed directly as the callback to each of those
 * components. Every such callback lands on this one instance and shares the state fields below.
 */
public class AudiencePullStreamFragment extends BaseFragment implements CommentDailog.SendBackListener, TRTCGiftDialog.SendCallBack, ChatManager.OnMessageCallback, AudienceCallback,
        AudienceListHttpCallback, LivePersonDialog.CallBack, FollowView, OnLoadMoreListener, OnRefreshListener, LiveNewOperationInterface,
        TRTCLiveMsgDialog.OnViewClickListener, GlobalGroupChatManager.OnGlobalMsgCallback, LivePersonInfoDialog.Click, RedPacketExistCallback, OnDrawerPageChangeListener {
    @BindView(R.id.txv_aapS_pullStream)
    TXCloudVideoView txvAapSPullStream;
    /**
     * Holds the handle returned by ButterKnife binding. After unbind() the bound view fields are
     * null again, so callbacks arriving later must not touch them.
     */
    Unbinder unbinder;
    @BindView(R.id.ct_all_timer)
    Chronometer ctAllTimer;
    @BindView(R.id.ll_all_timer)
    LinearLayout llAllTimer;
    @BindView(R.id.civ_all_head)
    CircleImageView mCivAllHead;
    @BindView(R.id.ll_all_recyclerView)
    AlphaRecyclerView mLlAllRecyclerView;
    @BindView(R.id.lv_all_listView)
    AlphaListView lvAllListView;
    @BindView(R.id.tv_all_guanZhuNum)
    TextView tvAllGuanZhuNum;
    @BindView(R.id.tl_aapS_tabLayout)
    SlidingTabLayout tlFltTabLayout;
    @BindView(R.id.vp_aapS_viewPager)
    ViewPager vpFltViewPager;
    @BindView(R.id.civ_all_firstOne)
    CircleImageView civAllFirstOne;
    @BindView(R.id.tv_all_attention)
    TextView tvAllAttention;
    @BindView(R.id.ll_all_liveMore)
    LinearLayout llAllLiveMore;
    @BindView(R.id.ll_all_newMsg)
    LinearLayout llAllNewMsg;
    @BindView(R.id.tv_all_newMsg)
    TextView tvAllNewMsg;
    private TextView tvAllEnterRoom;
    @BindView(R.id.svg_all_vipUserEnter)
    SVGAImageView mSvgAllVipUserEnter;
    @BindView(R.id.iv_all_giftPic)
    ImageView mIvAllGiftPic;
    @BindView(R.id.tv_all_giftDesc)
    TextView mTvAllGiftDesc;
    @BindView(R.id.ll_all_giftInfo)
    LinearLayout mLlAllGiftInfo;
    @BindView(R.id.rl_all_giftAll)
    RelativeLayout mRlAllGiftAll;

    @BindView(R.id.tv_all_huoDou)
    CustomBoldTextView mTvAllHuoDou;
    @BindView(R.id.ll_all_huoDou)
    LinearLayout mLlAllHuoDou;
    @BindView(R.id.dv_all_like)
    DivergeView mDvAllLike;
    @BindView(R.id.tv_all_likeNum)
    CustomBoldTextView mTvAllLikeNum;
    @BindView(R.id.rl_all_msg)
    RelativeLayout mRlAllMsg;
    @BindView(R.id.ll_all_operation)
    LinearLayout mLlAllOperation;
    @BindView(R.id.et_all_ffInputPsd)
    EditText mEtAllFfInputPsd;
    @BindView(R.id.tv_all_ffCancel)
    TextView mTvAllFfCancel;
    @BindView(R.id.tv_all_ffOK)
    TextView mTvAllFfOK;
    @BindView(R.id.rl_all_ffPayInfo)
    RelativeLayout mRlAllFfPayInfo;
    @BindView(R.id.rl_all_zhiBoAll)
    RelativeRootView mRlAllZhiBoAll;
    @BindView(R.id.ll_all_beauty)
    LinearLayout mLlAllBeauty;
    @BindView(R.id.tv_all_ffZhuBoNick)
    TextView mTvAllFfZhuBoNick;
    @BindView(R.id.tv_all_ffPayHuoDou)
    TextView mTvAllFfPayHuoDou;
    @BindView(R.id.xcv_all_danMuView)
    XCDanmuView mXcvAllDanMuView;
    @BindView(R.id.iv_all_gzBack)
    ImageView mIvAllGzBack;

    @BindView(R.id.iv_all_shop)
    ImageView ivAllShop;
    @BindView(R.id.rl_all_goodsLiving)
    RelativeLayout rlAllGoodsLiving;
    @BindView(R.id.iv_all_goodsLivPic)
    ImageView ivAllGoodsLivPic;
    @BindView(R.id.tv_all_goodsLivTitle)
    TextView tvAllGoodsLivTitle;
    @BindView(R.id.tv_all_goodsLivPrice)
    TextView tvAllGoodsLivPrice;
    @BindView(R.id.iv_all_tjRoom)
    ImageView ivAllTjRoom;
    @BindView(R.id.pk_all_leftGift)
    PKLeftGiftView mPkAllLeftGift;
    @BindView(R.id.pk_all_rightGift)
    PKRightGiftView mPkAllRightGift;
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
    @BindView(R.id.tv_all_sysMsgDynamic)
    TextView mTvAllSysMsgDynamic_;
    @BindView(R.id.rl_all_pk_all)
    RelativeLayout mRlAllPkAll;
    @BindView(R.id.rl_all_pk_djs)
    RelativeLayout mRlAllPkDjs;
    @BindView(R.id.tv_all_sysMsgDynamic_qwzbj)
    TextView mTvAllSysMsgDynamicQwzbj;
    @BindView(R.id.iv_all_tiChuOrLaHei)
    VagueImageView mIvAllTiChuOrLaHei;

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
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.hognbaoimg)
    TextView hongbaoimg;
    @BindView(R.id.civ_all_giverHead)
    CircleImageView mCivAllGiverHead;
    @BindView(R.id.donghua)
    SVGAImageView mDonghua;
    @BindView(R.id.iv_all_ffZhuBoHead)
    ImageView mIvAllFfZhuBoHead;
    @BindView(R.id.iv_all_liveOperation)
    ImageView mIvAllLiveOperation;
    @BindView(R.id.iv_all_pkZbTime)
    ImageView mIvAllPkZbTime;
    @BindView(R.id.ll_all_gdAnim)
    LinearLayout mLlAllGdAnim;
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
    @BindView(R.id.tv_all_zbNick)
    CustomBoldTextView mTvAllZbNick;

    private CommentDailog mDialog;
    private TRTCGiftDialog giftDialog;
    private TXLivePlayer mLivePlayer;
    private String mLiveUrl;
    private ChatManager mChatManager;
    private AudienceListHttpImpl audienceListHttp;
    private LivePersonDialog liveListDialog;

    public Audienceimpl mAudienceimpl;
    private Date starttime;

    private LivingTrtcUserAdapter listAdapter;
    Bitmap mBitmap;
    private LiveMsgNewAdapter msgAdapter;
    private int mLiveType;
    /**
     * These message lists are created along with the fragment, so they start empty rather than
     * null before the first message arrives.
     */
    ArrayList<ChatMesInfo> msgList = new ArrayList<>();
    ArrayList<ChatMesInfo> otherList = new ArrayList<>();
    private List<AudienceListInfo.ObjBean.ListBean> audienceList = new ArrayList<AudienceListInfo.ObjBean.ListBean>();
    private int softInputHeight;
    private boolean cleanScreen = false;
    private boolean isSpeak = false;
    private boolean islike = true;
    private FollowPresentLive followPresent;
    /**
     * Paging starts at 1, not 0.
     */
    private int page = 1;
    /**
     * Starts as an empty string rather than null, so string methods called before a value arrives
     * do not throw.
     */
    private String roomType = "";
    private KLYZLivingUserDialog livingUserDialog;
    private LiveRoomOperationInterface liveRoomOperationInterface;
    private KLYZLiveHdDialog hdDialog;
    private KLYZLiveOperationDialog operationDialog;

    private int mIndex = 0;
    private TabPageAdapter tabAdapter;
    private List<Fragment> fragmentList;
    private String giftID;
    private String giftName;
    private String giftIcon;
    private int giftType;
    /**
     * Kept as text with two decimal places, not as a number. Any arithmetic on it needs parsing
     * first.
     */
    private String danMuMoney = "10.00" ;
    /**
     * Created eagerly like the message lists, so it is empty rather than null at start.
     */
    private List<ChatMesInfo> mGiftList = new ArrayList<>();
    private boolean msgScore = false;
    private int sendCount;
    private boolean isAttendZhubo = false;
    private FireShopingDialog fireShopingDialog1;//主播橱窗

    private boolean isoneguan = false;
    private boolean isdanmu = false;//是不是弹幕
    private int countMsg = 0;
    private boolean isBootom = true;
    private LivePersonInfoDialog mPersonInfoDialog;
    private int attentionAnchorNum;
    private int isAttention;
    /**
     * Not created here, so it is null until assigned.
     */
    private Random pkHttpRequestRandom;
    private boolean isClose = true;
    private boolean isGuiZu = true;
    private String sendGiftFirstUserId;

    private int superManager;
    private int roomAdmin;
    private int tfOpeanGroup;
    private int liveRoomType;
    /**
     * Starts as an empty string rather than null, for the same reason as roomType.
     */
    private String fauserId = "";
    private int animLevel = 7;
    private int carLevel = 60;
    private int planeLevel = 4;

    private List<ChatMesInfo> guiZuList = new ArrayList<>();

    private String shopId;//商品id
    private double basicPrice;//底价
    private double hdnum;//活动价格
    private int likeNum;
    /**
     * Unlike the lists created above, bannerList, valueList and likemList are not initialised
     * here. They are null until assigned, so reading them earlier throws.
     */
    private List<AdvInfoBean.ObjBean> bannerList;
    private ArrayList<String> valueList;
    private LivBannerAdapter bannerAdapter;
    private ClearScreenHelper mClearScreenHelper;
    private String cartoonUrlSvga;
    private ArrayList<Bitmap> likemList;

    private String tichuUserid;//被踢人的id
    private String currentGiftId;//当前礼物Id
    private String gifprice;
    private boolean isSendOtherGift = false;
    private String lastGiftName = "";
    private String currentExplainGoodsId;
    private int flowerCount = 1;  // 连送中的数量
    private RoomListInfo.ObjBean mObjBean;
    private GlobalGroupChatManager mGlobalGroupCM;
    private TIMConversation mGlobalConversation;
    private TIMConversation mGroupConversation;
    private String mGroupid;

    private String relayId;
    private String relayUserId;
    private String relayRecordId;


    private int x;
    private int y;
    private OpenOptionsDialog openOptionsDialog;

    private String leftDetailPkId; //对方明细id
    private String rightPKDetailPkId;

    private TRTCPKDashangDialog pkDashangDialog;//pk打赏历史

    private int upgradeLevel;
    private boolean isRelayEnter = false;



    private String pkOtherLiveUserId;
    private String pkOtherLiveLiveRecId;
    private String pkOtherLiveAvatar;
    private String pkOtherLiveUserName;
    private String pkOtherLiveRoomNo;

    private PKAudienceGetStatusHttpImpl pkAudienceGetStatusHttp;
    private PKGetRewardTopHttpImpl pkGetRewardTopHttp;
    private PKGetTotalFireNumHttpImpl pkGetTotalFireNumHttp;
    /**
     * An Android CountDownTimer keeps ticking until cancel() is called or it finishes, independent
     * of the fragment lifecycle. Its tick and finish callbacks can therefore run after the views
     * are unbound unless the timer is cancelled first.
     */
    private CountDownTimer mPkChengFaTimer;
    private CountDownTimer mPkCountDownTimer;
    /**
     * A long field defaults to 0 until the first assignment.
     */
    private long requestPkTime;
    private boolean notLxClick = true;
    private boolean isPKing = false;
    private boolean pkAnimStart = true;
    private int pkStartNum = 4;
    private boolean isReceiverServerPKMessage = false;
    private int pkGiftNum = 0;
    private int pkRightFireNum = 0;
    /**
     * Both head bitmaps start null, so drawing code has to cope with either one being absent.
     */
    private Bitmap myselfHeadBitmap = null;
    private Bitmap otherHeadBitmap = null;
    /**
     * Both remaining-time fields start at -1 rather than 0. That lets an unset value be told apart
     * from a countdown that has reached zero.
     */
    private long pkRemainingTime = -1L;
    private long punishmentRemainingTime = -1L;
    private boolean pkGuanZhuOtherLive = false;
    private long zhiXingTime = 0L;
    private boolean isZhixing = false;
    private boolean isPkAnimEnd = false;
    private boolean playVideoComplete = false;
    /**
     * Created eagerly, so it starts empty rather than null.
     */
    private List<RedBoxsList.ObjBean> redlist = new ArrayList<>();
    private List<GloabMsgInfo> gunList = new ArrayList<>();
    private boolean autoAttend = false;
    private boolean isShowRelayLayout = false;
    private boolean isRelaySuccess = false;
    /**
     * Starts at -1, which differs from the int default of 0.
     */
    private int roleTyp = -1;
}
