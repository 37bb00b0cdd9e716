/*
 * Builds a share sheet anchored to the bottom of the screen for one video, with two horizontal
 * rows of actions filled from ShareServer. The bottom row changes with the user's collect state.
 * The constructor asks the video info presenter for that state, and videoInfo rebuilds the bottom
 * row from the answer. Tapping an action calls onItemClickOperation with a numeric code. It closes
 * the sheet, sends users who are not logged in to login, and then runs the action. Collect and
 * cancel results come back through loadData and cancel, which flip isCollect and swap the bottom
 * row to match.
 */
package com.valdazo.klyz.removal.video.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.im.activity.ContactListActivity;
import com.valdazo.klyz.removal.other.dialog.HBShareDialog;
import com.valdazo.klyz.removal.trtc.bean.LiveGongNengInfo;
import com.valdazo.klyz.removal.trtc.inner.LiveNewOperationInterface;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.adapter.ShareOperationAdapter;
import com.valdazo.klyz.removal.video.adapter.ShareTopOperationAdapter;
import com.valdazo.klyz.removal.video.bean.Video;
import com.valdazo.klyz.removal.video.hotpower.activity.HotPowerActivity;
import com.valdazo.klyz.removal.video.impl.CollectPresentImpl;
import com.valdazo.klyz.removal.video.impl.OperationStateImpl;
import com.valdazo.klyz.removal.video.impl.SharePresentImpl;
import com.valdazo.klyz.removal.video.impl.VideoInfoPresentImpl;
import com.valdazo.klyz.removal.video.present.CollectView;
import com.valdazo.klyz.removal.video.present.ShareView;
import com.valdazo.klyz.removal.video.present.VideoInfoView;
import com.valdazo.klyz.removal.video.service.ShareServer;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.valdazo.klyz.utils.ShareUtils;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;
import com.tencent.qcloud.uikit.greendao.bean.VideoZhuanBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareDialog1 implements CollectView, ShareView, VideoInfoView, LiveNewOperationInterface {
    private Dialog shareDialog;
    private Activity activity;
    private RecyclerView rvDkoTopView, rvDkoBottomView;
    private ArrayList<LiveGongNengInfo> shareTopOperaList, shareBottomOperaList;
    private ShareOperationAdapter adapterBottom;
    private ShareTopOperationAdapter adapterTop;
    private CallBack callBack;
    private xiazaiback xiazai;
    private hepaiback hepai;
    private SuccessCallBack successCallBack;
    private VideoInfoBean videoInfoBean;
    /**
     * Mirrors the server's collect state and chooses which bottom list ShareServer returns; it
     * starts false until videoInfo or a collect result says otherwise.
     */
    private boolean isCollect = false;
    private String type;
    private CollectPresentImpl collectPresent;
    private VideoInfoPresentImpl videoInfoPresent;
    private SharePresentImpl present;
    /**
     * map is a field shared by both WeChat share branches, so each share overwrites the same three
     * keys; videoInfoMap holds the one video info request.
     */
    private Map<String, Object> map, videoInfoMap;

    public ShareDialog1(Activity activity, String from, VideoInfoBean videoInfoBean, String type) {
        this.activity = activity;
        this.videoInfoBean = videoInfoBean;
        this.type = type;

        // initDialog must run first, since initData binds adapters to the RecyclerViews that
        // initDialog finds.
        initDialog();
        initData();
        collectPresent = new CollectPresentImpl(this);
        videoInfoPresent = new VideoInfoPresentImpl(this);
        present = new SharePresentImpl(this);
        map = new HashMap<>();

        videoInfoMap = new HashMap<>();
        videoInfoMap.put("userId", UserInfoCache.getUserBean().getId());
        videoInfoMap.put("videoId", videoInfoBean.getVideoId());
        // Sent last, once the bottom list and adapter exist, because the videoInfo callback writes
        // into them.
        videoInfoPresent.videoInfo(videoInfoMap);
    }

    private void initDialog() {
        if (shareDialog == null) {
            // This Dialog is the single window that showDialog, dialogDismiss, collect,
            // cancelCollect and the result callbacks all work on.
            shareDialog = new Dialog(activity, R.style.BottomDialog);
        }
        View mShareView = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);
        rvDkoTopView = mShareView.findViewById(R.id.rl_share_top);
        rvDkoBottomView = mShareView.findViewById(R.id.rl_share_item);

        shareDialog.setContentView(mShareView);
        WindowManager.LayoutParams lp = shareDialog.getWindow().getAttributes();
        // Makes the sheet full screen width; with BOTTOM gravity below, it sits along the bottom
        // edge.
        lp.width = activity.getResources().getDisplayMetrics().widthPixels; //设置宽度
        shareDialog.getWindow().setAttributes(lp);
        shareDialog.getWindow().setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        shareDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        shareDialog.setCanceledOnTouchOutside(true);
    }

    private void initData() {
        shareTopOperaList = new ArrayList<>();
        // Both adapters receive this object, whose onItemClickOperation runs the action codes of
        // their items.
        adapterTop = new ShareTopOperationAdapter(activity, shareTopOperaList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDkoTopView.setLayoutManager(layoutManager);
        rvDkoTopView.setAdapter(adapterTop);

        shareTopOperaList.clear();
        shareTopOperaList.addAll(ShareServer.getInstance().getShareTopList());
        adapterTop.notifyDataSetChanged();

        shareBottomOperaList = new ArrayList<>();
        adapterBottom = new ShareOperationAdapter(activity, shareBottomOperaList, this);
        LinearLayoutManager bottomManager = new LinearLayoutManager(activity);
        bottomManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDkoBottomView.setLayoutManager(bottomManager);
        rvDkoBottomView.setAdapter(adapterBottom);

        shareBottomOperaList.clear();
        // Starts with the not-collected variant; videoInfo replaces it once the real state is
        // known.
        shareBottomOperaList.addAll(ShareServer.getInstance().getShareList(false));
        adapterBottom.notifyDataSetChanged();
    }


    /**
     * 操作回调
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setxiazai(xiazaiback xiazai) {
        this.xiazai = xiazai;
    }

    public void sethepai(hepaiback hepai) {
        this.hepai = hepai;
    }

    @Override
    public void onItemClickOperation(String des, int from) {
        // The sheet is closed before any branch, including the login redirect, so every tap closes
        // it.
        dialogDismiss();
        // An empty user id counts as logged out; the action is dropped and the login screen opens
        // instead.
        if (TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
            LoginUtils.showLogin(activity);
            return;
        }

        // Codes handled here: 100 to 107 are single actions, 110 and 111 both open the IM contact
        // list, and 112 and 113 share to WeChat friends and Moments.
        if (from == 100) {//下载
            // Download is left to the host; with no xiazai callback set, this code does nothing.
            if (xiazai != null)
                xiazai.xiazai();
        } else if (from == 101) {//收藏
            collect();
        } else if (from == 102) {//取消收藏
            cancelCollect();
        } else if (from == 103) {//和拍
            if (hepai != null)
                hepai.hepai();
        } else if (from == 104) {//举报
            // Opens the report screen by route, passing this video's id with report type 0.
            ARouter.getInstance().build("/live/all/report/path").withString("INTENT_LIVE_BJB_KEY_ID", videoInfoBean.getVideoId()).withInt("INTENT_LIVE_BJB_TYPE", 0).navigation();
        } else if (from == 105) {//复制链接
            // Copies the raw video URL, not the H5 share page built for the WeChat branches.
            String shareUrl = videoInfoBean.getVideoUrl();
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(shareUrl);
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_afs_copy_success));
        } else if (from == 106) {//护宝行动，弹出自定义dialog
            // Passes the cover, publisher nickname and description to a separate share dialog.
            HBShareDialog haBaoDialog = new HBShareDialog(activity, videoInfoBean.getIconVideoUrl(),
                    videoInfoBean.getUserNickName(), videoInfoBean.getVideoDescribe());
            haBaoDialog.showDialog();
        } else if (from == 107) {//热推: push this video (type 0) with a bought package
            activity.startActivity(new Intent(activity, HotPowerActivity.class).putExtra("type", 0).putExtra("pushDataId", videoInfoBean.getVideoId())
                    .putExtra("receiverUserId", videoInfoBean.getUserId()).putExtra("cover", videoInfoBean.getIconVideoUrl())
                    .putExtra("titleName", videoInfoBean.getVideoDescribe()).putExtra("author", videoInfoBean.getUserNickName()));
        } else if (from == 110) {//IM分享
            shareAppIm();
        } else if (from == 111) {//IM分享
            shareAppIm();
        } else if (from == 112) {//微信好友分享
            // The share count request sends the viewer as userId and the video owner as haveVideo.
            map.put("userId", UserInfoCache.getUserBean().getId());
            map.put("videoId", videoInfoBean.getVideoId());
            map.put("haveVideo", videoInfoBean.getUserId());
            present.shareCount(RequestUtil.getRequestData(map));

            // For a video id of 42, the link is Constant.baseUrlH5 followed by
            // "videoShare.html?videoId=42".
            String shareUrl = Constant.baseUrlH5 + "videoShare.html?videoId=" + videoInfoBean.getVideoId();
            ShareUtils.shareUrl(activity, videoInfoBean.getUserNickName(), videoInfoBean.getVideoDescribe(), shareUrl, R.mipmap.ic_launcher, Wechat.NAME);

            // For type "3" the method returns here, so the OperationStateImpl below is built only
            // for other types.
            if ("3".equals(type)) {
                return;
            }
            OperationStateImpl operationState = new OperationStateImpl(type, "share", videoInfoBean.getVideoId());
        } else if (from == 113) {//微信朋友圈分享
            // Same steps as code 112, except the share goes to WeChat Moments.
            map.put("userId", UserInfoCache.getUserBean().getId());
            map.put("videoId", videoInfoBean.getVideoId());
            map.put("haveVideo", videoInfoBean.getUserId());
            present.shareCount(RequestUtil.getRequestData(map));

            String shareUrl = Constant.baseUrlH5 + "videoShare.html?videoId=" + videoInfoBean.getVideoId();
            ShareUtils.shareUrl(activity, videoInfoBean.getUserNickName(), videoInfoBean.getVideoDescribe(), shareUrl, R.mipmap.ic_launcher, WechatMoments.NAME);

            if ("3".equals(type)) {
                return;
            }
            OperationStateImpl operationState = new OperationStateImpl(type, "share", videoInfoBean.getVideoId());
        }

    }

    public void setSuccessCallBack(SuccessCallBack successCallBack) {
        this.successCallBack = successCallBack;
    }

    public void showDialog() {
        // The isShowing checks make repeated show or dismiss calls do nothing.
        if (shareDialog != null && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    public void dialogDismiss() {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }

    private void shareAppIm() {
        // Passes the publisher and video fields to the contact list as a VideoZhuanBean under
        // "videobean", tagged with from "video".
        Intent intent = new Intent(activity, ContactListActivity.class);
        VideoZhuanBean videobean = new VideoZhuanBean();
        videobean.setHeadUrl(videoInfoBean.getUserPhoto());
        videobean.setNickname(videoInfoBean.getUserNickName());
        videobean.setUserId(videoInfoBean.getUserId());
        videobean.setVideoCover(videoInfoBean.getIconVideoUrl());
        videobean.setVideoDes(videoInfoBean.getVideoDescribe());
        videobean.setVideoId(videoInfoBean.getVideoId());
        intent.putExtra("videobean", videobean);
        intent.putExtra("from", "video");
        activity.startActivity(intent);
    }

    private void cancelCollect() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("resId", videoInfoBean.getVideoId());
        // resType 1 is the resource type sent for a video in both collect and cancelCollect.
        map.put("resType", 1);
        collectPresent.cancle(map, activity);
        shareDialog.dismiss();
    }

    private void collect() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("resId", videoInfoBean.getVideoId());
        map.put("resType", 1);
        collectPresent.collect(map, activity);
        shareDialog.dismiss();
    }

    /**
     * Handles the collect result; only status 200 sets isCollect and swaps in the collected bottom
     * list. Any other status, or unparsable JSON, leaves both as they were.
     */
    @Override
    public void loadData(String data) {
        shareDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (200 == jsonObject.optInt("status")) {
                isCollect = true;
                ToastUtils.showShort(AppContext.getContext().getString(R.string.collectsucc));
                shareBottomOperaList.clear();
                shareBottomOperaList.addAll(ShareServer.getInstance().getShareList(true));
                adapterBottom.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancel(String data) {
        shareDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (200 == jsonObject.optInt("status")) {
                isCollect = false;
                ToastUtils.showShort(AppContext.getContext().getString(R.string.str_ada_cancel_collect));
                shareBottomOperaList.clear();
                shareBottomOperaList.addAll(ShareServer.getInstance().getShareList(false));
                adapterBottom.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sucsess(StatusBean data) {
        dialogDismiss();
    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void onError(String des) {

    }

    @Override
    public void videoInfo(Video video) {
        try {
            if (video.getStatus() == 200) {
                // An isCollection of 0 means not collected, and any other value means collected.
                if (video.getObj().getIsCollection() == 0) {
                    isCollect = false;
                } else {
                    isCollect = true;
                }
                shareBottomOperaList.clear();
                shareBottomOperaList.addAll(ShareServer.getInstance().getShareList(isCollect));
                adapterBottom.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String msg) {

    }

    public interface SuccessCallBack {
        void success_share();
    }

    public interface CallBack {
        void click();
    }

    /**
     * Receives code 100 from onItemClickOperation; it is set through setxiazai.
     */
    public interface xiazaiback {
        void xiazai();
    }

    /**
     * Receives code 103 from onItemClickOperation; it is set through sethepai.
     */
    public interface hepaiback {
        void hepai();
    }
}
