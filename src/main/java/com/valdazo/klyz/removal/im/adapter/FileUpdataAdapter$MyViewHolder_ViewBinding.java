/*
 * Binds and releases the three views of a FileUpdataAdapter row holder: the constructor looks each
 * id up in the row view and stores it in the holder, and unbind clears those fields again.
 * ButterKnife.bind in MyViewHolder finds this class through its name, so the name must follow the
 * holder's binary name.
 */
package com.valdazo.klyz.removal.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class FileUpdataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FileUpdataAdapter.MyViewHolder target;

  @UiThread
  public FileUpdataAdapter$MyViewHolder_ViewBinding(FileUpdataAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // text goes into that message.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileUpdataAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.iv_delete = null;
  }
}
