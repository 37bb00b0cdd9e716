/*
 * Connects TuwenUpdataActivity to its layout the way ButterKnife does: it looks up each required
 * view, casts it and stores it in the activity's annotated fields. It also attaches debouncing
 * click listeners to iv_left, rel_up and tv_updata, and each listener forwards to the activity's
 * onClick. It keeps the activity and the three clicked views so that unbind can clear the fields
 * and detach the listeners. unbind may be called only once.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class TuwenUpdataActivity_ViewBinding implements Unbinder {
    private TuwenUpdataActivity target;

    /**
     * Held only so that unbind can remove the click listeners it attached to these three views.
     */
    private View viewIvLeft;
    private View viewRelUp;
    private View viewTvUpdata;

    @UiThread
    public TuwenUpdataActivity_ViewBinding(TuwenUpdataActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TuwenUpdataActivity_ViewBinding(final TuwenUpdataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the layout, and the message names the
        // field and method that needed it; castView also checks the type.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
        target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
        viewIvLeft = view;
        // DebouncingOnClickListener filters repeated clicks before calling doClick, which passes
        // the clicked view on so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
        target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mBorder = Utils.findRequiredView(source, R.id.border, "field 'mBorder'");
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mIvShangchuan = Utils.findRequiredViewAsType(source, R.id.iv_shangchuan, "field 'mIvShangchuan'", ImageView.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.et_mame = Utils.findRequiredViewAsType(source, R.id.et_mame, "field 'et_mame'", EditText.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        // rel_up and tv_updata have no field in the activity, so only their listeners are bound
        // and the views are kept for unbinding.
        view = Utils.findRequiredView(source, R.id.rel_up, "method 'onClick'");
        viewRelUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_updata, "method 'onClick'");
        viewTvUpdata = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TuwenUpdataActivity target = this.target;
        // A second call finds target already null and throws, so bindings are cleared exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvLeft = null;
        target.mTvLeft = null;
        target.mTvCenter = null;
        target.mIvRight = null;
        target.mTvRight = null;
        target.mBorder = null;
        target.mRlTitle = null;
        target.mIvShangchuan = null;
        target.recycle = null;
        target.et_mame = null;
        target.tv_num = null;

        // Detaching the listeners stops the three views from calling into the activity after
        // unbind.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewRelUp.setOnClickListener(null);
        viewRelUp = null;
        viewTvUpdata.setOnClickListener(null);
        viewTvUpdata = null;
    }
}
