/*
 * Binds WendangListActivity to its views. The constructor finds each required view under the
 * source root and stores it in the activity's fields, cast to the declared type. unbind nulls them
 * all and rejects a second call. No click listeners are attached here, because the activity wires
 * its own in initListener.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WendangListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which marks the bindings as cleared.
   */
  private WendangListActivity target;

  @UiThread
  public WendangListActivity_ViewBinding(WendangListActivity target) {
    // Searches from the window's decor view, so the ids may sit anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WendangListActivity_ViewBinding(WendangListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // border is held as a plain View, so it is found without a cast.
    target.mBorder = Utils.findRequiredView(source, R.id.border, "field 'mBorder'");
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mIsnull = Utils.findRequiredViewAsType(source, R.id.isnull, "field 'mIsnull'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WendangListActivity target = this.target;
    // A second call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields, such as the list response handler, sees
    // null.
    target.mIvLeft = null;
    target.mTvLeft = null;
    target.mTvCenter = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mBorder = null;
    target.mRlTitle = null;
    target.mRefreshLayout = null;
    target.mIsnull = null;
    target.recycler = null;
  }
}
