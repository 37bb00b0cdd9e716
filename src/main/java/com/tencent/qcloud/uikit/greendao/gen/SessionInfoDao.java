package com.tencent.qcloud.uikit.greendao.gen;

import android.database.Cursor;

import com.tencent.qcloud.uikit.greendao.SessionInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "SESSION_INFO".
*/
public class SessionInfoDao extends AbstractDao<SessionInfo, Long> {

    public static final String TABLENAME = "SESSION_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Peer = new Property(1, String.class, "peer", false, "PEER");
        public final static Property FromUser = new Property(2, String.class, "fromUser", false, "FROM_USER");
        public final static Property Msg = new Property(3, String.class, "msg", false, "MSG");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public final static Property Photo = new Property(5, String.class, "photo", false, "PHOTO");
    }

    public SessionInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SESSION_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,\"PEER\" TEXT,\"FROM_USER\" TEXT,\"MSG\" TEXT,\"NICK_NAME\" TEXT,\"PHOTO\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SESSION_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SessionInfo entity) {
        stmt.clearBindings();
        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        String peerValue = entity.getPeer();
        if (peerValue != null) {
            stmt.bindString(2, peerValue);
        }
        String fromUserValue = entity.getFromUser();
        if (fromUserValue != null) {
            stmt.bindString(3, fromUserValue);
        }
        String msgValue = entity.getMsg();
        if (msgValue != null) {
            stmt.bindString(4, msgValue);
        }
        String nickNameValue = entity.getNickName();
        if (nickNameValue != null) {
            stmt.bindString(5, nickNameValue);
        }
        String photoValue = entity.getPhoto();
        if (photoValue != null) {
            stmt.bindString(6, photoValue);
        }
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, SessionInfo entity) {
        bindValues(new org.greenrobot.greendao.database.StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SessionInfo readEntity(Cursor cursor, int offset) {
        SessionInfo entity = new SessionInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SessionInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPeer(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFromUser(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhoto(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(SessionInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SessionInfo entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(SessionInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
