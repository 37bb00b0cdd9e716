/*
 * Wraps one server URL string in a BaseEntityObj subclass, set at construction.
 */
package com.valdazo.klyz.removal.trtc.bean;

import com.valdazo.klyz.removal.bean.BaseEntityObj;

public class FileUrlBean extends BaseEntityObj{
    public String serverUrl;

    public FileUrlBean(String serverUrl) {
        this.serverUrl = serverUrl;
    }
}
