/*
 * Binds a VoteItemAdapter row holder's container, index text and edit field to views in source by
 * id, each lookup throwing if the view is missing or of another type. unbind nulls its target
 * before the fields and throws on a second call.
 */
package com.valdazo.klyz.removal.im.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class VoteItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VoteItemAdapter.MyViewHolder target;

  @UiThread
  public VoteItemAdapter$MyViewHolder_ViewBinding(VoteItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    // The view must be an EditText, since the adapter attaches a TextWatcher to it.
    target.et_vote = Utils.findRequiredViewAsType(source, R.id.et_vote, "field 'et_vote'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteItemAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_normal = null;
    target.tv_index = null;
    target.et_vote = null;
  }
}
