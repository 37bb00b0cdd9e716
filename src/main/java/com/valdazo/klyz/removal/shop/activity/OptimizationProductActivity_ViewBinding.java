/*
 * Binds OptimizationProductActivity's view fields and click handlers. The constructor looks up
 * each view by id under the given root and assigns it to the activity. For the four tabs and
 * tv_back it also installs a debounced listener that forwards to target.onClick. unbind reverses
 * this by clearing the fields and detaching the listeners, and it may run only once.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OptimizationProductActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private OptimizationProductActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners. tv_back has no field on the
   * activity, so viewBack is the only reference to it.
   */
  private View viewXiaoliang;
  private View viewJiage;
  private View viewDistance;
  private View viewMoren;
  private View viewBack;

  @UiThread
  public OptimizationProductActivity_ViewBinding(OptimizationProductActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptimizationProductActivity_ViewBinding(final OptimizationProductActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the error names the field and method given
    // in this description.
    view = Utils.findRequiredView(source, R.id.tv_xiaoliang, "field 'mTvXiaoliang' and method 'onClick'");
    target.mTvXiaoliang = Utils.castView(view, R.id.tv_xiaoliang, "field 'mTvXiaoliang'", TextView.class);
    viewXiaoliang = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiage, "field 'mTvJiage' and method 'onClick'");
    target.mTvJiage = Utils.castView(view, R.id.tv_jiage, "field 'mTvJiage'", TextView.class);
    viewJiage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.tv_titel = Utils.findRequiredViewAsType(source, R.id.tv_titel, "field 'tv_titel'", TextView.class);
    target.mRecyProduct = Utils.findRequiredViewAsType(source, R.id.recy_product, "field 'mRecyProduct'", RecyclerView.class);
    target.mSmartRef = Utils.findRequiredViewAsType(source, R.id.smart_ref, "field 'mSmartRef'", SmartRefreshLayout.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance' and method 'onClick'");
    target.mTvDistance = Utils.castView(view, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    viewDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moren, "field 'mTvMoren' and method 'onClick'");
    target.mTvMoren = Utils.castView(view, R.id.tv_moren, "field 'mTvMoren'", TextView.class);
    viewMoren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OptimizationProductActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvXiaoliang = null;
    target.mTvJiage = null;
    target.tv_titel = null;
    target.mRecyProduct = null;
    target.mSmartRef = null;
    target.mLayoutEmpty = null;
    target.mTvDistance = null;
    target.mTvMoren = null;

    // Detaching the listeners drops their references to the activity.
    viewXiaoliang.setOnClickListener(null);
    viewXiaoliang = null;
    viewJiage.setOnClickListener(null);
    viewJiage = null;
    viewDistance.setOnClickListener(null);
    viewDistance = null;
    viewMoren.setOnClickListener(null);
    viewMoren = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
