package com.tencent.qcloud.uikit.greendao;

import android.content.Context;

import com.tencent.qcloud.uikit.greendao.gen.UserIndoDao;

import java.util.List;

/**
 * Reads the locally kept chat users.
 */
public class UserInfoDaoUtil {
    private static UserInfoDaoUtil instance;

    public static synchronized UserInfoDaoUtil getInstance(Context context) {
        if (instance == null) {
            DaoManager.getInstance().init(context);
            instance = new UserInfoDaoUtil();
        }
        return instance;
    }

    public List<UserIndo> queryUserInfo(String userId) {
        return DaoManager.getInstance().getDaoSession().queryBuilder(UserIndo.class)
                .where(UserIndoDao.Properties.UserId.eq(userId)).list();
    }
}
