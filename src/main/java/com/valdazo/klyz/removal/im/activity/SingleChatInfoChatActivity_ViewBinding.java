/*
 * Connects SingleChatInfoChatActivity to its layout: it finds the back icon, avatar, title, delete
 * text, name and number views under a source view and stores them in the activity's fields. Five
 * of them, the back icon, delete text, clear-history row, report row and info row, get debouncing
 * click listeners that all forward to the activity's single onViewClicked, which switches on the
 * view id. The three rows have no activity field, so their views are kept only here. unbind clears
 * all six fields and detaches all five listeners, and calling it twice throws
 * IllegalStateException because target is already null.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class SingleChatInfoChatActivity_ViewBinding implements Unbinder {
    private SingleChatInfoChatActivity target;
    private View ivLeftView;
    private View tvDeleteView;
    private View llClearView;
    private View llJubaoView;
    private View rlInfoView;

    @UiThread
    public SingleChatInfoChatActivity_ViewBinding(SingleChatInfoChatActivity target) {
        // Searches from the window's decor view, so the content view must already be set when
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SingleChatInfoChatActivity_ViewBinding(final SingleChatInfoChatActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the layout; the string names the field
        // and method for that error.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        // tv_delete is both stored on the activity and given a click listener, so it is looked up
        // once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // Views looked up with findRequiredViewAsType get no listener and need no extra view field
        // here.
        target.text_no = Utils.findRequiredViewAsType(source, R.id.text_no, "field 'text_no'", TextView.class);
        // ll_clear, ll_jubao and rl_info are click targets without activity fields; their views
        // are kept so unbind can detach the listeners.
        view = Utils.findRequiredView(source, R.id.ll_clear, "method 'onViewClicked'");
        llClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jubao, "method 'onViewClicked'");
        llJubaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_info, "method 'onViewClicked'");
        rlInfoView = view;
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
        // target is copied to a local and cleared first, so a repeated unbind fails at once.
        SingleChatInfoChatActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_left = null;
        target.iv_head = null;
        target.tv_center = null;
        target.tv_delete = null;
        target.tv_name = null;
        target.text_no = null;

        // Each stored click view drops its listener, which holds the activity, and then the
        // reference is cleared.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        llClearView.setOnClickListener(null);
        llClearView = null;
        llJubaoView.setOnClickListener(null);
        llJubaoView = null;
        rlInfoView.setOnClickListener(null);
        rlInfoView = null;
    }
}
