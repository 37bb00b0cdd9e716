package com.valdazo.klyz.removal.shops.mode;

import java.util.List;

/** The express-tracking service's answer: whether the number was found, its state and the trace steps, oldest first. */
public class Logistics {

    private boolean success;
    private String state;
    private String logisticCode;
    private List<TracesBean> traces;

    public boolean isSuccess() {
        return success;
    }

    public String getState() {
        return state;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public List<TracesBean> getTraces() {
        return traces;
    }

    public static class TracesBean {

        private String acceptTime;
        private String acceptStation;

        public String getAcceptTime() {
            return acceptTime;
        }

        public String getAcceptStation() {
            return acceptStation;
        }
    }
}
