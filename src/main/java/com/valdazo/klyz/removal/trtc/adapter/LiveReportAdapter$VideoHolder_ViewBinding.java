/*
 * Binds the single tvIrlReason field of a LiveReportAdapter.VideoHolder to its view by id and
 * class; unbind nulls the field and throws if the bindings were already cleared.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LiveReportAdapter$VideoHolder_ViewBinding implements Unbinder {
  private LiveReportAdapter.VideoHolder target;

  @UiThread
  public LiveReportAdapter$VideoHolder_ViewBinding(LiveReportAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // Fails at holder creation if the layout lacks a TextView with this id.
    target.tvIrlReason = Utils.findRequiredViewAsType(source, R.id.tv_irl_reason, "field 'tvIrlReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveReportAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIrlReason = null;
  }
}
