// Stand-in for MobTech MobLink: no link service here, so no scene is ever restored from a launch intent.
package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;

public class MobLink {
    public static void updateNewIntent(Intent intent, Activity activity) {
    }
}
