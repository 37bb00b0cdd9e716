package com.valdazo.klyz.ui.address.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * All areas (province, city, district) as one flat list; pid points at the parent's areaCode, grade 1 is a province.
 */
public class AreaBean {
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean {
        private int id;
        private int areaCode;
        private int pid;
        private int grade;
        private String shortName;
        private String fullNamePath;
        private List<ObjBean> child;
        private String name;
        private String areaName;
        public transient boolean isSel;

        public int getId() {
            return id;
        }

        public int getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(int areaCode) {
            this.areaCode = areaCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public boolean isSel() {
            return isSel;
        }

        public int getPid() {
            return pid;
        }

        public int getGrade() {
            return grade;
        }

        public String getShortName() {
            return shortName;
        }

        public String getFullNamePath() {
            return fullNamePath;
        }

        public List<ObjBean> getChild() {
            if (child == null) {
                child = new ArrayList<>();
            }
            return child;
        }

        /** The picker shows this text. */
        @Override
        public String toString() {
            return shortName;
        }
    }
}
