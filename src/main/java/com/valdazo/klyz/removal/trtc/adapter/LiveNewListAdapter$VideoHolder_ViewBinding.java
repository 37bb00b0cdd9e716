/*
 * Connects a LiveNewListAdapter.VideoHolder to the views inside one inflated live-room card, then
 * releases them. The constructor looks up each required child of the source view by id and stores
 * it in the matching holder field, and unbind sets those fields back to null. The holder's view
 * fields are usable only between construction and unbind, and unbind may run just once.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveNewListAdapter$VideoHolder_ViewBinding implements Unbinder {
  private LiveNewListAdapter.VideoHolder target;

  /**
   * Each lookup throws if source has no view with that id or the view is of another type; the
   * quoted field name only labels that error.
   */
  @UiThread
  public LiveNewListAdapter$VideoHolder_ViewBinding(LiveNewListAdapter.VideoHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.ivIlnLZbNow = Utils.findRequiredViewAsType(source, R.id.iv_ilnL_zbNow, "field 'ivIlnLZbNow'", ImageView.class);
    target.tvIlnLYg = Utils.findRequiredViewAsType(source, R.id.tv_ilnL_yg, "field 'tvIlnLYg'", TextView.class);
    target.tvIlnLZbNum = Utils.findRequiredViewAsType(source, R.id.tv_ilnL_zbNum, "field 'tvIlnLZbNum'", TextView.class);
    target.tvIlnLSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_ilnL_seeNum, "field 'tvIlnLSeeNum'", TextView.class);
    target.fivIlnLHead = Utils.findRequiredViewAsType(source, R.id.fiv_ilnL_head, "field 'fivIlnLHead'", CircleImageView.class);
    target.tvIlnLName = Utils.findRequiredViewAsType(source, R.id.tv_ilnL_name, "field 'tvIlnLName'", TextView.class);
    target.tvIlnLDesc = Utils.findRequiredViewAsType(source, R.id.tv_ilnL_desc, "field 'tvIlnLDesc'", TextView.class);
    target.tvIlnLYxRelay = Utils.findRequiredViewAsType(source, R.id.tv_ilnL_yxRelay, "field 'tvIlnLYxRelay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNewListAdapter.VideoHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.ivIlnLZbNow = null;
    target.tvIlnLYg = null;
    target.tvIlnLZbNum = null;
    target.tvIlnLSeeNum = null;
    target.fivIlnLHead = null;
    target.tvIlnLName = null;
    target.tvIlnLDesc = null;
    target.tvIlnLYxRelay = null;
  }
}
