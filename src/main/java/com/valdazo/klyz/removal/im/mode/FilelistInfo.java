package com.valdazo.klyz.removal.im.mode;

import java.util.List;

/**
 * A group library's files.
 */
public class FilelistInfo {
    private int status;
    private String msg;
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String id;
        private String imGroupId;
        private String fileTitle;
        private String fileName;
        private String fileContent;
        private String fileSize;
        private String nickName;
        private String createTime;
        private long timeLong;

        public String getId() {
            return id;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public String getFileTitle() {
            return fileTitle;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileContent() {
            return fileContent;
        }

        public String getFileSize() {
            return fileSize;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getTimeLong() {
            return timeLong;
        }
    }
}
