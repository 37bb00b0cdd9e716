package com.tencent.qcloud.uikit.util;

/**
 * State shared by the chat screens and the kit: the open chat and the server, and event codes.
 */
public class Contants {
    /** Base URL of the chat kit's requests (ChatActivity sets it). */
    public static String baseUrl;
    /** The open chat: the peer's or the group's id. */
    public static String id;
    /** The logged-in user. */
    public static String userId;
    /** The user a one-to-one red packet goes to. */
    public static String UsersId;
    /** MessageEvent status: group members picked (JSON list in the context). */
    public static final int SELECT_PEOPLE = 3001;
    /** MessageInfo event types handed to the open chat. */
    public static final int SEND_VOTE = 3002;
    public static final int SWITCH_TO_VOICE = 3003;
    public static final int END_VIDEO_CALL = 3004;
}
