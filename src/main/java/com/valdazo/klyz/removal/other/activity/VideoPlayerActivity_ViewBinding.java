/*
 * Binds the video player screen's views to fields of the given VideoPlayerActivity and wires the
 * back control to its onClickView handler. The constructor must run on the UI thread after the
 * activity's layout is set, because every lookup is required and Butter Knife throws when an id is
 * missing or its view has the wrong type. unbind reverses this work by nulling each field and
 * detaching the click listener, and it may be called only once.
 */
package com.valdazo.klyz.removal.other.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.view.BufferLineView;
import com.eralp.circleprogressview.CircleProgressView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the activity; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private VideoPlayerActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed on it.
   */
  private View ivAvaPBack;

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mGoldTv = Utils.findRequiredViewAsType(source, R.id.gold_tv, "field 'mGoldTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.bottom_progress, "field 'progressBar'", ProgressBar.class);
    target.mTvLine1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'mTvLine1'", TextView.class);
    target.mTvLine2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'mTvLine2'", TextView.class);
    // Looked up as a plain View with no type check, unlike the other fields.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_linear_loading, "field 'mViewLine'");
    target.centertext = Utils.findRequiredViewAsType(source, R.id.centertext, "field 'centertext'", TextView.class);
    target.isloading = Utils.findRequiredViewAsType(source, R.id.isloading, "field 'isloading'", RelativeLayout.class);
    target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress_view, "field 'mCircleProgressView'", CircleProgressView.class);
    target.donghua = Utils.findRequiredViewAsType(source, R.id.donghua, "field 'donghua'", SVGAImageView.class);
    target.bffLoadingLine = Utils.findRequiredViewAsType(source, R.id.bff_loading_line, "field 'bffLoadingLine'", BufferLineView.class);
    // The quoted text names the handler in the error raised if this view is missing.
    ivAvaPBack = Utils.findRequiredView(source, R.id.iv_avaP_back, "method 'onClickView'");
    // The debouncing listener ignores further clicks until it re-enables itself after the current
    // one, so a quick double tap calls onClickView once.
    ivAvaPBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind at most once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.mGoldTv = null;
    target.progressBar = null;
    target.mTvLine1 = null;
    target.mTvLine2 = null;
    target.mViewLine = null;
    target.centertext = null;
    target.isloading = null;
    target.mCircleProgressView = null;
    target.donghua = null;
    target.bffLoadingLine = null;

    ivAvaPBack.setOnClickListener(null);
    ivAvaPBack = null;
  }
}
