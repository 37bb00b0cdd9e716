/*
 * Binds PlayVideoActivity's back button and player container from the layout, and routes debounced
 * clicks on the button to onViewClicked(). The button view is kept so unbind() can remove its
 * listener after nulling both fields. unbind() throws if it is called a second time.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class PlayVideoActivity_ViewBinding implements Unbinder {
  private PlayVideoActivity target;

  private View btnBackClickView;

  @UiThread
  public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
    // Lookups use the window's decor view as their root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayVideoActivity_ViewBinding(final PlayVideoActivity target, View source) {
    this.target = target;

    View view;
    // The button backs both a field and a click method, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    btnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.layout_palyer, "field 'mPlayer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayVideoActivity target = this.target;
    // Clearing the target first makes a second unbind() fail instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.mPlayer = null;

    // Removing the listener drops the button's captured reference to the activity.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
  }
}
