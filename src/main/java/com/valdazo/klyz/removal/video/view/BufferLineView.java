/*
 * Draws a single horizontal line that is symmetric about the view's centre and animates it
 * widening outward in a repeating loop. onMeasure derives the start and end inset from the width.
 * startAnimate builds one ValueAnimator that drives mStartSpace and redraws on each frame.
 * endAnimate only raises a flag, and the update listener cancels the loop once the value nears its
 * end. destroy detaches and drops the animator so a later start builds a fresh one.
 */
package com.valdazo.klyz.removal.video.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

/**
 * 用于显示一个线性动画
 */
public class BufferLineView extends View {

    /**
     * Its stroke width is set to the view height in onMeasure, and onDraw sets its colour to white
     * before every draw.
     */
    private Paint mLinePaint;
    /**
     * The measured width, floored at 3 px.
     */
    private int mWidth;
    private int bgColor = Color.TRANSPARENT;

    /**
     * 动画开始时，绘制的起始坐标，逐步递减
     */
    private int mStartSpace = 150;
    /**
     * The value mStartSpace animates down to, one twentieth of its measured starting value.
     */
    private int mOffset = 0;
    private ValueAnimator valueAnimator;
    /**
     * Set by endAnimate and read on every animation frame, so the loop stops at its next pass near
     * mOffset rather than immediately.
     */
    private boolean endFlag = false;

    public BufferLineView(Context context) {
        this(context, null);
    }

    public BufferLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BufferLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mLinePaint = new Paint();
        mLinePaint.setColor(bgColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        mWidth = Math.max(widthSize, 3);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // For example, a width of 400 gives mStartSpace 150 and mOffset 7, so the line grows from
        // x 150–250 out to x 7–393.
        mStartSpace = mWidth / 2 - 50;
        mOffset = mStartSpace / 20;

        mLinePaint.setStrokeWidth(height);
    }


    public void startAnimate() {
        // The animator is created only once, so it keeps the start and end values from the
        // measurement at that moment until destroy clears it.
        if (null == valueAnimator) {

            valueAnimator = new ValueAnimator();
            valueAnimator.setIntValues(mStartSpace, mOffset);
            valueAnimator.setDuration(800);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mStartSpace = (int) animation.getAnimatedValue();
                    // Cancelling skips the invalidate for this frame, and cancel fires
                    // onAnimationEnd below.
                    if (endFlag && mStartSpace < mOffset + 10) {
                        valueAnimator.cancel();
                    } else {
                        invalidate();
                    }
                }
            });

            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // With infinite repeat the animator never ends on its own, so this runs only
                    // after a cancel.
                    mLinePaint.setColor(bgColor);
                    invalidate();
                }
            });
        }
        // Repeated calls while running are ignored. Otherwise any earlier end request is cleared
        // so the restarted loop isn't cancelled on its first pass near the end.
        if (valueAnimator.isRunning()){
            return;
        }
        endFlag = false;
        valueAnimator.start();

    }

    /**
     * 结束动画，设置标志
     */
    public void endAnimate() {
        endFlag = true;
    }

    /**
     * Listeners are removed before cancel so onAnimationEnd does not run. Nulling the field makes
     * the next startAnimate rebuild the animator with current measurements.
     */
    public void destroy() {
        endFlag = false;

        if (valueAnimator != null) {
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mLinePaint.setColor(Color.parseColor("#FFFFFF"));
        // Drawn at y 0 from mStartSpace to mWidth - mStartSpace, so it stays centred while
        // mStartSpace shrinks.
        canvas.drawLine(mStartSpace, 0, mWidth - mStartSpace, 0, mLinePaint);

    }

    /**
     * 这里我们拿到一个alpha值，通过计算，得到渐变后的颜色值
     *
     * @param alpha 取值从0～225
     * @return 返回变化后的颜色值
     */
    public int calculateStatusColor(@IntRange(from = 0, to = 225) int alpha) {
        // Combines the given alpha with the fixed RGB value (225, 225, 255).
        return Color.argb(alpha, 225,225,255);
    }
}
