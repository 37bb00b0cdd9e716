package com.tencent.qcloud.uikit.common.component.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.uikit.R;

/**
 * Title bar of the chat screens: back on the left (or a cancel button in selection modes), the title, and an icon on
 * the right that opens the chat's details.
 */
public class PageTitleBar extends LinearLayout {
    public enum POSITION {
        LEFT, CENTER
    }

    private final LinearLayout leftGroup, rightGroup;
    private final TextView cancelBtn, title;
    private final ImageView rightIcon;

    public PageTitleBar(Context context) {
        this(context, null);
    }

    public PageTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        leftGroup = new LinearLayout(context);
        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.kit_title_back);
        leftGroup.addView(back);
        addView(leftGroup);
        cancelBtn = new TextView(context);
        cancelBtn.setText(R.string.kit_cancel);
        cancelBtn.setVisibility(GONE);
        addView(cancelBtn);
        title = new TextView(context);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightGroup = new LinearLayout(context);
        rightIcon = new ImageView(context);
        rightIcon.setImageResource(R.drawable.kit_title_more);
        rightGroup.addView(rightIcon);
        addView(rightGroup);
    }

    public void setTitle(String text, POSITION position) {
        title.setText(text);
        title.setGravity(position == POSITION.CENTER ? Gravity.CENTER : Gravity.START);
    }

    public void setLeftClick(View.OnClickListener listener) {
        leftGroup.setOnClickListener(listener);
    }

    public void setRightClick(View.OnClickListener listener) {
        rightGroup.setOnClickListener(listener);
    }

    public LinearLayout getLeftGroup() {
        return leftGroup;
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public TextView getCancelBtn() {
        return cancelBtn;
    }
}
