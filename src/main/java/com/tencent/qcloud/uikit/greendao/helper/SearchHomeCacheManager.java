/*
 * Keeps the home search history in a greenDAO table through one shared instance, whose constructor
 * opens the SearchHomeHistoryBean DAO on the application context. insertDB first removes earlier
 * rows with the same text and then adds the new one, trimming one row once the table holds more
 * than 20, so each name appears once. updateList reads every row back in reversed query order, and
 * delectAllDB empties the table; all three work through the single DAO field.
 */
package com.tencent.qcloud.uikit.greendao.helper;

import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.common.component.video.util.LogUtil;
import com.tencent.qcloud.uikit.greendao.bean.SearchHomeHistoryBean;
import com.tencent.qcloud.uikit.greendao.db.GreenDaoHelper;
import com.tencent.qcloud.uikit.greendao.gen.SearchHomeHistoryBeanDao;

import java.util.Collections;
import java.util.List;

public class SearchHomeCacheManager {

    private static SearchHomeCacheManager cacheManager = null;
    private String TAG = getClass().getSimpleName();
    private GreenDaoHelper helper;
    SearchHomeHistoryBeanDao mHistoryBeanDao;

    /**
     * The outer null check skips locking once the instance exists; the inner check, under the
     * class lock, stops two threads that both saw null from each building one.
     */
    public static SearchHomeCacheManager getInstance() {
        if (cacheManager == null) {
            synchronized (SearchHomeCacheManager.class) {
                if (cacheManager == null) {
                    cacheManager = new SearchHomeCacheManager();
                }
            }
        }
        return cacheManager;
    }

    /**
     * Public, so callers can still build extra instances, and each one opens its own
     * GreenDaoHelper; initDao must run before the DAO can be fetched.
     */
    public SearchHomeCacheManager() {
        helper = new GreenDaoHelper(TUIKit.getAppContext());
        mHistoryBeanDao = helper.initDao().getSearchHomeHistoryBeanDao();
    }

    /**
     * 插入数据库操作
     */
    public boolean insertDB(String mSearchName) {
        // Read outside the try block, so a failure while loading all rows reaches the caller
        // instead of returning false.
        List<SearchHomeHistoryBean> lists = mHistoryBeanDao.queryBuilder().list();
        //插入数据
        try {
            // With 20 rows this branch runs and a new name leaves 21; with 21 rows the else branch
            // drops one row and adds one, so the table stays at 21 rows for new names.
            if (lists.size() <= 20) {
                //删除查询到的数据，delete deletelnTx
                List<SearchHomeHistoryBean> list = mHistoryBeanDao.queryBuilder().where(SearchHomeHistoryBeanDao.Properties.SearchName.eq(mSearchName)).build().list();
                // Deleting earlier rows with the same text keeps each name once and gives it a
                // fresh row at the end of insertion order.
                mHistoryBeanDao.deleteInTx(list);
                //然后插入数据
                if (!mSearchName.equals("")) {
                    mHistoryBeanDao.insert(new SearchHomeHistoryBean(null, mSearchName));
                }
                LogUtil.e(TAG, "插入数据成功:" + mSearchName);
            } else {
                // Drops whichever row the unordered query returns first; no success log is written
                // on this branch.
                mHistoryBeanDao.delete(mHistoryBeanDao.queryBuilder().list().get((0)));
                //删除查询到的数据，delete deletelnTx
                List<SearchHomeHistoryBean> list = mHistoryBeanDao.queryBuilder().where(SearchHomeHistoryBeanDao.Properties.SearchName.eq(mSearchName)).build().list();
                mHistoryBeanDao.deleteInTx(list);
                //然后插入数据
                if (!mSearchName.equals("")) {
                    mHistoryBeanDao.insert(new SearchHomeHistoryBean(null, mSearchName));
                }
            }
            return true;
        } catch (Exception e) {
            LogUtil.e(TAG, "插入失败:" + mSearchName);
        }
        return false;
    }

    /**
     * 数据查询
     */
    public List<SearchHomeHistoryBean> updateList() {
        // Each call gets a fresh query result, so reversing it in place changes only the returned
        // list, not the table; an empty table gives an empty list.
        List<SearchHomeHistoryBean> searchHistoryBeans = mHistoryBeanDao.queryBuilder().list();
        Collections.reverse(searchHistoryBeans);
        return searchHistoryBeans;
    }

    /**
     * 数据清空
     */
    public boolean delectAllDB() {
        try {
            // True once the table is emptied, false when deleteAll throws.
            mHistoryBeanDao.deleteAll();
            LogUtil.e(TAG, "清空数据成功");
            return true;
        } catch (Exception e) {
            LogUtil.e(TAG, "清空数据失败");
        }
        return false;
    }


}
