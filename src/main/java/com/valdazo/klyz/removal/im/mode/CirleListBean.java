package com.valdazo.klyz.removal.im.mode;

import java.util.List;

/**
 * A page of circle posts: each with its author, time, type (picture, goods or video post), text, counts of comments
 * and likes, whether the user liked it (bolZan 1), the avatars of some commenters, and the pictures or goods it shows.
 */
public class CirleListBean {
    private int status;
    private List<Objbean> obj;

    public int getStatus() {
        return status;
    }

    public List<Objbean> getObj() {
        return obj;
    }

    public static class Objbean {
        private String id;
        private String userId;
        private String photo;
        private String nickName;
        private String createTime;
        private int circleType;
        private String circleContent;
        private int commNum;
        private int zanNum;
        private int bolZan;
        private List<UserCommentsNumListbean> userCommentsNumList;
        private OtherJsonObjbean otherJsonObj;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getPhoto() {
            return photo;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCircleType() {
            return circleType;
        }

        public String getCircleContent() {
            return circleContent;
        }

        public int getCommNum() {
            return commNum;
        }

        public void setCommNum(int commNum) {
            this.commNum = commNum;
        }

        public int getZanNum() {
            return zanNum;
        }

        public void setZanNum(int zanNum) {
            this.zanNum = zanNum;
        }

        public int getBolZan() {
            return bolZan;
        }

        public void setBolZan(int bolZan) {
            this.bolZan = bolZan;
        }

        public List<UserCommentsNumListbean> getUserCommentsNumList() {
            return userCommentsNumList;
        }

        public OtherJsonObjbean getOtherJsonObj() {
            return otherJsonObj;
        }

        public static class UserCommentsNumListbean {
            private String photo;

            public String getPhoto() {
                return photo;
            }
        }

        public static class OtherJsonObjbean {
            private List<ImageUrlsbean> imageUrls;
            private RelateGoodsbean relateGoods;

            public List<ImageUrlsbean> getImageUrls() {
                return imageUrls;
            }

            public RelateGoodsbean getRelateGoods() {
                return relateGoods;
            }

            public static class ImageUrlsbean {
                private String imageUrl;
                private String videoUrl;
                private String goodsId;
                private String price;

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public String getPrice() {
                    return price;
                }
            }

            public static class RelateGoodsbean {
                private String goodsId;
                private String goodsTitle;
                private String imageUrl;
                private String price;

                public String getGoodsId() {
                    return goodsId;
                }

                public String getGoodsTitle() {
                    return goodsTitle;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getPrice() {
                    return price;
                }
            }
        }
    }
}
