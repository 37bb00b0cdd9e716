// Stand-in for codbking DatePicker (not served): called whenever the chosen date changes.
package com.codbking.widget;

import java.util.Date;

public interface OnChangeLisener {
    void onChanged(Date date);
}
