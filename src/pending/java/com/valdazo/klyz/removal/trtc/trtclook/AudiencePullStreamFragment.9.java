package com.valdazo.klyz.removal.trtc.trtclook;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.gift.dialog.TRTCGiftDialog;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.bean.AudienceListInfo;
import com.valdazo.klyz.removal.trtc.bean.ChatMesInfo;
import com.valdazo.klyz.removal.trtc.bean.UserInfo;
import com.valdazo.klyz.removal.trtc.callback.AudienceCallback;
import com.valdazo.klyz.removal.trtc.callback.AudienceListHttpCallback;
import com.valdazo.klyz.removal.trtc.callback.JinYanOrTiChuOperationHttpCallback;
import com.valdazo.klyz.removal.trtc.callback.RedPacketExistCallback;
import com.valdazo.klyz.removal.trtc.chat.ChatManager;
import com.valdazo.klyz.removal.trtc.chat.GlobalGroupChatManager;
import com.valdazo.klyz.removal.trtc.dialog.CommentDailog;
import com.valdazo.klyz.removal.trtc.dialog.FireShopingDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonInfoDialog;
import com.valdazo.klyz.removal.trtc.dialog.TRTCLiveMsgDialog;
import com.valdazo.klyz.removal.trtc.emnu.MsgType;
import com.valdazo.klyz.removal.trtc.impl.Audienceimpl;
import com.valdazo.klyz.removal.trtc.impl.FollowPresentLive;
import com.valdazo.klyz.removal.trtc.impl.JinYanOrTiChuOperationImpl;
import com.valdazo.klyz.removal.trtc.inner.LiveNewOperationInterface;
import com.valdazo.klyz.removal.trtc.inner.OnDrawerPageChangeListener;
import com.valdazo.klyz.removal.trtc.view.XCDanmuView;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.bean.GoodsList;
import com.valdazo.klyz.removal.video.impl.OperationStateImpl;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the audience-side live room screen. It handles joining the room and global groups,
 * sending chat, danmu and moderation messages, following the anchor, and showing the anchor's
 * goods list.
 */
public class AudiencePullStreamFragment extends BaseFragment implements
        CommentDailog.SendBackListener,
        TRTCGiftDialog.SendCallBack,
        ChatManager.OnMessageCallback, AudienceCallback, AudienceListHttpCallback,
        LivePersonDialog.CallBack, FollowView, OnLoadMoreListener,
        OnRefreshListener, LiveNewOperationInterface, TRTCLiveMsgDialog.OnViewClickListener,
        GlobalGroupChatManager.OnGlobalMsgCallback, LivePersonInfoDialog.Click, RedPacketExistCallback, OnDrawerPageChangeListener {

    @BindView(R.id.xcv_all_danMuView)
    XCDanmuView mXcvAllDanMuView;//弹幕View
    @BindView(R.id.tv_all_guanZhuNum)
    TextView tvAllGuanZhuNum;//点击关注或取消关注，都对主播的关注人数有影响
    @BindView(R.id.tv_all_attention)
    TextView tvAllAttention;//关注
    private int attentionAnchorNum;//关注主播数量
    private RoomListInfo.ObjBean mObjBean;//直播间详情对象
    public Audienceimpl mAudienceimpl;//观众操作
    private CommentDailog mDialog;//底部输入弹框
    private FollowPresentLive followPresent; //关注/取消关注
    private LivePersonInfoDialog mPersonInfoDialog;//主播或观众个人详细信息弹框
    private FireShopingDialog fireShopingDialog1;//主播带货列表弹框
    private boolean msgScore = false;
    private boolean isAttendZhubo = false;
    private int isAttention; //0 未关注 1 已关注
    private String giftName,giftIcon,cartoonUrlSvga,giftID;
    private int sendCount;
    private double basicPrice;
    private boolean isdanmu = false;
    private boolean pkGuanZhuOtherLive = false;
    private TIMConversation mGroupConversation; //主直播间会话conversation
    private ChatManager mChatManager;//聊天管理类
    private TIMConversation mGlobalConversation; //大群【消息通知】
    private GlobalGroupChatManager mGlobalGroupCM;//大群【消息通知】
    private String mGroupid; //当前主播直播间群聊id
    private List<GoodsList.ObjBean> list = new ArrayList<>();
    private boolean joinGroupSuccess = false;//加入直播群组成功

    //获取主播的带货列表
    public void getZhuBoTuiJianGoods() {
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
                        // The list is replaced rather than appended, and a new dialog is built on
                        // every successful load.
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
        boolean result = false;
        try {
            // The list is at the bottom when the last item is visible and its bottom edge fits
            // inside the list height. For example, with 20 items, first visible 12 and last
            // visible 19, child index 7 is checked.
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
        // Removing any queued 333 before posting one collapses repeated refresh requests into a
        // single pending audience-list update.
        getHandler().removeMessages(333);
        getHandler().sendEmptyMessage(333);
    }

    private void userSendEnterMsg() {
        // The flag is cleared before sending, so each successful join announces the entry only
        // once.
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
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
                // The flag and mGroupConversation must both be set before userSendEnterMsg,
                // because sendMsg sends through mGroupConversation. If the join fails, neither is
                // set and no enter message is sent.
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
                mGlobalConversation = TIMManager.getInstance()
                        .getConversation(TIMConversationType.Group, Constant.BIG_GROUP);
                if (mGlobalGroupCM != null) {
                    mGlobalGroupCM.setGroupConversation(mGlobalConversation);
                }
            }
        });

        // This is posted right away and does not wait for either join callback to finish.
        getHandler().sendEmptyMessage(150);
    }

    //主播或观众个人详细信息对话
    private void showPersonInfoDialog(String userID, String nickname, boolean b, boolean isForbidSendMsg, int nmu) {
        // This guard stops a second info dialog from opening over one that is already showing.
        if (mPersonInfoDialog != null && mPersonInfoDialog.isShowing()) {
            return;
        }
        try {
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
        new JinYanOrTiChuOperationImpl(new JinYanOrTiChuOperationHttpCallback() {
            @Override
            public void jinYanOrTiChuOperationHttpSuccess(String info) {
                try {
                    JSONObject jsonObject = new JSONObject(info);
                    int status = jsonObject.optInt("status");
                    String msg = jsonObject.optString("msg");
                    // Only status 200 broadcasts the notice to the room group. Other statuses show
                    // the server msg, while HTTP failures and parse errors are silent.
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

    /**
     * This holds the most recently kicked user. sendMsg reads it only for message type 6, so it
     * must be set before the kick request returns.
     */
    private String tichuUserid;//被踢出用户的id

    @Override
    public void tiChu(AudienceListInfo.ObjBean.ListBean item) {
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
        Map map = new HashMap();
        map.put("firstRelatePerson", UserInfoCache.getUserBean().getId());
        map.put("relatedPerson", mObjBean.getUserId());
        // Cancelling wraps the map with getRequestData, whereas insertFollow receives the raw map.
        if (followPresent != null)
            followPresent.cancelFollow(RequestUtil.getRequestData(map, Constant.default_page));
    }

    /**点击关注/取消关注，都对主播的关注人数有影响*/
    @Override
    public void guanZhu(boolean guanZhu) {
        if (mPersonInfoDialog != null)
            mPersonInfoDialog.dialogDismiss();
        // While pkGuanZhuOtherLive is set, the follow is for the other room. Only a follow posts
        // 516, an unfollow is ignored, and this anchor's button and count are left unchanged.
        if (pkGuanZhuOtherLive) {
            if (guanZhu)
                getHandler().sendEmptyMessage(516);
            return;
        }
        isAttendZhubo = true;
        if (isAttendZhubo) {
            if (guanZhu) {
                // isAttention is also passed as the cmd of the follow notice, so that notice
                // carries 1.
                isAttention = 1;//1 已关注
                if (tvAllAttention != null)
                    tvAllAttention.setVisibility(View.GONE);
                // The follow notice goes out only when isdanmu was set beforehand. It is cleared
                // first, so one follow produces at most one notice.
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
                // The count never drops below 0. This handler only decrements it and never
                // increments it.
                if (attentionAnchorNum >= 1) {
                    attentionAnchorNum = attentionAnchorNum - 1;
                    if (tvAllGuanZhuNum != null)
                        tvAllGuanZhuNum.setText(attentionAnchorNum + "关注");
                }
            }
        }
        isAttendZhubo = false;
    }

    /*************************************************************************
     *   输入界面及其他界面回调
     *************************************************************************/

    @Override
    public void callta(UserInfo info) {
        // showInputMsgDialog must leave mDialog non-null before the mention text is set.
        showInputMsgDialog();
        mDialog.setEditContent("@" + info.getNickname());
    }

    //对输入框文本进行关键词替换后发送
    private void fileTextStr(int liveMsgType, String inputText, boolean danMuOpen) {
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .keyWordReplace(RequestUtil.getHeaders(), inputText);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String obj) {
                try {
                    JSONObject jsonObject = new JSONObject(obj);
                    // The status is read with getString, so a missing status throws and nothing is
                    // sent. A status other than "200" sends the original text straight to sendMsg
                    // and skips sendDanMu, even when danMuOpen is true.
                    if ("200".equals(jsonObject.getString("status"))) {
                        if (danMuOpen) sendDanMu(jsonObject.getString("obj"), danMuOpen);//弹幕
                        else sendMsg(liveMsgType, jsonObject.optString("obj"), danMuOpen, 0, true);//文本
                    } else sendMsg(liveMsgType, inputText, danMuOpen, 0, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // If the keyword request fails, nothing is sent.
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
        // Each message carries the room group id, the type, the cmd, the local send time and the
        // current user.
        final ChatMesInfo info = new ChatMesInfo();
        info.setContent(inputText);
        info.setGroupID(mGroupid);
        info.setLiveMsgType(liveMsgType);
        info.setCmd(isdanmu2);
        info.setTimestamp(System.currentTimeMillis());
        // Types 6 and 8 carry extra data taken from fields. For a gift, giftID, giftIcon,
        // giftName, cartoonUrlSvga, basicPrice and sendCount must be set before sendMsg is called.
        if (liveMsgType == 6) {//踢出直播间
            info.setRivalOperationUserId(tichuUserid);
        } else if (liveMsgType == 8) {//赠送礼物
            info.setGiftID(giftID);
            info.setGiftIcon(giftIcon);
            info.setGiftName(giftName);
            info.setCartoonUrlSvga(cartoonUrlSvga);
            // The price goes out as text built by concatenation, so 5.0 becomes "5.0".
            info.setBasicPrice("" + basicPrice);
            info.setSendCount(sendCount);
        }
        info.setUser(getUserBean());
        // This needs a non-null mChatManager. Before the room join succeeds, mGroupConversation is
        // still null.
        mChatManager.sendGroupMessage(mGroupConversation, mChatManager.buildLiveMessage(info), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                Log.e("sendGroupMessage", ("------------onSuccess") );
                // A successful danmu send appears only in the danmu view. Every other message goes
                // to the chat list, which then scrolls down.
                if (danMuOpen) {
                    mXcvAllDanMuView.initDanmuItemViews("", info.getUser().getAvatarUrlString(), UserInfoCache.getUserBean().getNickname(),
                            "" + UserInfoCache.getUserBean().getSex(), inputText);
                } else {
                    // A successful type 7 send clears msgScore before the message is shown.
                    if (liveMsgType == 7) {
                        msgScore = false;
                    }
                    showMessage(info);
                    scoreBottom();
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Only error 10017 gets a toast, and only when isShowToast is true. Moderation
                // notices pass false, so they never show this toast.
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
                    // Any status other than "200" shows the server msg and sends nothing to the
                    // group.
                    switch (status) {
                        case "200":
                            //触发发弹幕任务
                            new OperationStateImpl().postVideo(OperationStateImpl.CODE_DAY_123);

                            // cmd is 1 for danmu messages; the other sendMsg calls shown pass 0 or
                            // isAttention.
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
}
