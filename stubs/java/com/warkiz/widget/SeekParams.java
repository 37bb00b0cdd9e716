// Stand-in for IndicatorSeekBar (not served): the state reported while seeking.
package com.warkiz.widget;

public class SeekParams {
    public int progress;
}
