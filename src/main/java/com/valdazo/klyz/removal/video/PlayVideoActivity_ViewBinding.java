/*
 * Binds the back button and the player container of the playback activity and routes the button's
 * clicks to onViewClicked. The one-argument constructor uses the window's decor view as the search
 * root. The button view is kept so unbind can remove its listener, and unbind throws if called a
 * second time.
 */
package com.valdazo.klyz.removal.video;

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

  private View btnBackView;

  @UiThread
  public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayVideoActivity_ViewBinding(final PlayVideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    // Kept so unbind can still detach the click listener after the target's field has been
    // cleared.
    btnBackView = view;
    // The debouncing listener swallows rapid repeat clicks, then calls onViewClicked on the
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.layout_palyer, "field 'mPlayer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.mPlayer = null;

    // Removing the listener drops its captured reference to the target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
