/*
 * String keys for global data and activity extras, plus names for cached video lists. Keys are
 * compared exactly, so the lowercase ones such as "lng" or "playVideoInput" match only code that
 * uses the same constant or the same literal. Most other keys have a value equal to their constant
 * name.
 */
package com.valdazo.klyz.removal.constant;

/**
 * 全局数据key值
 */
public class GlobalAPPData {


    //系统通知ID
    public static final String NOTICE_ID="notice_id";

    //地址
    public static final  String LNG="lng";
    /**
     * LNG, LAT and CITY are three separate keys, so storing one of them does not store the others.
     */
    public static final  String LAT="lat";
    public static final  String CITY="city";
    //申请主播状态
    public static final  String ISAUTHENTICATION="ISAUTHENTICATION";

    /**
     * The value "web_upload_url" differs from the value of INTENT_WEB_URL, so the two keys never
     * share an entry.
     */
    public final static String WEB_UPLOAD_URL = "web_upload_url";

    /*********************ACTIVITY传递数据KEY_V值-开始*************************/


    public static final String IDENTIFICATION="identification";

    /**
     * From here to the end of the block, each value equals its constant name, so a raw string
     * found in stored data can be matched to the identifier directly.
     */
    public static final String INTENT_NEXT_CACHE_DB_TYPE = "INTENT_NEXT_CACHE_DB_TYPE";

    /**
     * 搜索界面热门视频缓存表名
     */
    public static final String DB_DATA_SEARCH_HOT_VIDEO = "DB_DATA_SEARCH_HOT_VIDEO";

    /**
     * 直播热门视频
     */
    public static final String DB_LIVE_HOT = "DB_LIVE_HOT";

    /**
     * 视频搜索结果
     */
    public static final String DB_VIDEO_SEARCH_RESULT = "DB_VIDEO_SEARCH_RESULT";

    /**
     * 点赞
     */
    public static final String DB_DATA_PERSON_LIKE_VIDEO = "DB_DATA_PERSON_LIKE_VIDEO";

    /**
     * 收藏
     */
    public static final String DB_DATA_COLLECT_VIDEO = "DB_DATA_COLLECT_VIDEO";

    /**
     * 视频作品
     */
    public static final String DB_DATA_PERSON_USER_VIDEO = "DB_DATA_PERSON_USER_VIDEO";

    /**
     * 视频锁屏下一个视频
     */
    public static final String DB_DATA_TOPIC_VIDEO = "DB_DATA_TOPIC_VIDEO";


    /**
     * 删除"我的"作品
     */
    public static final String INTENT_DELETE_MINE_VIDEO_ID_ARRAY = "INTENT_DELETE_MINE_VIDEO_ID_ARRAY";

    /**
     * 搜索界面搜索历史
     */
    public static final String SEARCH_HISTORY = "SEARCH_HISTORY";

    /**
     * 播放视频输入参数
     */
    public static final String PLAY_VIDEO_INPUT = "playVideoInput";

    /**
     * 当前位置
     */
    public static final String INTENT_NEXT_POSITION = "INTENT_NEXT_POSITION";

    /**
     * 刷新or更多
     */
    public static final String INTENT_NEXT_REFRESH_AND_MORE = "INTENT_NEXT_REFRESH_AND_MORE";

    /**
     * 用户id
     */
    public static final String INTENT_OTHER_USER_ID = "INTENT_OTHER_USER_ID";

    /**
     * 最后一条直播数据
     */
    public static final String INTENT_LAST_LIVE_DATA = "INTENT_LAST_LIVE_DATA";

    /**
     * 直播间拜佛团颜色
     */
    public static final String INTENT_LIVE_BJB_TYPE = "INTENT_LIVE_BJB_TYPE";

    /**
     * 当前视频播放
     */
    public static final String INTENT_LIVE_BJB_KEY_ID = "INTENT_LIVE_BJB_KEY_ID";

    /**
     * 拜菩萨拜佛团下标
     */
    public static final String INTENT_LIVE_BJB_PERSON_ID = "INTENT_LIVE_BJB_PERSON_ID";

    /**
     * 直播间代货地址
     */
    public static final String INTENT_LIVE_DAIHUO_INFO = "INTENT_LIVE_DAIHUO_INFO";

    /**
     * 直播间代货类型
     */
    public static final String INTENT_LIVE_DAIHUO_TYPE = "INTENT_LIVE_DAIHUO_TYPE";


    /**
     * WebView跳转网址
     */
    public static final String INTENT_WEB_URL = "INTENT_WEB_URL";

    /**
     * 广告图片路径
     */
    public static final String PIC_URL="picUrl";
    /**
     * PIC_URL and INTENT_AD_IMAGE_URL both concern the ad image but hold different strings, so a
     * value put under one key is not found under the other.
     */
    public static final String INTENT_AD_IMAGE_URL = "INTENT_AD_IMAGE_URL";


    /*********************ACTIVITY传递数据KEY_V值-结束*************************/
}
