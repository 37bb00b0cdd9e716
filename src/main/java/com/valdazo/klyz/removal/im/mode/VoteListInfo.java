package com.valdazo.klyz.removal.im.mode;

import java.util.List;

/**
 * A group's votes.
 */
public class VoteListInfo {
    private int status;
    private String msg;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private List<ImGroupVoteListBean> imGroupVoteList;

        public List<ImGroupVoteListBean> getImGroupVoteList() {
            return imGroupVoteList;
        }

        public static class ImGroupVoteListBean {
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
