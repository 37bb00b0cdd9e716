/*
 * Lists the signed-in user's IM friends, lets the user filter them by nickname, and handles a
 * chosen friend according to the "from" extra. initView reads the extras and builds the adapter
 * over mList, then calls getFriendList, which loads the friends into mInfos and copies them into
 * mList. Searching rebuilds mList from mInfos, and clearing the box restores the full list. With
 * no "from", a confirmed pick returns the friend with result code 100. "video", "live" and "Goods"
 * send a forward message to the friend, and "im" posts a card message on EventBus. The group
 * button opens GroupListActivity and passes its chosen session back the same way.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.NearestChatAdapter;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.dialog.SureDialog;
import com.tencent.qcloud.uikit.greendao.GoodsImBean;
import com.tencent.qcloud.uikit.greendao.bean.ShareLiveBean;
import com.tencent.qcloud.uikit.greendao.bean.VideoZhuanBean;
import com.v8090.dev.http.ProgressHelp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContactListActivity extends BaseActivity implements OnRefreshListener, NearestChatAdapter.OnItemClickListener, View.OnClickListener {
    @BindView(R.id.recycler_nearest)
    RecyclerView mRecyclerNearest;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;
    /**
     * Full friend list from the IM SDK; the source that every search filters.
     */
    private ArrayList<SessionInfo> mInfos;
    private String mKeyword;
    private NearestChatAdapter mAdapter;
    /**
     * The list currently shown; it is the same instance the adapter holds, so changes need only a
     * notify.
     */
    private ArrayList<SessionInfo> mList;
    /**
     * Selects what onItemClick does; null or empty means the picked friend is returned to the
     * caller.
     */
    private String from;
    private ShareLiveBean shareLiveBean;
    private VideoZhuanBean videoInfoBean;
    private GoodsImBean goodsImBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_chat;
    }

    @Override
    protected void initView() {
        // Each bean extra may be null; each is only used in the matching "from" mode.
        from = getIntent().getStringExtra("from");
        shareLiveBean = (ShareLiveBean) getIntent().getSerializableExtra("livebean");
        videoInfoBean = (VideoZhuanBean) getIntent().getSerializableExtra("videobean");
        goodsImBean = (GoodsImBean) getIntent().getSerializableExtra("goodsImBean");
        mTvTitleName.setText(getString(R.string.xzlxr));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerNearest.setLayoutManager(manager);
        mInfos = new ArrayList<>();
        mList = new ArrayList<>();
        mAdapter = new NearestChatAdapter(this, mList);
        mAdapter.setOnItemClickListener(this);
        mRecyclerNearest.setAdapter(mAdapter);
        getFriendList();
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(android.R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initListener() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing alone never filters; only an emptied box acts here, restoring the full
                // list. Filtering waits for the search action.
                mKeyword = et_search.getText().toString().trim();
                if (mKeyword.equals("")) {
                    mList.clear();
                    mList.addAll(mInfos);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The search key filters by case-sensitive substring on the title. For example,
                // "an" matches "Jane" but not "Anna".
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyword = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(mKeyword)) {
                        KeyboardUtils.hideSoftInput(et_search);
                        mList.clear();
                        for (int index = 0; index < mInfos.size(); index++) {
                            if (mInfos.get(index).getTitle().contains(mKeyword)) {
                                mList.add(mInfos.get(index));
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        // This single notify after the loop is enough; the notify inside the loop
                        // repeats it for each match.
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty search shows a prompt and leaves the current list unchanged.
                        ToastUtils.showShort(getString(R.string.str_gma_search_content));
                    }
                }
                // Returning false lets the editor's default handling of the action go on.
                return false;
            }
        });
    }


    /**
     * Needed for OnRefreshListener; it does nothing here.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    /**
     * 获取好友列表
     */
    private void getFriendList() {
        // The progress dialog is dismissed in both callbacks, so neither outcome leaves it
        // showing.
        ProgressHelp.get().showDialog(this);
        // The request is asynchronous; the lists stay empty until onSuccess runs.
        TIMFriendshipManager.getInstance().getFriendList(new TIMValueCallBack<List<TIMFriend>>() {//获取好友列表
            @Override
            public void onError(int code, String desc) {
                ProgressHelp.get().dismissDialog();
                ToastUtils.showShort(desc);
            }

            @Override
            public void onSuccess(List<TIMFriend> friendList) {
                ProgressHelp.get().dismissDialog();
                /**
                 * 好友资料
                 */
                if (friendList != null && friendList.size() > 0) {
                    for (int index = 0; index < friendList.size(); index++) {
                        SessionInfo sessionInfo = new SessionInfo();
                        sessionInfo.setGroup(false);
                        sessionInfo.setIconUrl(friendList.get(index).getTimUserProfile().getFaceUrl());
                        sessionInfo.setTitle(friendList.get(index).getTimUserProfile().getNickName());
                        sessionInfo.setPeer(friendList.get(index).getTimUserProfile().getIdentifier());
                        // mInfos is only appended to, never cleared, so this load expects one call
                        // per activity, as initView makes.
                        mInfos.add(sessionInfo);
                    }
                }
                // Runs even when no friends came back; the list then stays empty.
                mList.addAll(mInfos);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClick(final SessionInfo sessionInfo) {
        if (TextUtils.isEmpty(from)) {
            // With no mode, the pick is confirmed first; cancel leaves the activity open.
            SureDialog sureDialog = new SureDialog(this, 1.0F, Gravity.CENTER, TUIKit.getAppContext().getString(R.string.qdzf_im));
            sureDialog.setClickListener(new SureDialog.OnClickListener() {
                @Override
                public void onCancelClick() {

                }

                @Override
                public void onSureClick() {
                    Intent intent = new Intent();
                    intent.putExtra("info", sessionInfo);
                    // The result code is 100, not RESULT_OK, so the caller must check for 100.
                    setResult(100, intent);
                    finish();
                }
            });
            sureDialog.show();
        } else {
            // Matches are exact and case-sensitive ("Goods" is capitalised); any other value does
            // nothing.
            switch (from) {
                case "video":
                    // Group sessions use the group conversation and others use C2C; entries built
                    // by getFriendList are always one-to-one.
                    TIMConversation conversation = TIMManager.getInstance().getConversation(sessionInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C, sessionInfo.getPeer());
                    MessageInfo messageInfo = MessageInfoUtil.buildVideozhuanMessage("视频转发", videoInfoBean);
                    // Marked as sent by this user and already read before sending.
                    messageInfo.setSelf(true);
                    messageInfo.setRead(true);
                    // Both branches send the same message with the same callbacks.
                    if (sessionInfo.isGroup()) {
                        conversation.sendMessage(messageInfo.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                            @Override
                            public void onError(int i, String s) {
                                // On failure the activity stays open, so the user can pick again.
                                ToastUtils.showShort(getString(R.string.str_gcf_share_fail));
                            }


                            @Override
                            public void onSuccess(TIMMessage timMessage) {
                                ToastUtils.showShort(getString(R.string.str_gcf_share_success));
                                // The activity closes only after a successful send.
                                finish();
                            }
                        });
                    } else {
                        conversation.sendMessage(messageInfo.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                            @Override
                            public void onError(int i, String s) {
                                ToastUtils.showShort(getString(R.string.str_gcf_share_fail));
                            }


                            @Override
                            public void onSuccess(TIMMessage timMessage) {
                                ToastUtils.showShort(getString(R.string.str_gcf_share_success));
                                finish();

                            }
                        });
                    }
                    break;
                case "live":
                    TIMConversation conversation2 = TIMManager.getInstance().getConversation(sessionInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C, sessionInfo.getPeer());
                    // Same flow as "video", but the message carries the shared live bean.
                    MessageInfo messageInfo2 = MessageInfoUtil.buildLivezhuanMessage("直播转发", shareLiveBean);
                    messageInfo2.setSelf(true);
                    messageInfo2.setRead(true);
                    if (sessionInfo.isGroup()) {
                        conversation2.sendMessage(messageInfo2.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                            @Override
                            public void onError(int i, String s) {
                                ToastUtils.showShort(getString(R.string.str_gcf_share_fail));
                            }


                            @Override
                            public void onSuccess(TIMMessage timMessage) {
                                ToastUtils.showShort(getString(R.string.str_gcf_share_success));
                                finish();
                            }
                        });
                    } else {
                        conversation2.sendMessage(messageInfo2.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                            @Override
                            public void onError(int i, String s) {
                                ToastUtils.showShort(getString(R.string.str_gcf_share_fail));
                            }


                            @Override
                            public void onSuccess(TIMMessage timMessage) {
                                ToastUtils.showShort(getString(R.string.str_gcf_share_success));
                                finish();

                            }
                        });
                    }
                    break;
                case "im":
                    //传自己要发送的内容
                    MessageInfo messageInfo1 = MessageInfoUtil.buildcardMessage(getResources().getString(R.string.im_mycard), sessionInfo, "这里是名片", "1");
                    EventBus.getDefault().post(messageInfo1);
                    finish();
                    break;
                case "Goods":
                    TIMConversation conversation3 = TIMManager.getInstance().getConversation(sessionInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C, sessionInfo.getPeer());
                    // Same flow as "video", but the message carries the goods bean.
                    MessageInfo messageInfo3 = MessageInfoUtil.buildShopMessage("商品转发", goodsImBean);
                    messageInfo3.setSelf(true);
                    messageInfo3.setRead(true);
                    if (sessionInfo.isGroup()) {
                        conversation3.sendMessage(messageInfo3.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                            @Override
                            public void onError(int i, String s) {
                                ToastUtils.showShort(getString(R.string.str_gcf_share_fail));
                            }


                            @Override
                            public void onSuccess(TIMMessage timMessage) {
                                ToastUtils.showShort(getString(R.string.str_gcf_share_success));
                                finish();
                            }
                        });
                    } else {
                        conversation3.sendMessage(messageInfo3.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                            @Override
                            public void onError(int i, String s) {
                                ToastUtils.showShort(getString(R.string.str_gcf_share_fail));
                            }


                            @Override
                            public void onSuccess(TIMMessage timMessage) {
                                ToastUtils.showShort(getString(R.string.str_gcf_share_success));
                                finish();

                            }
                        });
                    }
                    break;

            }
        }
    }

    @OnClick({R.id.rel_creat, com.belnoto.common.R.id.iv_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_creat:
                // The current mode and all three beans are passed on so the group screen can act
                // the same way; request code 1 ties its result to onActivityResult.
                Intent intent = new Intent(this, GroupListActivity.class);
                intent.putExtra("from", from);
                intent.putExtra("videobean", videoInfoBean);
                intent.putExtra("livebean", shareLiveBean);
                intent.putExtra("goodsbean", goodsImBean);
                startActivityForResult(intent, 1);
                break;
            case com.belnoto.common.R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the group screen's result is handled, and resultCode is not checked. Any returned
        // data passes its "info" session back with code 100 and closes this screen. Null data
        // keeps the screen open.
        if (requestCode == 1) {
            if (data != null) {
                SessionInfo info = (SessionInfo) data.getSerializableExtra("info");
                Intent intent = new Intent();
                intent.putExtra("info", info);
                setResult(100, intent);
                finish();
            }
        }
    }
}
