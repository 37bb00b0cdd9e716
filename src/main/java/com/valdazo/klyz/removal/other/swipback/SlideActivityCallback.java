/*
 * Callback that supplies an Activity through getPreviousActivity.
 */
package com.valdazo.klyz.removal.other.swipback;

import android.app.Activity;

public interface SlideActivityCallback {
	Activity getPreviousActivity();
}
