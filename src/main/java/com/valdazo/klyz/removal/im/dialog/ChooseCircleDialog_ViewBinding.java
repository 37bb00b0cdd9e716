/*
 * Wires ChooseCircleDialog to its inflated view. The constructor looks up four required ids,
 * stores two of them in the dialog's fields, and gives all four a debouncing click listener that
 * forwards to onClickView. The looked-up views are kept so unbind can detach the listeners and
 * clear the fields, after which the binding cannot be used again.
 */
package com.valdazo.klyz.removal.im.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class ChooseCircleDialog_ViewBinding implements Unbinder {
  private ChooseCircleDialog target;

  private View startLiveClickView;
  private View startVideoClickView;
  private View videoLinkClickView;
  private View closeClickView;

  @UiThread
  public ChooseCircleDialog_ViewBinding(final ChooseCircleDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the source view, so
    // the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.ll_start_live, "field 'llStartLive' and method 'onClickView'");
    target.llStartLive = Utils.castView(view, R.id.ll_start_live, "field 'llStartLive'", LinearLayout.class);
    startLiveClickView = view;
    // ButterKnife's debouncing listener filters repeated clicks on top of the dialog's own
    // fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_video, "field 'llStartVideo' and method 'onClickView'");
    target.llStartVideo = Utils.castView(view, R.id.ll_start_video, "field 'llStartVideo'", LinearLayout.class);
    startVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // This id and tv_dcl_close only get a click listener; the dialog has no field for them.
    view = Utils.findRequiredView(source, R.id.ll_video_link, "method 'onClickView'");
    videoLinkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dcl_close, "method 'onClickView'");
    closeClickView = view;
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
    ChooseCircleDialog target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStartLive = null;
    target.llStartVideo = null;

    startLiveClickView.setOnClickListener(null);
    startLiveClickView = null;
    startVideoClickView.setOnClickListener(null);
    startVideoClickView = null;
    videoLinkClickView.setOnClickListener(null);
    videoLinkClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
