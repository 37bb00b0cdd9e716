package com.valdazo.klyz.removal.im.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.valdazo.klyz.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a day (and, when asked, a time) between a start and an end ("yyyy-MM-dd HH:mm"); sure hands the pick on in
 * that form.
 */
public class CustomDatePicker {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    private final Context context;
    private final ResultHandler handler;
    private final long start, end;
    private boolean specificTime;

    public interface ResultHandler {
        void handle(String time);
    }

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        this.start = parse(startDate);
        this.end = parse(endDate);
    }

    private static long parse(String text) {
        try {
            return new SimpleDateFormat(text.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : FORMAT, Locale.getDefault()).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return System.currentTimeMillis();
        }
    }

    public void showSpecificTime(boolean show) {
        this.specificTime = show;
    }

    /** Whether the wheels wrap around; the platform pickers always do, so nothing changes. */
    public void setIsLoop(boolean loop) {
    }

    /** Opens the picker at the given time (clamped to the range). */
    public void show(String time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Math.max(start, Math.min(end, parse(time))));
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        final DatePicker date = new DatePicker(context);
        date.setMinDate(start);
        date.setMaxDate(end);
        date.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        box.addView(date);
        final TimePicker clock = new TimePicker(context);
        clock.setIs24HourView(true);
        clock.setHour(c.get(Calendar.HOUR_OF_DAY));
        clock.setMinute(c.get(Calendar.MINUTE));
        clock.setVisibility(specificTime ? View.VISIBLE : View.GONE);
        box.addView(clock);
        new AlertDialog.Builder(context).setView(box).setNegativeButton(R.string.kit_cancel, null)
                .setPositiveButton(R.string.kit_sure, (d, w) -> {
                    Calendar pick = Calendar.getInstance();
                    pick.set(date.getYear(), date.getMonth(), date.getDayOfMonth(),
                            specificTime ? clock.getHour() : 0, specificTime ? clock.getMinute() : 0, 0);
                    handler.handle(new SimpleDateFormat(FORMAT, Locale.getDefault()).format(pick.getTime()));
                }).show();
    }
}
