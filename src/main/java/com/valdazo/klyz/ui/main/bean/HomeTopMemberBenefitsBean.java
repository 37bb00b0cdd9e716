/*
 * Holds the member-benefits section: each item has a certified flag and two wrappers, IconItem and
 * CouponsItem, each holding a HomeJumpItemBean list. Each object or list getter here substitutes a
 * new, unstored empty object or list for a null field, so a chain such as getIcon().getObjects()
 * never returns null.
 */
package com.valdazo.klyz.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeTopMemberBenefitsBean {
    private List<HomeTopMemberBenefitsItemBean> objects;

    public List<HomeTopMemberBenefitsItemBean> getObjects() {
        return objects==null?new ArrayList<>():objects;
    }

    public static class HomeTopMemberBenefitsItemBean {
        /**
         * icon : {}
         * coupons : {}
         * certified : false
         */

        private boolean certified;
        private IconItem icon;
        private CouponsItem coupons;

        public boolean isCertified() {
            return certified;
        }

        public IconItem getIcon() {
            return icon==null?new IconItem():icon;
        }

        public CouponsItem getCoupons() {
            return coupons==null?new CouponsItem():coupons;
        }

    }

    /**
     * IconItem and CouponsItem have the same shape and differ only in which field of the item
     * refers to them.
     */
    public static class IconItem{
        private List<HomeJumpItemBean> objects;

        public List<HomeJumpItemBean> getObjects() {
            return objects==null?new ArrayList<>():objects;
        }
    }
    public static class CouponsItem{
        private List<HomeJumpItemBean> objects;

        public List<HomeJumpItemBean> getObjects() {
            return objects==null?new ArrayList<>():objects;
        }
    }
}
