package com.tencent.qcloud.uikit.greendao;

import android.content.Context;

import com.tencent.qcloud.uikit.greendao.gen.SessionInfoDao;

import java.util.List;

/**
 * Reads and writes the locally kept conversations.
 */
public class SessionInfoDaoUtil {
    private static SessionInfoDaoUtil instance;

    public static synchronized SessionInfoDaoUtil getInstance(Context context) {
        if (instance == null) {
            DaoManager.getInstance().init(context);
            instance = new SessionInfoDaoUtil();
        }
        return instance;
    }

    public List<SessionInfo> querySessionInfo(String peer) {
        return DaoManager.getInstance().getDaoSession().queryBuilder(SessionInfo.class)
                .where(SessionInfoDao.Properties.Peer.eq(peer)).list();
    }

    public void updateSessionInfo(SessionInfo info) {
        DaoManager.getInstance().getDaoSession().insertOrReplace(info);
    }

    public void deleteSessionInfo(SessionInfo info) {
        DaoManager.getInstance().getDaoSession().delete(info);
    }
}
