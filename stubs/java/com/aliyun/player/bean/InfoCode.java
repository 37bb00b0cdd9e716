// Stand-in for the Aliyun player info codes that the app compares (the SDK is not served here).
package com.aliyun.player.bean;

public enum InfoCode { NetworkRetry, CurrentPosition }
