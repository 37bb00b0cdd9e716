/*
 * Binds the title TextView of the channels adapter's item holder to its field and clears it on
 * unbind, through ButterKnife's lookup helpers.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class AllChannelsActivity$ChannelsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AllChannelsActivity.ChannelsAdapter.ItemViewHolder target;

  @UiThread
  public AllChannelsActivity$ChannelsAdapter$ItemViewHolder_ViewBinding(AllChannelsActivity.ChannelsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no view with this id or the view is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllChannelsActivity.ChannelsAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because the first one nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
