/*
 * Holds the hot-video list; each item carries an icon URL, like count, time, video id and video
 * path, all as strings with getters only.
 */
package com.valdazo.klyz.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeTopHotVideoBean {
    private List<HomeTopHotVideoItemBean> objects;

    public List<HomeTopHotVideoItemBean> getObjects() {
        // Returns a new, unstored empty list when the field is null, so a caller adding to it
        // changes nothing here.
        return objects==null?new ArrayList<>():objects;
    }

    public static class HomeTopHotVideoItemBean {
        /**
         * iconVideoUrl :
         * likeNum :
         * time :
         * videoId :
         * videoPath :
         */

        private String iconVideoUrl;
        private String likeNum;
        private String time;
        private String videoId;
        private String videoPath;

        public String getIconVideoUrl() {
            return iconVideoUrl;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getTime() {
            return time;
        }


        public String getVideoPath() {
            return videoPath;
        }

    }
}
