// Stand-in for the Tencent UGC demo module's camera recording screen: an empty screen, no camera; it keeps the
// hooks the app reaches into (the demo source is not in the tree).
package com.tencent.liteav.demo.videorecord;

import android.app.Activity;
import android.os.Bundle;

public class TCVideoRecordActivity extends Activity {
    public interface OnMusicChangeListener {
        void onMusicChange(String path, long startTime);
    }

    public static TCVideoRecordActivity instance;
    public static OnMusicChangeListener mOnMusicChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
