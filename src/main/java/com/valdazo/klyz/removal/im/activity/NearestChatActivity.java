/*
 * Lists the user's recent IM conversations so one can be picked, and returns the pick to the
 * caller. loadSession reads the conversation list from the Tencent IM SDK and turns each
 * conversation into a SessionInfo. It uses locally cached group or user records when they exist;
 * otherwise it asks the SDK for group details or a user profile, and the callback adds the row
 * when it arrives. All rows go into mInfos, the list the adapter shows. A confirmed row tap, or a
 * session returned from ContactListActivity, goes back with result code 100 under extra "info".
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.NearestChatAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.tencent.imsdk.log.QLog;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.business.session.view.wedgit.SessionClickListener;
import com.tencent.qcloud.uikit.dialog.SureDialog;
import com.tencent.qcloud.uikit.greendao.SessionInfoDaoUtil;
import com.tencent.qcloud.uikit.greendao.UserIndo;
import com.tencent.qcloud.uikit.greendao.UserInfoDaoUtil;
import com.v8090.dev.http.ProgressHelp;

import java.util.ArrayList;
import java.util.List;

public class NearestChatActivity extends BaseActivity implements SessionClickListener, OnRefreshListener, NearestChatAdapter.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.recycler_nearest)
    RecyclerView mRecyclerNearest;
    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;

    /**
     * Rows shown by the adapter. They are filled by loadSession and by the SDK lookup callbacks.
     */
    private ArrayList<SessionInfo> mInfos;
    private NearestChatAdapter mAdapter;
    /**
     * Single-peer scratch lists: each is cleared and refilled with one peer before a lookup, so
     * every SDK request carries one id.
     */
    private ArrayList<String> mGroupList;
    private ArrayList<String> mUserList;

    @Override
    public void initImmersionBar() {
        // Fits the layout to the system windows and uses a white status bar with dark icons.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearest_chat;
    }

    @Override
    protected void initView() {
        mTvTitleName.setText(getString(R.string.str_cla_choose_chat));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerNearest.setLayoutManager(layoutManager);
        mInfos = new ArrayList<>();
        mAdapter = new NearestChatAdapter(this, mInfos);
        mAdapter.setOnItemClickListener(this);
        mRecyclerNearest.setAdapter(mAdapter);
        // Conversations are loaded once, when the view is set up.
        loadSession();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListener() {

    }

    public void loadSession() {
        //加载历史会话
        List<TIMConversation> conversations = TIMManagerExt.getInstance().getConversationList();
        mGroupList = new ArrayList<>();
        mUserList = new ArrayList<>();
        Log.e("setPeer", "------------" + new Gson().toJson(conversations));
        for (int i = 0; i < conversations.size(); i++) {
            // Group conversations look in the group cache by peer id. Every other conversation
            // type is treated as one-to-one and uses the user cache.
            if (conversations.get(i).getType() == TIMConversationType.Group) {
                List<com.tencent.qcloud.uikit.greendao.SessionInfo> list = SessionInfoDaoUtil.getInstance(this).querySessionInfo(conversations.get(i).getPeer());
                // A cached record is used as it is, and the row is dropped when the cached name is
                // empty. Only a missing record starts a network lookup.
                if (list != null && list.size() > 0) {
                    SessionInfo sessionInfo = new SessionInfo();
                    sessionInfo.setGroup(true);
                    sessionInfo.setIconUrl(list.get(0).getPhoto());
                    sessionInfo.setTitle(list.get(0).getNickName());
                    sessionInfo.setPeer(conversations.get(i).getPeer());
                    if (!TextUtils.isEmpty(list.get(0).getNickName())) {
                        mInfos.add(sessionInfo);
                    }
                } else {
                    mGroupList.clear();
                    mGroupList.add(conversations.get(i).getPeer());
                    getGroupList(mGroupList);
                }
            } else {
                List<UserIndo> userIndos = UserInfoDaoUtil.getInstance(this).queryUserInfo(conversations.get(i).getPeer());
                if (userIndos.size() > 0) {
                    SessionInfo sessionInfo = new SessionInfo();
                    sessionInfo.setGroup(false);
                    sessionInfo.setIconUrl(userIndos.get(0).getPhoto());
                    sessionInfo.setTitle(userIndos.get(0).getName());
                    sessionInfo.setPeer(conversations.get(i).getPeer());
                    if (!TextUtils.isEmpty(userIndos.get(0).getName())) {
                        mInfos.add(sessionInfo);
                    }
                } else {
                    mUserList.clear();
                    mUserList.add(conversations.get(i).getPeer());
                    getUserList(mUserList);
                }
            }
        }
        // This notify covers only the cached rows. Lookup results notify the adapter themselves
        // when they arrive, so they can appear after the cached rows and out of conversation
        // order.
        mAdapter.notifyDataSetChanged();
    }

    private void getUserList(ArrayList<String> userList) {
        // Only the first returned profile is used, which matches the single id sent. On failure
        // the error is only logged, so that conversation gets no row.
        TIMFriendshipManager.getInstance().getUsersProfile(userList, false, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {
                Log.e("TAG", "getUsersProfile failed: " + i + " desc");
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                if (timUserProfiles != null && timUserProfiles.size() > 0) {
                    SessionInfo sessionInfo = new SessionInfo();
                    sessionInfo.setGroup(false);
                    sessionInfo.setIconUrl(timUserProfiles.get(0).getFaceUrl());
                    sessionInfo.setTitle(timUserProfiles.get(0).getNickName());
                    sessionInfo.setPeer(timUserProfiles.get(0).getIdentifier());
                    // Profiles without a nickname are skipped, as in the cached path.
                    if (!TextUtils.isEmpty(timUserProfiles.get(0).getNickName())) {
                        mInfos.add(sessionInfo);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void getGroupList(ArrayList<String> mGroupList) {
        if (mGroupList.size() > 0) {
            TIMGroupManagerExt.getInstance().getGroupInfo(mGroupList, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
                @Override
                public void onError(int code, String msg) {
                    // The progress dialog is dismissed whether the group lookup fails or succeeds.
                    ProgressHelp.get().dismissDialog();
                    QLog.e("TAG", "getGroupPublicInfo failed, code: " + code + "|desc: " + msg);
                }

                @Override
                public void onSuccess(List<TIMGroupDetailInfoResult> result) {
                    ProgressHelp.get().dismissDialog();
                    // As with users, only the first result is used, and groups without a name get
                    // no row.
                    if (result != null && result.size() > 0) {
                        SessionInfo sessionInfo = new SessionInfo();
                        sessionInfo.setGroup(true);
                        sessionInfo.setIconUrl(result.get(0).getFaceUrl());
                        sessionInfo.setTitle(result.get(0).getGroupName());
                        sessionInfo.setPeer(result.get(0).getGroupId());
                        if (!TextUtils.isEmpty(result.get(0).getGroupName())) {
                            mInfos.add(sessionInfo);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onSessionClick(SessionInfo sessionInfo) {

    }

    @Override
    public void onItemClick(SessionInfo sessionInfo) {
        // The adapter calls this for a row tap. The choice takes effect only if the user confirms
        // the dialog.
        SureDialog dialog = new SureDialog(this, 1.0f, Gravity.CENTER, TUIKit.getAppContext().getString(R.string.qdzf_im));
        dialog.setClickListener(new SureDialog.OnClickListener() {
            @Override
            public void onSureClick() {
                Intent intent = new Intent();
                intent.putExtra("info", sessionInfo);
                // Result code 100 with the SessionInfo as a Serializable extra under "info";
                // onActivityResult sends a picked contact back with the same key and code.
                setResult(100, intent);
                finish();
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onKefuClick() {

    }

    @Override
    public void onMessageClick() {

    }

    @Override
    @OnClick({R.id.iv_back, R.id.rel_creat})
    public void onClick(View view) {
        // iv_back closes the screen without a result. rel_creat opens ContactListActivity with
        // request code 1 so a session can be picked there instead.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rel_creat:
                startActivityForResult(new Intent(this, ContactListActivity.class), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A session returned from ContactListActivity is passed straight back to this screen's
        // caller. Any resultCode is accepted as long as data is non-null; null data leaves this
        // screen open.
        if (requestCode == 1) {
            if (data != null) {
                SessionInfo sessionInfo = (SessionInfo) data.getSerializableExtra("info");
                Intent intent = new Intent();
                intent.putExtra("info", sessionInfo);
                setResult(100, intent);
                finish();
            }
        }
    }
}
