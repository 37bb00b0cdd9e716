package com.valdazo.klyz.ui.mine.bean;

import java.util.List;

/**
 * Reply of getUserPointsDetail: one page of points changes.
 */
public class ConsumptionListBean {
    private int status;
    private List<Objbean> obj;

    public int getStatus() {
        return status;
    }

    public List<Objbean> getObj() {
        return obj;
    }

    public static class Objbean {
        private int addOrSubtract;
        private String changeName;
        private String changeNum;
        private long createTime;

        public int getAddOrSubtract() {
            return addOrSubtract;
        }

        public String getChangeName() {
            return changeName;
        }

        public String getChangeNum() {
            return changeNum;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
