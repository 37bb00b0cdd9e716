/*
 * Connects UpdataVideoActivity to its layout for ButterKnife. The constructor looks up each
 * annotated view by id, stores it in the matching field, and routes clicks on img_play, rel and
 * tv_updata to the activity's onClick through debouncing listeners. The three clickable views are
 * kept so that unbind can detach their listeners; unbind then clears every field and the target
 * reference.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoto.common.R;

public class UpdataVideoActivity_ViewBinding implements Unbinder {
  private UpdataVideoActivity target;

  private View imgPlayClickView;
  private View relClickView;
  private View updataClickView;

  @UiThread
  public UpdataVideoActivity_ViewBinding(UpdataVideoActivity target) {
    // The one-argument form searches the window's decor view, which holds the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdataVideoActivity_ViewBinding(UpdataVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, if the
    // id is missing or the view has another type. iv_back resolves through the imported
    // com.belnoto.common.R, while the app's own ids are written out in full.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, androidx.constraintlayout.widget.R.id.layout, "field 'mLayout'", FrameLayout.class);
    View view;
    // Each clickable view is found once, cast for its field and kept for unbind.
    // DebouncingOnClickListener suppresses rapid repeat clicks before it calls onClick.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.img_play, "field 'mImgPlay' and method 'onClick'");
    target.mImgPlay = Utils.castView(view, com.valdazo.klyz.R.id.img_play, "field 'mImgPlay'", ImageView.class);
    imgPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.rel, "field 'mRel' and method 'onClick'");
    target.mRel = Utils.castView(view, com.valdazo.klyz.R.id.rel, "field 'mRel'", RelativeLayout.class);
    relClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRelVideo = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.rel_video, "field 'mRelVideo'", RelativeLayout.class);
    target.vcrDetail = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.ll_vcr_detail, "field 'vcrDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.tv_updata, "field 'mTvUpdata' and method 'onClick'");
    target.mTvUpdata = Utils.castView(view, com.valdazo.klyz.R.id.tv_updata, "field 'mTvUpdata'", TextView.class);
    updataClickView = view;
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
    UpdataVideoActivity target = this.target;
    // A second unbind throws rather than silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mLayout = null;
    target.mImgPlay = null;
    target.mRel = null;
    target.mRelVideo = null;
    target.vcrDetail = null;
    target.mTvUpdata = null;

    // Removing the listeners stops the views from holding the activity through their click
    // callbacks.
    imgPlayClickView.setOnClickListener(null);
    imgPlayClickView = null;
    relClickView.setOnClickListener(null);
    relClickView = null;
    updataClickView.setOnClickListener(null);
    updataClickView = null;
  }
}
