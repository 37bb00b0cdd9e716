/*
 * Wires LiveZhuBoBangFragment to its layout. The pager and four radio buttons are looked up by id
 * and written into the fragment's fields, and each button's clicks go to the fragment's onClick.
 * The constructor throws if an id is absent or the view type does not match. unbind first nulls
 * the fragment's fields, then uses this class's own button references to remove the click
 * listeners; calling it a second time throws IllegalStateException.
 */
package com.valdazo.klyz.removal.trtc.fragment;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LiveZhuBoBangFragment_ViewBinding implements Unbinder {
  private LiveZhuBoBangFragment target;

  /**
   * Held separately from the fragment's fields because unbind clears those before it removes the
   * listeners.
   */
  private View yqrphOneView;

  private View yqrphTwoView;

  private View yqrphThreeView;

  private View yqrphFourView;

  @UiThread
  public LiveZhuBoBangFragment_ViewBinding(final LiveZhuBoBangFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.bang_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.yqrph_one, "field 'yqrphOne' and method 'onClick'");
    target.yqrphOne = Utils.castView(view, R.id.yqrph_one, "field 'yqrphOne'", RadioButton.class);
    yqrphOneView = view;
    // Through the debouncing wrapper, rapid repeat taps in the same main-thread pass collapse into
    // one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yqrph_two, "field 'yqrphTwo' and method 'onClick'");
    target.yqrphTwo = Utils.castView(view, R.id.yqrph_two, "field 'yqrphTwo'", RadioButton.class);
    yqrphTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yqrph_three, "field 'yqrphThree' and method 'onClick'");
    target.yqrphThree = Utils.castView(view, R.id.yqrph_three, "field 'yqrphThree'", RadioButton.class);
    yqrphThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yqrph_four, "field 'yqrphFour' and method 'onClick'");
    target.yqrphFour = Utils.castView(view, R.id.yqrph_four, "field 'yqrphFour'", RadioButton.class);
    yqrphFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveZhuBoBangFragment target = this.target;
    // Clearing target first turns any later unbind into an immediate IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.yqrphOne = null;
    target.yqrphTwo = null;
    target.yqrphThree = null;
    target.yqrphFour = null;

    // Without this step each button would keep its listener, and through it the fragment,
    // reachable for as long as the view lives.
    yqrphOneView.setOnClickListener(null);
    yqrphOneView = null;
    yqrphTwoView.setOnClickListener(null);
    yqrphTwoView = null;
    yqrphThreeView.setOnClickListener(null);
    yqrphThreeView = null;
    yqrphFourView.setOnClickListener(null);
    yqrphFourView = null;
  }
}
