// Stand-in for the Kepler (JD) SDK: the open-app status callback.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status, String url);
}
