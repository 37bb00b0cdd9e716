package com.valdazo.klyz.removal.trtc.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valdazo.klyz.R;

/** Binds the gift record dialog's views; both tabs click through to onClick. */
public class TRTCLiveGiftRecordDialog_ViewBinding implements Unbinder {
  private TRTCLiveGiftRecordDialog target;

  private View viewContribution;

  private View viewGiftRecord;

  @UiThread
  public TRTCLiveGiftRecordDialog_ViewBinding(TRTCLiveGiftRecordDialog target, View source) {
    this.target = target;

    View view;
    target.tvDlgrPeople = Utils.findRequiredViewAsType(source, R.id.tv_dlgr_people, "field 'tvDlgrPeople'", TextView.class);
    target.tvDlrHotMoney = Utils.findRequiredViewAsType(source, R.id.tv_dlr_hot_money, "field 'tvDlrHotMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_dlgr_contribution, "field 'rbDlgrContribution' and method 'onClick'");
    target.rbDlgrContribution = Utils.castView(view, R.id.rb_dlgr_contribution, "field 'rbDlgrContribution'", RadioButton.class);
    viewContribution = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_dlgr_gift_record, "field 'rbDlgrGiftRecord' and method 'onClick'");
    target.rbDlgrGiftRecord = Utils.castView(view, R.id.rb_dlgr_gift_record, "field 'rbDlgrGiftRecord'", RadioButton.class);
    viewGiftRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgDlgrGift = Utils.findRequiredViewAsType(source, R.id.rg_dlgr_gift, "field 'rgDlgrGift'", RadioGroup.class);
    target.rvDlgrGiftRecord = Utils.findRequiredViewAsType(source, R.id.rv_dlgr_gift_record, "field 'rvDlgrGiftRecord'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TRTCLiveGiftRecordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDlgrPeople = null;
    target.tvDlrHotMoney = null;
    target.rbDlgrContribution = null;
    target.rbDlgrGiftRecord = null;
    target.rgDlgrGift = null;
    target.rvDlgrGiftRecord = null;
    target.mRefreshLayout = null;

    viewContribution.setOnClickListener(null);
    viewContribution = null;
    viewGiftRecord.setOnClickListener(null);
    viewGiftRecord = null;
  }
}
