// Stand-in for the text-size setters of the forked FlycoTabLayout CommonTabLayout the app was built with (the served 3.0.0 lacks them).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

public class SizedCommonTabLayout extends CommonTabLayout {
    private float selectSize;
    private float unselectSize;

    public SizedCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextUnSelectSize(float sp) {
        unselectSize = sp;
        setTextsize(sp);
    }

    /** The current tab's title takes this size (sp); the others keep the unselected size. Kept for tabs set later. */
    public void setTextSelectSize(float sp) {
        selectSize = sp;
        applySizes();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        applySizes();
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        applySizes();
    }

    private void applySizes() {
        if (selectSize == 0) return;
        for (int i = 0; i < getTabCount(); i++) {
            float size = i == getCurrentTab() ? selectSize : unselectSize;
            if (size > 0) getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }
}
