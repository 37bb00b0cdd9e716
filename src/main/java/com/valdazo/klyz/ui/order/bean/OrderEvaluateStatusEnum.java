/*
 * Maps the review status codes "0", "1" and "2" to a title and a list description; the first and
 * last codes have an empty description. There is no lookup from code to constant here, so callers
 * compare getEvaluateStatus themselves.
 */
package com.valdazo.klyz.ui.order.bean;

public enum OrderEvaluateStatusEnum {


    EvaluateStatus_No("0", "未评价", ""),
    EvaluateStatus_Evaluated("1", "已评价未追加", "退款待处理"),
    Sales_AfterState_Finish("2", "评价完成", "");

    private String evaluateStatus;
    private String title;
    private String listDescribe;

    OrderEvaluateStatusEnum(String evaluateStatus, String title, String listDescribe) {
        this.evaluateStatus = evaluateStatus;
        this.title = title;
        this.listDescribe = listDescribe;
    }

    public String getEvaluateStatus() {
        return evaluateStatus;
    }
    public String getListDescribe() {
        return listDescribe;
    }
    public String getTitle() {
        return title;
    }

  

}
