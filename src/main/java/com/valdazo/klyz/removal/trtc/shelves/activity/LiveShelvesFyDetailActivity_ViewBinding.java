/*
 * Looks up the detail screen's ImageView, two TextViews, RecyclerView and SmartRefreshLayout in a
 * root view and stores them in the activity's fields. It also routes the back button's clicks to
 * the activity's onClickView. unbind undoes both steps, and it throws if it is called a second
 * time.
 */
package com.valdazo.klyz.removal.trtc.shelves.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveShelvesFyDetailActivity_ViewBinding implements Unbinder {
  private LiveShelvesFyDetailActivity target;

  /**
   * Holds the back button so that unbind can detach its listener.
   */
  private View view2131297829;

  @UiThread
  public LiveShelvesFyDetailActivity_ViewBinding(LiveShelvesFyDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveShelvesFyDetailActivity_ViewBinding(final LiveShelvesFyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, the lookup fails, and the quoted text
    // names the field in that error.
    target.ivAklSDImg = Utils.findRequiredViewAsType(source, R.id.iv_aklSD_img, "field 'ivAklSDImg'", ImageView.class);
    target.tvAklSDTitle = Utils.findRequiredViewAsType(source, R.id.tv_aklSD_title, "field 'tvAklSDTitle'", TextView.class);
    target.tvAklSDKuCun = Utils.findRequiredViewAsType(source, R.id.tv_aklSD_kuCun, "field 'tvAklSDKuCun'", TextView.class);
    target.rvFlsRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_aklSD_recycleView, "field 'rvFlsRecycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_aklSD_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "method 'onClickView'");
    view2131297829 = view;
    // A debouncing listener suppresses a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveShelvesFyDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAklSDImg = null;
    target.tvAklSDTitle = null;
    target.tvAklSDKuCun = null;
    target.rvFlsRecycleView = null;
    target.refreshLayout = null;

    view2131297829.setOnClickListener(null);
    view2131297829 = null;
  }
}
