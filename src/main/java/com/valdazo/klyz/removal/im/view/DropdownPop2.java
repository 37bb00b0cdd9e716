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
 * What I may do to a group member: add as friend (always); with a higher role than theirs (0 member, 1 and 2
 * admins, 3 owner): mute or unmute (as they are muted or not) and remove; as the owner: make or unmake admin.
 */
public class DropdownPop2 {
    private PopupWindow pop;
    private final LinearLayout menu;
    private OnMediaClick onMediaClick;

    public interface OnMediaClick {
        void onOneClick();

        void onTwoClick();

        void onThreeClick();

        void onFourClick();

        void onFiveClick();
    }

    /** silenceSeconds: Unix time (s) until which the member is muted. */
    public DropdownPop2(Activity activity, int role, int memberType, boolean canSpeak, long silenceSeconds) {
        menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(0xFF333333);
        boolean muted = silenceSeconds > System.currentTimeMillis() / 1000;
        add(activity, R.string.addf_im, 1);
        if (role == 3 && memberType != 3) {
            add(activity, memberType == 0 ? R.string.str_set_admin : R.string.str_cancel_admin, 2);
        }
        if (role > memberType) {
            add(activity, muted ? R.string.qxjy_im : R.string.str_jinyan, muted ? 4 : 3);
            add(activity, R.string.str_remove_member, 5);
        }
        pop = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(0));
    }

    private void add(Activity activity, int label, final int which) {
        TextView item = new TextView(activity);
        item.setText(label);
        item.setTextColor(0xFFFFFFFF);
        item.setPadding(40, 24, 40, 24);
        item.setOnClickListener(v -> {
            pop.dismiss();
            if (onMediaClick == null) return;
            switch (which) {
                case 1: onMediaClick.onOneClick(); break;
                case 2: onMediaClick.onTwoClick(); break;
                case 3: onMediaClick.onThreeClick(); break;
                case 4: onMediaClick.onFourClick(); break;
                default: onMediaClick.onFiveClick(); break;
            }
        });
        menu.addView(item);
    }

    public void setOnMediaClick(OnMediaClick onMediaClick) {
        this.onMediaClick = onMediaClick;
    }

    public void showPop(View anchor) {
        pop.showAsDropDown(anchor);
    }
}
