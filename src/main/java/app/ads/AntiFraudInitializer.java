/*
 * Initializes the anti-fraud library once, only in the app's main process, and logs any failure to
 * obtain a device ID. start first finds this process's name by matching its pid in the
 * running-process list and returns early if that name differs from the package name. It then
 * builds the option object, creates the library, sets the login_first preference and registers the
 * device-ID callback. These steps run synchronously on each call, so calling start twice in the
 * main process repeats all of them.
 */
package app.ads;

import app.download.AdUtils;
import app.ads.log.Logger;

import android.app.ActivityManager;
import android.content.Context;

import com.ishumei.smantifraud.SmAntiFraud;

/**
 * 初始化防欺诈库
 */

public final class AntiFraudInitializer {
    /**
     * 在主进程中初始化防欺诈库，并注册设备ID回调
     */
    public static void start(Context context) {
        // 仅在主进程中初始化
        String packageName = context.getPackageName();
        // The process name is found by matching this pid against the running app processes.
        int processId = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String processName = null;
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == processId) {
                processName = process.processName;
                break;
            }
        }
        // If no entry matches the pid, processName stays null and equals returns false, so
        // secondary processes and unmatched cases skip initialization.
        if (!packageName.equals(processName)) {
            return;
        }

        // Every option below must be set before create, which reads this object.
        SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
        // 组织标识
        option.setOrganization("YOUR_ORGANIZATION");
        // 渠道标识
        option.setAppId("default");
        // 公钥
        option.setPublicKey("MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMTkxMjMwMDgwNjA1WhcNMzkxMjI1MDgwNjA1WjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCvR+4ihO46p32XCBnehii13sxLJdy5vXYD0svRH8Nq2P5GSOFnUQ+x3cszyGrLi1nNn2fP9ZDdU64IGdNb3gLiETupdZfpBpJ39a6s90zp9FMk59PjE44Zt/xJ1C2er/ZRpPRP7YYUqN4dq53csrJ6yXqjYadAwWGlGUGr4R19V3NhU9tOXAhuQAUScKjIXPP5C2h3nx2SCKW+ri92LiYY9L6tW+Hpwc3dvHR6n71wXjOTdzB7fgXimsZLlwfDPnoI4SqslsQMmx1G1cITA4CxZzF4Ag4ukgSnjQTNsuvoOndVdwbd1zVE9TWr1YfyEaGlsvX9JsmA7LLBzCNNc0ZxAgMBAAGjUDBOMB0GA1UdDgQWBBQvDbTXHSk2eEIuc9aJTXGISfQ8NjAfBgNVHSMEGDAWgBQvDbTXHSk2eEIuc9aJTXGISfQ8NjAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQCay2WIctTDqRiJ/2LfR/bP7316eF+hM2JcD5vSQjO8kIp4tJo8oOEW3zmPBoYjFk3A9sTpfk+IgfZGK5hecaNEkx9AH9R0FyU/CTiqAM2utrCRezAaUx/0ZEzIZqTNfBMxWtONfgBh4yQrHkDSuWOPXoxh8bS8ApJnhRNOh6WgXnP/Yim9kMlzJQWAlzv/GJyTRuigrUe1Vl2OFpYnwIPl6ygev6OY1B1PzQ715CwkndZ8XLHTWNd6waRv8lHejWOwC5+0vzl4LlnuM9dlKROP05LTLPwM0Mzjpz5HVtRskQWbOfIY27J2GTnlr5Hgc76oqeIVaNQWE+9oubxkkVzU");
        // 密钥，对应 publickey
        option.setAinfoKey("YOUR_AINFO_KEY");

        // 防欺诈库初始化
        SmAntiFraud.create(context, option);
        // This preference is written after create on every main-process start, whether or not the
        // device ID later arrives.
        AdUtils.putPref("login_first", true);
        // Only errors are acted on; a successful device ID is ignored here.
        SmAntiFraud.registerServerIdCallback(new SmAntiFraud.IServerSmidCallback() {
            @Override
            public void onSuccess(String deviceId) {
            }

            @Override
            public void onError(int errorCode) {
                String msg;
                // Maps the library's error codes to log text, for example -2 becomes the
                // no-server-response message.
                switch (errorCode) {
                    case -1:
                        msg = "无网络（检查网络是否正常连接）";
                        break;
                    case -2:
                        msg = "服务器无响应（检查接入是否有问题）";
                        break;
                    case -3:
                        msg = "服务器响应错误（检查配置是否填写正确）";
                        break;
                    // Unknown codes log an empty msg, so the line ends with "msg=".
                    default:
                        msg = "";
                        break;
                }
                Logger.log("a", "sm接入失败 errorCode=" + errorCode + ",msg=" + msg);
            }
        });
    }
}
