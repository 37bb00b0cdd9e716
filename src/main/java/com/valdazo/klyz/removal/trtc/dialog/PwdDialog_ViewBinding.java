/*
 * ButterKnife binder for PwdDialog. It looks up the title, content and hint as text views. It also
 * looks up the close and confirm views, stores them in fields, and gives them debounced click
 * listeners that call onClick. The single-argument constructor searches the dialog window's decor
 * view. unbind throws if it has already run; otherwise it nulls all five fields on the dialog and
 * removes both listeners.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoto.common.R;

/**
 * R here is the common module's, so tv_title resolves there while the other ids use
 * com.valdazo.klyz.R. These match the ids in PwdDialog's annotations.
 */
public class PwdDialog_ViewBinding implements Unbinder {
  private PwdDialog target;

  /**
   * The two saved view fields let unbind detach the listeners installed in the constructor.
   */
  private View ivCloseView;

  private View tvOkView;

  /**
   * Needs the dialog's content to be set already, because the lookups start from the decor view.
   */
  @UiThread
  public PwdDialog_ViewBinding(PwdDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdDialog_ViewBinding(final PwdDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_hint, "field 'mTvHint'", TextView.class);
    // The same view is first found, then cast for the field, then given the click listener.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, com.valdazo.klyz.R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.tv_ok, "field 'mTvOk' and method 'onClick'");
    target.mTvOk = Utils.castView(view, com.valdazo.klyz.R.id.tv_ok, "field 'mTvOk'", TextView.class);
    tvOkView = view;
    // Debounced, so a rapid double tap on confirm calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PwdDialog target = this.target;
    // A second unbind throws before touching any fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvHint = null;
    target.mIvClose = null;
    target.mTvOk = null;

    // Removing the listeners drops their references to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
