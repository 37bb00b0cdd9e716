// Stand-in for circleprogressview (not served): told of each animated value and of the animation's end.
package com.eralp.circleprogressview;

public interface ProgressAnimationListener {
    void onValueChanged(float value);

    void onAnimationEnd();
}
