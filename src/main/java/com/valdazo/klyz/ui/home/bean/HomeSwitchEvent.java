/*
 * Carries one boolean flag telling listeners which home variant to switch to; it is set once in
 * the constructor and never changes.
 */
package com.valdazo.klyz.ui.home.bean;

public class HomeSwitchEvent {

    private boolean isYunCangHome;

    public HomeSwitchEvent(boolean isYunCangHome) {
        this.isYunCangHome = isYunCangHome;
    }

    public boolean isYunCangHome() {
        return isYunCangHome;
    }
}
