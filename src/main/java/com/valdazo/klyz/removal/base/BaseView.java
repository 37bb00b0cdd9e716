/*
 * Empty marker type; presenters keep the screen that implements it in mView.
 */
package com.valdazo.klyz.removal.base;

public interface BaseView {
}
