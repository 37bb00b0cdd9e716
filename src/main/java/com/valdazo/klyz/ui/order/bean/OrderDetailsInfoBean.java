/*
 * Holds one title-and-content pair for an order details list, along with a flag for whether the
 * row offers copying.
 */
package com.valdazo.klyz.ui.order.bean;

public class OrderDetailsInfoBean {

    /**
     * 标题
     */
    private String title;

    /**
     * 是否复制
     */
    private boolean hasCopy;

    /**
     * 内容
     */
    private String content;

    public OrderDetailsInfoBean(String title, String content, boolean hasCopy) {
        this.title = title;
        this.hasCopy = hasCopy;
        this.content = content;

    }

    public OrderDetailsInfoBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The result depends on the title, not on the stored flag. It is true only when the title is
     * exactly "订单编号" (order number), so the constructor argument and setHasCopy do not change it.
     */
    public boolean isHasCopy() {
        if ("订单编号".equals(title)) {
            return true;
        }
        return false;
    }

    public void setHasCopy(boolean hasCopy) {
        this.hasCopy = hasCopy;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
