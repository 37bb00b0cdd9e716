/*
 * Report presenter contract: four report calls, each taking a parameter map and a Context.
 */
package com.valdazo.klyz.removal.other.present;

import android.content.Context;

import java.util.Map;

/**
 * 举报
 */

public interface ReportPresent {
    //举报
    void report(Map pGroup, Context context);
    void reportUser(Map pGroup, Context context);
    void reportComment(Map pGroup, Context context);
    void reportGroup(Map pGroup, Context context);
}
