package com.valdazo.klyz.removal.video.bean;

import java.util.List;

/**
 * A page of background music tracks: id, name, author, cover and play URL of each.
 */
public class VideoMusicBgm {
    private int status;
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String id;
        private String musicName;
        private String musicAuthor;
        private String musicIconUrl;
        private String playUrl;

        public String getId() {
            return id;
        }

        public String getMusicName() {
            return musicName;
        }

        public String getMusicAuthor() {
            return musicAuthor;
        }

        public String getMusicIconUrl() {
            return musicIconUrl;
        }

        public String getPlayUrl() {
            return playUrl;
        }
    }
}
