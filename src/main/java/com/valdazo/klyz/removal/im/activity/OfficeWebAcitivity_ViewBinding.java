/*
 * Finds the web_view WebView, by default under OfficeWebAcitivity's window decor view, and assigns
 * it to the activity field. unbind clears that field and throws if called again.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class OfficeWebAcitivity_ViewBinding implements Unbinder {
  private OfficeWebAcitivity target;

  @UiThread
  public OfficeWebAcitivity_ViewBinding(OfficeWebAcitivity acitivity) {
    this(acitivity, acitivity.getWindow().getDecorView());
  }

  @UiThread
  public OfficeWebAcitivity_ViewBinding(OfficeWebAcitivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks web_view or it is not a WebView.
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeWebAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;
  }
}
