// Stand-in for the GSYVideoPlayer manager: releasing resets every player that was set up (the library is not served here).
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class GSYVideoManager {
    private static final Set<StandardGSYVideoPlayer> players = Collections.newSetFromMap(new WeakHashMap<>());

    public static void register(StandardGSYVideoPlayer player) {
        players.add(player);
    }

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer p : players.toArray(new StandardGSYVideoPlayer[0])) {
            p.onVideoReset();
        }
        players.clear();
    }
}
