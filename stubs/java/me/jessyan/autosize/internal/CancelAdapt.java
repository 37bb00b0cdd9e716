// Stand-in for AndroidAutoSize (not served): marks an activity whose screen density is left unadapted.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
