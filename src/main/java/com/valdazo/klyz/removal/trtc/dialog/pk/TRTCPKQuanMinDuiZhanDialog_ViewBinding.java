/*
 * Binds TRTCPKQuanMinDuiZhanDialog's three view fields under a given root view and routes taps on
 * the start button to onClickView through a debouncing listener; unbind reverses both. The start
 * button is looked up once and serves both as a field and as the click source.
 */
package com.valdazo.klyz.removal.trtc.dialog.pk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TRTCPKQuanMinDuiZhanDialog_ViewBinding implements Unbinder {
  private TRTCPKQuanMinDuiZhanDialog target;

  private View startPkView;

  @UiThread
  public TRTCPKQuanMinDuiZhanDialog_ViewBinding(TRTCPKQuanMinDuiZhanDialog target, View source) {
    this.target = target;

    View view;
    target.civDlpQMySelfHead = Utils.findRequiredViewAsType(source, R.id.civ_dlpQ_mySelfHead, "field 'civDlpQMySelfHead'", CircleImageView.class);
    target.tvDlpQRuleDesc = Utils.findRequiredViewAsType(source, R.id.tv_dlpQ_ruleDesc, "field 'tvDlpQRuleDesc'", TextView.class);
    // One lookup serves both uses: castView checks the type for the field, and the same view gets
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_dlpQ_startPk, "field 'tvDlpQStartPk' and method 'onClickView'");
    target.tvDlpQStartPk = Utils.castView(view, R.id.tv_dlpQ_startPk, "field 'tvDlpQStartPk'", TextView.class);
    startPkView = view;
    // Repeated fast taps collapse into one onClickView call, so one tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TRTCPKQuanMinDuiZhanDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civDlpQMySelfHead = null;
    target.tvDlpQRuleDesc = null;
    target.tvDlpQStartPk = null;

    // Clearing the listener drops its reference to target.
    startPkView.setOnClickListener(null);
    startPkView = null;
  }
}
