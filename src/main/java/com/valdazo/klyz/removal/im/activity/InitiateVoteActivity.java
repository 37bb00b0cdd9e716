/*
 * Lets a group member create a vote from a title, a type picked with two radio buttons, an end
 * time no more than 30 days ahead, and two to fifteen option rows kept in a list shared with the
 * adapter. createVote checks these inputs and posts them as JSON to the server. On a "200" reply
 * that carries a vote id, it builds a custom chat message with buildVoteMessage, posts it on the
 * EventBus and closes the screen. sendGroupMessage can send such a message into the group
 * conversation itself and reports send progress through a fresh GroupChatProvider.
 */
package com.valdazo.klyz.removal.im.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.VoteItemAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.VoteItemList;
import com.valdazo.klyz.removal.im.view.CustomDatePicker;
import com.valdazo.klyz.removal.util.TimeUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.weiget.LoadingDialog;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.log.QLog;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.group.model.GroupChatProvider;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.tencent.qcloud.uikit.util.Contants;
import com.tencent.qcloud.uikit.util.FastClickUtil;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class InitiateVoteActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_add_vote)
    LinearLayout ll_add_vote;
    @BindView(R.id.et_vote)
    EditText et_vote;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Read from the "groupId" intent extra and used as the request's group, the conversation peer
     * and a field of the vote message JSON.
     */
    private String groupId;

    private LoadingDialog loadingDialog;
    /**
     * Starts with three blank rows numbered "1" to "3", and each added row is numbered one past
     * the current count; createVote reads the option names back from these same objects.
     */
    private List<VoteItemList> mItemList = new ArrayList<>();  //投票项的集合
    private VoteItemAdapter mAdapter;
    /**
     * Stays empty until a radio button is checked, and createVote refuses to submit while it is
     * empty; rb01 gives "1" and rb02 gives "2".
     */
    private String mTypeId = "";//投票类型
    /**
     * Rebuilt by initTimeSelector each time the end-time field is tapped.
     */
    private CustomDatePicker customDatePicker; // 日期选择器

    @Override
    protected int getLayoutId() {
        return R.layout.activity_initiate_vote;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        groupId = getIntent().getStringExtra("groupId");
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(getString(R.string.str_fbtp));
        flag = getIntent().getIntExtra("flag", 0);
        flag = getIntent().getIntExtra("flag", 0);

        // Blank rows are dropped when submitting, so at least two of these defaults must be filled
        // in.
        mItemList.add(new VoteItemList("1", ""));
        mItemList.add(new VoteItemList("2", ""));
        mItemList.add(new VoteItemList("3", ""));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new VoteItemAdapter(this, mItemList);
        recyclerView.setAdapter(mAdapter);

        // Only the two known button ids change the type; any other checked id leaves the previous
        // value in place.
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb01:
                    //投票类型1
                    mTypeId = "1";
                    break;
                case R.id.rb02:
                    //投票类型2
                    mTypeId = "2";
                    break;
            }
        });

    }

    @Override
    protected void initListener() {
    }

    /**
     * 初始化时间选择器
     */
    private void initTimeSelector() {
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                if (!TextUtils.isEmpty(time)) {
                    // 30 days is 1000L*60*60*24*30 = 2,592,000,000 ms, which is more than int can
                    // hold, so the long suffix is required. A later pick shows a toast and keeps
                    // the earlier text. An unparsable time gives 0 from parseTime, so the
                    // difference is negative and the text is accepted.
                    if (parseTime(time) - System.currentTimeMillis() > 1000L * 60 * 60 * 24 * 30) {//30天
                        ToastUtils.showShort(getString(R.string.cgsj_vote));
                        return;
                    }
                    tv_end_time.setText(time);
                }
            }
        }, TimeUtils.longToString(System.currentTimeMillis() + 1000 * 60 * 10, "yyyy-MM-dd HH:mm"), TimeUtils.longToString(System.currentTimeMillis() + 1000L * 60 * 60 * 24 * 30, "yyyy-MM-dd HH:mm"));

        // 显示时和时分 默认显示
        customDatePicker.showSpecificTime(true);
        // 允许循环滚动
        customDatePicker.setIsLoop(true);
    }

    @OnClick({R.id.iv_left, R.id.tv_end_time, R.id.ll_add_vote, R.id.tv_initiate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_add_vote:
                // With three rows, the new row gets "4". Once the list reaches 15 the add button
                // is hidden, and nothing in this class shows it again, so the list stops growing
                // at 15.
                mItemList.add(new VoteItemList((mItemList.size() + 1) + "", ""));
                if (mItemList.size() >= 15) {
                    ll_add_vote.setVisibility(View.GONE);
                }
                if (mAdapter != null) {
                    mAdapter.setData(mItemList);
                }
                break;
            case R.id.tv_end_time:
                initTimeSelector();
                // initTimeSelector has to run first because the picker is created there. The
                // picker opens at now plus ten minutes.
                customDatePicker.show(TimeUtils.millis2String(System.currentTimeMillis() + 1000 * 60 * 10));
                break;
            case R.id.tv_initiate:
                // A tap that isFastClick reports as a rapid repeat is ignored, so one press
                // doesn't start two vote requests.
                if (!FastClickUtil.isFastClick()) {
                    //发起投票
                    createVote();
                }
                break;
        }
    }

    //发起投票
    private void createVote() {

        String name = et_vote.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(getString(R.string.str_vote));
            return;
        }
        if (TextUtils.isEmpty(mTypeId)) {
            ToastUtils.showShort(getString(R.string.tplx_vote));
            return;
        }
        String endTime = tv_end_time.getText().toString();
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.showShort(getString(R.string.jzsj_vote));
            return;
        }
        // Converted to epoch milliseconds in the device's default time zone; this value goes into
        // both the request and the chat message.
        long endTime1 = parseTime(endTime);
        // Keeps non-empty names in row order, so rows "A", "", "B" give ["A", "B"]. Names are not
        // trimmed here, so a name made only of spaces still counts.
        List<String> mListName = new ArrayList<>();
        for (int i = 0; i < mItemList.size(); i++) {
            String name1 = mItemList.get(i).getName();
            if (!TextUtils.isEmpty(name1)) {
                mListName.add(name1);
            }
        }
        // No filled option gives one message and a single option gives another, so after this
        // point the list always holds at least two names.
        if (mListName.size() == 0) {
            ToastUtils.showShort(getString(R.string.tpxx_vote));
            return;
        } else if (mListName.size() < 2) {
            ToastUtils.showShort(getString(R.string.sylx_vote));
            return;
        }
        // Duplicates are found by size: ["A","B","A"] makes a set of 2 against a list of 3 and is
        // rejected. The comparison is exact and case-sensitive.
        Set<String> toTalTask = new HashSet<String>(mListName);
        if (mListName.size() != toTalTask.size()) {
            ToastUtils.showShort(getString(R.string.cfxx_im));
            return;
        }
        // Shown only after every check passes. Both onSuccess and onFailure dismiss it.
        if (loadingDialog != null) {
            loadingDialog.showDialog();
        }
        // voteContent is the option list serialised to a JSON array string, nested as a string
        // value. voteType, optionCount and endTime are sent as strings, so ["A","B"] gives
        // optionCount "2".
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("createId", UserInfoCache.getUserBean().getId());
        mMap.put("groupId", groupId);
        mMap.put("voteTitle", name);
        Gson gson = new Gson();
        String voteContent = gson.toJson(mListName);
        mMap.put("voteContent", voteContent);
        mMap.put("voteType", "" + mTypeId);
        mMap.put("optionCount", "" + mListName.size());
        mMap.put("endTime", "" + endTime1);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, FireGsonUtil.mapToJson(mMap));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class).createVote(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String obj) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(obj);
                    String status = jsonObject.optString("status");
                    String msg = jsonObject.optString("msg");
                    // Only status "200" counts as success. The chat message is built only when obj
                    // has a non-empty id, but the screen closes on any 200. The server's msg is
                    // passed to showErrorCode in every reply that parses, success included.
                    if ("200".equals(status)) {
                        JSONObject object = jsonObject.optJSONObject("obj");
                        String voteid = object.optString("id");
                        if (!TextUtils.isEmpty(voteid)) {
                            //发起投票消息通知
                            //创建投票成功
                            String mSummary = "";
                            // Joins the first three names, or the first two when there are only
                            // two, with each cut to 8 characters. For example, ["Saturday
                            // morning","Sunday","Monday"] gives "Saturday,Sunday,Monday".
                            if (mListName.size() > 2) {
                                mSummary = (mListName.get(0).length() > 8 ? mListName.get(0).substring(0, 8) : mListName.get(0)) + "," + (mListName.get(1).length() > 8 ? mListName.get(1).substring(0, 8) : mListName.get(1)) + "," + (mListName.get(2).length() > 8 ? mListName.get(2).substring(0, 8) : mListName.get(2));
                            } else {
                                mSummary = (mListName.get(0).length() > 8 ? mListName.get(0).substring(0, 8) : mListName.get(0)) + "," + (mListName.get(1).length() > 8 ? mListName.get(1).substring(0, 8) : mListName.get(1));
                            }
                            MessageInfo info = buildVoteMessage(voteid, mSummary, endTime1);
                            // Handed to EventBus subscribers; createVote itself never calls
                            // sendGroupMessage.
                            EventBus.getDefault().post(info);
                        }
                        InitiateVoteActivity.this.finish();
                    }
                    ToastUtils.showErrorCode(msg);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

            }
        });
    }


    /**
     * Uses the same pattern as the picker's output. It returns 0 when the text can't be parsed,
     * and a new formatter is made on each call.
     */
    private long parseTime(String timeStr) { // 将字符串转为时间戳
        long time = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = dateFormat.parse(timeStr);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Reassigned on every sendGroupMessage call and read later from the send thread.
     */
    private TIMConversation mCurrentConversation;
    private int flag;

    /**
     * @param message  发送消息
     * @param callBack 回调
     */
    public void sendGroupMessage(final MessageInfo message, final IUIKitCallBack callBack) {
        mCurrentConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        if (mCurrentConversation == null || message == null) {
            return;
        }
        message.setPeer(groupId);
        message.setSelf(true);
        message.setRead(false);
        message.setGroup(true);
        TIMUserProfile timUserProfile = TIMFriendshipManager.getInstance().querySelfProfile();
        if (timUserProfile != null) {
            message.setFromUser(timUserProfile.getNickName());
            message.setHeadimg(timUserProfile.getFaceUrl());
        }

        // A new provider is made on each call. Messages with a type below 256 are added at once
        // with status 1 and passed to callBack before sending starts; buildVoteMessage sets 144,
        // so vote messages take this path.
        final GroupChatProvider mCurrentProvider = new GroupChatProvider();
        if (message.getMsgType() < 256) {
            message.setStatus(1);
            mCurrentProvider.addMessageInfo(message);
            callBack.onSuccess(mCurrentProvider);
        }

        // The send runs on a new thread. On error the status becomes 3; on success it becomes 2
        // with the SDK's message id. In both cases the provider is updated and callBack is
        // notified.
        Thread thread = new Thread() {
            @Override
            public void run() {
                mCurrentConversation.sendMessage(message.getTIMMessage(),  new TIMValueCallBack<TIMMessage>() {//发送消息回调
                    @Override
                    public void onError(int code, String desc) {//发送消息失败
                        //错误码code和错误描述desc，可用于定位请求失败原因
                        QLog.i(TAG,"sendGroupMessage fail:"+code+"="+desc);
                        if (mCurrentProvider == null){
                            return;
                        }
                        if (callBack != null) {
                            callBack.onError(TAG, code, desc);
                        }
                        message.setStatus(3);
                        mCurrentProvider.updateMessageInfo(message);
                    }
                    @Override
                    public void onSuccess(TIMMessage msg) {//发送消息成功
                        QLog.i(TAG,"sendGroupMessage onSuccess");
                        if (mCurrentProvider == null){
                            return;
                        }
                        message.setStatus(2);
                        message.setMsgId(msg.getMsgId());
                        if (callBack != null) {
                            callBack.onSuccess(mCurrentProvider);
                        }
                        mCurrentProvider.updateMessageInfo(message);
                    }
                });
            }
        };
        thread.start();
    }

    /**
     * Builds a message with two custom elements: first the vote JSON, then the sender's icon and
     * name. The "createId" key carries the vote id passed in, and the title is read again from
     * et_vote at build time.
     */
    public MessageInfo buildVoteMessage(String id, String voteContent, long endTime) {
        MessageInfo info = new MessageInfo();
        info.setEventType(Contants.SEND_VOTE);
        TIMMessage mTIMMessage = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();       //该消息为自定义消息
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("createId", id);
            jsonObject.put("groupId", groupId);
            jsonObject.put("voteTitle", et_vote.getText().toString().trim());
            jsonObject.put("voteContent", voteContent);
            jsonObject.put("endTime", "" + endTime);
            jsonObject.put("type", "voteType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // getBytes uses the platform default charset, which is UTF-8 on Android, so receivers must
        // decode it the same way.
        elem.setData(jsonObject.toString().getBytes());
        mTIMMessage.addElement(elem);

        TIMCustomElem elem1 = new TIMCustomElem();       //userInfo
        JSONObject jsonObject1 = new JSONObject();
        try {
            // Icon and name come from SpUtils under "chat" and default to empty strings when they
            // are not stored.
            String mUserIcon = (String) SpUtils.get(TUIKit.getAppContext(), "chat", "userIcon", "");
            String mUserName = (String) SpUtils.get(TUIKit.getAppContext(), "chat", "userName", "");
            jsonObject1.put("userIcon", mUserIcon);
            jsonObject1.put("nickName", mUserName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        elem1.setData(jsonObject1.toString().getBytes());
        mTIMMessage.addElement(elem1);

        // The extra text and the current time are set here. The type value 144 is what makes
        // sendGroupMessage add the message locally before sending.
        info.setExtra(getString(R.string.tpsj_vote));
        info.setMsgTime(System.currentTimeMillis());
        info.setSelf(true);
        info.setTIMMessage(mTIMMessage);
        info.setFromUser(TIMManager.getInstance().getLoginUser());
        info.setMsgType(144);

        return info;
    }


    /**
     * The isShowing check keeps a second call from showing the dialog again.
     */
    public void showDialog() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Dismisses only a showing dialog, so repeated calls are harmless.
     */
    public void CloseDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Dismissing here keeps the dialog from outliving the activity's window after an early exit.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
