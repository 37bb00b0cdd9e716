/*
 * Shared numeric codes and global boolean flags, all held as public statics. Every member except
 * CREATERANGER is non-final, so any code in the process can reassign it, and later readers see
 * whatever value was assigned last.
 */
package com.valdazo.klyz.removal.constant;

public class Content {

    public static  int FUJIN=10094;    //附近
    public static  int LIWU=10095;    //礼物
    public static  int TAIYANG=10096;    //太阳


    public static  int PAYCANCEL=10097;    //支付取消
    public static  int VIDOESHIPIN=10093;    //视频
    public static  int DOUDOU=10092;    //余额
    public static  int BIANJIADDRESS=10090;    //编辑地址
    public static  int TIAOZHUAN=10089;    //跳转
    public static  int JIANSHOPING=10088;    //减去下单购买
    public static  int SHOPING=10087;    //加入购物车
    public static  int HTTP_LIVE_VIDEO=2000;    //视频
    public static  int SEARCH_VIDEO=20001;    //视频搜索

    /**
     * Being final and initialized with a literal makes this a compile-time constant, the only code
     * in this class that can serve as a switch case label.
     */
    public static final int CREATERANGER=10091;    //扫描二维码回调
    public static boolean ISInMark=true;
    public static boolean ISshou=false;
    public static boolean ISMark=false;
    public static boolean ISzanting=false;
    public static boolean ISTUI=false;
    public static boolean ISMAIN=true;

    //通知管理类中是否首次登录
    public static boolean isLoginFirst = false;

}
