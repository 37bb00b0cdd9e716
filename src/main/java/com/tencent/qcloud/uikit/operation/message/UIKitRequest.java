package com.tencent.qcloud.uikit.operation.message;

/**
 * A request to a kit model, e.g. model "model_session", action "delete", request: the peer's id.
 */
public class UIKitRequest {
    private String model;
    private String action;
    private Object request;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Object getRequest() {
        return request;
    }

    public void setRequest(Object request) {
        this.request = request;
    }
}
