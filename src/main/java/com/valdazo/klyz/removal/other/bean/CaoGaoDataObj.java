package com.valdazo.klyz.removal.other.bean;

import java.io.Serializable;

/**
 * A saved draft of a post: its title and the local path of its media.
 */
public class CaoGaoDataObj implements Serializable {
    private String title;
    private String path;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
