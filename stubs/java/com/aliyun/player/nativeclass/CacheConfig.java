// Stand-in for the Aliyun player cache settings (the SDK is not served here; nothing is cached).
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public long mMaxDurationS;
    public String mDir;
    public int mMaxSizeMB;
}
