package com.valdazo.klyz.ui.setting.dialog;

/**
 * A new version on offer: its code and name, what changed, where to download it, and whether the update is
 * forced (updateStatus 1) or optional.
 */
public class CheckUpdateBean {
    private int versionCode;
    private String versionName;
    private String updateDesc;
    private String updateLink;
    private int updateStatus;

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    public void setUpdateLink(String updateLink) {
        this.updateLink = updateLink;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }
}
