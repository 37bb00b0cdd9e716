package com.tencent.qcloud.uikit;

/**
 * EventBus event between the chat screens: a type code (1988 reload sessions, 1425 leave chat, ...),
 * or a status with a text payload (SELECT_PEOPLE with the chosen members as JSON).
 */
public class MessageEvent {
    private int type;
    private int status;
    private String context;
    private String userid;
    private Object item;

    public MessageEvent() {
    }

    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(int type, String context) {
        this.type = type;
        this.context = context;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
