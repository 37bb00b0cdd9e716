/*
 * Holds an admin flag plus a user's id and name in public fields that are read and written
 * directly, with no accessors.
 */
package com.valdazo.klyz.removal.trtc.module;

public class PersonOperationObj {
    // 0解除管理员 1管理员
    public int adminType;
    public String userId;
    public String userName;

}
