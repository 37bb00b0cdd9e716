package com.valdazo.klyz.removal.shops.mode;

import com.valdazo.klyz.removal.video.bean.Classify;

import java.util.List;

public class DataDictionaryResult {

    private String status;
    private String msg;
    private String state;
    private List<Classify.SysDictBean> sysDict;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getState() {
        return state;
    }

    public List<Classify.SysDictBean> getSysDict() {
        return sysDict;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {


    }
}
