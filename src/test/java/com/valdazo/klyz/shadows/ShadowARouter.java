package com.valdazo.klyz.shadows;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * ARouter initialises once per JVM, but each Robolectric test starts a new application: a later start hands ARouter
 * that test's application, so routes opened without a context start their screens in the running test.
 */
@Implements(className = "com.alibaba.android.arouter.launcher.ARouter")
public class ShadowARouter {

    @Implementation
    public static void init(Application application) throws ClassNotFoundException {
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher.ARouter");
        if (ReflectionHelpers.<Boolean>getStaticField(router, "hasInit")) {
            ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", application);
            return;
        }
        reflector(RouterReflector.class).init(application);
    }

    @ForType(className = "com.alibaba.android.arouter.launcher.ARouter")
    interface RouterReflector {
        @Static
        @Direct
        void init(Application application);
    }
}
