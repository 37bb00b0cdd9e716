package com.valdazo.klyz.utils;

import com.mob.moblink.Scene;

/**
 * Reads a parameter of a MobLink restore scene.
 */
public class SceneListenerUtils {

    /** The scene parameter as text, "" when the scene or the parameter is missing. */
    public static String getKey(Scene scene, String key) {
        if (scene == null || scene.getParams() == null || scene.getParams().get(key) == null) {
            return "";
        }
        return String.valueOf(scene.getParams().get(key));
    }
}
