/*
 * Adapter with empty bodies for both tab callbacks, so a subclass overrides only the one it needs.
 */
package com.belnoto.common.utils;

import com.flyco.tablayout.listener.OnTabSelectListener;

public abstract class OnComTabSelectListener implements OnTabSelectListener {

    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {

    }
}
