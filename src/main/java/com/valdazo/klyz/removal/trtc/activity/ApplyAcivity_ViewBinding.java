/*
 * Binds ApplyAcivity's view fields to the views in its layout and routes clicks on the submit
 * button, back arrow and agreement link to onViewClicked. The constructor looks up each required
 * id, casts it to the field's type and installs a debouncing click listener on the three clickable
 * views. unbind reverses this by nulling every field and clearing those listeners. The three View
 * fields exist so that unbind can reach the clickable views again.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class ApplyAcivity_ViewBinding implements Unbinder {
  private ApplyAcivity target;

  private View btnCommitView;

  private View ivBackView;

  private View regAgmentView;

  @UiThread
  public ApplyAcivity_ViewBinding(ApplyAcivity target) {
    // The one-argument form searches the whole window decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyAcivity_ViewBinding(final ApplyAcivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and puts the quoted description in the message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img, "field 'imageView'", ImageView.class);
    target.isbang = Utils.findRequiredViewAsType(source, R.id.isbang, "field 'isbang'", TextView.class);
    target.ishen = Utils.findRequiredViewAsType(source, R.id.isshen, "field 'ishen'", TextView.class);
    target.iskai = Utils.findRequiredViewAsType(source, R.id.iskai, "field 'iskai'", TextView.class);
    target.isyes = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'isyes'", CheckBox.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    // btn_commit is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onViewClicked'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    btnCommitView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the clicked view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fans = Utils.findRequiredViewAsType(source, R.id.fans, "field 'fans'", TextView.class);
    target.huoyue = Utils.findRequiredViewAsType(source, R.id.huoyue, "field 'huoyue'", TextView.class);
    target.ishuo = Utils.findRequiredViewAsType(source, R.id.ishuo, "field 'ishuo'", TextView.class);
    // The back arrow and agreement link have no fields in the activity and are kept here only so
    // their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.iv_ap_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_agment, "method 'onViewClicked'");
    regAgmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAcivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.isbang = null;
    target.ishen = null;
    target.iskai = null;
    target.isyes = null;
    target.title = null;
    target.btn_commit = null;
    target.fans = null;
    target.huoyue = null;
    target.ishuo = null;

    // Removing the listeners drops the anonymous classes that reference the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    regAgmentView.setOnClickListener(null);
    regAgmentView = null;
  }
}
