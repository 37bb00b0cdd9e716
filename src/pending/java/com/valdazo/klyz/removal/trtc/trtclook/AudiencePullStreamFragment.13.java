package com.valdazo.klyz.removal.trtc.trtclook;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.gift.dialog.TRTCGiftDialog;
import com.valdazo.klyz.removal.trtc.activity.TRTCAnchorEndActivity;
import com.valdazo.klyz.removal.trtc.bean.ChatMesInfo;
import com.valdazo.klyz.removal.trtc.bean.GloabMsgInfo;
import com.valdazo.klyz.removal.trtc.bean.RoomAdminBean;
import com.valdazo.klyz.removal.trtc.bean.UserInfo;
import com.valdazo.klyz.removal.trtc.callback.AudienceCallback;
import com.valdazo.klyz.removal.trtc.callback.AudienceListHttpCallback;
import com.valdazo.klyz.removal.trtc.callback.RedPacketExistCallback;
import com.valdazo.klyz.removal.trtc.callback.StopLiveHttpCallback;
import com.valdazo.klyz.removal.trtc.chat.ChatManager;
import com.valdazo.klyz.removal.trtc.chat.GlobalGroupChatManager;
import com.valdazo.klyz.removal.trtc.dialog.CommentDailog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonInfoDialog;
import com.valdazo.klyz.removal.trtc.dialog.TRTCLiveMsgDialog;
import com.valdazo.klyz.removal.trtc.emnu.BroadcastMsg;
import com.valdazo.klyz.removal.trtc.impl.StopLiveHttpImpl;
import com.valdazo.klyz.removal.trtc.inner.LiveNewOperationInterface;
import com.valdazo.klyz.removal.trtc.inner.OnDrawerPageChangeListener;
import com.valdazo.klyz.removal.trtc.server.LivingServer;
import com.valdazo.klyz.removal.trtc.shelves.bean.LivingBabyBean;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.video.bean.GoodsList;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.common.utils.DensityUtil;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import java.util.ArrayList;
import java.util.List;

import lib.homhomlib.view2.DivergeView;

/**
 * Audience-side live room fragment. It queues global broadcast banners, shows the goods being
 * explained, and handles leaving a relay room. Many callback methods have empty bodies.
 */
public class AudiencePullStreamFragment extends BaseFragment implements CommentDailog.SendBackListener, TRTCGiftDialog.SendCallBack,
        ChatManager.OnMessageCallback,
        AudienceCallback, AudienceListHttpCallback,
        LivePersonDialog.CallBack, FollowView, OnLoadMoreListener, OnRefreshListener,
        LiveNewOperationInterface, TRTCLiveMsgDialog.OnViewClickListener, GlobalGroupChatManager.OnGlobalMsgCallback, LivePersonInfoDialog.Click, RedPacketExistCallback, OnDrawerPageChangeListener {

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


    private String currentExplainGoodsId;//正在讲解的商品

    private boolean isPKing = false;//是否在PK


    private List<GloabMsgInfo> gunList = new ArrayList<>();
    private boolean  gunDonging = false;



    private RoomListInfo.ObjBean mObjBean;

    //系统公告
    private void setRepeatViewAnmi() {
        try {
            gunDonging = true;
            if(mTvAllSysMsgDynamic_!=null) {

                RelativeLayout.LayoutParams msgLayoutParams = (RelativeLayout.LayoutParams) mTvAllSysMsgDynamic_.getLayoutParams();
                // During PK the banner sits at 70 dp instead of 120 dp.
                if (isPKing){
                    msgLayoutParams.topMargin = LKScreenUtil.dp2px(70);
                }else{
                    msgLayoutParams.topMargin = LKScreenUtil.dp2px(120);
                }
                mTvAllSysMsgDynamic_.setVisibility(View.VISIBLE);
                // Background and text colour are reset on every item because the room-notice
                // branch changes both. Without the reset, later items would keep the notice
                // styling.
                mTvAllSysMsgDynamic_.setBackgroundResource(R.mipmap.bg_gun);
                mTvAllSysMsgDynamic_.setTextColor(Color.parseColor("#FFFFFF"));
                DisplayMetrics wm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(wm);
                if (gunList.size() > 0) {
                    ViewGroup.LayoutParams params = mTvAllSysMsgDynamic_.getLayoutParams();
                    if (BroadcastMsg.GLOBAL_GIFT.getValue().equals(gunList.get(0).getType())) {

                        Drawable nav_up = getResources().getDrawable(R.mipmap.live_tongzhi);
                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                        mTvAllSysMsgDynamic_.setCompoundDrawables(nav_up, null, null, null);  // 显示drawableLeft

                        // A broadcast from the room being watched is drawn directly. One from
                        // another room is not drawn here: its text, with a suffix after four
                        // spaces, goes to the fragment handler as what 111.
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
                            msg.what = 111;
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
                            msg.what = 111;
                            getHandler().sendMessage(msg);

                        }

                    } else if (BroadcastMsg.NOTICE_LIVE_MSG.getValue().equals(gunList.get(0).getType())) {

                        // Room notices use their own background and orange text, and they are laid
                        // out whatever room they came from.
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



                int distance = DensityUtil.dip2px(getContext(), 550);
                TranslateAnimation mAnimation = new TranslateAnimation(distance, -distance, 0, 0);
                mAnimation.setDuration(15000);
                // Each pass spans 1100 dp, from 550 dp right of the view's start to 550 dp left of
                // it. Each pass takes 15000 ms, so a room notice runs once (15 s) and other types
                // run three times (45 s) before the end callback.
                if (BroadcastMsg.NOTICE_LIVE_MSG.getValue().equals(gunList.get(0).getType())) {
                    mAnimation.setRepeatCount(0);
                } else {
                    mAnimation.setRepeatCount(2);
                }
                // RESTART makes every repeat begin again from the right-hand start position.
                mAnimation.setRepeatMode(Animation.RESTART);

                mAnimation.setAnimationListener(new Animation.AnimationListener() {


                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    // Hides the banner and drops the entry just shown. Then it either starts the
                    // next queued entry or clears gunDonging when the queue is empty.
                    @Override
                    public void onAnimationEnd(Animation animation) {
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
                // The live price is shown when it is present. When it is empty the minimum price
                // is shown instead, e.g. an empty live price with minimum price 9.9 shows "¥9.9".
                if (TextUtils.isEmpty(objBean.getMinLivePrice())) {
                    tvAllGoodsLivPrice.setText("¥" + objBean.getMinPrice());//合作商品分销客价格
                } else {
                    tvAllGoodsLivPrice.setText("¥" + objBean.getMinLivePrice());//合作商品分销客价格
                }
            }
        }
    }

    private List<GoodsList.ObjBean> list =  new ArrayList<>();


    //开始退场
    public void relayRoomExit(){
        stopLive(0, relayRecordId,relayId);
        Intent intent = new Intent();
        intent.setClass(getActivity(), TRTCAnchorEndActivity.class);
        intent.putExtra("recordId", relayRecordId);
        intent.putExtra("roomid", relayId);
        // The like count is passed as a string under "zhang".
        intent.putExtra("zhang", String.valueOf(likeNum));
        intent.putExtra("isRelaySuccess", true);
        startActivity(intent);
    }

    /**
     * The end screen is opened from the success, failure and complete callbacks alike, so leaving
     * does not depend on the request succeeding.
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
        mIStopLiveHttp.stopLiveHttp(String.valueOf(state), recordId);
    }

    /**
     * The end screen opens after a 1000 ms delay. The loading dialog is closed first in the same
     * runnable.
     */
    private void startLiveEndActivity(String liveRecordId,String liveRoomId) {

        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getLoading().closeLoading();
                Intent intent = new Intent();
                intent.setClass(getActivity(), TRTCAnchorEndActivity.class);
                intent.putExtra("recordId", liveRecordId);
                intent.putExtra("roomid", liveRoomId);
                intent.putExtra("zhang", String.valueOf(likeNum));
                startActivity(intent);
            }
        }, 1000);
    }

    private int likeNum;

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


    @Override
    public void c2cMessage(ChatMesInfo chatMesInfo) {

    }

    private ArrayList<Bitmap> likemList;
    private String relayId;//转播ID
    private String relayRecordId;//转播记录ID

    /**
     * Supplies bitmaps for the floating-heart view. The state object must be an Integer index into
     * likemList. It returns null while no bitmaps are loaded.
     */
    class Provider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object state) {
            if (likemList == null) {
                return null;
            } else
                return likemList.get((int) state);
        }
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.acitivity_audience_pull_stream;
    }
}
