/*
 * Looks up this activity's views by id, assigns them to its fields, and routes clicks on the
 * checkbox, payment, manager and back views to onViewClicked through DebouncingOnClickListener.
 * The four clickable views are kept so unbind can detach their listeners. unbind clears every
 * field and can run only once per binding.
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

public class ShopCartTwoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and uses that null to refuse a second call.
   */
  private ShopCartTwoActivity target;

  private View checkBoxView;
  private View paymentView;
  private View managerView;
  private View backView;

  @UiThread
  public ShopCartTwoActivity_ViewBinding(ShopCartTwoActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCartTwoActivity_ViewBinding(final ShopCartTwoActivity target, View source) {
    this.target = target;

    View view;
    // The find and cast helpers throw if a required id is missing or the view has the wrong type;
    // the quoted text names the field or method in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.checkBox, "field 'checkBox' and method 'onViewClicked'");
    target.checkBox = Utils.castView(view, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    checkBoxView = view;
    // Each click is forwarded with the clicked view, so onViewClicked tells the four views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'onViewClicked'");
    target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tv_manager' and method 'onViewClicked'");
    target.tv_manager = Utils.castView(view, R.id.tv_manager, "field 'tv_manager'", TextView.class);
    managerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    target.llAstLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_ast_layoutEmpty, "field 'llAstLayoutEmpty'", LinearLayout.class);
    // The back view has no field; it is looked up only to attach the click listener, and it is
    // kept so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartTwoActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.checkBox = null;
    target.tv_total = null;
    target.tv_count = null;
    target.tv_payment = null;
    target.tv_manager = null;
    target.ll_total = null;
    target.llAstLayoutEmpty = null;

    // Listeners are removed before the view references are dropped, so the views no longer forward
    // clicks to the activity.
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    managerView.setOnClickListener(null);
    managerView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
