/*
 * Sets and clears the view fields of ShopingOrderActivity for ButterKnife. The constructors look
 * up each view by id under a root View and assign it to the matching activity field. The
 * one-argument constructor uses the activity window's decor view as that root. unbind nulls every
 * field, and it can run only once, since a second call finds target already null and throws
 * IllegalStateException.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class ShopingOrderActivity_ViewBinding implements Unbinder {
  private ShopingOrderActivity target;

  @UiThread
  public ShopingOrderActivity_ViewBinding(ShopingOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopingOrderActivity_ViewBinding(ShopingOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message names the field, so a mismatch with the layout fails at bind time.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.have = Utils.findRequiredViewAsType(source, R.id.have, "field 'have'", LinearLayout.class);
    target.nohave = Utils.findRequiredViewAsType(source, R.id.nohave, "field 'nohave'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.numbot = Utils.findRequiredViewAsType(source, R.id.numbot, "field 'numbot'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", TextView.class);
    target.youfei = Utils.findRequiredViewAsType(source, R.id.youfei, "field 'youfei'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopingOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references stops the activity from holding its views after unbinding.
    target.back = null;
    target.finish = null;
    target.title = null;
    target.people = null;
    target.address = null;
    target.have = null;
    target.nohave = null;
    target.listview = null;
    target.numbot = null;
    target.total = null;
    target.input = null;
    target.youfei = null;
    target.bottom = null;
  }
}
