/*
 * Binds the views of SearchDinadanActivity for ButterKnife: the constructor looks up each required
 * view by id, stores it in the activity's fields and routes clicks on four of them to the
 * activity's onViewClicked. unbind undoes this by nulling the fields and detaching the listeners,
 * and it may run only once per binding.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.donkingliang.labels.LabelsView;

public class SearchDinadanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind sets it to null and uses that null to detect a
   * second unbind call.
   */
  private SearchDinadanActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields so unbind can still
   * reach them to remove their listeners after the activity's fields are cleared.
   */
  private View ivLeftView;

  private View ivSearchView;

  private View tvCancleView;

  private View clearView;

  @UiThread
  public SearchDinadanActivity_ViewBinding(SearchDinadanActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDinadanActivity_ViewBinding(final SearchDinadanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the quoted text names the field and method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    ivLeftView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the previous one
    // has been handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are found and cast in one step, and no reference to them is kept
    // in this class.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = Utils.castView(view, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "field 'mClear' and method 'onViewClicked'");
    target.mClear = Utils.castView(view, R.id.clear, "field 'mClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mAllsousuo = Utils.findRequiredViewAsType(source, R.id.allsousuo, "field 'mAllsousuo'", LinearLayout.class);
    target.mLabels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'mLabels'", LabelsView.class);
    target.mLlHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'mLlHistory'", LinearLayout.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDinadanActivity target = this.target;
    // A second unbind fails fast instead of silently calling setOnClickListener on views it has
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mIvSearch = null;
    target.mEditSearch = null;
    target.mTvCancle = null;
    target.mClear = null;
    target.mAllsousuo = null;
    target.mLabels = null;
    target.mLlHistory = null;
    target.mScrollview = null;

    // Removing the listeners ends their reference to the activity, so the views no longer keep it
    // reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
