/*
 * Wires TRTCPKInviteConfirmDialog's annotated fields and its click handler to views found under a
 * given root view, and undoes this in unbind. The constructor looks up each required id, checks it
 * against the declared type, and gives the reject and accept buttons listeners that forward to
 * onClickView. unbind clears the fields and both listeners, and a second unbind throws because
 * target is cleared by the first.
 */
package com.valdazo.klyz.removal.trtc.dialog.pk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TRTCPKInviteConfirmDialog_ViewBinding implements Unbinder {
  private TRTCPKInviteConfirmDialog target;

  /**
   * Kept, together with acceptView, only so unbind can remove their listeners.
   */
  private View rejectView;

  private View acceptView;

  @UiThread
  public TRTCPKInviteConfirmDialog_ViewBinding(TRTCPKInviteConfirmDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.civDlpIoUserHead = Utils.findRequiredViewAsType(source, R.id.civ_dlpIo_userHead, "field 'civDlpIoUserHead'", CircleImageView.class);
    target.rlDlpIoUser = Utils.findRequiredViewAsType(source, R.id.rl_dlpIo_user, "field 'rlDlpIoUser'", RelativeLayout.class);
    target.tvDlpIoUserNick = Utils.findRequiredViewAsType(source, R.id.tv_dlpIo_userNick, "field 'tvDlpIoUserNick'", TextView.class);
    target.ivDlpIoMan = Utils.findRequiredViewAsType(source, R.id.iv_dlpIo_man, "field 'ivDlpIoMan'", ImageView.class);
    target.tvDlpIoRoomId = Utils.findRequiredViewAsType(source, R.id.tv_dlpIo_roomId, "field 'tvDlpIoRoomId'", TextView.class);
    target.tvDlpIoDesc = Utils.findRequiredViewAsType(source, R.id.tv_dlpIo_desc, "field 'tvDlpIoDesc'", TextView.class);
    target.llDlpIoOperation = Utils.findRequiredViewAsType(source, R.id.ll_dlpIo_operation, "field 'llDlpIoOperation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dlpIo_reject, "method 'onClickView'");
    rejectView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call onClickView
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Both buttons share onClickView, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_dlpIo_accept, "method 'onClickView'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TRTCPKInviteConfirmDialog target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civDlpIoUserHead = null;
    target.rlDlpIoUser = null;
    target.tvDlpIoUserNick = null;
    target.ivDlpIoMan = null;
    target.tvDlpIoRoomId = null;
    target.tvDlpIoDesc = null;
    target.llDlpIoOperation = null;

    // Removing the listeners drops the references to target that they hold.
    rejectView.setOnClickListener(null);
    rejectView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
