/*
 * Fills the five view fields of a RedListAdapter.RedViewHolder from an item view and clears them
 * in unbind. Each view is found by id inside source and must exist with the stated type, or the
 * lookup fails with a message naming the field.
 */
package com.valdazo.klyz.removal.other.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class RedListAdapter$RedViewHolder_ViewBinding implements Unbinder {
  private RedListAdapter.RedViewHolder target;

  @UiThread
  public RedListAdapter$RedViewHolder_ViewBinding(RedListAdapter.RedViewHolder target,
      View source) {
    this.target = target;

    // ivIrlHbImg, rlIrlState and tvIrlSy are the views whose visibility RedListAdapter switches
    // for each item state.
    target.ivIrlHbImg = Utils.findRequiredViewAsType(source, R.id.iv_irl_hbImg, "field 'ivIrlHbImg'", ImageView.class);
    target.tvIrlTitle = Utils.findRequiredViewAsType(source, R.id.tv_irl_title, "field 'tvIrlTitle'", TextView.class);
    target.tvIrlTime = Utils.findRequiredViewAsType(source, R.id.tv_irl_time, "field 'tvIrlTime'", TextView.class);
    target.rlIrlState = Utils.findRequiredViewAsType(source, R.id.rl_irl_state, "field 'rlIrlState'", RelativeLayout.class);
    target.tvIrlSy = Utils.findRequiredViewAsType(source, R.id.tv_irl_sy, "field 'tvIrlSy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedListAdapter.RedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above instead of clearing the fields
    // again.
    this.target = null;

    target.ivIrlHbImg = null;
    target.tvIrlTitle = null;
    target.tvIrlTime = null;
    target.rlIrlState = null;
    target.tvIrlSy = null;
  }
}
