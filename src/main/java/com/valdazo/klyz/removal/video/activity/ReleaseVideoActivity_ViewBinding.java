/*
 * Binds the ReleaseVideoActivity layout to the activity's fields and click handling. The
 * constructor looks up fourteen views into activity fields and attaches a debouncing click
 * listener to eight views, each forwarding to the activity's single onViewClicked(View) method
 * with the clicked view. References to the clickable views are kept in this object only so unbind
 * can detach their listeners. unbind may run once, after which the activity's bound view fields
 * are null.
 */
package com.valdazo.klyz.removal.video.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.weiget.HorizontalListView;
import com.valdazo.klyz.removal.weiget.NoscorGridview;
import com.valdazo.klyz.removal.weiget.tag.TagEditText;
import com.donkingliang.labels.LabelsView;
import com.eralp.circleprogressview.CircleProgressView;

public class ReleaseVideoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ReleaseVideoActivity target;

  /**
   * Held only so unbind can remove the click listener; the same holds for the other View fields
   * below.
   */
  private View rlCoverView;

  private View ivBackView;

  private View layoutAddressView;

  private View btnReleaseView;

  private View btnDraftView;

  private View topicBtView;

  private View topicGscoBtView;

  private View tvFmBjView;

  @UiThread
  public ReleaseVideoActivity_ViewBinding(ReleaseVideoActivity target) {
    // Searches from the decor view, so call this after setContentView; a view absent from the
    // inflated layout makes the constructor throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseVideoActivity_ViewBinding(final ReleaseVideoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing under source or the view is not of the given class.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.centertext = Utils.findRequiredViewAsType(source, R.id.centertext, "field 'centertext'", TextView.class);
    target.isloading = Utils.findRequiredViewAsType(source, R.id.isloading, "field 'isloading'", RelativeLayout.class);
    target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress_view, "field 'mCircleProgressView'", CircleProgressView.class);
    target.editEditText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editEditText'", TagEditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // rl_cover is both a field and a click target, so it is found once as a plain View, then cast
    // with a type check before being stored and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    rlCoverView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.image_video = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'image_video'", ImageView.class);
    target.picviewlist = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'picviewlist'", HorizontalListView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.topic_recycler = Utils.findRequiredViewAsType(source, R.id.topic_recycler, "field 'topic_recycler'", RecyclerView.class);
    target.ivFm = Utils.findRequiredViewAsType(source, R.id.iv_fm, "field 'ivFm'", ImageView.class);
    target.rlFm = Utils.findRequiredViewAsType(source, R.id.rl_fm, "field 'rlFm'", RelativeLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", NoscorGridview.class);
    // The back button id comes from the com.belnoto.common resources while the rest use this app's
    // R; it is bound for clicks only, with no activity field.
    view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'onViewClicked'");
    layoutAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release, "method 'onViewClicked'");
    btnReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_draft, "method 'onViewClicked'");
    btnDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_bt, "method 'onViewClicked'");
    topicBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_gsco_bt, "method 'onViewClicked'");
    topicGscoBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fm_bj, "method 'onViewClicked'");
    tvFmBjView = view;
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
    ReleaseVideoActivity target = this.target;
    // Copying to a local and nulling the field first makes a second unbind call fail here instead
    // of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.centertext = null;
    target.isloading = null;
    target.mCircleProgressView = null;
    target.editEditText = null;
    target.tvAddress = null;
    target.rlCover = null;
    target.image_video = null;
    target.picviewlist = null;
    target.labels = null;
    target.topic_recycler = null;
    target.ivFm = null;
    target.rlFm = null;
    target.gridview = null;

    // Removing listeners drops the anonymous classes that capture the activity, so these views no
    // longer keep it alive.
    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layoutAddressView.setOnClickListener(null);
    layoutAddressView = null;
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
    btnDraftView.setOnClickListener(null);
    btnDraftView = null;
    topicBtView.setOnClickListener(null);
    topicBtView = null;
    topicGscoBtView.setOnClickListener(null);
    topicGscoBtView = null;
    tvFmBjView.setOnClickListener(null);
    tvFmBjView = null;
  }
}
