/*
 * Shows the screen a viewer sees when a live room ends: the host's photo, nickname and room
 * number, with a follow button and buttons to leave or open the host's profile. On creation it
 * reads the room from the arguments and asks the server whether the current user follows the host.
 * That answer, and each later follow or unfollow result, sets isAttention and posts message 10,
 * whose handler redraws the follow button. Close clicks go to whatever callback
 * setRoomFailInterface supplied.
 */
package com.valdazo.klyz.removal.trtc.trtclook;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.LiveRoomOperationInterface;
import com.valdazo.klyz.removal.trtc.impl.FollowPresentLive;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class TRTCLiveEndClientFragment extends BaseFragment implements FollowView {

    @BindView(R.id.iv_alec_close)
    ImageView ivAlecClose;
    @BindView(R.id.tv_alec_title)
    TextView tvAlecTitle;
    @BindView(R.id.iv_alec_head_pic)
    GifImageView ivAlecHeadPic;
    @BindView(R.id.tv_alec_nick_name)
    TextView tvAlecNickName;
    @BindView(R.id.tv_alec_id)
    TextView tvAlecId;
    @BindView(R.id.btn_alec_attention)
    Button btnAlecAttention;
    @BindView(R.id.btn_alec_back)
    Button btnAlecBack;
    @BindView(R.id.btn_alec_view)
    Button btnAlecView;

    /**
     * Room passed in under the "infor" argument; not null after initView, because an empty ObjBean
     * replaces a missing one.
     */
    private RoomListInfo.ObjBean liveRoom;
    private FollowPresentLive followPresent;
    /**
     * Receives close requests from the close and back buttons; while it is null those clicks do
     * nothing.
     */
    private LiveRoomOperationInterface liveRoomOperationInterface = null;
    /**
     * Follow state as "1" (following) or "0" (not following); null until the status query or a
     * follow call succeeds.
     */
    private String isAttention;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.activity_live_end_client_other;
    }

    @Override
    protected void initView() {
        followPresent = new FollowPresentLive(this);
        Bundle bundle = getArguments();
        liveRoom = (RoomListInfo.ObjBean) bundle.getSerializable("infor");
        if (liveRoom == null){
            liveRoom = new RoomListInfo.ObjBean();
        }
        // Starts the asynchronous follow-state query before the views are filled; the button is
        // updated later through message 10.
        attentionHttp(liveRoom.getUserId());
        GlideUtil.setUserImgUrl(AppContext.getContext(), liveRoom.getPhoto(), ivAlecHeadPic);
        tvAlecNickName.setText(liveRoom.getNickName());
        // For a room number of 1024 this shows "ID:1024".
        tvAlecId.setText("ID:"+liveRoom.getRoomNo());
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_alec_close, R.id.btn_alec_attention, R.id.btn_alec_back, R.id.btn_alec_view})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_alec_close:
            case R.id.btn_alec_back:
                if (null != liveRoomOperationInterface) {
                    liveRoomOperationInterface.clickFragmentCloseRoomView();
                }
                break;
            case R.id.btn_alec_attention:
                // Any value other than "0" leads to cancel, including null when the status query
                // has not yet succeeded.
                if ("0".equals(isAttention)) {
                    follow();
                }else {
                    cancel();
                }
                break;
            case R.id.btn_alec_view:
                Intent intent = new Intent(AppContext.getContext(), PersonalHomePageActivity.class);
                intent.putExtra("INTENT_OTHER_USER_ID", liveRoom.getUserId());
                startActivity(intent);
                break;
        }
    }

    /**
     * Registers the callback used by the close and back buttons; passing null disables them.
     */
    public void setRoomFailInterface(LiveRoomOperationInterface liveRoomOperationInterface) {
        this.liveRoomOperationInterface = liveRoomOperationInterface;
    }

    @Override
    public void isFocus(String result) {

    }

    @Override
    public void insertFollow(StatusBean two) {
        // Only a "200" status counts as success: the state flips to "1" and message 10 redraws the
        // button, otherwise the state is left as it was.
        if (two.getStatus().equals("200")) {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_gma_already_gz));
            isAttention = "1";
            getHandler().sendEmptyMessage(10);
        }else {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_gz_fail));
        }
    }

    @Override
    public void cancelFollow(StatusBean two) {
        // On a "200" status the state flips to "0" and the button is redrawn; any other status
        // leaves the state unchanged and shows a failure toast.
        if (two.getStatus().equals("200")) {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_gz_cancel));
            isAttention = "0";
            getHandler().sendEmptyMessage(10);
        }else {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_cancel_fail));
        }
    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        switch (msg.what){
            case 10:
                // The button is made visible here, so it appears only once a follow state is
                // known, and its image is picked from isAttention.
                btnAlecAttention.setVisibility(View.VISIBLE);
                if ("1".equals(isAttention)) {
                    btnAlecAttention.setBackgroundResource(R.mipmap.icon_live_end_attention);
                }else {
                    btnAlecAttention.setBackgroundResource(R.mipmap.icon_live_end_unattention);
                }
                break;
        }
    }

    /**
     * Sends the current user as follower and the host as the followed person; the map goes to the
     * presenter as is.
     */
    private void follow() {
        Map<String,Object> map = new HashMap();
        map.put("firstRelatePerson", UserInfoCache.getUserBean().getId());
        map.put("relatedPerson",liveRoom.getUserId());
        followPresent.insertFollow(map);
    }

    private void cancel() {
        Map<String,Object> map = new HashMap();
        map.put("firstRelatePerson", UserInfoCache.getUserBean().getId());
        map.put("relatedPerson",liveRoom.getUserId());
        // Unlike follow, the same pair of ids is wrapped by RequestUtil.getRequestData with the
        // default page before sending.
        followPresent.cancelFollow(RequestUtil.getRequestData(map, Constant.default_page));
    }

    /**
     * Queries the follow state for userId on Constant.baseUrl8080 with the standard request
     * headers; the observer below handles the reply.
     */
    private void attentionHttp(String userId) {
        Observable<String> stringObservable = HttpManager
                .get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .isFocus(RequestUtil.getHeaders(), userId);

        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>(){

            @Override
            public void onSuccess(String s) {
                // An empty body, invalid JSON or a status other than "200" leaves isAttention
                // unchanged and posts nothing.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject obj = new JSONObject(s);
                        String status = obj.optString("status");
                        if ("200".equals(status)) {
                            // optBoolean returns false when obj is missing, so a missing value
                            // counts as not following.
                            if (obj.optBoolean("obj")) {
                                isAttention = "1";
                            }else {
                                isAttention = "0";
                            }
                            TRTCLiveEndClientFragment.this.getHandler().sendEmptyMessage(10);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }
}
