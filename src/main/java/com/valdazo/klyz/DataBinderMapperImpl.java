package com.valdazo.klyz;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Modifier;

/**
 * The app's data-binding mapper. A bound layout's root carries the tag "layout/<name>_0"; the binding of
 * layout <name> is the class <Name>BindingImpl (or a concrete <Name>Binding) in the app's or the core
 * module's databinding package, built with its (DataBindingComponent, View) constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[] BINDING_PACKAGES = {"com.valdazo.klyz.databinding.", "com.selmerix.core.databinding."};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        String name = view.getResources().getResourceEntryName(layoutId);
        String text = tag.toString();
        if (!text.startsWith("layout") || !text.endsWith("/" + name + "_0")) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        String className = toClassName(name) + "Binding";
        for (String pkg : BINDING_PACKAGES) {
            for (String candidate : new String[] {pkg + className + "Impl", pkg + className}) {
                Class<?> type;
                try {
                    type = Class.forName(candidate);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                if (Modifier.isAbstract(type.getModifiers())) {
                    continue;
                }
                try {
                    return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View.class)
                            .newInstance(component, view);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(candidate, e);
                }
            }
        }
        return null;
    }

    /** main_mine_fragment -> MainMineFragment */
    private static String toClassName(String layoutName) {
        StringBuilder sb = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return sb.toString();
    }
}
