/*
 * Prompts for a text of at least two characters, titled according to a numeric type, and passes
 * the trimmed value to onTextClick before closing. Only the four-argument constructor sets type.
 * Values 101 and 100 choose between two string resources for the title, and any other value keeps
 * the layout's title. Size is set in dp rather than raw pixels: the screen width minus 80 dp, with
 * a fixed height of 183 dp.
 */
package com.valdazo.klyz.removal.im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;
import com.tencent.liteav.demo.common.utils.DensityUtil;

public class GroupPackDialog extends CustomDialog implements View.OnClickListener {
    public OnClickListener mListener;
    private TextView tvCancel, tvSure,tvTitle;
    private EditText etName;
    private int type;


    public interface OnClickListener {
        void onTextClick(String text);
    }

    public GroupPackDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public GroupPackDialog(Context context, float widthPercent, int theme) {
        super(context, widthPercent, theme);
        initView();
    }

    public GroupPackDialog(Context context, float widthPercent, int id, int type) {
        // The id parameter is passed to the parent constructor in the theme position.
        super(context, widthPercent, id);
        this.type = type;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_group_pack, null);
        tvTitle = view.findViewById(com.belnoto.common.R.id.tv_title);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        etName = view.findViewById(R.id.et_name);
        // Runs after findViewById, so tvTitle already exists; with type 0 from the shorter
        // constructors, no case matches.
        switch (type){
            case 101:
                tvTitle.setText(BaseApplication.getContext().getString(R.string.hydb));
                break;
            case 100:
                tvTitle.setText(BaseApplication.getContext().getString(R.string.yydb));
                break;
        }

        setContentView(view);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Both sizes go through DensityUtil.dip2px, so the margin and the height are given in dp
        // rather than fixed pixels.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(mContext,80);
        params.height = DensityUtil.dip2px(mContext,183);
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
                // A trimmed length below 2 is refused with a toast and the dialog stays open, e.g.
                // "x " fails while "xy" passes.
                if (name.length() < 2) {
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_gnd_two_char_min));
                    return;
                }
                if (mListener != null) {
                    mListener.onTextClick(name);
                }
                dismiss();
                break;
        }
    }

}
