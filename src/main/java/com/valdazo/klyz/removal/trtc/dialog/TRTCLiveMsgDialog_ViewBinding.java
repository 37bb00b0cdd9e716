/*
 * Wires a TRTCLiveMsgDialog to its layout through ButterKnife. The constructor looks up each
 * required view under the source view, stores it into the dialog's fields, and routes clicks on
 * four views to the dialog's single onClick; unbind reverses both. The one-argument constructor
 * searches the dialog window's decor view, so it must run after the dialog's content view is set,
 * or the required lookups throw. unbind works once; a second call throws because target was
 * already cleared.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TRTCLiveMsgDialog_ViewBinding implements Unbinder {
  /**
   * Dialog that receives the bound views; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private TRTCLiveMsgDialog target;

  /**
   * These four fields keep each clicked view so unbind can remove its listener; img_photo and
   * img_file are not stored on the dialog, so viewImgPhoto and viewImgFile are the only references
   * to them.
   */
  private View viewLayHandout;

  private View viewLayDiscuss;

  private View viewImgPhoto;

  private View viewImgFile;

  @UiThread
  public TRTCLiveMsgDialog_ViewBinding(TRTCLiveMsgDialog target) {
    // Every bound id must therefore be somewhere inside the dialog window's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TRTCLiveMsgDialog_ViewBinding(final TRTCLiveMsgDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyHandou = Utils.findRequiredViewAsType(source, R.id.recy_handou, "field 'recyHandou'", RecyclerView.class);
    target.listDiscuss = Utils.findRequiredViewAsType(source, R.id.list_discuss, "field 'listDiscuss'", ListView.class);
    // Lookup and cast are split because this view is both stored in a field and given a listener;
    // the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.lay_handout, "field 'mLayHandout' and method 'onClick'");
    target.mLayHandout = Utils.castView(view, R.id.lay_handout, "field 'mLayHandout'", LinearLayout.class);
    viewLayHandout = view;
    // The listener filters rapid repeat clicks and then forwards to the dialog's shared onClick,
    // which tells the sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_discuss, "field 'mLayDiscuss' and method 'onClick'");
    target.mLayDiscuss = Utils.castView(view, R.id.lay_discuss, "field 'mLayDiscuss'", LinearLayout.class);
    viewLayDiscuss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLayFile = Utils.findRequiredViewAsType(source, R.id.lay_file, "field 'mLayFile'", RelativeLayout.class);
    target.mImgHandout = Utils.findRequiredViewAsType(source, R.id.img_handout, "field 'mImgHandout'", ImageView.class);
    target.mImgDiscuss = Utils.findRequiredViewAsType(source, R.id.img_discuss, "field 'mImgDiscuss'", ImageView.class);
    target.mEdContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'mEdContent'", EditText.class);
    target.mLayBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'mLayBottom'", LinearLayout.class);
    target.swLlsmSwitch = Utils.findRequiredViewAsType(source, R.id.sw_llsM_switch, "field 'swLlsmSwitch'", Switch.class);
    // img_photo only gets a listener; no dialog field receives it.
    view = Utils.findRequiredView(source, R.id.img_photo, "method 'onClick'");
    viewImgPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_file, "method 'onClick'");
    viewImgFile = view;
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
    // The field is copied and cleared before anything else, so a second unbind fails the null
    // check.
    TRTCLiveMsgDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields drops its references to the view tree.
    target.refreshLayout = null;
    target.recyHandou = null;
    target.listDiscuss = null;
    target.mLayHandout = null;
    target.mLayDiscuss = null;
    target.mLayFile = null;
    target.mImgHandout = null;
    target.mImgDiscuss = null;
    target.mEdContent = null;
    target.mLayBottom = null;
    target.swLlsmSwitch = null;

    // Each listener's closure holds the dialog, so the listeners are removed before the view
    // references are dropped.
    viewLayHandout.setOnClickListener(null);
    viewLayHandout = null;
    viewLayDiscuss.setOnClickListener(null);
    viewLayDiscuss = null;
    viewImgPhoto.setOnClickListener(null);
    viewImgPhoto = null;
    viewImgFile.setOnClickListener(null);
    viewImgFile = null;
  }
}
