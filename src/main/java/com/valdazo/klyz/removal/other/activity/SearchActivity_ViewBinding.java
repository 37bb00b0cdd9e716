/*
 * Binds SearchActivity's annotated fields to views looked up by id in a source view, and routes
 * clicks on more_tv, tv_clear and search_cancel to its onViewClicked through debouncing listeners.
 * The constructor needs the layout to be inflated already, since each lookup is required and fails
 * when an id is absent. unbind reverses every step: it nulls the fields, detaches the three click
 * listeners and can run only once.
 */
package com.valdazo.klyz.removal.other.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.donkingliang.labels.LabelsView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the target fields are
   * nulled.
   */
  private View moreTvView;

  private View tvClearView;

  private View searchCancelView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws, and the quoted description names the field in
    // that error.
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'mContentEt'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.search_lv, "field 'mListView'", ListView.class);
    // One lookup serves both the moreTv field and the click listener, so the description names
    // both uses.
    view = Utils.findRequiredView(source, R.id.more_tv, "field 'moreTv' and method 'onViewClicked'");
    target.moreTv = Utils.castView(view, R.id.more_tv, "field 'moreTv'", TextView.class);
    moreTvView = view;
    // Butter Knife's debouncing listener drops a click that arrives before clicks are re-enabled
    // on the main thread, so quick double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.isnull = Utils.findRequiredViewAsType(source, R.id.isnull, "field 'isnull'", LinearLayout.class);
    target.mViewSearchHostory = Utils.findRequiredViewAsType(source, R.id.view_serch_history, "field 'mViewSearchHostory'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'mTvClear' and method 'onViewClicked'");
    target.mTvClear = Utils.castView(view, R.id.tv_clear, "field 'mTvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.search_topic_lv = Utils.findRequiredViewAsType(source, R.id.search_topic_lv, "field 'search_topic_lv'", ListView.class);
    target.view_serch_topic = Utils.findRequiredViewAsType(source, R.id.view_serch_topic, "field 'view_serch_topic'", LinearLayout.class);
    target.rm_labels = Utils.findRequiredViewAsType(source, R.id.rm_labels, "field 'rm_labels'", LabelsView.class);
    target.rmsp_recycler = Utils.findRequiredViewAsType(source, R.id.rmsp_recycler, "field 'rmsp_recycler'", RecyclerView.class);
    target.rmzb_recycler = Utils.findRequiredViewAsType(source, R.id.rmzb_recycler, "field 'rmzb_recycler'", RecyclerView.class);
    // search_cancel has no field in SearchActivity; only its click listener is bound, and the view
    // is held just for unbind.
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onViewClicked'");
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // The target is nulled before anything else, so a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentEt = null;
    target.mListView = null;
    target.moreTv = null;
    target.isnull = null;
    target.mViewSearchHostory = null;
    target.mTvClear = null;
    target.search_topic_lv = null;
    target.view_serch_topic = null;
    target.rm_labels = null;
    target.rmsp_recycler = null;
    target.rmzb_recycler = null;

    // Removing the listeners drops their references to the activity, which the anonymous doClick
    // handlers capture.
    moreTvView.setOnClickListener(null);
    moreTvView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
  }
}
