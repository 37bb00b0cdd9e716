package com.valdazo.klyz.removal.shops.bean;

import java.util.List;

/** One day's receipts of the shop: the day's totals and its payments (queryReceivablesDown). */
public class ReceiptsList {

    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String dayCountMoney;
        private String dayCountNum;
        private List<ListBean> list;

        public String getDayCountMoney() {
            return dayCountMoney;
        }

        public String getDayCountNum() {
            return dayCountNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String nickName;
            private String money;
            private String createTime;

            public String getNickName() {
                return nickName;
            }

            public String getMoney() {
                return money;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
