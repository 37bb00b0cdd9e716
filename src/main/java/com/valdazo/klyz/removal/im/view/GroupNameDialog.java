/*
 * Asks for a group-related name of at least two characters and passes the trimmed text to the
 * caller's onTextClick. The type given to the four-argument constructor picks the title and hint
 * before the view is installed. The other two constructors leave type at 0, so the layout's own
 * title and hint stay. Cancel just dismisses, while confirm validates, reports and then dismisses.
 */
package com.valdazo.klyz.removal.im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;

public class GroupNameDialog extends CustomDialog implements View.OnClickListener {
    public OnClickListener mListener;
    private TextView tvCancel, tvSure,tvTitle;
    private EditText etName;
    /**
     * Used for string lookups in initView and onClick; every constructor sets it before initView
     * runs.
     */
    private Context context;
    /**
     * Must be assigned before initView, as the constructor does, because initView reads it to
     * choose the texts.
     */
    private int type;//类型: 1：代表修改群名字 2：我的群名字

    public interface OnClickListener {
        void onTextClick(String text);
    }

    public GroupNameDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initView();
    }

    public GroupNameDialog(Context context, float widthPercent, int theme) {
        super(context, widthPercent, theme);
        this.context = context;
        initView();
    }

    public GroupNameDialog(Context context, float widthPercent, int theme,int type) {
        super(context, widthPercent, theme);
        this.type = type;
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_group_name, null);
        tvTitle = view.findViewById(com.belnoto.common.R.id.tv_title);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        etName = view.findViewById(R.id.et_name);
        // Values other than 1 and 2 match no case and change nothing.
        switch (type) {
            case 1:
                tvTitle.setText(context.getString(R.string.str_gnd_edit_group_nick));
                etName.setHint(context.getString(R.string.str_gnd_input_group_nick));
                break;
            case 2:
                tvTitle.setText(context.getString(R.string.str_gnd_edit_my_group_nick));
                etName.setHint(context.getString(R.string.str_gnd_input_my_group_nick));
                break;
        }

        setContentView(view);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = mContext.getResources().getDisplayMetrics().widthPixels - 100;
        view.setLayoutParams(params);

        setListener();
    }

    private void setListener() {
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                String name = etName.getText().toString().trim();
                // Length is checked after trimming, e.g. " a " becomes "a" with length 1 and is
                // refused with a toast while the dialog stays open; "ab" passes.
                if (name.length() < 2) {
                    ToastUtils.showShort(context.getString(R.string.str_gnd_two_char_min));
                    return;
                }
                // Without a listener, a valid name still closes the dialog.
                if (mListener != null) {
                    mListener.onTextClick(name);
                }
                dismiss();
                break;
        }
    }

}
