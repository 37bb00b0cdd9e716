/*
 * Preference key names for live-room state; the fields are non-final and can be reassigned.
 */
package com.valdazo.klyz.removal.constant;

public class PreKey {

    public static String ROOM_ID_GROUP_NAME  ="ROOM_ID_GROUP_NAME";     //群组名称
    public static String SUI_JI_STATE        ="SUI_JI_STATE";     //是否接受连麦状态
    public static String ZHUBO_LIVING        ="ZHUBO_LIVING";     //是否正在直播间

}
