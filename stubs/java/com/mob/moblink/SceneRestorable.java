// Stand-in for MobTech MobLink: an activity that can be restored from a scene.
package com.mob.moblink;

public interface SceneRestorable {
    void onReturnSceneData(Scene scene);
}
