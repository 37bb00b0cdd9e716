/*
 * Presenter contract: collect and cancle send parameter maps, and success, cancleResult and error
 * receive the string outcomes.
 */
package com.valdazo.klyz.removal.video.present;

import android.content.Context;

import java.util.Map;

public interface CollectPresent {

    void collect(Map<String, Object> map, Context context);

    void success(String bean);

    void cancle(Map<String, Object> map, Context context);

    void cancleResult(String bean);

    void error(String msg);
}
