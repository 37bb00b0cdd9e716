package com.belnoto.common.config;

import java.io.File;

/**
 * Hosts, keys and shared values of the app (com.valdazo.klyz.removal.Constant extends this).
 */
public class AppContants {
    /** Main API server (user, video, live, im, order modules). */
    public static final String baseUrl8080 = "http://www6.server.example:8080/";
    /** Shop and resources server. */
    public static final String baseUrlshop = "http://www6.shop.example/";
    /** H5 pages (share pages). */
    public static final String baseUrlH5 = "http://h5.server.example/";
    /** Public prefix of the files uploaded to object storage. */
    public static final String IMGURL = "https://image.media.example/";
    /** Object storage endpoint; the setting "klyz.oss.endpoint" overrides it (the OSS SDK only reaches Aliyun-named hosts). */
    public static final String ENDPOINT = System.getProperty("klyz.oss.endpoint", "http://oss.example");
    /** Express tracking API and its app code (sent as "APPCODE <code>"). */
    public static final String LOGISTICS = "https://api.example/";
    public static final String LOGISTICSCODE = "YOUR_LOGISTICS_APPCODE";
    /** Share page of a live replay. */
    public static final String huiKanUrl = baseUrlH5 + "liveShare.html";
    /** Hot-push (paid promotion) request form and its protocol. */
    public static final String HOT_PUSH_REQUEST = baseUrlH5 + "#/hotPushRequest";
    public static final String HOT_PUSH_PROTOCOL = baseUrlH5 + "#/hotPushProtocol";

    /** Live room roles: the anchor pushes the stream, the audience pulls it. */
    public static final int LIVE_PUSH = 1;
    public static final int LIVE_PULL = 2;
    /** IM group every live viewer joins. */
    public static String BIG_GROUP = "klyz_big_group";
    public static final int default_page = 1;
    /** Intent extra naming the screen that opened the next one, and its value for "mine". */
    public static final String from = "from";
    public static final String mine = "mine";
    /** Share source of a short video. */
    public static final String videoFEN = "video";
    /** City of the current location. */
    public static String cityName = "";
    /** A finished video download is watermarked (true) or opened for a duet shoot (false). */
    public static boolean ISGENGXIN = true;
    public static boolean ISDIANJI = false;

    /** Meeting files packed in a group chat: merged voice and the file list. */
    public static final String VOICE_DABAO_FILE_PATH = AppConfig.APP_PATH_ROOT + File.separator + "voice";
    public static final String VOICE_DABAO_PATH = VOICE_DABAO_FILE_PATH + File.separator + "dabao.aac";
    public static final String TXT_DABAO_PATH = AppConfig.APP_PATH_ROOT + File.separator + "dabao.txt";
}
