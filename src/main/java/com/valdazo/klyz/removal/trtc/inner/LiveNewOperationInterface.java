package com.valdazo.klyz.removal.trtc.inner;

/**
 * Receives both the name and the index of the tapped menu item.
 */
public interface LiveNewOperationInterface {
    /**
     * 新版直播间操作
     * @param itemName 菜单名称
     * @param menuIndex 菜单下标
     */
    void onItemClickOperation(String itemName,int menuIndex);
}
