/*
 * Finds the five views of a QianggouAdapter.MyViewHolder in its item view and stores them in the
 * holder's fields, and unbind sets those fields back to null. The constructor and unbind share the
 * target field, so each binding can be released only once: a second unbind finds target null and
 * throws.
 */
package com.valdazo.klyz.removal.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QianggouAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private QianggouAdapter.MyViewHolder target;

  @UiThread
  public QianggouAdapter$MyViewHolder_ViewBinding(QianggouAdapter.MyViewHolder target, View source)
  {
    this.target = target;

    // findRequiredViewAsType fails at once when the id is missing from source or the view has
    // another class, and its error names the quoted field, so the row layout must hold all five
    // views with these types.
    target.mIvCover = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // This id is taken from com.belnoto.common.R, not the app's own R.
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvQinggou = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_qinggou, "field 'mTvQinggou'", TextView.class);
    target.tv_shouqing = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_shouqing, "field 'tv_shouqing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    QianggouAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mTvPrice = null;
    target.mTvTitle = null;
    target.mTvQinggou = null;
    target.tv_shouqing = null;
  }
}
