/*
 * Shows the current user's groups in a list loaded from the server. When a group is tapped, the
 * screen either returns it to the caller or shares something into that group. initView hides
 * unused header parts, reads the "from" extra and attaches an empty list to the adapter, then
 * calls getListData, which fills that same list and refreshes the adapter. onItemClick picks its
 * action from "from": empty means a confirm dialog and a result, "im" posts a card message on the
 * EventBus, and "video", "live" or "Goods" build a message and send it through the IM SDK. On a
 * successful send the screen closes, along with ContactListActivity except in the goods case.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppActivityManager;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.NearestChatAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.GroupList;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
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
import com.tencent.qcloud.uikit.greendao.GoodsImBean;
import com.tencent.qcloud.uikit.greendao.bean.ShareLiveBean;
import com.tencent.qcloud.uikit.greendao.bean.VideoZhuanBean;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressHelp;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as its own adapter item listener and back-button click listener; the refresh callback has
 * an empty body.
 */
public class GroupListActivity extends BaseActivity implements OnRefreshListener, NearestChatAdapter.OnItemClickListener, View.OnClickListener {


  /**
   * The layout is activity_contact_chat; initView hides its type label, search row, divider and
   * create row, so only the title and the list remain in use.
   */
  @BindView(R.id.tv_type_name)
  TextView mTvTypeName;
  @BindView(R.id.view_line)
  View mViewLine;
    @BindView(R.id.rel_creat)
    RelativeLayout mRelCreat;
    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R.id.recycler_nearest)
    RecyclerView mRecyclerNearest;
    @BindView(R.id.rel_search)
    RelativeLayout rel_search;
    private NearestChatAdapter mAdapter;
    /**
     * The adapter receives this list instance once, and getListData appends to the same instance
     * so notifyDataSetChanged picks up the new rows; assigning a new list would leave the adapter
     * showing the old one.
     */
    private ArrayList<SessionInfo> mInfos;
    /**
     * A null or empty value selects the return-a-result mode; "im", "video", "live" and "Goods"
     * select a share action, and any other value matches no case, so a tap does nothing.
     */
    private String from;
    /**
     * Each share payload is read from its intent extra only when the matching case in onItemClick
     * runs, and it stays null if the extra is missing.
     */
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
           mTvTypeName.setVisibility(View.GONE);
        rel_search.setVisibility(View.GONE);
        mViewLine.setVisibility(View.GONE);
        mRelCreat.setVisibility(View.GONE);
        mTvTitleName.setText(getString(R.string.str_gla_my_group));
        // This is read here, before any item can be tapped, because onItemClick branches on it.
        from = getIntent().getStringExtra("from");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerNearest.setLayoutManager(linearLayoutManager);

        // The list must exist and be passed to the adapter before getListData runs, because the
        // response callback appends to it.
        mInfos = new ArrayList<>();
        mAdapter = new NearestChatAdapter(this, mInfos);
        mAdapter.setOnItemClickListener(this);
        mRecyclerNearest.setAdapter(mAdapter);

        // The list loads once during view setup; onRefresh has an empty body, so the list is never
        // reloaded.
        getListData(1);
    }
  @Override
  public void initImmersionBar() {
    super.initImmersionBar();
    // fitsSystemWindows keeps the content laid out below the status bar instead of under it.
    ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(android.R.color.white)  //改变状态栏的颜色
            .statusBarDarkFont(true)  //设置状态栏字体黑色
            .init();
  }

  @Override
  protected void initListener() {

  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {

  }
    /**
     * Shows a blocking progress dialog and requests the groups from the 8080 base URL with the
     * shared request headers. The callback that runs, success or failure, dismisses the dialog.
     */
    private void getListData(int page) {

        ProgressHelp.get().showDialog(this);
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .myGroupNewList(RequestUtil.getHeaders(),"1");
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                ProgressHelp.get().dismissDialog();
                GroupList modeBean = new Gson().fromJson(s, GroupList.class);

                // With a status other than 200, the list stays as it was and no message appears.
                // An exception thrown inside this block, such as from a null obj list, is only
                // logged.
                try {
                    if (modeBean.getStatus() == 200) {
                        // Each group becomes a SessionInfo flagged as a group, with its photo as
                        // the icon, its name as the title and its group id as the peer.
                        // onItemClick later uses the peer to choose the conversation. Rows are
                        // appended, so a second load would list every group twice.
                        for(int i = 0;i<modeBean.getObj().size();i++){
                            SessionInfo conversationBean = new SessionInfo();
                            conversationBean.setGroup(true);
                            conversationBean.setIconUrl(modeBean.getObj().get(i).getGroupPhoto());
                            conversationBean.setTitle(modeBean.getObj().get(i).getGroupName());
                            conversationBean.setPeer(modeBean.getObj().get(i).getGroupId());
                            mInfos.add(conversationBean);
                        }
                        // The adapter is refreshed once, after all rows are added, rather than
                        // once per row.
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int responeCode, String responeMsg) {
                // On failure only the dialog is closed; the list stays empty and no message is
                // shown.
                ProgressHelp.get().dismissDialog();
            }
        });
    }
    @Override
    public void onItemClick(SessionInfo sessionInfo) {
        // Without a "from" extra, a confirm dialog appears. Confirming returns the tapped session
        // under "info" with result code 100 and closes the screen; cancelling leaves it open.
        if(TextUtils.isEmpty(from)) {
            SureDialog with = new SureDialog(this, 1, 17, TUIKit.getAppContext().getString(R.string.qdzf_im));
            with.setClickListener(new SureDialog.OnClickListener() {
                @Override
                public void onSureClick() {
                    Intent intent = new Intent();
                    intent.putExtra("info", sessionInfo);
                    setResult(100, intent);
                    finish();

                }

                @Override
                public void onCancelClick() {

                }
            });
            with.show();
        }else{
            switch (from){
                case "im":
                    // The card message is built from the tapped session and posted on the EventBus
                    // for a subscriber to handle; nothing is sent from this screen. This screen
                    // and ContactListActivity close at once, without waiting.
                    MessageInfo message = MessageInfoUtil.buildcardMessage(getResources().getString(R.string.im_mycard), sessionInfo, "这里是名片", "2");
                    EventBus.getDefault().post(message);
                    AppActivityManager.getInstance().finishActivity(ContactListActivity.class);
                    finish();

                    break;
                case "video":
                    // The cast yields null if "videobean" was not put in the intent.
                    videoInfoBean = (VideoZhuanBean) getIntent().getSerializableExtra("videobean");
                    // The conversation type follows the session's group flag. getListData always
                    // sets that flag, so rows from it resolve to a group conversation whose id is
                    // the peer.
                    TIMConversation conversation1 = TIMManager.getInstance().getConversation(
                            sessionInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C,    //会话类型
                            sessionInfo.getPeer());   //会话 ID
                    MessageInfo message2 = MessageInfoUtil.buildVideozhuanMessage("视频转发", videoInfoBean);
                    message2.setSelf(true);
                    message2.setRead(true);
                    // Both branches send the same message with identical callbacks. Only onSuccess
                    // closes screens, so after a failure toast the user stays here and can pick
                    // again.
                    if(sessionInfo.isGroup()) {
                        // 发送消息
                        conversation1.sendMessage(message2.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                            @Override
                            public void onError(int code, String desc) {
                                ToastUtils.showShort(getString(R.string.str_gcf_share_fail));
                            }

                            @Override
                            public void onSuccess(TIMMessage timMessage) {
                                ToastUtils.showShort(getString(R.string.str_gcf_share_success));
                                AppActivityManager.getInstance().finishActivity(ContactListActivity.class);
                                finish();
                            }
                        });
                    }else{
                        // 发送消息
                        conversation1.sendMessage(message2.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                            @Override
                            public void onError(int code, String desc) {
                                ToastUtils.showShort(getString(R.string.str_gcf_share_fail));
                            }

                            @Override
                            public void onSuccess(TIMMessage timMessage) {
                                ToastUtils.showShort(getString(R.string.str_gcf_share_success));
                                AppActivityManager.getInstance().finishActivity(ContactListActivity.class);
                                finish();
                            }
                        });
                    }

                    break;
                case "live":
                    // Same flow as the video case, using the "livebean" extra and a live share
                    // message.
                    shareLiveBean = (ShareLiveBean) getIntent().getSerializableExtra("livebean");

                        TIMConversation conversation3 = TIMManager.getInstance().getConversation(
                                sessionInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C,    //会话类型
                                sessionInfo.getPeer());   //会话 ID
                        MessageInfo message4 = MessageInfoUtil.buildLivezhuanMessage("直播转发", shareLiveBean);
                        message4.setSelf(true);
                        message4.setRead(true);

                        // As in the video case, both branches behave the same: a failure only
                        // shows a toast, and success closes this screen and ContactListActivity.
                        if (sessionInfo.isGroup()) {
                            // 发送消息
                            conversation3.sendMessage(message4.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                                @Override
                                public void onError(int code, String desc) {
                                    ToastUtils.showShort(getString(R.string.str_gcf_share_fail));
                                }

                                @Override
                                public void onSuccess(TIMMessage timMessage) {
                                    ToastUtils.showShort(getString(R.string.str_gcf_share_success));
                                    AppActivityManager.getInstance().finishActivity(ContactListActivity.class);
                                    finish();
                                }
                            });
                        } else {
                            // 发送消息
                            conversation3.sendMessage(message4.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                                @Override
                                public void onError(int code, String desc) {
                                    ToastUtils.showShort(getString(R.string.str_gcf_share_fail));
                                }

                                @Override
                                public void onSuccess(TIMMessage timMessage) {
                                    ToastUtils.showShort(getString(R.string.str_gcf_share_success));
                                    AppActivityManager.getInstance().finishActivity(ContactListActivity.class);
                                    finish();
                                }
                            });
                        }

                    break;
                case "Goods":
                    // Same flow as the video case, using the "goodsbean" extra and a goods
                    // message.
                    goodsImBean = (GoodsImBean) getIntent().getSerializableExtra("goodsbean");
                    TIMConversation conversation4 = TIMManager.getInstance().getConversation(
                            sessionInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C,    //会话类型
                            sessionInfo.getPeer());
                    MessageInfo imageMessage5 = MessageInfoUtil.buildShopMessage("商品转发", goodsImBean);
                    imageMessage5.setSelf(true);
                    imageMessage5.setRead(true);
                    // Unlike the video and live cases, success finishes only this activity and
                    // leaves ContactListActivity open.
                    if(sessionInfo.isGroup()) {
                        // 发送消息
                        conversation4.sendMessage(imageMessage5.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                            @Override
                            public void onError(int code, String desc) {
                                ToastUtils.showShort(getString(R.string.str_gcf_share_fail));
                            }

                            @Override
                            public void onSuccess(TIMMessage timMessage) {
                                ToastUtils.showShort(getString(R.string.str_gcf_share_success));
                                finish();
                            }
                        });
                    }else{
                        // 发送消息
                        conversation4.sendMessage(imageMessage5.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                            @Override
                            public void onError(int code, String desc) {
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
    /**
     * The back button's id comes from the common library's R class, as in the binding class, which
     * calls this through a debouncing listener.
     */
    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View view) {
        if (view.getId() == com.belnoto.common.R.id.iv_back) {
            finish();
        }
    }

}
