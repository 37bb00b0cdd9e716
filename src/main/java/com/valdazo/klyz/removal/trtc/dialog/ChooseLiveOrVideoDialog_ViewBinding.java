/*
 * Connects ChooseLiveOrVideoDialog's fields and click handler to views inside an inflated layout,
 * and later removes that link. The constructor looks up four clickable views by id and stores two
 * of them into the dialog's fields. It gives each view a DebouncingOnClickListener that forwards
 * to onClickView, and keeps each view so unbind can detach it. unbind may run only once; a second
 * call throws.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class ChooseLiveOrVideoDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it also serves as the marker that bindings were cleared.
     */
    private ChooseLiveOrVideoDialog target;
    /**
     * These four fields keep the clicked views so their listeners can be removed in unbind.
     */
    private View view7f090970;
    private View view7f090971;
    private View view7f090984;
    private View view7f091227;


    @UiThread
    public ChooseLiveOrVideoDialog_ViewBinding(final ChooseLiveOrVideoDialog target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is absent from source. The quoted text names the
        // field and method for that error message.
        view = Utils.findRequiredView(source, R.id.ll_start_live, "field 'llStartLive' and method 'onClickView'");
        target.llStartLive = Utils.castView(view, R.id.ll_start_live, "field 'llStartLive'", LinearLayout.class);
        view7f090970 = view;
        // The debouncing listener guards against repeated clicks before handing the click to
        // doClick, which forwards the tapped view to onClickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_start_video, "field 'llStartVideo' and method 'onClickView'");
        target.llStartVideo = Utils.castView(view, R.id.ll_start_video, "field 'llStartVideo'", LinearLayout.class);
        view7f090971 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        // ll_video_link and tv_dcl_close have no field on the dialog, only the click forward, so
        // they are kept here solely for unbinding.
        view = Utils.findRequiredView(source, R.id.ll_video_link, "method 'onClickView'");
        view7f090984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_dcl_close, "method 'onClickView'");
        view7f091227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseLiveOrVideoDialog target = this.target;
        if (target == null) {
            // The check comes before any clearing, so a second unbind fails with this message
            // instead of reaching the nulled view fields.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llStartLive = null;
        target.llStartVideo = null;

        // Each listener is removed so the views no longer hold a reference back to the dialog.
        view7f090970.setOnClickListener(null);
        view7f090970 = null;
        view7f090971.setOnClickListener(null);
        view7f090971 = null;
        view7f090984.setOnClickListener(null);
        view7f090984 = null;
        view7f091227.setOnClickListener(null);
        view7f091227 = null;
    }
}
