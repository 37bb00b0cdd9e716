package com.valdazo.klyz.shadows;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * ButterKnife turns clicks off until a runnable posted to the main looper of the test that first loaded it turns them
 * on again; each Robolectric test has a main looper of its own, so that runnable never runs in a later test. Here the
 * runnable goes to the running test's main looper, and binding a new screen's clicks turns them on.
 */
@Implements(className = "butterknife.internal.DebouncingOnClickListener")
public class ShadowDebouncingOnClickListener {
    private static final String LISTENER = "butterknife.internal.DebouncingOnClickListener";

    @RealObject
    private Object realListener;

    @Implementation
    protected void __constructor__() throws ClassNotFoundException {
        ReflectionHelpers.setStaticField(Class.forName(LISTENER), "enabled", true);
    }

    @Implementation
    public void onClick(View v) throws ClassNotFoundException {
        Class<?> listener = Class.forName(LISTENER);
        if (!ReflectionHelpers.<Boolean>getStaticField(listener, "enabled")) return;
        ReflectionHelpers.setStaticField(listener, "enabled", false);
        new Handler(Looper.getMainLooper()).post(() -> ReflectionHelpers.setStaticField(listener, "enabled", true));
        ReflectionHelpers.callInstanceMethod(realListener, "doClick", ClassParameter.from(View.class, v));
    }
}
