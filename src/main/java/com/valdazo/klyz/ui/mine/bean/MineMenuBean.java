/*
 * Builds the entries of a sectioned menu list. Each MineMenuBean is either a header with a title
 * and description, or a data entry wrapping a MineMenuListBean whose list holds the
 * MineMenuItemBean title, icon and type items. getItemType turns the header flag into TYPE_HEADER
 * or TYPE_DATA so a multi-type adapter can pick a layout.
 */
package com.valdazo.klyz.ui.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class MineMenuBean extends SectionEntity<MineMenuBean.MineMenuListBean> implements MultiItemEntity {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;

    private String describe;

    public String getDescribe() {
        return describe;
    }

    /**
     * The header constructor passes isHeader through to SectionEntity, and describe is kept only
     * here.
     */
    public MineMenuBean(boolean isHeader, String header,String describe) {
        super(isHeader, header);
        this.describe = describe;
    }

    /**
     * The data constructor sets no describe, so getDescribe returns null for data entries.
     */
    public MineMenuBean(MineMenuListBean t) {
        super(t);
    }


    @Override
    public int getItemType() {
        // isHeader is inherited from SectionEntity and fixed by whichever constructor was used.
        return isHeader ? TYPE_HEADER : TYPE_DATA;
    }

    public static class MineMenuListBean {
        private List<MineMenuItemBean> list;

        public List<MineMenuItemBean> getList() {
            return list;
        }

        public void setList(List<MineMenuItemBean> list) {
            this.list = list;
        }
    }

    public static class MineMenuItemBean {
        private String title;
        private int icon;
        private int type;

        public MineMenuItemBean(String title, int icon, int type) {
            this.title = title;
            this.icon = icon;
            this.type = type;
        }

        /**
         * The two-argument form leaves type at 0.
         */
        public MineMenuItemBean(String title, int icon) {
            this.title = title;
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public int getIcon() {
            return icon;
        }

        public int getType() {
            return type;
        }
    }
}
