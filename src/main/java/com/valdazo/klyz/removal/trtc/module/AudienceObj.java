/*
 * Carries four strings for one audience entry through getter and setter pairs that do no checks,
 * so every field stays null until it is set.
 */
package com.valdazo.klyz.removal.trtc.module;

import java.io.Serializable;

public class AudienceObj implements Serializable {

    private String audienceName;
    private String audienceAvatar;
    private String audienceId;
    private String state;

    public String getAudienceName() {
        return audienceName;
    }

    /**
     * The parameter is named userNickname but is stored in audienceName, just as userPic and
     * userId land in the avatar and id fields below.
     */
    public void setAudienceName(String userNickname) {
        this.audienceName = userNickname;
    }

    public String getAudienceAvatar() {
        return audienceAvatar;
    }

    public void setAudienceAvatar(String userPic) {
        this.audienceAvatar = userPic;
    }

    public String getAudienceId() {
        return audienceId;
    }

    public void setAudienceId(String userId) {
        this.audienceId = userId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
