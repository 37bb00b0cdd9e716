/*
 * Stores VideoInfoBean objects as rows of the SQLite table VIDEO_INFO_BEAN through greenDAO's
 * AbstractDao, keyed by the Long column _id. Properties lists the 22 columns with ordinals 0 to
 * 21; createTable and dropTable manage the schema; each bindValues overload copies an entity into
 * statement parameters 1 to 22; the two readEntity methods read cursor columns offset+0 to
 * offset+21 back into an entity. The column order in Properties, createTable, bindValues and
 * readEntity is one shared layout, so changing it in one place means changing it in all of them.
 * After an insert, updateKeyAfterInsert writes the generated row id back into the entity.
 */
package com.tencent.qcloud.uikit.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "VIDEO_INFO_BEAN".
*/
public class VideoInfoBeanDao extends AbstractDao<VideoInfoBean, Long> {

    /**
     * Same table name that is written out, quoted, in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "VIDEO_INFO_BEAN";

    /**
     * Properties of entity VideoInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks the primary key, stored in column _id. Ordinal 0 matches statement
         * parameter 1 in bindValues and cursor column offset+0 in readEntity.
         */
        public final static Property IndexId = new Property(0, Long.class, "indexId", true, "_id");
        /**
         * Each int property maps to an INTEGER NOT NULL column and is always bound. Each String
         * property maps to a nullable TEXT column and is bound only when it is non-null.
         */
        public final static Property CommentsNum = new Property(1, int.class, "commentsNum", false, "COMMENTS_NUM");
        /**
         * Sizes are kept as TEXT, so ordering by this column compares strings. For example, "100"
         * sorts before "20".
         */
        public final static Property IconHeight = new Property(2, String.class, "iconHeight", false, "ICON_HEIGHT");
        public final static Property IconVideoUrl = new Property(3, String.class, "iconVideoUrl", false, "ICON_VIDEO_URL");
        public final static Property IconWidth = new Property(4, String.class, "iconWidth", false, "ICON_WIDTH");
        public final static Property LikeNum = new Property(5, int.class, "likeNum", false, "LIKE_NUM");
        public final static Property ShareNum = new Property(6, int.class, "shareNum", false, "SHARE_NUM");
        public final static Property UserId = new Property(7, String.class, "userId", false, "USER_ID");
        public final static Property UserLike = new Property(8, int.class, "userLike", false, "USER_LIKE");
        public final static Property UserLive = new Property(9, int.class, "userLive", false, "USER_LIVE");
        public final static Property UserNickName = new Property(10, String.class, "userNickName", false, "USER_NICK_NAME");
        public final static Property UserPhoto = new Property(11, String.class, "userPhoto", false, "USER_PHOTO");
        public final static Property UserRelate = new Property(12, int.class, "userRelate", false, "USER_RELATE");
        public final static Property VideoDescribe = new Property(13, String.class, "videoDescribe", false, "VIDEO_DESCRIBE");
        public final static Property VideoGoods = new Property(14, int.class, "videoGoods", false, "VIDEO_GOODS");
        public final static Property VideoHeight = new Property(15, String.class, "videoHeight", false, "VIDEO_HEIGHT");
        public final static Property VideoId = new Property(16, String.class, "videoId", false, "VIDEO_ID");
        public final static Property VideoType = new Property(17, String.class, "videoType", false, "VIDEO_TYPE");
        public final static Property VideoUrl = new Property(18, String.class, "videoUrl", false, "VIDEO_URL");
        public final static Property VideoWidth = new Property(19, String.class, "videoWidth", false, "VIDEO_WIDTH");
        /**
         * To add a field, give it ordinal 22. Then add its column at the end of createTable, bind
         * it at parameter 23 in both bindValues overloads, and read it at offset+22 in both
         * readEntity methods.
         */
        public final static Property UuId = new Property(20, String.class, "uuId", false, "UU_ID");
        /**
         * This last ordinal, 21, is also the last column in createTable. It is parameter 22 in
         * bindValues and is read at offset+21.
         */
        public final static Property EveryPageType = new Property(21, String.class, "everyPageType", false, "EVERY_PAGE_TYPE");
    };


    /**
     * Builds a DAO from the table configuration only, with no session attached.
     */
    public VideoInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds a DAO attached to a DaoSession, so it shares that session's configuration.
     */
    public VideoInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set to true, the statement becomes CREATE TABLE IF NOT EXISTS, and
        // calling it again on an existing table does nothing. With false, a second call fails
        // because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite supplies an increasing id whenever
        // the insert leaves it NULL. The trailing comments give each column's ordinal in
        // Properties.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: indexId
                "\"COMMENTS_NUM\" INTEGER NOT NULL ," + // 1: commentsNum
                "\"ICON_HEIGHT\" TEXT," + // 2: iconHeight
                "\"ICON_VIDEO_URL\" TEXT," + // 3: iconVideoUrl
                "\"ICON_WIDTH\" TEXT," + // 4: iconWidth
                "\"LIKE_NUM\" INTEGER NOT NULL ," + // 5: likeNum
                "\"SHARE_NUM\" INTEGER NOT NULL ," + // 6: shareNum
                "\"USER_ID\" TEXT," + // 7: userId
                "\"USER_LIKE\" INTEGER NOT NULL ," + // 8: userLike
                "\"USER_LIVE\" INTEGER NOT NULL ," + // 9: userLive
                "\"USER_NICK_NAME\" TEXT," + // 10: userNickName
                "\"USER_PHOTO\" TEXT," + // 11: userPhoto
                "\"USER_RELATE\" INTEGER NOT NULL ," + // 12: userRelate
                "\"VIDEO_DESCRIBE\" TEXT," + // 13: videoDescribe
                "\"VIDEO_GOODS\" INTEGER NOT NULL ," + // 14: videoGoods
                "\"VIDEO_HEIGHT\" TEXT," + // 15: videoHeight
                "\"VIDEO_ID\" TEXT," + // 16: videoId
                "\"VIDEO_TYPE\" TEXT," + // 17: videoType
                "\"VIDEO_URL\" TEXT," + // 18: videoUrl
                "\"VIDEO_WIDTH\" TEXT," + // 19: videoWidth
                "\"UU_ID\" TEXT," + // 20: uuId
                "\"EVERY_PAGE_TYPE\" TEXT);"); // 21: everyPageType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops the table and every stored video row. Without IF EXISTS, dropping a missing table
        // fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoInfoBean entity) {
        // The statement may be reused for several entities, and null fields below are skipped
        // rather than bound. Without clearing, a skipped slot would keep the previous entity's
        // value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null indexId leaves parameter 1 unbound, so it is NULL, and on insert SQLite assigns
        // the next _id.
        Long indexId = entity.getIndexId();
        if (indexId != null) {
            stmt.bindLong(1, indexId);
        }
        // The primitive counters have no null case and are widened from int to long for binding.
        stmt.bindLong(2, entity.getCommentsNum());
 
        String iconHeight = entity.getIconHeight();
        if (iconHeight != null) {
            stmt.bindString(3, iconHeight);
        }
 
        String iconVideoUrl = entity.getIconVideoUrl();
        if (iconVideoUrl != null) {
            stmt.bindString(4, iconVideoUrl);
        }
 
        String iconWidth = entity.getIconWidth();
        if (iconWidth != null) {
            stmt.bindString(5, iconWidth);
        }
        // Parameters 6 and 7 are bound back to back because both are primitive and always present.
        stmt.bindLong(6, entity.getLikeNum());
        stmt.bindLong(7, entity.getShareNum());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(8, userId);
        }
        stmt.bindLong(9, entity.getUserLike());
        stmt.bindLong(10, entity.getUserLive());
 
        String userNickName = entity.getUserNickName();
        if (userNickName != null) {
            stmt.bindString(11, userNickName);
        }
 
        String userPhoto = entity.getUserPhoto();
        if (userPhoto != null) {
            stmt.bindString(12, userPhoto);
        }
        // Parameter 13 holds the int field userRelate. The surrounding String fields use
        // parameters 12 and 14.
        stmt.bindLong(13, entity.getUserRelate());
 
        String videoDescribe = entity.getVideoDescribe();
        if (videoDescribe != null) {
            stmt.bindString(14, videoDescribe);
        }
        stmt.bindLong(15, entity.getVideoGoods());
 
        String videoHeight = entity.getVideoHeight();
        if (videoHeight != null) {
            stmt.bindString(16, videoHeight);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(17, videoId);
        }
 
        String videoType = entity.getVideoType();
        if (videoType != null) {
            stmt.bindString(18, videoType);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(19, videoUrl);
        }
 
        String videoWidth = entity.getVideoWidth();
        if (videoWidth != null) {
            stmt.bindString(20, videoWidth);
        }
 
        String uuId = entity.getUuId();
        if (uuId != null) {
            stmt.bindString(21, uuId);
        }
 
        String everyPageType = entity.getEveryPageType();
        if (everyPageType != null) {
            // Parameter 22 is the last one and matches the 22nd column, EVERY_PAGE_TYPE.
            stmt.bindString(22, everyPageType);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload above, but for Android's own SQLiteStatement.
     * Any change to parameter order must be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoInfoBean entity) {
        // Clears the previous bindings for the same reason as in the other overload, since null
        // Strings leave their slots unbound.
        stmt.clearBindings();
 
        Long indexId = entity.getIndexId();
        if (indexId != null) {
            stmt.bindLong(1, indexId);
        }
        stmt.bindLong(2, entity.getCommentsNum());
 
        String iconHeight = entity.getIconHeight();
        if (iconHeight != null) {
            stmt.bindString(3, iconHeight);
        }
 
        String iconVideoUrl = entity.getIconVideoUrl();
        if (iconVideoUrl != null) {
            stmt.bindString(4, iconVideoUrl);
        }
 
        String iconWidth = entity.getIconWidth();
        if (iconWidth != null) {
            stmt.bindString(5, iconWidth);
        }
        stmt.bindLong(6, entity.getLikeNum());
        stmt.bindLong(7, entity.getShareNum());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(8, userId);
        }
        stmt.bindLong(9, entity.getUserLike());
        stmt.bindLong(10, entity.getUserLive());
 
        String userNickName = entity.getUserNickName();
        if (userNickName != null) {
            stmt.bindString(11, userNickName);
        }
 
        String userPhoto = entity.getUserPhoto();
        if (userPhoto != null) {
            stmt.bindString(12, userPhoto);
        }
        stmt.bindLong(13, entity.getUserRelate());
 
        String videoDescribe = entity.getVideoDescribe();
        if (videoDescribe != null) {
            stmt.bindString(14, videoDescribe);
        }
        stmt.bindLong(15, entity.getVideoGoods());
 
        String videoHeight = entity.getVideoHeight();
        if (videoHeight != null) {
            stmt.bindString(16, videoHeight);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(17, videoId);
        }
 
        String videoType = entity.getVideoType();
        if (videoType != null) {
            stmt.bindString(18, videoType);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(19, videoUrl);
        }
 
        String videoWidth = entity.getVideoWidth();
        if (videoWidth != null) {
            stmt.bindString(20, videoWidth);
        }
 
        String uuId = entity.getUuId();
        if (uuId != null) {
            stmt.bindString(21, uuId);
        }
 
        String everyPageType = entity.getEveryPageType();
        if (everyPageType != null) {
            stmt.bindString(22, everyPageType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the entity's first column. A NULL there yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VideoInfoBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin. For example, with offset
        // 5, commentsNum is read from column 6 and everyPageType from column 26.
        VideoInfoBean entity = new VideoInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // indexId
            cursor.getInt(offset + 1), // commentsNum
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // iconHeight
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // iconVideoUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // iconWidth
            cursor.getInt(offset + 5), // likeNum
            cursor.getInt(offset + 6), // shareNum
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // userId
            cursor.getInt(offset + 8), // userLike
            cursor.getInt(offset + 9), // userLive
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userNickName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // userPhoto
            cursor.getInt(offset + 12), // userRelate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // videoDescribe
            cursor.getInt(offset + 14), // videoGoods
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // videoHeight
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // videoId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // videoType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // videoUrl
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // videoWidth
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // uuId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // everyPageType
        );
        // Returns a new object on every call. The overload below refills an existing one instead.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VideoInfoBean entity, int offset) {
        // Overwrites every field of the given entity in place, using the same column order and
        // null handling as the constructor call above.
        entity.setIndexId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // NOT NULL integer columns are read with getInt and have no isNull check.
        entity.setCommentsNum(cursor.getInt(offset + 1));
        entity.setIconHeight(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIconVideoUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIconWidth(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLikeNum(cursor.getInt(offset + 5));
        entity.setShareNum(cursor.getInt(offset + 6));
        entity.setUserId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserLike(cursor.getInt(offset + 8));
        entity.setUserLive(cursor.getInt(offset + 9));
        entity.setUserNickName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUserPhoto(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUserRelate(cursor.getInt(offset + 12));
        entity.setVideoDescribe(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setVideoGoods(cursor.getInt(offset + 14));
        entity.setVideoHeight(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setVideoId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setVideoType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setVideoUrl(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setVideoWidth(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUuId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // This is the last field, read from offset+21, which matches the final column in
        // createTable.
        entity.setEveryPageType(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VideoInfoBean entity, long rowId) {
        // Stores the row id SQLite generated on insert, so later updates and deletes of this
        // object target the same row. The same value is returned as the key.
        entity.setIndexId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VideoInfoBean entity) {
        // A null entity gives a null key instead of a failed getter call.
        if(entity != null) {
            return entity.getIndexId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoInfoBean entity) {
        // The result is true once the entity has been inserted or read from the table, because
        // both paths set indexId.
        return entity.getIndexId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO's update methods write changed fields of an existing row,
        // matched by _id.
        return true;
    }
    
}
