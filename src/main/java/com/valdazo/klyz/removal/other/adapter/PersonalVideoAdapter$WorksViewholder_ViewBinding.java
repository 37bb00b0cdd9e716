/*
 * Fills the five view fields of a PersonalVideoAdapter.WorksViewholder from an item view and
 * clears them again in unbind. Each field is looked up by id inside source and must exist with the
 * stated view type, or the lookup fails with a message naming the field.
 */
package com.valdazo.klyz.removal.other.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class PersonalVideoAdapter$WorksViewholder_ViewBinding implements Unbinder {
  private PersonalVideoAdapter.WorksViewholder target;

  @UiThread
  public PersonalVideoAdapter$WorksViewholder_ViewBinding(PersonalVideoAdapter.WorksViewholder target,
      View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
    target.tv_draf_count = Utils.findRequiredViewAsType(source, R.id.tv_draf_count, "field 'tv_draf_count'", TextView.class);
    target.lin_draf = Utils.findRequiredViewAsType(source, R.id.lin_draf, "field 'lin_draf'", LinearLayout.class);
    target.rel_item = Utils.findRequiredViewAsType(source, R.id.rel_item, "field 'rel_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalVideoAdapter.WorksViewholder target = this.target;
    // target doubles as the bound flag: once unbind has nulled it, any further call throws instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvLike = null;
    target.tv_draf_count = null;
    target.lin_draf = null;
    target.rel_item = null;
  }
}
