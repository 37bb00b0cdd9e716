/*
 * Connects LiveSheAddShopsFragment to its inflated layout. It assigns six view fields and wires a
 * debounced click on the apply view to onClickView. unbind nulls every field and removes that
 * listener, and calling it a second time throws. All lookups are required, so the layout must
 * contain each id.
 */
package com.valdazo.klyz.removal.trtc.shelves.fragment;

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

public class LiveSheAddShopsFragment_ViewBinding implements Unbinder {
  private LiveSheAddShopsFragment target;

  /**
   * Holds the apply view only so unbind can remove its click listener.
   */
  private View view7f0912d1;

  @UiThread
  public LiveSheAddShopsFragment_ViewBinding(LiveSheAddShopsFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvFlsRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_fls_recycleView, "field 'rvFlsRecycleView'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty_search_user, "field 'layoutEmpty'", LinearLayout.class);
    // This one view is both a field and a click target, so it is found once and then cast. The
    // description names both uses in any error.
    view = Utils.findRequiredView(source, R.id.tv_flsA_appGys, "field 'tvFlsAAppGys' and method 'onClickView'");
    // castView checks that the found view is a TextView before it is assigned.
    target.tvFlsAAppGys = Utils.castView(view, R.id.tv_flsA_appGys, "field 'tvFlsAAppGys'", TextView.class);
    view7f0912d1 = view;
    // A debounced listener means a quick double tap opens the settle-in route once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvFlsAGysStatus = Utils.findRequiredViewAsType(source, R.id.tv_flsA_gysStatus, "field 'tvFlsAGysStatus'", LinearLayout.class);
    target.tvFlsANoData = Utils.findRequiredViewAsType(source, R.id.tv_flsA_noData, "field 'tvFlsANoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSheAddShopsFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvFlsRecycleView = null;
    target.layoutEmpty = null;
    target.tvFlsAAppGys = null;
    target.tvFlsAGysStatus = null;
    target.tvFlsANoData = null;

    // Removing the listener drops its reference to the fragment held through target.
    view7f0912d1.setOnClickListener(null);
    view7f0912d1 = null;
  }
}
