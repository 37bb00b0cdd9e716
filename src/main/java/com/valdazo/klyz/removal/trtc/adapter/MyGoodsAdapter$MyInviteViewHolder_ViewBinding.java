/*
 * Binds the image, title and price views of a goods row to a MyGoodsAdapter.MyInviteViewHolder and
 * clears them on unbind. Each lookup throws IllegalStateException naming the field if its id is
 * missing from the row. unbind works once per instance and throws if called again.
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

public class MyGoodsAdapter$MyInviteViewHolder_ViewBinding implements Unbinder {
  private MyGoodsAdapter.MyInviteViewHolder target;

  @UiThread
  public MyGoodsAdapter$MyInviteViewHolder_ViewBinding(MyGoodsAdapter.MyInviteViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGoodsAdapter.MyInviteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder reference first is what makes a second unbind throw.
    this.target = null;

    target.img = null;
    target.title = null;
    target.money = null;
  }
}
