/*
 * Reports whether the same call site was reached again within 500 ms, so repeated taps can be
 * dropped.
 */
package com.valdazo.klyz.utils;

import java.util.HashMap;
import java.util.Map;

public class NoFastClickUtils {

    private static Map<String, Long> records = new HashMap<>();

    /**
     * 防止快速点击
     */
    public static boolean isFastDoubleClick() {
        // Once there are more than 1000 call sites, the whole map is reset, and each site's next
        // call counts as a first click.
        if (records.size() > 1000) {
            records.clear();
        }
        // Frame 1 is the method that called this one. Its file name plus line number forms the
        // key, so call sites on different lines are throttled separately.
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        String className = stackTraceElement.getFileName() + stackTraceElement.getLineNumber();//调用者的文件名+行数

        Long lastClickTime = records.get(className);
        long time = System.currentTimeMillis();
        records.put(className, time);
        lastClickTime = lastClickTime == null ? 0 : lastClickTime;
        long timeD = time - lastClickTime;
        // The time is recorded even when true is returned, so taps every 400 ms keep being
        // rejected. A first call compares against 0, and a gap of 0 ms also returns false.
        if (0 < timeD && timeD < 500) {
            return true;
        }
        return false;
    }
}
