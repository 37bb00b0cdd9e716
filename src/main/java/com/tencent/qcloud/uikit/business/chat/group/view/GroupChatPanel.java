package com.tencent.qcloud.uikit.business.chat.group.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.tencent.qcloud.uikit.R;
import com.tencent.qcloud.uikit.business.chat.group.model.GroupChatManager;
import com.tencent.qcloud.uikit.business.chat.group.model.GroupChatProvider;
import com.tencent.qcloud.uikit.business.chat.model.ChatManagerKit;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;
import com.tencent.qcloud.uikit.util.Contants;
import com.tencent.qcloud.uikit.business.chat.view.ChatPanel;
import com.tencent.qcloud.uikit.hongbao.RedenvelopesActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Group chat. Besides chatting it has two selection modes: voice mode (tapped voice messages are collected for a
 * voice pack) and meeting mode (each tapped message is posted on EventBus with event type 2075, or 2076 when
 * tapped again, for the meeting minutes).
 */
public class GroupChatPanel extends ChatPanel {
    private MestransmitListener transmitListener;
    private boolean voiceMode, meetMode;
    private final ArrayList<MessageInfo> voiceList = new ArrayList<>();

    public interface MestransmitListener {
        void onTransmitClickListener(MessageInfo info);
    }

    public GroupChatPanel(Context context, AttributeSet attrs) {
        super(context, attrs, new GroupChatProvider());
    }

    @Override
    public void initDefault() {
        boolean first = getTitleBar() == null;
        super.initDefault();
        if (first) {
            addAction(R.string.kit_red_packet, v -> {
                // the packet screen sends for this group and hands back the packet, which goes into the chat
                Contants.id = chatId;
                RedenvelopesActivity.fahongbao = (redId, content) -> sendMessage(MessageInfoUtil.buildcustMessage(getContext().getString(R.string.red_packet), redId, content));
                getContext().startActivity(new Intent(getContext(), RedenvelopesActivity.class));
            });
        }
    }

    @Override
    protected ChatManagerKit manager() {
        return GroupChatManager.getInstance();
    }

    public void setTransmitClickListener(MestransmitListener listener) {
        this.transmitListener = listener;
    }

    @Override
    protected void onTransmit(MessageInfo info) {
        if (transmitListener != null) {
            transmitListener.onTransmitClickListener(info);
        }
    }

    public void initVoice(boolean on) {
        voiceMode = on;
    }

    public void initMeet(boolean on) {
        meetMode = on;
    }

    public ArrayList<MessageInfo> getVoiceList() {
        return voiceList;
    }

    public void clearVoiceList() {
        for (MessageInfo info : voiceList) {
            info.setSlect(false);
        }
        voiceList.clear();
    }

    @Override
    protected boolean onSelect(MessageInfo info) {
        if (voiceMode && info.getMsgType() == MessageInfo.MSG_TYPE_AUDIO) {
            info.setSlect(!info.isSlect());
            if (info.isSlect()) {
                voiceList.add(info);
            } else {
                voiceList.remove(info);
            }
            return true;
        }
        if (meetMode) {
            info.setSlect(!info.isSlect());
            info.setEventType(info.isSlect() ? 2075 : 2076);
            EventBus.getDefault().post(info);
            return true;
        }
        return false;
    }
}
