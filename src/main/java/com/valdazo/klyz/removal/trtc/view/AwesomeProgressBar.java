package com.valdazo.klyz.removal.trtc.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * PK bar: the left share (own side) in red, the rest (rival) in blue. With no points on either side
 * the bar is split in half. A new score slides the split to its place.
 */
public class AwesomeProgressBar extends View {
    private final Paint leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rate = 0.5f;
    private ValueAnimator animator;

    public AwesomeProgressBar(Context context) {
        this(context, null);
    }

    public AwesomeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftPaint.setColor(Color.parseColor("#FF3C6E"));
        rightPaint.setColor(Color.parseColor("#3C8CFF"));
    }

    public void setRateWithAnim(int left, int right) {
        float target = left + right <= 0 ? 0.5f : (float) left / (left + right);
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(rate, target);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            rate = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        float split = getWidth() * rate;
        canvas.drawRect(0, 0, split, getHeight(), leftPaint);
        canvas.drawRect(split, 0, getWidth(), getHeight(), rightPaint);
    }
}
