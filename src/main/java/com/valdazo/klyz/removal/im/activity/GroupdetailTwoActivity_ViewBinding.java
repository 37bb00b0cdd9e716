/*
 * Connects GroupdetailTwoActivity to its layout. The constructor looks up each view by id, casts
 * it to the declared type and stores it in the activity's field. Four views (back, join, comment
 * count and video card) also get a debouncing click listener that forwards to the activity's
 * onClick. unbind reverses this: it nulls every field, detaches the four listeners and clears the
 * target, so it can run only once.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoto.common.R;

public class GroupdetailTwoActivity_ViewBinding implements Unbinder {
    private GroupdetailTwoActivity target;

    /**
     * Keeps the four clickable views so unbind can remove their listeners after the activity
     * fields are nulled.
     */
    private View view7f090625;
    private View view7f091369;
    private View view7f09120f;
    private View view7f090c13;

    @UiThread
    public GroupdetailTwoActivity_ViewBinding(GroupdetailTwoActivity target) {
        // Without an explicit root, views are searched in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupdetailTwoActivity_ViewBinding(final GroupdetailTwoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view has another type. Binding therefore fails at once instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view7f090625 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not
        // start two screens or two join requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvHead = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvZanNum = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_zan_num, "field 'mTvZanNum'", TextView.class);
        view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.tv_join, "field 'tv_join' and method 'onClick'");
        target.tv_join = Utils.castView(view, com.valdazo.klyz.R.id.tv_join, "field 'tv_join'", TextView.class);
        view7f091369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.tv_comment_num, "field 'mTvCommentNum' and method 'onClick'");
        target.mTvCommentNum = Utils.castView(view, com.valdazo.klyz.R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
        view7f09120f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_content = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_content, "field 'tv_content'", TextView.class);
        target.mIvVideoBg = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.iv_video_bg, "field 'mIvVideoBg'", ImageView.class);
        target.mIvPlay = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.rel_video, "field 'rel_video' and method 'onClick'");
        target.rel_video = Utils.castView(view, com.valdazo.klyz.R.id.rel_video, "field 'rel_video'", CardView.class);
        view7f090c13 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupdetailTwoActivity target = this.target;
        // target doubles as the "already unbound" flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvTime = null;
        target.mTvZanNum = null;
        target.tv_join = null;
        target.mTvCommentNum = null;
        target.tv_content = null;
        target.mIvVideoBg = null;
        target.mIvPlay = null;
        target.rel_video = null;

        // Listeners are detached so the views no longer hold references back to the activity
        // through these anonymous classes.
        view7f090625.setOnClickListener(null);
        view7f090625 = null;
        view7f091369.setOnClickListener(null);
        view7f091369 = null;
        view7f09120f.setOnClickListener(null);
        view7f09120f = null;
        view7f090c13.setOnClickListener(null);
        view7f090c13 = null;
    }
}
