package com.valdazo.klyz.removal.trtc.trtclook;

import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.gift.dialog.TRTCGiftDialog;
import com.valdazo.klyz.removal.trtc.bean.ChatMesInfo;
import com.valdazo.klyz.removal.trtc.callback.AudienceCallback;
import com.valdazo.klyz.removal.trtc.callback.AudienceListHttpCallback;
import com.valdazo.klyz.removal.trtc.callback.RedPacketExistCallback;
import com.valdazo.klyz.removal.trtc.chat.ChatManager;
import com.valdazo.klyz.removal.trtc.chat.GlobalGroupChatManager;
import com.valdazo.klyz.removal.trtc.dialog.CommentDailog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonInfoDialog;
import com.valdazo.klyz.removal.trtc.dialog.TRTCLiveMsgDialog;
import com.valdazo.klyz.removal.trtc.inner.LiveNewOperationInterface;
import com.valdazo.klyz.removal.trtc.inner.OnDrawerPageChangeListener;
import com.valdazo.klyz.removal.trtc.server.LivingServer;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.common.utils.DensityUtil;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 观众端-拉流Fragment
 */
public class AudiencePullStreamFragment extends BaseFragment implements CommentDailog.SendBackListener,
        TRTCGiftDialog.SendCallBack, ChatManager.OnMessageCallback, AudienceCallback, AudienceListHttpCallback, LivePersonDialog.CallBack, FollowView, OnLoadMoreListener, OnRefreshListener, LiveNewOperationInterface, TRTCLiveMsgDialog.OnViewClickListener, GlobalGroupChatManager.OnGlobalMsgCallback, LivePersonInfoDialog.Click, RedPacketExistCallback, OnDrawerPageChangeListener {

    private int softInputHeight;
    private int y;

    private int isAttention;//是否关注主播
    private int upgradeLevel;//升级等级

    // 清屏
    private boolean cleanScreen = false;
    // 是否关注主播
    private boolean isAttendZhubo = false;
    // 贵族进场动画
    private boolean isGuiZu = true;      // 状态：true可以播放，false不可以
    /**
     * Users above this level get the scrolling banner. At this level or below, only the love-team
     * or plane effect can play.
     */
    private int animLevel = 7;  // 低于这个等级会有开关闭功能
    /**
     * Users at or above this level get the userenter.svga car effect.
     */
    private int carLevel = 60;  // 座驾进场级别
    private int planeLevel = 4;  // 飞机的级别

    /**
     * This is a FIFO queue of entry messages. Index 0 is the entry being shown, and each branch
     * that plays an effect removes it.
     */
    private List<ChatMesInfo> guiZuList = new ArrayList<>();  // 存放消息
    private CommentDailog mDialog;

    private boolean isPKing=false;//是否PK中
    @BindView(R.id.tv_all_guiZuPersonNick)
    CustomBoldTextView mTvAllGuiZuPersonNick;
    @BindView(R.id.tv_all_guiZuLevel)
    CustomBoldTextView mTvAllGuiZuLevel;
    // 贵族进入
    @BindView(R.id.svg_all_vipUserEnter)
    SVGAImageView mSvgAllVipUserEnter;
    @BindView(R.id.ll_all_gunDongAll)
    LinearLayout mLlAllGunDongAll;
    @BindView(R.id.ll_all_gdAnim)
    LinearLayout mLlAllGdAnim;


    private void setGuiZu_() {
        // Any exception, such as a null user on the head entry, is caught and printed here. The
        // call then ends without changing the queue further.
        try {
            // An empty queue is a no-op.
            if (guiZuList.size() < 1) { return; }
            // 获取进入的svag
            String giftSenderAdmin = guiZuList.get(0).getUser().getInitialSvgUrl();   // 皇冠svga链接
            int giftSenderGrade = LivingServer.getInstance().brushTheMainLevel(guiZuList.get(0).getUser().getGiftSenderGrade());    // 守护级别
            int isLoveTeam = LivingServer.getInstance().brushTheMainLevel(guiZuList.get(0).getUser().getIsLoveTeam());
            int upgradeLevel = guiZuList.get(0).getUser().getUpgradeLevel(); // 贵族级别
            String nickname = guiZuList.get(0).getUser().getNickname();

            // 逻辑处理
            // 一，如果有皇冠svag
            if (!TextUtils.isEmpty(giftSenderAdmin)) {
                // Crown, car and love effects send message 85, and plane effects send 86.
                getHandler().sendEmptyMessage(85);
                if (guiZuList.size() > 0) { guiZuList.remove(0); }
                showVipUserEnter(nickname, "进入了直播间", "", giftSenderAdmin);
                return;
            }
            if (upgradeLevel >= carLevel){
                getHandler().sendEmptyMessage(85);
                if (guiZuList.size() > 0) { guiZuList.remove(0); }
                showVipUserEnter(nickname, "进入了直播间", "userenter.svga", "");
                return;
            }
            if (upgradeLevel > animLevel) {
                // planeLevel is compared with giftSenderGrade, not with upgradeLevel.
                if (giftSenderGrade > planeLevel) {   // 飞机svag等级
                    getHandler().sendEmptyMessage(86);
                    if (guiZuList.size() > 0) { guiZuList.remove(0); }
                    showVipUserEnter(nickname, "进入了直播间", "plane.svga", "");
                } else {
                    // 不是守护飞机，可以入场
                    if (mLlAllGunDongAll != null) {
                        if(isPKing){
                            RelativeLayout.LayoutParams layoutParams =
                                    (RelativeLayout.LayoutParams) mLlAllGunDongAll.getLayoutParams();
                            // During PK the banner uses a fixed 383dp top margin, whatever the
                            // keyboard state.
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
                                    // With the comment box open, the banner sits 240dp above
                                    // softInputHeight. For example, with softInputHeight 1000px at
                                    // density 3, topMargin = 1000 - 600 - 120 = 280px.
                                    layoutParams.topMargin = softInputHeight - defenceLeft - defenceHeight;
                                    mLlAllGunDongAll.setLayoutParams(layoutParams);
                                }
                            } else {
                                // 没有弹出键盘的时候
                                RelativeLayout.LayoutParams layoutParams =
                                        (RelativeLayout.LayoutParams) mLlAllGunDongAll.getLayoutParams();
                                int defenceHeight = LKScreenUtil.dp2px(40);
                                // With the comment box closed, the banner sits 40dp above y. For
                                // example, y = 900px at density 3 gives 900 - 120 = 780px.
                                layoutParams.topMargin = y - defenceHeight;
                                mLlAllGunDongAll.setLayoutParams(layoutParams);
                            }
                        }

                        mLlAllGunDongAll.setVisibility(View.VISIBLE);
                        // 数据填充
                        if (mTvAllGuiZuPersonNick != null)
                            mTvAllGuiZuPersonNick.setText(guiZuList.get(0).getUser().getNickname());

                        // The screen width sets how far the exit animation moves the banner, so it
                        // leaves the screen fully.
                        WindowManager wm = (WindowManager) getActivity().getWindowManager();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        wm.getDefaultDisplay().getMetrics(outMetrics);
                        int width = outMetrics.widthPixels;

                        // 分情况
                        if (1 == isLoveTeam) {
                            getHandler().sendEmptyMessage(85);
                            if (guiZuList.size() > 0) { guiZuList.remove(0); }
                            showVipUserEnter(nickname, "进入了直播间", "love.svga", "");
                            mLlAllGunDongAll.setVisibility(View.GONE);
                        } else {
                            // 不是爱情团队，按等级设置背景
                            if (guiZuList.size() > 0) { guiZuList.remove(0); }
                            // Only levels 8 to 59 reach this point: they are above animLevel, and
                            // 60 or more took the car branch. 8–20 get live_lanse, 21–30
                            // live_huangse, 31–40 live_fense and 41–50 live_juse. 51–59 fall
                            // through to live_hongse.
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
                        // The level is shown with a leading plus, for example "+25".
                        if (mTvAllGuiZuLevel != null)
                            mTvAllGuiZuLevel.setText("+" + upgradeLevel); // 数据

                        // The banner slides in from 360dp to the right over 2000 ms. After a 1000
                        // ms start offset, inAnim moves it left by the full screen width over 500
                        // ms.
                        int fromXDelta = DensityUtil.dip2px(getContext(), 360);
                        TranslateAnimation sendoutAnim = new TranslateAnimation(fromXDelta, 0, 0, 0);
                        TranslateAnimation inAnim = new TranslateAnimation(0, -width, 0, 0);
                        sendoutAnim.setDuration(2000);
                        inAnim.setDuration(500);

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
                                                // The banner chain ends here. If more entries are
                                                // queued, message 200 asks for the next one.
                                                // Otherwise isGuiZu is set back to true so playback
                                                // can start again. While the screen is cleared,
                                                // neither happens.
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

    /**
     * A non-empty imgUrl is parsed as a remote SVGA URL. Otherwise requestUrl names a local asset
     * such as "plane.svga". A malformed URL is caught below, and parse errors are ignored, so
     * nothing plays.
     */
    private void showVipUserEnter(String personNick, String text, String requestUrl, String imgUrl) {
        try {
            SVGAParser parser = new SVGAParser(AppContext.getContext());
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
                            // personNick and text are drawn into the SVGA slots keyed "zwt1" and
                            // "zwt2". The SVGA files must use these keys, or the text does not
                            // appear.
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
                            // The effect plays once per entry.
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
        isAttendZhubo = true;
        // An isAttention of 0 means not following, so the anchor is followed. Any other value
        // cancels the follow. isAttendZhubo is set to true in both cases.
        if (isAttention == 0) {
            followAttention();
        } else {
            cancelAttention();
        }

    }
}
