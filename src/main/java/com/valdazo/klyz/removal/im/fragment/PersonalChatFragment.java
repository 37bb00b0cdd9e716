/*
 * Hosts a one-to-one chat panel for the peer whose id comes from the "INTENT_DATA" argument. The
 * title comes either from the constructor or from saved state. Forwarding stores the chosen
 * message, opens `NearestChatActivity` for a result, and sends a copy of the message to the
 * conversation that comes back. While the fragment lives, it is registered on EventBus and passes
 * call-end, switch-to-voice and vote events into the panel; it registers in `initView` and
 * unregisters in `onDestroy`.
 */
package com.valdazo.klyz.removal.im.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.NearestChatActivity;
import com.valdazo.klyz.removal.im.activity.SingleChatInfoChatActivity;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.c2c.view.C2CChatPanel;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.common.BaseFragment;
import com.tencent.qcloud.uikit.common.component.titlebar.PageTitleBar;
import com.tencent.qcloud.uikit.util.Contants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class PersonalChatFragment extends BaseFragment implements C2CChatPanel.MestransmitListener{

    private View mBaseView;
    private C2CChatPanel chatPanel;
    private String chatId;
    private String title;
    private PageTitleBar chatTitleBar;

    /**
     * A fragment rebuilt by the system goes through the no-argument constructor, so the title is
     * also written to saved state and read back in `onCreateView`.
     */
    @SuppressLint("ValidFragment")
    public PersonalChatFragment(String title) {
        this.title = title;
    }

    public PersonalChatFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.chat_fragment_personal, container, false);
        // The saved title is used only when no constructor title is present, as after recreation.
        if (savedInstanceState != null && title == null) {
            title = savedInstanceState.getString("title");
        }
        // Requires arguments to be set before the view is created; the peer id is read from them
        // each time the view is inflated.
        chatId =  getArguments().getString("INTENT_DATA");
        initView();

        return mBaseView;
    }

    private void initView() {
        // The check keeps a second `onCreateView` on the same instance from registering twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        chatPanel = (C2CChatPanel) mBaseView.findViewById(R.id.chat_panel);
        chatPanel.setTransmitClickListener(this);
        chatPanel.initDefault();
        chatPanel.setBaseChatId(chatId);

         chatTitleBar = chatPanel.getTitleBar();
        chatTitleBar.setTitle(title, PageTitleBar.POSITION.CENTER);
        // When the chat id equals `TUIKit.KeFuId`, the right-hand title-bar group is hidden, so
        // the info screen cannot be opened for that peer.
        if (TUIKit.KeFuId.equals(chatId)){
            chatTitleBar.getRightGroup().setVisibility(View.GONE);
        }

        chatTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        chatTitleBar.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SingleChatInfoChatActivity.class);
                intent.putExtra("userId", chatId);
                startActivity(intent);

            }
        });

    }


    @Override
    public void onTransmitClickListener(MessageInfo  info) {
        // Kept until the picker returns, then copied and sent in `onActivityResult`; request code
        // 1 pairs the two.
        mMessageInfo = info;
        Intent  intnt = new Intent(getActivity(), NearestChatActivity.class);
        startActivityForResult(intnt,1);
    }
    private MessageInfo mMessageInfo;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any returned intent for request 1 sends the pending
        // message. The "info" extra must hold a `SessionInfo`.
        if (requestCode == 1  && null != data && mMessageInfo!=null){
            SessionInfo info = (SessionInfo) data.getSerializableExtra("info");
            TIMMessage timMessage = new TIMMessage();
            timMessage.copyFrom(mMessageInfo.getTIMMessage());
           // Group sessions are sent through a group conversation and all others through C2C,
           // addressed by the session's peer id.
           TIMConversation con = TIMManager.getInstance().getConversation( info.isGroup()? TIMConversationType.Group : TIMConversationType.C2C ,info.getPeer() );
           con.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
               @Override
               public void onError(int i, String s) {
                   ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_gcf_share_fail));
               }

               @Override
               public void onSuccess(TIMMessage timMessage) {
                   ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_gcf_share_success));
               }
           });
        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageInfo info){
        if (info!=null){
            // Call-end and vote events go through `sendMessage`, while switch-to-voice uses
            // `sendOnlineMessage`; other event types are ignored.
            if (info.getEventType()==com.tencent.qcloud.uikit.util.Contants.END_VIDEO_CALL){
                if (chatPanel!=null){
                    Log.e("PersonalChatFragment","----------------"+info.getEventType());
                    chatPanel.sendMessage(info);
                }
            }
            if (info.getEventType()==com.tencent.qcloud.uikit.util.Contants.SWITCH_TO_VOICE){
                if (chatPanel!=null){
                    Log.e("PersonalChatFragment","----------------"+info.getEventType());
                    chatPanel.sendOnlineMessage(info);
                }
            }
            if (info.getEventType()==com.tencent.qcloud.uikit.util.Contants.SEND_VOTE){
                if (chatPanel!=null){
                    chatPanel.sendMessage(info);
                }
            }



        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets a fragment recreated through the no-argument constructor recover its title.
        outState.putString("title", title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in `initView`.
        EventBus.getDefault().unregister(this);
    }

}
