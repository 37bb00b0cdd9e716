/*
 * Binds the views of SearchHistoryActivity for ButterKnife: the constructor resolves each required
 * view from the given root, assigns the annotated fields and sends clicks on four views to
 * onViewClicked. The constructor must run after the layout is inflated, and unbind may be called
 * only once, after which the activity's view fields are null.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.donkingliang.labels.LabelsView;

public class SearchHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null here to reject a second call.
   */
  private SearchHistoryActivity target;

  /**
   * Kept so unbind can detach listeners; back, clear and cancel have no field in the activity, so
   * these references are the only way to reach them.
   */
  private View ivSearchView;

  private View ivLeftView;

  private View clearView;

  private View tvCancleView;

  @UiThread
  public SearchHistoryActivity_ViewBinding(SearchHistoryActivity target) {
    // Looks views up from the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHistoryActivity_ViewBinding(final SearchHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    // The search icon is both a field and a click source, so it is found once, cast, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    // The debouncing listener ignores a repeat click that comes before the previous one is
    // handled, so startAc does not start two result screens from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sc_tj_recycler, "field 'recyclerView'", RecyclerView.class);
    target.hotLabels = Utils.findRequiredViewAsType(source, R.id.hot_labels, "field 'hotLabels'", LabelsView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.search_recycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'search_recycler'", RecyclerView.class);
    target.allsousuo = Utils.findRequiredViewAsType(source, R.id.allsousuo, "field 'allsousuo'", LinearLayout.class);
    // Back, clear and cancel only need clicks; their description mentions only the method, and no
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    tvCancleView = view;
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
    SearchHistoryActivity target = this.target;
    // Throws on a second call instead of touching listeners that were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout; the scroll listener in the
    // activity checks scrollView for this null.
    target.labels = null;
    target.edit_search = null;
    target.iv_search = null;
    target.recyclerView = null;
    target.hotLabels = null;
    target.scrollView = null;
    target.ll_history = null;
    target.search_recycler = null;
    target.allsousuo = null;

    // Detaching the listeners drops each view's reference to the activity.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
