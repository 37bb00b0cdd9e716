package com.valdazo.klyz.removal.shops;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shops.adapter.StoreApplicationAdapter;
import com.valdazo.klyz.removal.shops.adapter.StoreApplicationDpdbAdapter;
import com.valdazo.klyz.removal.shops.bean.PicturesInfoBean;
import com.valdazo.klyz.removal.shops.bean.ShopBean;
import com.valdazo.klyz.removal.trtc.activity.LookPicActivity2;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.activity.PreviewActivity;
import com.valdazo.klyz.removal.video.bean.AliLicence;
import com.valdazo.klyz.removal.video.present.STSView;
import com.valdazo.klyz.removal.weiget.LoadingDialog;
import io.reactivex.Observable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Binds ShopInfoActivity's view fields and routes its bound clicks to onViewClicked, which switches on the view id. */
public class ShopInfoActivity_ViewBinding implements Unbinder {
  private ShopInfoActivity target;

  private View ivBackClick;
  private View tvUpdataClick;
  private View ivYyzzClick;
  private View ivXkzClick;
  private View ivOtherClick;
  private View ivDplogoClick;
  private View rlPlayClick;

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_updata, "field 'tv_updata' and method 'onViewClicked'");
    target.tv_updata = Utils.castView(view, R.id.tv_updata, "field 'tv_updata'", TextView.class);
    tvUpdataClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'iv_yyzz' and method 'onViewClicked'");
    target.iv_yyzz = Utils.castView(view, R.id.iv_yyzz, "field 'iv_yyzz'", ImageView.class);
    ivYyzzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xkz, "field 'iv_xkz' and method 'onViewClicked'");
    target.iv_xkz = Utils.castView(view, R.id.iv_xkz, "field 'iv_xkz'", ImageView.class);
    ivXkzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other, "field 'iv_other' and method 'onViewClicked'");
    target.iv_other = Utils.castView(view, R.id.iv_other, "field 'iv_other'", ImageView.class);
    ivOtherClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dplogo, "field 'iv_dplogo' and method 'onViewClicked'");
    target.iv_dplogo = Utils.castView(view, R.id.iv_dplogo, "field 'iv_dplogo'", ImageView.class);
    ivDplogoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_play, "field 'rl_play' and method 'onViewClicked'");
    target.rl_play = Utils.castView(view, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    rlPlayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.title_ll = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'title_ll'", LinearLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.rel_shenpi = Utils.findRequiredViewAsType(source, R.id.rel_shenpi, "field 'rel_shenpi'", RelativeLayout.class);
    target.iv_mes = Utils.findRequiredViewAsType(source, R.id.iv_mes, "field 'iv_mes'", TextView.class);
    target.iv_jinggao = Utils.findRequiredViewAsType(source, R.id.iv_jinggao, "field 'iv_jinggao'", ImageView.class);
    target.ed_jyfw = Utils.findRequiredViewAsType(source, R.id.ed_jyfw, "field 'ed_jyfw'", TextView.class);
    target.ed_dpdz = Utils.findRequiredViewAsType(source, R.id.ed_dpdz, "field 'ed_dpdz'", TextView.class);
    target.mEdZh = Utils.findRequiredViewAsType(source, R.id.ed_zh, "field 'mEdZh'", TextView.class);
    target.mEdZhszd = Utils.findRequiredViewAsType(source, R.id.ed_zhszd, "field 'mEdZhszd'", TextView.class);
    target.mView = Utils.findRequiredViewAsType(source, R.id.view, "field 'mView'", View.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
    target.tv_zhm = Utils.findRequiredViewAsType(source, R.id.tv_zhm, "field 'tv_zhm'", TextView.class);
    target.ed_zhm = Utils.findRequiredViewAsType(source, R.id.ed_zhm, "field 'ed_zhm'", TextView.class);
    target.tv_sfzh = Utils.findRequiredViewAsType(source, R.id.tv_sfzh, "field 'tv_sfzh'", TextView.class);
    target.ed_sfzh = Utils.findRequiredViewAsType(source, R.id.ed_sfzh, "field 'ed_sfzh'", TextView.class);
    target.tv_yhkh = Utils.findRequiredViewAsType(source, R.id.tv_yhkh, "field 'tv_yhkh'", TextView.class);
    target.ed_yhkh = Utils.findRequiredViewAsType(source, R.id.ed_yhkh, "field 'ed_yhkh'", TextView.class);
    target.tv_khh = Utils.findRequiredViewAsType(source, R.id.tv_khh, "field 'tv_khh'", TextView.class);
    target.ed_khh = Utils.findRequiredViewAsType(source, R.id.ed_khh, "field 'ed_khh'", TextView.class);
    target.tv_dpdz = Utils.findRequiredViewAsType(source, R.id.tv_dpdz, "field 'tv_dpdz'", TextView.class);
    target.tv_lxdh = Utils.findRequiredViewAsType(source, R.id.tv_lxdh, "field 'tv_lxdh'", TextView.class);
    target.ed_lxdh = Utils.findRequiredViewAsType(source, R.id.ed_lxdh, "field 'ed_lxdh'", TextView.class);
    target.tv_lxr = Utils.findRequiredViewAsType(source, R.id.tv_lxr, "field 'tv_lxr'", TextView.class);
    target.ed_lxr = Utils.findRequiredViewAsType(source, R.id.ed_lxr, "field 'ed_lxr'", TextView.class);
    target.tv_jyfw = Utils.findRequiredViewAsType(source, R.id.tv_jyfw, "field 'tv_jyfw'", TextView.class);
    target.iv_dpdbsp = Utils.findRequiredViewAsType(source, R.id.iv_dpdbsp, "field 'iv_dpdbsp'", ImageView.class);
    target.iv_dpdbsp_add = Utils.findRequiredViewAsType(source, R.id.iv_dpdbsp_add, "field 'iv_dpdbsp_add'", ImageView.class);
    target.rl_dpdbsp_add = Utils.findRequiredViewAsType(source, R.id.rl_dpdbsp_add, "field 'rl_dpdbsp_add'", RelativeLayout.class);
    target.ed_dpmc = Utils.findRequiredViewAsType(source, R.id.ed_dpmc, "field 'ed_dpmc'", TextView.class);
    target.tv_dpmc = Utils.findRequiredViewAsType(source, R.id.tv_dpmc, "field 'tv_dpmc'", TextView.class);
    target.tv_dpjj = Utils.findRequiredViewAsType(source, R.id.tv_dpjj, "field 'tv_dpjj'", TextView.class);
    target.ed_dpjj = Utils.findRequiredViewAsType(source, R.id.ed_dpjj, "field 'ed_dpjj'", TextView.class);
    target.tv_textnum = Utils.findRequiredViewAsType(source, R.id.tv_textnum, "field 'tv_textnum'", TextView.class);
    target.tv_dpdbsp = Utils.findRequiredViewAsType(source, R.id.tv_dpdbsp, "field 'tv_dpdbsp'", TextView.class);
    target.iv_frsfz_add = Utils.findRequiredViewAsType(source, R.id.iv_frsfz_add, "field 'iv_frsfz_add'", ImageView.class);
    target.rl_frsfz_add = Utils.findRequiredViewAsType(source, R.id.rl_frsfz_add, "field 'rl_frsfz_add'", RelativeLayout.class);
    target.tv_frsfz = Utils.findRequiredViewAsType(source, R.id.tv_frsfz, "field 'tv_frsfz'", TextView.class);
    target.iv_yyzz_add = Utils.findRequiredViewAsType(source, R.id.iv_yyzz_add, "field 'iv_yyzz_add'", ImageView.class);
    target.rl_yyzz_add = Utils.findRequiredViewAsType(source, R.id.rl_yyzz_add, "field 'rl_yyzz_add'", RelativeLayout.class);
    target.tv_yyzz = Utils.findRequiredViewAsType(source, R.id.tv_yyzz, "field 'tv_yyzz'", TextView.class);
    target.iv_xkz_add = Utils.findRequiredViewAsType(source, R.id.iv_xkz_add, "field 'iv_xkz_add'", ImageView.class);
    target.rl_xkz_add = Utils.findRequiredViewAsType(source, R.id.rl_xkz_add, "field 'rl_xkz_add'", RelativeLayout.class);
    target.tv_xkz = Utils.findRequiredViewAsType(source, R.id.tv_xkz, "field 'tv_xkz'", TextView.class);
    target.iv_other_add = Utils.findRequiredViewAsType(source, R.id.iv_other_add, "field 'iv_other_add'", ImageView.class);
    target.rl_other_add = Utils.findRequiredViewAsType(source, R.id.rl_other_add, "field 'rl_other_add'", RelativeLayout.class);
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
    target.iv_tv_dplogo_add = Utils.findRequiredViewAsType(source, R.id.iv_tv_dplogo_add, "field 'iv_tv_dplogo_add'", ImageView.class);
    target.rl_dplogo_add = Utils.findRequiredViewAsType(source, R.id.rl_dplogo_add, "field 'rl_dplogo_add'", RelativeLayout.class);
    target.tv_dplogo = Utils.findRequiredViewAsType(source, R.id.tv_dplogo, "field 'tv_dplogo'", TextView.class);
    target.frsfz_recycler = Utils.findRequiredViewAsType(source, R.id.frsfz_recycler, "field 'frsfz_recycler'", RecyclerView.class);
    target.dpdblbt_recycler = Utils.findRequiredViewAsType(source, R.id.dpdblbt_recycler, "field 'dpdblbt_recycler'", RecyclerView.class);
    target.iv_other_close = Utils.findRequiredViewAsType(source, R.id.iv_other_close, "field 'iv_other_close'", ImageView.class);
    target.iv_xkz_close = Utils.findRequiredViewAsType(source, R.id.iv_xkz_close, "field 'iv_xkz_close'", ImageView.class);
    target.tv_dbdblbt = Utils.findRequiredViewAsType(source, R.id.tv_dbdblbt, "field 'tv_dbdblbt'", TextView.class);
    target.rl_iv_dplogo = Utils.findRequiredViewAsType(source, R.id.rl_iv_dplogo, "field 'rl_iv_dplogo'", RelativeLayout.class);
    target.rl_iv_yyzz = Utils.findRequiredViewAsType(source, R.id.rl_iv_yyzz, "field 'rl_iv_yyzz'", RelativeLayout.class);
    target.rl_iv_xkz = Utils.findRequiredViewAsType(source, R.id.rl_iv_xkz, "field 'rl_iv_xkz'", RelativeLayout.class);
    target.rl_iv_other = Utils.findRequiredViewAsType(source, R.id.rl_iv_other, "field 'rl_iv_other'", RelativeLayout.class);
    target.rl_iv_dpdbsp = Utils.findRequiredViewAsType(source, R.id.rl_iv_dpdbsp, "field 'rl_iv_dpdbsp'", RelativeLayout.class);
    target.cb_zhichi = Utils.findRequiredViewAsType(source, R.id.cb_zhichi, "field 'cb_zhichi'", CheckBox.class);
    target.tv_zhichi = Utils.findRequiredViewAsType(source, R.id.tv_zhichi, "field 'tv_zhichi'", TextView.class);
    target.view_zhichi = Utils.findRequiredViewAsType(source, R.id.view_zhichi, "field 'view_zhichi'", View.class);
    target.rel_yongjin = Utils.findRequiredViewAsType(source, R.id.rel_yongjin, "field 'rel_yongjin'", RelativeLayout.class);
    target.tv_yongjin = Utils.findRequiredViewAsType(source, R.id.tv_yongjin, "field 'tv_yongjin'", TextView.class);
    target.ed_yongjin = Utils.findRequiredViewAsType(source, R.id.ed_yongjin, "field 'ed_yongjin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.title_ll = null;
    target.rl_title = null;
    target.rel_shenpi = null;
    target.iv_mes = null;
    target.iv_jinggao = null;
    target.tv_updata = null;
    target.ed_jyfw = null;
    target.ed_dpdz = null;
    target.mEdZh = null;
    target.mEdZhszd = null;
    target.mView = null;
    target.location = null;
    target.tv_zhm = null;
    target.ed_zhm = null;
    target.tv_sfzh = null;
    target.ed_sfzh = null;
    target.tv_yhkh = null;
    target.ed_yhkh = null;
    target.tv_khh = null;
    target.ed_khh = null;
    target.tv_dpdz = null;
    target.tv_lxdh = null;
    target.ed_lxdh = null;
    target.tv_lxr = null;
    target.ed_lxr = null;
    target.tv_jyfw = null;
    target.iv_dpdbsp = null;
    target.iv_dpdbsp_add = null;
    target.rl_dpdbsp_add = null;
    target.ed_dpmc = null;
    target.tv_dpmc = null;
    target.tv_dpjj = null;
    target.ed_dpjj = null;
    target.tv_textnum = null;
    target.tv_dpdbsp = null;
    target.iv_frsfz_add = null;
    target.rl_frsfz_add = null;
    target.tv_frsfz = null;
    target.iv_yyzz = null;
    target.iv_yyzz_add = null;
    target.rl_yyzz_add = null;
    target.tv_yyzz = null;
    target.iv_xkz = null;
    target.iv_xkz_add = null;
    target.rl_xkz_add = null;
    target.tv_xkz = null;
    target.iv_other = null;
    target.iv_other_add = null;
    target.rl_other_add = null;
    target.tv_other = null;
    target.iv_dplogo = null;
    target.iv_tv_dplogo_add = null;
    target.rl_dplogo_add = null;
    target.tv_dplogo = null;
    target.frsfz_recycler = null;
    target.dpdblbt_recycler = null;
    target.iv_other_close = null;
    target.iv_xkz_close = null;
    target.tv_dbdblbt = null;
    target.rl_iv_dplogo = null;
    target.rl_iv_yyzz = null;
    target.rl_iv_xkz = null;
    target.rl_iv_other = null;
    target.rl_iv_dpdbsp = null;
    target.rl_play = null;
    target.cb_zhichi = null;
    target.tv_zhichi = null;
    target.view_zhichi = null;
    target.rel_yongjin = null;
    target.tv_yongjin = null;
    target.ed_yongjin = null;

    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvUpdataClick.setOnClickListener(null);
    tvUpdataClick = null;
    ivYyzzClick.setOnClickListener(null);
    ivYyzzClick = null;
    ivXkzClick.setOnClickListener(null);
    ivXkzClick = null;
    ivOtherClick.setOnClickListener(null);
    ivOtherClick = null;
    ivDplogoClick.setOnClickListener(null);
    ivDplogoClick = null;
    rlPlayClick.setOnClickListener(null);
    rlPlayClick = null;
  }
}
