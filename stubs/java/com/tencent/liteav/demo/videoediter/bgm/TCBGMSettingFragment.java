// Stand-in for the Tencent UGC demo module's background-music panel: only the hook that receives a picked
// track (the demo source is not in the tree).
package com.tencent.liteav.demo.videoediter.bgm;

import androidx.fragment.app.Fragment;

public class TCBGMSettingFragment extends Fragment {
    public interface OnMusicChangeListener {
        void onMusicChange(String path, long startTime);
    }

    public static OnMusicChangeListener mOnMusicChangeListener;
}
