/*
 * Binds the container, icon and label of an operation item to an OperationChooseAdapter.ViewHolder
 * and clears them again in unbind. A missing id, or a view of another type, makes the constructor
 * throw IllegalStateException naming the field. unbind may be called only once, because a second
 * call finds the holder reference already null and throws.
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

public class OperationChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OperationChooseAdapter.ViewHolder target;

  @UiThread
  public OperationChooseAdapter$ViewHolder_ViewBinding(OperationChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llOpernation = Utils.findRequiredViewAsType(source, R.id.ll_opernation, "field 'llOpernation'", LinearLayout.class);
    target.imgOpernation = Utils.findRequiredViewAsType(source, R.id.imgOpernation, "field 'imgOpernation'", ImageView.class);
    target.tvOpernation = Utils.findRequiredViewAsType(source, R.id.tvOpernation, "field 'tvOpernation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOpernation = null;
    target.imgOpernation = null;
    target.tvOpernation = null;
  }
}
