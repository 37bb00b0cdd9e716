/*
 * Shows a fixed-width dialog holding a text value and two controls: a close control that only
 * dismisses, and a copy control that hands the current text of the gzh view to the caller's
 * listener and then dismisses. Both constructors run initView, which inflates the layout, installs
 * it as content, sizes it and wires the click handlers.
 */
package com.valdazo.klyz.removal.im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;

public class GZHDialog extends CustomDialog implements View.OnClickListener {
    /**
     * Optional; when null, the copy control still dismisses the dialog without reporting anything.
     */
    public OnClickListener mListener;
    private ImageView close;
    private Context context;
    private TextView tv_copy;
    private TextView gzh;
    public GZHDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public GZHDialog(Context context, float widthPercent, int theme) {
        super(context, widthPercent, theme);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gzh, null);
        close = view.findViewById(R.id.close);
        tv_copy = view.findViewById(R.id.tv_copy);
        gzh = view.findViewById(R.id.gzh);

        setContentView(view);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Width is the screen width minus 100 pixels, e.g. 1080 becomes 980; the inflated view
        // only has layout params once setContentView has attached it, which is why sizing follows
        // that call.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels - 100;
        view.setLayoutParams(params);

        setListener();
    }

    private void setListener() {
        close.setOnClickListener(this);
        tv_copy.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.tv_copy:
                if (mListener != null) {
                    mListener.onClick(gzh.getText().toString());
                }
                dismiss();
                break;
        }
    }

    public interface OnClickListener {
        void onClick(String text);
    }
}
