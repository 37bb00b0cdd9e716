/*
 * Connects ServiceDialog's nine annotated view fields to the inflated service layout and clears
 * them later. The constructor resolves each id in source and assigns the typed view directly into
 * the dialog's fields. unbind sets them back to null and refuses a second call.
 */
package com.valdazo.klyz.removal.shop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class ServiceDialog_ViewBinding implements Unbinder {
  private ServiceDialog target;

  @UiThread
  public ServiceDialog_ViewBinding(ServiceDialog target, View source) {
    this.target = target;

    target.mRelTui = Utils.findRequiredViewAsType(source, R.id.rel_tui, "field 'mRelTui'", RelativeLayout.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mRelSeven = Utils.findRequiredViewAsType(source, R.id.rel_seven, "field 'mRelSeven'", RelativeLayout.class);
    target.mRelTuikuan = Utils.findRequiredViewAsType(source, R.id.rel_tuikuan, "field 'mRelTuikuan'", RelativeLayout.class);
    target.mRelBaoyou = Utils.findRequiredViewAsType(source, R.id.rel_baoyou, "field 'mRelBaoyou'", RelativeLayout.class);
    target.mRelZiti = Utils.findRequiredViewAsType(source, R.id.rel_ziti, "field 'mRelZiti'", RelativeLayout.class);
    target.mKuaidi = Utils.findRequiredViewAsType(source, R.id.rel_kuaidi, "field 'mKuaidi'", RelativeLayout.class);
    target.mTvFinsh = Utils.findRequiredViewAsType(source, R.id.tv_finsh, "field 'mTvFinsh'", TextView.class);
    target.tv_youfei = Utils.findRequiredViewAsType(source, R.id.tv_youfei, "field 'tv_youfei'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDialog target = this.target;
    // A repeated unbind throws. After a successful one, the dialog's fields stay null until
    // showDialog binds again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelTui = null;
    target.mIvClose = null;
    target.mRelSeven = null;
    target.mRelTuikuan = null;
    target.mRelBaoyou = null;
    target.mRelZiti = null;
    target.mKuaidi = null;
    target.mTvFinsh = null;
    target.tv_youfei = null;
  }
}
