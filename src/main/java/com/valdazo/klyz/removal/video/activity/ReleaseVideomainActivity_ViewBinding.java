/*
 * Looks up twelve views of the ReleaseVideomainActivity layout into the activity's fields and
 * attaches debouncing click listeners to seven other views, all routed to the activity's
 * onViewClicked(View). The constructor does all lookups and wiring in one pass and throws if any
 * required view is missing. unbind reverses this once, by nulling the fields and removing the
 * listeners so the views stop referencing the activity.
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

public class ReleaseVideomainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  private ReleaseVideomainActivity target;

  /**
   * Kept solely for unbind to clear this view's listener, as are the six View fields that follow.
   */
  private View ivBackView;

  private View layoutAddressView;

  private View btnReleaseView;

  private View btnDraftView;

  private View topicBtView;

  private View topicGscoBtView;

  private View tvFmBjView;

  @UiThread
  public ReleaseVideomainActivity_ViewBinding(ReleaseVideomainActivity target) {
    // The decor view root means the layout must be set before this runs, else a required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseVideomainActivity_ViewBinding(final ReleaseVideomainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description if the id is
    // absent under source or the view has a different class.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.editEditText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editEditText'", TagEditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress_view, "field 'mCircleProgressView'", CircleProgressView.class);
    target.centertext = Utils.findRequiredViewAsType(source, R.id.centertext, "field 'centertext'", TextView.class);
    target.isloading = Utils.findRequiredViewAsType(source, R.id.isloading, "field 'isloading'", RelativeLayout.class);
    target.picviewlist = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'picviewlist'", HorizontalListView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", NoscorGridview.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.topic_recycler = Utils.findRequiredViewAsType(source, R.id.topic_recycler, "field 'topic_recycler'", RecyclerView.class);
    target.ivFm = Utils.findRequiredViewAsType(source, R.id.iv_fm, "field 'ivFm'", ImageView.class);
    target.rlFm = Utils.findRequiredViewAsType(source, R.id.rl_fm, "field 'rlFm'", RelativeLayout.class);
    // These click-only views are fetched with findRequiredView, which checks presence but not
    // type, since only setOnClickListener is called on them; iv_back resolves through the
    // com.belnoto.common resources.
    view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // All seven listeners forward to one handler; the debouncing base class ignores a second click
    // that lands before it re-enables on the main thread.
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
    ReleaseVideomainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the cleanup below means any later unbind call throws instead of
    // touching already-null references.
    this.target = null;

    target.tvTitleName = null;
    target.editEditText = null;
    target.tvAddress = null;
    target.mCircleProgressView = null;
    target.centertext = null;
    target.isloading = null;
    target.picviewlist = null;
    target.gridview = null;
    target.labels = null;
    target.topic_recycler = null;
    target.ivFm = null;
    target.rlFm = null;

    // Detach each listener before dropping the reference; without this the views would keep
    // calling into, and holding, the unbound activity.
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
