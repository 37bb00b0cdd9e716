/*
 * Shows a bottom-sheet PK menu with five entries, and each tap closes the menu and opens another
 * dialog. The entries for the random, yz and join views lazily create their dialogs and cache them
 * for reuse. The rule and record dialogs are rebuilt on every tap. removeBttleAllDialog dismisses
 * and drops the cached dialogs, so the next tap creates fresh ones. The constructor's interface
 * and request object are passed down to the cached dialogs, and roomId goes only to the record
 * dialog.
 */
package com.valdazo.klyz.removal.trtc.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.TRTCPkRequestParamObj;
import com.valdazo.klyz.removal.trtc.inner.PkOperationInterface;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;

/**
 * PK对战 dialog
 */

public class TRTCPKBattleDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;

    /**
     * Each of these three is built on its first tap and then reused until removeBttleAllDialog
     * clears it.
     */
    private TRTCPKQuanMinDuiZhanDialog pkQuanMinDuiZhanDialog;
    private TRTCPKAboutWarDialog pkAboutWarDialog;
    private TRTCPKChooseUserDialog pkChooseUserDialog;
    private PkOperationInterface pkOperationInterface;
    private TRTCPkRequestParamObj pkRequestParamObj;
    private String roomId;

    public TRTCPKBattleDialog(Activity activity, PkOperationInterface pkOperationInterface, TRTCPkRequestParamObj pkRequestParamObj, String roomId) {
        this.activity = activity;
        this.pkOperationInterface = pkOperationInterface;
        this.pkRequestParamObj = pkRequestParamObj;
        this.roomId = roomId;
        initDialog();
    }

    /**
     * The views are looked up directly by id, and this class is the click listener for all five.
     * The sheet is sized full width by 320dp and anchored at the bottom.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View diaView = LayoutInflater.from(activity).inflate(R.layout.dialog_living_pk_dz, null);
        TextView tv_dlpZ_Random = (TextView) diaView.findViewById(R.id.tv_dlpZ_random);
        TextView tv_dlpZ_Yz = (TextView) diaView.findViewById(R.id.tv_dlpZ_yz);
        TextView tv_dlpZ_Join = (TextView) diaView.findViewById(R.id.tv_dlpZ_join);
        TextView tv_dlpZ_PkRule = (TextView) diaView.findViewById(R.id.tv_dlpZ_pkRule);
        TextView tv_dlpZ_PkRecord = (TextView) diaView.findViewById(R.id.tv_dlpZ_pkRecord);
        dialog.setContentView(diaView);
        tv_dlpZ_Random.setOnClickListener(this);
        tv_dlpZ_Yz.setOnClickListener(this);
        tv_dlpZ_Join.setOnClickListener(this);
        tv_dlpZ_PkRule.setOnClickListener(this);
        tv_dlpZ_PkRecord.setOnClickListener(this);
        /******  设置dialog显示位置  ***start***/
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtil.getScreenWidth(activity);
        params.height = LKScreenUtil.dp2px(320.0F);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        /******  设置dialog显示位置  ***end***/
    }

    /**
     * Shows the dialog built in the constructor.
     */
    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        } else {
            initDialog();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 移除dialog
     */
    public void removeBttleAllDialog() {
        if (pkQuanMinDuiZhanDialog != null) {
            pkQuanMinDuiZhanDialog.dismissDialog();
            pkQuanMinDuiZhanDialog = null;
        }
        if (pkAboutWarDialog != null) {
            pkAboutWarDialog.dismissDialog();
            pkAboutWarDialog = null;
        }
        if (pkChooseUserDialog != null) {
            pkChooseUserDialog.dismissDialog();
            pkChooseUserDialog = null;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dlpZ_random://全民对战
                // The menu closes before the next dialog opens, so only one of these sheets is on
                // screen at a time.
                dismissDialog();
                if (pkQuanMinDuiZhanDialog == null) {
                    pkQuanMinDuiZhanDialog = new TRTCPKQuanMinDuiZhanDialog(activity, pkOperationInterface, pkRequestParamObj);
                }
                pkQuanMinDuiZhanDialog.showDialog();
                break;

            case R.id.tv_dlpZ_yz://约战
                dismissDialog();
                if (pkAboutWarDialog == null) {
                    pkAboutWarDialog = new TRTCPKAboutWarDialog(activity, pkOperationInterface);
                }
                pkAboutWarDialog.showDialog();
                break;

            case R.id.tv_dlpZ_join:
                dismissDialog();
                if (pkChooseUserDialog == null) {
                    pkChooseUserDialog = new TRTCPKChooseUserDialog(activity, pkOperationInterface);
                }
                pkChooseUserDialog.showDialog();
                break;

            case R.id.tv_dlpZ_pkRule://PK规则说明
                dismissDialog();
                // A new rule dialog is created on every tap and no reference is kept.
                TRTCPKRuleDescDialog ruleDescDialog = new TRTCPKRuleDescDialog(activity);
                ruleDescDialog.showDialog();
                break;

            case R.id.tv_dlpZ_pkRecord://PK记录
                dismissDialog();
                TRTCPKRecordDialog pkRecordDialog = new TRTCPKRecordDialog(activity);
                // The record dialog gets roomId at show time, not in its constructor.
                pkRecordDialog.showDialog(roomId);
                break;
        }
    }
}
