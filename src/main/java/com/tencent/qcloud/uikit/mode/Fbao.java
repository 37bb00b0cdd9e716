/*
 * Holds five values, all as strings, each set and read through its own setter and getter with no
 * conversion or checks, so each starts null; status here is text, unlike the int status in
 * CheckRedpacketInfo.
 */
package com.tencent.qcloud.uikit.mode;

public class Fbao {

    private String msg;
    private String obj;
    private String peas;
    private String restMoney;
    private String status;

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public String getPeas() {
        return peas;
    }

    public void setPeas(String peas) {
        this.peas = peas;
    }

    public String getRestMoney() {
        return restMoney;
    }

    public void setRestMoney(String restMoney) {
        this.restMoney = restMoney;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
