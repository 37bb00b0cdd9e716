/*
 * Reuses the library's classic pull-to-refresh header, fixing its background colour to 0xFFFF5133
 * and its accent colour to opaque white.
 */
package com.belnoto.common.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * 首页下拉刷新
 */
public class HomeClassicsHeader extends ClassicsHeader {

    public HomeClassicsHeader(Context context) {
        // Delegates so init runs once per instance.
        this(context, null);
    }

    public HomeClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPrimaryColor(0xFFFF5133);
        setAccentColor(0xFFFFFFFF);
    }
}
