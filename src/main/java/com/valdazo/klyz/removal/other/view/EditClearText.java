package com.valdazo.klyz.removal.other.view;

import android.content.Context;
import android.util.AttributeSet;

import com.belnoto.common.widgets.ClearEditText;

/**
 * The input with a clear icon (ClearEditText) under the name the second-password screen uses.
 */
public class EditClearText extends ClearEditText {
    public EditClearText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
