package com.valdazo.klyz.ui.circle.bean;

import java.util.List;

/**
 * Circle posts: text, product picture, author avatar and photos.
 */
public class CircleBean {

    public static class ListBean {
        private String context;
        private String productUrl;
        private String userIcon;
        private List<PhotosBean> photos;
        private boolean expand;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setProductUrl(String productUrl) {
            this.productUrl = productUrl;
        }

        public String getProductUrl() {
            return productUrl;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public List<PhotosBean> getPhotos() {
            return photos;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public void setPhotos(List<PhotosBean> photos) {
            this.photos = photos;
        }

        public static class PhotosBean {
            private String origianl;
            private String thumbnail;
            private int photoh;
            private int photow;

            public void setOrigianl(String origianl) {
                this.origianl = origianl;
            }

            public String getOrigianl() {
                return origianl;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setPhotoh(int photoh) {
                this.photoh = photoh;
            }

            public void setPhotow(int photow) {
                this.photow = photow;
            }
        }
    }
}
