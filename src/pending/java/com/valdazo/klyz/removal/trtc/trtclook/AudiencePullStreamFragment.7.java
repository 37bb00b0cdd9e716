package com.valdazo.klyz.removal.trtc.trtclook;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.gift.dialog.TRTCGiftDialog;
import com.valdazo.klyz.removal.other.bean.AdvInfoBean;
import com.valdazo.klyz.removal.trtc.activity.LiveReportActivity;
import com.valdazo.klyz.removal.trtc.adapter.LivBannerAdapter;
import com.valdazo.klyz.removal.trtc.adapter.LivingTrtcUserAdapter;
import com.valdazo.klyz.removal.trtc.bean.AudienceListInfo;
import com.valdazo.klyz.removal.trtc.bean.ChatMesInfo;
import com.valdazo.klyz.removal.trtc.bean.GloabMsgInfo;
import com.valdazo.klyz.removal.trtc.bean.LiveClassInfo;
import com.valdazo.klyz.removal.trtc.bean.LivePersonAcountBean;
import com.valdazo.klyz.removal.trtc.bean.RoomstatusInfo;
import com.valdazo.klyz.removal.trtc.callback.AudienceCallback;
import com.valdazo.klyz.removal.trtc.callback.AudienceListHttpCallback;
import com.valdazo.klyz.removal.trtc.callback.LiveRoomOperationInterface;
import com.valdazo.klyz.removal.trtc.callback.RedPacketExistCallback;
import com.valdazo.klyz.removal.trtc.chat.ChatManager;
import com.valdazo.klyz.removal.trtc.chat.GlobalGroupChatManager;
import com.valdazo.klyz.removal.trtc.dialog.CommentDailog;
import com.valdazo.klyz.removal.trtc.dialog.KLYZLiveHdDialog;
import com.valdazo.klyz.removal.trtc.dialog.KLYZLiveOperationDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonInfoDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePushHongBaoDialog;
import com.valdazo.klyz.removal.trtc.dialog.TRTCLiveMsgDialog;
import com.valdazo.klyz.removal.trtc.emnu.BroadcastMsg;
import com.valdazo.klyz.removal.trtc.emnu.MsgType;
import com.valdazo.klyz.removal.trtc.fragment.NewLiveTypeFragment;
import com.valdazo.klyz.removal.trtc.impl.AudienceListHttpImpl;
import com.valdazo.klyz.removal.trtc.impl.Audienceimpl;
import com.valdazo.klyz.removal.trtc.impl.FollowPresentLive;
import com.valdazo.klyz.removal.trtc.inner.LiveNewOperationInterface;
import com.valdazo.klyz.removal.trtc.inner.OnDrawerPageChangeListener;
import com.valdazo.klyz.removal.trtc.utils.FastBlurUtil;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.bean.GoodsList;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.valdazo.klyz.removal.weiget.TabPageAdapter;
import com.valdazo.klyz.removal.weiget.slide.ClearScreenHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.tencent.rtmp.TXLivePlayer;

import de.hdodenhof.circleimageview.CircleImageView;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Audience side of a live room played from a pulled FLV stream. It gates paid or password rooms
 * before playback, joins chat, shows audience and gift counts, handles room and global broadcasts,
 * and hosts the live-category tabs.
 */
public class AudiencePullStreamFragment extends BaseFragment implements CommentDailog.SendBackListener, TRTCGiftDialog.SendCallBack
        , ChatManager.OnMessageCallback, AudienceCallback, AudienceListHttpCallback, LivePersonDialog.CallBack
        , FollowView, OnLoadMoreListener, OnRefreshListener, LiveNewOperationInterface, TRTCLiveMsgDialog.OnViewClickListener
        , GlobalGroupChatManager.OnGlobalMsgCallback, LivePersonInfoDialog.Click, RedPacketExistCallback, OnDrawerPageChangeListener {
    @BindView(R.id.tv_all_zbNick)
    CustomBoldTextView mTvAllZbNick;
    @BindView(R.id.tv_all_huoDou)
    CustomBoldTextView mTvAllHuoDou;
    @BindView(R.id.civ_all_head)
    CircleImageView mCivAllHead;
    @BindView(R.id.tv_all_more)
    CustomBoldTextView mTvAllMore;
    @BindView(R.id.rl_all_ffPayInfo)
    RelativeLayout mRlAllFfPayInfo;

    @BindView(R.id.et_all_ffInputPsd)
    EditText mEtAllFfInputPsd;

    @BindView(R.id.tv_all_ffPayHuoDou)
    TextView mTvAllFfPayHuoDou;

    @BindView(R.id.iv_all_ffZhuBoHead)
    ImageView mIvAllFfZhuBoHead;

    @BindView(R.id.tv_all_ffZhuBoNick)
    TextView mTvAllFfZhuBoNick;

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    Bitmap mBitmap;
    private KLYZLiveOperationDialog operationDialog;
    private KLYZLiveHdDialog hdDialog;
    @BindView(R.id.civ_all_firstOne)
    CircleImageView civAllFirstOne;

    private String sendGiftFirstUserId;
    private int mLiveType;
    private String mLiveUrl;
    private RoomListInfo.ObjBean mObjBean;
    public Audienceimpl mAudienceimpl;
    /**
     * Highest gift total shown so far, used to drop smaller totals that arrive late.
     */
    private double hdnum;
    private int roomAdmin;
    private boolean gunDonging = false;

    private int page = 1;
    private String roomType = "";
    private TXLivePlayer mLivePlayer;
    private List<AudienceListInfo.ObjBean.ListBean> audienceList = new ArrayList<>();
    private LivingTrtcUserAdapter listAdapter;
    private ArrayList<String> valueList;
    private ClearScreenHelper mClearScreenHelper;

    private FollowPresentLive followPresent;

    private void initOtherData() {
        // Any failure while creating the presenter or requesting follow state is only logged, and
        // the fragment carries on without it.
        try {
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
        Map<String, Object> params = new HashMap<>();
        // The follow query takes the current user as myUserId and the anchor as attentionerId.
        params.put("myUserId", UserInfoCache.getUserBean().getId());
        params.put("attentionerId", mObjBean.getUserId());
        if (null != followPresent) {
            followPresent.isFocus(RequestUtil.getRequestData(params));
        }
    }

    @Override
    public void onItemClickOperation(String title, int type) {
        // Both the operation and interaction dialogs are dismissed before any choice is handled,
        // so they never stay open behind the next screen.
        operationDialogCancel();
        switch (type) {
            case 5:
                // The interaction dialog is built once and reused on later taps.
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
                // Type 1 is passed to the report screen together with the anchor's user id and the
                // current record id.
                intent.putExtra("INTENT_LIVE_BJB_TYPE", 1);
                startActivity(intent);
                //举报
            }
            break;
            case 6:
                mClearScreenHelper.cleanPingMu();
                break;
            //红包
            case 14: {
                LivePushHongBaoDialog pushHongBaoDialog = new LivePushHongBaoDialog(getActivity(), mObjBean.getId(), mObjBean.getRecordId(), new LivePushHongBaoDialog.RedBox() {
                    @Override
                    public void PushRedBox(String content) {
                        // The red-packet chat message is sent only from the dialog's callback,
                        // that is, after a packet has been sent.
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
        // Pages start at 1. Load-more advances the page before the request, and refresh resets it
        // to 1. The counter still advances when mAudienceimpl is null.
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

    private List<GloabMsgInfo> gunList = new ArrayList<>();

    @Override
    public void globalGroupMessage(GloabMsgInfo msgInfo) {
        if (msgInfo != null) {
            try {
                if (BroadcastMsg.GLOBAL_GIFT.getValue().equals(msgInfo.getType()) ||
                        BroadcastMsg.RED_BAG_MSG.getValue().equals(msgInfo.getType()) ||
                        BroadcastMsg.NOTICE_LIVE_MSG.getValue().equals(msgInfo.getType())) {
                    gunList.add(msgInfo);
                    // While a scroll animation is running the new message only waits in gunList. A
                    // new animation is started only when none is active.
                    if (!gunDonging) {
                        setRepeatViewAnmi();
                    }
                } else if (BroadcastMsg.OUT_MEMBER.getValue().equals(msgInfo.getType())) {
                    // A remove-member broadcast closes the room only when it names this user and
                    // this room. Playback is stopped before the activity is finished so the stream
                    // does not keep running.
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

    private List<GoodsList.ObjBean> list = new ArrayList<>();
    private List<Fragment> fragmentList;
    private TabPageAdapter tabAdapter;
    private List<String> titleList = new ArrayList<>();

    private LiveRoomOperationInterface liveRoomOperationInterface = null;

    @BindView(R.id.tl_aapS_tabLayout)
    SlidingTabLayout tlFltTabLayout;
    @BindView(R.id.vp_aapS_viewPager)
    ViewPager vpFltViewPager;

    private int selectTabPosition = 0;//选中的类型

    private List<AdvInfoBean.ObjBean> bannerList;
    private LivBannerAdapter bannerAdapter;

    /**
     * banner广告页
     *
     * @param list 广告集合
     */
    @Override
    public void getBanner(List<AdvInfoBean.ObjBean> list) {
        // A null banner list keeps the banners already shown. A non-null list, even an empty one,
        // replaces them.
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

    private void data_(List<LiveClassInfo.ObjBean> list) {
        // A null or empty category list leaves the current tabs as they are.
        if (list == null || list.size() < 1) {
            return;
        }
        titleList.clear();
        valueList = new ArrayList<>();
        valueList.clear();
        fragmentList = new ArrayList<>();
        fragmentList.clear();
        // titleList and valueList are filled in the same order, so index i of one matches index i
        // of the other. Each tab fragment receives its name as "extra" and its type as
        // "room_type".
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
        // A new adapter replaces the previous tabs entirely on every call. The saved tab position
        // is reapplied before the tab strip is bound to the pager.
        tabAdapter = new TabPageAdapter(getChildFragmentManager());
        tabAdapter.setTitles(titles);
        tabAdapter.setFragments(fragmentList);
        vpFltViewPager.setAdapter(tabAdapter);
        vpFltViewPager.setCurrentItem(selectTabPosition);
        tlFltTabLayout.setViewPager(vpFltViewPager, titles);

    }

    @Override
    public void onItemClick(ChatMesInfo chatMesInfo) {
        if (chatMesInfo.getUser() != null && !TextUtils.isEmpty(chatMesInfo.getUser().getUserId())) {
            // Only chat items of type 7 that carry a user id open the profile dialog. The viewer's
            // own entry and the anchor's entry pass 0 as the admin level, so roomAdmin is offered
            // only for other viewers.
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
        // The like count argument is not used; each call sends exactly one heart message.
        sendMsg(MsgType.ENUM_TAKE_HEART.getValue(), AppContext.getContext().getString(R.string.str_adapter_dl_room), false, 0, false);

    }

    @Override
    public void onPageSelected(boolean isTop) {
        if (isTop) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            // Leaving the top page locks the drawer open only when it is currently unlocked. Any
            // other lock mode already set is left alone.
            if (drawerLayout.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
            }
        }
    }

    @Override
    public void anchorDoucount(int douCount) {
        try {
            // Counts only ever rise on screen: a value lower than the highest seen so far is
            // dropped, so late or out-of-order pushes cannot make the total go back. hdnum starts
            // at 0, so the first push of 0 or more is always shown.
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
            // Above 10000 the count is shown in units of ten thousand with one decimal. For
            // example 12345 becomes 1.2345, which the ".0" pattern prints as "1.2", followed by
            // the unit string. Exactly 10000 takes the else branch and prints "10000".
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
            if (obj.getLiveRoomTopOneDTO() != null) {//本场直播间 赠送最多的人
                // Remembers who sent the most gifts in this session. The avatar is hidden when the
                // server reports no top sender.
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
            // The audience list is replaced in full on each update, not appended page by page.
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
        // Codes 200 and 2021005 both lead to a fresh room-status request. Every other code closes
        // the room.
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
        // The record id is set before the branches because the audience count and total requests
        // below read it from mObjBean.
        mObjBean.setRecordId(livedetailInfo.getLiveRecId() + "");
        mLiveType = livedetailInfo.getLiveType();
        int isPass = livedetailInfo.getIsPass();
        // Type 0 is open to all viewers. Types 1 to 3 play only when isPass is 1, otherwise the
        // pay panel is shown. Any other type falls through with nothing shown and no playback.
        switch (mLiveType) {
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

                // Chat is joined only once the room is cleared for viewing, so a viewer held at
                // the pay panel never enters the group.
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
                    GlideUtil.setImgUrl(getActivity(), mObjBean.getPhoto(), R.mipmap.default_head_img, mIvAllFfZhuBoHead);
                    mTvAllFfZhuBoNick.setText(mObjBean.getNickName());
                    if (mRlAllFfPayInfo != null) {
                        mRlAllFfPayInfo.setVisibility(View.VISIBLE);
                    }
                    if (liveRoomOperationInterface != null) {
                        liveRoomOperationInterface.closeWaitingAnim();
                    }
                    // The avatar is fetched on a worker thread and written to mBitmap. The view
                    // update is then posted through getHandler() with a 200 ms delay. The view is
                    // touched only inside the posted runnable, never on the worker thread.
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
                    // Type 1 shows only the price, type 2 only the password field, and type 3 both
                    // price and password.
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

}
