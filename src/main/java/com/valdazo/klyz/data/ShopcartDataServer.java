package com.valdazo.klyz.data;

import com.valdazo.klyz.ui.shopcart.bean.ShopcartCouponBean;

import java.util.ArrayList;
import java.util.List;

/** Sample rows for the cart coupon screen, like DataServer. */
public class ShopcartDataServer {
    public static List<ShopcartCouponBean> getCouponData() {
        List<ShopcartCouponBean> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(new ShopcartCouponBean(2, null));
        }
        return list;
    }
}
