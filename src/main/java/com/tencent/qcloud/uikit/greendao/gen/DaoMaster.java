package com.tencent.qcloud.uikit.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The kit's local database: its tables and sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        LivelistInfoDao.createTable(db, ifNotExists);
        VideoInfoBeanDao.createTable(db, ifNotExists);
        SessionInfoDao.createTable(db, ifNotExists);
        UserIndoDao.createTable(db, ifNotExists);
        SearchHomeHistoryBeanDao.createTable(db, ifNotExists);
        TaohuaSearchHistoryBeanDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(LivelistInfoDao.class);
        registerDaoClass(VideoInfoBeanDao.class);
        registerDaoClass(SessionInfoDao.class);
        registerDaoClass(UserIndoDao.class);
        registerDaoClass(SearchHomeHistoryBeanDao.class);
        registerDaoClass(TaohuaSearchHistoryBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Opens the database file, creating the tables the first time. */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
}
