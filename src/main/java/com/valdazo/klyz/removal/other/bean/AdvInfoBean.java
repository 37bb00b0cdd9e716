package com.valdazo.klyz.removal.other.bean;

import java.util.List;

/**
 * The adverts of one type (splash, live banner): status 200 and the list in obj.
 */
public class AdvInfoBean {
    private int status;
    private String msg;
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String id;
        private String adveUrl;
        private String adveIcon;

        public String getId() {
            return id;
        }

        public String getAdveUrl() {
            return adveUrl;
        }

        public String getAdveIcon() {
            return adveIcon;
        }
    }
}
