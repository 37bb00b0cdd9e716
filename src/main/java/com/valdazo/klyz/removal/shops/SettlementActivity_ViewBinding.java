/*
 * Connects SettlementActivity's annotated fields to views in its layout. Each required view is
 * found by id, cast to the field's type and assigned to the activity. The four clickable views get
 * listeners that all forward to onViewClicked. unbind reverses this, nulling every field and
 * detaching every listener, and may run only once.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoto.common.R;

public class SettlementActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs. A null value afterwards marks the bindings as cleared.
   */
  private SettlementActivity target;

  /**
   * Kept so unbind can detach the listener from this same view object.
   */
  private View ivBackView;

  private View tvIncomeDetailsView;

  private View alljiesuanView;

  private View btLjktView;

  @UiThread
  public SettlementActivity_ViewBinding(SettlementActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // The view with id tv_income_details is bound to tvIncomeDetails. In onViewClicked that id's
    // case opens RecordActivity.
    view = Utils.findRequiredView(source, R.id.tv_income_details, "field 'tvIncomeDetails' and method 'onViewClicked'");
    target.tvIncomeDetails = Utils.castView(view, R.id.tv_income_details, "field 'tvIncomeDetails'", TextView.class);
    tvIncomeDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast is needed.
    target.titleBarLine = Utils.findRequiredView(source, R.id.title_bar_line, "field 'titleBarLine'");
    // These ids are fully qualified with the app's R because the imported R is the common
    // library's.
    target.top = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.top, "field 'top'", TextView.class);
    target.kejiesuan = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.kejiesuan, "field 'kejiesuan'", TextView.class);
    target.yijingsuan = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.yijingsuan, "field 'yijingsuan'", TextView.class);
    target.daijiesuan = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.daijiesuan, "field 'daijiesuan'", TextView.class);
    target.jine = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.jine, "field 'jine'", EditText.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.alljiesuan, "field 'alljiesuan' and method 'onViewClicked'");
    target.alljiesuan = Utils.castView(view, com.valdazo.klyz.R.id.alljiesuan, "field 'alljiesuan'", TextView.class);
    alljiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.bt_ljkt, "field 'btLjkt' and method 'onViewClicked'");
    target.btLjkt = Utils.castView(view, com.valdazo.klyz.R.id.bt_ljkt, "field 'btLjkt'", TextView.class);
    btLjktView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementActivity target = this.target;
    // A second unbind call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views of the torn-down layout.
    target.ivBack = null;
    target.tvTitleName = null;
    target.tvIncomeDetails = null;
    target.titleBarLine = null;
    target.top = null;
    target.kejiesuan = null;
    target.yijingsuan = null;
    target.daijiesuan = null;
    target.jine = null;
    target.alljiesuan = null;
    target.btLjkt = null;
    target.tv_content = null;

    // Each listener captures target, so removing it stops a view from keeping the activity
    // reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvIncomeDetailsView.setOnClickListener(null);
    tvIncomeDetailsView = null;
    alljiesuanView.setOnClickListener(null);
    alljiesuanView = null;
    btLjktView.setOnClickListener(null);
    btLjktView = null;
  }
}
