/*
 * Fills the six view fields of a MyFollowFriendsAdapter.MyFollowFriendsHolder from a row view and
 * clears them again. The constructor looks up each field's view by id inside source. unbind nulls
 * the same fields, so the two lists must stay in step whenever a field is added or removed.
 */
package com.valdazo.klyz.removal.other.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFollowFriendsAdapter$MyFollowFriendsHolder_ViewBinding implements Unbinder {
  private MyFollowFriendsAdapter.MyFollowFriendsHolder target;

  @UiThread
  public MyFollowFriendsAdapter$MyFollowFriendsHolder_ViewBinding(
      MyFollowFriendsAdapter.MyFollowFriendsHolder target, View source) {
    this.target = target;

    target.lookHomePage = Utils.findRequiredViewAsType(source, R.id.tv_look_home_page, "field 'lookHomePage'", TextView.class);
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", TextView.class);
    // tvTime is looked up with an id from the com.belnoto.common R class rather than this module's
    // R, so the row layout must contain that id.
    target.tvTime = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvArrivalRate1 = Utils.findRequiredViewAsType(source, R.id.tv_arrivalRate1, "field 'tvArrivalRate1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowFriendsAdapter.MyFollowFriendsHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookHomePage = null;
    target.ivHeadIcon = null;
    target.tvName = null;
    target.vip = null;
    target.tvTime = null;
    target.tvArrivalRate1 = null;
  }
}
