package com.valdazo.klyz.removal.shop.mode;

import java.util.List;

public class HomeIconInfo {

    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String type;
        private String bgImgUrl;
        private List<ListBean> list;

        public String getType() {
            return type;
        }

        public String getBgImgUrl() {
            return bgImgUrl;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String iconCode;
            private String iconName;
            private String iconUrl;

            public String getIconCode() {
                return iconCode;
            }

            public String getIconName() {
                return iconName;
            }

            public String getIconUrl() {
                return iconUrl;
            }

        }

    }

}
