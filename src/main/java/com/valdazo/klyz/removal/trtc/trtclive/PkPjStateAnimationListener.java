/*
 * Reacts when the animation it listens to ends, hiding ivAnlPkPjState on AnchorPushStreamActivity
 * and clearing its animation, then sending message 513 to the activity's handler.
 */
package com.valdazo.klyz.removal.trtc.trtclive;

import android.view.View;
import android.view.animation.Animation;

class PkPjStateAnimationListener implements Animation.AnimationListener {
    final AnchorPushStreamActivity activity;

    PkPjStateAnimationListener(AnchorPushStreamActivity anchorPushStreamActivity) {
        activity = anchorPushStreamActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (activity.ivAnlPkPjState != null) {
            activity.ivAnlPkPjState.setVisibility(View.GONE);
            try {
                activity.ivAnlPkPjState.clearAnimation();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Sent even when the image view is null, so the handler gets this message at every end of
        // the animation.
        activity.getHandler().sendEmptyMessage(513);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
