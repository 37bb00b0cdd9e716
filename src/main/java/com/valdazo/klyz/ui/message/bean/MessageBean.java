package com.valdazo.klyz.ui.message.bean;

/**
 * One notification: title, content and creation time (epoch ms).
 */
public class MessageBean {
    private String title;
    private String content;
    private long createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
