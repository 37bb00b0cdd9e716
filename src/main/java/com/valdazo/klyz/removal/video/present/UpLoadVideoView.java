/*
 * View callbacks for a string success or error, plus a complete signal with no argument.
 */
package com.valdazo.klyz.removal.video.present;

public interface UpLoadVideoView {


    void success(String bean);

    void error(String msg);

    void complete();
}
