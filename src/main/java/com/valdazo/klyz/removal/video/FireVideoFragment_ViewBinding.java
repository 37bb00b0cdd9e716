/*
 * Binds the views of a fragment's inflated layout to its fields and clears them again. The
 * constructor looks up each view by resource id under the given root and assigns it to the
 * matching field of the target. A view that is missing or of the wrong type makes the lookup fail
 * with an exception naming the field. unbind lets go of the target and sets each of those fields
 * back to null, and can succeed only once per binding object.
 */
package com.valdazo.klyz.removal.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.utils.LiveRoundProgressBar;
import com.valdazo.klyz.removal.video.view.BufferLineView;
import com.eralp.circleprogressview.CircleProgressView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FireVideoFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as already cleared.
   */
  private FireVideoFragment target;

  @UiThread
  public FireVideoFragment_ViewBinding(FireVideoFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mGoldTv = Utils.findRequiredViewAsType(source, R.id.gold_tv, "field 'mGoldTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.bottom_progress, "field 'progressBar'", ProgressBar.class);
    target.mTvLine1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'mTvLine1'", TextView.class);
    target.mTvLine2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'mTvLine2'", TextView.class);
    // Fetched as a plain View with no cast, so any view type under this id is accepted.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_linear_loading, "field 'mViewLine'");
    target.centertext = Utils.findRequiredViewAsType(source, R.id.centertext, "field 'centertext'", TextView.class);
    target.isloading = Utils.findRequiredViewAsType(source, R.id.isloading, "field 'isloading'", RelativeLayout.class);
    target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress_view, "field 'mCircleProgressView'", CircleProgressView.class);
    target.rpbCldRChangCi = Utils.findRequiredViewAsType(source, R.id.rpb_dldR_changCi, "field 'rpbCldRChangCi'", LiveRoundProgressBar.class);
    target.donghua = Utils.findRequiredViewAsType(source, R.id.donghua, "field 'donghua'", SVGAImageView.class);
    target.bffLoadingLine = Utils.findRequiredViewAsType(source, R.id.bff_loading_line, "field 'bffLoadingLine'", BufferLineView.class);
    target.ivFtRedPack = Utils.findRequiredViewAsType(source, R.id.iv_ft_redPack, "field 'ivFtRedPack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the fields below can still be nulled
    // through it; a second call finds null and throws.
    FireVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment drop its view references once the view hierarchy is
    // gone, and any later use of these fields sees null.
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
    target.rpbCldRChangCi = null;
    target.donghua = null;
    target.bffLoadingLine = null;
    target.ivFtRedPack = null;
  }
}
