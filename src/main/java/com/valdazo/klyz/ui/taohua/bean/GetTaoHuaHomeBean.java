package com.valdazo.klyz.ui.taohua.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One block of the TaoHua page: its kind (type 0 menu, 1 banner, 2 rebate top, 3 activity, 4 live, 5 low price,
 * 6 coupon), its title picture and link, and its elements.
 */
public class GetTaoHuaHomeBean implements MultiItemEntity {
    private int type;
    private TitleBean title;
    private List<ElementsBean> elements;

    @Override
    public int getItemType() {
        return type;
    }

    public TitleBean getTitle() {
        return title;
    }

    public List<ElementsBean> getElements() {
        return elements;
    }

    public static class TitleBean {
        private String imgHref;
        private String targetHref;

        public String getImgHref() {
            return imgHref;
        }

        public String getTargetHref() {
            return targetHref;
        }
    }

    public static class ElementsBean {
        private String img;
        private String title;
        private String targetAndroid;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getTargetAndroid() {
            return targetAndroid;
        }
    }
}
