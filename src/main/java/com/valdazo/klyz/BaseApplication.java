package com.valdazo.klyz;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.OSS;
import com.belnoto.common.utils.AppActivityManager;
import com.belnoto.common.utils.AppContext;
import com.danikula.videocache.HttpProxyCacheServer;
import com.tencent.bugly.Bugly;
import com.v8090.dev.http.HttpManager;
import com.belnoto.common.utils.EnvironmentConfig;
import com.belnoto.common.utils.MyPushManager;
import com.valdazo.klyz.removal.AppIM;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.logical.LocationService;
import com.valdazo.klyz.removal.manager.TBSManager;
import com.welvaria.show.QuadsSDKManager;

/**
 * The app's Application: holds the app context and runs the start-up routines of the app's modules.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    /** The ad wrapper's app key at the ad server. */
    private static final String QUADS_APP_KEY = "YOUR_QUADS_APP_KEY";
    /** The app's id at the upgrade service (Bugly). */
    private static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    /** The object-storage client, made once the server has handed out its keys. */
    public static OSS oss;
    private LocationService locationService;
    private HttpProxyCacheServer proxy;

    public static Context getContext() {
        return instance;
    }

    /** The video cache proxy that the players read through. */
    public static HttpProxyCacheServer getProxy(Context context) {
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        if (app.proxy == null) app.proxy = new HttpProxyCacheServer(app);
        return app.proxy;
    }

    public LocationService getLocationService() {
        if (locationService == null) locationService = new LocationService(this);
        return locationService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.init(this);
        AppActivityManager.getInstance().init(this);
        EnvironmentConfig.initEnvironment(this, null);
        ARouter.init(this);
        // the default server, as the presenters set it: any screen may be the first to call it
        HttpManager.getInstance().setBaseUrl(Constant.baseUrl8080).init();
        MyPushManager.getInstance().init(this);
        TBSManager.getInstance().init(this);
        AppIM.getInstance().init(this);
        // The ad wrapper loads this app's ad configuration; the splash and reward video ads need it.
        QuadsSDKManager.getInstance().init(this, QUADS_APP_KEY);
        // The upgrade SDK: the settings' version row asks it for a new version.
        Bugly.init(this, BUGLY_APP_ID, false);
    }
}
