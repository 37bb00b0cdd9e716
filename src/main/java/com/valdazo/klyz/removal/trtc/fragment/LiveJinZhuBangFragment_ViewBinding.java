/*
 * Connects a LiveJinZhuBangFragment to its inflated views. The constructor finds the pager and
 * four radio buttons in the source view, assigns them to the fragment's fields and sends clicks on
 * each button to the fragment's onClick. unbind undoes this: it clears the fragment's fields
 * first, then detaches the listeners through the private copies of the buttons. A missing id or a
 * view of the wrong type makes the constructor throw, and unbind works only once.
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

public class LiveJinZhuBangFragment_ViewBinding implements Unbinder {
  private LiveJinZhuBangFragment target;

  /**
   * A second reference to each button, kept so unbind can still reach the view after it has nulled
   * the fragment's matching field.
   */
  private View yqrphOneView;

  private View yqrphTwoView;

  private View yqrphThreeView;

  private View yqrphFourView;

  @UiThread
  public LiveJinZhuBangFragment_ViewBinding(final LiveJinZhuBangFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.bang_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.yqrph_one, "field 'yqrphOne' and method 'onClick'");
    target.yqrphOne = Utils.castView(view, R.id.yqrph_one, "field 'yqrphOne'", RadioButton.class);
    yqrphOneView = view;
    // The debouncing listener lets one click through and ignores the rest until it re-enables on
    // the next main-thread pass, so a quick double tap reaches onClick once.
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
    LiveJinZhuBangFragment target = this.target;
    // A null target means unbind has already run; clearing it before anything else makes a second
    // call fail here instead of acting on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.yqrphOne = null;
    target.yqrphTwo = null;
    target.yqrphThree = null;
    target.yqrphFour = null;

    // Dropping the listener breaks the chain from the view to the anonymous listener and so to the
    // fragment, so the fragment can be freed even if the view outlives it.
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
