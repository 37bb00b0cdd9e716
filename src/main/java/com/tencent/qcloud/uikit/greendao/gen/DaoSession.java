package com.tencent.qcloud.uikit.greendao.gen;

import com.tencent.qcloud.uikit.greendao.LivelistInfo;
import com.tencent.qcloud.uikit.greendao.SessionInfo;
import com.tencent.qcloud.uikit.greendao.UserIndo;
import com.tencent.qcloud.uikit.greendao.bean.SearchHomeHistoryBean;
import com.tencent.qcloud.uikit.greendao.bean.TaohuaSearchHistoryBean;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The DAOs of the kit's local tables for one database.
 */
public class DaoSession extends AbstractDaoSession {
    private final SearchHomeHistoryBeanDao searchHomeHistoryBeanDao;
    private final TaohuaSearchHistoryBeanDao taohuaSearchHistoryBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        registerDao(LivelistInfo.class, new LivelistInfoDao(config(daoConfigMap, LivelistInfoDao.class, type), this));
        registerDao(VideoInfoBean.class, new VideoInfoBeanDao(config(daoConfigMap, VideoInfoBeanDao.class, type), this));
        registerDao(SessionInfo.class, new SessionInfoDao(config(daoConfigMap, SessionInfoDao.class, type), this));
        registerDao(UserIndo.class, new UserIndoDao(config(daoConfigMap, UserIndoDao.class, type), this));
        searchHomeHistoryBeanDao = new SearchHomeHistoryBeanDao(config(daoConfigMap, SearchHomeHistoryBeanDao.class, type), this);
        registerDao(SearchHomeHistoryBean.class, searchHomeHistoryBeanDao);
        taohuaSearchHistoryBeanDao = new TaohuaSearchHistoryBeanDao(config(daoConfigMap, TaohuaSearchHistoryBeanDao.class, type), this);
        registerDao(TaohuaSearchHistoryBean.class, taohuaSearchHistoryBeanDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map, Class<? extends AbstractDao<?, ?>> dao, IdentityScopeType type) {
        DaoConfig config = map.get(dao).clone();
        config.initIdentityScope(type);
        return config;
    }

    public SearchHomeHistoryBeanDao getSearchHomeHistoryBeanDao() {
        return searchHomeHistoryBeanDao;
    }

    public TaohuaSearchHistoryBeanDao getTaohuaSearchHistoryBeanDao() {
        return taohuaSearchHistoryBeanDao;
    }
}
