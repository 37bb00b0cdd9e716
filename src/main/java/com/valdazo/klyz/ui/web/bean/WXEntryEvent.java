/*
 * Carries a jump type and an optional target string, e.g. OPEN_WX_LAUNCH_MINI with a mini program
 * target; the one-argument constructor leaves target null.
 */
package com.valdazo.klyz.ui.web.bean;

/*
 * 微信消息
 * */
public class WXEntryEvent {

    public static int OPEN_WX_LAUNCH_MINI = 1;

    private int Jumptype;//1:跳转小程序或其他
    private String target;//小程序

    public WXEntryEvent(int jumptype) {
        Jumptype = jumptype;
    }

    public WXEntryEvent(int jumptype, String target) {
        Jumptype = jumptype;
        this.target = target;
    }

    public int getJumptype() {
        return Jumptype;
    }

    public String getTarget() {
        return target;
    }
}
