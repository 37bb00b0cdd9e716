/*
 * Defines string constants that name PK operation types, one for each event such as invite,
 * accept, reject, start, stop and result.
 */
package com.valdazo.klyz.removal.trtc.chat;

/**
 * Has only static final fields, so it is used through the class name. The constant named
 * IM_PK_STOP holds "im_pk_result", and IM_PK_STOP_GROUP holds "im_pk_result_group".
 */
public class MessageOperationType {

    /**
     * PK邀请
     */
    public static final String IM_PK_INVITE = "im_pk_invite";
    /**
     * PK开始
     */
    public static final String IM_PK_START = "im_pk_start";
    /**
     * PK结果
     */
    public static final String IM_PK_STOP = "im_pk_result";
    /**
     * PK结果
     */
    public static final String IM_PK_STOP_GROUP = "im_pk_result_group";
    /**
     * PK停止 请求对方同意
     */
    public static final String IM_PK_APPLY_STOP = "im_pk_apply_stop";
    /**
     * PK停止
     */
    public static final String IM_PK_FORCED_STOP = "im_pk_forced_stop";
    /**
     * PK邀请接受
     */
    public static final String IM_PK_ACCEPT = "im_pk_accept";
    /**
     * PK邀请拒绝
     */
    public static final String IM_PK_REJECT = "im_pk_reject";
    /**
     * PK提示
     */
    public static final String IM_PK_PROMPT = "im_pk_prompt";
    /**
     * 提前结束PK接受
     */
    public static final String IM_PK_AHEAD_ACCEPT = "im_pk_ahead_accept";
    /**
     * 提前结束PK拒绝
     */
    public static final String IM_PK_AHEAD_REJECT = "im_pk_ahead_reject";
}
