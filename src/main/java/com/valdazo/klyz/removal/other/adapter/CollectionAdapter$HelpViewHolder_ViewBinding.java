/*
 * Looks up the four views of one collection list row, stores them in the holder's fields, and
 * clears them again on unbind. Each lookup is required, so the row layout must contain every id
 * used here, and unbind throws if it is called a second time.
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

public class CollectionAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private CollectionAdapter.HelpViewHolder target;

  @UiThread
  public CollectionAdapter$HelpViewHolder_ViewBinding(CollectionAdapter.HelpViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.range = Utils.findRequiredViewAsType(source, R.id.range, "field 'range'", TextView.class);
    // thumbIv is read from the img_zan id, not from an id named after the field.
    target.thumbIv = Utils.findRequiredViewAsType(source, R.id.img_zan, "field 'thumbIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionAdapter.HelpViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.img = null;
    target.title = null;
    target.range = null;
    target.thumbIv = null;
  }
}
