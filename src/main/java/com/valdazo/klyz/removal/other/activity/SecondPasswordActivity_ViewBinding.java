/*
 * Connects SecondPasswordActivity's layout to that activity through ButterKnife. The constructor
 * looks up each required view by resource id and stores it in the activity's field. It gives seven
 * clickable views a debouncing click listener, and every one of them forwards to the single
 * target.onViewClicked(View). The binding keeps the activity and each clickable view in its own
 * fields so that unbind can later null the activity's view fields and detach those listeners. It
 * must be built after the activity's content view is set, and unbind may run only once.
 */
package com.valdazo.klyz.removal.other.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.other.view.EditClearText;

public class SecondPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is also how a second unbind is detected.
   */
  private SecondPasswordActivity target;

  /**
   * Each view* field holds a clicked view only so unbind can remove its listener; iv_left and
   * tv_commit have no matching activity field and are kept here only as click sources.
   */
  private View viewBtnCommit;

  private View viewBtnCode;

  private View viewIvBack;

  private View viewImageSee2;

  private View viewImageSee3;

  private View viewIvLeft;

  private View viewTvCommit;

  @UiThread
  public SecondPasswordActivity_ViewBinding(SecondPasswordActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondPasswordActivity_ViewBinding(final SecondPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class; the quoted string only names the field in that error message.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'personName'", EditClearText.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'cardNumber'", EditClearText.class);
    target.et_password2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'et_password2'", EditText.class);
    target.et_password3 = Utils.findRequiredViewAsType(source, R.id.et_password3, "field 'et_password3'", EditText.class);
    // Each clickable view is found once as a plain View and then cast for the field, so the same
    // instance gets both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    // Every listener calls the same onViewClicked, so that method has to tell the views apart by
    // the clicked view's id; the debouncing base class drops extra clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.issall = Utils.findRequiredViewAsType(source, R.id.issall, "field 'issall'", LinearLayout.class);
    // The back arrow's id constant comes from com.belnoto.common.R rather than this module's R
    // class.
    view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.belnoto.common.R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_see3, "field 'image_see3' and method 'onViewClicked'");
    target.image_see3 = Utils.castView(view, R.id.image_see3, "field 'image_see3'", ImageView.class);
    viewImageSee3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_see2, "field 'image_see2' and method 'onViewClicked'");
    target.image_see2 = Utils.castView(view, R.id.image_see2, "field 'image_see2'", ImageView.class);
    viewImageSee2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
    target.defaultLayout = Utils.findRequiredViewAsType(source, R.id.defaultLayout, "field 'defaultLayout'", LinearLayout.class);
    target.identify = Utils.findRequiredViewAsType(source, R.id.identify, "field 'identify'", LinearLayout.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditClearText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'onViewClicked'");
    target.btn_code = Utils.castView(view, R.id.btn_code, "field 'btn_code'", Button.class);
    viewBtnCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // iv_left is bound for clicks only; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondPasswordActivity target = this.target;
    // A second call finds target already null and throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.personName = null;
    target.cardNumber = null;
    target.et_password2 = null;
    target.et_password3 = null;
    target.btnCommit = null;
    target.issall = null;
    target.ivBack = null;
    target.image_see3 = null;
    target.image_see2 = null;
    target.tvTitleName = null;
    target.layoutPhone = null;
    target.defaultLayout = null;
    target.identify = null;
    target.et_code = null;
    target.btn_code = null;

    // Removing the listeners drops the anonymous callbacks, each of which captures the activity,
    // so these views no longer keep it reachable.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewImageSee3.setOnClickListener(null);
    viewImageSee3 = null;
    viewImageSee2.setOnClickListener(null);
    viewImageSee2 = null;
    viewBtnCode.setOnClickListener(null);
    viewBtnCode = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
