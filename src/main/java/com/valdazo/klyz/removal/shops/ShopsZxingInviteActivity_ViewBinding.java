/*
 * ButterKnife binder for ShopsZxingInviteActivity. It finds six views by id, casts them into the
 * activity's fields, and routes clicks on the back and save views to onViewClicked. It keeps its
 * own references to those two clickable views so that unbind can remove their listeners after
 * nulling the activity's fields. unbind may be called only once.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoto.common.R;

/**
 * iv_back is resolved through com.belnoto.common.R, while the other ids use com.valdazo.klyz.R.
 */
public class ShopsZxingInviteActivity_ViewBinding implements Unbinder {
  private ShopsZxingInviteActivity target;

  private View ivBackView;

  private View btnSaveZxingPicView;

  @UiThread
  public ShopsZxingInviteActivity_ViewBinding(ShopsZxingInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopsZxingInviteActivity_ViewBinding(final ShopsZxingInviteActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the text names both the field and the click
    // method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that arrive before the previous debounced click has
    // been handled, so rapid repeated taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.imgZxingCode = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.img_zxing_code, "field 'imgZxingCode'", ImageView.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.btn_save_zxing_pic, "field 'btnSaveZxingPic' and method 'onViewClicked'");
    target.btnSaveZxingPic = Utils.castView(view, com.valdazo.klyz.R.id.btn_save_zxing_pic, "field 'btnSaveZxingPic'", TextView.class);
    btnSaveZxingPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shopname = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.shopname, "field 'shopname'", TextView.class);
    target.view_sav_pic = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.view_sav_pic, "field 'view_sav_pic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsZxingInviteActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of reaching the
    // already-nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
    target.imgZxingCode = null;
    target.btnSaveZxingPic = null;
    target.shopname = null;
    target.view_sav_pic = null;

    // Both listeners capture the activity, so they are detached here to stop the views from
    // holding on to it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSaveZxingPicView.setOnClickListener(null);
    btnSaveZxingPicView = null;
  }
}
