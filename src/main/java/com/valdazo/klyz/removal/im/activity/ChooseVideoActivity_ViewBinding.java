/*
 * ButterKnife binding for ChooseVideoActivity. The constructor finds the video grid and the back
 * button in the source view and writes them into the activity's fields. It also gives the back
 * button a debounced click listener that calls onViewClicked. unbind clears those fields and the
 * listener, and it can run only once.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class ChooseVideoActivity_ViewBinding implements Unbinder {
    private ChooseVideoActivity target;

    private View ivBackView;

    @UiThread
    public ChooseVideoActivity_ViewBinding(ChooseVideoActivity target) {
        // With no explicit source view, the window's decor view is searched, so this must run
        // after the activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseVideoActivity_ViewBinding(final ChooseVideoActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_recycler, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, com.belnoto.common.R.id.iv_back, "field 'iv_back'", ImageView.class);
        // Kept so unbind can detach the listener.
        ivBackView = view;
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
        ChooseVideoActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.iv_back = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
