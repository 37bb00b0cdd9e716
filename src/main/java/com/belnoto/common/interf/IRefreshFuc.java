/*
 * Single-method callback interface for receiving notice that a refresh has completed.
 */
package com.belnoto.common.interf;

public interface IRefreshFuc {
    /** 刷新完毕回调 */
    public void onRefreshFinish();
}
