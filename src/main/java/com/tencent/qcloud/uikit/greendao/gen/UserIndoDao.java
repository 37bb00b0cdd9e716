package com.tencent.qcloud.uikit.greendao.gen;

import android.database.Cursor;

import com.tencent.qcloud.uikit.greendao.UserIndo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "USER_INDO".
*/
public class UserIndoDao extends AbstractDao<UserIndo, Long> {

    public static final String TABLENAME = "USER_INDO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Photo = new Property(3, String.class, "photo", false, "PHOTO");
    }

    public UserIndoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INDO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,\"USER_ID\" TEXT,\"NAME\" TEXT,\"PHOTO\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INDO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserIndo entity) {
        stmt.clearBindings();
        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        String userIdValue = entity.getUserId();
        if (userIdValue != null) {
            stmt.bindString(2, userIdValue);
        }
        String nameValue = entity.getName();
        if (nameValue != null) {
            stmt.bindString(3, nameValue);
        }
        String photoValue = entity.getPhoto();
        if (photoValue != null) {
            stmt.bindString(4, photoValue);
        }
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, UserIndo entity) {
        bindValues(new org.greenrobot.greendao.database.StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public UserIndo readEntity(Cursor cursor, int offset) {
        UserIndo entity = new UserIndo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserIndo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhoto(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserIndo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserIndo entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(UserIndo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
