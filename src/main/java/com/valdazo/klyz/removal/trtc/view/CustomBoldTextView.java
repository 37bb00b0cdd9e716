/*
 * Text view whose setFont hook applies the medium typeface held by CustomFontManager.
 */
package com.valdazo.klyz.removal.trtc.view;

import android.content.Context;
import android.util.AttributeSet;

public class CustomBoldTextView extends BaseCustomTextView {
    public CustomBoldTextView(Context context){
        super(context);
    }

    public CustomBoldTextView(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    public CustomBoldTextView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
    }

    /**
     * Receives null, and so the default typeface, when CustomFontManager.init has not run yet.
     */
    @Override
    protected void setFont() {
        setTypeface(CustomFontManager.getInstance().getMediumFont());
    }
}
