/*
 * Generated ButterKnife binding that fills four view fields of LiveReportActivity and sends clicks
 * on the back and submit views to its onClickView. The constructor performs the lookups. unbind
 * nulls the fields and removes both listeners, and it may run only once.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.view.SelectFileShowView;

public class LiveReportActivity_ViewBinding implements Unbinder {
  private LiveReportActivity target;

  private View ivBackView;

  private View tvCommitView;

  @UiThread
  public LiveReportActivity_ViewBinding(LiveReportActivity target) {
    // Uses the decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveReportActivity_ViewBinding(final LiveReportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong class.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.rvAklRReason = Utils.findRequiredViewAsType(source, R.id.rv_aklR_reason, "field 'rvAklRReason'", RecyclerView.class);
    target.etAklRInputReason = Utils.findRequiredViewAsType(source, R.id.et_aklR_inputReason, "field 'etAklRInputReason'", EditText.class);
    target.llArdSelectFile = Utils.findRequiredViewAsType(source, R.id.ll_aklR_selectFile, "field 'llArdSelectFile'", SelectFileShowView.class);
    // The back button id comes from the common module's R class.
    view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, which limits duplicate submits from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The submit view shares onClickView with the back button, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_aklR_commit, "method 'onClickView'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveReportActivity target = this.target;
    // A second unbind call fails here because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.rvAklRReason = null;
    target.etAklRInputReason = null;
    target.llArdSelectFile = null;

    // Removing both listeners drops their references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
