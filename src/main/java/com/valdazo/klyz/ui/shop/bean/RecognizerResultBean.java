package com.valdazo.klyz.ui.shop.bean;

import java.util.List;

/**
 * One result of the speech recogniser (JSON result type): the segments with their candidate words, and whether it is the last.
 */
public class RecognizerResultBean {
    private boolean ls;
    private List<WsBean> ws;

    public boolean isLs() {
        return ls;
    }

    public List<WsBean> getWs() {
        return ws;
    }

    public static class WsBean {
        private List<CwBean> cw;

        public List<CwBean> getCw() {
            return cw;
        }

        public static class CwBean {
            private String w;

            public String getW() {
                return w;
            }
        }
    }
}
