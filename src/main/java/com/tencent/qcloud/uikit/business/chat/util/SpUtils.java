/*
 * Static helpers read and write values in a named SharedPreferences file in private mode. The
 * typed getter or setter is chosen from the runtime type of the value passed in. Writes (put,
 * remove, clear) end in the nested SharedPreferencesCompat, which calls Editor.apply through
 * reflection when it was found and commits otherwise. Reads open the file on each call and keep no
 * state of their own. getuserid ignores its arguments, reads a fixed cache file and key, and
 * parses the stored JSON with Gson.
 */
package com.tencent.qcloud.uikit.business.chat.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.qcloud.uikit.mode.ImUser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * <p>Description: SharedPreferences工具类
 */
public class SpUtils {

    /**
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
     */
    public static void put(Context context, String fileName, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // The instanceof checks run in order. A value of any other type falls to the last branch
        // and is stored as its toString() text, so a Double 1.5 is saved as the String "1.5" and
        // must be read back with a String default. The object must not be null, because the last
        // branch calls toString() on it.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        // Nothing is written until the editor is applied. apply writes to disk asynchronously,
        // while the commit fallback writes synchronously.
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
     */
    public static Object get(Context context, String fileName, String key,
                             Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);

        // The type of defaultObject picks the getter, so it must match the type stored under the
        // key. SharedPreferences throws ClassCastException when, for example, an int entry is read
        // with a String default. A null default, or one of any other type, returns null without
        // reading.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    /**
     * 从用户缓存中读取当前用户的id，参数未被使用
     */
    public static String getuserid(Context context, String fileName, String key,
                             Object defaultObject) {

        SharedPreferences sp = context.getSharedPreferences("sp_user_cache",
                Context.MODE_PRIVATE);
        // The empty default makes a missing entry and a stored empty string take the same path.
        String userbean = sp.getString("userBean", "");
        ImUser userinfo;
        // With no stored JSON a fresh ImUser is used instead of parsing, so the result is whatever
        // getId gives for a new instance.
        if (!TextUtils.isEmpty(userbean)) {
            userinfo = new Gson().fromJson(userbean, ImUser.class);
        } else {
            userinfo = new ImUser();
        }

        String userid = userinfo.getId();

        return userid;
    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String fileName, String key) {
        SharedPreferences sp = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否已经存在
     */
    public static boolean contains(Context context, String fileName, String key) {
        SharedPreferences sp = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the nested class is first used, and reused for every write. It
         * stays null when the lookup failed.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                // getMethod finds public methods only, including those declared on the Editor
                // interface itself.
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                // A failed invocation is swallowed and falls through to commit, so the edits are
                // still written.
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {

            }
            editor.commit();
        }
    }
}
