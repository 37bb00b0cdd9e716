/*
 * Connects PaySuccessActivity's layout views to its fields and routes three clickable views to
 * onClick. Five fields are assigned from lookups under the root view. tv_order and back_home
 * become fields and get listeners. iv_back gets only a listener, and its view is kept for
 * detaching. unbind clears the fields and listeners and may run only once.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View tvOrderView;

  private View backHomeView;

  private View ivBackView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // The window's decor view is the root for all lookups.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View view) {
    this.target = target;

    // mViewV is declared as a plain View, so no type cast is checked.
    target.mViewV = Utils.findRequiredView(view, R.id.view_v, "field 'mViewV'");
    // The tv_back id is bound to an ImageView field and gets no click listener.
    target.mTvBack = Utils.findRequiredViewAsType(view, R.id.tv_back, "field 'mTvBack'", ImageView.class);
    target.mTvTitel = Utils.findRequiredViewAsType(view, R.id.tv_titel, "field 'mTvTitel'", TextView.class);
    View view2 = Utils.findRequiredView(view, R.id.tv_order, "field 'mTvOrder' and method 'onClick'");
    target.mTvOrder = Utils.castView(view2, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    tvOrderView = view2;
    // Each debounced listener calls the same onClick, which tells the views apart by id.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.back_home, "field 'mBackHome' and method 'onClick'");
    target.mBackHome = Utils.castView(view3, R.id.back_home, "field 'mBackHome'", TextView.class);
    backHomeView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_back comes from the common module's R and has a listener but no field in the activity.
    View view4 = Utils.findRequiredView(view, com.belnoto.common.R.id.iv_back, "method 'onClick'");
    ivBackView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    this.target = null;

    target.mViewV = null;
    target.mTvBack = null;
    target.mTvTitel = null;
    target.mTvOrder = null;
    target.mBackHome = null;

    // The kept view references let all three listeners be detached after the activity's fields are
    // nulled.
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
