/*
 * A banner indicator that draws a fixed-size translucent rounded pill with "current/total" text
 * instead of dots, such as "2/5" on the second of five pages. The size is set once in the
 * constructor in dp. Both measuring and drawing read the page count from the banner's config. With
 * one page or none, it keeps the base measurement and draws nothing of its own.
 */
package com.valdazo.klyz.ui.product.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mPaint comes from BaseIndicator, and the text size and centre alignment set here apply
        // to every later draw.
        mPaint.setTextSize(BannerUtils.dp2px(10));
        mPaint.setTextAlign(Paint.Align.CENTER);

        //固定宽高
        width = BannerUtils.dp2px(30);
        height = BannerUtils.dp2px(15);
        radius = BannerUtils.dp2px(20);
    }

    private int width, height, radius;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // Returning after super.onMeasure keeps the base class's size, so a banner with a single
        // page is not forced to the 30x15dp pill.
        if (count <= 1) {
            return;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }

        //绘制圆角矩形
        RectF rectF = new RectF(0, 0, width, height);
        // Translucent black fill: an ARGB colour with alpha 0x70.
        mPaint.setColor(Color.parseColor("#70000000"));
        canvas.drawRoundRect(rectF, radius, radius, mPaint);

        //显示内容
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        mPaint.setColor(Color.WHITE);
        //从文字底部为基准线开始绘制，所以要加上文字高度
        canvas.drawText(text, width / 2, (float) (height * 0.7), mPaint);
    }

}
