/*
 * Collects a whole-number amount in a centred dialog and reports it to a listener once it passes
 * validation. showDialog inflates the layout, sizes it and shows the window. It then wires a text
 * watcher that recomputes the tip line on each edit by multiplying the entered number by the
 * config string. onClick checks the input; only if it is accepted does it call onRightItemClick,
 * hide the keyboard and dismiss. showDialog must run before any click, because it binds the views
 * that onClick reads.
 */
package com.valdazo.klyz.removal.video.hotpower.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.ToastUtils;

public class AddPeopleDialog implements View.OnClickListener {
    private Context activity;
    private TextView tvTips, tvSure;
    private EditText etInput;
    /**
     * Decimal text, parsed with Double.parseDouble every time the tip is recomputed, so it must
     * hold a number.
     */
    private final String config;
    private final Dialog dialog;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AddPeopleDialog(Context activity, String config) {
        this.activity = activity;
        this.dialog = new Dialog(this.activity, R.style.BottomDialog);
        this.config = config;
    }

    public void showDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_add_scale, null);
        dialog.setContentView(view);
        tvTips = view.findViewById(R.id.tv_tips);
        tvSure = view.findViewById(R.id.tv_sure);
        etInput = view.findViewById(R.id.et_psw);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The dialog content takes 80% of the screen width, cast down to whole pixels; on a
        // 1080-pixel-wide display that is 864.
        layoutParams.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.80);
        view.setLayoutParams(layoutParams);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The field has only just been inflated, so this block only has an effect if the layout
        // pre-fills text.
        String s = etInput.getText().toString();
        if (!etInput.getText().toString().isEmpty()) {
            tvSure.setBackgroundResource(R.mipmap.hot_btn_selected);
            double total = Double.parseDouble(config) * Double.parseDouble(s);
            tvTips.setText(activity.getString(R.string.hot_dsrdsd, s, total + ""));
        }
        tvSure.setOnClickListener(this);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                if (!s1.isEmpty()) {
                    tvSure.setBackgroundResource(R.mipmap.hot_btn_selected);
                    // Example: config "0.5" and input "2000" give 1000.0, which the string
                    // concatenation renders as "1000.0" in the tip.
                    double total = Double.parseDouble(config) * Double.parseDouble(s1);
                    tvTips.setText(activity.getString(R.string.hot_dsrdsd, s1, total + ""));
                } else {
                    tvTips.setText(activity.getString(R.string.hot_zsb));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            String s = etInput.getText().toString();
            if (s.isEmpty()) {
                ToastUtils.showShort(activity.getString(R.string.hot_bzsb));
                return;
            }
            int i = Integer.parseInt(s);
            // Example traces: 1500 passes both checks; 1550 fails the multiple-of-100 check; 900
            // and 100100 are multiples of 100 but fall outside 1000 to 100000 and get the other
            // toast.
            if (i % 100 != 0) {
                ToastUtils.showShort(activity.getString(R.string.hot_bzsb));
                return;
            }
            if (i < 1000 || i > 100000) {
                ToastUtils.showShort(activity.getString(R.string.hot_qdsw));
                return;
            }
            // The listener receives the raw text, not the parsed int; without a listener the
            // callback is skipped and the dialog still closes.
            if (onItemClickListener != null)
                onItemClickListener.onRightItemClick(v, s);
            KeyboardUtils.hideSoftInput(etInput);
            dialog.dismiss();
        }
    }


    public interface OnItemClickListener {
        void onRightItemClick(View v, String scale);
    }
}
