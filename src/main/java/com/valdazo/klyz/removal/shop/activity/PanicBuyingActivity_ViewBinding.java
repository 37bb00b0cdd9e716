/*
 * Connects PanicBuyingActivity's layout views to its fields and routes the back button to
 * onClickView. The constructor looks up each id under a root view and assigns the result to the
 * activity's fields. It also keeps the back view so that unbind can detach its listener. unbind
 * nulls all of these and may run only once.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PanicBuyingActivity_ViewBinding implements Unbinder {
  private PanicBuyingActivity target;

  private View ivAspBBackView;

  @UiThread
  public PanicBuyingActivity_ViewBinding(PanicBuyingActivity target) {
    // The window's decor view is the root for all lookups.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public PanicBuyingActivity_ViewBinding(final PanicBuyingActivity target, View view) {
    this.target = target;

    // A required lookup throws if the id is absent or the view has another type, so a layout
    // change shows up at bind time.
    target.rvFomRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_fom_recyclerView, "field 'rvFomRecyclerView'", RecyclerView.class);
    target.srlFomRefreshLayout = Utils.findRequiredViewAsType(view, R.id.srl_fom_refreshLayout, "field 'srlFomRefreshLayout'", SmartRefreshLayout.class);
    target.llFomLayoutEmpty = Utils.findRequiredViewAsType(view, R.id.ll_fom_layoutEmpty, "field 'llFomLayoutEmpty'", LinearLayout.class);
    View view2 = Utils.findRequiredView(view, R.id.iv_aspB_back, "method 'onClickView'");
    ivAspBBackView = view2;
    // The debounced listener forwards clicks to onClickView, and the view is stored only so unbind
    // can remove this listener.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PanicBuyingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFomRecyclerView = null;
    target.srlFomRefreshLayout = null;
    target.llFomLayoutEmpty = null;

    ivAspBBackView.setOnClickListener(null);
    ivAspBBackView = null;
  }
}
