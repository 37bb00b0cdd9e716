/*
 * Reuses the library's classic pull-to-refresh header with a fixed 0xFFFF333C background and
 * opaque white accent, the same colours as HomeYunCangClassicsHeader.
 */
package com.belnoto.common.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * 首页下拉刷新
 */
public class TaoHomeClassicsHeader extends ClassicsHeader {

    public TaoHomeClassicsHeader(Context context) {
        this(context, null);
    }

    public TaoHomeClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPrimaryColor(0xFFFF333C);
        setAccentColor(0xFFFFFFFF);
    }
}
