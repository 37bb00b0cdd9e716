/*
 * Receives the push SDK's callbacks in a background service. For a pass-through message it sends a
 * receipt back, and if the payload looks like JSON it parses it and posts a local notification;
 * tapping it broadcasts the raw payload to MyBroadcastReceiver. Command results are routed by
 * action code to handlers that turn status codes into string resources for logging. A failed alias
 * bind is retried after two seconds when a user is logged in. The remaining callbacks only log.
 */
package com.valdazo.klyz.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.MyPushManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.Utils;
import com.valdazo.klyz.R;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

public class MyIntentService extends GTIntentService {
    private static final String TAG = "push GetuiSdkDemo";
    /**
     * 为了观察透传数据变化.
     */
    private static int cnt;
    /**
     * Used both as the notification id and as the PendingIntent request code. Distinct request
     * codes keep separate PendingIntents, so FLAG_UPDATE_CURRENT does not overwrite an earlier
     * notification's payload extra.
     */
    private int id = 0;//通知 id，每条通知递增
    private Intent intentClick;
    private Intent deleIntent;
    private NotificationManager manager;
    private Notification.Builder builder;
    public MyIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {

        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        LogUtils.d(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        LogUtils.d(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg +
                "\ncid = " + cid);

        if (payload == null) {
            LogUtils.e(TAG, "receiver payload = null");
        } else {
            // Decodes the bytes with the platform default charset.
            String data = new String(payload);
            LogUtils.e(TAG, "receiver payload = " + data);
            // Only text starting with "{" is parsed and shown as a notification. Other text, or
            // JSON preceded by whitespace, is only logged.
            if (data.startsWith("{")){
                //处理json
                PushMessageModel messageModel = getGson().fromJson(data, PushMessageModel.class);
                // A null model, as Gson returns for a JSON null, posts nothing.
                if(messageModel!=null){
                    String title = messageModel.getTitle();
                    String content = messageModel.getText();
                    String type = messageModel.getType();
                    String classId = messageModel.getClassId();
                    String parameter = messageModel.getParameter();
                    // Takes the current id and advances it, giving 0 for the first message and 1
                    // for the next. The copy is final so the callback below can capture it.
                    int notifyId = id++;
                    NotificationUtils.notify(notifyId,new Utils.Consumer<NotificationCompat.Builder>(){

                        @Override
                        public void accept(NotificationCompat.Builder builder) {
                            // 使用anroid自带的广播接收
                            Intent intent = new Intent(context, MyBroadcastReceiver.class);
                            // Decodes the raw payload again so the receiver parses the same JSON,
                            // including userId and type.
                            intent.putExtra("content", new String(payload));
                            builder
                                    .setSmallIcon(R.mipmap.ic_launcher)
                                    .setContentTitle(title)
                                    .setContentText(content)
                                    .setContentIntent(PendingIntent.getBroadcast(context,
                                            notifyId,
                                            intent,
                                            PendingIntent.FLAG_UPDATE_CURRENT))
                                    .setAutoCancel(true);
                        }
                    });

                }
            }
            // When the payload equals the resource test string, the static counter is appended to
            // the local copy and then incremented.
            if (data != null && data.equals(getResources().getString(
                    R.string.push_transmission_data))) {
                // 测试消息为了观察数据变化，在透传数据后拼一个数字变化
                data += "-" + cnt;
                cnt++;
            }
        }

        LogUtils.d(TAG, "----------------------------------------------------------------------------------------------");
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {

        LogUtils.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtils.e(TAG, "onReceiveOnlineState -> online = " + online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        LogUtils.e(TAG, "onReceiveCommandResult");
        // Each action code selects the matching message subclass for the cast. Any other action is
        // ignored.
        int action = cmdMessage.getAction();
        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10010) {
            bindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            unbindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        LogUtils.e(TAG, "onNotificationMessageArrived -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid +
                "\npkg = " + pkg + "\ncid = " + cid + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
        ActivityUtils.getTopActivity();
    }
    private Gson mGson;
    /**
     * Creates one Gson per service instance, on first use only.
     */
    private Gson getGson(){
        if (mGson==null)mGson =new Gson();
        return mGson;
    }
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        LogUtils.e(TAG, "onNotificationMessageClicked -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid +
                "\npkg = " + pkg + "\ncid = " + cid + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());

    }

    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();
        // A non-numeric code throws NumberFormatException out of this handler before anything is
        // logged.
        int status = Integer.valueOf(code);
        // Starting from the unknown text means an unlisted code such as 20007 still logs a
        // message.
        int stringID = R.string.add_tag_unknown_exception;
        switch (status) {
            case 0:
                stringID = R.string.add_tag_success;
                break;
            case 20001:
                stringID = R.string.add_tag_error_count;
                break;
            case 20002:
                stringID = R.string.add_tag_error_frequency;
                break;
            case 20003:
                stringID = R.string.add_tag_error_repeat;
                break;
            case 20004:
                stringID = R.string.add_tag_error_unbind;
                break;
            case 20005:
                stringID = R.string.add_tag_unknown_exception;
                break;
            case 20006:
                stringID = R.string.add_tag_error_null;
                break;
            case 20008:
                stringID = R.string.add_tag_error_not_online;
                break;
            case 20009:
                stringID = R.string.add_tag_error_black_list;
                break;
            case 20010:
                stringID = R.string.add_tag_error_exceed;
                break;
            default:
                break;
        }

        LogUtils.d(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(stringID));
    }

    private void bindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        int status = Integer.valueOf(code);
        // Defaults to the unknown text for codes outside the listed ones.
        int text = R.string.bind_alias_unknown_exception;
        switch (status) {
            case 0:
                text = R.string.bind_alias_success;
                break;
            case 30005:
                text = R.string.bind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.bind_alias_error_connect_lost;
                break;
            case 30001:
                text = R.string.bind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.bind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.bind_alias_error_request_filter;
                break;
            case 30007:
                text = R.string.bind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.bind_alias_error_sn_invalid;
                break;
            default:

                break;
        }

        // 绑定失败时，已登录则 2 秒后再次尝试绑定
        if (Integer.valueOf(code) != 0) {
            if (UserInfoCache.hasLogin()) {
                // The two-second wait runs on a new thread so the SDK callback returns at once.
                // Each failure starts one thread that makes one bind call with the current user's
                // id.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2 * 1000);
                            MyPushManager.getInstance().bindAlias(UserInfoCache.getUserBean().getId());
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }

        LogUtils.d(TAG, "bindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Maps the same code numbers as binding, but to unbind texts, and never retries.
     */
    private void unbindAliasResult(UnBindAliasCmdMessage unbindAliasCmdMessage) {
        String sn = unbindAliasCmdMessage.getSn();
        String code = unbindAliasCmdMessage.getCode();

        int status = Integer.valueOf(code);
        int text = R.string.unbind_alias_unknown_exception;
        switch (status) {
            case 0:
                text = R.string.unbind_alias_success;
                break;
            case 30005:
                text = R.string.unbind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.unbind_alias_error_connect_lost;
                break;
            case 30001:
                text = R.string.unbind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.unbind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.unbind_alias_error_request_filter;
                break;
            case 30007:
                text = R.string.unbind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.unbind_alias_error_sn_invalid;
                break;
            default:

                break;
        }

        LogUtils.d(TAG, "unbindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Only logs the receipt fields; nothing else acts on them.
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        LogUtils.e(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result
                + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

}
