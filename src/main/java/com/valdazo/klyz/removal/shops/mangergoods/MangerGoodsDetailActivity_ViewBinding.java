/*
 * Binds views of an inflated layout to fields on MangerGoodsDetailActivity and wires their clicks.
 * The constructor looks up each view by id in a source view and casts it to the field's widget
 * type. It stores each view on the target activity. Eighteen views also get a debounced click
 * listener that forwards to the single target.onViewClicked(View) handler, and each of those views
 * is kept in a private field here. unbind() reverses this: it clears every bound field on the
 * activity, then detaches and drops each stored listener view. It may run only once per binding
 * instance.
 */
package com.valdazo.klyz.removal.shops.mangergoods;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoto.common.R;
import com.valdazo.klyz.removal.video.view.NoscorListview;

public class MangerGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set once in the constructor and nulled at the start of
   * unbind(), and that null is how a second unbind() call is detected.
   */
  private MangerGoodsDetailActivity target;

  /**
   * Each view* field keeps a view that had a click listener installed, so unbind() can remove that
   * listener later. Views bound without a click handler get no such field.
   */
  private View viewIvBack;

  private View viewAddguige;

  private View viewZhuimg;

  private View viewVidoe;

  private View viewRlPlay;

  private View viewIvDpdbspClose;

  private View viewAlltype;

  private View viewTime;

  private View viewDiPu;

  private View viewDiTi;

  private View viewBaoyou;

  private View viewKuaidi;

  private View viewFabu;

  private View viewOne;

  private View viewTwo;

  private View viewWenhao;

  private View viewZhichiziti;

  private View viewQvxiao;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * before this runs. Otherwise the first required lookup finds nothing and throws.
   */
  @UiThread
  public MangerGoodsDetailActivity_ViewBinding(MangerGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in the order the lookups appear. If a required id is missing from source, or a view has
   * the wrong type, an exception is thrown. Fields assigned before that point stay set, and no
   * instance is returned that could unbind them.
   */
  @UiThread
  public MangerGoodsDetailActivity_ViewBinding(final MangerGoodsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // iv_back and tv_title_name come from com.belnoto.common.R, and all later ids come from
    // com.valdazo.klyz.R. Changing the R import changes which ids these two lookups use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // findRequiredView and castView are split so the same View can be both cast into the field and
    // saved for later listener removal. castView fails with the field description in its message
    // if the view is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Every click handler here forwards to the same target.onViewClicked(v), so the activity must
    // tell sources apart by the view it receives, for example by v.getId(). The debouncing wrapper
    // filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType is the one-call form, used where no listener is needed. It looks up
    // and casts together, and no View reference is kept in this class.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.edDpjj = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.ed_dpjj, "field 'edDpjj'", EditText.class);
    target.tvTextnum = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_textnum, "field 'tvTextnum'", TextView.class);
    // NoscorListview is a project widget, so the layout must declare that exact class, or a
    // subclass, at this id for the cast to pass.
    target.listview = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.listview, "field 'listview'", NoscorListview.class);
    target.kongbai = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.kongbai, "field 'kongbai'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.top, "field 'top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.addguige, "field 'addguige' and method 'onViewClicked'");
    target.addguige = Utils.castView(view, com.valdazo.klyz.R.id.addguige, "field 'addguige'", LinearLayout.class);
    viewAddguige = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // zhuimg and vidoe are ImageViews. Setting a click listener also makes a view clickable, so
    // they respond to taps even if the layout does not mark them clickable.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.zhuimg, "field 'zhuimg' and method 'onViewClicked'");
    target.zhuimg = Utils.castView(view, com.valdazo.klyz.R.id.zhuimg, "field 'zhuimg'", ImageView.class);
    viewZhuimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.vidoe, "field 'vidoe' and method 'onViewClicked'");
    target.vidoe = Utils.castView(view, com.valdazo.klyz.R.id.vidoe, "field 'vidoe'", ImageView.class);
    viewVidoe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDbdblbt = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_dbdblbt, "field 'tvDbdblbt'", TextView.class);
    target.dpdblbtRecycler = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.dpdblbt_recycler, "field 'dpdblbtRecycler'", RecyclerView.class);
    target.tvDetailImg = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_detail_img, "field 'tvDetailImg'", TextView.class);
    target.goodsDetailImg = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.goods_detail_img, "field 'goodsDetailImg'", RecyclerView.class);
    target.xgoodsname = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.xgoodsname, "field 'xgoodsname'", EditText.class);
    target.ivDpdbsp = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.iv_dpdbsp, "field 'ivDpdbsp'", ImageView.class);
    // rl_play and iv_dpdbsp_close both report to onViewClicked, while the neighbouring iv_dpdbsp
    // image and rl_iv_dpdbsp container are plain fields with no click handling.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.rl_play, "field 'rlPlay' and method 'onViewClicked'");
    target.rlPlay = Utils.castView(view, com.valdazo.klyz.R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
    viewRlPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.iv_dpdbsp_close, "field 'ivDpdbspClose' and method 'onViewClicked'");
    target.ivDpdbspClose = Utils.castView(view, com.valdazo.klyz.R.id.iv_dpdbsp_close, "field 'ivDpdbspClose'", ImageView.class);
    viewIvDpdbspClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlIvDpdbsp = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.rl_iv_dpdbsp, "field 'rlIvDpdbsp'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.alltype, "field 'alltype' and method 'onViewClicked'");
    target.alltype = Utils.castView(view, com.valdazo.klyz.R.id.alltype, "field 'alltype'", LinearLayout.class);
    viewAlltype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.type = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.type, "field 'type'", TextView.class);
    target.goodsnamelen = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.goodsnamelen, "field 'goodsnamelen'", TextView.class);
    target.color = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.color, "field 'color'", EditText.class);
    target.size = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.size, "field 'size'", EditText.class);
    target.component = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.component, "field 'component'", EditText.class);
    target.typeofmoney = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.typeofmoney, "field 'typeofmoney'", EditText.class);
    // The layout id is time but the field is time1. Renaming either means changing this lookup and
    // the castView call below, which must use the same id.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.time, "field 'time1' and method 'onViewClicked'");
    // This EditText takes clicks through onViewClicked in addition to text input. Any click-driven
    // value set in the handler lands in the same field the user can type into.
    target.time1 = Utils.castView(view, com.valdazo.klyz.R.id.time, "field 'time1'", EditText.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.season = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.season, "field 'season'", EditText.class);
    target.configure = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.configure, "field 'configure'", EditText.class);
    target.kg = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.kg, "field 'kg'", EditText.class);
    target.sizema = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.sizema, "field 'sizema'", EditText.class);
    target.power = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.power, "field 'power'", EditText.class);
    target.special = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.special, "field 'special'", EditText.class);
    // di_pu and di_ti are CheckBoxes with click listeners. A CheckBox toggles its checked state
    // before calling its click listener, so onViewClicked already sees the new state.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.di_pu, "field 'dipu' and method 'onViewClicked'");
    target.dipu = Utils.castView(view, com.valdazo.klyz.R.id.di_pu, "field 'dipu'", CheckBox.class);
    viewDiPu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.di_ti, "field 'diti' and method 'onViewClicked'");
    target.diti = Utils.castView(view, com.valdazo.klyz.R.id.di_ti, "field 'diti'", CheckBox.class);
    viewDiTi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // qitian is bound as a CheckBox but gets no listener and no view* field, so its toggles never
    // reach onViewClicked.
    target.qitian = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.qitian, "field 'qitian'", CheckBox.class);
    // baoyou and kuaidi are also CheckBoxes that report to onViewClicked. Any rule linking them to
    // each other or to youfei below lives in the activity, not here.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.baoyou, "field 'baoyou' and method 'onViewClicked'");
    target.baoyou = Utils.castView(view, com.valdazo.klyz.R.id.baoyou, "field 'baoyou'", CheckBox.class);
    viewBaoyou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.kuaidi, "field 'kuaidi' and method 'onViewClicked'");
    target.kuaidi = Utils.castView(view, com.valdazo.klyz.R.id.kuaidi, "field 'kuaidi'", CheckBox.class);
    viewKuaidi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.youfei = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.youfei, "field 'youfei'", EditText.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.fabu, "field 'fabu' and method 'onViewClicked'");
    target.fabu = Utils.castView(view, com.valdazo.klyz.R.id.fabu, "field 'fabu'", TextView.class);
    viewFabu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.allbotm = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.allbotm, "field 'allbotm'", LinearLayout.class);
    target.shuoming = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.shuoming, "field 'shuoming'", TextView.class);
    target.bili = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.bili, "field 'bili'", EditText.class);
    target.mIvJinggao = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.iv_jinggao, "field 'mIvJinggao'", ImageView.class);
    target.mTvMes = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_mes, "field 'mTvMes'", TextView.class);
    target.mRelShenpi = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.rel_shenpi, "field 'mRelShenpi'", RelativeLayout.class);
    // one and two each get a listener, while their containers allone and alltwo are bound only as
    // plain fields.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.one, "field 'one' and method 'onViewClicked'");
    target.one = Utils.castView(view, com.valdazo.klyz.R.id.one, "field 'one'", TextView.class);
    viewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.allone = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.allone, "field 'allone'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.two, "field 'two' and method 'onViewClicked'");
    target.two = Utils.castView(view, com.valdazo.klyz.R.id.two, "field 'two'", TextView.class);
    viewTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.alltwo = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.alltwo, "field 'alltwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.wenhao, "field 'wenhao' and method 'onViewClicked'");
    target.wenhao = Utils.castView(view, com.valdazo.klyz.R.id.wenhao, "field 'wenhao'", TextView.class);
    viewWenhao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.guigename = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.guigename, "field 'guigename'", TextView.class);
    target.guigetwo = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.guigetwo, "field 'guigetwo'", TextView.class);
    target.allguige = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.allguige, "field 'allguige'", LinearLayout.class);
    // zhichiziti is the last CheckBox with a listener, and like di_pu it is already toggled when
    // the handler runs.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.zhichiziti, "field 'zhichiziti' and method 'onViewClicked'");
    target.zhichiziti = Utils.castView(view, com.valdazo.klyz.R.id.zhichiziti, "field 'zhichiziti'", CheckBox.class);
    viewZhichiziti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // qvxiao is the only view wired for clicks without a target field. Its description names just
    // the method, and the activity holds no reference to it.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.qvxiao, "method 'onViewClicked'");
    viewQvxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before anything else. A repeat call
    // then hits the null check and throws instead of clearing twice.
    MangerGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to its views. Code that uses one of
    // these fields after unbind() gets a NullPointerException.
    target.ivBack = null;
    target.tvTitleName = null;
    target.edDpjj = null;
    target.tvTextnum = null;
    target.listview = null;
    target.kongbai = null;
    target.top = null;
    target.addguige = null;
    target.zhuimg = null;
    target.vidoe = null;
    target.tvDbdblbt = null;
    target.dpdblbtRecycler = null;
    target.tvDetailImg = null;
    target.goodsDetailImg = null;
    target.xgoodsname = null;
    target.ivDpdbsp = null;
    target.rlPlay = null;
    target.ivDpdbspClose = null;
    target.rlIvDpdbsp = null;
    target.alltype = null;
    target.type = null;
    target.goodsnamelen = null;
    target.color = null;
    target.size = null;
    target.component = null;
    target.typeofmoney = null;
    target.time1 = null;
    target.season = null;
    target.configure = null;
    target.kg = null;
    target.sizema = null;
    target.power = null;
    target.special = null;
    target.dipu = null;
    target.diti = null;
    target.qitian = null;
    target.baoyou = null;
    target.kuaidi = null;
    target.youfei = null;
    target.fabu = null;
    target.allbotm = null;
    target.shuoming = null;
    target.bili = null;
    target.mIvJinggao = null;
    target.mTvMes = null;
    target.mRelShenpi = null;
    target.one = null;
    target.allone = null;
    target.two = null;
    target.alltwo = null;
    target.wenhao = null;
    target.guigename = null;
    target.guigetwo = null;
    target.allguige = null;
    target.zhichiziti = null;

    // Listeners are detached before the references are dropped because each anonymous listener
    // captures the target activity. Leaving them set would keep the activity reachable from any
    // view that outlives it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewAddguige.setOnClickListener(null);
    viewAddguige = null;
    viewZhuimg.setOnClickListener(null);
    viewZhuimg = null;
    viewVidoe.setOnClickListener(null);
    viewVidoe = null;
    viewRlPlay.setOnClickListener(null);
    viewRlPlay = null;
    viewIvDpdbspClose.setOnClickListener(null);
    viewIvDpdbspClose = null;
    viewAlltype.setOnClickListener(null);
    viewAlltype = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewDiPu.setOnClickListener(null);
    viewDiPu = null;
    viewDiTi.setOnClickListener(null);
    viewDiTi = null;
    viewBaoyou.setOnClickListener(null);
    viewBaoyou = null;
    viewKuaidi.setOnClickListener(null);
    viewKuaidi = null;
    viewFabu.setOnClickListener(null);
    viewFabu = null;
    viewOne.setOnClickListener(null);
    viewOne = null;
    viewTwo.setOnClickListener(null);
    viewTwo = null;
    viewWenhao.setOnClickListener(null);
    viewWenhao = null;
    viewZhichiziti.setOnClickListener(null);
    viewZhichiziti = null;
    // qvxiao is cleaned here too, even though it had no field on the activity, since its listener
    // still holds the target.
    viewQvxiao.setOnClickListener(null);
    viewQvxiao = null;
  }
}
