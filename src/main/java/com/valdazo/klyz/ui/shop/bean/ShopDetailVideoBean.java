package com.valdazo.klyz.ui.shop.bean;

/**
 * One video of a shop's video list (sample rows of ProductDataServer).
 */
public class ShopDetailVideoBean {
}
