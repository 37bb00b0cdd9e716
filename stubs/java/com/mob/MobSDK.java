// Stand-in for MobTech MobSDK: there is no MobTech service here, so the privacy consent goes nowhere.
package com.mob;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
