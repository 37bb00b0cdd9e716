package com.valdazo.klyz.removal.video.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.view.BufferLineView;
import com.eralp.circleprogressview.CircleProgressView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Butter Knife binding for AttentionVideoFragment: it fills the fragment's view fields from the
 * inflated layout, and unbind() clears them again.
 */
public class AttentionVideoFragment_ViewBinding implements Unbinder {
  private AttentionVideoFragment target;

  @UiThread
  public AttentionVideoFragment_ViewBinding(AttentionVideoFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mGoldTv = Utils.findRequiredViewAsType(source, R.id.gold_tv, "field 'mGoldTv'", TextView.class);
    target.bffLoadingLine = Utils.findRequiredViewAsType(source, R.id.bff_loading_line, "field 'bffLoadingLine'", BufferLineView.class);
    target.mTvLine1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'mTvLine1'", TextView.class);
    target.mTvLine2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'mTvLine2'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_linear_loading, "field 'mViewLine'");
    target.isloading = Utils.findRequiredViewAsType(source, R.id.isloading, "field 'isloading'", RelativeLayout.class);
    target.centertext = Utils.findRequiredViewAsType(source, R.id.centertext, "field 'centertext'", TextView.class);
    target.donghua = Utils.findRequiredViewAsType(source, R.id.donghua, "field 'donghua'", SVGAImageView.class);
    target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress_view, "field 'mCircleProgressView'", CircleProgressView.class);
    target.ivFtRedPack = Utils.findRequiredViewAsType(source, R.id.iv_ft_redPack, "field 'ivFtRedPack'", ImageView.class);
    target.llFtEmpty = Utils.findRequiredViewAsType(source, R.id.ll_ft_empty, "field 'llFtEmpty'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.bottom_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.mGoldTv = null;
    target.bffLoadingLine = null;
    target.mTvLine1 = null;
    target.mTvLine2 = null;
    target.mViewLine = null;
    target.isloading = null;
    target.centertext = null;
    target.donghua = null;
    target.mCircleProgressView = null;
    target.ivFtRedPack = null;
    target.llFtEmpty = null;
    target.progressBar = null;
  }
}
