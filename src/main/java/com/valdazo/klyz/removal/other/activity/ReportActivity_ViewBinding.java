/*
 * Finds ReportActivity's annotated views by id, assigns them to its fields and wires the commit
 * button to onViewClicked; unbind reverses each of those steps.
 */
package com.valdazo.klyz.removal.other.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoto.common.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View commitView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Looks up every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // R in this file is com.belnoto.common.R, so iv_back and tv_title_name resolve against that
    // module. The checkboxes and btn_commit name com.valdazo.klyz.R explicitly.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // findRequiredViewAsType throws if an id is absent from the layout or the view is not of the
    // given class, naming the field in the message.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.checkbox1 = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    target.checkbox2 = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    target.checkbox3 = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.checkbox3, "field 'checkbox3'", CheckBox.class);
    target.checkbox4 = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.checkbox4, "field 'checkbox4'", CheckBox.class);
    target.checkbox5 = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.checkbox5, "field 'checkbox5'", CheckBox.class);
    target.checkbox6 = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.checkbox6, "field 'checkbox6'", CheckBox.class);
    target.checkbox7 = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.checkbox7, "field 'checkbox7'", CheckBox.class);
    // The description names the method, so a missing btn_commit is reported as the onViewClicked
    // binding that failed.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.btn_commit, "method 'onViewClicked'");
    commitView = view;
    // The click is debounced and forwarded without the view, since onViewClicked takes no
    // arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A cleared binding throws, so unbind must be called once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
    target.checkbox1 = null;
    target.checkbox2 = null;
    target.checkbox3 = null;
    target.checkbox4 = null;
    target.checkbox5 = null;
    target.checkbox6 = null;
    target.checkbox7 = null;

    // Removing the listener drops the button's last reference, through this binding's anonymous
    // listener, to the activity.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
