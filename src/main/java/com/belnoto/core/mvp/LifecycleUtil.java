package com.belnoto.core.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle of a presenter's view, when the view has one.
 */
public class LifecycleUtil {
    public static Lifecycle getLifecycle(Object view) {
        return view instanceof LifecycleOwner ? ((LifecycleOwner) view).getLifecycle() : null;
    }
}
