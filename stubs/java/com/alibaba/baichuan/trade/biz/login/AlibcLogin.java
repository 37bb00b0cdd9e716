// Stand-in for Alibaba Baichuan login: Taobao sign-in is not available here, so login fails through the callback.
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        callback.onFailure(-1, "Taobao login is not available");
    }
}
