/*
 * Shows the info screen for a one-to-one chat with the peer named by the "userId" extra and offers
 * delete-friend, clear-history, report and open-profile actions. On start it loads the peer's IM
 * profile to show avatar and nickname, then runs a friend check whose result is only logged.
 * Deleting goes through CommonTipsDialog, whose confirm lands in onSureClick and then the
 * no-argument deleteFriend; that IM call, on success, triggers the server-side deletion, EventBus
 * and UIKit notices, removal of the local conversation and closing of the screen. Clearing history
 * deletes local messages, then the stored session record, and posts its own EventBus code.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.view.CommonTipsDialog;
import com.valdazo.klyz.removal.im.view.SureDialog;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.tencent.imsdk.friendship.TIMCheckFriendResult;
import com.tencent.imsdk.friendship.TIMFriendCheckInfo;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.uikit.MessageEvent;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.greendao.SessionInfo;
import com.tencent.qcloud.uikit.greendao.SessionInfoDaoUtil;
import com.tencent.qcloud.uikit.operation.message.UIKitRequest;
import com.tencent.qcloud.uikit.operation.message.UIKitRequestDispatcher;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

//会话详情信息界面
public class SingleChatInfoChatActivity extends BaseActivity implements CommonTipsDialog.OnClickListener{

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.text_no)
    TextView text_no;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    /**
     * Peer id from the intent; every lookup, deletion, history clear, report and profile launch
     * here uses it.
     */
    private String userId;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(getString(R.string.str_gda_chat_info));
        userId = getIntent().getStringExtra("userId");
        List<String> ids = new ArrayList<>();
        ids.add(userId);
        // The profile lookup takes a list, so the single id is wrapped in one.
        getUsersProfile(ids);

    }

    /**
     * IM-side deletion runs first, and only its success leads to the server call, the notices, the
     * local cleanup and finish; an IM error is ignored and the screen stays open.
     */
    private void deleteFriend(){
        List<String> delIds = new ArrayList<>();
        delIds.add(userId);
        TIMFriendshipManager.getInstance().deleteFriends(delIds, 2, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(List<TIMFriendResult> result) {

                ToastUtils.showShort(getString(R.string.str_sca_delete_success));
                // Calls the String overload, the server-side deletion, whose outcome is neither
                // awaited nor checked.
                deleteFriend(userId);
                // Any EventBus subscriber to MessageEvent receives code 1270 after a successful
                // deletion.
                EventBus.getDefault().post(new MessageEvent(1270));
                UIKitRequest request = new UIKitRequest();
                request.setModel("model_session");
                request.setAction("delete");
                request.setRequest(userId);
                // Asks the UIKit "model_session" handler to delete the session keyed by the peer
                // id.
                UIKitRequestDispatcher.getInstance().dispatchRequest(request);

                // 删除会话及本地消息
                TIMManagerExt.getInstance().deleteConversationAndLocalMsgs(TIMConversationType.C2C, userId);

                finish();
            }
        });
    }

    /**
     * Posts a JSON body with the signed-in user's id and the friend id to the delete endpoint;
     * both callbacks are empty, so nothing on screen depends on this request.
     */
    private void deleteFriend(String frendid) {

        Map<String, Object> params = new HashMap<>();
        // UserInfoCache must hold a user here, since getId is called on its result.
        params.put("userId", UserInfoCache.getUserBean().getId());
        params.put("friendId", frendid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(params));
        Observable<String> friendList = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class).delete(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(friendList, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailure(int code, String message) {

            }

        });
    }

    private void getUsersProfile(List<String> identifiers) {
        TIMFriendshipManager.getInstance().getUsersProfile(identifiers, false, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {
                // Failure is only logged; avatar and name keep their layout defaults.
                Log.e("tag", "getUsersProfile failed: " + i + " desc");
            }
            @Override
            public void onSuccess(List<TIMUserProfile> result) {
                Log.e("getUsersProfile", "------------" + new Gson().toJson(result));

                // Reads only the first profile because one id was requested; an empty result list
                // would throw here. The mipmap head icon is the fallback image.
                GlideUtil.setImgUrl(SingleChatInfoChatActivity.this, result.get(0).getFaceUrl(), R.mipmap.head_icon_fang, iv_head);
                tv_name.setText(result.get(0).getNickName());

                // Runs only after a profile has loaded, and its result is only logged, so the
                // screen does not change from it.
                TIMFriendCheckInfo checkInfo = new TIMFriendCheckInfo();
                List<String> users = new ArrayList<>();
                users.add(userId);
                checkInfo.setUsers(users);
                checkInfo.setCheckType(2);
                TIMFriendshipManager.getInstance().checkFriends(checkInfo, new TIMValueCallBack<List<TIMCheckFriendResult>>() {
                    @Override
                    public void onError(int i, String s) {

                    }
                    @Override
                    public void onSuccess(List<TIMCheckFriendResult> result) {
                        Log.e("checkFriends", "------------" + new Gson().toJson(result));
                    }
                });

            }
        });
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.iv_left, R.id.ll_clear, R.id.rl_info, R.id.ll_jubao, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_delete: //删除好友
                // Confirm and cancel come back through this activity's onSureClick and
                // onCancelClick via mListener, set after show because clicks can only come later.
                CommonTipsDialog dialog = new CommonTipsDialog(this, 1f, Gravity.CENTER, getString(R.string.str_sca_delete_the_friend));
                dialog.show();
                dialog.mListener = this;
                break;

            case R.id.ll_clear: //清空聊天记录
                SureDialog sureDialog = new SureDialog(SingleChatInfoChatActivity.this, 1, Gravity.CENTER,getString(R.string.scltjl));
                sureDialog.setClickListener(new SureDialog.OnClickListener() {
                    @Override
                    public void onSureClick() {
                        // Only locally stored messages of this C2C conversation are removed.
                        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C,userId);
                        TIMConversationExt conversationExt = new TIMConversationExt(conversation);
                        conversationExt.deleteLocalMessage(new TIMCallBack() {
                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onSuccess() {
                                // querySessionInfo(userId).get(0) throws when no stored session
                                // matches; the catch swallows that so the toast and the 1425 event
                                // still follow.
                                try {
                                    SessionInfoDaoUtil instance = SessionInfoDaoUtil.getInstance(TUIKit.getAppContext());
                                    instance.deleteSessionInfo(instance.querySessionInfo(userId).get(0));

                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                ToastUtils.showShort(getString(R.string.str_gda_already_delete_record));
                                EventBus.getDefault().post(new MessageEvent(1425));
                            }
                        });
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                sureDialog.show();
                break;

            case R.id.ll_jubao: //举报

                // Opens the report screen by route path, passing the peer id and report type 2.
                ARouter.getInstance()
                        .build("/live/all/report/path")
                        .withString("INTENT_LIVE_BJB_KEY_ID", userId)
                        .withInt("INTENT_LIVE_BJB_TYPE", 2)
                        .navigation();
                break;
            case R.id.rl_info: //个人主页
                // Opens the peer's home page; this screen stays underneath on the back stack.
                Intent intent = new Intent(this, PersonalHomePageActivity.class);
                intent.putExtra("INTENT_OTHER_USER_ID", userId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_chat_info;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onSureClick() {
        // Confirming the delete dialog starts the friend deletion.
        deleteFriend();
    }

    @Override
    public void onCancelClick() {
    }
}
