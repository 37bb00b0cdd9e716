/*
 * Base binding for the search_taohua_history_item layout, exposing its one TextView, tvTag. Every
 * inflate overload ends in inflateInternal with that layout id. The bind overloads attach to a
 * view that was already inflated. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

public abstract class SearchTaohuaHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTag;

    /**
     * Stores the view that the implementing subclass found. _localFieldCount is the number of
     * observable fields it tracks, which SearchTaohuaHistoryItemBindingImpl passes as 0.
     */
    protected SearchTaohuaHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTag = tvTag;
    }

    @NonNull
    public static SearchTaohuaHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the inflater resolve the root's layout params against it.
        // attachToRoot decides whether the row is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchTaohuaHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchTaohuaHistoryItemBinding>inflateInternal(inflater, R.layout.search_taohua_history_item, root, attachToRoot, component);
    }

    @NonNull
    public static SearchTaohuaHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchTaohuaHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<SearchTaohuaHistoryItemBinding>inflateInternal(inflater, R.layout.search_taohua_history_item, null, false, component);
    }

    public static SearchTaohuaHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchTaohuaHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the layout id to pick the binding class for an already inflated view. The cast
        // narrows the library's generic result to this type.
        return (SearchTaohuaHistoryItemBinding)bind(component, view, R.layout.search_taohua_history_item);
    }
}
