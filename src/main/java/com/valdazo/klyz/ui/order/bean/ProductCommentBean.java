/*
 * Models one page of product reviews: a cursor and a limit for paging, plus a list of ListBean
 * entries. Each entry holds a review's text, image, time, level, spec text, reviewer details and
 * one nested SonAppraiseMogBean with its own content, image, time and distanceTime strings. Every
 * member is a plain get/set pair with no checks, so any object field may be null.
 * ProductCommentListContract's view receives these ListBean lists page by page.
 */
package com.valdazo.klyz.ui.order.bean;

import java.util.List;

public class ProductCommentBean {


    /**
     * cursor :
     * limit : 0
     */

    private String cursor;
    /**
     * Reads 0 until it is set, as any unset int field does.
     */
    private int limit;
    /**
     * Stays null until it is set, so callers that iterate it must check for null first.
     */
    private List<ListBean> list;

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Holds one review row. The sample above shows appraiseImg and userId arriving as null.
     */
    public static class ListBean {
        /**
         * appraiseContent : 乱评价
         * appraiseImg : null
         * commentLevel : 5
         * goodsSpecParams : 美景
         * sonAppraiseMog : {"appraiseContent":null,"appraiseImg":null,"appraiseTime":null,"distanceTime":null}
         * userId : null
         */

        private String appraiseContent;
        private String appraiseImg;
        private String appraiseTime;
        /**
         * Because this is a primitive int, a missing level reads as 0 rather than null. The sample
         * above shows 5.
         */
        private int commentLevel;
        private String goodsSpecParams;
        /**
         * May be null, and even when it is present, all of its own fields may be null, as in the
         * sample.
         */
        private SonAppraiseMogBean sonAppraiseMog;
        private String userHeadPortrait;
        /**
         * Typed as Object, so it holds whatever value was set, of any type, and callers must check
         * that type before using it.
         */
        private Object userId;
        private String userName;

        public String getAppraiseContent() {
            return appraiseContent;
        }

        public void setAppraiseContent(String appraiseContent) {
            this.appraiseContent = appraiseContent;
        }

        public String getAppraiseImg() {
            return appraiseImg;
        }

        public void setAppraiseImg(String appraiseImg) {
            this.appraiseImg = appraiseImg;
        }

        public String getAppraiseTime() {
            return appraiseTime;
        }

        public void setAppraiseTime(String appraiseTime) {
            this.appraiseTime = appraiseTime;
        }

        public int getCommentLevel() {
            return commentLevel;
        }

        public void setCommentLevel(int commentLevel) {
            this.commentLevel = commentLevel;
        }

        public String getGoodsSpecParams() {
            return goodsSpecParams;
        }

        public void setGoodsSpecParams(String goodsSpecParams) {
            this.goodsSpecParams = goodsSpecParams;
        }

        public SonAppraiseMogBean getSonAppraiseMog() {
            return sonAppraiseMog;
        }

        public void setSonAppraiseMog(SonAppraiseMogBean sonAppraiseMog) {
            this.sonAppraiseMog = sonAppraiseMog;
        }

        public String getUserHeadPortrait() {
            return userHeadPortrait;
        }

        public void setUserHeadPortrait(String userHeadPortrait) {
            this.userHeadPortrait = userHeadPortrait;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Carries the same content, image and time fields as ListBean plus distanceTime, all as
         * strings. It holds no reference back to its parent entry.
         */
        public static class SonAppraiseMogBean {
            /**
             * appraiseContent : null
             * appraiseImg : null
             * appraiseTime : null
             * distanceTime : null
             */

            private String appraiseContent;
            private String appraiseImg;
            private String appraiseTime;
            private String distanceTime;

            public String getAppraiseContent() {
                return appraiseContent;
            }

            public void setAppraiseContent(String appraiseContent) {
                this.appraiseContent = appraiseContent;
            }

            public String getAppraiseImg() {
                return appraiseImg;
            }

            public void setAppraiseImg(String appraiseImg) {
                this.appraiseImg = appraiseImg;
            }

            public String getAppraiseTime() {
                return appraiseTime;
            }

            public void setAppraiseTime(String appraiseTime) {
                this.appraiseTime = appraiseTime;
            }

            public String getDistanceTime() {
                return distanceTime;
            }

            public void setDistanceTime(String distanceTime) {
                this.distanceTime = distanceTime;
            }
        }
    }
}
