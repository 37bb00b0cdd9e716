/*
 * Connects TRTCLiveEndClientFragment to its layout with Butter Knife. The constructor looks up
 * each required view in source, assigns it to the fragment's field, and routes clicks on the
 * close, follow, back and profile views to viewOnClick. unbind undoes this, clearing the
 * fragment's view fields and removing the four click listeners. The clickable views are also kept
 * in fields of their own, so those listeners can still be removed after the fragment's fields are
 * cleared.
 */
package com.valdazo.klyz.removal.trtc.trtclook;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import pl.droidsonroids.gif.GifImageView;

public class TRTCLiveEndClientFragment_ViewBinding implements Unbinder {
  private TRTCLiveEndClientFragment target;

  /**
   * Clickable views held here only so unbind can remove their listeners.
   */
  private View ivAlecCloseView;
  private View btnAlecAttentionView;
  private View btnAlecBackView;
  private View btnAlecViewView;

  @UiThread
  public TRTCLiveEndClientFragment_ViewBinding(TRTCLiveEndClientFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so the layout must contain every
    // bound id.
    view = Utils.findRequiredView(source, R.id.iv_alec_close, "field 'ivAlecClose' and method 'viewOnClick'");
    target.ivAlecClose = Utils.castView(view, R.id.iv_alec_close, "field 'ivAlecClose'", ImageView.class);
    ivAlecCloseView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap runs viewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    // Views without a click handler are found and cast in a single step.
    target.tvAlecTitle = Utils.findRequiredViewAsType(source, R.id.tv_alec_title, "field 'tvAlecTitle'", TextView.class);
    target.ivAlecHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_alec_head_pic, "field 'ivAlecHeadPic'", GifImageView.class);
    target.tvAlecNickName = Utils.findRequiredViewAsType(source, R.id.tv_alec_nick_name, "field 'tvAlecNickName'", TextView.class);
    target.tvAlecId = Utils.findRequiredViewAsType(source, R.id.tv_alec_id, "field 'tvAlecId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_alec_attention, "field 'btnAlecAttention' and method 'viewOnClick'");
    target.btnAlecAttention = Utils.castView(view, R.id.btn_alec_attention, "field 'btnAlecAttention'", Button.class);
    btnAlecAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alec_back, "field 'btnAlecBack' and method 'viewOnClick'");
    target.btnAlecBack = Utils.castView(view, R.id.btn_alec_back, "field 'btnAlecBack'", Button.class);
    btnAlecBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alec_view, "field 'btnAlecView' and method 'viewOnClick'");
    target.btnAlecView = Utils.castView(view, R.id.btn_alec_view, "field 'btnAlecView'", Button.class);
    btnAlecViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TRTCLiveEndClientFragment target = this.target;
    // target doubles as the bound flag: a second unbind call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAlecClose = null;
    target.tvAlecTitle = null;
    target.ivAlecHeadPic = null;
    target.tvAlecNickName = null;
    target.tvAlecId = null;
    target.btnAlecAttention = null;
    target.btnAlecBack = null;
    target.btnAlecView = null;

    // Listeners are removed through the kept views, since the fragment's fields were nulled just
    // above.
    ivAlecCloseView.setOnClickListener(null);
    ivAlecCloseView = null;
    btnAlecAttentionView.setOnClickListener(null);
    btnAlecAttentionView = null;
    btnAlecBackView.setOnClickListener(null);
    btnAlecBackView = null;
    btnAlecViewView.setOnClickListener(null);
    btnAlecViewView = null;
  }
}
