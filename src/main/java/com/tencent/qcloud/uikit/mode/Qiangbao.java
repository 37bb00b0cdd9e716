package com.tencent.qcloud.uikit.mode;

/**
 * The answer to opening a red packet: the same bean as the app's im.mode.Qiangbao, whose payload types are these.
 */
public class Qiangbao extends com.valdazo.klyz.removal.im.mode.Qiangbao {
    public static class ObjBean extends com.valdazo.klyz.removal.im.mode.Qiangbao.ObjBean {
        public static class OtherBean extends com.valdazo.klyz.removal.im.mode.Qiangbao.ObjBean.OtherBean {
        }

        public static class ListBean extends com.valdazo.klyz.removal.im.mode.Qiangbao.ObjBean.ListBean {
        }
    }
}
