package com.valdazo.klyz.push;

/**
 * A push payload (JSON): whom it is for, what the notification shows, and where a tap leads
 * (type, with parameter as a route or an order number).
 */
public class PushMessageModel {
    private String userId;
    private String title;
    private String text;
    private String type;
    private String classId;
    private String parameter;

    public String getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getClassId() {
        return classId;
    }

    public String getParameter() {
        return parameter;
    }
}
