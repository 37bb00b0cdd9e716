/*
 * Lists three payment methods, each pairing a numeric type code with a string resource for its
 * title and a drawable for its icon. getContent maps a code given as text back to its localized
 * title.
 */
package com.valdazo.klyz.ui.order.bean;

import android.text.TextUtils;

import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;

public enum PayTypeEnum {

    ali_pay(1, R.string.pay_ali, R.drawable.order_pay_type_pay_ali_icon),
    wx_pay(2, R.string.pay_wx, R.drawable.order_pay_type_pay_wx_icon),
    balance_pay(3, R.string.pay_balance, R.drawable.order_pay_type_pay_balance_icon);

    private int type;
    private int title;
    private int icon;

    PayTypeEnum(int type, int title, int icon) {
        this.type = type;
        this.title = title;
        this.icon = icon;

    }

    public int getType() {
        return type;
    }

    public int getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Compares the text with each constant's code in declaration order, so "2" resolves to the
     * wx_pay title. Null or empty text, or unmatched text such as "4" or " 2", yields null.
     */
    public static String getContent(String type) {


        if (TextUtils.isEmpty(type)) {
            return null;
        }

        for (PayTypeEnum item : PayTypeEnum.values()) {
            if (("" + item.getType()).equals(type)) {
                return AppContext.getContext().getString(item.getTitle());
            }
        }

        return null;
    }
}
