/*
 * ButterKnife binder that finds the four views of ShopsPayFinishActivity by id and stores them in
 * its package-private fields. unbind clears those fields again. The one-argument constructor
 * searches the whole window, and unbind may run only once.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopsPayFinishActivity_ViewBinding implements Unbinder {
  private ShopsPayFinishActivity target;

  @UiThread
  public ShopsPayFinishActivity_ViewBinding(ShopsPayFinishActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopsPayFinishActivity_ViewBinding(ShopsPayFinishActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.zxHeadIcon = Utils.findRequiredViewAsType(source, R.id.zx_head_icon, "field 'zxHeadIcon'", CircleImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tijiao = Utils.findRequiredViewAsType(source, R.id.tijiao, "field 'tijiao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsPayFinishActivity target = this.target;
    // target is nulled before the fields, so a second call fails here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxHeadIcon = null;
    target.money = null;
    target.name = null;
    target.tijiao = null;
  }
}
