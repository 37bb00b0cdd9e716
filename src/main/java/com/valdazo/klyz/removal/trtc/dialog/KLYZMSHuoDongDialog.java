/*
 * Shows a bottom-sheet dialog holding two text views and a text input, and opens child dialogs
 * from it. The constructor builds the window. Clicks arrive through the generated binding at
 * onClickView, which creates a KLYZMSTimeDialog or KLYZMSAddDialog on first use and reuses it
 * after that. This dialog passes its own chooseTime as the time dialog's callback, so each pick
 * there is reported back here.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.inner.TimeChooseTypeInterface;
import com.valdazo.klyz.removal.util.LKScreenUtil;

public class KLYZMSHuoDongDialog implements TimeChooseTypeInterface {

    private Activity activity;
    private Dialog dialog;

    @BindView(R.id.tv_dkmS_chooseGood)
    TextView tvDkmSChooseGood;
    @BindView(R.id.et_dkmS_inputPrice)
    EditText etDkmSInputPrice;
    @BindView(R.id.tv_dkmS_chooseTime)
    TextView tvDkmSChooseTime;

    /**
     * Created on first click and kept, so a reopened child dialog still has the views and state
     * from its earlier showing.
     */
    private KLYZMSTimeDialog chooseTimeDialog;
    private KLYZMSAddDialog addDialog;


    public KLYZMSHuoDongDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    /**
     * The Dialog object is created only once, but every call inflates and binds a fresh layout.
     * That replaces the content view and points the bound fields at the new views.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_klyz_miao_sha, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        // The window spans the full display width, is 317 dp tall and is pinned to the bottom.
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        params.height = LKScreenUtil.dp2px(317.0F);
        dialog.getWindow().setAttributes(params);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.ll_dkmS_addGoods, R.id.ll_dkmS_setPrice, R.id.ll_dkmS_chooseTime, R.id.ll_akmS_start})
    public void onClickView(View v) {
        switch (v.getId()) {
            // The method reference to chooseTime is the callback; the time dialog passes it 0, 1
            // or 2.
            case R.id.ll_dkmS_chooseTime:
                if (chooseTimeDialog == null) {
                    chooseTimeDialog = new KLYZMSTimeDialog(activity, this::chooseTime);
                }
                chooseTimeDialog.showDialog();
                break;
            // The ll_dkmS_addGoods and ll_dkmS_setPrice rows reach this handler but take no
            // action.
            case R.id.ll_dkmS_addGoods:
                break;
            case R.id.ll_dkmS_setPrice:
                break;
            case R.id.ll_akmS_start:
                if (addDialog == null) {
                    addDialog = new KLYZMSAddDialog(activity);
                }
                addDialog.showDialog();
                break;
        }
    }


    /**
     * Does nothing once the activity is destroyed. If the dialog is already showing, it is not
     * shown again; initDialog rebuilds its content instead.
     */
    public void showDialog() {
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        } else {
            initDialog();
        }
    }


    public void dismissDialog() {
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void chooseTime(int type) {
    }
}
