// Stand-in for AndroidAutoSize (not served): an activity's own design size for density adaptation (no adaptation runs here).
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
