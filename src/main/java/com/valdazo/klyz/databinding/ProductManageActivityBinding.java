/*
 * Gives typed access to the eight views of the product_manage_activity layout: a search field with
 * its container and cancel text, a category area, a message text, a tab bar, a plain View and a
 * ViewPager. The static inflate and bind factories return this type. Those without a component
 * fill in the default and forward to those that take one. Only the layout id for
 * product_manage_activity reaches ViewDataBinding, so every factory yields a binding for that
 * layout. A subclass finds the views and passes them through the protected constructor, and the
 * constructor stores them in final fields.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valdazo.klyz.R;
import com.flyco.tablayout.CommonTabLayout;

public abstract class ProductManageActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout layoutSearch;
    @NonNull
    public final RelativeLayout rlCategoryOpen;
    /**
     * CommonTabLayout comes from the com.flyco.tablayout library and not from the platform.
     */
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvMessage;
    /**
     * This field is typed as a plain View, so any widget-specific call needs a cast.
     */
    @NonNull
    public final View view;
    @NonNull
    public final ViewPager viewpager;

    /**
     * The parameter order is fixed. tvCancel and tvMessage are both TextView, so passing them
     * swapped still compiles and silently fills the wrong fields.
     */
    protected ProductManageActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etSearch, LinearLayout layoutSearch,
            RelativeLayout rlCategoryOpen, CommonTabLayout tabLayout, TextView tvCancel,
            TextView tvMessage, View view, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.layoutSearch = layoutSearch;
        this.rlCategoryOpen = rlCategoryOpen;
        this.tabLayout = tabLayout;
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
        this.view = view;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ProductManageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductManageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only to work out layout params and the tree
        // stays detached.
        return ViewDataBinding.<ProductManageActivityBinding>inflateInternal(inflater, R.layout.product_manage_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ProductManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductManageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false give a detached tree, with the root's layout params left
        // unresolved.
        return ViewDataBinding.<ProductManageActivityBinding>inflateInternal(inflater, R.layout.product_manage_activity, null, false, component);
    }

    public static ProductManageActivityBinding bind(@NonNull View view) {
        // Forwards with the default component; the component-taking overload is marked deprecated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductManageActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds for views built from product_manage_activity; the layout id picks which
        // binding the library constructs.
        return (ProductManageActivityBinding)bind(component, view, R.layout.product_manage_activity);
    }
}
