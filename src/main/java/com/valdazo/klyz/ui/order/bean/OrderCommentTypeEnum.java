/*
 * Lists three review grades, each with a status code, a display title and two drawable ids: one
 * for the selected look and one for the unselected look. The static lookup turns a status code
 * back into its title.
 */
package com.valdazo.klyz.ui.order.bean;

import com.valdazo.klyz.R;

public enum OrderCommentTypeEnum {

    Comment_Type_Good("1", "好评", R.drawable.order_comment_good_press_icon, R.drawable.order_comment_good_normal_icon),
    Comment_Type_Center("2", "中评", R.drawable.order_comment_center_press_icon, R.drawable.order_comment_center_normal_icon),
    Comment_Type_Short("3", "差评", R.drawable.order_comment_short_press_icon, R.drawable.order_comment_short_normal_icon);

    private String evaluateStatus;
    private String title;
    private int pressIcon;
    private int normalIcon;

    OrderCommentTypeEnum(String evaluateStatus, String title, int pressIcon, int normalIcon) {
        this.evaluateStatus = evaluateStatus;
        this.title = title;
        this.pressIcon = pressIcon;
        this.normalIcon = normalIcon;
    }

    public String getEvaluateStatus() {
        return evaluateStatus;
    }

    public String getTitle() {
        return title;
    }

    public int getPressIcon() {
        return pressIcon;
    }

    public int getNormalIcon() {
        return normalIcon;
    }

    /**
     * Scans the constants in order using exact string matching. "2" yields "中评", while null or an
     * unknown code such as "4" yields null.
     */
    public static String getContent(String status) {
        if (status == null) {
            return null;
        }
        for (OrderCommentTypeEnum type : OrderCommentTypeEnum.values()) {
            if (type.getEvaluateStatus().equals(status)) {
                return type.getTitle();
            }
        }
        return null;
    }
}
