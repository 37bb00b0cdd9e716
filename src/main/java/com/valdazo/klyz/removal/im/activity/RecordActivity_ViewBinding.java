/*
 * Looks up every view that RecordActivity marks with @BindView and assigns it to the matching
 * field, then clears those fields on unbind. One constructor searches the activity's decor view;
 * the other searches any root view it is given.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    this.target = target;

    // If an id is missing from source, or the view is not of the given class,
    // findRequiredViewAsType throws an exception whose message names the field described here.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.zongmoney = Utils.findRequiredViewAsType(source, R.id.zongmoney, "field 'zongmoney'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.rev = Utils.findRequiredViewAsType(source, R.id.rev, "field 'rev'", RecyclerView.class);
    target.xianPin = Utils.findRequiredViewAsType(source, R.id.xian_pin, "field 'xianPin'", TextView.class);
    target.pinshouqi = Utils.findRequiredViewAsType(source, R.id.pinshouqi, "field 'pinshouqi'", LinearLayout.class);
    target.xianPu = Utils.findRequiredViewAsType(source, R.id.xian_pu, "field 'xianPu'", TextView.class);
    target.tv_shou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tv_shou'", TextView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.putong = Utils.findRequiredViewAsType(source, R.id.putong, "field 'putong'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rev1 = Utils.findRequiredViewAsType(source, R.id.rev1, "field 'rev1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields so that a second unbind call throws instead of running
    // again, and the binding no longer holds the activity.
    RecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, RecordActivity's view fields are null, which is why getlist's callbacks check
    // refreshLayout for null before using it.
    target.ivLeft = null;
    target.tvCenter = null;
    target.zongmoney = null;
    target.img = null;
    target.nickname = null;
    target.rev = null;
    target.xianPin = null;
    target.pinshouqi = null;
    target.xianPu = null;
    target.tv_shou = null;
    target.tv_send = null;
    target.putong = null;
    target.refreshLayout = null;
    target.rev1 = null;
  }
}
