/*
 * Shows one group's detail page and lets the user join it or open its chat. initView reads the
 * group id from the intent and calls getDetail, which fetches the group and passes it to
 * setInfoData. setInfoData fills the views and stores the membership, charge, password, price and
 * member-limit values that the join button's click handler reads later. A join ends in joinGroup,
 * reached either directly or through a pay or password dialog whose callbacks come back to this
 * activity. If the group has a video, a background thread grabs one frame and posts it to the
 * activity handler as message 1, where onHandleMsg shows it.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.R;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.GroupDetail;
import com.valdazo.klyz.removal.im.view.JoinGroupDialog;
import com.valdazo.klyz.removal.im.view.JoinGroupSelectDialog;
import com.valdazo.klyz.removal.trtc.activity.EduVideoActivity;
import com.valdazo.klyz.removal.trtc.module.VideoIntentBean;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.tencent.qcloud.uikit.util.Contants;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for view clicks and for both join dialogs; the four dialog callbacks
 * all funnel into joinGroup.
 */
public class GroupdetailTwoActivity extends BaseActivity implements View.OnClickListener,
        JoinGroupDialog.OnPayClickListener, JoinGroupSelectDialog.OnPayClickListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(com.valdazo.klyz.R.id.iv_head)
    ImageView mIvHead;
    @BindView(com.valdazo.klyz.R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(com.valdazo.klyz.R.id.tv_zan_num)
    TextView mTvZanNum;
    @BindView(com.valdazo.klyz.R.id.tv_join)
    TextView tv_join;
    @BindView(com.valdazo.klyz.R.id.tv_comment_num)
    TextView mTvCommentNum;
    @BindView(com.valdazo.klyz.R.id.tv_content)
    TextView tv_content;
    @BindView(com.valdazo.klyz.R.id.iv_video_bg)
    ImageView mIvVideoBg;
    @BindView(com.valdazo.klyz.R.id.iv_play)
    ImageView mIvPlay;
    @BindView(com.valdazo.klyz.R.id.rel_video)
    CardView rel_video;


    private String groupId;
    /**
     * Member count from the last detail load; the join button compares it with maxMember.
     */
    private long mCount;
    private String mName;

    private int isInGroup; //0未加入，1已群聊  2等待审核
    private int isCharge; //是否需要付费
    private int isPass; //是否需要密码
    private int chargePeas; //入群豆子数
    private int maxMember; //入群上限
    /**
     * Video URL. It is set only when the detail has a non-empty video, so a click on the video
     * card does nothing until then.
     */
    private String mPath;

    @Override
    protected int getLayoutId() {
        return com.valdazo.klyz.R.layout.activity_groupdetail_two;
    }

    @Override
    protected void initView() {
        // The group id arrives under the key "groupId". Every later request and the chat screen
        // use it.
        groupId = getIntent().getStringExtra("groupId");
        getDetail();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Handles four views. ButterKnife binds them to this method, so they need no listeners in
     * initListener.
     */
    @Override
    @OnClick({R.id.iv_back, com.valdazo.klyz.R.id.rel_video, com.valdazo.klyz.R.id.tv_comment_num, com.valdazo.klyz.R.id.tv_join})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case com.valdazo.klyz.R.id.tv_comment_num:
                Intent intent1 = new Intent(this, GroupCommentListActivity.class);
                // The comment list receives the id under the lowercase key "groupid", not the key
                // this activity reads.
                intent1.putExtra("groupid",groupId);
                startActivity(intent1);
                break;
            case com.valdazo.klyz.R.id.rel_video:
                if(!TextUtils.isEmpty(mPath)){
                    Intent intent = new Intent(this, EduVideoActivity.class);
                    VideoIntentBean videoIntentBean=new VideoIntentBean();
                    videoIntentBean.setVideoUrl(mPath);
                    intent.putExtra("videoInfo", videoIntentBean);
                    startActivity(intent);
                }
                break;
            case com.valdazo.klyz.R.id.tv_join:
                // The order matters. Pending review wins, then the member limit, then the chat
                // shortcut. The member limit applies only to users not yet in the group.
                if (isInGroup == 2) { //审核中
                    ToastUtils.showShort(getString(com.valdazo.klyz.R.string.ysqdd));
                    return;
                }
                if (isInGroup != 1 && mCount >= maxMember) {
                    ToastUtils.showLong(getString(com.valdazo.klyz.R.string.str_gda_group_num_max));
                    return;
                }
                // This branch runs only when the button text matches this literal exactly. It
                // stores 0 under "mark" in the "isGroup" preferences, assigns groupId to
                // Contants.id inside the call, and opens the group chat titled with mName.
                if(tv_join.getText().toString().equals("去聊天")){
                    SpUtils.put(this, "isGroup", "mark", 0);
                    ChatActivity.startGroupChat(this, Contants.id=groupId, mName);
                    return;
                }
                // Example: isCharge=1 and isPass=0 shows the pay dialog, and 1/1 shows the
                // chooser. A flag pair that is neither 1 nor both 0, such as 2/0, falls through to
                // a direct join.
                if (isCharge == 0 && isPass == 0) {
                    joinGroup("");
                } else if (isCharge == 1 && isPass == 1) {
                    showSelectDialog(chargePeas);
                } else if (isCharge == 1) { //收费
                    showPayDialog(chargePeas);
                } else if (isPass == 1) { //密码加入
                    showPwdDialog();
                } else { //直接加入
                    joinGroup("");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the group detail. Status 200 fills the page through setInfoData, and any other
     * status shows the server's msg. A transport failure shows its message and leaves the page
     * unfilled.
     */
    private void getDetail() {
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class)
                .queryGroupNewMessage(RequestUtil.getHeaders(), groupId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                GroupDetail groupDetail = gson.fromJson(result, GroupDetail.class);
                // The try covers the status check and the whole of setInfoData, so an exception
                // while filling views is only printed.
                try {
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
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Copies the detail into the views and into the fields that onClick and joinGroup read. It
     * runs once per getDetail response.
     */
    private void setInfoData(GroupDetail.ObjBean obj) {
        mName = obj.getName();
        isInGroup=obj.getIsInGroup();
        GlideUtil.setImgUrl(this,obj.getPhoto(),mIvHead);
        mTvName.setText(obj.getName());
        mTvTime.setText(obj.getGroupNo());
        if(!TextUtils.isEmpty(obj.getContent())){
            tv_content.setText(obj.getContent());
        }
        // From 10000 up, the count is shown in units of 10000, rounded down. For example, 12345 /
        // 10000.0 = 1.2345 is cut to 1.23 and formatted as "1.23". 10000 gives 1.0, which prints
        // as "1.00" because the pattern keeps at least two decimals.
        if (obj.getPraisePoints()>=10000){
            Double a = BigDecimal.valueOf(obj.getPraisePoints() / 10000.0).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
            DecimalFormat df = new DecimalFormat("##0.00#");
            String money = df.format(a);
            mTvZanNum.setText("喜欢" + money + mContext.getResources().getString(com.valdazo.klyz.R.string.w_im));
        }else {
            mTvZanNum.setText("喜欢"+obj.getPraisePoints());
        }
        // Picks the button text and background from membership: 0 and 1 share a background, and 2
        // uses a different one. Any other value leaves the button as the layout defines it.
        switch (isInGroup) {
            case 0: //未加入
                tv_join.setText(mContext.getString(com.valdazo.klyz.R.string.str_adapter_add_group_chat));
                tv_join.setBackgroundResource(com.valdazo.klyz.R.drawable.login_btn_press);
                break;

            case 1: //已加入
                tv_join.setText(mContext.getString(com.valdazo.klyz.R.string.qlt));
                tv_join.setBackgroundResource(com.valdazo.klyz.R.drawable.login_btn_press);
                break;

            case 2: //审核中
                tv_join.setText(mContext.getString(com.valdazo.klyz.R.string.ddyz));
                tv_join.setBackgroundResource(com.valdazo.klyz.R.drawable.group_member_shape_red_rt);

                break;

            default:
                break;
        }
        // Same scaling as the like count: a remark count of 25000 shows as "2.50" plus the unit
        // string.
        if (obj.getRemark()>=10000){
            Double a2 = BigDecimal.valueOf(obj.getRemark() / 10000.0).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
            DecimalFormat df2   = new DecimalFormat("##0.00#");
            String money2 = df2.format(a2);
            mTvCommentNum.setText("评论"+money2+mContext.getResources().getString(com.valdazo.klyz.R.string.w_im));
        }else {
            mTvCommentNum.setText("评论"+obj.getRemark());
        }
        if(!TextUtils.isEmpty(obj.getVideo())){
            mPath=obj.getVideo();
            // Grabbing a frame from a network video blocks, so it runs off the UI thread. The
            // bitmap crosses back through the handler as message 1. If no frame is found, no
            // message is sent.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = getNetVideoBitmap(mPath);
                    if(bitmap!=null){
                        Message message=new Message();
                        message.obj=bitmap;
                        message.what=1;
                        getHandler().sendMessage(message);
                    }
                }
            }).start();
        }else {
            rel_video.setVisibility(View.GONE);
        }
        mCount = obj.getGroupMemberVosSize();
        // Group mode sets the member limit to 500, 5000 or 10000. Any other mode leaves maxMember
        // unchanged, and it stays 0 if it was never set.
        switch (obj.getGroupMod()) {
            case 0:
                maxMember = 500;
                break;

            case 1:
                maxMember = 5000;
                break;

            case 2:
                maxMember = 10000;
                break;

            default:
                break;
        }
        // These three values are only read later, by onClick and joinGroup.
        isCharge = obj.getIsCharge();
        isPass = obj.getIsPass();
        chargePeas = obj.getChargePeas();

    }

    /**
     * Sends the join request to the server as JSON. It uses the current user's id and the charge
     * and password flags from the last detail load. password is empty for free and paid joins.
     * "statue" is always "0".
     */
    private void joinGroup(String password) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserInfoCache.getUserBean().getId());
        params.put("groupId", groupId);
        params.put("isPass", isPass + "");
        params.put("password", password);
        params.put("isCharge", isCharge + "");
        params.put("statue","0");
        // The map is serialized to a JSON string and sent with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(params));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class)
                .applyNewGroup(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString also accepts a numeric status, so a JSON 200 compares equal to
                    // "200".
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("msg");
                    switch (status) {
                        case "200":
                            // Only a join with neither flag set to 1 also sends an application
                            // through the IM SDK. Paid and password joins rely on the server
                            // request alone. msg is shown in every case.
                            if (isCharge != 1 && isPass != 1) { //直接加入
                                applyJoinGroup();
                            }
                            ToastUtils.showErrorCode(msg);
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
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void applyJoinGroup() {
        // Asks the IM SDK to join the group, using a reason built from two strings around the
        // group name. Error 10007 (no one may apply) and 10003 (already a member) each show a
        // message, and other codes show nothing.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, getString(com.valdazo.klyz.R.string.str_ffm_apply_join) + mName + getString(com.valdazo.klyz.R.string.str_ffm_group), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                switch (code) {
                    case 10007://该群不允许任何人申请加入
                        ToastUtils.showLong(getString(com.valdazo.klyz.R.string.str_ffm_manager_set_no_join));
                        break;

                    case 10003://已经是该群成员
                        ToastUtils.showLong(getString(com.valdazo.klyz.R.string.str_ffm_you_already_group_member));
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onSuccess() {
                ToastUtils.showShort(getString(com.valdazo.klyz.R.string.str_ffm_apply_success));
            }
        });
    }


    /**
     * 收费
     */
    private void showPayDialog(int chargePeas) {
        // The third argument selects the dialog's mode: 1 here with the price, 0 below for
        // password entry.
        JoinGroupDialog joinGroupDialog = new JoinGroupDialog(this, chargePeas, 1);   //？豆加入
        joinGroupDialog.show();
        joinGroupDialog.mListener = this;
    }

    /**
     * 密码
     */
    private void showPwdDialog() {
        JoinGroupDialog joinGroupDialog = new JoinGroupDialog(this, 0, 0);  //密码加入
        joinGroupDialog.show();
        joinGroupDialog.mListener = this;

    }

    /**
     * 收费且密码(选择框)
     */
    private void showSelectDialog(int chargePeas) {
        // Shown when the group both charges and needs a password, so the user can pick either way
        // in.
        JoinGroupSelectDialog joinGroupSelectDialog = new JoinGroupSelectDialog(this, chargePeas);
        joinGroupSelectDialog.show();
        joinGroupSelectDialog.mListener = this;
    }

    /**
     * Paying sends an empty password. The charge flag from the detail tells the server which way
     * was chosen.
     */
    @Override
    public void onPayClick() {
        joinGroup("");
    }

    @Override
    public void onPwdClick(String password) {
        joinGroup(password);
    }

    // 获取网络视频的一帧图片
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url获取资源,必须添加权限<uses-permission android:name="android.permission.INTERNET">
            retriever.setDataSource(videoUrl, new HashMap());
            //获得一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // The retriever is released on every path. An error from release is ignored, so the
            // caller still gets the bitmap or null.
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }

        return bitmap;
    }

    @Override
    public void onPaySelectClick() {
        joinGroup("");
    }

    @Override
    public void onPwdSelectClick(String password) {
        joinGroup(password);
    }

    /**
     * Message 1 carries the video frame. rel_video is null after unbind has cleared the bindings,
     * so a frame that arrives after that is dropped. Otherwise the card is shown with the frame
     * loaded as a rounded image.
     */
    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        if(msg.what==1){
            if(rel_video!=null){
                rel_video.setVisibility(View.VISIBLE);
                Bitmap bitmap= (Bitmap) msg.obj;

                GlideUtil.loadRoundImage(mActivity,bitmap,mIvVideoBg,16);
            }
        }
    }
}
