/*
 * Binds the receipts-detail views into ReceiptsDetailActivity's fields and attaches one debounced
 * click handler, then undoes both in unbind. Every lookup is required, so the constructor fails if
 * any id is missing from the source hierarchy. It must therefore run on the UI thread after the
 * activity's content view is set.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoto.common.R;

public class ReceiptsDetailActivity_ViewBinding implements Unbinder {
  private ReceiptsDetailActivity target;

  /**
   * Kept apart from target.ivBack because unbind nulls the target's fields first and still needs
   * this view to remove its click listener.
   */
  private View ivBackView;

  @UiThread
  public ReceiptsDetailActivity_ViewBinding(ReceiptsDetailActivity target) {
    // The window's decor view is the search root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptsDetailActivity_ViewBinding(final ReceiptsDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener suppresses repeated taps in quick succession, so
    // onClickView is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // From here on the ids come from com.valdazo.klyz.R, while iv_back and tv_title_name resolve
    // through the imported common R.
    target.allmoney = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.allmoney, "field 'allmoney'", TextView.class);
    target.allnum = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.allnum, "field 'allnum'", TextView.class);
    // The field time1 is bound to the id time.
    target.time1 = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.time, "field 'time1'", TextView.class);
    target.nowtime = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.nowtime, "field 'nowtime'", TextView.class);
    target.nownum = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.nownum, "field 'nownum'", TextView.class);
    target.allday = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.allday, "field 'allday'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.listview, "field 'listview'", ListView.class);
    target.llArdEmpty = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.ll_ard_empty, "field 'llArdEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptsDetailActivity target = this.target;
    // A second unbind throws rather than silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
    target.allmoney = null;
    target.allnum = null;
    target.time1 = null;
    target.nowtime = null;
    target.nownum = null;
    target.allday = null;
    target.listview = null;
    target.llArdEmpty = null;

    // The listener is detached through the saved view, since target.ivBack was nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
