/*
 * ButterKnife binding for SessionFragment. The constructor looks up ten views by id in the
 * inflated layout and writes them into the fragment's fields, and unbind nulls the same ten
 * fields. SessionFragment.onCreateView creates the binding through ButterKnife.bind, and
 * onDestroyView calls unbind.
 */
package com.valdazo.klyz.removal.im.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.uikit.business.session.view.SessionPanel;

public class SessionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a released binding.
   */
  private SessionFragment target;

  @UiThread
  public SessionFragment_ViewBinding(SessionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, naming the
    // quoted field, so a layout change fails at bind time instead of later.
    target.sessionPanel = Utils.findRequiredViewAsType(source, R.id.session_panel, "field 'sessionPanel'", SessionPanel.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mIsnull = Utils.findRequiredViewAsType(source, R.id.isnull, "field 'mIsnull'", LinearLayout.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", RelativeLayout.class);
    target.yaoqinhaoyou = Utils.findRequiredViewAsType(source, R.id.yaoqinhaoyou, "field 'yaoqinhaoyou'", LinearLayout.class);
    target.session_last_msg = Utils.findRequiredViewAsType(source, R.id.session_last_msg, "field 'session_last_msg'", TextView.class);
    target.session_time = Utils.findRequiredViewAsType(source, R.id.session_time, "field 'session_time'", TextView.class);
    target.session_icon = Utils.findRequiredViewAsType(source, R.id.session_icon, "field 'session_icon'", ImageView.class);
    target.session_title = Utils.findRequiredViewAsType(source, R.id.session_title, "field 'session_title'", TextView.class);
    target.session_unRead = Utils.findRequiredViewAsType(source, R.id.session_unRead, "field 'session_unRead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SessionFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, which is why its async callbacks check
    // them before use.
    target.sessionPanel = null;
    target.refreshLayout = null;
    target.mIsnull = null;
    target.ll_all = null;
    target.yaoqinhaoyou = null;
    target.session_last_msg = null;
    target.session_time = null;
    target.session_icon = null;
    target.session_title = null;
    target.session_unRead = null;
  }
}
