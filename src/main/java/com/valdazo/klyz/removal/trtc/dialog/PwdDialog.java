/*
 * Shows a dialog with a message, a hint and a confirm label supplied by the constructor, plus a
 * close icon. initView inflates the layout, binds it with ButterKnife, writes the three texts and
 * sizes the root view. The confirm button calls the listener and then dismisses; the close icon
 * only dismisses.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;
import com.tencent.liteav.demo.common.utils.DensityUtil;

public class PwdDialog extends CustomDialog implements View.OnClickListener {

    /**
     * Resolved from the common module's R.
     */
    @BindView(com.belnoto.common.R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_ok)
    TextView mTvOk;

    private onClickSureListener listener;

    /**
     * The title argument is shown in mTvContent, not in mTvTitle.
     */
    public PwdDialog(Context context, String title, String hint, String ok) {
        super(context);
        initView(context, title, hint, ok);
    }

    private void initView(Context context, String title, String hint, String ok) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pwdorrenz, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        // mTvTitle is not given a text here.
        mTvContent.setText(title);
        mTvHint.setText(hint);
        mTvOk.setText(ok);
        // Read after setContentView, which attaches the view with layout params; a view inflated
        // without a parent has none before that. This sizes the root view, not the window: the
        // screen width minus 80dp, by 165dp.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 80);
        layoutParams.height = DensityUtil.dip2px(context, 165);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Serves both as the View.OnClickListener method and as the ButterKnife click target for the
     * two ids.
     */
    @Override
    @OnClick({R.id.iv_close, R.id.tv_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_ok:
                // setClickSureListener must have been called before confirm is tapped; the
                // listener runs before dismiss.
                listener.clickSure();
                dismiss();
                break;
        }
    }

    public void setClickSureListener(onClickSureListener listener) {
        this.listener = listener;
    }

    public interface onClickSureListener {
        void clickSure();
    }
}
