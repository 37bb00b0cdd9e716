package com.valdazo.klyz.ui.mine.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A section of the user's lives: a header (the time) or one live.
 */
public class MineLiveSectionBean extends SectionEntity<MineLiveSectionBean.LiveItemBean> {

    public MineLiveSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MineLiveSectionBean(LiveItemBean item) {
        super(item);
    }

    public static class LiveItemBean {
        private String title;
        private String photoUrl;

        public LiveItemBean(String title, String photoUrl) {
            this.title = title;
            this.photoUrl = photoUrl;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }
    }
}
