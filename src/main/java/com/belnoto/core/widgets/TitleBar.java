package com.belnoto.core.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmerix.core.R;

/**
 * A screen's title bar: back icon on the left, the title in the middle, a text and an icon on the right.
 */
public class TitleBar extends RelativeLayout {
    private final ImageView leftIcon;
    private final TextView titleName;
    private final TextView rightText;
    private final ImageView rightIcon;

    public TitleBar(Context context) {
        this(context, null);
    }

    /** As declared in a layout. */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.WHITE);
        setMinimumHeight((int) (44 * dp));
        int pad = (int) (12 * dp);

        leftIcon = new ImageView(context);
        leftIcon.setImageResource(R.drawable.core_title_back);
        leftIcon.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams((int) (44 * dp), (int) (44 * dp));
        lp.addRule(ALIGN_PARENT_START);
        addView(leftIcon, lp);
        leftIcon.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });

        titleName = new TextView(context);
        titleName.setTextColor(Color.BLACK);
        titleName.setTextSize(17);
        titleName.setSingleLine();
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(titleName, lp);

        rightIcon = new ImageView(context);
        rightIcon.setPadding(pad, pad, pad, pad);
        lp = new LayoutParams((int) (44 * dp), (int) (44 * dp));
        lp.addRule(ALIGN_PARENT_END);
        addView(rightIcon, lp);

        rightText = new TextView(context);
        rightText.setTextColor(Color.DKGRAY);
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(pad, 0, pad, 0);
        rightText.setVisibility(GONE);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (44 * dp));
        lp.addRule(ALIGN_PARENT_END);
        addView(rightText, lp);
    }

    public void setTitle(CharSequence title) {
        titleName.setText(title);
    }

    public void setIcon(int resId) {
        leftIcon.setImageResource(resId);
    }

    public void setRightName(String name) {
        rightText.setText(name);
        rightText.setVisibility(VISIBLE);
    }

    public void setRightNameClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    public TextView getTitleNameView() {
        return titleName;
    }

    public TextView getTitleRightView() {
        return rightText;
    }

    public ImageView getTitleLeftIconView() {
        return leftIcon;
    }

    public ImageView getTitleRightIconView() {
        return rightIcon;
    }
}
