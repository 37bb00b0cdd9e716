package com.valdazo.klyz.ui.setting.dialog;

/**
 * An available app update: version, what changed, whether it is forced (status 1) and where to download it.
 */
public class CheckUpdateBean {
    private int versionCode;
    private String versionName;
    private String updateDesc;
    private int updateStatus;
    private String updateLink;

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

    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public void setUpdateLink(String updateLink) {
        this.updateLink = updateLink;
    }
}
