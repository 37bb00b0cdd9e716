package com.belnoto.core;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Window;

/**
 * What a screen (activity, fragment or dialog fragment) offers to presenters and helpers that work on it.
 */
public interface IBaseActivityHandler {
    Window getWindow();

    Intent getIntent();

    Activity getActivityContext();

    LayoutInflater getLayInflater();

    FragmentManager getFM();

    androidx.fragment.app.FragmentManager getSupportFM();

    boolean isDestroyed();
}
