/*
 * Binds the five view fields of FileAdapter.MyViewHolder from its row view, and clears them on
 * unbind. The title and time ids come from com.belnoto.common.R and the other three from the app's
 * R, matching the annotations on the holder. unbind drops the holder reference and nulls each
 * field, so a second call throws.
 */
package com.valdazo.klyz.removal.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoto.common.R;

public class FileAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FileAdapter.MyViewHolder target;

  @UiThread
  public FileAdapter$MyViewHolder_ViewBinding(FileAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each id must come from the same R class as the matching @BindView annotation, or the lookup
    // targets a different id.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_size, "field 'mTvSize'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.iv_head, "field 'mIvHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileAdapter.MyViewHolder target = this.target;
    // The cleared target marks this binding as already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSize = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mIvHead = null;
  }
}
