/*
 * Represents one template entry for a selection dialog. It extends MyCustomDialog.SelectBean, maps
 * the dialog title onto tmplName, and carries the areas the template covers as
 * AreaSelectBeanListBean items.
 */
package com.valdazo.klyz.ui.product.bean.info;

import com.valdazo.klyz.utils.MyCustomDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductAddTmplBean extends  MyCustomDialog.SelectBean implements Serializable {
    private String id;// 模板ID
    private String tmplName;//模板名称
    private List<AreaSelectBeanListBean> areaSelectBeanList;

    /**
     * Returns tmplName, so setTitle and setTmplName change the same value.
     */
    public String getTitle() {
      return   getTmplName();
    }
    public void setTitle(String title) {
        setTmplName(title);
    }

    /**
     * A default instance has tmplName "" and id null.
     */
    public ProductAddTmplBean() {
        this("");
    }
    public ProductAddTmplBean(String title) {
        super(title);
        setTmplName(title);
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTmplName() {
        return tmplName;
    }

    public void setTmplName(String tmplName) {
        this.tmplName = tmplName;
    }

    /**
     * Creates and stores the list on first access, so this never returns null, and items added to
     * the returned list stay in this bean, even after setAreaSelectBeanList(null).
     */
    public List<AreaSelectBeanListBean> getAreaSelectBeanList() {
        if (null == areaSelectBeanList) {
            areaSelectBeanList = new ArrayList<>();
        }
        return areaSelectBeanList;
    }

    public void setAreaSelectBeanList(List<AreaSelectBeanListBean> areaSelectBeanList) {
        this.areaSelectBeanList = areaSelectBeanList;
    }

    /**
     * Serializable so the outer bean's area list can be serialized with it; isSelect is an int
     * flag, not a boolean.
     */
    public static class AreaSelectBeanListBean implements Serializable{
        /**
         * areaCode : 110100
         * areaName : 北京
         * firstLetter : B
         * isSelect : 1
         */

        private int areaCode;
        private String areaName;
        private String firstLetter;
        private int isSelect;

        public int getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(int areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getFirstLetter() {
            return firstLetter;
        }

        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }
    }


}
