/*
 * Binds a KLYZMSTimeDialog to its inflated layout. The three option images are assigned to the
 * dialog's fields, and clicks on the three option rows and the cancel text go to its onClickView.
 * unbind removes those listeners and nulls every reference, and it can succeed only once.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class KLYZMSTimeDialog_ViewBinding implements Unbinder {
  private KLYZMSTimeDialog target;

  private View viewOne;

  private View viewTwo;

  private View viewThree;

  private View viewCancel;

  @UiThread
  public KLYZMSTimeDialog_ViewBinding(KLYZMSTimeDialog target, View source) {
    this.target = target;

    View view;
    // Each image must exist with this ID and be an ImageView, or construction throws an error that
    // names the quoted field.
    target.ivDkmCChooseOne = Utils.findRequiredViewAsType(source, R.id.iv_dkmC_chooseOne, "field 'ivDkmCChooseOne'", ImageView.class);
    target.ivDkmCChooseTwo = Utils.findRequiredViewAsType(source, R.id.iv_dkmC_chooseTwo, "field 'ivDkmCChooseTwo'", ImageView.class);
    target.ivDkmCChooseThree = Utils.findRequiredViewAsType(source, R.id.iv_dkmC_chooseThree, "field 'ivDkmCChooseThree'", ImageView.class);
    // Every click goes to the same method; onClickView picks an option or dismisses, based on the
    // clicked view's ID.
    view = Utils.findRequiredView(source, R.id.ll_dkmC_one, "method 'onClickView'");
    viewOne = view;
    // Debouncing ignores further clicks until the main thread has handled the first one, so a
    // double tap gives one chooseTime callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dkmC_two, "method 'onClickView'");
    viewTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dkmC_three, "method 'onClickView'");
    viewThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dkmC_cancel, "method 'onClickView'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KLYZMSTimeDialog target = this.target;
    // target is nulled first, so a repeated unbind throws here instead of calling
    // setOnClickListener on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDkmCChooseOne = null;
    target.ivDkmCChooseTwo = null;
    target.ivDkmCChooseThree = null;

    viewOne.setOnClickListener(null);
    viewOne = null;
    viewTwo.setOnClickListener(null);
    viewTwo = null;
    viewThree.setOnClickListener(null);
    viewThree = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
