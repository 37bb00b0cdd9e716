/*
 * Reacts when the animation it listens to ends: AnchorPushStreamActivity's rlAnlPkWinOrLoss is
 * shown, while llAnlPkWinState is hidden and its animation cleared.
 */
package com.valdazo.klyz.removal.trtc.trtclive;

import android.view.View;
import android.view.animation.Animation;

class PkWinLossAnimationListener implements Animation.AnimationListener {
    final AnchorPushStreamActivity activity;

    PkWinLossAnimationListener(AnchorPushStreamActivity anchorPushStreamActivity) {
        activity = anchorPushStreamActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Each view is null-checked on its own, so a missing one does not stop the other from
        // being updated.
        if (activity.rlAnlPkWinOrLoss != null) {
            activity.rlAnlPkWinOrLoss.setVisibility(View.VISIBLE);
        }
        if (activity.llAnlPkWinState != null) {
            activity.llAnlPkWinState.setVisibility(View.GONE);
            try {
                activity.llAnlPkWinState.clearAnimation();
            } catch (Exception e) {
               e.printStackTrace();
            }
        }

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
