package com.valdazo.klyz.removal.im.mode;

import java.util.List;

/**
 * The entries of packed meeting minutes.
 */
public class MeetRecord {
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
        private String nickName;
        private String photo;
        private int type;
        private String content;
        private long date;
        private int voiceTime;

        public String getNickName() {
            return nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public long getDate() {
            return date;
        }

        public int getVoiceTime() {
            return voiceTime;
        }
    }
}
