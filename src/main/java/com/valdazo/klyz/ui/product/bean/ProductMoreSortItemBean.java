/*
 * Deprecated empty subclass that inherits all its state from ShopCategoryOpenBean and adds
 * Serializable.
 */
package com.valdazo.klyz.ui.product.bean;

import com.valdazo.klyz.ui.shop.bean.ShopCategoryOpenBean;

import java.io.Serializable;

@Deprecated
public class ProductMoreSortItemBean extends ShopCategoryOpenBean implements Serializable {

}
