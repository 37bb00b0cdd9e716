package com.valdazo.klyz.removal.shops.weiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {


    private int radius = 20;

    public RoundImageView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);


    }


    public RoundImageView(Context context) {
        this(context, null);
    }


    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);


    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.addRoundRect(new RectF(0f, 0f, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
