// Stand-in for Alibaba Baichuan login: Taobao sign-in is not available here, so login fails through the callback unless a test signs a Taobao user in.
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    /** The Taobao user's nick (set only by a test); null: no Taobao sign-in. */
    private String nick;

    public void setTaobaoUser(String nick) {
        this.nick = nick;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (nick == null) callback.onFailure(-1, "Taobao login is not available");
        else callback.onSuccess(0, "open-" + nick, nick);
    }
}
