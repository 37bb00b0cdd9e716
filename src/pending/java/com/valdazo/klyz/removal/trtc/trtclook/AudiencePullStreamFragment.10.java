package com.valdazo.klyz.removal.trtc.trtclook;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.belnoto.common.cache.UserInfoCache;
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
import com.valdazo.klyz.removal.trtc.emnu.MsgType;
import com.valdazo.klyz.removal.trtc.inner.LiveNewOperationInterface;
import com.valdazo.klyz.removal.trtc.inner.OnDrawerPageChangeListener;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class AudiencePullStreamFragment extends BaseFragment implements CommentDailog.SendBackListener, TRTCGiftDialog.SendCallBack,
        ChatManager.OnMessageCallback,AudienceCallback,AudienceListHttpCallback,
        LivePersonDialog.CallBack, FollowView, OnLoadMoreListener,
        OnRefreshListener,LiveNewOperationInterface,
        TRTCLiveMsgDialog.OnViewClickListener, GlobalGroupChatManager.OnGlobalMsgCallback,
        LivePersonInfoDialog.Click,RedPacketExistCallback,OnDrawerPageChangeListener
{

    private String currentGiftId;

    private LivePersonInfoDialog mPersonInfoDialog;

    //展示礼物信息
    @BindView(R.id.iv_all_giftPic)
    ImageView mIvAllGiftPic;
    @BindView(R.id.tv_all_giftNum)
    TextView mTvAllGiftNum;
    @BindView(R.id.tv_all_giftDesc)
    TextView mTvAllGiftDesc;
    @BindView(R.id.tv_all_giverName)
    TextView mTvAllGiverName;
    @BindView(R.id.civ_all_giverHead)
    CircleImageView mCivAllGiverHead;
    @BindView(R.id.rl_all_giftAll)
    RelativeLayout mRlAllGiftAll;

    //动画View
    @BindView(R.id.donghua)
    SVGAImageView mDonghua;
    @BindView(R.id.svg_all_vipUserEnter)
    SVGAImageView mSvgAllVipUserEnter;
    @BindView(R.id.svg_all_startPkAnim)
    SVGAImageView mSvgAllStartPkAnim;

    //关注
    @BindView(R.id.tv_all_attention)
    TextView tvAllAttention;

    private int flowerCount = 1;
    private String fauserId = "";
    ArrayList<ChatMesInfo> msgList = new ArrayList<>();

    private int upgradeLevel;
    private int superManager;
    private int roomAdmin;
    private TextView tvAllEnterRoom;
    private int tfOpeanGroup;
    private int isAttention;
    private boolean cleanScreen=false;

    private  List<ChatMesInfo> mGiftList=new ArrayList<>();
    private boolean isAttendZhubo=false,isoneguan=false,isClose=true;//判断是否关注主播,是否一直关注
    private boolean isPkAnimEnd=false;
    private boolean autoAttend=false;

    //userId、isAttention、isRoomAdmin、isSuperRoomAdmin、AudienceLevel、sex
    private ChatMesInfo.UserBean getUserBean(){
        ChatMesInfo.UserBean  userObj=new ChatMesInfo.UserBean();
        userObj.setNickname(UserInfoCache.getUserBean().getNickname());
        userObj.setAvatarUrlString(UserInfoCache.getUserBean().getPhoto());
        userObj.setUserId(UserInfoCache.getUserBean().getId());
        userObj.setSex(TextUtils.isEmpty(UserInfoCache.getUserBean().getSex()+"") ||"0".equals(UserInfoCache.getUserBean().getSex()) ? 0:1);
        // This fragment always reports the sender as a non-anchor.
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
       // The info dialog is dismissed first, whatever the follow result.
       if(mPersonInfoDialog!=null){
           mPersonInfoDialog.dialogDismiss();
       }

        if(bean!=null&&"200".equals(bean.getStatus())){
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_gma_already_gz));
            initOtherData();
            if(tvAllAttention!=null){
                tvAllAttention.setText("已关注");
                tvAllAttention.setVisibility(View.GONE);
            }
            // isAttention must be 1 before sendMsg so the focus message carries the new follow
            // state.
            isAttention=1;
            sendMsg(MsgType.ENUM_FOCUS_HOST.getValue(),UserInfoCache.getUserBean().getNickname()
                    +AppContext.getContext().getString(R.string.str_nla_gz_zb),false,isAttention, false);
        }else{
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_gz_fail));
        }
         // Cleared on both success and failure so another follow request can start.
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
            // A missing field yields -1. Anything other than 1 is treated as not following.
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
                    // With autoAttend set, a "not following" answer immediately issues a follow
                    // request.
                    if(autoAttend){
                        followAnchor();
                    }
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        // Also reached after a JSON parse error, so the pending flag never stays set.
        isAttendZhubo=false;
    }

/*
* 取消关注的回调
* */
    @Override
    public void cancelFollow(StatusBean bean) {
        if(mPersonInfoDialog!=null){
            mPersonInfoDialog.dialogDismiss();
        }
        if(bean!=null&&"200".equals(bean.getStatus())){
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_gz_cancel));
            // The follow state is reset only on status "200". A failed cancel keeps the previous
            // value.
            isAttention=0;
            if(tvAllAttention!=null){
                tvAllAttention.setText(AppContext.getContext().getString(R.string.str_gma_gz));
            }
        }else{
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_cancel_fail));
        }
    }

    private boolean isSendOtherGift=false;
    private String lastGiftName="";

    /*
    * 滚动到最底部
    * */
    private void scoreBottom(){
        // The 100 ms delay lets newly added rows settle before message 70 is sent to the handler.
        getHandler().postDelayed(()-> getHandler().sendEmptyMessage(70),100);
    }

    //进入房间动画
    private void setEnterSpeed(){

        // Larger chat backlogs get shorter delays before the enter banner is refreshed. For
        // example, 120 messages wait 800 ms, 40 wait 1300 ms, and 5 or fewer wait 1900 ms.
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
        // The enter-room banner is shown only while the message list holds at least one entry.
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



    private boolean isGuiZu = true;
    private List<ChatMesInfo> guiZuList=new ArrayList<>();

    /*
    * 设置礼物贵族动画事件监听
    * */
    private void setdonghuaonclick() {
        try {
            if(mDonghua!=null){
                // mGiftList is a queue whose head is the gift on screen. When its one-loop
                // animation finishes, the head is removed and the next gift starts. isClose is set
                // back to true only when the queue is empty.
                mDonghua.setCallback(new SVGACallback() {
                    @Override
                    public void onFinished() {
                        if(mRlAllGiftAll!=null){
                            mRlAllGiftAll.setVisibility(View.GONE);
                        }
                        //清空ui
                        if(mDonghua!=null){
                            // Passing true clears the last frame so it does not linger under the
                            // next gift.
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

                            // Sets the end flag before message 200 so the handler sees the PK
                            // animation as done.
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

                          // In clean-screen mode nothing is scheduled and isGuiZu stays as it was.
                          // Otherwise a waiting noble entry triggers message 200, and an empty
                          // list frees the slot.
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
                                // A single loop guarantees onFinished fires once per gift, and
                                // that one firing advances the queue.
                                mDonghua.setLoops(1);
                                mDonghua.startAnimation();
                            }


                        }

                        @Override
                        public void onError() {
                               // On parse failure only isClose is set. No animation runs, so the
                               // finish callback does not fire for this gift.
                               isClose=true;
                        }
                    });
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        } else {
            // A non-flower gift without an SVGA URL sets isClose at once. Flowers are advanced by
            // the 2 s timer instead.
            if (!"鲜花".equals(info.getGiftName())) {
               isClose=true;
            }
        }


        try{
            getHandler().sendEmptyMessage(87);
            // The banner is hidden after 8 s only if currentGiftId still matches this gift. If a
            // later gift has changed currentGiftId, this timer leaves the banner alone.
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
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

                // Nicknames longer than 4 characters use size 13; shorter or empty ones use size
                // 10.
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

            // Combo counter for consecutive flowers from the same sender (fauserId). A sender's
            // first flower after another gift shows x2 if that gift was also a flower, else x1.
            // Later flowers add getSendCount(). For example, after a rose, flowers of count 3 then
            // 2 show x1, then x3. Any other gift or sender resets the count to 1 and becomes the
            // new reference.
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

            if ("鲜花".equals(info.getGiftName())) {
                // Flowers have no SVGA callback to advance the queue. A background thread waits 2
                // s, then posts to the handler so the banner and the mGiftList removal happen on
                // the handler's thread.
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
                                    // Assumes the flower being shown is still the queue head.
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





}
