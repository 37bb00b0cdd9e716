/*
 * Binds ExpressActivity's views by id into its annotated fields and clears them again on unbind.
 * The one-argument constructor searches the activity's window decor view. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws with the field's name if the id is missing or the
 * view has a different type.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.view.WaveSideBar;

public class ExpressActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ExpressActivity target;

  @UiThread
  public ExpressActivity_ViewBinding(ExpressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressActivity_ViewBinding(ExpressActivity target, View source) {
    this.target = target;

    target.ivAmdBack = Utils.findRequiredViewAsType(source, R.id.iv_amd_back, "field 'ivAmdBack'", ImageView.class);
    target.tvAmdTitleName = Utils.findRequiredViewAsType(source, R.id.tv_amd_titleName, "field 'tvAmdTitleName'", TextView.class);
    target.etAmOSearch = Utils.findRequiredViewAsType(source, R.id.et_amO_search, "field 'etAmOSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    target.GrecyclerView = Utils.findRequiredViewAsType(source, R.id.GrecyclerView, "field 'GrecyclerView'", RecyclerView.class);
    target.scorll = Utils.findRequiredViewAsType(source, R.id.scorll, "field 'scorll'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once unbinding is
    // done.
    target.ivAmdBack = null;
    target.tvAmdTitleName = null;
    target.etAmOSearch = null;
    target.recyclerView = null;
    target.sideBar = null;
    target.rlList = null;
    target.GrecyclerView = null;
    target.scorll = null;
  }
}
