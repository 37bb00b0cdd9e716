/*
 * Builds fixed sample shopping-cart rows, recommended products and coupons as new lists on each
 * call. Rows carry an int passed first to the ShopcartBean constructor. The normal list places a
 * type 1 row holding its children before those same children.
 */
package com.valdazo.klyz.data;

import com.valdazo.klyz.ui.shopcart.bean.ShopcartBean;
import com.valdazo.klyz.ui.shopcart.bean.ShopcartCouponBean;
import com.valdazo.klyz.ui.shopcart.bean.ShopcartProductBean;

import java.util.ArrayList;
import java.util.List;

public class ShopcartDataServer {
    /**
     * The result has three rows: the type 1 row built around the two type 2 rows, then those two
     * rows themselves. The same child objects sit both inside the first row and in the flat list,
     * so a change made through one is seen through the other.
     */
    public static List<ShopcartBean> getListData() {
        List<ShopcartBean> data = new ArrayList<>();
        List<ShopcartBean> covertBeans = new ArrayList<>();
        covertBeans.add(new ShopcartBean(2, ""));
        covertBeans.add(new ShopcartBean(2, ""));
        data.add(new ShopcartBean(1, covertBeans));
        data.addAll(covertBeans);
        return data;
    }

    /**
     * Returns four type 4 rows, each with isFail set; the first sets isBeenOff, isSoldOut and
     * isGifts together, and the next three set one of those each, in that order, so every flag
     * appears alone and combined.
     */
    public static List<ShopcartBean> getListFailData() {
        List<ShopcartBean> data = new ArrayList<>();
        List<ShopcartBean> covertBeans = new ArrayList<>();
        ShopcartBean shopcartBean0 = new ShopcartBean(4, null);
        shopcartBean0.isFail = true;
        shopcartBean0.isBeenOff = true;
        shopcartBean0.isSoldOut = true;
        shopcartBean0.isGifts = true;
        covertBeans.add(shopcartBean0);
        ShopcartBean shopcartBean1 = new ShopcartBean(4, null);
        shopcartBean1.isFail = true;
        shopcartBean1.isBeenOff = true;
        covertBeans.add(shopcartBean1);
        ShopcartBean shopcartBean2 = new ShopcartBean(4, null);
        shopcartBean2.isFail = true;
        shopcartBean2.isSoldOut = true;
        covertBeans.add(shopcartBean2);
        ShopcartBean shopcartBean3 = new ShopcartBean(4, null);
        shopcartBean3.isFail = true;
        shopcartBean3.isGifts = true;
        covertBeans.add(shopcartBean3);
        data.addAll(covertBeans);
        return data;
    }

    /**
     * Four default-constructed products with no fields set.
     */
    public static List<ShopcartProductBean> getHotData() {
        List<ShopcartProductBean> data = new ArrayList<>();
        data.add(new ShopcartProductBean());
        data.add(new ShopcartProductBean());
        data.add(new ShopcartProductBean());
        data.add(new ShopcartProductBean());
        return data;
    }

    /**
     * Four coupons, each built with 2 and null.
     */
    public static List<ShopcartCouponBean> getCouponData() {
        List<ShopcartCouponBean> data = new ArrayList<>();
        data.add(new ShopcartCouponBean(2, null));
        data.add(new ShopcartCouponBean(2, null));
        data.add(new ShopcartCouponBean(2, null));
        data.add(new ShopcartCouponBean(2, null));
        return data;
    }
}
