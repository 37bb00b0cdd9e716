/*
 * Runs the message tab: a session list panel from the IM UI kit, a fixed row above it that a
 * server call fills with the newest private message, and a row that opens a chat with
 * TUIKit.KeFuId. ButterKnife binds the views in onCreateView and releases them in onDestroyView.
 * The EventBus subscription lasts from initView to onDestroy, so callbacks and network replies can
 * arrive while the view fields are null. onResume refetches the fixed row each time the screen
 * returns. Private chats are opened for a result, and the result pair 1001/1234 refreshes the
 * session item.
 */
package com.valdazo.klyz.removal.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.MessageNewBean;
import com.valdazo.klyz.ui.message.view.MessageListActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.qcloud.uikit.MessageEvent;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.business.session.presenter.SessionPresenter;
import com.tencent.qcloud.uikit.business.session.view.SessionPanel;
import com.tencent.qcloud.uikit.business.session.view.wedgit.SessionClickListener;
import com.tencent.qcloud.uikit.common.utils.DateTimeUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own session-click, refresh and load-more listener; initView hands this instance to
 * the panel and the refresh layout.
 */
public class SessionFragment extends BaseFragment implements SessionClickListener, OnRefreshListener, OnLoadMoreListener {

    private SessionPresenter mPresenter;

    /**
     * Clicking this row goes through onKefuClick, the same path the panel's own callback uses.
     */
    @BindView(R.id.yaoqinhaoyou)
    LinearLayout yaoqinhaoyou;
    @BindView(R.id.session_panel)
    SessionPanel sessionPanel;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.isnull)
    LinearLayout mIsnull;


    /**
     * Views of the fixed row: initView sets its icon and title once, and getPrivateMessageNew
     * fills the message text, time and unread badge.
     */
    @BindView(R.id.session_last_msg)
    TextView session_last_msg;
    @BindView(R.id.session_time)
    TextView session_time;
    @BindView(R.id.session_icon)
    ImageView session_icon;
    @BindView(R.id.session_title)
    TextView session_title;
    @BindView(R.id.session_unRead)
    TextView session_unRead;
    @BindView(R.id.ll_all)
    RelativeLayout ll_all;

    /**
     * Set in onCreateView and released in onDestroyView; unbind nulls every bound field, so code
     * that runs later must check for null views.
     */
    Unbinder unbinder;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_session;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initView() {
        // Registered here and unregistered only in onDestroy, so events arriving after
        // onDestroyView find the views already unbound.
        EventBus.getDefault().register(this);
        // IM SDK app id (placeholder)
        int sdkAppID = 0;
        new TIMSdkConfig(sdkAppID)
                .setLogPath(Environment.getExternalStorageDirectory() + "/tencent/imsdklogs/com.valdazo.klyz");
        // These calls route panel clicks and both pull gestures back to this fragment's callbacks.
        sessionPanel.setSessionClick(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The EventBus handler repeats this same call for event type 1988.
        sessionPanel.initDefault();
        session_icon.setImageResource(R.drawable.im_tongzhi);
        session_title.setText("消息通知");

        yaoqinhaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onKefuClick();
            }
        });
        // The fixed row opens MessageListActivity; its badge is refreshed by onResume when the
        // user comes back.
        ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMessageClick();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the row catches up after returning from MessageListActivity or
        // a chat.
        getPrivateMessageNew();
    }

    /**
     * Builds the request with the current headers from RequestUtil against Constant.baseUrl8080;
     * nothing is sent until HttpManager subscribes. Failures are ignored, so the row keeps
     * whatever it last showed.
     */
    private void getPrivateMessageNew() {
        Observable<String> privateMessageNew = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .getPrivateMessageNew(RequestUtil.getHeaders());

        HttpManager.get().subscriber(privateMessageNew, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // The reply can land after onDestroyView has nulled the bound views; checking one
                // field is enough because unbind clears them all together.
                if (session_last_msg == null) {
                    return;
                }
                MessageNewBean bean = new Gson().fromJson(s, MessageNewBean.class);
                // A null obj leaves the row's previous text, time and badge in place.
                if (bean.getObj() != null) {
                    session_last_msg.setText(bean.getObj().getTitle());
                    // createTime goes through new Date, so it is read as epoch milliseconds before
                    // DateTimeUtil turns it into display text.
                    session_time.setText("" + DateTimeUtil.getTimeFormatText(new Date(bean.getObj().getCreateTime())));

                    // Example: num 3 shows the badge with "3"; num 0 hides it, so an old count
                    // does not stay on screen.
                    if (bean.getObj().getNum() != 0) {
                        session_unRead.setVisibility(View.VISIBLE);
                        session_unRead.setText("" + bean.getObj().getNum());
                    } else {
                        session_unRead.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void onSessionClick(SessionInfo info) {
        // Group sessions store mark 0 under isGroup and open through startGroupChat. Private
        // sessions store 1 and start ChatActivity for request 1001, so onActivityResult can
        // refresh the item.
        if (info.isGroup()) {
            // 群聊会话
            SpUtils.put(getActivity(), "isGroup", "mark", 0);
            ChatActivity.startGroupChat(getActivity(), info.getPeer(), info.getTitle());
        } else {
            // 私聊会话
            SpUtils.put(getActivity(), "isGroup", "mark", 1);
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("IS_GROUP", false);
            intent.putExtra("INTENT_DATA", info.getPeer());
            intent.putExtra("title", info.getTitle());
            startActivityForResult(intent, 1001);
        }
    }

    @Override
    public void onKefuClick() {
        Log.e("KeFuId", "----------" + TUIKit.KeFuId);
        // Stores the same mark, 1, that a private session stores before its chat opens.
        SpUtils.put(getActivity(), "isGroup", "mark", 1);
        ChatActivity.startyaoqing(getActivity(), TUIKit.KeFuId, getActivity().getString(R.string.kefu));//客服id
    }

    @Override
    public void onMessageClick() {
        startActivity(new Intent(getContext(), MessageListActivity.class));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * EventBus回调消息
     *
     * @param event 通知事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only type 1988 is handled: it reloads the panel, skipped if the view is already unbound.
        // Every other type is ignored.
        switch (event.getType()) {
            case 1988:
                if (sessionPanel != null) {
                    sessionPanel.initDefault();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the pair 1001 and 1234 triggers the update; any other request or result code leaves
        // the list as it is.
        if (requestCode == 1001 && resultCode == 1234) {
            sessionPanel.updateItemSession();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it EventBus would keep a reference to
        // the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
