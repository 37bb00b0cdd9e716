/*
 * Base activity that can show a single-button dialog telling the user the token has expired and
 * sending them to log in again. The dialog is built once and reused. Confirming dismisses it,
 * clears the cached user info and routes to the login path with scale animations.
 */
package com.valdazo.klyz.removal.base;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.core.IAppCompatActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.weiget.BCSingleButtonDialog;

public class RemovalBaseActivity  extends IAppCompatActivity {
    private BCSingleButtonDialog dialog;
    private void showDistanceLoginDialog() {
        if (dialog == null) {
            // Construction errors are only printed; if the dialog stays null, the show step below
            // is skipped.
            try {
                dialog = new BCSingleButtonDialog(this);
                dialog.setTitle("下线通知");
                dialog.setContent("由于您长时间未操作，Token已失效请您重新登录");
                dialog.setConfirmBtnText("重新登录");
                dialog.setEventInterface(new BCSingleButtonDialog.EventInterface() {
                    @Override
                    public void confirmOnClick() {
                        dialog.dismiss();
                        UserInfoCache.clearUserInfoCache();
                        ARouter.getInstance().build("/login/path").withTransition(R.anim.scale_dialog_in_anim, R.anim.scale_dialog_out_anim).navigation();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The isShowing check skips the show call while the dialog is already on screen.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
