// Stand-in for ShareSDK's WeChat callback activity base: a plain activity.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
}
