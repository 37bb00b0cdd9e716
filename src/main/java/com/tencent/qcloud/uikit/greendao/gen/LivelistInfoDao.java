package com.tencent.qcloud.uikit.greendao.gen;

import android.database.Cursor;

import com.tencent.qcloud.uikit.greendao.LivelistInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "LIVELIST_INFO".
*/
public class LivelistInfoDao extends AbstractDao<LivelistInfo, Long> {

    public static final String TABLENAME = "LIVELIST_INFO";

    public static class Properties {
        public final static Property Index = new Property(0, Long.class, "index", true, "_id");
        public final static Property GoodsId = new Property(1, String.class, "goodsId", false, "GOODS_ID");
        public final static Property GroupId = new Property(2, String.class, "groupId", false, "GROUP_ID");
        public final static Property Id = new Property(3, String.class, "id", false, "ID");
        public final static Property LiveMoney = new Property(4, String.class, "liveMoney", false, "LIVE_MONEY");
        public final static Property LivePassword = new Property(5, String.class, "livePassword", false, "LIVE_PASSWORD");
        public final static Property NickName = new Property(6, String.class, "nickName", false, "NICK_NAME");
        public final static Property Photo = new Property(7, String.class, "photo", false, "PHOTO");
        public final static Property RecordId = new Property(8, String.class, "recordId", false, "RECORD_ID");
        public final static Property RoomDescribe = new Property(9, String.class, "roomDescribe", false, "ROOM_DESCRIBE");
        public final static Property RoomName = new Property(10, String.class, "roomName", false, "ROOM_NAME");
        public final static Property RoomNo = new Property(11, String.class, "roomNo", false, "ROOM_NO");
        public final static Property RoomPicUrl = new Property(12, String.class, "roomPicUrl", false, "ROOM_PIC_URL");
        public final static Property RoomType = new Property(13, String.class, "roomType", false, "ROOM_TYPE");
        public final static Property TfTeach = new Property(14, String.class, "tfTeach", false, "TF_TEACH");
        public final static Property UserId = new Property(15, String.class, "userId", false, "USER_ID");
        public final static Property Relay = new Property(16, int.class, "relay", false, "RELAY");
        public final static Property RelayRecordId = new Property(17, String.class, "relayRecordId", false, "RELAY_RECORD_ID");
        public final static Property LiveId = new Property(18, String.class, "liveId", false, "LIVE_ID");
        public final static Property LiveUserId = new Property(19, String.class, "liveUserId", false, "LIVE_USER_ID");
        public final static Property LiveNickName = new Property(20, String.class, "liveNickName", false, "LIVE_NICK_NAME");
        public final static Property LivePhoto = new Property(21, String.class, "livePhoto", false, "LIVE_PHOTO");
        public final static Property LiveRecordId = new Property(22, String.class, "liveRecordId", false, "LIVE_RECORD_ID");
        public final static Property LiveRoomNo = new Property(23, String.class, "liveRoomNo", false, "LIVE_ROOM_NO");
        public final static Property LiveRoomName = new Property(24, String.class, "liveRoomName", false, "LIVE_ROOM_NAME");
    }

    public LivelistInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIVELIST_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,\"GOODS_ID\" TEXT,\"GROUP_ID\" TEXT,\"ID\" TEXT,\"LIVE_MONEY\" TEXT,\"LIVE_PASSWORD\" TEXT,\"NICK_NAME\" TEXT,\"PHOTO\" TEXT,\"RECORD_ID\" TEXT,\"ROOM_DESCRIBE\" TEXT,\"ROOM_NAME\" TEXT,\"ROOM_NO\" TEXT,\"ROOM_PIC_URL\" TEXT,\"ROOM_TYPE\" TEXT,\"TF_TEACH\" TEXT,\"USER_ID\" TEXT,\"RELAY\" INTEGER NOT NULL,\"RELAY_RECORD_ID\" TEXT,\"LIVE_ID\" TEXT,\"LIVE_USER_ID\" TEXT,\"LIVE_NICK_NAME\" TEXT,\"LIVE_PHOTO\" TEXT,\"LIVE_RECORD_ID\" TEXT,\"LIVE_ROOM_NO\" TEXT,\"LIVE_ROOM_NAME\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVELIST_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LivelistInfo entity) {
        stmt.clearBindings();
        Long indexValue = entity.getIndex();
        if (indexValue != null) {
            stmt.bindLong(1, indexValue);
        }
        String goodsIdValue = entity.getGoodsId();
        if (goodsIdValue != null) {
            stmt.bindString(2, goodsIdValue);
        }
        String groupIdValue = entity.getGroupId();
        if (groupIdValue != null) {
            stmt.bindString(3, groupIdValue);
        }
        String idValue = entity.getId();
        if (idValue != null) {
            stmt.bindString(4, idValue);
        }
        String liveMoneyValue = entity.getLiveMoney();
        if (liveMoneyValue != null) {
            stmt.bindString(5, liveMoneyValue);
        }
        String livePasswordValue = entity.getLivePassword();
        if (livePasswordValue != null) {
            stmt.bindString(6, livePasswordValue);
        }
        String nickNameValue = entity.getNickName();
        if (nickNameValue != null) {
            stmt.bindString(7, nickNameValue);
        }
        String photoValue = entity.getPhoto();
        if (photoValue != null) {
            stmt.bindString(8, photoValue);
        }
        String recordIdValue = entity.getRecordId();
        if (recordIdValue != null) {
            stmt.bindString(9, recordIdValue);
        }
        String roomDescribeValue = entity.getRoomDescribe();
        if (roomDescribeValue != null) {
            stmt.bindString(10, roomDescribeValue);
        }
        String roomNameValue = entity.getRoomName();
        if (roomNameValue != null) {
            stmt.bindString(11, roomNameValue);
        }
        String roomNoValue = entity.getRoomNo();
        if (roomNoValue != null) {
            stmt.bindString(12, roomNoValue);
        }
        String roomPicUrlValue = entity.getRoomPicUrl();
        if (roomPicUrlValue != null) {
            stmt.bindString(13, roomPicUrlValue);
        }
        String roomTypeValue = entity.getRoomType();
        if (roomTypeValue != null) {
            stmt.bindString(14, roomTypeValue);
        }
        String tfTeachValue = entity.getTfTeach();
        if (tfTeachValue != null) {
            stmt.bindString(15, tfTeachValue);
        }
        String userIdValue = entity.getUserId();
        if (userIdValue != null) {
            stmt.bindString(16, userIdValue);
        }
        stmt.bindLong(17, entity.getRelay());
        String relayRecordIdValue = entity.getRelayRecordId();
        if (relayRecordIdValue != null) {
            stmt.bindString(18, relayRecordIdValue);
        }
        String liveIdValue = entity.getLiveId();
        if (liveIdValue != null) {
            stmt.bindString(19, liveIdValue);
        }
        String liveUserIdValue = entity.getLiveUserId();
        if (liveUserIdValue != null) {
            stmt.bindString(20, liveUserIdValue);
        }
        String liveNickNameValue = entity.getLiveNickName();
        if (liveNickNameValue != null) {
            stmt.bindString(21, liveNickNameValue);
        }
        String livePhotoValue = entity.getLivePhoto();
        if (livePhotoValue != null) {
            stmt.bindString(22, livePhotoValue);
        }
        String liveRecordIdValue = entity.getLiveRecordId();
        if (liveRecordIdValue != null) {
            stmt.bindString(23, liveRecordIdValue);
        }
        String liveRoomNoValue = entity.getLiveRoomNo();
        if (liveRoomNoValue != null) {
            stmt.bindString(24, liveRoomNoValue);
        }
        String liveRoomNameValue = entity.getLiveRoomName();
        if (liveRoomNameValue != null) {
            stmt.bindString(25, liveRoomNameValue);
        }
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, LivelistInfo entity) {
        bindValues(new org.greenrobot.greendao.database.StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public LivelistInfo readEntity(Cursor cursor, int offset) {
        LivelistInfo entity = new LivelistInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LivelistInfo entity, int offset) {
        entity.setIndex(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGoodsId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLiveMoney(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLivePassword(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhoto(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRecordId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRoomDescribe(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRoomName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRoomNo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRoomPicUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRoomType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTfTeach(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUserId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRelay(cursor.getInt(offset + 16));
        entity.setRelayRecordId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLiveId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLiveUserId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLiveNickName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setLivePhoto(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setLiveRecordId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLiveRoomNo(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLiveRoomName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
    }

    @Override
    protected final Long updateKeyAfterInsert(LivelistInfo entity, long rowId) {
        entity.setIndex(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LivelistInfo entity) {
        return entity == null ? null : entity.getIndex();
    }

    @Override
    public boolean hasKey(LivelistInfo entity) {
        return entity.getIndex() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
