package com.valdazo.klyz.ui.order.bean;

import java.util.List;

/**
 * A shipment's courier, tracking number and trace.
 */
public class OrderLookExpressBean {
    private String shipperName;
    private String logisticCode;
    private List<TraceListBean> traceList;

    public String getShipperName() {
        return shipperName;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public List<TraceListBean> getTraceList() {
        return traceList;
    }

    public static class TraceListBean {
        private String acceptStation;
        private String acceptTime;

        public String getAcceptStation() {
            return acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }
    }
}
