/*
 * Connects each of the activity's six view fields to its view, looked up by resource id under a
 * root view, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as that root. Each lookup fails with an error naming the field if the view is missing or
 * has another type.
 */
package com.valdazo.klyz.removal.shops.mangergoods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoto.common.R;
import com.belnoto.common.widgets.tablayout.SlidingTabLayout;

public class MangerGoodsMainActivity_ViewBinding implements Unbinder {
  private MangerGoodsMainActivity target;

  @UiThread
  public MangerGoodsMainActivity_ViewBinding(MangerGoodsMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MangerGoodsMainActivity_ViewBinding(MangerGoodsMainActivity target, View source) {
    this.target = target;

    // iv_back comes from the common library's imported R; the other ids use the app's R by full
    // name.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.tianjia = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.rel_jia, "field 'tianjia'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.sousuo = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.sousuo, "field 'sousuo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MangerGoodsMainActivity target = this.target;
    // A second unbind throws, since the first clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
    target.tianjia = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.sousuo = null;
  }
}
