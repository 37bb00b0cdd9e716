/*
 * Connects ProductListActivity's fields to its layout. The constructor finds each required view
 * under source, casts it into the matching activity field, and gives every clickable view a
 * debounced listener that calls onViewClicked. unbind reverses this by setting the fields to null
 * and removing the listeners.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoto.common.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ProductListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private ProductListActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View viewIvBack;

  private View viewText01;

  private View viewText02;

  private View viewText03;

  private View viewIvMore;

  private View viewText04;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a second click until the one before it has been handled, so
    // a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.text_01, "field 'text_01' and method 'onViewClicked'");
    target.text_01 = Utils.castView(view, com.valdazo.klyz.R.id.text_01, "field 'text_01'", TextView.class);
    viewText01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.text_02, "field 'text_02' and method 'onViewClicked'");
    target.text_02 = Utils.castView(view, com.valdazo.klyz.R.id.text_02, "field 'text_02'", TextView.class);
    viewText02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.text_03, "field 'text_03' and method 'onViewClicked'");
    target.text_03 = Utils.castView(view, com.valdazo.klyz.R.id.text_03, "field 'text_03'", TextView.class);
    viewText03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.text_04, "field 'text_04' and method 'onViewClicked'");
    target.text_04 = Utils.castView(view, com.valdazo.klyz.R.id.text_04, "field 'text_04'", TextView.class);
    viewText04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.labelRecyclerView = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.label_recyclerView, "field 'labelRecyclerView'", RecyclerView.class);
    // iv_more has no field on the activity; it only forwards clicks to onViewClicked.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.iv_more, "method 'onViewClicked'");
    viewIvMore = view;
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
    ProductListActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.et_search = null;
    target.text_01 = null;
    target.text_02 = null;
    target.text_03 = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.text_04 = null;
    target.labelRecyclerView = null;

    // The listeners are removed from the kept views, which no longer hold a reference back to the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewText01.setOnClickListener(null);
    viewText01 = null;
    viewText02.setOnClickListener(null);
    viewText02 = null;
    viewText03.setOnClickListener(null);
    viewText03 = null;
    viewText04.setOnClickListener(null);
    viewText04 = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
  }
}
