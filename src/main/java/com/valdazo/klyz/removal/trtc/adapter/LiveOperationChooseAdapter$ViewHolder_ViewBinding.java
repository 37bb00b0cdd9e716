/*
 * Connects a LiveOperationChooseAdapter.ViewHolder to the container, icon and label of one
 * operation item, finding each by id in the constructor and nulling them in unbind, which may run
 * only once.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LiveOperationChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveOperationChooseAdapter.ViewHolder target;

  /**
   * A missing id or a view of another type makes the lookup throw, with the quoted field name in
   * the message.
   */
  @UiThread
  public LiveOperationChooseAdapter$ViewHolder_ViewBinding(LiveOperationChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llOpernation = Utils.findRequiredViewAsType(source, R.id.ll_opernation, "field 'llOpernation'", LinearLayout.class);
    target.imgOpernation = Utils.findRequiredViewAsType(source, R.id.imgOpernation, "field 'imgOpernation'", ImageView.class);
    target.tvOpernation = Utils.findRequiredViewAsType(source, R.id.tvOpernation, "field 'tvOpernation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveOperationChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOpernation = null;
    target.imgOpernation = null;
    target.tvOpernation = null;
  }
}
