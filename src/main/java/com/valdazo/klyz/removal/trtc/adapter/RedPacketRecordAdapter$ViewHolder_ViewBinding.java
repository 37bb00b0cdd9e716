/*
 * Binds the title, amount and time text views of a red packet record row to their holder by id,
 * and nulls them on unbind. Each lookup needs the view to exist with the stated type, so the row
 * layout must carry all three ids.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class RedPacketRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RedPacketRecordAdapter.ViewHolder target;

  @UiThread
  public RedPacketRecordAdapter$ViewHolder_ViewBinding(RedPacketRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLrrTitle = Utils.findRequiredViewAsType(source, R.id.tv_lrr_title, "field 'tvLrrTitle'", TextView.class);
    target.tvLrrHdNum = Utils.findRequiredViewAsType(source, R.id.tv_lrr_hdNum, "field 'tvLrrHdNum'", TextView.class);
    target.tvLrrTime = Utils.findRequiredViewAsType(source, R.id.tv_lrr_time, "field 'tvLrrTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketRecordAdapter.ViewHolder target = this.target;
    // Target also marks whether the binding is still live. After the first unbind, any further
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLrrTitle = null;
    target.tvLrrHdNum = null;
    target.tvLrrTime = null;
  }
}
