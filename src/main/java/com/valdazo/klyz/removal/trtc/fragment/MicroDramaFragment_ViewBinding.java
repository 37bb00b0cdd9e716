/*
 * Wires the three views of a MicroDramaFragment layout into the fragment's fields and nulls them
 * again on unbind. The fragment can use the tab layout, pager and "more" image only between the
 * constructor and unbind().
 */
package com.valdazo.klyz.removal.trtc.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.weiget.LivingTabLayout;

public class MicroDramaFragment_ViewBinding implements Unbinder {
  private MicroDramaFragment target;

  @UiThread
  public MicroDramaFragment_ViewBinding(MicroDramaFragment target, View source) {
    this.target = target;

    // Each lookup is required. ButterKnife throws if the id is missing from the source view or the
    // view has the wrong type, and the message names the field.
    target.newsMainTab = Utils.findRequiredViewAsType(source, R.id.news_main_tab, "field 'newsMainTab'", LivingTabLayout.class);
    target.newsMainPager = Utils.findRequiredViewAsType(source, R.id.news_main_pager, "field 'newsMainPager'", ViewPager.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroDramaFragment target = this.target;
    // Calling unbind a second time fails here, because the first call dropped the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsMainTab = null;
    target.newsMainPager = null;
    target.imgMore = null;
  }
}
