/*
 * Injects LoveGroupActivity's six views by id, from either the activity's decor view or a given
 * root view. The title bar and refresh ids come from the common library's R, and the list and
 * empty-layout ids come from the app's R. Each lookup is required, so a missing id or a wrong view
 * type fails at bind time. unbind clears all six fields and throws if it is called a second time.
 */
package com.valdazo.klyz.removal.trtc.activity;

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

public class LoveGroupActivity_ViewBinding implements Unbinder {
  private LoveGroupActivity target;

  @UiThread
  public LoveGroupActivity_ViewBinding(LoveGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoveGroupActivity_ViewBinding(LoveGroupActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // titleBarLine is bound as a plain View, so no type check applies to it.
    target.titleBarLine = Utils.findRequiredView(source, R.id.title_bar_line, "field 'titleBarLine'");
    target.recyLoveGroup = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.recyLoveGroup, "field 'recyLoveGroup'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.layout_empty_history, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoveGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the already-cleared check above
    // instead of touching the activity again.
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
    target.titleBarLine = null;
    target.recyLoveGroup = null;
    target.mRefreshLayout = null;
    target.layoutEmpty = null;
  }
}
