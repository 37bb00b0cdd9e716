/*
 * Connects HBShareDialog to its inflated layout. ButterKnife.bind calls this constructor. It looks
 * up four display views in source and writes them into the target's fields. It also attaches a
 * DebouncingOnClickListener to four clickable views, each forwarding to target.onClickView.
 * References to those clickable views are kept so unbind can detach their listeners and clear the
 * target's fields.
 */
package com.valdazo.klyz.removal.other.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class HBShareDialog_ViewBinding implements Unbinder {
    /**
     * A null target marks the bindings as already cleared. unbind checks this to reject a second
     * call.
     */
    private HBShareDialog target;

    private View closeView;
    private View weChatView;
    private View circleView;
    private View downloadView;

    @UiThread
    public HBShareDialog_ViewBinding(HBShareDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has a
        // different class. The quoted field name is used only in that error message.
        target.rlLhsIAll = Utils.findRequiredViewAsType(source, R.id.rl_lhsI_all, "field 'rlLhsIAll'", LinearLayout.class);
        target.ivLhsIPic = Utils.findRequiredViewAsType(source, R.id.iv_lhsI_pic, "field 'ivLhsIPic'", ImageView.class);
        target.tvLhsIName = Utils.findRequiredViewAsType(source, R.id.tv_lhsI_name, "field 'tvLhsIName'", TextView.class);
        target.tvLhsIDesc = Utils.findRequiredViewAsType(source, R.id.tv_lhsI_desc, "field 'tvLhsIDesc'", TextView.class);
        // The clickable views are stored in fields rather than locals so that unbind can later
        // remove their listeners.
        closeView = Utils.findRequiredView(source, R.id.iv_lhsI_close, "method 'onClickView'");
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread. A quick double tap on these views therefore reaches onClickView once.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        weChatView = Utils.findRequiredView(source, R.id.layout_weChat, "method 'onClickView'");
        weChatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        circleView = Utils.findRequiredView(source, R.id.layout_circle, "method 'onClickView'");
        circleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        downloadView = Utils.findRequiredView(source, R.id.layout_xia_zai, "method 'onClickView'");
        downloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HBShareDialog target = this.target;
        // Calling unbind a second time throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before its fields are nulled. Any later unbind then fails
        // fast instead of touching the target again.
        this.target = null;

        target.rlLhsIAll = null;
        target.ivLhsIPic = null;
        target.tvLhsIName = null;
        target.tvLhsIDesc = null;

        // Each listener is removed before the reference is dropped, so the views no longer forward
        // clicks to the target.
        closeView.setOnClickListener(null);
        closeView = null;
        weChatView.setOnClickListener(null);
        weChatView = null;
        circleView.setOnClickListener(null);
        circleView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
    }
}
