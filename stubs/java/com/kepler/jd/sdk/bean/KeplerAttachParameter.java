// Stand-in for the Kepler (JD) SDK: extra attribution parameters (none are set).
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
