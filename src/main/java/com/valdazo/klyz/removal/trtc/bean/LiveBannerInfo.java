/*
 * Mirrors a response holding a status, a message and a list of banner entries, each a DataBean
 * describing one ad: image, name, type, link, time window, ordering and jump settings. Members are
 * plain getters and setters with no checks or derived values. Several DataBean fields are typed
 * Object, so whatever a parser puts there is kept as is and callers must cast. Flags such as
 * topOrder, delFlag, vaildFlag and isInsideSkip are ints, not booleans, and nothing here fixes
 * which numbers are valid.
 */
package com.valdazo.klyz.removal.trtc.bean;

import java.util.List;

public class LiveBannerInfo {

    /**
     * A String, so callers compare text rather than numbers.
     */
    private String status;
    private String msg;
    /**
     * Null until set; getData returns this same list reference, so changes to it show here.
     */
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getMsg() {
        return msg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
     public List<DataBean> getData() {
        return data;
    }
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One banner entry; nothing enforces that startDate precedes endDate or that the image and
     * link fields are filled.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String adveIcon;//广告图片
        /**
         * Typed Object, so callers must check the runtime type before casting.
         */
        private Object resourceId;    //对接资源id

        private Object adveUrl;   //转播资源链接
        private int adveType;     //广告类型

        //扩展参数
        private long createDate;       //创建时间
        private String creagteUserid;  //创建人用户ID
        private long startDate;        //开始时间
        private long endDate;          //结束时间
        /**
         * An int; this class attaches no meaning to particular values.
         */
        private int topOrder;          // 是否置顶
        private int delFlag;
        private Object  updateUser;    //更新人用户ID
        private int vaildFlag;         //是否生效
        /**
         * Stored only; no sorting by weight happens here.
         */
        private int weights;           //权重
        private Object  adveContent;   //广告内容简述
        private String backgroundPictureUrl;//背景图图片url
        /**
         * Paired with insideSkipParam, but nothing requires the param to be set when this flag is.
         */
        private int isInsideSkip;//是否需要内部跳转
        private Object insideSkipParam;//内部跳转参数



        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAdveIcon() {
            return adveIcon;
        }

        public void setAdveIcon(String adveIcon) {
            this.adveIcon = adveIcon;
        }

        public Object getResourceId() {
            return resourceId;
        }

        public void setResourceId(Object resourceId) {
            this.resourceId = resourceId;
        }

        /**
         * Returned as Object without conversion and may be null.
         */
        public Object getAdveUrl() {
            return adveUrl;
        }

        public void setAdveUrl(Object adveUrl) {
            this.adveUrl = adveUrl;
        }

        public int getAdveType() {
            return adveType;
        }

        public void setAdveType(int adveType) {
            this.adveType = adveType;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getCreagteUserid() {
            return creagteUserid;
        }

        public void setCreagteUserid(String creagteUserid) {
            this.creagteUserid = creagteUserid;
        }

        public long getStartDate() {
            return startDate;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public int getTopOrder() {
            return topOrder;
        }

        public void setTopOrder(int topOrder) {
            this.topOrder = topOrder;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }

        public int getVaildFlag() {
            return vaildFlag;
        }

        public void setVaildFlag(int vaildFlag) {
            this.vaildFlag = vaildFlag;
        }

        public int getWeights() {
            return weights;
        }

        public void setWeights(int weights) {
            this.weights = weights;
        }

        public Object getAdveContent() {
            return adveContent;
        }

        public void setAdveContent(Object adveContent) {
            this.adveContent = adveContent;
        }

        public String getBackgroundPictureUrl() {
            return backgroundPictureUrl;
        }

        public void setBackgroundPictureUrl(String backgroundPictureUrl) {
            this.backgroundPictureUrl = backgroundPictureUrl;
        }

        public int getIsInsideSkip() {
            return isInsideSkip;
        }

        public void setIsInsideSkip(int isInsideSkip) {
            this.isInsideSkip = isInsideSkip;
        }

        /**
         * Returned as Object with no conversion; callers decide its type.
         */
        public Object getInsideSkipParam() {
            return insideSkipParam;
        }

        public void setInsideSkipParam(Object insideSkipParam) {
            this.insideSkipParam = insideSkipParam;
        }
    }
}
