/*
 * Maps the env text sent from web pages to WeChat mini program type codes: prod to 0, dev to 1,
 * test to 2.
 */
package com.valdazo.klyz.ui.web.bean;

import android.text.TextUtils;

/*
* 小程序跳转枚举
* */
public enum WXLaunchMiniProgramEnum {

    MINIPTOGRAM_TYPE_RELEASE("生产","prod",0),
    MINIPROGRAM_TYPE_TEST("体验版","test",2),
    MINIPROGRAM_TYPE_PREVIEW("开发版本","dev",1);

    private String title;
    private String env;
    private int miniprogramType;

    WXLaunchMiniProgramEnum(String title, String env, int miniprogramType) {
        this.title = title;
        this.env = env;
        this.miniprogramType = miniprogramType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEnv() {
        return env;
    }


    public int getMiniprogramType() {
        return miniprogramType;
    }

    /*
    * 根据env获取小程序类型，未匹配时为正式版
    * */
    public static int getMiniptogramType(String env) {
        if (TextUtils.isEmpty(env)) return MINIPTOGRAM_TYPE_RELEASE.getMiniprogramType();

        for (WXLaunchMiniProgramEnum wxlmpe : WXLaunchMiniProgramEnum.values()) {
            // Only the enum's env is trimmed, so the input must match exactly: "test" gives 2, but
            // " test" or "Test" matches nothing and falls back to 0, as an empty or null env does
            // at the top.
            if (wxlmpe.getEnv().trim().equals(env) ) {
                return wxlmpe.getMiniprogramType();
            }
        }
        return MINIPTOGRAM_TYPE_RELEASE.getMiniprogramType();
    }
}
