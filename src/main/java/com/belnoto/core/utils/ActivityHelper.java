package com.belnoto.core.utils;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoto.core.arch.BasePresenter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates a screen's presenter from the presenter type it declares, and binds a layout's data binding.
 */
public class ActivityHelper {

    /** The given presenter, else a new instance of the first BasePresenter type argument of the class's generic superclasses. */
    @SuppressWarnings("unchecked")
    public static <P> P createPresenter(P presenter, Class<?> clazz) {
        if (presenter != null) {
            return presenter;
        }
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && BasePresenter.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (P) ((Class<?>) arg).getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        LogUtil.e("create presenter error " + e);
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /** The binding of a layout whose root is tagged "layout/<name>_0"; null for a layout without one. */
    public static <B extends ViewDataBinding> B createBindingSub(View view) {
        Object tag = view.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/") || !((String) tag).endsWith("_0")) {
            return null;
        }
        String name = ((String) tag).substring("layout/".length(), ((String) tag).length() - 2);
        int layoutId = view.getResources().getIdentifier(name, "layout", view.getContext().getPackageName());
        return DataBindingUtil.bind(DataBindingUtil.getDefaultComponent(), view, layoutId);
    }
}
