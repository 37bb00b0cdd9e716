package com.tencent.qcloud.uikit.business.chat.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of the open chat, oldest first; the chat list redraws when they change.
 */
public class ChatProvider {
    private final List<MessageInfo> dataSource = new ArrayList<>();
    private Runnable onChange;

    public List<MessageInfo> getDataSource() {
        return dataSource;
    }

    public void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }

    public void addMessageInfo(MessageInfo info) {
        dataSource.add(info);
        changed();
    }

    /** Older messages, oldest first, go in front. */
    public void addOlderMessages(List<MessageInfo> infos) {
        dataSource.addAll(0, infos);
        changed();
    }

    public void updateMessageInfo(MessageInfo info) {
        changed();
    }

    private void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }
}
