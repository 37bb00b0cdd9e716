/*
 * Connects TRTCLiveUserInfoDialog to the views of its inflated layout. The constructor, reached
 * from ButterKnife.bind, looks up each id under source, stores typed views in the dialog's fields
 * and routes clicks on seven views to onClickView. It keeps its own references to those seven
 * clickable views so that unbind can detach their listeners after clearing the dialog's fields.
 * The fields are assigned directly, which works because the dialog's bound fields have package
 * access and this class sits in the same package.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TRTCLiveUserInfoDialog_ViewBinding implements Unbinder {
  private TRTCLiveUserInfoDialog target;

  /**
   * These references are held only so unbind can clear each listener; the dialog itself keeps no
   * reference to them.
   */
  private View stateView;

  private View finishView;

  private View moreView;

  private View privateMsgView;

  private View reportView;

  private View callView;

  private View headView;

  /**
   * findRequiredView throws if an id is missing under source, and castView throws if the view is
   * not the declared type; the quoted description names the field and method in that error.
   */
  @UiThread
  public TRTCLiveUserInfoDialog_ViewBinding(final TRTCLiveUserInfoDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ipnD_state, "field 'tvIpnDState' and method 'onClickView'");
    target.tvIpnDState = Utils.castView(view, R.id.tv_ipnD_state, "field 'tvIpnDState'", TextView.class);
    stateView = view;
    // Each click goes through DebouncingOnClickListener, which drops repeated clicks that arrive
    // before it re-enables. The clicked view is then passed to onClickView, whose switch on getId
    // tells the seven views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvIpnDUserName = Utils.findRequiredViewAsType(source, R.id.tv_ipnD_userName, "field 'tvIpnDUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ipnD_finish, "field 'tvIpnDFinish' and method 'onClickView'");
    target.tvIpnDFinish = Utils.castView(view, R.id.tv_ipnD_finish, "field 'tvIpnDFinish'", ImageView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ipnD_more, "field 'tvIpnDMore' and method 'onClickView'");
    target.tvIpnDMore = Utils.castView(view, R.id.tv_ipnD_more, "field 'tvIpnDMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvIpnDID = Utils.findRequiredViewAsType(source, R.id.tv_ipnD_ID, "field 'tvIpnDID'", TextView.class);
    target.tvIpnDAddress = Utils.findRequiredViewAsType(source, R.id.tv_ipnD_address, "field 'tvIpnDAddress'", TextView.class);
    target.llIpnDAddress = Utils.findRequiredViewAsType(source, R.id.ll_ipnD_address, "field 'llIpnDAddress'", LinearLayout.class);
    target.llIpnDSignOne = Utils.findRequiredViewAsType(source, R.id.ll_ipnD_signOne, "field 'llIpnDSignOne'", TextView.class);
    target.llIpnDSignTwo = Utils.findRequiredViewAsType(source, R.id.ll_ipnD_signTwo, "field 'llIpnDSignTwo'", TextView.class);
    target.llIpnDSignThree = Utils.findRequiredViewAsType(source, R.id.ll_ipnD_signThree, "field 'llIpnDSignThree'", TextView.class);
    target.llIpnDSignAdd = Utils.findRequiredViewAsType(source, R.id.ll_ipnD_signAdd, "field 'llIpnDSignAdd'", TextView.class);
    target.llIpnDSign = Utils.findRequiredViewAsType(source, R.id.ll_ipnD_sign, "field 'llIpnDSign'", LinearLayout.class);
    target.tvIpnDGzNum = Utils.findRequiredViewAsType(source, R.id.tv_ipnD_gzNum, "field 'tvIpnDGzNum'", TextView.class);
    target.tvIpnDFansNum = Utils.findRequiredViewAsType(source, R.id.tv_ipnD_fansNum, "field 'tvIpnDFansNum'", TextView.class);
    target.tvIpnDType = Utils.findRequiredViewAsType(source, R.id.tv_ipnD_type, "field 'tvIpnDType'", TextView.class);
    target.civIpnDHeadImg = Utils.findRequiredViewAsType(source, R.id.civ_ipnD_headImg, "field 'civIpnDHeadImg'", CircleImageView.class);
    // These four views have no field in the dialog; they are looked up only to attach a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_ipnD_privateMsg, "method 'onClickView'");
    privateMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ipnD_report, "method 'onClickView'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ipnD_call, "method 'onClickView'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ipnD_head, "method 'onClickView'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TRTCLiveUserInfoDialog target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field in the dialog, then removes each listener so the views no longer
    // point back to the dialog.
    target.tvIpnDState = null;
    target.tvIpnDUserName = null;
    target.tvIpnDFinish = null;
    target.tvIpnDMore = null;
    target.tvIpnDID = null;
    target.tvIpnDAddress = null;
    target.llIpnDAddress = null;
    target.llIpnDSignOne = null;
    target.llIpnDSignTwo = null;
    target.llIpnDSignThree = null;
    target.llIpnDSignAdd = null;
    target.llIpnDSign = null;
    target.tvIpnDGzNum = null;
    target.tvIpnDFansNum = null;
    target.tvIpnDType = null;
    target.civIpnDHeadImg = null;

    stateView.setOnClickListener(null);
    stateView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    privateMsgView.setOnClickListener(null);
    privateMsgView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    callView.setOnClickListener(null);
    callView = null;
    headView.setOnClickListener(null);
    headView = null;
  }
}
