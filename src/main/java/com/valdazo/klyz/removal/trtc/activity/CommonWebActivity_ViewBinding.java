/*
 * Connects CommonWebActivity's title and web view fields to its layout and sends clicks on the
 * back icon and the bottom click view to onViewClicked. The back icon id comes from the common
 * module's R class rather than the app's, so that id must be in this activity's layout or the
 * lookup throws. Both clickable views are remembered so that unbind can detach their listeners
 * after nulling the fields.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.view.BtWebView;

public class CommonWebActivity_ViewBinding implements Unbinder {
  private CommonWebActivity target;

  private View ivBackView;

  private View bottomClickView;

  @UiThread
  public CommonWebActivity_ViewBinding(CommonWebActivity target) {
    // Lookup runs against the window decor view, so the content view must be set before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebActivity_ViewBinding(final CommonWebActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // The web_view view must be a BtWebView or a subclass of it, otherwise the typed lookup
    // throws.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BtWebView.class);
    view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_click_view, "method 'onViewClicked'");
    bottomClickView = view;
    // Both listeners forward the clicked view itself, so onViewClicked distinguishes them by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.webView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    bottomClickView.setOnClickListener(null);
    bottomClickView = null;
  }
}
