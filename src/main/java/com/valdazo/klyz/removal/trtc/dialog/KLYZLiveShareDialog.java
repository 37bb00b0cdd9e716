/*
 * Shows a full-width bottom sheet of live-room share options and sends each tapped option to a
 * contact picker, a WeChat share, a poster dialog or a relay request. The constructor stores the
 * room data and creates an empty dialog. showDialog must then be called: it inflates the layout,
 * wires each option to onClick, stores the record id and callback that onClick and startRelay read
 * later, and shows the sheet. Each tap first closes the sheet and then acts. A relay posts the
 * record id as JSON, and on status 200 passes the reply's object to the callback.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.im.activity.ContactListActivity;
import com.valdazo.klyz.removal.other.dialog.HBShareDialog;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.bean.ReBroadCastInfo;
import com.valdazo.klyz.removal.trtc.inner.RebroadcastInterface;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.utils.NoFastClickUtils;
import com.valdazo.klyz.utils.ShareUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.qcloud.uikit.greendao.bean.ShareLiveBean;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class KLYZLiveShareDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog shareDialog;
    private LinearLayout friend, group, weChat, circle, haiBao, zhuanBo;
    private String liveRecordId;
    /**
     * Chooses between VISIBLE and INVISIBLE for the relay option. INVISIBLE still keeps the
     * option's space in the row.
     */
    private boolean isShowRelayLayout;


    /**
     * Supplies the cover, description, name, nickname and user id used by every option except
     * relay. It must be non-null by the time one of those options is tapped.
     */
    private RoomListInfo.ObjBean liveRoom;


    /**
     * Set on each showDialog call and may be null. A successful relay then shows only its toast.
     */
    private RebroadcastInterface rebroadcastInterface;

    public KLYZLiveShareDialog(Activity activity, boolean isShowRelayLayout, RoomListInfo.ObjBean liveRoom) {
        this.activity = activity;
        this.liveRoom = liveRoom;
        this.isShowRelayLayout = isShowRelayLayout;
        // The dialog is created once here with the bottom-sheet style, but it gets its content
        // only in showDialog.
        shareDialog = new Dialog(activity, R.style.BottomDialog);
    }

    /**
     * Inflates a new layout on each call and replaces the dialog's content. A repeat call
     * therefore rebinds every option field to the new views and overwrites the record id and
     * callback.
     */
    public void showDialog(String liveRecordId, RebroadcastInterface rebroadcastInterface) {
        this.rebroadcastInterface = rebroadcastInterface;
        this.liveRecordId = liveRecordId;
        View view;
        view = LayoutInflater.from(activity).inflate(R.layout.dialog_klyz_share_live, null);
        shareDialog.setContentView(view);
        friend = (LinearLayout) view.findViewById(R.id.layout_share_friend);
        group = (LinearLayout) view.findViewById(R.id.layout_share_group);
        weChat = (LinearLayout) view.findViewById(R.id.layout_weChat);
        circle = (LinearLayout) view.findViewById(R.id.layout_circle);
        zhuanBo = (LinearLayout) view.findViewById(R.id.layout_share_zb);
        haiBao = (LinearLayout) view.findViewById(R.id.layout_share_hb);
        if (isShowRelayLayout) {

            zhuanBo.setVisibility(View.VISIBLE);

        } else {

            zhuanBo.setVisibility(View.INVISIBLE);
        }

        friend.setOnClickListener(this);
        group.setOnClickListener(this);
        weChat.setOnClickListener(this);
        circle.setOnClickListener(this);
        zhuanBo.setOnClickListener(this);
        haiBao.setOnClickListener(this);

        // Sizes the window to the full screen width in pixels and anchors it to the bottom edge.
        // For example, a 1080-pixel-wide display gives params.width = 1080.
        android.view.WindowManager.LayoutParams params = shareDialog.getWindow().getAttributes();
        int size = activity.getResources().getDisplayMetrics().widthPixels;
        params.width = size;
        shareDialog.getWindow().setAttributes(params);
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        shareDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Closes the sheet before any branch runs. This happens even when the relay tap is then
        // dropped as a fast double click.
        cancel();
        switch (view.getId()) {
            // Friend and group follow the same path. The room data is packed into a ShareLiveBean
            // and handed to ContactListActivity under "livebean", with "from" set to "live".
            case R.id.layout_share_friend:
            case R.id.layout_share_group:
                ShareLiveBean liveBean = new ShareLiveBean();
                liveBean.setLiveCover(liveRoom.getRoomPicUrl());
                liveBean.setLiveDes(liveRoom.getRoomDescribe());
                liveBean.setLiveId(liveRoom.getRecordId());
                liveBean.setLookerCount("3");
                liveBean.setUserId(liveRoom.getUserId());
                Intent intent_s = new Intent(activity, ContactListActivity.class);
                intent_s.putExtra("from", "live");
                intent_s.putExtra("livebean", liveBean);
                activity.startActivity(intent_s);
                break;
            case R.id.layout_weChat:
                //分享至微信好友
                String shareLiveUrl = Constant.baseUrlH5 + "liveShare.html?liveId=" + liveRecordId;
                ShareUtils.shareUrl(activity, liveRoom.getRoomName(), liveRoom.getRoomDescribe(),
                        shareLiveUrl, R.mipmap.ic_launcher, Wechat.NAME);
                break;
            case R.id.layout_circle:
                //分享至朋友圈
                String shareLiveUrlCircle = Constant.baseUrlH5 + "liveShare.html?liveId=" + liveRecordId;
                ShareUtils.shareUrl(activity, liveRoom.getRoomName(), liveRoom.getRoomDescribe(),
                        shareLiveUrlCircle, R.mipmap.ic_launcher, WechatMoments.NAME);

                break;
            case R.id.layout_share_zb:
                //转播
                if (NoFastClickUtils.isFastDoubleClick()) {
                    return;
                }
                startRelay(liveRecordId);
                break;
            case R.id.layout_share_hb:
                //生成海报
                new HBShareDialog(activity, liveRoom.getRoomPicUrl(),
                        liveRoom.getNickName(), liveRoom.getRoomDescribe()).showDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when the dialog is not showing, so it can be called more than once.
     */
    public void cancel() {
        if (shareDialog != null) {
            if (shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
        }
    }


    /**
     * Sends {"recordId": id} as a UTF-8 JSON body, with the common request headers, to the relay
     * endpoint on baseUrl8080. The reply arrives as a raw string in onSuccess.
     */
    private void startRelay(String liveRecordId) {
        Map<String, Object> map = new HashMap<>();
        map.put("recordId", liveRecordId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        // rx被观察者
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).startRelay(RequestUtil.getHeaders(), requestBody);
        // 执行
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(activity) {
            @Override
            public void onSuccess(String result) {
                Log.e("relay", "result开始转播--==" + result);
                try {
                    // A reply that is not valid JSON throws JsonSyntaxException, which is caught
                    // below. In that case only a stack trace is printed and the user sees no
                    // toast.
                    ReBroadCastInfo info = new Gson().fromJson(result, ReBroadCastInfo.class);
                    // Only status 200 counts as success. Any other status shows the server's msg
                    // text as a toast instead.
                    if (200 == info.getStatus()) {
                        ToastUtils.showShort("转播成功");
                        if (rebroadcastInterface != null) {
                            rebroadcastInterface.reBroadCastSuccess(info.getObj());
                        }
                    } else {
                        ToastUtils.showShort(info.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }

}
