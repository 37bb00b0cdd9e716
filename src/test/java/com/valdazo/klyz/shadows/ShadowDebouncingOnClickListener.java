package com.valdazo.klyz.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * ButterKnife turns clicks off until a posted runnable turns them on again; a test that ends before that runnable runs
 * would leave clicks off for the next one, so binding a new screen's clicks turns them on.
 */
@Implements(className = "butterknife.internal.DebouncingOnClickListener")
public class ShadowDebouncingOnClickListener {

    @Implementation
    protected void __constructor__() throws ClassNotFoundException {
        ReflectionHelpers.setStaticField(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
    }
}
