/*
 * Wires the name text, type text and bean icon of one gift-record row to the holder's fields by
 * id. Unbind clears them and the target.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LiveGiftRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LiveGiftRecordAdapter.MyViewHolder target;

  @UiThread
  public LiveGiftRecordAdapter$MyViewHolder_ViewBinding(LiveGiftRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a different view class makes each lookup throw with the quoted field name.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.iv_dou = Utils.findRequiredViewAsType(source, R.id.iv_dou, "field 'iv_dou'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGiftRecordAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.mTvName = null;
    target.mTvType = null;
    target.iv_dou = null;
  }
}
