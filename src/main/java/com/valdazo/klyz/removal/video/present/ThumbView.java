/*
 * View callbacks that deliver a string result through thumb or onError.
 */
package com.valdazo.klyz.removal.video.present;

public interface ThumbView {

    void thumb(String result);

    void onError(String result);
}
