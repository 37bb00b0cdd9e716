package com.belnoto.core.mvp;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Window;

import com.belnoto.core.IBaseActivityHandler;

/**
 * The handler a presenter hands out when its view is gone: it has nothing and counts as destroyed.
 */
public class EmptyBaseActivityHandlerImpl implements IBaseActivityHandler {
    @Override
    public Window getWindow() {
        return null;
    }

    @Override
    public Intent getIntent() {
        return new Intent();
    }

    @Override
    public Activity getActivityContext() {
        return null;
    }

    @Override
    public LayoutInflater getLayInflater() {
        return null;
    }

    @Override
    public FragmentManager getFM() {
        return null;
    }

    @Override
    public androidx.fragment.app.FragmentManager getSupportFM() {
        return null;
    }

    @Override
    public boolean isDestroyed() {
        return true;
    }
}
