package com.tencent.qcloud.uikit.greendao;

import android.content.Context;

import com.tencent.qcloud.uikit.greendao.gen.DaoMaster;
import com.tencent.qcloud.uikit.greendao.gen.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Holds the one session of the kit's local database.
 */
public class DaoManager {
    private static final String DB_NAME = "uikit.db";
    private static final DaoManager INSTANCE = new DaoManager();
    private DaoSession daoSession;

    public static DaoManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (daoSession == null) {
            daoSession = new DaoMaster(new DaoMaster.OpenHelper(context.getApplicationContext(), DB_NAME).getWritableDb()).newSession();
        }
    }

    public void setDebug(boolean debug) {
        QueryBuilder.LOG_SQL = debug;
        QueryBuilder.LOG_VALUES = debug;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
