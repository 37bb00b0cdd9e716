/*
 * Lists a group's files of one kind, chosen by the "type" extra, and lets the user share or delete
 * an entry. initView sets the title from type 2, 3 or 4, and type 4 also shows a create button to
 * any non-zero role; it then builds the RecyclerView over mList and loads page 1, while refresh
 * resets page and load-more advances it. A long press records the chosen item in fileId and
 * mObjBean, and then roles 0 and 1 get a share confirmation while other roles get a
 * share-or-delete dialog. Sharing opens a chat picker with request code 2, and onActivityResult
 * turns mObjBean into a message and sends or posts it. Request code 1, the return from the create
 * screen, reloads the list.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.FolderAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.FilelistInfo;
import com.valdazo.klyz.removal.im.view.SelectDialog;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.dialog.SureDialog;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WendangListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;

    @BindView(R.id.tv_left)
    TextView mTvLeft;

    @BindView(R.id.tv_center)
    TextView mTvCenter;

    @BindView(R.id.iv_right)
    ImageView mIvRight;

    @BindView(R.id.tv_right)
    TextView mTvRight;

    @BindView(R.id.border)
    View mBorder;

    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.isnull)
    RelativeLayout mIsnull;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Rows shown by adapter; FolderAdapter gets this same instance, so in-place changes followed
     * by notifyDataSetChanged update the screen.
     */
    private ArrayList<FilelistInfo.ObjBean> mList;

    private String groupId;

    /**
     * File kind from the launching Intent; it picks the title, is sent with every list request and
     * decides the shared message's type.
     */
    private int type;
    /**
     * 1-based page for getGroupFile; reset by onRefresh and incremented by onLoadMore.
     */
    int page = 1;
    private FolderAdapter adapter;
    /**
     * Id of the last long-pressed file, read by deleteFile.
     */
    private String fileId;
    private int role;
    /**
     * Last long-pressed file, serialised into the shared message once a chat has been picked.
     */
    private FilelistInfo.ObjBean mObjBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuwen_user;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        groupId = getIntent().getStringExtra("groupId");
        role = getIntent().getIntExtra("role", 0);
        type = getIntent().getIntExtra("type", 0);
        // Any type other than 2, 3 or 4 keeps the layout's own title and right-button state.
        switch (type) {
            case 2:
                mTvCenter.setText(getString(R.string.yycdq));
                break;
            case 3:
                mTvCenter.setText(getString(R.string.hycdq));
                break;
            case 4:
                mTvRight.setTextColor(getResources().getColor(R.color.color_292929));
                // role 0, the default when the extra is missing, hides the create button.
                mTvRight.setVisibility(role == 0 ? View.GONE : View.VISIBLE);
                mTvCenter.setText(getString(R.string.twcd_im));
                mTvRight.setText(getString(R.string.xjtw_im));
                break;
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        // The adapter receives type as well as the shared list.
        adapter = new FolderAdapter(this, mList, type);
        recycler.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // Runs after the adapter exists, because the response handler appends to mList and
        // notifies adapter.
        getGroupFile();
    }

    @Override
    protected void initListener() {
        mIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WendangListActivity.this, TuwenUpdataActivity.class);
                intent.putExtra("groupId", groupId);
                startActivityForResult(intent, 1);
            }
        });
        // initListener attaches to adapter, so it relies on initView having created it first.
        adapter.setOnItemClickListener(new FolderAdapter.OnItemClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // Both fields are set before any dialog opens, so the later share or delete acts
                // on this row.
                fileId = mList.get(position).getId();
                mObjBean = mList.get(position);
                // Roles 0 and 1 can only share; any other role also gets the delete option through
                // showSelectDialog.
                if (role == 0 || role == 1) {
                    final String string = TUIKit.getAppContext().getString(R.string.qdzf_im);
                    SureDialog sureDialog = new SureDialog(WendangListActivity.this, 1.0F, Gravity.CENTER, string);
                    sureDialog.setClickListener(new SureDialog.OnClickListener() {
                        @Override
                        public void onSureClick() {
                            Intent intent = new Intent(WendangListActivity.this, NearestChatActivity.class);
                            // Request code 2 makes onActivityResult send the recorded file to the
                            // chat picked there.
                            startActivityForResult(intent, 2);
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });
                    sureDialog.show();
                } else {
                    showSelectDialog();
                }
            }
        });
    }

    private void showSelectDialog() {
        SelectDialog selectDialog = new SelectDialog(mContext, 1.0F, Gravity.CENTER);
        selectDialog.setClickListener(new SelectDialog.OnClickListener() {
            @Override
            public void onZhuanfaClick() {
                Intent intent = new Intent(WendangListActivity.this, NearestChatActivity.class);
                startActivityForResult(intent, 2);
            }

            @Override
            public void onDeleteClick() {
                // Deletes the file recorded in fileId by the last long press.
                deleteFile();
            }
        });
        selectDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 获取群组文件
     */
    private void getGroupFile() {
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class).getGroupFile(RequestUtil.getHeaders(),
                groupId, page + "", type + "");
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                // The spinners are finished before parsing, so they stop even when the body
                // carries no obj.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.finishRefresh();
                }
                FilelistInfo bean = new Gson().fromJson(response, FilelistInfo.class);
                if (bean == null || bean.getObj() == null) {
                    return;
                }
                // Only page 1 clears the list and chooses between the list and the empty
                // placeholder; a later empty page appends nothing and changes no visibility.
                if (page == 1) {
                    mList.clear();
                    if (bean.getObj().size() == 0) {
                        mRefreshLayout.setVisibility(View.GONE);
                        mIsnull.setVisibility(View.VISIBLE);
                    } else {
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        mIsnull.setVisibility(View.GONE);
                    }
                }
                mList.addAll(bean.getObj());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.finishRefresh();
                }
            }
        });

    }

    private void deleteFile() {
        // The body is a JSON object with imGroupId, userId and fileId, e.g.
        // {"imGroupId":"g1","userId":"u1","fileId":"f1"}; key order follows the HashMap.
        Map<String, Object> map = new HashMap<>();
        map.put("imGroupId", groupId);
        // The user id comes from the cached user bean, so a user must be cached when delete is
        // chosen.
        String id = UserInfoCache.getUserBean().getId();
        map.put("userId", id);
        map.put("fileId", fileId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class).deleteGroupFile(RequestUtil.getHeaders(),
                body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    String msg = jsonObject.optString("msg");
                    // optString turns a numeric status into text, so both 200 and "200" match; any
                    // other status shows msg as an error.
                    switch (status) {
                        case "200":
                            // On success the list is fetched again with the current page value.
                            getGroupFile();
                            break;
                        default:
                            ToastUtils.showErrorCode(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the return from the create screen; the list is reloaded whatever the
        // result code.
        if (requestCode == 1) {
            getGroupFile();
        }
        // Sharing needs both returned data and a file chosen by long press; without either,
        // nothing is sent.
        if (requestCode == 2 && data != null && mObjBean != null) {
            // The picker returns the chosen chat as a Serializable SessionInfo under "info".
            final SessionInfo sessionInfo = (SessionInfo) data.getSerializableExtra("info");
            // Group chats use the Group conversation type and all others C2C, and the conversation
            // is looked up by the peer id.
            TIMConversationType type = sessionInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C;
            TIMConversation conversation = TIMManager.getInstance().getConversation(type, sessionInfo.getPeer());
            int msgType;
            // Maps the list type to the message type: 3 gives 0, 4 gives 1, and any other type
            // passes through unchanged, e.g. 2 stays 2.
            switch (this.type) {
                case 3:
                    msgType = 0;
                    break;
                case 4:
                    msgType = 1;
                    break;
                default:
                    msgType = this.type;
                    break;
            }
            // The recorded file goes into the message as its Gson JSON.
            MessageInfo messageInfo = MessageInfoUtil.buildWendangMessage(new Gson().toJson(mObjBean), msgType);
            messageInfo.setSelf(true);
            messageInfo.setRead(true);
            // Sharing into this same group only posts the message on EventBus and shows success;
            // any other chat sends it through the IM SDK, and the toast follows that callback.
            if (sessionInfo.isGroup() && this.groupId.equals(sessionInfo.getPeer())) {
                EventBus.getDefault().post(messageInfo);
                ToastUtils.showShort(getString(R.string.str_gcf_share_success));
            } else {
                conversation.sendMessage(messageInfo.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        ToastUtils.showShort(getString(R.string.str_gcf_share_fail));
                    }

                    @Override
                    public void onSuccess(TIMMessage msg) {
                        ToastUtils.showShort(getString(R.string.str_gcf_share_success));
                    }
                });
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before fetching, so the response is appended after the rows already
        // shown.
        page++;
        getGroupFile();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes the response handler clear mList before adding rows.
        page = 1;
        getGroupFile();
    }
}
