/*
 * ButterKnife binding for LiveShelvesFragment. The constructor finds the refresh layout, the
 * empty-state layout and the list by id in the inflated view and assigns them to the fragment's
 * fields. unbind nulls them and can be called only once.
 */
package com.valdazo.klyz.removal.trtc.shelves.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveShelvesFragment_ViewBinding implements Unbinder {
  private LiveShelvesFragment target;

  @UiThread
  public LiveShelvesFragment_ViewBinding(LiveShelvesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty_search_user, "field 'layoutEmpty'", LinearLayout.class);
    target.rvFlsRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_fls_recycleView, "field 'rvFlsRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveShelvesFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.layoutEmpty = null;
    target.rvFlsRecycleView = null;
  }
}
