// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;
import java.util.List;

public class LoveGroupUserInfo implements Serializable {
    private int status;
    private ObjBean obj;
    private String msg;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
        private LoveGroupAnchorInfo.ObjBean.LivelgGroupDTOBean livelgGroupDTO;
        private String accompanyValueCount;
        private String lgGroupMemberCount;
        private List<ListBean> list;
        private String lgGroupId;
        private LivelgOpenGroupStatusDTOBean livelgOpenGroupStatusDTO;
        private String photo;
        private String lgGroupName;
        private String slogon;
        private String accompanyValue;
        private int total;
        private String peas;
        private List<SetmealListBean> setmealList;
        private String expireDatetime;
        private List<PrivilegeListBean> privilegeList;
        private String nickname;
        private int sex;
        private int experLevel;
        private String accompanyDay;
        private String contributeValue;
        private String livelgAudienceList;

        public LoveGroupAnchorInfo.ObjBean.LivelgGroupDTOBean getLivelgGroupDTO() {
            return livelgGroupDTO;
        }

        public String getAccompanyValueCount() {
            return accompanyValueCount;
        }

        public String getLgGroupMemberCount() {
            return lgGroupMemberCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getLgGroupId() {
            return lgGroupId;
        }

        public LivelgOpenGroupStatusDTOBean getLivelgOpenGroupStatusDTO() {
            return livelgOpenGroupStatusDTO;
        }

        public String getPhoto() {
            return photo;
        }

        public String getLgGroupName() {
            return lgGroupName;
        }

        public String getSlogon() {
            return slogon;
        }

        public String getAccompanyValue() {
            return accompanyValue;
        }

        public int getTotal() {
            return total;
        }

        public String getPeas() {
            return peas;
        }

        public List<SetmealListBean> getSetmealList() {
            return setmealList;
        }

        public String getExpireDatetime() {
            return expireDatetime;
        }

        public List<PrivilegeListBean> getPrivilegeList() {
            return privilegeList;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSex() {
            return sex;
        }

        public int getExperLevel() {
            return experLevel;
        }

        public String getAccompanyDay() {
            return accompanyDay;
        }

        public String getContributeValue() {
            return contributeValue;
        }

        public String getLivelgAudienceList() {
            return livelgAudienceList;
        }

        public static class ListBean implements Serializable {
        }

        public static class LivelgAudienceListBean implements Serializable {
        }

        public static class LivelgGroupDTOBean implements Serializable {
        }

        public static class LivelgOpenGroupStatusDTOBean implements Serializable {
            private int tfOpeanGroup;
            private String imGroupId;
            private String name;

            public int getTfOpeanGroup() {
                return tfOpeanGroup;
            }

            public String getImGroupId() {
                return imGroupId;
            }

            public String getName() {
                return name;
            }
        }

        public static class PrivilegeListBean implements Serializable {
            private String iconUnactiveUrl;
            private String unactiveDescription;
            private String iconActiveUrl;
            private String unjoinDescription;
            private String desc;
            private String title;

            public String getIconUnactiveUrl() {
                return iconUnactiveUrl;
            }

            public String getUnactiveDescription() {
                return unactiveDescription;
            }

            public String getIconActiveUrl() {
                return iconActiveUrl;
            }

            public String getUnjoinDescription() {
                return unjoinDescription;
            }

            public String getDesc() {
                return desc;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class SetmealListBean implements Serializable {
            private String price;
            private String days;
            private boolean select;
            private String id;

            public String getPrice() {
                return price;
            }

            public String getDays() {
                return days;
            }

            public boolean getSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getId() {
                return id;
            }
        }
    }
}
