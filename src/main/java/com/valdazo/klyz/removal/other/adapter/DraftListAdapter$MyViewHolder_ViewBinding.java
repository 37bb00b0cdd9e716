/*
 * Binds the thumbnail and title views of a draft row into a MyViewHolder and clears them on
 * unbind. Both lookups are required, so a row layout missing either id makes the constructor
 * throw, and unbind may run only once.
 */
package com.valdazo.klyz.removal.other.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class DraftListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DraftListAdapter.MyViewHolder target;

  @UiThread
  public DraftListAdapter$MyViewHolder_ViewBinding(DraftListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The thumbnail id comes from this app's own R class.
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'imgThumb'", ImageView.class);
    // The title id comes from the com.belnoto.common R class, so draft_item must use that id.
    target.tv_title = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DraftListAdapter.MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgThumb = null;
    target.tv_title = null;
  }
}
