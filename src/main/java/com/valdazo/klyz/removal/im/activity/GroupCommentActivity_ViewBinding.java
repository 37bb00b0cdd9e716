/*
 * Looks up the views of GroupCommentActivity's layout by id, stores each one in the matching
 * activity field, and sends clicks on the back, like and send views to the activity's onClick. The
 * second constructor does the work inside the given source view. The three clickable views are
 * also kept here, so that unbind can detach their listeners after it has nulled the activity's
 * fields. unbind is meant to run once after construction, because a second call throws.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoto.common.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GroupCommentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  private GroupCommentActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the same holds for the two
   * fields below.
   */
  private View ivBackView;

  private View ivZanView;

  private View tvSendView;

  @UiThread
  public GroupCommentActivity_ViewBinding(GroupCommentActivity target) {
    // Passes the window's decor view as the source, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupCommentActivity_ViewBinding(final GroupCommentActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes this lookup fail, and the text names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id and the ids below come from the app's own R class, while the back button's id comes
    // from the common module's R.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.iv_zan, "field 'mIvZan' and method 'onClick'");
    target.mIvZan = Utils.castView(view, com.valdazo.klyz.R.id.iv_zan, "field 'mIvZan'", ImageView.class);
    ivZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Combines the lookup and the cast into one step for views that have no click handler.
    target.svg_zan = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.svg_zan, "field 'svg_zan'", SVGAImageView.class);
    target.mRecycComment = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.recyc_comment, "field 'mRecycComment'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvLenth = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_lenth, "field 'mTvLenth'", TextView.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.tv_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = Utils.castView(view, com.valdazo.klyz.R.id.tv_send, "field 'mTvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_zan_num = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_zan_num, "field 'tv_zan_num'", TextView.class);
    target.et_comment = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.et_comment, "field 'et_comment'", EditText.class);
    target.lin_num = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.lin_num, "field 'lin_num'", LinearLayout.class);
    target.checkShow = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.checkShow, "field 'checkShow'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupCommentActivity target = this.target;
    // A second unbind, or an unbind after clearing, ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before the fields, so the check above catches any later call.
    this.target = null;

    target.mIvBack = null;
    target.mIvZan = null;
    target.svg_zan = null;
    target.mRecycComment = null;
    target.mRefreshLayout = null;
    target.mTvLenth = null;
    target.mTvSend = null;
    target.tv_zan_num = null;
    target.et_comment = null;
    target.lin_num = null;
    target.checkShow = null;

    // The anonymous listeners hold the activity, so removing them drops those references from the
    // views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivZanView.setOnClickListener(null);
    ivZanView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
