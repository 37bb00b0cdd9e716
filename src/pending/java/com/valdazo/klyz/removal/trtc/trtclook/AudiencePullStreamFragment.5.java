package com.valdazo.klyz.removal.trtc.trtclook;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.gift.bean.GiftListInfo;
import com.valdazo.klyz.removal.gift.dialog.TRTCGiftDialog;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.adapter.LiveMsgNewAdapter;
import com.valdazo.klyz.removal.trtc.bean.ChatMesInfo;
import com.valdazo.klyz.removal.trtc.callback.AudienceCallback;
import com.valdazo.klyz.removal.trtc.callback.AudienceListHttpCallback;
import com.valdazo.klyz.removal.trtc.callback.RedPacketExistCallback;
import com.valdazo.klyz.removal.trtc.callback.RewardGiftCallback;
import com.valdazo.klyz.removal.trtc.chat.ChatManager;
import com.valdazo.klyz.removal.trtc.chat.GlobalGroupChatManager;
import com.valdazo.klyz.removal.trtc.dialog.CommentDailog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonInfoDialog;
import com.valdazo.klyz.removal.trtc.dialog.TRTCLiveMsgDialog;
import com.valdazo.klyz.removal.trtc.emnu.MsgType;
import com.valdazo.klyz.removal.trtc.impl.RewardGiftImpl;
import com.valdazo.klyz.removal.trtc.inner.LiveNewOperationInterface;
import com.valdazo.klyz.removal.trtc.inner.OnDrawerPageChangeListener;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.valdazo.klyz.ui.product.bean.yuncang.JumpOrderConfirmBean;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import lib.homhomlib.view2.DivergeView;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONObject;

public class AudiencePullStreamFragment extends BaseFragment implements CommentDailog.SendBackListener, TRTCGiftDialog.SendCallBack, ChatManager.OnMessageCallback, AudienceCallback, AudienceListHttpCallback, LivePersonDialog.CallBack, FollowView, OnLoadMoreListener, OnRefreshListener, LiveNewOperationInterface, TRTCLiveMsgDialog.OnViewClickListener, GlobalGroupChatManager.OnGlobalMsgCallback, LivePersonInfoDialog.Click, RedPacketExistCallback, OnDrawerPageChangeListener {
    @BindView(R.id.dv_all_like)
    DivergeView mDvAllLike;
    private ArrayList<Bitmap> likemList;

    private RoomListInfo.ObjBean mObjBean;
    private String mGroupid;
    private String cartoonUrlSvga;

    private TRTCGiftDialog giftDialog;

    private double basicPrice;
    private String giftID;
    private String giftIcon;
    private String giftName;
    private int giftType;
    private int sendCount;

    private String gifprice;

    private CommentDailog mDialog;

    ArrayList<ChatMesInfo> msgList = new ArrayList<>();
    ArrayList<ChatMesInfo> otherList = new ArrayList<>();

    private String danMuMoney = "10.00";

    private boolean msgScore = false;
    private LiveMsgNewAdapter msgAdapter;
    private int countMsg = 0;
    private boolean isBootom = true;

    private String relayUserId;//中继源用户用户ID

    private boolean isRelaySuccess = false;//直播间为中继，提前进入，中继是否成功
    private boolean isRelayEnter = false;//是否为中继员工进入直播间

    // 点赞动画的图片来源，按下标取 likemList 中的图
    class Provider implements DivergeView.DivergeViewProvider {


        @Override
        public Bitmap getBitmap(Object item) {
            // Returns null until addLike has built the list. The item must be an Integer index
            // into it.
            if(likemList==null){
                return null;
            }else {
                return likemList.get((Integer) item);
            }
        }
    }


    /**
     * The rebroadcast anchor ID is filled only when the viewer entered through a relay or the
     * relay succeeded. Otherwise it is an empty string. Requires mObjBean to be set.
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
            // The dialog instance is reused. If it is still attached, it is removed first so
            // show() does not add the same fragment twice.
            if (mDialog == null) {
                mDialog = new CommentDailog(getActivity(), this);
            }
            if (mDialog.isAdded()) {
                getChildFragmentManager().beginTransaction().remove(mDialog).commit();
            }

            if (mDialog != null) {
                mDialog.setHuodouNumStr(danMuMoney);
                mDialog.show(getChildFragmentManager(), "dialog");
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void sendBack(String text, boolean isCareLive) {
        fileTextStr(MsgType.ENUM_SEND_NORMAL_MSG.getValue(), text, isCareLive);
    }

    /**
     * Returns whole seconds since startDate, truncated toward zero: 90,500 ms gives 90. A future
     * startDate gives a negative value.
     */
    public int calLastedTime(Date startDate) {
        Date currentDate = new Date();
        long diff = currentDate.getTime() - startDate.getTime();
        long seconds = diff / 1000;
        return (int) seconds;
    }

    /**
     * Loads seven heart bitmaps, so the valid like items are the indices 0 to 6. A missing or
     * non-bitmap drawable ends the load through the catch, leaving the list partly filled.
     */
    private void addLike(){
        try {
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
                // Runs after layout so the measured width is known. The end point is the top
                // centre, and a width of 1080 gives (540, 0) through integer division.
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
        if(bean==null){
            return;
        }
        sendCount = number;
        giftID = bean.getId();
        // Unit price is the base price times the damage factor: "5" and "0.8" give 4.0.
        basicPrice =Double.valueOf(bean.getBasicPrice())*Double.valueOf(bean.getDamage());
        giftIcon = bean.getIconUrl();
        giftName = bean.getName();
        cartoonUrlSvga = bean.getCartoonUrlSvga();
        giftType = bean.getGiftType();

        // gifprice keeps the same product as text, e.g. "4.0". It is left unchanged when the base
        // price is null or either field is not a number.
        try {
            if(bean.getBasicPrice()!=null)
              gifprice=""+Double.parseDouble(bean.getBasicPrice())*Double.parseDouble(bean.getDamage());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The type selects the send path. "-1" creates a paid order over HTTP, "1" sends from the
        // knapsack through RewardGiftImpl, and "0" does nothing.
        if("-1".equals(type)){
            Map<String, Object> map = new HashMap<>();
            map.put("giftId",bean.getId());
            map.put("giftNum",number);
            map.put("receiverUserid",mObjBean.getUserId());
            map.put("resourceId",mObjBean.getRoomNo());
            // The order price is the count times the total: 3 × 4.0 gives 12.0.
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
                        // Status is compared as the string "200". Any other value shows the
                        // server's msg text instead of updating the dialog and the chat.
                        if ("200".equals(data)) {
                            giftDialog.shuxin();
                            giftDialog.sendGiftResult();
                            // On the paid path the chat notice is prefixed with the sender's
                            // nickname. On the knapsack path it is not.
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
                rewardGift.rewardGift("1",bean.getId(),number+"",bean.getKnapsackGoodId(),mObjBean.getRecordId(),mObjBean.getUserId(),mObjBean.getRoomNo(),"4",mObjBean.getId(),"1",number*total+"");
            }

        }
    }

    // 接收消息
    @Override
    public void groupMessage(ChatMesInfo chatInfo) {
        try {
            // Messages without a group ID are ignored, and only messages for the current room's
            // group are shown.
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
            // The message list is capped at 200. At the cap, if the view is at the bottom, the 10
            // oldest entries are dropped before the new one is appended, so 200 becomes 191. If
            // the view is scrolled up, the new entry goes to otherList when msgScore is set and is
            // dropped otherwise.
            if (msgList.size() >= 200) {//超过最大值

                if (isBootom) {//在底部
                    msgList.subList(0, 10).clear();
                    msgList.add(entity);
                } else {//不在底部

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

            // The adapter may not exist yet. The list is still updated, so entries added before it
            // exists are kept.
            if(msgAdapter!=null)
                msgAdapter.notifyDataSetChanged();
            scoreBottom();

        } catch (Exception e){
            e.printStackTrace();
        }

    }

}
