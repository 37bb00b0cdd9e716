// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.module.mode;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    public long sdkAppID;
    public String userID;
    public String userSig;
    public String userName;
    public String userAvatar;
}
