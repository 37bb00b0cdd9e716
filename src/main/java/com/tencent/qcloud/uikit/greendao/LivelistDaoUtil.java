/*
 * Stores and reads LivelistInfo rows through the greenDAO session from DaoManager, and setInfo
 * builds those rows from RoomListInfo.ObjBean data. The constructor initialises DaoManager with a
 * Context before any data method runs; each method then fetches the session from the manager again
 * rather than using the cached field.
 */
package com.tencent.qcloud.uikit.greendao;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qcloud.uikit.greendao.gen.DaoSession;
import com.tencent.qcloud.uikit.greendao.gen.LivelistInfoDao;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class LivelistDaoUtil {
    private DaoManager manager;
    private DaoSession daoSession;
    private static LivelistDaoUtil mLivelistDaoUtil;
    private static final boolean DUBUG = true;

    public LivelistDaoUtil(Context context) {
        super();
        manager = DaoManager.getInstance();
        manager.init(context);
        daoSession = manager.getDaoSession();
        manager.setDebug(DUBUG);

    }

    /**
     * Creates the shared instance lazily on the first call; the Context given then is the one used
     * to initialise DaoManager, and contexts passed on later calls are ignored.
     */
    public static LivelistDaoUtil getInstance(Context context) {
        if (mLivelistDaoUtil == null) {
            mLivelistDaoUtil = new LivelistDaoUtil(context);
        }
        return mLivelistDaoUtil;
    }

    //插入一条数据信息--livelistInfo
    public void insertLivelistInfo(LivelistInfo livelistInfo) {
        // insertOrReplace matches on the @Id key index, not on the string id, so a row is replaced
        // only when its index is already set.
        manager.getDaoSession().insertOrReplace(livelistInfo);
    }


    //在一个事务中插入多条数据
    public void insertMultSessionInfo(final List<LivelistInfo> livelistInfo) {
        // Wrapping the loop in runInTx commits all rows together; if any insert throws, none of
        // the list is kept.
        manager.getDaoSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (LivelistInfo livelistInfos : livelistInfo) {
                    manager.getDaoSession().insertOrReplace(livelistInfos);
                }

            }
        });
    }


    //删除livelistInfo单条数据
    public void deleteLivelistInfo(LivelistInfo livelistInfo) {
        manager.getDaoSession().delete(livelistInfo);
    }

    //删除指定实体类的所有数据
    public void deleteAll(Class c) {
        manager.getDaoSession().deleteAll(c);
    }


    //更新livelistInfo单条数据
    public void updateLivelistInfo(LivelistInfo livelistInfo) {
        manager.getDaoSession().update(livelistInfo);
    }

    //按id查询单条数据--LivelistInfo
    public LivelistInfo listOneLivelistInfo(String id) {
        // limit(1) keeps unique() from failing when several rows share the same id; if none match,
        // unique() returns null.
        LivelistInfo entity = manager.getDaoSession().queryBuilder(LivelistInfo.class)
                .where(LivelistInfoDao.Properties.Id.eq(id)).limit(1).unique();
        return entity;
    }


    //按roomType查询数据--LivelistInfo
    public List<LivelistInfo> queryLivelistInfo(String roomType) {
        // like() uses SQL LIKE, so % or _ in roomType act as wildcards; a plain value such as
        // tuiJiaN777 matches only rows of that type.
        QueryBuilder<LivelistInfo> queryBuilder = manager.getDaoSession().queryBuilder(LivelistInfo.class)
                .where(LivelistInfoDao.Properties.RoomType.like(roomType));
        List<LivelistInfo> livelistInfos = queryBuilder.list();
        return livelistInfos;
    }

    //删除roomType数据
    public void deleteassignInfo(String roomType) {
        // Deletes in the database directly; entities already loaded into the session stay
        // attached, so cached copies can still be returned afterward.
        manager.getDaoSession().queryBuilder(LivelistInfo.class).
                where(LivelistInfoDao.Properties.RoomType.like(roomType)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    //查询全部数据
    public List<LivelistInfo> queryAll() {
        List<LivelistInfo> list = manager.getDaoSession().loadAll(LivelistInfo.class);
        return list;
    }


    /**
     * Copies room fields into a new LivelistInfo; index stays null so the key is assigned on
     * insert, and goodsId and liveRoomName are never set here.
     */
    public LivelistInfo setInfo(RoomListInfo.ObjBean objBean, String type) {
        LivelistInfo info = new LivelistInfo();
        info.setGroupId(objBean.getGroupId());
        info.setId(objBean.getId());
        info.setRelay(objBean.getRelay());
        info.setLiveMoney(objBean.getLiveMoney());
        info.setLivePassword(objBean.getLivePassword());
        info.setNickName(objBean.getNickName());
        info.setPhoto(objBean.getPhoto());
        info.setRecordId(objBean.getRecordId());
        info.setRelayRecordId(objBean.getRelayRecordId());
        info.setRoomDescribe(objBean.getRoomDescribe());
        info.setRoomName(objBean.getRoomName());
        info.setRoomNo(objBean.getRoomNo());
        info.setRoomPicUrl(objBean.getRoomPicUrl());
        // Null or empty type falls back to tuiJiaN777, e.g. setInfo(room, "") stores roomType
        // tuiJiaN777, which queryLivelistInfo("tuiJiaN777") then returns.
        info.setRoomType(!TextUtils.isEmpty(type) ? type : "tuiJiaN777");
        info.setTfTeach(objBean.getTfTeach());//直播间是否绑定课堂
        info.setUserId(objBean.getUserId());

        //主播是否已有视频
        RoomListInfo.RealyLiveInfoDTO realyLiveInfoDTO = objBean.getRealyLiveInfoDTO();
        // The live fields are filled only when the nested DTO exists and has a non-empty id;
        // otherwise they stay null.
        if (realyLiveInfoDTO!=null&&!TextUtils.isEmpty(realyLiveInfoDTO.getId())) {
            info.setLiveId(realyLiveInfoDTO.getId());
            info.setLiveUserId(realyLiveInfoDTO.getUserId());
            info.setLiveNickName(realyLiveInfoDTO.getNickName());
            info.setLivePhoto(realyLiveInfoDTO.getPhoto());
            info.setLiveRoomNo(realyLiveInfoDTO.getRoomNo());
            info.setLiveRecordId(realyLiveInfoDTO.getRecordId());
        }
        return info;
    }

}
