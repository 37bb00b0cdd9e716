/*
 * Wires AnchorLableActivity's save, add and detail text views and label grid to its fields. The
 * save, add and back views send clicks to the activity's onClick through ButterKnife's debouncing
 * listener. unbind nulls those fields and removes the listeners.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class AnchorLableActivity_ViewBinding implements Unbinder {
  private AnchorLableActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the target fields are
   * cleared.
   */
  private View tvSaveView;

  private View tvAddView;

  private View ivBackView;

  @UiThread
  public AnchorLableActivity_ViewBinding(AnchorLableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups search under source and throw if a required id is missing or has the wrong view
   * type.
   */
  @UiThread
  public AnchorLableActivity_ViewBinding(final AnchorLableActivity target, View source) {
    this.target = target;

    View view;
    // Looks up the view untyped first, so the same instance can be cast for the field and also
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    tvSaveView = view;
    // DebouncingOnClickListener drops further clicks until the main thread handles its next
    // message, then passes the click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mGridLable = Utils.findRequiredViewAsType(source, R.id.grid_lable, "field 'mGridLable'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    // The back button has only a method binding, so no field is assigned for it.
    view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorLableActivity target = this.target;
    // Calling unbind a second time throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSave = null;
    target.mGridLable = null;
    target.mTvAdd = null;
    target.mTvDetail = null;

    // Removing the listeners drops their references to the activity held through the captured
    // target.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
