/*
 * Connects a GroupDetailActivity to the views of its layout and sends taps on them back to it. The
 * constructor looks up each required view ID under a root view. It stores 37 of these views in the
 * activity's fields and gives 32 of them a debouncing click listener, each of which calls the
 * activity's onViewClicked with the tapped view. Those 32 views are also kept in this object's own
 * fields, so that unbind can detach the listeners later. unbind may run only once; afterwards the
 * activity's view fields and this object's references are all null.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. A null value means the bindings were already cleared,
   * which is why a second unbind call throws.
   */
  private GroupDetailActivity target;

  /**
   * Each of these 32 fields keeps a view that received a click listener, so unbind can remove that
   * listener. The last 19 views have no matching field on the activity and can be reached only
   * through these fields.
   */
  private View ivLeftView;
  private View ivHeadView;
  private View tvClearView;
  private View tvDeleteView;
  private View ivDuiView;
  private View ivDisturbView;
  private View ivQrcodeView;
  private View llEnterView;
  private View llManageView;
  private View relCommentView;
  private View llNoticeView;
  private View ivVideoView;
  private View lidouImJubaoView;
  private View llNicknameView;
  private View llClearView;
  private View llDisturbView;
  private View llPasswordView;
  private View relJinyanView;
  private View relVoteView;
  private View relTuwenView;
  private View relZhuchirenView;
  private View relYycdView;
  private View relYydbView;
  private View relHycdView;
  private View relHydbView;
  private View relGiftView;
  private View relTuwenCyView;
  private View relYycdCyView;
  private View relHycdCyView;
  private View relLiwuCyView;
  private View relCommentCyView;
  private View fenxiangView;

  /**
   * Both constructors are marked to run on the UI thread, because they look up views and attach
   * listeners.
   */
  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs. Otherwise the first lookup, iv_left, fails with an IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    // Stored so that unbind can reach the activity. The listeners below capture the final
    // parameter instead, so they keep calling the activity until unbind detaches them.
    this.target = target;

    // Reused for every view that also gets a listener. Each such view is found, cast into the
    // activity field if one exists, kept in a field here, and then given its listener, in that
    // order.
    View view;
    // The description names both the field and the method, so a missing iv_left is reported
    // together with the bindings that needed it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    // castView throws if the view with this ID is not an ImageView. Changing the widget type in
    // the layout therefore requires changing the activity field's type as well.
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // finished dispatching on the main thread, so one burst of input cannot reach onViewClicked
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class makes this same call and passes only the tapped view.
        // onViewClicked must therefore tell all 32 views apart from that argument alone.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need a field
    // but no listener. That is why no local reference to tv_center is kept here.
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'onViewClicked'");
    // tv_clear is cast to LinearLayout, not TextView, so the layout element with this ID must be a
    // LinearLayout or a subclass of one.
    target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", LinearLayout.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_jinyan = Utils.findRequiredViewAsType(source, R.id.iv_jinyan, "field 'iv_jinyan'", ImageView.class);
    target.tv_jinyan = Utils.findRequiredViewAsType(source, R.id.tv_jinyan, "field 'tv_jinyan'", TextView.class);
    target.tv_manger = Utils.findRequiredViewAsType(source, R.id.tv_manger, "field 'tv_manger'", TextView.class);
    // iv_dui, iv_disturb and iv_qrcode each follow the same pattern: find, cast to ImageView,
    // keep, then attach a listener.
    view = Utils.findRequiredView(source, R.id.iv_dui, "field 'iv_dui' and method 'onViewClicked'");
    target.iv_dui = Utils.castView(view, R.id.iv_dui, "field 'iv_dui'", ImageView.class);
    ivDuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_disturb, "field 'iv_disturb' and method 'onViewClicked'");
    target.iv_disturb = Utils.castView(view, R.id.iv_disturb, "field 'iv_disturb'", ImageView.class);
    ivDisturbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'iv_qrcode' and method 'onViewClicked'");
    target.iv_qrcode = Utils.castView(view, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    ivQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_huodou = Utils.findRequiredViewAsType(source, R.id.iv_huodou, "field 'iv_huodou'", ImageView.class);
    target.text_no = Utils.findRequiredViewAsType(source, R.id.text_no, "field 'text_no'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // Only the reference to recyclerView is set here; this binding configures nothing else on it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_enter, "field 'll_enter' and method 'onViewClicked'");
    target.ll_enter = Utils.castView(view, R.id.ll_enter, "field 'll_enter'", LinearLayout.class);
    llEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_host is bound only as a field. The ll_manage view that follows gets both a field and a
    // listener.
    target.ll_host = Utils.findRequiredViewAsType(source, R.id.ll_host, "field 'll_host'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_manage, "field 'll_manage' and method 'onViewClicked'");
    target.ll_manage = Utils.castView(view, R.id.ll_manage, "field 'll_manage'", LinearLayout.class);
    llManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_comment, "field 'rel_comment' and method 'onViewClicked'");
    // rel_comment must be a RelativeLayout in the layout, because castView checks against that
    // class.
    target.rel_comment = Utils.castView(view, R.id.rel_comment, "field 'rel_comment'", RelativeLayout.class);
    relCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'll_notice' and method 'onViewClicked'");
    target.ll_notice = Utils.castView(view, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
    llNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'iv_video' and method 'onViewClicked'");
    target.iv_video = Utils.castView(view, R.id.iv_video, "field 'iv_video'", ImageView.class);
    ivVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rel_video is cast to CardView, the only binding of that type here, so the layout must keep a
    // CardView under this ID.
    target.rel_video = Utils.findRequiredViewAsType(source, R.id.rel_video, "field 'rel_video'", CardView.class);
    target.iv_zhuchiren = Utils.findRequiredViewAsType(source, R.id.iv_zhuchiren, "field 'iv_zhuchiren'", ImageView.class);
    target.tv_zhuchiren = Utils.findRequiredViewAsType(source, R.id.tv_zhuchiren, "field 'tv_zhuchiren'", TextView.class);
    target.tv_vcr = Utils.findRequiredViewAsType(source, R.id.tv_vcr, "field 'tv_vcr'", TextView.class);
    target.tv_click_tips = Utils.findRequiredViewAsType(source, R.id.tv_click_tips, "field 'tv_click_tips'", TextView.class);
    target.lin_cy = Utils.findRequiredViewAsType(source, R.id.lin_cy, "field 'lin_cy'", LinearLayout.class);
    target.lin_admin = Utils.findRequiredViewAsType(source, R.id.lin_admin, "field 'lin_admin'", LinearLayout.class);
    target.tv_menber = Utils.findRequiredViewAsType(source, R.id.tv_menber, "field 'tv_menber'", TextView.class);
    // The resource ID lidou_im_jubao and the field liDouImJuBao differ in spelling and case. The
    // description strings name the field, so that is the name an exception message will show.
    view = Utils.findRequiredView(source, R.id.lidou_im_jubao, "field 'liDouImJuBao' and method 'onViewClicked'");
    target.liDouImJuBao = Utils.castView(view, R.id.lidou_im_jubao, "field 'liDouImJuBao'", TextView.class);
    lidouImJubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views are found only to attach listeners. The activity has no field for them,
    // so no cast is done and the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onViewClicked'");
    llNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear, "method 'onViewClicked'");
    llClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_disturb, "method 'onViewClicked'");
    llDisturbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_password, "method 'onViewClicked'");
    llPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rel_jinyan is handled separately from iv_jinyan and tv_jinyan: those two are fields without
    // listeners, while this container gets only a listener.
    view = Utils.findRequiredView(source, R.id.rel_jinyan, "method 'onViewClicked'");
    relJinyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_vote, "method 'onViewClicked'");
    relVoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_tuwen, "method 'onViewClicked'");
    relTuwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_zhuchiren, "method 'onViewClicked'");
    relZhuchirenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_yycd, "method 'onViewClicked'");
    relYycdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_yydb, "method 'onViewClicked'");
    relYydbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_hycd, "method 'onViewClicked'");
    relHycdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_hydb, "method 'onViewClicked'");
    relHydbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_gift, "method 'onViewClicked'");
    relGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views with the _cy suffix are bound in the same way as the others. Their taps also go to
    // onViewClicked and are told apart there only by the view passed in.
    view = Utils.findRequiredView(source, R.id.rel_tuwen_cy, "method 'onViewClicked'");
    relTuwenCyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_yycd_cy, "method 'onViewClicked'");
    relYycdCyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_hycd_cy, "method 'onViewClicked'");
    relHycdCyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_liwu_cy, "method 'onViewClicked'");
    relLiwuCyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_comment_cy, "method 'onViewClicked'");
    relCommentCyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // fenxiang is the last lookup. If it or any earlier lookup throws, the constructor never
    // returns an object, so nothing can call unbind. The activity fields and listeners set up
    // before the failure stay in place.
    view = Utils.findRequiredView(source, R.id.fenxiang, "method 'onViewClicked'");
    fenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Tears down in two passes: first the activity's view fields, then the listeners and this
   * object's own view references. After both passes, no field on either side points at a bound
   * view.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because the field is cleared before the activity's fields are. The null
    // check makes a repeated call fail with a clear message instead of a NullPointerException.
    GroupDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step. Even if a later step threw, a repeated unbind would still
    // report that the bindings were already cleared.
    this.target = null;

    // Nulls all 37 view fields the constructor set on the activity. The 19 listener-only views
    // have no activity field and are handled only in the second pass below.
    target.iv_left = null;
    target.tv_center = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_group_name = null;
    target.tv_money = null;
    target.tv_nickname = null;
    target.tv_type = null;
    target.tv_notice = null;
    target.tv_clear = null;
    target.tv_delete = null;
    target.iv_jinyan = null;
    target.tv_jinyan = null;
    target.tv_manger = null;
    target.iv_dui = null;
    target.iv_disturb = null;
    target.iv_qrcode = null;
    target.iv_huodou = null;
    target.text_no = null;
    target.tv_total = null;
    target.tv_count = null;
    target.recyclerView = null;
    target.ll_enter = null;
    target.ll_host = null;
    target.ll_manage = null;
    target.rel_comment = null;
    target.ll_notice = null;
    target.iv_video = null;
    target.rel_video = null;
    target.iv_zhuchiren = null;
    target.tv_zhuchiren = null;
    target.tv_vcr = null;
    target.tv_click_tips = null;
    target.lin_cy = null;
    target.lin_admin = null;
    target.tv_menber = null;
    target.liDouImJuBao = null;

    // Removing each listener cuts the link from the view back to the activity that the anonymous
    // listener's captured target creates. All 32 stored views are detached in the same order they
    // were bound, each before its field here is nulled.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    ivDuiView.setOnClickListener(null);
    ivDuiView = null;
    ivDisturbView.setOnClickListener(null);
    ivDisturbView = null;
    ivQrcodeView.setOnClickListener(null);
    ivQrcodeView = null;
    llEnterView.setOnClickListener(null);
    llEnterView = null;
    llManageView.setOnClickListener(null);
    llManageView = null;
    relCommentView.setOnClickListener(null);
    relCommentView = null;
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    lidouImJubaoView.setOnClickListener(null);
    lidouImJubaoView = null;
    llNicknameView.setOnClickListener(null);
    llNicknameView = null;
    llClearView.setOnClickListener(null);
    llClearView = null;
    llDisturbView.setOnClickListener(null);
    llDisturbView = null;
    llPasswordView.setOnClickListener(null);
    llPasswordView = null;
    relJinyanView.setOnClickListener(null);
    relJinyanView = null;
    relVoteView.setOnClickListener(null);
    relVoteView = null;
    relTuwenView.setOnClickListener(null);
    relTuwenView = null;
    relZhuchirenView.setOnClickListener(null);
    relZhuchirenView = null;
    relYycdView.setOnClickListener(null);
    relYycdView = null;
    relYydbView.setOnClickListener(null);
    relYydbView = null;
    relHycdView.setOnClickListener(null);
    relHycdView = null;
    relHydbView.setOnClickListener(null);
    relHydbView = null;
    relGiftView.setOnClickListener(null);
    relGiftView = null;
    relTuwenCyView.setOnClickListener(null);
    relTuwenCyView = null;
    relYycdCyView.setOnClickListener(null);
    relYycdCyView = null;
    relHycdCyView.setOnClickListener(null);
    relHycdCyView = null;
    relLiwuCyView.setOnClickListener(null);
    relLiwuCyView = null;
    relCommentCyView.setOnClickListener(null);
    relCommentCyView = null;
    // fenxiang is detached last, matching its place as the final binding. Only the constructor
    // attaches listeners, so this object has no way to bind again after this point.
    fenxiangView.setOnClickListener(null);
    fenxiangView = null;
  }
}
