// Stand-in for codbking DatePicker (not served): a dialog of date and time spinners; confirm returns the chosen date.
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickDialog extends Dialog {
    private final Calendar chosen = Calendar.getInstance();
    private int yearLimit = 10;
    private CharSequence title = "";
    private String messageFormat = "yyyy-MM-dd HH:mm";
    private OnChangeLisener changeListener;
    private OnSureLisener sureListener;
    private TextView message;

    public DatePickDialog(Context context) {
        super(context);
    }

    public void setYearLimt(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /** Year, month, day, hour and minute are offered (TYPE_YMDHM). */
    public void setType(DateType type) {
    }

    public void setMessageFormat(String format) {
        messageFormat = format;
    }

    public void setOnChangeLisener(OnChangeLisener listener) {
        changeListener = listener;
    }

    public void setOnSureLisener(OnSureLisener listener) {
        sureListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        chosen.set(Calendar.SECOND, 0);
        chosen.set(Calendar.MILLISECOND, 0);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        message = new TextView(context);
        root.addView(titleView);
        root.addView(message);
        DatePicker date = new DatePicker(context);
        Calendar bound = Calendar.getInstance();
        bound.add(Calendar.YEAR, -yearLimit);
        date.setMinDate(bound.getTimeInMillis());
        bound.add(Calendar.YEAR, 2 * yearLimit);
        date.setMaxDate(bound.getTimeInMillis());
        date.init(chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    chosen.set(year, month, day);
                    changed();
                });
        root.addView(date);
        TimePicker time = new TimePicker(context);
        time.setIs24HourView(true);
        time.setHour(chosen.get(Calendar.HOUR_OF_DAY));
        time.setMinute(chosen.get(Calendar.MINUTE));
        time.setOnTimeChangedListener((view, hour, minute) -> {
            chosen.set(Calendar.HOUR_OF_DAY, hour);
            chosen.set(Calendar.MINUTE, minute);
            changed();
        });
        root.addView(time);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button sure = new Button(context);
        sure.setText(android.R.string.ok);
        sure.setOnClickListener(v -> {
            dismiss();
            if (sureListener != null) {
                sureListener.onSure(chosen.getTime());
            }
        });
        buttons.addView(cancel);
        buttons.addView(sure);
        root.addView(buttons);
        setContentView(root);
        changed();
    }

    private void changed() {
        Date date = chosen.getTime();
        message.setText(new SimpleDateFormat(messageFormat, Locale.getDefault()).format(date));
        if (changeListener != null) {
            changeListener.onChanged(date);
        }
    }
}
