/*
 * Lazily creates one shared instance; init starts the QbSdk X5 environment on the application
 * context, and its callback only logs once view initialization finishes.
 */
package com.valdazo.klyz.removal.manager;

import android.app.Application;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

public class TBSManager {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static TBSManager singleton;

    private TBSManager() {
    }

    public void init(Application application){
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                Log.e("appdebug", "result==tbs x5类核初始化成功" );
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(application.getApplicationContext(),  cb);
    }

    /**
     * Synchronized on the class, so two threads calling at once cannot build two instances.
     */
    public static synchronized TBSManager getInstance() {
        if (singleton == null) {
            singleton = new TBSManager();
        }
        return singleton;
    }
}
