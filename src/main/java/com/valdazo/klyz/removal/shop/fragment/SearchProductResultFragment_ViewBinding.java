/*
 * Binds the product search result fragment's views by id onto its fields and routes clicks on four
 * text labels to one shared click handler. The constructor runs on the UI thread against the
 * inflated layout and assigns every field before returning. unbind reverses each assignment and
 * listener once, after which the fragment's view fields are null.
 */
package com.valdazo.klyz.removal.shop.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchProductResultFragment_ViewBinding implements Unbinder {
    private SearchProductResultFragment target;
    /**
     * Each label view is kept here only so unbind can remove the listener set on it; the
     * fragment's own fields are nulled separately.
     */
    private View text01ClickView, text02ClickView, text03ClickView, text04ClickView;

    @UiThread
    public SearchProductResultFragment_ViewBinding(SearchProductResultFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and the quoted text names the field
        // and method in that error; castView then checks that the view really is a TextView.
        view = Utils.findRequiredView(source, R.id.text_01, "field 'text_01' and method 'onViewClicked'");
        target.text_01 = Utils.castView(view, R.id.text_01, "field 'text_01'", TextView.class);
        text01ClickView = view;
        // All four labels share the same debounced listener body, which passes the clicked view
        // on, so onViewClicked tells the labels apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_02, "field 'text_02' and method 'onViewClicked'");
        target.text_02 = Utils.castView(view, R.id.text_02, "field 'text_02'", TextView.class);
        text02ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_03, "field 'text_03' and method 'onViewClicked'");
        target.text_03 = Utils.castView(view, R.id.text_03, "field 'text_03'", TextView.class);
        text03ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The list and refresh views carry no click handler, so they are looked up and cast in one
        // step and need no stored reference.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.text_04, "field 'text_04' and method 'onViewClicked'");
        target.text_04 = Utils.castView(view, R.id.text_04, "field 'text_04'", TextView.class);
        text04ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchProductResultFragment target = this.target;
        // A second unbind finds target null and throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a failure later in this method still leaves the
        // binding marked as cleared.
        this.target = null;

        target.text_01 = null;
        target.text_02 = null;
        target.text_03 = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.text_04 = null;
        target.layoutEmpty = null;

        // Removing each listener drops the anonymous class that holds the fragment, so the label
        // view no longer keeps the fragment reachable.
        text01ClickView.setOnClickListener(null);
        text01ClickView = null;
        text02ClickView.setOnClickListener(null);
        text02ClickView = null;
        text03ClickView.setOnClickListener(null);
        text03ClickView = null;
        text04ClickView.setOnClickListener(null);
        text04ClickView = null;
    }
}
