// Stand-in for the Alipay SDK: no payment can be made here, so every payment answers unpaid (6001, cancelled);
// only a test's own call to setNextResult may answer the next one otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextStatus;
    private static String nextResult;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer to the next payment (e.g. "9000" and the result text). */
    public static synchronized void setNextResult(String resultStatus, String result) {
        nextStatus = resultStatus;
        nextResult = result;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> answer = new HashMap<>();
        synchronized (PayTask.class) {
            answer.put("resultStatus", nextStatus == null ? "6001" : nextStatus);
            answer.put("result", nextStatus == null ? "" : nextResult);
            answer.put("memo", nextStatus == null ? "cancelled" : "");
            nextStatus = null;
            nextResult = null;
        }
        return answer;
    }
}
