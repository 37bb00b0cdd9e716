/*
 * Wraps greenDAO's DaoSession from DaoManager for VideoInfoBean rows: insert or replace, batch
 * insert in a transaction, update, delete by object, page type or UUID, and lookups by key, page
 * type, or page type plus video id. The constructor initialises DaoManager with the context, keeps
 * its session and turns on debug output, and getInstance shares one instance. Each method asks the
 * manager for the session again rather than using the stored daoSession field.
 */
package com.tencent.qcloud.uikit.greendao.util;

import android.content.Context;

import com.tencent.qcloud.uikit.greendao.DaoManager;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;
import com.tencent.qcloud.uikit.greendao.gen.DaoSession;
import com.tencent.qcloud.uikit.greendao.gen.VideoInfoBeanDao;

import java.util.List;

public class VideoInfoBeanDaoUtil {
    private DaoManager manager;
    private static VideoInfoBeanDaoUtil mVideoInfoDaoUtil;
    private DaoSession daoSession;
    private static final boolean DUBUG = true;

    public VideoInfoBeanDaoUtil(Context context) {
        manager = DaoManager.getInstance();
        manager.init(context);
        daoSession = manager.getDaoSession();
        manager.setDebug(DUBUG);
    }

    /**
     * Not synchronised, and the context counts only on the first call; later callers get the
     * existing instance whatever context they pass.
     */
    public static VideoInfoBeanDaoUtil getInstance(Context context) {
        if (mVideoInfoDaoUtil == null) {
            mVideoInfoDaoUtil = new VideoInfoBeanDaoUtil(context);
        }
        return mVideoInfoDaoUtil;
    }


    /**
     * insertOrReplace overwrites a row with the same primary key instead of failing.
     */
    public void insertVideoInfo(VideoInfoBean videoBean) {
        manager.getDaoSession().insertOrReplace(videoBean);
    }

    /**
     * 保存多个视频信息 使用事务
     */
    public void insertMultVideoInfo(final List<VideoInfoBean> videoInfo) {
        // runInTx runs the loop in one database transaction, so an exception from any bean rolls
        // back the whole batch and is rethrown; an empty list writes nothing.
        manager.getDaoSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (VideoInfoBean course : videoInfo) {
                    manager.getDaoSession().insertOrReplace(course);
                }
            }
        });
    }

    public void deleteVideoInfo(VideoInfoBean videoBean) {
        manager.getDaoSession().delete(videoBean);
    }

    /**
     * Takes any entity class the session knows, not only VideoInfoBean, and clears that whole
     * table.
     */
    public void deleteAll(Class aclas) {
        manager.getDaoSession().deleteAll(aclas);
    }

    public void updateVideoInfo(VideoInfoBean videoBean) {
        manager.getDaoSession().update(videoBean);
    }

    /**
     * Looks the Long key up from its decimal string; returns null when no row matches.
     */
    public VideoInfoBean listOneVideoInfo(String longId) {
        // Long.valueOf throws NumberFormatException for text such as "12a" or for null, before any
        // query runs.
        return manager.getDaoSession().load(VideoInfoBean.class, Long.valueOf(longId));
    }

    // 按页面类型查询
    public List<VideoInfoBean> queryVideoInfo(String everyPageType) {
        // Exact match on the page type; an unknown type yields an empty list.
        return manager.getDaoSession().queryBuilder(VideoInfoBean.class).where(VideoInfoBeanDao.Properties.EveryPageType.eq(everyPageType)).list();
    }

    /**
     * Runs a single delete statement; objects already loaded stay in the session's identity scope,
     * so later key loads can still hand them back.
     */
    public void deleteKeyData(String everyPageType) {
        // 删除指定页面类型的数据
        manager.getDaoSession().queryBuilder(VideoInfoBean.class).where(VideoInfoBeanDao.Properties.EveryPageType.eq(everyPageType)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Same delete-without-detaching path as deleteKeyData, matched on UuId; a UUID with no row
     * deletes nothing.
     */
    public void deleteUuidData(String uuid) {
        // 删除指定UUID的数据
        manager.getDaoSession().queryBuilder(VideoInfoBean.class).where(VideoInfoBeanDao.Properties.UuId.eq(uuid)).buildDelete().executeDeleteWithoutDetachingEntities();
    }


    /**
     * 查询全部
     */
    public List<VideoInfoBean> queryAll() {
        return manager.getDaoSession().loadAll(VideoInfoBean.class);
    }

    public VideoInfoBean queryVideoOBj(String everyPageType, String videoId) {
        // Both conditions must hold; only the first match is returned, and null when nothing
        // matches.
        List list = manager.getDaoSession().queryBuilder(VideoInfoBean.class).where(VideoInfoBeanDao.Properties.EveryPageType.eq(everyPageType), VideoInfoBeanDao.Properties.VideoId.eq(videoId)).list();
        if (list.size() > 0) {
            VideoInfoBean videoBean = (VideoInfoBean) list.get(0);
            return videoBean;
        }
        return null;
    }

}
