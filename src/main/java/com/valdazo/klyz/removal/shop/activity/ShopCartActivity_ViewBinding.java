/*
 * Binds ShopCartActivity's view fields to its layout and sends clicks on the checkbox, payment,
 * manager and back views to the activity's single onViewClicked, which tells them apart by id.
 * Every lookup throws if its id is missing, so the layout must contain all of them. unbind
 * reverses the setup once: it nulls the fields, removes the four listeners and rejects a second
 * call.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class ShopCartActivity_ViewBinding implements Unbinder {
  private ShopCartActivity target;

  /**
   * These four references exist so unbind can remove each listener. tv_back has no activity field,
   * so viewTvBack is its only handle.
   */
  private View viewCheckBox;

  private View viewTvPayment;

  private View viewTvManager;

  private View viewTvBack;

  @UiThread
  public ShopCartActivity_ViewBinding(ShopCartActivity target) {
    // With only the activity given, views are searched from its window's decor view, so the
    // content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCartActivity_ViewBinding(final ShopCartActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // checkBox is both a field and a click target, so it is found once, cast, stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.checkBox, "field 'checkBox' and method 'onViewClicked'");
    target.checkBox = Utils.castView(view, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    viewCheckBox = view;
    // Each listener here is debouncing: it drops a second tap that arrives before the first is
    // dispatched, then passes the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'onViewClicked'");
    target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    viewTvPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tv_manager' and method 'onViewClicked'");
    target.tv_manager = Utils.castView(view, R.id.tv_manager, "field 'tv_manager'", TextView.class);
    viewTvManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails the check above.
    this.target = null;

    target.recyclerView = null;
    target.checkBox = null;
    target.tv_total = null;
    target.tv_count = null;
    target.tv_payment = null;
    target.tv_manager = null;
    target.ll_total = null;

    viewCheckBox.setOnClickListener(null);
    viewCheckBox = null;
    viewTvPayment.setOnClickListener(null);
    viewTvPayment = null;
    viewTvManager.setOnClickListener(null);
    viewTvManager = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
