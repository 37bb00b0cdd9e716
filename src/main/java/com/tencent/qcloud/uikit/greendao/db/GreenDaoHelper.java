package com.tencent.qcloud.uikit.greendao.db;

import android.content.Context;

import com.tencent.qcloud.uikit.greendao.DaoManager;
import com.tencent.qcloud.uikit.greendao.gen.DaoSession;

/**
 * Opens the kit's local database for the search-history caches.
 */
public class GreenDaoHelper {
    private final Context context;

    public GreenDaoHelper(Context context) {
        this.context = context;
    }

    public DaoSession initDao() {
        DaoManager.getInstance().init(context);
        return DaoManager.getInstance().getDaoSession();
    }
}
