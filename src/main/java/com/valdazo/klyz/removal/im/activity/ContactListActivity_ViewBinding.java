/*
 * ButterKnife binding for ContactListActivity. The constructor finds the title, the friend list
 * and the search box in the source view and assigns them to the activity's fields. It gives both
 * the back button and the group entry a debounced click listener that calls the same onClick,
 * which branches on the view id. Both clickable views are stored so unbind can detach their
 * listeners, and unbind can run only once.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class ContactListActivity_ViewBinding implements Unbinder {
    private ContactListActivity target;

    private View ivBackView;
    private View relCreatView;

    @UiThread
    public ContactListActivity_ViewBinding(ContactListActivity target) {
        // The decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactListActivity_ViewBinding(final ContactListActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
        target.mRecyclerNearest = Utils.findRequiredViewAsType(source, R.id.recycler_nearest, "field 'mRecyclerNearest'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        // The back button's id comes from the common module's R, unlike the other ids.
        view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        // Debouncing drops rapid repeat taps, so a double tap does not trigger onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_creat, "method 'onClick'");
        relCreatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactListActivity target = this.target;
        // A second unbind throws IllegalStateException rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitleName = null;
        target.mRecyclerNearest = null;
        target.et_search = null;

        // Detaching the listeners drops their references to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        relCreatView.setOnClickListener(null);
        relCreatView = null;
    }
}
