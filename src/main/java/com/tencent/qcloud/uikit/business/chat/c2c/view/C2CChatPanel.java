package com.tencent.qcloud.uikit.business.chat.c2c.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.tencent.qcloud.uikit.R;
import com.tencent.qcloud.uikit.business.chat.c2c.model.C2CChatManager;
import com.tencent.qcloud.uikit.business.chat.model.ChatManagerKit;
import com.tencent.qcloud.uikit.business.chat.model.ChatProvider;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.view.ChatPanel;
import com.tencent.qcloud.uikit.util.Contants;

/**
 * One-to-one chat; its extra action sends the peer a red packet.
 */
public class C2CChatPanel extends ChatPanel {
    private MestransmitListener transmitListener;

    public interface MestransmitListener {
        void onTransmitClickListener(MessageInfo info);
    }

    public C2CChatPanel(Context context, AttributeSet attrs) {
        super(context, attrs, new ChatProvider());
    }

    @Override
    public void initDefault() {
        boolean first = getTitleBar() == null;
        super.initDefault();
        if (first) {
            addAction(R.string.kit_red_packet, v -> {
                Contants.UsersId = chatId;
                Intent intent = new Intent();
                intent.setClassName(getContext(), "com.valdazo.klyz.removal.im.activity.OneVOnePushboxActivity");
                getContext().startActivity(intent);
            });
        }
    }

    @Override
    protected ChatManagerKit manager() {
        return C2CChatManager.getInstance();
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

    /** A message of the call signalling; the in-memory IM keeps it like any other. */
    public void sendOnlineMessage(MessageInfo info) {
        sendMessage(info);
    }
}
