/*
 * Connects a TRTCVideoRoomActivity to the views in its layout and sends their clicks back to it.
 * The constructor looks up each required view by id, stores it in a field of the activity and
 * attaches a debounced click listener to seven of them. All seven listeners call the same
 * target.onClick, so that method must tell the views apart by id. unbind undoes this by clearing
 * the activity's fields and detaching the listeners, and it may run only once per binding.
 */
package com.valdazo.klyz.removal.im.cloud;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class TRTCVideoRoomActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it and uses null to reject a second
   * call.
   */
  private TRTCVideoRoomActivity target;

  /**
   * This field and the six like it below keep only the views that got a click listener, so unbind
   * can detach them later; views bound without a listener need no reference here.
   */
  private View ivJingyinView;

  private View ivGuaduanView;

  private View ivJietingView;

  private View ivCameraView;

  private View relQhyyView;

  private View relMiantiView;

  private View relQhyyTopView;

  @UiThread
  public TRTCVideoRoomActivity_ViewBinding(TRTCVideoRoomActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TRTCVideoRoomActivity_ViewBinding(final TRTCVideoRoomActivity target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException when the id is absent or the view has the
    // wrong type, and the quoted text names the field in that message.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvQhyy = Utils.findRequiredViewAsType(source, R.id.iv_qhyy, "field 'mIvQhyy'", ImageView.class);
    View view;
    // Listener views are found untyped first so the same reference can be cast into the activity
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_jingyin, "field 'mIvJingyin' and method 'onClick'");
    target.mIvJingyin = Utils.castView(view, R.id.iv_jingyin, "field 'mIvJingyin'", ImageView.class);
    ivJingyinView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread, so a second tap on any of these views before that post runs
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous class captures target, so the activity stays reachable through the view
        // until unbind removes this listener.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guaduan, "field 'mIvGuaduan' and method 'onClick'");
    target.mIvGuaduan = Utils.castView(view, R.id.iv_guaduan, "field 'mIvGuaduan'", ImageView.class);
    ivGuaduanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jieting, "field 'mIvJieting' and method 'onClick'");
    target.mIvJieting = Utils.castView(view, R.id.iv_jieting, "field 'mIvJieting'", ImageView.class);
    ivJietingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This image gets no listener, while the container bound at rel_mianti below handles the
    // clicks.
    target.mIvMianti = Utils.findRequiredViewAsType(source, R.id.iv_mianti, "field 'mIvMianti'", ImageView.class);
    target.mTrtcIvLinkLoading = Utils.findRequiredViewAsType(source, R.id.trtc_iv_link_loading, "field 'mTrtcIvLinkLoading'", ImageView.class);
    target.mRelBg = Utils.findRequiredViewAsType(source, R.id.rel_bg, "field 'mRelBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'mIvCamera' and method 'onClick'");
    target.mIvCamera = Utils.castView(view, R.id.iv_camera, "field 'mIvCamera'", ImageView.class);
    ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_qhyy, "field 'mRelQhyy' and method 'onClick'");
    target.mRelQhyy = Utils.castView(view, R.id.rel_qhyy, "field 'mRelQhyy'", RelativeLayout.class);
    relQhyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRelJingyin = Utils.findRequiredViewAsType(source, R.id.rel_jingyin, "field 'mRelJingyin'", RelativeLayout.class);
    target.mRelGuaduan = Utils.findRequiredViewAsType(source, R.id.rel_guaduan, "field 'mRelGuaduan'", RelativeLayout.class);
    target.mRelJieting = Utils.findRequiredViewAsType(source, R.id.rel_jieting, "field 'mRelJieting'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_mianti, "field 'mRelMianti' and method 'onClick'");
    target.mRelMianti = Utils.castView(view, R.id.rel_mianti, "field 'mRelMianti'", RelativeLayout.class);
    relMiantiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRelCamera = Utils.findRequiredViewAsType(source, R.id.rel_camera, "field 'mRelCamera'", RelativeLayout.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    target.mTvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'mTvNameTwo'", TextView.class);
    target.mRelSelf = Utils.findRequiredViewAsType(source, R.id.rel_self, "field 'mRelSelf'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
    target.mLinYyqh = Utils.findRequiredViewAsType(source, R.id.lin_yyqh, "field 'mLinYyqh'", LinearLayout.class);
    target.mTvCallType = Utils.findRequiredViewAsType(source, R.id.tv_call_type, "field 'mTvCallType'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_call_time = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tv_call_time'", TextView.class);
    // Only a listener is bound here and the activity gets no field; relQhyyTopView is the only
    // reference kept to this view.
    view = Utils.findRequiredView(source, R.id.rel_qhyy_top, "method 'onClick'");
    relQhyyTopView = view;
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
    // Read into a local first, because the field is cleared before the activity's fields are
    // reset.
    TRTCVideoRoomActivity target = this.target;
    // Calling unbind twice fails here instead of hitting nulled listener fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so code in the activity that runs
    // after unbind must check them before use.
    target.mIvHead = null;
    target.mTvName = null;
    target.mIvQhyy = null;
    target.mIvJingyin = null;
    target.mIvGuaduan = null;
    target.mIvJieting = null;
    target.mIvMianti = null;
    target.mTrtcIvLinkLoading = null;
    target.mRelBg = null;
    target.mIvCamera = null;
    target.mRelQhyy = null;
    target.mRelJingyin = null;
    target.mRelGuaduan = null;
    target.mRelJieting = null;
    target.mRelMianti = null;
    target.mRelCamera = null;
    target.mIvPhoto = null;
    target.mTvNameTwo = null;
    target.mRelSelf = null;
    target.view_empty = null;
    target.mLinYyqh = null;
    target.mTvCallType = null;
    target.iv_bg = null;
    target.tv_call_time = null;

    // Detaching each listener drops the activity reference captured by its anonymous class, and
    // nulling the field lets the view itself be released.
    ivJingyinView.setOnClickListener(null);
    ivJingyinView = null;
    ivGuaduanView.setOnClickListener(null);
    ivGuaduanView = null;
    ivJietingView.setOnClickListener(null);
    ivJietingView = null;
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    relQhyyView.setOnClickListener(null);
    relQhyyView = null;
    relMiantiView.setOnClickListener(null);
    relMiantiView = null;
    relQhyyTopView.setOnClickListener(null);
    relQhyyTopView = null;
  }
}
