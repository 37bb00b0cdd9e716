package com.valdazo.klyz.ui.order.bean;

import java.util.List;

/**
 * One bought item to review: the goods, and what the user writes, rates and uploads for it.
 */
public class OrderCommentBean {
    private String orderDetailId;
    private String goodsImgUrl;
    private String goodsName;
    private String goodsSpecParams;
    private String commentContent;
    private String evaluateScoreType;
    private List<OrderCommentTypeBean> typeList;
    private List<String> selectList;
    private List<String> photoList;

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSpecParams() {
        return goodsSpecParams;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getEvaluateScoreType() {
        return evaluateScoreType;
    }

    public void setEvaluateScoreType(String evaluateScoreType) {
        this.evaluateScoreType = evaluateScoreType;
    }

    public List<OrderCommentTypeBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<OrderCommentTypeBean> typeList) {
        this.typeList = typeList;
    }

    public List<String> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<String> selectList) {
        this.selectList = selectList;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }
}
