/*
 * Connects PayResultActivity's layout views to its fields and sends clicks on tv_order and tv_back
 * to onClick. Eight fields are assigned from lookups under the root view, and two of those views
 * also get debounced click listeners. The views with listeners are kept so that unbind can detach
 * them. unbind clears the fields and listeners and may run only once.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoto.common.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View tvOrderView;

  private View tvBackView;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // The window's decor view is the root for all lookups.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View view) {
    this.target = target;

    // tv_title and iv_back come from the common module's R, the rest from the app's R, matching
    // the activity's annotations.
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_back is bound as a field only; no click listener is attached to it.
    target.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivPay = Utils.findRequiredViewAsType(view, com.valdazo.klyz.R.id.iv_pay, "field 'ivPay'", ImageView.class);
    target.tvPayState = Utils.findRequiredViewAsType(view, com.valdazo.klyz.R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(view, com.valdazo.klyz.R.id.tv_content, "field 'tvContent'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    View view2 = Utils.findRequiredView(view, com.valdazo.klyz.R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view2, com.valdazo.klyz.R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view2;
    // Both debounced listeners call the same onClick, which tells them apart by view id.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View view3 = Utils.findRequiredView(view, com.valdazo.klyz.R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view3, com.valdazo.klyz.R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rel_fail = Utils.findRequiredViewAsType(view, com.valdazo.klyz.R.id.rel_fail, "field 'rel_fail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivPay = null;
    target.tvPayState = null;
    target.tvContent = null;
    target.tvOrder = null;
    target.tvBack = null;
    target.rel_fail = null;

    // The kept view references let the listeners be detached even though the activity's fields are
    // already null.
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
