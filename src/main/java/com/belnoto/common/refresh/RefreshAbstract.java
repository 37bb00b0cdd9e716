/*
 * Shared base for custom refresh headers built on the library's SimpleComponent. It sets default
 * vertical padding, measures content height once to size that padding, and hands a stored
 * background colour to the refresh kernel. The kernel is only known after onInitialized, so colour
 * and text-size setters store their values and notify it only when already present. Fluent setters
 * return the subclass type through self().
 */
package com.belnoto.common.refresh;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public abstract class RefreshAbstract<T extends RefreshAbstract> extends SimpleComponent implements RefreshComponent {

    protected int mFinishDuration = 350;          // 完成状态显示时间
    protected RefreshKernel mRefreshKernel;       // 核心功能及操作接口
    protected int mBackgroundColor;               // 主题颜色
    protected int defaultPaddingTop = 15;         // 默认上下内边距
    protected int defaultPaddingBottom = 15;
    /**
     * Start as raw dp counts; onMeasure replaces them with pixel values.
     */
    protected int mPaddingTop = defaultPaddingTop;         // 上内边距
    protected int mPaddingBottom = defaultPaddingBottom;   // 下内边距
    /**
     * While this stays 0, every measure pass re-derives the padding.
     */
    protected int mMinHeightOfContent = 0;   // 最小正文高度
    protected boolean mSetPrimaryColor;            // 是否设定了主题色

    public RefreshAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Translate makes the header move with the pulled content rather than stay fixed behind
        // it.
        mSpinnerStyle = SpinnerStyle.Translate;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (mMinHeightOfContent == 0) {

            // Declared padding wins; a side left at 0 gets the 15dp default converted to pixels,
            // e.g. top 0 and bottom 20px become dp2px(15) and 20px.
            mPaddingTop = this.getPaddingTop();
            mPaddingBottom = this.getPaddingBottom();
            if (mPaddingTop == 0 || mPaddingBottom == 0) {
                int paddingLeft = this.getPaddingLeft();
                int paddingRight = this.getPaddingRight();
                mPaddingTop = mPaddingTop == 0 ? SmartUtil.dp2px(defaultPaddingTop) : mPaddingTop;
                mPaddingBottom = mPaddingBottom == 0 ? SmartUtil.dp2px(defaultPaddingBottom) : mPaddingBottom;
                this.setPadding(paddingLeft, mPaddingTop, paddingRight, mPaddingBottom);
            }
            this.setClipToPadding(false);
        }

        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // Under an exact height, padding is centred on the gap to the content height: an exact 100
        // with content 140 gives (100 - 140) / 2 = -20 per side; an exact height at least the
        // content height sets vertical padding to 0.
        if (mode == MeasureSpec.EXACTLY) {
            int hm = MeasureSpec.getSize(heightMeasureSpec);
            if (hm < mMinHeightOfContent) {
                hm = (hm - mMinHeightOfContent) / 2;
                setPadding(getPaddingLeft(), hm, getPaddingRight(), hm);
            } else {
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            // Unconstrained or at-most heights use the stored padding so the header wraps content
            // plus padding.
            setPadding(getPaddingLeft(), mPaddingTop, getPaddingRight(), mPaddingBottom);

        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // After the first real measure, the tallest child's height is recorded and later passes
        // skip the padding setup.
        if (mMinHeightOfContent == 0) {
            for (int i = 0, len = getChildCount(); i < len; i++) {
                int h = getChildAt(i).getMeasuredHeight();
                if (mMinHeightOfContent < h) {
                    mMinHeightOfContent = h;
                }

            }
        }
    }

    /**
     * 初始化
     */
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        mRefreshKernel = kernel;
        // Applies any colour set before the kernel existed; 0 if none was set.
        mRefreshKernel.requestDrawBackgroundFor(this, mBackgroundColor);
    }

    /**
     * 释放动画开始事件
     */
    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
    }


    /**
     * 刷新动画结束事件
     */
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The library waits this many milliseconds in the finished state before closing the
        // header.
        return mFinishDuration;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int extendHeight) {
        // Releasing just forwards to onStartAnimator, which does nothing unless overridden.
        onStartAnimator(layout, height, extendHeight);
    }


    /**
     * 设置主题颜色
     */
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // Layout colours apply only when no explicit colour was set and the background is not a
        // bitmap; resetting the flag afterwards keeps them from blocking later layout colours.
        if (colors.length > 0 && !(this.getBackground() instanceof BitmapDrawable)) {
            if (mSetPrimaryColor) {
                return;
            }
            setPrimaryColor(colors[0]);
            mSetPrimaryColor = false;
        }
    }

    public T setLayoutParams(View iconView, float r) {
        ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
        layoutParams.height = layoutParams.width = SmartUtil.dp2px(r);
        iconView.setLayoutParams(layoutParams);
        return self();
    }

    public T setLayoutParams(View iconView, float w, float h) {
        ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
        layoutParams.height = SmartUtil.dp2px(h);
        layoutParams.width = SmartUtil.dp2px(w);
        iconView.setLayoutParams(layoutParams);
        return self();
    }

    public T setTextSize(TextView titleText, float s) {
        titleText.setTextSize(s);
        if (mRefreshKernel != null) {
            // A new text size can change the header height, so the kernel is asked to remeasure
            // once it exists.
            mRefreshKernel.requestRemeasureHeightFor(this);
        }
        return self();
    }

    @SuppressWarnings("unchecked")
    public T setSpinnerStyle(SpinnerStyle style) {
        this.mSpinnerStyle = style;
        return self();
    }

    /**
     * 设置主题颜色
     */
    public T setPrimaryColor(@ColorInt int primaryColor) {
        // Marks the colour as explicit so setPrimaryColors ignores layout colours afterwards.
        mSetPrimaryColor = true;
        this.mBackgroundColor = primaryColor;
        if (mRefreshKernel != null) {
            mRefreshKernel.requestDrawBackgroundFor(this, mBackgroundColor);
        }
        return self();
    }

    /**
     * 按颜色资源设置主题颜色
     */
    public T setPrimaryColorId(@ColorRes int colorId) {
        setPrimaryColor(ContextCompat.getColor(getContext(), colorId));
        return self();
    }

    /**
     * 设置完成状态停留时长
     */
    public T setFinishDuration(int delay) {
        mFinishDuration = delay;
        return self();
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        // Unchecked cast; correct only when T is the concrete subclass, as with
        // DefaultRefreshHeader.
        return (T) this;
    }

    protected void cancelAnim(View mProgressView) {
        // Accepts null; stops the view's property animator and, for an ImageView, a running
        // Animatable drawable such as an AnimationDrawable.
        if (mProgressView != null) {
            if (mProgressView.animate() != null) {
                mProgressView.animate().cancel();
            }
            if (mProgressView instanceof ImageView) {
                Drawable drawable = ((ImageView) mProgressView).getDrawable();
                if (drawable instanceof Animatable) {
                    Animatable animatable = (Animatable) drawable;
                    if (animatable.isRunning()) animatable.stop();
                }
            }
        }
    }
}
