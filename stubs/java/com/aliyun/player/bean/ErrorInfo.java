// Stand-in for the Aliyun player error bean (the SDK is not served here; the stand-in player reports no errors).
package com.aliyun.player.bean;

public class ErrorInfo {
}
