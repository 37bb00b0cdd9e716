package com.valdazo.klyz.removal.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The "send code" button count-down: disabled and showing the seconds left, then enabled with the given text.
 */
public class TimeCountUtil {

    public static CountDownTimer countDown(final Activity activity, final TextView view, long total, long interval, final String finishText) {
        view.setEnabled(false);
        CountDownTimer timer = new CountDownTimer(total, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!activity.isFinishing()) {
                    view.setText((millisUntilFinished + 999) / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                if (!activity.isFinishing()) {
                    view.setEnabled(true);
                    view.setText(finishText);
                }
            }
        };
        timer.start();
        return timer;
    }
}
