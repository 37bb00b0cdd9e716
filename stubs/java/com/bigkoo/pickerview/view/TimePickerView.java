// Stand-in for Android-PickerView 4.x (not served): wheels for the shown date/time fields within a range; submit returns the date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheelFor = new NumberPicker[FIELDS.length];
    private final Calendar current = Calendar.getInstance();
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        start = copyOr(pickerOptions.startDate, 1900);
        end = copyOr(pickerOptions.endDate, 2100);
        if (pickerOptions.date != null) {
            current.setTimeInMillis(pickerOptions.date.getTimeInMillis());
        }
        clamp();
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickerOptions.type[i]) {
                NumberPicker wheel = addWheel();
                final int field = FIELDS[i];
                final int index = i;
                wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                    set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                    refresh(index + 1);
                    if (mPickerOptions.timeSelectChangeListener != null) {
                        mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
                    }
                });
                wheelFor[i] = wheel;
            }
        }
        refresh(0);
    }

    public void setDate(Calendar date) {
        current.setTimeInMillis(date.getTimeInMillis());
        clamp();
        refresh(0);
    }

    private static Calendar copyOr(Calendar calendar, int year) {
        Calendar copy = Calendar.getInstance();
        if (calendar != null) {
            copy.setTimeInMillis(calendar.getTimeInMillis());
        } else {
            copy.clear();
            copy.set(year, year == 1900 ? Calendar.JANUARY : Calendar.DECEMBER, year == 1900 ? 1 : 31,
                    year == 1900 ? 0 : 23, year == 1900 ? 0 : 59, year == 1900 ? 0 : 59);
        }
        return copy;
    }

    /** Sets one field; a day past the end of a shorter month becomes its last day. */
    private void set(int field, int value) {
        if (field == Calendar.DAY_OF_MONTH) {
            current.set(field, value);
        } else {
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(field, value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clamp();
    }

    private void clamp() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Resets the ranges of the wheels from the given one on: a field's range depends on the larger fields. */
    private void refresh(int from) {
        for (int i = from; i < FIELDS.length; i++) {
            NumberPicker wheel = wheelFor[i];
            if (wheel == null) {
                continue;
            }
            int field = FIELDS[i];
            int shift = field == Calendar.MONTH ? 1 : 0;
            int min = sameAbove(start, i) ? start.get(field) : current.getActualMinimum(field);
            int max = sameAbove(end, i) ? end.get(field) : current.getActualMaximum(field);
            String[] items = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                items[v - min] = (v + shift) + mPickerOptions.labels[i];
            }
            wheel.setDisplayedValues(null);
            wheel.setMinValue(min + shift);
            wheel.setMaxValue(max + shift);
            wheel.setDisplayedValues(items);
            wheel.setValue(current.get(field) + shift);
        }
    }

    /** Whether the bound has the same values as the current date in all fields larger than FIELDS[index]. */
    private boolean sameAbove(Calendar bound, int index) {
        for (int i = 0; i < index; i++) {
            if (bound.get(FIELDS[i]) != current.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void returnData(View submit) {
        if (mPickerOptions.timeSelectListener != null) {
            Date date = current.getTime();
            mPickerOptions.timeSelectListener.onTimeSelect(date, submit);
        }
    }
}
