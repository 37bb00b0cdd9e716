/*
 * Binds the views of a LiveMsgDialog layout into the dialog's fields and sends clicks on four
 * views to the dialog's single onClick method, under ButterKnife's Unbinder contract. The
 * one-argument constructor searches the dialog window's decor view, and the two-argument one
 * searches any root view it is given. The four clickable views are also kept here so that unbind
 * can detach their listeners. unbind clears everything once, and a second call throws
 * IllegalStateException.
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

public class LiveMsgDialog_ViewBinding implements Unbinder {
  /**
   * The target is kept so unbind can null its fields, and it is set to null by unbind to mark that
   * the bindings are cleared.
   */
  private LiveMsgDialog target;

  /**
   * This and the next three view fields exist only so unbind can remove the click listeners it
   * installed.
   */
  private View viewLayHandout;

  private View viewLayDiscuss;

  private View viewImgPhoto;

  private View viewImgFile;

  @UiThread
  public LiveMsgDialog_ViewBinding(LiveMsgDialog target) {
    // The search starts at the window's decor view, so the dialog's content view must already be
    // set; a required id that is not found makes the ButterKnife lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveMsgDialog_ViewBinding(final LiveMsgDialog target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyHandou = Utils.findRequiredViewAsType(source, R.id.recy_handou, "field 'recyHandou'", RecyclerView.class);
    target.listDiscuss = Utils.findRequiredViewAsType(source, R.id.list_discuss, "field 'listDiscuss'", ListView.class);
    View view;
    // The view is looked up once, then cast into the dialog's field and also given the click
    // listener; the description string only appears in the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.lay_handout, "field 'mLayHandout' and method 'onClick'");
    target.mLayHandout = Utils.castView(view, R.id.lay_handout, "field 'mLayHandout'", LinearLayout.class);
    viewLayHandout = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the main thread
    // re-enables it, so a fast double tap reaches onClick once.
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
    // img_photo and img_file get no field on the dialog; only their click listener is wired, and
    // the reference stays private to this binding.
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
    LiveMsgDialog target = this.target;
    // Guards against a double unbind, because the second call would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Clearing the listeners drops the anonymous listeners, which each hold a reference to the
    // dialog.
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
