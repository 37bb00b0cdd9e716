// Stand-in for the DKPlayer settings (the library is not served here; the stand-in view never completes, so looping is implied).
package com.dueeeke.videoplayer.player;

public class PlayerConfig {
    public static class Builder {
        public Builder setLooping() {
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig();
        }
    }
}
