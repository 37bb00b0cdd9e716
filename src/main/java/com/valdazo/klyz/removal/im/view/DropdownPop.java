package com.valdazo.klyz.removal.im.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valdazo.klyz.R;

/**
 * The "+" menu of the messages hub: create a group, add a friend, my QR code, scan.
 */
public class DropdownPop {
    private PopupWindow pop;
    private OnMediaClick onMediaClick;

    public interface OnMediaClick {
        void onOneClick();

        void onTwoClick();

        void onThreeClick();

        void onFourClick();
    }

    public DropdownPop(Activity activity) {
        LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(0xFF333333);
        int[] labels = {R.string.str_cga_create_group, R.string.addf_im, R.string.mine_qrcode, R.string.str_scan};
        for (int i = 0; i < labels.length; i++) {
            TextView item = new TextView(activity);
            item.setText(labels[i]);
            item.setTextColor(0xFFFFFFFF);
            item.setPadding(40, 24, 40, 24);
            final int which = i;
            item.setOnClickListener(v -> {
                pop.dismiss();
                if (onMediaClick == null) return;
                if (which == 0) onMediaClick.onOneClick();
                else if (which == 1) onMediaClick.onTwoClick();
                else if (which == 2) onMediaClick.onThreeClick();
                else onMediaClick.onFourClick();
            });
            menu.addView(item);
        }
        pop = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnMediaClick(OnMediaClick onMediaClick) {
        this.onMediaClick = onMediaClick;
    }

    public void showPop(View anchor) {
        pop.showAsDropDown(anchor);
    }
}
