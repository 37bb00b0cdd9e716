/*
 * Binds RecordActivity's views by id and clears them again in unbind. No click listeners are
 * attached here, because RecordActivity sets its own in initListener. Each lookup is required, so
 * a layout missing any of these ids fails when the binding is built.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoto.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // Bound as a plain View with no cast, matching the field's type.
    target.titleBarLine = Utils.findRequiredView(source, R.id.title_bar_line, "field 'titleBarLine'");
    target.rvTudi = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.rv_tudi, "field 'rvTudi'", RecyclerView.class);
    target.sfTudi = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.sf_tudi, "field 'sfTudi'", SmartRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    // Rejects a second unbind, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
    // Nulling each field drops the activity's references to views from the unbound layout.
    target.titleBarLine = null;
    target.rvTudi = null;
    target.sfTudi = null;
    target.ll_empty = null;
  }
}
