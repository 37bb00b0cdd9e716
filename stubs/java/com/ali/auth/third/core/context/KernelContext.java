// Stand-in for the Alibaba auth SDK's context holder: gives the running application.
package com.ali.auth.third.core.context;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class KernelContext {
    public static Context getApplicationContext() {
        return Utils.getApp();
    }
}
