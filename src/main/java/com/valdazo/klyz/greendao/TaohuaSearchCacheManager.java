/*
 * Keeps a capped, de-duplicated search history in a GreenDao table, reached through a lazily
 * created singleton whose constructor opens the DAO. insertDB drops any row with the same text
 * before appending the new one, and trims the first row the query returns once the table is over
 * 20 rows. updateList hands back every row in reverse query order. Both write methods report a
 * caught exception as false instead of throwing.
 */
package com.valdazo.klyz.greendao;

import com.belnoto.common.utils.AppContext;
import com.belnoto.core.utils.LogUtil;
import com.tencent.qcloud.uikit.greendao.bean.TaohuaSearchHistoryBean;
import com.tencent.qcloud.uikit.greendao.db.GreenDaoHelper;
import com.tencent.qcloud.uikit.greendao.gen.TaohuaSearchHistoryBeanDao;

import java.util.Collections;
import java.util.List;

/**
 * 桃花搜索历史
 */
public class TaohuaSearchCacheManager {
    private static TaohuaSearchCacheManager cacheManager;

    TaohuaSearchHistoryBeanDao mCategoryDao;
    private GreenDaoHelper helper = new GreenDaoHelper(AppContext.getContext());
    /**
     * Double-checked locking, so concurrent first calls still end up sharing one instance and one
     * DAO.
     */
    public static TaohuaSearchCacheManager getInstance() {
        if (null == cacheManager) {
            synchronized (TaohuaSearchCacheManager.class) {
                if (null == cacheManager) {
                    cacheManager = new TaohuaSearchCacheManager();
                }
            }

        }
        return cacheManager;
    }


    public TaohuaSearchCacheManager() {
        mCategoryDao = helper.initDao().getTaohuaSearchHistoryBeanDao();
    }

    /**
     * 插入
     *
     * @param i
     */
    public boolean insertDB(String i) {
        // The count is taken before any change. At 20 rows a new term makes 21; from 21 on, each
        // insert deletes one row first, so the table stays at 21 rows.
        List<TaohuaSearchHistoryBean> queryBean1 = mCategoryDao.queryBuilder().list();
        try {
            if (queryBean1.size() <= 20) {
                List<TaohuaSearchHistoryBean> list = mCategoryDao.queryBuilder()
                        .where(TaohuaSearchHistoryBeanDao.Properties.SearchName.eq(i)).build().list();
                // Removing earlier matches first means a repeated term moves to the end instead of
                // appearing twice.
                mCategoryDao.deleteInTx(list);
                // An empty string still clears its matches but inserts nothing. A null term throws
                // here or in the query above, and either way the method returns false.
                if (!i.equals(""))
                    mCategoryDao.insert(new TaohuaSearchHistoryBean(null,i));
                LogUtil.e("插入数据成功:" + i);
            } else {
                List<TaohuaSearchHistoryBean> queryBean2 = mCategoryDao.queryBuilder().list();
                // Deletes the first row the unfiltered query returns.
                mCategoryDao.delete(queryBean2.get(0));
                List<TaohuaSearchHistoryBean> list = mCategoryDao.queryBuilder()
                        .where(TaohuaSearchHistoryBeanDao.Properties.SearchName.eq(i)).build().list();
                mCategoryDao.deleteInTx(list);
                if (!i.equals(""))
                    mCategoryDao.insert(new TaohuaSearchHistoryBean(null,i));

            }
        } catch (Exception e) {
            LogUtil.e("插入失败:" + i);
            return false;
        }
        return true;
    }

    /**
     * 查询全部记录（倒序）
     *
     * @return
     */
    public List<TaohuaSearchHistoryBean> updateList() {
        List<TaohuaSearchHistoryBean> queryBean = mCategoryDao.queryBuilder().list();
        // Reverses the queried list in place and returns that same list.
        Collections.reverse(queryBean);
        return queryBean;
    }


    /**
     * 清空数据
     */
    public boolean delectAllDB() {
        try {
            mCategoryDao.deleteAll();
            LogUtil.e("清空数据成功");
        } catch (Exception e) {
            LogUtil.e("清空数据失败");
            return false;
        }
        return true;
    }
}
