/*
 * Shows one group's details and lets the signed-in user act on the group according to their member
 * role. getDetail fetches the group record, and setInfoData copies it into fields and views; the
 * role code it stores decides which panels show and which click actions go ahead. onViewClicked
 * sends each tap to a confirm dialog, another screen (many started for a result), or a backend
 * request. Results come back through onActivityResult, the dialog callbacks and EventBus events,
 * and many of them call getDetail again to refresh the screen. Mute and host-mode changes are
 * applied both to the IM SDK group and to the backend, and the shared groupmode field tracks the
 * current mode.
 */
package com.valdazo.klyz.removal.im.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.AddMemberAdapter;
import com.valdazo.klyz.removal.im.dialog.ChooseImageDialog;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.FrendUserinfo;
import com.valdazo.klyz.removal.im.mode.GroupDetail;
import com.valdazo.klyz.removal.im.mode.GroupMemberInfo;
import com.valdazo.klyz.removal.im.mode.SysDict;
import com.valdazo.klyz.removal.im.util.PhotoUtils;
import com.valdazo.klyz.removal.im.view.AddFriendDialog;
import com.valdazo.klyz.removal.im.view.CommonTipsDialog;
import com.valdazo.klyz.removal.im.view.GroupMoneyDialog;
import com.valdazo.klyz.removal.im.view.GroupNameDialog;
import com.valdazo.klyz.removal.im.view.GroupPasswordDialog;
import com.valdazo.klyz.removal.im.view.HeadDialog;
import com.valdazo.klyz.removal.im.view.JoinGroupDialog;
import com.valdazo.klyz.removal.im.view.SureDialog;
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack;
import com.valdazo.klyz.removal.trtc.activity.EduVideoActivity;
import com.valdazo.klyz.removal.trtc.module.VideoIntentBean;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.PhotoUploadUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.util.StringUtils;
import com.valdazo.klyz.ui.mine.dialog.ImGroupNameDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.uikit.MessageEvent;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.tencent.qcloud.uikit.greendao.SessionInfo;
import com.tencent.qcloud.uikit.greendao.SessionInfoDaoUtil;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * 群管理
 */
public class GroupDetailActivity extends BaseActivity implements GroupNameDialog.OnClickListener, GroupMoneyDialog.OnClickListener,
        GroupPasswordDialog.OnClickListener, JoinGroupDialog.OnPayClickListener, CommonTipsDialog.OnClickListener {

    /**
     * The views below are injected by ButterKnife.bind in initView, so they are null until that
     * call has run.
     */
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.iv_disturb)
    ImageView iv_disturb;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.iv_huodou)
    ImageView iv_huodou;
    @BindView(R.id.tv_group_name)
    TextView tv_group_name;
    @BindView(R.id.text_no)
    TextView text_no;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.ll_manage)
    LinearLayout ll_manage;
    @BindView(R.id.ll_notice)
    LinearLayout ll_notice;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_menber)
    TextView tv_menber;
    @BindView(R.id.tv_manger)
    TextView tv_manger;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_enter)
    LinearLayout ll_enter;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.rel_video)
    CardView rel_video;
    @BindView(R.id.tv_vcr)
    TextView tv_vcr;
    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.tv_clear)
    LinearLayout tv_clear;
    @BindView(R.id.tv_jinyan)
    TextView tv_jinyan;
    @BindView(R.id.tv_zhuchiren)
    TextView tv_zhuchiren;
    @BindView(R.id.ll_host)
    LinearLayout ll_host;
    @BindView(R.id.tv_click_tips)
    TextView tv_click_tips;
    @BindView(R.id.iv_jinyan)
    ImageView iv_jinyan;
    @BindView(R.id.iv_zhuchiren)
    ImageView iv_zhuchiren;
    @BindView(R.id.lin_admin)
    LinearLayout lin_admin;
    @BindView(R.id.lin_cy)
    LinearLayout lin_cy;
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.lidou_im_jubao)
    TextView liDouImJuBao;
    @BindView(R.id.rel_comment)
    RelativeLayout rel_comment;
    @BindView(R.id.iv_dui)
    ImageView iv_dui;

    /**
     * Group id read from the launching intent. It is sent with every backend request and IM SDK
     * call here.
     */
    private String groupId;
    /**
     * Display name from the last detail fetch. onTextClick can also replace it locally; that path
     * sends nothing to the server.
     */
    private String groupName;
    /**
     * New name typed in the ImGroupNameDialog callback. Only updateGroup(10) reads it, to send it
     * and to update the title and the local session record.
     */
    private String groupname;
    private String groupNo;
    /**
     * Group photo URL. It comes from the detail fetch and is replaced by the uploaded path in
     * upLoadPic. updateGroup sends it as "photo" only when what is 1, and writes it into the
     * session record on a rename.
     */
    private String imagePath;
    /**
     * Charge amount from the detail fetch or from onMoneyClick. A value above zero shows the
     * amount plus the unit text; zero or less shows the free label.
     */
    private int money;
    private long memberNum;
    private int isCharge;   //是否是充值群
    private int isClan;  //是否是族群
    private int isPass = 0;     //入群是否需要验证
    /**
     * Group notice text. It comes from the detail fetch or from event 1218, is shown in tv_notice
     * when non-empty, and is passed to EditNoticeActivity.
     */
    private String content;
    private String nickname;
    /**
     * Group type as a string, sent as "type" in every updateGroup call. A result for request code
     * 4 can replace it.
     */
    private String typeId;
    /**
     * Video URL. When it is non-empty, setInfoData extracts a frame from it on a background
     * thread, and iv_video taps either edit it or play it.
     */
    private String mPath;
    private String labelIds;
    /**
     * Member role code from the server. The code treats 0 as a plain member, lets 1, 2 and 3
     * manage media, mute and host mode, and lets only 3 dissolve the group and open the management
     * screen. ll_enter rejects -1.
     */
    private int role;
    private int maxMember;
    private int updataType;
    /**
     * Besides the two modes noted here, the code sets 3 after muting is lifted or host mode is
     * turned off. The mute button reads 1 and 3, and the host button reads 2.
     */
    private int groupmode;//群禁言模式 1：全群禁言 2：主持人模式
    /**
     * Preview subset of members for the grid, trimmed to a per-role cap in setInfoData. It is
     * cleared and refilled on each refresh.
     */
    private List<GroupDetail.ObjBean.GroupMemberVosBean> memberList = new ArrayList<>();
    /**
     * Request codes for the avatar flow. Gallery or camera results lead to a crop request, and the
     * crop result leads to the upload in onActivityResult.
     */
    public static final int PHOTO_REQUEST_CODE = 5001;
    public static final int CAMERA_REQUEST_CODE = 5000;
    public static final int CROP_PIC_REQUEST_CODE = 5003;
    /**
     * Created in initView with this activity. Both buttons in the photo chooser use it to request
     * runtime permissions.
     */
    private RxPermissions mPermissions;
    /**
     * Kept as a field so the HeadDialog callbacks can dismiss the dialog before they open the
     * add-friend dialog or a chat.
     */
    private HeadDialog mDialog;
    private AddMemberAdapter adapter;
    /**
     * Option value taken from a result for request code 6; no request in the shown code sends it.
     */
    private String addOption = "2";
    /**
     * Member count from the detail fetch, passed as "groupNum" to each GroupMemberActivity launch.
     */
    private int groupNum;
    /**
     * Chooses which field onTextClick fills. 1 renames the group locally, and 2 sets the nickname.
     * ll_nickname sets it to 2 before opening GroupNameDialog.
     */
    private int type = 1;
    /**
     * Capacity tier from the server. setInfoData shows 0 as /500, 1 as /1000 and 2 as /10000 in
     * the member count.
     */
    private int groupMod = 0;//群类型
    /**
     * Administrator counts copied from the detail fetch; the shown code only stores them.
     */
    private int currentA;
    private int currentB;
    /**
     * Passed with hasSupported to GroupCommentActivity. Returning from that screen refreshes both
     * through getDetail.
     */
    private int praisePoints;//点赞数
    private int hasSupported;
    private int totalA;
    private int totalB;

    /**
     * Set to 1 by a local rename and to 2 by an avatar tap.
     */
    private int which = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected void initView() {
        // Binding has to come first, because the lines that follow use the injected views.
        ButterKnife.bind(this);
        mPermissions = new RxPermissions(this);
        iv_left.setVisibility(View.VISIBLE);
        // The id must be read before getDetail, which sends it as the query key.
        groupId = getIntent().getStringExtra("groupId");
        // The grid sits inside a scrolling parent. Turning nested scrolling off lets the parent
        // handle the gesture.
        recyclerView.setNestedScrollingEnabled(false);//  避免滑动冲突
        // Five member cells per row. A role-0 member sees at most 10 cells, which fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        findViewById(R.id.tv_notice_list).setOnClickListener(v -> startActivity(new Intent(this, GroupNoticeActivity.class)));
        // Loads the group as soon as the views are ready; setInfoData fills them when the response
        // arrives.
        getDetail();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 获取详情
    private void getDetail() {
        // GET request with the shared auth headers and the group id. The response body arrives as
        // a raw JSON string.
        Observable<String> detailObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .queryGroupNewMessage(RequestUtil.getHeaders(), groupId);
        HttpManager.get().subscriber(detailObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                // If the body is empty Gson yields null. The status read below then throws inside
                // the try, and the screen keeps its last state.
                GroupDetail groupDetail = new Gson().fromJson(response, GroupDetail.class);
                try {
                    // Only status 200 updates the screen. Any other status shows the server
                    // message, and all fields keep their earlier values.
                    if (groupDetail.getStatus() == 200) {
                        setInfoData(groupDetail.getObj());
                    } else {
                        ToastUtils.showErrorCode(groupDetail.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // A transport failure shows the message and leaves the screen unchanged.
                ToastUtils.showShort(message);
            }
        });
    }

    // 申请入群
    private void joinGroup(String userId, String statue) {
        // Builds the join request with a fixed isPass of 0, an empty password and isCharge of 0.
        // Only the user and the statue value vary. Callers pass "1" for a friend chosen through
        // the add-member flow (request code 1) and "0" from onPayClick for the current user.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("groupId", groupId);
        map.put("isPass", "0");
        map.put("password", "");
        map.put("isCharge", "0");
        map.put("statue", statue);
        Log.e("xx", FireGsonUtil.mapToJson(map));
        // The body is JSON from the same map logged just above, sent with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<String> Observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .applyNewGroup(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(Observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when status or msg is missing. The catch
                    // below absorbs that, so no toast appears.
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("msg");
                    switch (status) {
                        case "200":
                            ToastUtils.showErrorCode(msg);
                            // On success the details are fetched again, so the member grid and
                            // count include the new member.
                            getDetail();
                            break;
                        default:
                            ToastUtils.showErrorCode(msg);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    // 修改群资料
    private void updateGroup(int what) {
        // Every update sends id, type, userId and groupJoinOption. what selects one extra key: 1
        // adds the photo URL, and 10 adds the new name. Example: a rename to "A" sends id, type,
        // userId, groupJoinOption and name "A".
        Map<String, Object> map = new HashMap<>();
        map.put("id", groupId);
        map.put("type", typeId);
        map.put("userId", UserInfoCache.getUserBean().getId());
        if (what == 1) { //更换群头像
            map.put("photo", imagePath);
        }
        if (what == 10) { //修改群名称
            map.put("name", groupname);
        }

        // groupJoinOption comes from the last setInfoData, so it is zero until the detail fetch
        // has finished.
        map.put("groupJoinOption", groupJoinOption);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<String> Observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .updateNewGroup(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(Observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    // For a rename the title and local session record are updated before the body
                    // is parsed, and this does not depend on the response status.
                    if (what == 10) {
                        tv_name.setText(groupname);
                        SessionInfo sessionInfo = new SessionInfo();
                        sessionInfo.setFromUser(groupname);
                        // Long.parseLong throws NumberFormatException for a non-numeric group id,
                        // and the JSONException catch below does not cover that.
                        sessionInfo.setId(Long.parseLong(groupId));
                        sessionInfo.setMsg("群名称修改");
                        sessionInfo.setNickName(groupname);
                        sessionInfo.setPeer(groupId);
                        sessionInfo.setPhoto(imagePath);
                        // Writes a SessionInfo keyed by the group id, so the conversation list
                        // shows the new name together with the current photo.
                        SessionInfoDaoUtil.getInstance(TUIKit.getAppContext()).updateSessionInfo(sessionInfo);
                    }
                    JSONObject jsonObject = new JSONObject(response);
                    String msg = jsonObject.getString("msg");
                    // The server message is shown as returned, whatever its status.
                    ToastUtils.showErrorCode(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    // 解散群组
    private void dissolutionGroup() {
        // Asks the backend to dissolve the group on behalf of the current user; this is reached
        // only from onSureClick with role 3.
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userId", UserInfoCache.getUserBean().getId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<String> Observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .dissolutionGroup(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(Observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString returns an empty string for missing keys. A missing status is
                    // therefore treated as failure instead of throwing.
                    String status = jsonObject.optString("status");
                    String msg = jsonObject.optString("msg");
                    // On success the local data for the group is removed in order: the stored
                    // session row, then the IM SDK conversation. Event 1988 is then posted and the
                    // screen closes.
                    if ("200".equals(status)) {
                        //删除Sessioninfo数据
                        List<SessionInfo> list = SessionInfoDaoUtil.getInstance(GroupDetailActivity.this).querySessionInfo(groupId);
                        if (list != null && list.size() > 0) {
                            SessionInfoDaoUtil.getInstance(GroupDetailActivity.this).deleteSessionInfo(list.get(0));
                        }
                        TIMManager.getInstance().deleteConversation(TIMConversationType.Group, groupId);
                        EventBus.getDefault().post(new MessageEvent(1988));
                        finish();
                    }
                    // The message is toasted in every case, including after finish() on success.
                    ToastUtils.showErrorCode(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    // 退出群
    private void outGroupMember() {
        // Leave request. The current user appears both as the actor and as the member removed,
        // with type "1". Success runs the same local cleanup as dissolutionGroup.
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("outUserId", UserInfoCache.getUserBean().getId());
        map.put("type", "1");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<String> Observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .outGroupMember(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(Observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    String msg = jsonObject.optString("msg");
                    if ("200".equals(status)) {
                        //删除Sessioninfo数据
                        List<SessionInfo> list = SessionInfoDaoUtil.getInstance(GroupDetailActivity.this).querySessionInfo(groupId);
                        if (list != null && list.size() > 0) {
                            SessionInfoDaoUtil.getInstance(GroupDetailActivity.this).deleteSessionInfo(list.get(0));
                        }
                        // Removes the group conversation from the IM SDK, and event 1988 follows
                        // so that other screens can react.
                        TIMManager.getInstance().deleteConversation(TIMConversationType.Group, groupId);
                        EventBus.getDefault().post(new MessageEvent(1988));
                        finish();
                    }
                    ToastUtils.showErrorCode(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    // 转让群主
    private void modifyGroupOwner(String newUserId) {
        // Transfers ownership from the current user to newUserId. Both callers reject the current
        // user's own id before they call this.
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("oldUserId", UserInfoCache.getUserBean().getId());
        map.put("newUserId", newUserId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<String> Observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .makeOverNewGroup(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(Observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("msg");
                    switch (status) {
                        case "200":
                            ToastUtils.showErrorCode(msg);
                            // On success the screen closes and event 1615 is posted. A non-200
                            // status only toasts the message.
                            finish();
                            EventBus.getDefault().post(new MessageEvent(1615));
                            break;
                        default:
                            ToastUtils.showErrorCode(msg);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Join option from the last detail fetch. updateGroup sends it back, and it is passed to the
     * video and notice editors.
     */
    private int groupJoinOption;
    /**
     * Local do-not-disturb flag that iv_disturb toggles between 0 and 1.
     */
    private int isDisturb;

    // 赋值
    private void setInfoData(GroupDetail.ObjBean data) {
        // The video path, mute mode, join option and role are stored first; the rest of this
        // method reads role and groupmode.
        mPath = data.getVideo();
        groupmode = data.getGroupMode();
        groupJoinOption = data.getGroupJoinOption();
        role = data.getGroupMemberType();
        // The tips text is hidden only for role 0.
        if (role == 0) {
            tv_click_tips.setVisibility(View.GONE);
        } else {
            tv_click_tips.setVisibility(View.VISIBLE);
        }
        // Role 3 gets the dissolve label; every other role, including unexpected values, gets the
        // remove-and-exit label.
        if (role == 3) {
            tv_delete.setText(getString(R.string.qjsq_im));
        } else {
            tv_delete.setText(getString(R.string.str_gda_remove_and_exit));
        }
        // The admin panel and the member panel are mutually exclusive. Role 0 sees the member
        // panel and the report entry, and every other value sees the admin panel.
        lin_admin.setVisibility(role == 0 ? View.GONE : View.VISIBLE);
        lin_cy.setVisibility(role == 0 ? View.VISIBLE : View.GONE);
        liDouImJuBao.setVisibility(role == 0 ? View.VISIBLE : View.GONE);
        // Mode 1 shows the lift-mute icon and text; every other mode shows the mute-all state.
        if (groupmode == 1) {
            iv_jinyan.setImageResource(R.mipmap.klyz_im_qxjy);
            tv_jinyan.setTextColor(getResources().getColor(R.color.jinyantext));
            tv_jinyan.setText(getString(R.string.qxjy_im));
        } else {
            tv_jinyan.setTextColor(Color.parseColor("#969697"));
            iv_jinyan.setImageResource(R.mipmap.cancel_jinyan);
            tv_jinyan.setText(getString(R.string.qtjy));
        }

        // Mode 2 shows the cancel-host icon and text; every other mode shows the start-host state.
        if (groupmode == 2) {
            iv_zhuchiren.setImageResource(R.mipmap.ic_cancel_zhuchi);
            tv_zhuchiren.setText(getString(R.string.qxzc));
        } else {
            iv_zhuchiren.setImageResource(R.mipmap.zhuchiren);
            tv_zhuchiren.setText(getString(R.string.zcms));
        }
        currentA = data.getCurrentAdministratorA();
        currentB = data.getCurrentAdministratorB();
        praisePoints = data.getPraisePoints();//点赞
        hasSupported = data.getHasSupported();
        totalA = data.getTotalAdministratorA();
        totalB = data.getTotalAdministratorB();
        // Only the owner (role 3) sees the management entry that leads to transferring ownership.
        ll_manage.setVisibility(role == 3 ? View.VISIBLE : View.GONE);
        // Cleared first because getDetail runs again after many actions. Without the clear, each
        // refresh would append duplicates.
        memberList.clear();
        // The preview cap depends on role: 10 for role 0, 9 for role 1, and 8 for roles 2 and 3.
        // Example: 25 members with role 1 gives the first 9 in server order. Any other role value
        // leaves the list empty.
        if (role == 0) {
            if (data.getGroupMemberVos().size() > 10) {
                // The loop adds entries in order and stops once the cap is reached; a list at or
                // below the cap is copied whole in the else branch.
                for (int i = 0; i < data.getGroupMemberVos().size(); i++) {
                    memberList.add(data.getGroupMemberVos().get(i));
                    if (memberList.size() >= 10) {
                        break;
                    }
                }
            } else {
                memberList.addAll(data.getGroupMemberVos());
            }
        } else if (role == 1) {
            if (data.getGroupMemberVos().size() > 9) {
                for (int i = 0; i < data.getGroupMemberVos().size(); i++) {
                    memberList.add(data.getGroupMemberVos().get(i));
                    if (memberList.size() >= 9) {
                        break;
                    }
                }
            } else {
                memberList.addAll(data.getGroupMemberVos());
            }
        } else if (role == 2 || role == 3) {
            if (data.getGroupMemberVos().size() > 8) {
                for (int i = 0; i < data.getGroupMemberVos().size(); i++) {
                    memberList.add(data.getGroupMemberVos().get(i));
                    if (memberList.size() >= 8) {
                        break;
                    }
                }
            } else {
                memberList.addAll(data.getGroupMemberVos());
            }
        }
        // A new adapter is made on each refresh and given the current role along with the trimmed
        // list.
        adapter = new AddMemberAdapter(this, memberList, role);
        adapter.setOnItemClickListener(new AddMemberAdapter.OnItemClickListener() {
            @Override
            public void onDeleteClick() {
                // Opens the full member list in userType 4 mode for request code 9. The extras
                // carry role, tier, mute mode and member count.
                Intent intent = new Intent(GroupDetailActivity.this, GroupMemberActivity.class);
                intent.putExtra("groupId", groupId);
                intent.putExtra("role", role);//0：普通成员，1：管理员，2：主持人，3：群主',
                intent.putExtra("groupMod", groupMod);
                intent.putExtra("userType", 4);
                intent.putExtra("jinyan", groupmode);
                intent.putExtra("groupNum", groupNum);
                startActivityForResult(intent, 9);
            }

            @Override
            public void onAddClick() {
                // Picks a friend to add (flag 2). The chosen userId comes back with request code 1
                // and is passed to joinGroup with statue "1".
                Intent intent = new Intent(GroupDetailActivity.this, MyFriendActivity.class);
                intent.putExtra("flag", 2);
                startActivityForResult(intent, 1);
            }

            @Override
            public void onheadClick(GroupDetail.ObjBean.GroupMemberVosBean bean) {
                // Tapping your own cell does nothing; any other member's cell loads that member's
                // relation to you.
                if (!UserInfoCache.getUserBean().getId().equals(bean.getUserId())) {
                    getGroupUserInfo(bean);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // The remaining detail fields are copied into state used by later actions and dialogs.
        isClan = data.getIsClan();//0:不是族群，1：是族群
        isCharge = data.getIsCharge();   //0:不是充值群，1：是充值群
        groupMod = data.getGroupMod();
        groupName = data.getName();
        groupNo = data.getGroupNo();
        imagePath = data.getPhoto();
        // The server type is turned into a string here because updateGroup sends typeId as a
        // string value.
        typeId = data.getType() + "";
        money = data.getChargePeas();
        isPass = data.getIsPass();//0:不需要验证 1：需要验证'
        content = data.getContent();
        if (!TextUtils.isEmpty(content)) {
            tv_notice.setText(content);
        }
        if (money > 0) {
            // Example: a charge of 30 shows "30" followed by the unit text and the unit icon in
            // red; a charge of 0 shows the free label in gray.
            tv_money.setText(money + getString(R.string.str_gda_huo_dou));
            iv_huodou.setVisibility(View.VISIBLE);
            tv_money.setTextColor(getResources().getColor(R.color.text_water_red));
        } else {
            tv_money.setText(getString(R.string.str_gda_free));
            iv_huodou.setVisibility(View.GONE);
            tv_money.setTextColor(getResources().getColor(R.color.text_dark_gray));
        }
        // Loads the group photo, with a square default image as the placeholder.
        GlideUtil.setImgUrl(this, imagePath, R.mipmap.head_icon_fang, iv_head);
        tv_name.setText(groupName);
        tv_group_name.setText(groupName);
        text_no.setText(getString(R.string.str_gda_group_id) + groupNo);
        // The member count shown is the server's size field, not the size of the trimmed preview
        // list.
        groupNum = data.getGroupMemberVosSize();
        // Example: tier 1 with 37 members shows "(37/1000)". A tier outside 0 to 2 leaves the
        // member and manage texts as they were.
        switch (groupMod) {
            case 0:
                tv_menber.setText(getString(R.string.ayd_qcy) + "（" + data.getGroupMemberVosSize() + "/500）");
                tv_manger.setText(getString(R.string.group_manage_content));
                break;
            case 1:
                tv_manger.setText(getString(R.string.group_manage_content_qian));
                tv_menber.setText(getString(R.string.ayd_qcy) + "（" + data.getGroupMemberVosSize() + "/1000）");
                break;
            case 2:
                tv_manger.setText(getString(R.string.group_manage_content_qian));
                tv_menber.setText(getString(R.string.ayd_qcy) + "（" + data.getGroupMemberVosSize() + "/10000）");
                break;
        }
        tv_type.setText(getString(R.string.ayd_qlx) + "：" + data.getTypeName());
        labelIds = data.getLabel();
        tv_nickname.setText(UserInfoCache.getUserBean().getNickname());
        // Role 0 gets the view-VCR label, and all other roles get the edit label.
        tv_vcr.setText(getString(role == 0 ? R.string.ckvcr : R.string.xgvcr));
        // Frame extraction does network I/O, so it runs on a new thread. The bitmap is handed to
        // the main thread as a what=2 message that onHandleMsg handles. If extraction returns
        // null, nothing is sent and the video card keeps its current visibility.
        if (!TextUtils.isEmpty(mPath)) {

            //先去截取视频第一帧
            new Thread(new Runnable() {
                @Override
                public void run() {

                    //从网络获取
                    Bitmap bitmap = getNetVideoBitmap(mPath);
                    if (bitmap != null) {
                        Message message = new Message();
                        message.obj = bitmap;
                        message.what = 2;
                        getHandler().sendMessage(message);
                    }
                }
            }).start();
        } else {
            // With no video, role 0 members do not see the card, while other roles see it so they
            // can upload one.
            rel_video.setVisibility(role == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * One handler serves every listed view and dispatches on the clicked view id.
     */
    @OnClick({R.id.tv_delete, R.id.ll_manage, R.id.tv_clear, R.id.ll_notice, R.id.iv_head, R.id.iv_video, R.id.ll_enter,
            R.id.rel_tuwen, R.id.rel_yycd, R.id.rel_hycd, R.id.rel_yydb, R.id.rel_hydb, R.id.rel_jinyan, R.id.rel_zhuchiren, R.id.rel_comment, R.id.rel_vote,
            R.id.iv_dui, R.id.rel_tuwen_cy, R.id.rel_yycd_cy, R.id.rel_hycd_cy, R.id.rel_gift, R.id.rel_liwu_cy, R.id.rel_comment_cy, R.id.lidou_im_jubao, R.id.ll_nickname, R.id.ll_password, R.id.fenxiang, R.id.iv_disturb, R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // Deletes only this device's stored messages for the group. An error is ignored,
                // and success posts event 14251.
                TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
                conversation.deleteLocalMessage(new TIMCallBack() {
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onSuccess() {
                        //清空聊天记录成功
                        ToastUtils.showShort(getString(R.string.str_gda_already_delete_record));
                        EventBus.getDefault().post(new MessageEvent(14251));
                    }
                });
                break;
            case R.id.tv_delete:
                // Roles 0 to 2 get a leave prompt, and role 3 gets a dissolve prompt. Either
                // confirm lands in onSureClick, which checks role again. Other role values open
                // nothing.
                if (role == 0 || role == 1 || role == 2) {
                    CommonTipsDialog tipsDialog = new CommonTipsDialog(GroupDetailActivity.this, 1f, Gravity.CENTER, getString(R.string.str_gda_group_exit_ok));
                    tipsDialog.show();
                    tipsDialog.mListener = GroupDetailActivity.this;
                } else if (role == 3) {
                    CommonTipsDialog dismissDialog = new CommonTipsDialog(GroupDetailActivity.this, 1f, Gravity.CENTER, getString(R.string.str_gda_group_dissolve));
                    dismissDialog.show();
                    dismissDialog.mListener = GroupDetailActivity.this;
                }
                break;
            case R.id.fenxiang:
                Intent intentFx = new Intent();
                intentFx.setClass(GroupDetailActivity.this, ContactListActivity.class);
                intentFx.putExtra("from", "im");
                startActivity(intentFx);
                break;
            case R.id.iv_disturb:
                // Only flips the local flag and the icon's selected state; no request is made.
                switch (isDisturb) {
                    case 0:
                        iv_disturb.setSelected(true);
                        isDisturb = 1;
                        break;
                    case 1:
                        iv_disturb.setSelected(false);
                        isDisturb = 0;
                        break;
                }
                break;
            case R.id.ll_nickname:
                // Setting type to 2 makes onTextClick treat the dialog's text as the nickname.
                type = 2;
                GroupNameDialog nameDialog = new GroupNameDialog(this, 1f, Gravity.CENTER, type);
                nameDialog.show();
                nameDialog.mListener = this;
                break;
            case R.id.iv_dui:
                // The callback stores the entered name and sends it right away through
                // updateGroup(10).
                ImGroupNameDialog nameDialog1 = new ImGroupNameDialog(GroupDetailActivity.this, new ImGroupNameDialog.Callback() {
                    @Override
                    public void callback(String name) {
                        groupname = name;
                        updateGroup(10);
                    }
                });
                nameDialog1.showDialog();
                break;
            case R.id.ll_password:
                // The dialog reports back through onPasswordClick, which does nothing here.
                GroupPasswordDialog passwordDialog = new GroupPasswordDialog(this, 1f, Gravity.CENTER);
                passwordDialog.show();
                passwordDialog.mListener = this;
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_manage:
                Intent intent = new Intent(GroupDetailActivity.this, GroupManageActivity.class);
                intent.putExtra("groupId", groupId);
                // The management screen returns with resultCode 5 and a userId when ownership
                // should be transferred.
                startActivityForResult(intent, 5);
                break;
            case R.id.ll_enter:
                // A role of -1 blocks the full member list with a toast; all other roles open it
                // in userType 0 mode.
                if (role == -1) {
                    ToastUtils.showShort(getString(R.string.str_gda_no_group_no_operation));
                    return;
                }
                Intent intent1 = new Intent(GroupDetailActivity.this, GroupMemberActivity.class);
                intent1.putExtra("groupId", groupId);
                intent1.putExtra("role", role);//0：普通成员，1：管理员，2：主持人，3：群主',
                intent1.putExtra("groupMod", groupMod);
                intent1.putExtra("userType", 0);
                intent1.putExtra("jinyan", groupmode);
                intent1.putExtra("groupNum", groupNum);
                startActivityForResult(intent1, 9);
                break;
            case R.id.iv_video:
                // Roles 1 to 3 open the video editor (request code 7). Others can only play an
                // existing video, and a tap with no path does nothing.
                if (role == 3 || role == 2 || role == 1) {
                    Intent videoIntent = new Intent(this, UpdataVideoActivity.class);
                    videoIntent.putExtra("path", mPath);
                    videoIntent.putExtra("groupId", groupId);
                    videoIntent.putExtra("groupJoinOption", groupJoinOption);
                    startActivityForResult(videoIntent, 7);
                } else {
                    if (!TextUtils.isEmpty(mPath)) {
                        Intent videoIntent = new Intent(this, EduVideoActivity.class);
                        VideoIntentBean bean = new VideoIntentBean();
                        bean.setVideoUrl(mPath);
                        videoIntent.putExtra("videoInfo", bean);
                        startActivity(videoIntent);
                    }
                }
                break;
            case R.id.ll_notice:
                Intent noticeIntent = new Intent(GroupDetailActivity.this, EditNoticeActivity.class);
                // Sends the current notice, role and join option; the editor's change comes back
                // through event 1218.
                noticeIntent.putExtra("content", content);
                noticeIntent.putExtra("groupId", groupId);
                noticeIntent.putExtra("role", role);
                noticeIntent.putExtra("groupJoinOption", groupJoinOption);
                startActivityForResult(noticeIntent, 10);
                break;
            case R.id.rel_comment:
            case R.id.rel_comment_cy:
                // The comment screen gets the like data. Its return (request code 12) triggers a
                // refresh so the counts update.
                Intent commentintent = new Intent(this, GroupCommentActivity.class);
                commentintent.putExtra("groupid", groupId);
                commentintent.putExtra("praisePoints", praisePoints);
                commentintent.putExtra("hasSupported", hasSupported);
                startActivityForResult(commentintent, 12);
                break;
            case R.id.rel_gift:
            case R.id.rel_liwu_cy:
                ToastUtils.showShort(getString(R.string.l_kaifang));
                break;
            case R.id.iv_head:
                // The avatar chooser opens only for roles 1 to 3; a role-0 tap has no visible
                // effect.
                which = 2;
                if (role == 3 || role == 1 || role == 2) {
                    initChoosePhotoDialogView();
                }
                break;
            case R.id.rel_tuwen:
            case R.id.rel_tuwen_cy:
                Intent tuwenintent = new Intent(this, WendangListActivity.class);
                tuwenintent.putExtra("groupId", groupId);
                tuwenintent.putExtra("role", role);
                // The same list screen serves three entries; type 4, 2 and 3 select its content.
                tuwenintent.putExtra("type", 4);
                startActivity(tuwenintent);
                break;
            case R.id.rel_yycd:
            case R.id.rel_yycd_cy:
                Intent yycdintent = new Intent(this, WendangListActivity.class);
                yycdintent.putExtra("groupId", groupId);
                yycdintent.putExtra("role", role);
                yycdintent.putExtra("type", 2);
                startActivity(yycdintent);
                break;
            case R.id.rel_hycd:
            case R.id.rel_hycd_cy:
                Intent hycdintent = new Intent(this, WendangListActivity.class);
                hycdintent.putExtra("groupId", groupId);
                hycdintent.putExtra("role", role);
                hycdintent.putExtra("type", 3);
                startActivity(hycdintent);
                break;
            case R.id.rel_yydb:
                // Roles 1 to 3 close this screen with result 100, and the rel_hydb branch below
                // uses result 101; the screen that started this one handles those codes.
                if (role == 3 || role == 2 || role == 1) {
                    setResult(100, new Intent());
                    finish();
                } else {
                    ToastUtils.showShort(getString(R.string.ddxz));
                }
                break;
            case R.id.rel_hydb:
                if (role == 3 || role == 2 || role == 1) {
                    setResult(101, new Intent());
                    finish();
                } else {
                    ToastUtils.showShort(getString(R.string.ddxx));
                }
                break;
            case R.id.rel_vote:
                Intent vote = new Intent(this, VoteListActivity.class);
                vote.putExtra("role", role);
                vote.putExtra("groupId", groupId);
                startActivity(vote);
                break;
            case R.id.rel_jinyan:
                if (role == 3 || role == 2 || role == 1) {
                    String msg = "";
                    // Muting is refused while host mode (2) is active. The user must turn host
                    // mode off first.
                    if (groupmode == 2) {
                        ToastUtils.showShort(getString(R.string.str_mzcro));
                        return;
                    }
                    // The prompt depends on mode. Mode 1 gets the lift-mute text, and mode 3 gets
                    // the confirm-mute text. Any other mode leaves the prompt empty.
                    if (groupmode == 1) {
                        msg = getString(R.string.jcjy_im);
                    } else if (groupmode == 3) {
                        msg = getString(R.string.qrjy_im);
                    }
                    SureDialog dialog = new SureDialog(this, 1F, Gravity.CENTER, msg);
                    dialog.setClickListener(new SureDialog.OnClickListener() {
                        @Override
                        public void onSureClick() {
                            // Confirm in mode 1 lifts the mute, and confirm in mode 3 mutes all.
                            // Both calls also update the backend. In any other mode, for example
                            // 0, the prompt is empty and confirm does nothing.
                            if (groupmode == 1) {
                                setSilenceAll(false, true);
                            } else if (groupmode == 3) {
                                setSilenceAll(true, true);
                            }
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    dialog.show();
                } else {
                    ToastUtils.showShort(getString(R.string.czqyjy_vote));
                }
                break;
            case R.id.rel_zhuchiren:
                // Host mode cannot start while the whole group is muted (mode 1).
                if (groupmode == 1) {
                    ToastUtils.showShort(getString(R.string.str_bzczcr));
                    return;
                }
                if (groupmode == 2) {
                    SureDialog dialog = new SureDialog(this, 1F, Gravity.CENTER, getString(R.string.gbzcrms));
                    dialog.setClickListener(new SureDialog.OnClickListener() {
                        @Override
                        public void onSureClick() {
                            // Turning host mode off sends the literal "hostId" as the host id,
                            // with shutUpTime 0.
                            zhuchirenMode(false, "hostId");
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    dialog.show();
                } else {
                    if (role == 3 || role == 2 || role == 1) {
                        // Roles 1 to 3 pick a host from the member list in userType 3 mode. The
                        // chosen member comes back with request code 11 and turns host mode on.
                        Intent zhuchiren = new Intent(this, GroupMemberActivity.class);
                        zhuchiren.putExtra("groupId", groupId);
                        zhuchiren.putExtra("role", role);
                        zhuchiren.putExtra("groupMod", groupMod);
                        zhuchiren.putExtra("userType", 3);
                        zhuchiren.putExtra("jinyan", groupmode);
                        zhuchiren.putExtra("groupNum", groupNum);
                        startActivityForResult(zhuchiren, 11);
                    } else {
                        ToastUtils.showShort(getString(R.string.zcrms_vote));
                    }
                }
                break;
            case R.id.lidou_im_jubao:
                // Opens the report screen by router path, passing the group id and report type 3.
                ARouter.getInstance().build("/live/all/report/path").withString("INTENT_LIVE_BJB_KEY_ID", groupId).withInt("INTENT_LIVE_BJB_TYPE", 3).navigation();
                break;
        }
    }

    /**
     * Builds the chooser that feeds the avatar flow. Each button closes the chooser, asks for
     * permissions, and on grant starts the picker whose request code onActivityResult handles.
     */
    private void initChoosePhotoDialogView() {
        final ChooseImageDialog chooseImage = new ChooseImageDialog(GroupDetailActivity.this, ChooseImageDialog.LayoutType.TITLE);
        chooseImage.getFromFileView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                // requestEach emits one Permission per requested permission; here there is only
                // storage, so one emission.
                Disposable disposable = mPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Three outcomes: granted opens the gallery; denied while the system still
                        // allows a rationale shows a toast; a permanent denial shows a dialog that
                        // links to app settings.
                        if (permission.granted) {
                            PhotoUtils.openLocalImage(mActivity, PHOTO_REQUEST_CODE);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showShort(getString(R.string.str_cga_qx_jj_no_xc));
                        } else {
                            new AppSettingsDialog.Builder(mActivity)
                                    .setRationale(getString(R.string.str_cga_all_dq_set))
                                    .setTitle(getString(R.string.str_pexa_qx_perpetual_jj))
                                    .build()
                                    .show();
                        }
                    }
                });
                // The subscription is added to mCompositeDisposable held by this activity.
                mCompositeDisposable.add(disposable);
            }
        });
        chooseImage.getFromCameraView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                // requestEachCombined folds storage and camera into one Permission, granted only
                // if both are granted.
                Disposable disposable = mPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            PhotoUtils.openCameraImage(mActivity, CAMERA_REQUEST_CODE);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showShort(getString(R.string.str_cga_qx_jj_no_sxt));
                        } else {
                            new AppSettingsDialog.Builder(mActivity)
                                    .setRationale(getString(R.string.str_pexa_qx_perpetual_jj))
                                    .setTitle(getString(R.string.str_pexa_qx_not_auto_get))
                                    .build()
                                    .show();
                        }
                    }
                });
                mCompositeDisposable.add(disposable);
            }
        });
        chooseImage.show();
    }

    //上传头像
    private void upLoadPic(String imagePath) {
        // Uploads a single file under a folder built from "UserPhoto/" and the user id. On success
        // the first returned path becomes the group photo, and updateGroup(1) saves it.
        final PhotoUploadUtils photoUploadUtils = new PhotoUploadUtils();
        final ArrayList<String> imgList = new ArrayList<String>();
        imgList.add(imagePath);
        photoUploadUtils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                // The parameter shadows the field, so the qualified name is needed to store the
                // uploaded URL in the field that updateGroup reads.
                GroupDetailActivity.this.imagePath = photoUploadUtils.getSuccessPath().get(0);
                updateGroup(1);
            }
        });
        photoUploadUtils.uploadFiles("UserPhoto/" + UserInfoCache.getUserBean().getId(), imgList);
    }

    //重写这个方法，在方法里边接受数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The avatar chain runs only on RESULT_OK: camera or gallery leads to a crop, and the crop
        // leads to the upload.
        if (resultCode == RESULT_OK) {
            //判断请求码
            switch (requestCode) {
                //相机
                case CAMERA_REQUEST_CODE:
                    // The camera writes to a URI that PhotoUtils holds, so the crop reads it from
                    // there instead of from the intent.
                    PhotoUtils.cropImage(this, PhotoUtils.imageUriFromCamera, CROP_PIC_REQUEST_CODE);
                    break;
                //相册
                case PHOTO_REQUEST_CODE:
                    Uri selectedUri = data.getData();
                    PhotoUtils.cropImage(GroupDetailActivity.this, selectedUri, CROP_PIC_REQUEST_CODE);
                    break;
                case CROP_PIC_REQUEST_CODE:
                    // Shows the cropped image at once, before the upload and group update finish.
                    Glide.with(this).load(PhotoUtils.cropImageUri).into(iv_head);
                    String realPathFromUri = PhotoUtils.getImageAbsolutePath(this, PhotoUtils.cropImageUri);
                    upLoadPic(realPathFromUri);
                    break;
            }
        }
        // The request-code branches below do not check resultCode, except request code 5 which
        // needs resultCode 5. Each of them returns early on null data.
        if (requestCode == 1) {
            if (data == null) {
                return;
            }
            joinGroup(data.getExtras().getString("userId"), "1");
        } else if (requestCode == 2) {
            if (data == null) {
                return;
            }
            // Joins the selected labels into one comma-separated string.
            labelIds = StringUtils.listToString2((List) data.getSerializableExtra("selectList"), ',');
        } else if (requestCode == 4) {
            if (data == null) {
                return;
            }
            SysDict.ObjBean objBean = (SysDict.ObjBean) data.getSerializableExtra("label");
            // Replaces the type sent by later updateGroup calls and shows the chosen label right
            // away.
            typeId = objBean.getValue();
            tv_type.setText(objBean.getLabel());
        } else if (requestCode == 5 && resultCode == 5) {
            if (data == null) {
                return;
            }
            String userId = data.getExtras().getString("userId");
            // Transferring ownership to yourself is rejected before any request is sent.
            if (UserInfoCache.getUserBean().getId().equals(userId)) {
                ToastUtils.showShort(getString(R.string.str_gda_group_manager_not_myself));
                return;
            }
            modifyGroupOwner(userId);
        } else if (requestCode == 6) {
            if (data == null) {
                return;
            }
            String option = ((SysDict.ObjBean) data.getSerializableExtra("option")).getValue();
            addOption = option;
        } else if (requestCode == 11) {
            if (data != null) {
                GroupMemberInfo.ObjBean member = (GroupMemberInfo.ObjBean) data.getSerializableExtra("member");
                if (member != null) {
                    // A chosen member turns host mode on with that member's id.
                    zhuchirenMode(true, member.getUserId());
                }
            }
        } else if (requestCode == 12) {//点赞
            getDetail();
        }
        // Result codes 301 to 304 refresh the details whatever the request code was.
        switch (resultCode) {
            case 301:
            case 302:
            case 303:
            case 304:
                getDetail();
                break;
        }
    }

    @Override
    public void onTextClick(String s) {
        // Applies text from GroupNameDialog on screen only. Type 1 updates both name views and
        // sets which to 1, and type 2 updates the nickname; no request is sent.
        switch (type) {
            case 1:
                which = 1;
                groupName = s;
                tv_name.setText(groupName);
                tv_group_name.setText(groupName);
                break;
            case 2:
                nickname = s;
                tv_nickname.setText(nickname);
                break;
        }
    }

    @Override
    public void onMoneyClick(int s) {
        money = s;
        // Example: 0 shows the free label and sets isCharge to 0; 50 shows "50" with the unit, the
        // icon and red text, and sets isCharge to 1. Only local state changes.
        if (s < 1) {
            tv_money.setText(getString(R.string.str_gda_free));
            iv_huodou.setVisibility(View.GONE);
            tv_money.setTextColor(getResources().getColor(R.color.text_dark_gray));
            isCharge = 0;
        } else {
            tv_money.setText(s + getString(R.string.str_gda_huo_dou));
            iv_huodou.setVisibility(View.VISIBLE);
            tv_money.setTextColor(getResources().getColor(R.color.text_water_red));
            isCharge = 1;
        }
    }

    @Override
    public void onPasswordClick(String s) {
    }

    @Override
    public void onPwdClick(String pwd) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.getType() == 1217) {
            if (!TextUtils.isEmpty(content)) {
                tv_notice.setText(content);
            }
        }
        if (messageEvent.getType() == 1218) {
            content = messageEvent.getContext();
            if (!TextUtils.isEmpty(content)) {
                tv_notice.setText(content);
            }
        }

        // Events 1610, 1611, 1612 and 1614 all re-fetch the details.
        switch (messageEvent.getType()) {
            case 1610:
                getDetail();
                break;
            case 1611:
                getDetail();
                break;
            case 1612:
                getDetail();
                break;
            case 1613://转让群主
                // The event carries the new owner's id. As with request code 5, the current user's
                // own id is rejected before the transfer.
                String newId = messageEvent.getContext();
                if (UserInfoCache.getUserBean().getId().equals(newId)) {
                    ToastUtils.showShort(getString(R.string.str_gda_group_manager_not_myself));
                    return;
                }
                modifyGroupOwner(newId);
                break;
            case 1614:
                getDetail();
                break;
        }
    }

    private void showPayDialog(int isCharge) {
        // Opens the pay-to-join dialog with the charge flag and mode 1; its pay button calls
        // onPayClick on this activity.
        JoinGroupDialog joinGroupDialog = new JoinGroupDialog(this, isCharge, 1);
        joinGroupDialog.show();
        joinGroupDialog.mListener = this;
    }

    @Override
    public void onPayClick() {
        // 支付后加入群
        joinGroup(UserInfoCache.getUserBean().getId(), "0");
    }

    @Override
    public void onSureClick() {
        if (role == 0 || role == 1 || role == 2) {
            outGroupMember();
        } else if (role == 3) {
            dissolutionGroup();
        } else {
            outGroupMember();
        }
    }

    @Override
    public void onCancelClick() {

    }

    /**
     * 获取网络视频截图
     */
    public static Bitmap getNetVideoBitmap(String url) {
        // Blocking network read, so it must not run on the main thread. It returns null when the
        // URL cannot be opened or read.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // An empty header map is passed so the URL is opened as a network source.
            retriever.setDataSource(url, new HashMap());
            // 获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // release() runs in every case. On newer platform versions it declares IOException,
            // which is ignored here.
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }
        return bitmap;
    }

    /**
     * 设置全员禁言
     */
    private void setSilenceAll(boolean b, boolean isquanju) {
        // Applies the mute-all flag to the IM SDK group first. When isquanju is true and the SDK
        // call succeeds, the backend is updated; zhuchirenMode passes false because it has already
        // called the backend itself.
        String identify = groupId;
        TIMGroupManagerExt.ModifyGroupInfoParam param = new TIMGroupManagerExt.ModifyGroupInfoParam(identify);
        param.setSilenceAll(b);
        TIMGroupManagerExt.getInstance().modifyGroupInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // On an SDK error the backend is not called and groupmode stays as it was.
                ToastUtils.showShort(desc);
            }

            @Override
            public void onSuccess() {
                if (isquanju) {
                    // 调用后台的接口
                    forbiddenWordsByGroup(b, "");
                }
            }
        });
    }

    /**
     * 修改全员禁言状态
     */
    private void forbiddenWordsByGroup(boolean b, String userid) {
        // Sends the mute state as shutUpTime, 1 for mute and 0 for unmute, with the given host id.
        // setSilenceAll passes an empty id.
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("shutUpTime", b ? 1 : 0);
        map.put("hostId", userid);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<String> Observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .forbiddenWordsByGroup(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(Observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    String msg = jsonObject.optString("msg");
                    if ("200".equals(status)) {
                        // Only a 200 status changes the mode: mute sets 1, unmute sets 3. The
                        // button then shows the opposite action.
                        groupmode = b ? 1 : 3;
                        if (groupmode == 3) {
                            tv_jinyan.setTextColor(Color.parseColor("#969697"));
                            iv_jinyan.setImageResource(R.mipmap.cancel_jinyan);
                            tv_jinyan.setText(getString(R.string.qtjy));
                        } else {
                            iv_jinyan.setImageResource(R.mipmap.klyz_im_qxjy);
                            tv_jinyan.setTextColor(getResources().getColor(R.color.login_text_background));
                            tv_jinyan.setText(getString(R.string.qxjy_im));
                        }

                    }
                    ToastUtils.showErrorCode(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 设置主持人模式
     */
    private void zhuchirenMode(boolean b, String userid) {
        // Uses the same endpoint as forbiddenWordsByGroup but with a host id. On success it sets
        // the mode and mirrors the mute state to the IM SDK without another backend call.
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("shutUpTime", b ? 1 : 0);
        map.put("hostId", userid);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<String> Observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .forbiddenWordsByGroup(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(Observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    String msg = jsonObject.optString("msg");
                    if ("200".equals(status)) {
                        // Turning host mode on sets mode 2 and mutes the SDK group. Turning it off
                        // sets mode 3 and lifts the SDK mute.
                        if (b) {
                            groupmode = 2;
                            iv_zhuchiren.setImageResource(R.mipmap.ic_cancel_zhuchi);
                            tv_zhuchiren.setText(getString(R.string.qxzc));
                            setSilenceAll(true, false);
                        } else {
                            groupmode = 3;
                            iv_zhuchiren.setImageResource(R.mipmap.zhuchiren);
                            tv_zhuchiren.setText(getString(R.string.zcms));
                            setSilenceAll(false, false);
                        }
                    }
                    ToastUtils.showErrorCode(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        // Message 2 carries the first video frame from the background thread. The card is shown
        // and the frame is drawn with 5 as the corner radius.
        if (msg.what == 2) {
            // The views are checked for null before use, since the message can arrive at any point
            // after the thread starts.
            if (rel_video != null) {
                rel_video.setVisibility(View.VISIBLE);
                Bitmap bitmap = (Bitmap) msg.obj;
                if (iv_video != null) {
                    GlideUtil.loadRoundImage(mActivity, bitmap, iv_video, 5);
                }
            }
        }
    }

    // 查询群成员信息
    private void getGroupUserInfo(GroupDetail.ObjBean.GroupMemberVosBean info) {
        // Fetches the tapped member's relation to the current user. On status 200 the profile
        // dialog opens; a failure or any other status shows nothing.
        Observable<String> Observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .getGroupUserInfo(RequestUtil.getHeaders(), info.getUserId());
        HttpManager.get().subscriber(Observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                FrendUserinfo frendInfo = new Gson().fromJson(response, FrendUserinfo.class);
                if (frendInfo != null && frendInfo.getStatus() == 200) {
                    // The dialog data is built from the grid entry, and only the friend flag comes
                    // from this response.
                    GroupMemberInfo.ObjBean objBean = new GroupMemberInfo.ObjBean();
                    objBean.setNickName(info.getNickName());
                    objBean.setUserNo(info.getUserNo());
                    objBean.setUserPhoto(info.getUserPhoto());
                    objBean.setUserId(info.getUserId());
                    mDialog = new HeadDialog(GroupDetailActivity.this, objBean, frendInfo.getObj().getFriend());
                    mDialog.setClickSureListener(new HeadDialog.onClickSureListener() {
                        @Override
                        public void clickAdd() {
                            if (mDialog != null) mDialog.dismiss();
                            AddFriendDialog dialog = new AddFriendDialog(GroupDetailActivity.this);
                            dialog.setOnSureClickListener(new AddFriendDialog.OnSureClickListener() {
                                @Override
                                public void onSureClick(String data) {
                                    // The text entered in the add-friend dialog becomes the
                                    // request message; addFriend uses a default when it is empty.
                                    addFriend(objBean, data);
                                }
                            });
                            dialog.show();
                        }

                        @Override
                        public void clickmsg() {
                            if (mDialog != null) mDialog.dismiss();
                            // An empty user id closes the dialog without opening a chat.
                            if (TextUtils.isEmpty(info.getUserId())) {
                                return;
                            }
                            // isGroup  区别是不是群聊天
                            SpUtils.put(GroupDetailActivity.this, "isGroup", "mark", 1);
                            // The flag is written before the chat opens, so the chat starts in
                            // one-to-one mode.
                            ChatActivity.startC2CChat(GroupDetailActivity.this, info.getUserId(), info.getNickName());
                        }
                    });
                    mDialog.show();
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    // 添加好友
    private void addFriend(GroupMemberInfo.ObjBean item, String wording) {
        // Adding yourself is rejected before the IM SDK call.
        if (UserInfoCache.getUserBean().getId().equals(item.getUserId())) {
            ToastUtils.showShort(getString(R.string.str_gma_not_myself_friend));
            return;
        }
        TIMFriendRequest request = new TIMFriendRequest(item.getUserId());
        // An empty message is replaced by a default request text. The member's group nickname
        // becomes the friend remark.
        request.setAddWording(TextUtils.isEmpty(wording) ? getString(R.string.str_gma_apply_add_friend) : wording);
        request.setRemark(item.getNickName());
        TIMFriendshipManager.getInstance().addFriend(request, new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort(desc);
            }

            @Override
            public void onSuccess(TIMFriendResult result) {
                // The SDK result code picks the toast. Code 30539 has its own message, and codes
                // not listed show nothing.
                final int resultCode = result.getResultCode();
                switch (resultCode) {
                    case 30539:
                        ToastUtils.showShort(getString(R.string.str_gma_dd_audit_friend));
                        break;
                    case 30001://    已经是好友
                        ToastUtils.showShort(getString(R.string.str_gma_already_friend));
                        break;
                    case 30010:// 本人达到好友上限
                        ToastUtils.showShort(getString(R.string.str_gma_friend_sys_max));
                        break;
                    case 30014:// 他人达到好友上限，无法添加
                        ToastUtils.showShort(getString(R.string.str_gma_you_friend_sys_max));
                        break;
                    case 30525:// 【后台配置】选项，请求添加好友时判断是否在黑名单中，如果在，则判定为非法请求
                        ToastUtils.showShort(getString(R.string.str_gma_set_hmd));
                        break;
                    case 0:// 操作成功
                        ToastUtils.showShort(getString(R.string.str_gda_add_success));
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
