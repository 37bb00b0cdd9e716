package com.valdazo.klyz.ui.order.bean;

import java.util.List;

/**
 * One page of my reviews; cursor asks for the next page.
 */
public class OrderMyCommentListBean {
    private String cursor;
    private List<ListBean> list;

    public String getCursor() {
        return cursor;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String goodsImg;
        private String goodsName;
        private String goodsSpecParams;
        private String appraiseContent;
        private String appraiseImg;
        private String appraiseTime;
        private int commentLevel;
        private SonAppraiseMogBean sonAppraiseMog;

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsSpecParams() {
            return goodsSpecParams;
        }

        public String getAppraiseContent() {
            return appraiseContent;
        }

        public String getAppraiseImg() {
            return appraiseImg;
        }

        public String getAppraiseTime() {
            return appraiseTime;
        }

        public int getCommentLevel() {
            return commentLevel;
        }

        public SonAppraiseMogBean getSonAppraiseMog() {
            return sonAppraiseMog;
        }
    }

    public static class SonAppraiseMogBean {
        private String appraiseContent;
        private String appraiseImg;
        private String appraiseTime;

        public String getAppraiseContent() {
            return appraiseContent;
        }

        public String getAppraiseImg() {
            return appraiseImg;
        }

        public String getAppraiseTime() {
            return appraiseTime;
        }
    }
}
