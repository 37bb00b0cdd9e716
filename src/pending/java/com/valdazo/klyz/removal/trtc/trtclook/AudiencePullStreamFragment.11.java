package com.valdazo.klyz.removal.trtc.trtclook;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.R2;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.gift.dialog.TRTCGiftDialog;
import com.valdazo.klyz.removal.trtc.adapter.LiveMsgNewAdapter;
import com.valdazo.klyz.removal.trtc.adapter.LivingTrtcUserAdapter;
import com.valdazo.klyz.removal.trtc.bean.ChatMesInfo;
import com.valdazo.klyz.removal.trtc.callback.AudienceCallback;
import com.valdazo.klyz.removal.trtc.callback.AudienceListHttpCallback;
import com.valdazo.klyz.removal.trtc.callback.PKAudienceGetStatusCallback;
import com.valdazo.klyz.removal.trtc.callback.RedPacketExistCallback;
import com.valdazo.klyz.removal.trtc.chat.ChatManager;
import com.valdazo.klyz.removal.trtc.chat.GlobalGroupChatManager;
import com.valdazo.klyz.removal.trtc.dialog.CommentDailog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonInfoDialog;
import com.valdazo.klyz.removal.trtc.dialog.TRTCLiveMsgDialog;
import com.valdazo.klyz.removal.trtc.impl.Audienceimpl;
import com.valdazo.klyz.removal.trtc.impl.PKAudienceGetStatusHttpImpl;
import com.valdazo.klyz.removal.trtc.inner.LiveNewOperationInterface;
import com.valdazo.klyz.removal.trtc.inner.OnDrawerPageChangeListener;
import com.valdazo.klyz.removal.util.LKImageUtil;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AudiencePullStreamFragment extends BaseFragment implements CommentDailog.SendBackListener
        , TRTCGiftDialog.SendCallBack //礼物
        , ChatManager.OnMessageCallback // 聊天监听
        , AudienceCallback // 创建网络请求的回调
        , AudienceListHttpCallback
        , LivePersonDialog.CallBack // 查看资料的回调
        , FollowView, OnLoadMoreListener
        , OnRefreshListener
        , LiveNewOperationInterface
        , TRTCLiveMsgDialog.OnViewClickListener
        , GlobalGroupChatManager.OnGlobalMsgCallback
        , LivePersonInfoDialog.Click
        , RedPacketExistCallback
        , OnDrawerPageChangeListener {


    @BindView(R2.id.txv_aapS_pullStream)
    TXCloudVideoView txvAapSPullStream;


    @BindView(R2.id.svg_all_startPkAnim)
    SVGAImageView mSvgAllStartPkAnim;
    private CountDownTimer mPkCountDownTimer;
    private PKAudienceGetStatusHttpImpl pkAudienceGetStatusHttp;
    private long requestPkTime;
    private CountDownTimer mPkChengFaTimer;
    @BindView(R2.id.iv_all_pk_otherWinState)
    ImageView mIvAllPkOtherWinState;
    @BindView(R2.id.ll_all_pkWinState)
    LinearLayout mLlAllPkWinState;
    @BindView(R2.id.iv_all_pk_mySelfWinState)
    ImageView mIvAllPkMySelfWinState;
    @BindView(R2.id.iv_all_pk_pjState)
    ImageView mIvAllPkPjState;
    @BindView(R2.id.rl_all_pkWinOrLoss)
    RelativeLayout mRlAllPkWinOrLoss;
    private LivingTrtcUserAdapter listAdapter;
    private RoomListInfo.ObjBean mObjBean;
    private String mGroupid;
    private String leftDetailPkId;
    private String rightPKDetailPkId;
    /**
     * True means message 200 may be sent to start entry playback. It is set to false when that
     * message is sent.
     */
    private boolean isGuiZu = true;
    /**
     * Entry animations waiting to be played, in arrival order.
     */
    private List<ChatMesInfo> guiZuList = new ArrayList<>();// 进场动画存储
    private boolean isPKing = false;
    private String pkOtherLiveUserId;
    private String pkOtherLiveRoomNo;
    private String pkOtherLiveUserName;
    private String pkOtherLiveAvatar;
    private boolean pkAnimStart = true;
    /**
     * Counted down once per second by startPkTimeAnim.
     */
    private int pkStartNum = 4;
    private Bitmap myselfHeadBitmap = null;
    private Bitmap otherHeadBitmap = null;
    Bitmap mBitmap;
    /**
     * -1 means no PK time has been received yet.
     */
    private long pkRemainingTime = -1;
    private long punishmentRemainingTime = -1;
    /**
     * Time the last PK status reply was handled, used for the latency correction.
     */
    private long zhiXingTime = 0; // pk状态执行时的时间戳
    private boolean playVideoComplete = false;


    private void requestPkDataHttp(final boolean withStartAnim) {
        // Created on the first call and reused after that, so the withStartAnim seen by the
        // callback is the one from that first call.
        if (pkAudienceGetStatusHttp == null) {
            pkAudienceGetStatusHttp = new PKAudienceGetStatusHttpImpl(new PKAudienceGetStatusCallback() {
                @Override
                public void audienceGetStatusSuccess(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        String status = object.optString("status", "");
                        if ("200".equals(status)) {
                            JSONObject obj = object.optJSONObject("obj");
                            // A missing liveStatus defaults to "0", which falls through to message
                            // 513.
                            String liveStatus = obj.optString("liveStatus", "0");

                            if ("1".equals(liveStatus) || "3".equals(liveStatus)) {
                                zhiXingTime = System.currentTimeMillis();
                                if ("1".equals(liveStatus)) {
                                    long time = obj.optLong("pkRemainingTime", 0);
                                    // The server reports time left as of when it answered, so the
                                    // time spent between sending the request and handling the
                                    // reply is subtracted. Example: 60000 ms reported, reply
                                    // handled 300 ms after the request, giving 59700 ms.
                                    long finalPkRemainingTime = time - (zhiXingTime - requestPkTime);
                                    pkRemainingTime = finalPkRemainingTime;
                                    long punishmentRemainingTime1 = obj.optLong("punishmentRemainingTime", 0);
                                    // In status "1" the punishment time is stored as received,
                                    // without the latency correction applied to the PK time.
                                    punishmentRemainingTime = punishmentRemainingTime1;
                                }

                                if ("3".equals(liveStatus)) {
                                    pkRemainingTime = 0;
                                    long punishmentRemainingTime1 = obj.optLong("punishmentRemainingTime", 0);
                                    // Same latency correction as for status "1", applied to the
                                    // punishment time, because in status "3" only that countdown
                                    // is still running.
                                    long finalPunishmentRemainingTime = punishmentRemainingTime1 - (zhiXingTime - requestPkTime);
                                    punishmentRemainingTime = finalPunishmentRemainingTime;
                                }

                                leftDetailPkId = obj.optString("liveRecId", "");
                                rightPKDetailPkId = obj.optString("rivalLiveRecId", "");
                                pkOtherLiveUserId = obj.optString("userAnchorId", "");
                                pkOtherLiveRoomNo = obj.optString("roomNo", "");
                                pkOtherLiveAvatar = obj.optString("photo", "");
                                pkOtherLiveUserName = obj.optString("nickname", "");
                                try {
                                    // The avatar loads asynchronously, so otherHeadBitmap can
                                    // still be null when the handler messages below are posted.
                                    // showStartPkAnim skips null avatars.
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
                                // If both times are under 2000 ms, no handler message is sent. The
                                // opponent fields and the avatar load above have still been set.
                                if (pkRemainingTime < 2000 && punishmentRemainingTime < 2000) {
                                    return;
                                }


                                // No handler message is posted when the opponent has no avatar
                                // URL, even if time remains.
                                if (!TextUtils.isEmpty(pkOtherLiveAvatar)) {

                                    if (withStartAnim) {
                                        // With the start animation, 3000 ms is taken off the PK
                                        // time before message 502 is posted.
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
        // Taken right before each request, because the reply handler measures the request's
        // latency from this timestamp.
        requestPkTime = System.currentTimeMillis();
        pkAudienceGetStatusHttp.pkAudienceGetStatusHttp(mObjBean.getId(), mObjBean.getUserId());
    }

    private void startPkTimeAnim() {

        // Runs off the main thread and only posts handler messages; it does not touch views.
        new Thread(() -> {
            while (pkAnimStart) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Starting from pkStartNum = 4, the first three ticks (3, 2, 1) post 505. The
                // fourth tick, about 4 s in, reaches 0, clears pkAnimStart and posts 506.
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
            svgaParser = new SVGAParser(AppContext.getContext());
            svgaParser.parse("pkstart.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // The view may already be unbound when parsing finishes, so nothing is shown
                    // then.
                    if (mSvgAllStartPkAnim != null) {
                        mSvgAllStartPkAnim.setVisibility(View.VISIBLE);
                        SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicItem);
                        // 姓名 设置
                        TextPaint textPaint = new TextPaint();
                        // Size is in pixels, not scaled for screen density.
                        textPaint.setTextSize(20);
                        textPaint.setFakeBoldText(true);
                        textPaint.setARGB(0xFF, 0xFF, 0xFF, 0xFF);
                        textPaint.setShadowLayer(0, 0, 0, android.graphics.Color.WHITE);
                        // "nameL"/"nameR" and "img_120"/"img_122" are keys that must match the
                        // layers in pkstart.svga, or the text and images do not appear.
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
                        // Plays once and does not loop.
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
        // Cancels any running PK countdown first, so only one timer ticks at a time.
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
                // millisUntilFinished is boxed to a Long in obj. Ticks come about every 1000 ms.
                message.obj = millisUntilFinished;
                getHandler().sendMessage(message);
            }

            @Override
            public void onFinish() {
                // Posts 508 and then releases the timer reference.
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
        // winState 0 marks this side as the winner; any other value marks the other side.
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
        // The delay matches the 500 ms fade-in, so the 2500 ms fade-out starts when the fade-in
        // ends. The banner hides about 3000 ms after this call.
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
                // When the punishment countdown ends, PK mode is cleared after a short delay.
                stopChengFaCountTimer();
                delayStopPK();
            }
        };
        mPkChengFaTimer.start();
    }

    final void delayStopPK() {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // isPKing is cleared before message 513 is posted, so the handler sees PK as
                // already over.
                isPKing = false;
                getHandler().sendEmptyMessage(513);
            }
        }, 100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudienceimpl != null && mObjBean != null) {
            mAudienceimpl.quitLiveRoom(mObjBean.getRecordId());
        }
        // Leaves both the room's chat group and Constant.BIG_GROUP. Failures are only logged.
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

        // The bitmaps are recycled and set to null so nothing later draws a recycled bitmap.
        if (myselfHeadBitmap != null) {
            myselfHeadBitmap.recycle();
            myselfHeadBitmap = null;
        }

        if (otherHeadBitmap != null) {
            otherHeadBitmap.recycle();
            otherHeadBitmap = null;
        }
        guiZuList.clear();
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }


    public void destroyOther() {
        try {
            // Removes every pending message and runnable, including the delayed fade-out from
            // setWinState and the delayed stop from delayStopPK.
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


    public Audienceimpl mAudienceimpl;
    private ChatManager mChatManager;

    private LiveMsgNewAdapter msgAdapter;


    private TXLivePlayer mLivePlayer;


    private boolean cleanScreen=false;



    private int animLevel = 7;
    private int carLevel = 60;

    private void enterRoomAnim(ChatMesInfo chatMesInfo) {

        try {
            // While the screen is cleaned, entries are dropped, not queued for later.
            if (cleanScreen) {
                return;
            }
            if (chatMesInfo.getUser() == null) {
                return;
            }
        // Branches are checked in priority order and the first match wins, so each message is
        // queued at most once. Entries with an initial SVG URL and guardians start playback right
        // away; level-based entries start it only once playVideoComplete is true.
        if (! TextUtils.isEmpty(chatMesInfo.getUser().getInitialSvgUrl()))//领航员进场动画优先级最高
        {
            guiZuList.add(chatMesInfo);
            // Message 200 is sent only when isGuiZu goes from true to false, so repeated arrivals
            // queue up without starting a second playback.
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

}
