/*
 * Binds GuiGeJiaoActivity's back icon, title and top bar from the window decor view. The first two
 * ids come from the common module's R and the top bar's id from the app's R. unbind sets all three
 * fields back to null.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoto.common.R;

public class GuiGeJiaoActivity_ViewBinding implements Unbinder {
  private GuiGeJiaoActivity target;

  @UiThread
  public GuiGeJiaoActivity_ViewBinding(GuiGeJiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuiGeJiaoActivity_ViewBinding(GuiGeJiaoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view found is not of the
    // given type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.top, "field 'top'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuiGeJiaoActivity target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
    target.top = null;
  }
}
