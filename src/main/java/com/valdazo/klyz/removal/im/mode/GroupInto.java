package com.valdazo.klyz.removal.im.mode;

import java.util.List;

/**
 * Groups offered to join.
 */
public class GroupInto {
    private String status;
    private String msg;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String groupId;
        private String groupName;
        private String groupPhoto;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupPhoto() {
            return groupPhoto;
        }
    }
}
