/*
 * Builds a pull-to-refresh header in code: an arrow image and a looping frame animation stacked in
 * one square, followed by a grey status label. The refresh layout drives it through
 * onStateChanged, which swaps which image is visible, flips the arrow with a rotation animation
 * and sets the label text for each stage. Animations are built once in the constructor and stopped
 * through the shared cancelAnim helper when the view leaves the window.
 */
package com.belnoto.common.refresh;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belnoto.common.R;
import com.belnoto.common.utils.ViewUtil;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Passing itself as the type argument makes the inherited fluent setters return
 * DefaultRefreshHeader.
 */
public class DefaultRefreshHeader extends RefreshAbstract<DefaultRefreshHeader> implements RefreshHeader {

    private static final int ANIMATION_DURATION = 150;
    private static final Interpolator ANIMATION_INTERPOLATOR = new DecelerateInterpolator();

    private ImageView indicator;
    private ImageView progress;
    private TextView msg;

    private AnimationDrawable animationDrawable;

    private Animation mRotateAnimation;
    /**
     * Instant rotation from -180 back to 0; onStateChanged treats it the same as no animation when
     * deciding whether to flip the arrow.
     */
    private Animation mResetRotateAnimation;


    public DefaultRefreshHeader(Context context) {
        this(context, null);
    }

    public DefaultRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // The row spans the header width and wraps its content height, which the inherited
        // onMeasure then pads.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.addView(layout, lp);

        FrameLayout frameLayout = new FrameLayout(context);
        // A 34dp square holds both images: the 28dp arrow and the 34dp loader are centred on top
        // of each other, and only one is shown at a time.
        LinearLayout.LayoutParams lp_fl = new LinearLayout.LayoutParams(ViewUtil.dip2px(34), ViewUtil.dip2px(34));
        indicator = new ImageView(context);
        indicator.setImageResource(R.drawable.ic_refresh_arrow);
        FrameLayout.LayoutParams lp_indicator = new FrameLayout.LayoutParams(ViewUtil.dip2px(28), ViewUtil.dip2px(28));
        lp_indicator.gravity = Gravity.CENTER;
        frameLayout.addView(indicator, lp_indicator);

        progress = new ImageView(context);
        FrameLayout.LayoutParams lp_progress = new FrameLayout.LayoutParams(ViewUtil.dip2px(34), ViewUtil.dip2px(34));
        lp_progress.gravity = Gravity.CENTER;
        frameLayout.addView(progress, lp_progress);

        // The ic_refresh_loading resource must be an animation-list, or this cast throws
        // ClassCastException.
        animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.ic_refresh_loading);
        progress.setImageDrawable(animationDrawable);
        progress.setVisibility(INVISIBLE);
        layout.addView(frameLayout, lp_fl);

        msg = new TextView(context);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llp.leftMargin = ViewUtil.dip2px(8);
        msg.setTextSize(12);
        msg.setTextColor(Color.parseColor("#777777"));
        layout.addView(msg, llp);

        initAnimation();
    }

    private void initAnimation() {
        // Turns the arrow half a turn about its centre over 150 ms with deceleration; fillAfter
        // keeps it pointing the new way once finished.
        mRotateAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
        mRotateAnimation.setDuration(ANIMATION_DURATION);
        mRotateAnimation.setFillAfter(true);
        mResetRotateAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mResetRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
        mResetRotateAnimation.setDuration(0);
        mResetRotateAnimation.setFillAfter(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops any view-property animation and the running loading frames so nothing keeps
        // animating after detachment.
        cancelAnim(indicator);
        cancelAnim(progress);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                indicator.setVisibility(VISIBLE);
                progress.clearAnimation();
                progress.setVisibility(INVISIBLE);
                msg.setText(R.string.pulling);
                break;
            case ReleaseToRefresh:
                indicator.setVisibility(VISIBLE);
                // Only start the flip when the arrow is unrotated, so repeated ReleaseToRefresh
                // notifications do not restart it mid-turn.
                if ((indicator.getAnimation() == null || indicator.getAnimation() == mResetRotateAnimation)) {
                    indicator.startAnimation(mRotateAnimation);
                }
                progress.setVisibility(INVISIBLE);
                msg.setText(R.string.pulling_refresh);
                break;
            case RefreshReleased:
                // Clearing the animation drops the fillAfter rotation before the arrow is hidden
                // and the loader frames start.
                indicator.clearAnimation();
                indicator.setVisibility(INVISIBLE);
                progress.setVisibility(VISIBLE);
                animationDrawable.start();
                msg.setText(R.string.pulling_refreshing);
                break;
            case RefreshFinish:
                // Resets the arrow image and stops the frame animation that RefreshReleased
                // started.
                indicator.setImageResource(R.drawable.ic_refresh_arrow);
                indicator.setVisibility(VISIBLE);
                animationDrawable.stop();
                progress.setVisibility(INVISIBLE);
                msg.setText(R.string.pulling_refresh_finish);
                break;
            default:
                break;
        }
    }
}
