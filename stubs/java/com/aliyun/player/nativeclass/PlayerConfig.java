// Stand-in for the Aliyun player settings (the SDK is not served here).
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public boolean mClearFrameWhenStop;
}
