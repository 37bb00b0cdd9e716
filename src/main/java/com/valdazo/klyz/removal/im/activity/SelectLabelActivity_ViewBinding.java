/*
 * Connects SelectLabelActivity to its layout: it finds the back icon, title, list and confirm
 * views under a source view, stores them in the activity's fields, and routes clicks on the back
 * icon and confirm text to onViewClicked through debouncing listeners. unbind reverses this,
 * clearing the fields and detaching both listeners; a second unbind throws IllegalStateException
 * because target is already null.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class SelectLabelActivity_ViewBinding implements Unbinder {
    private SelectLabelActivity target;
    private View ivLeftView;
    private View tvSureView;

    @UiThread
    public SelectLabelActivity_ViewBinding(SelectLabelActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectLabelActivity_ViewBinding(final SelectLabelActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout; the string names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        // tv_sure has no matching field on the activity, so only the view is kept here so that
        // unbind can detach its listener.
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local and cleared before anything else, which makes a repeated
        // unbind fail at once.
        SelectLabelActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_left = null;
        target.tv_center = null;
        target.recyclerView = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
