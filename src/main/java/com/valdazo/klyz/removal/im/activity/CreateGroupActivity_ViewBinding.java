package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.CheckBox;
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

public class CreateGroupActivity_ViewBinding implements Unbinder {
  private CreateGroupActivity target;
  private View ivHeadView;
  private View tvDeclareView;
  private View tvCreateView;
  private View llguimoView;
  private View ivLeftView;
  private View llTypeView;
  private View llScaleView;
  private View llNameView;
  private View ivTeamView;
  private View lltypeView;

  @UiThread
  public CreateGroupActivity_ViewBinding(CreateGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGroupActivity_ViewBinding(final CreateGroupActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", EditText.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_declare, "field 'tv_declare' and method 'onViewClicked'");
    target.tv_declare = Utils.castView(view, R.id.tv_declare, "field 'tv_declare'", TextView.class);
    tvDeclareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tv_create' and method 'onViewClicked'");
    target.tv_create = Utils.castView(view, R.id.tv_create, "field 'tv_create'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llguimo, "field 'llguimo' and method 'onViewClicked'");
    target.llguimo = Utils.castView(view, R.id.llguimo, "field 'llguimo'", LinearLayout.class);
    llguimoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btn_xieyi = Utils.findRequiredViewAsType(source, R.id.btn_xieyi, "field 'btn_xieyi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'll_type' and method 'onViewClicked'");
    target.ll_type = Utils.castView(view, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scale, "field 'll_scale' and method 'onViewClicked'");
    target.ll_scale = Utils.castView(view, R.id.ll_scale, "field 'll_scale'", LinearLayout.class);
    llScaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'll_name' and method 'onViewClicked'");
    target.ll_name = Utils.castView(view, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_scale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tv_scale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_team, "field 'iv_team' and method 'onViewClicked'");
    target.iv_team = Utils.castView(view, R.id.iv_team, "field 'iv_team'", ImageView.class);
    ivTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltype, "field 'lltype' and method 'onViewClicked'");
    target.lltype = Utils.castView(view, R.id.lltype, "field 'lltype'", LinearLayout.class);
    lltypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_declare = null;
    target.tv_create = null;
    target.llguimo = null;
    target.btn_xieyi = null;
    target.iv_left = null;
    target.ll_type = null;
    target.ll_scale = null;
    target.ll_name = null;
    target.tv_center = null;
    target.tv_scale = null;
    target.iv_team = null;
    target.lltype = null;

    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvDeclareView.setOnClickListener(null);
    tvDeclareView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    llguimoView.setOnClickListener(null);
    llguimoView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llScaleView.setOnClickListener(null);
    llScaleView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    ivTeamView.setOnClickListener(null);
    ivTeamView = null;
    lltypeView.setOnClickListener(null);
    lltypeView = null;
  }
}
