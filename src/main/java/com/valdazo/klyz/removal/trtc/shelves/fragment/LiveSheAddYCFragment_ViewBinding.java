/*
 * ButterKnife binding for LiveSheAddYCFragment. The constructor looks up the refresh layout, the
 * empty-state layout and the list in the inflated view by id and assigns them to the fragment's
 * fields. unbind clears those fields again and can run only once.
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

public class LiveSheAddYCFragment_ViewBinding implements Unbinder {
  private LiveSheAddYCFragment target;

  @UiThread
  public LiveSheAddYCFragment_ViewBinding(LiveSheAddYCFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from the layout or the
    // view has a different type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty_search_user, "field 'layoutEmpty'", LinearLayout.class);
    target.rvFlsRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_fls_recycleView, "field 'rvFlsRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSheAddYCFragment target = this.target;
    // A second call to unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.layoutEmpty = null;
    target.rvFlsRecycleView = null;
  }
}
