/*
 * Pairs a count string and a data string with a selection flag that starts false, read and written
 * through getSelect and setSelect.
 */
package com.valdazo.klyz.removal.trtc.bean;

public class LoveGroupByChargeInfo {

    private String douNum;
    private String data;
    private boolean isSelect;

    public String getDouNum() {
        return douNum;
    }

    public void setDouNum(String douNum) {
        this.douNum = douNum;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean getSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
