// Stand-in for the Aliyun VOD upload metadata (the SDK is not served here).
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
    private String title;
    private String desc;
    private String coverUrl;
    private Integer cateId;
    private Integer priority;
    private Boolean isProcess;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCateId(Integer cateId) {
        this.cateId = cateId;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setIsProcess(Boolean isProcess) {
        this.isProcess = isProcess;
    }
}
