/*
 * Binds the views of the goods-draft detail screen to fields of a MangerGoodsDraftDetailActivity
 * and routes their clicks to that activity. The constructor looks up each view by id in a root
 * view, casts it into the matching activity field, and for 19 of the views attaches a debounced
 * listener that calls the same onViewClicked(View) method. Each view that has a listener is also
 * kept in a field of this class, so unbind() can remove the listener later. unbind() must be
 * called at most once, after binding. It nulls the activity's fields, removes every listener, and
 * drops this binder's reference to the activity.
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

/**
 * Holds the only link from the binder back to the activity; every click listener reaches the
 * activity through the final constructor parameter, not through this field, so nulling it in
 * unbind() does not by itself stop clicks.
 */
public class MangerGoodsDraftDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value here to detect a second
   * call.
   */
  private MangerGoodsDraftDetailActivity target;

  // Views that carry a click listener, kept so unbind() can clear it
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
  private View viewShanchu;
  private View viewOne;
  private View viewTwo;
  private View viewWenhao;
  private View viewZhichiziti;
  private View viewQvxiao;

  /**
   * Binds against the activity's whole window. The content view must already be set, or the
   * required lookups below will find nothing and throw.
   */
  @UiThread
  public MangerGoodsDraftDetailActivity_ViewBinding(MangerGoodsDraftDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all lookups and listener setup in one pass, in the order the fields are declared on the
   * activity. A missing id or a view of the wrong class stops binding at that view with an
   * exception whose text names the field and method. Fields assigned before that point stay set.
   */
  @UiThread
  public MangerGoodsDraftDetailActivity_ViewBinding(final MangerGoodsDraftDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view so that the same instance can be cast into the activity
    // field, stored for unbind(), and given its listener.
    View view;
    // iv_back and tv_title_name are resolved through com.belnoto.common.R. Every other id below
    // comes from com.valdazo.klyz.R, so moving one of these ids to the other module's resources means
    // changing the R class used here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the runtime class, so a layout that changes iv_back to something other than
    // an ImageView fails here rather than later in the activity.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept separately because unbind() clears target.ivBack first and would otherwise lose the
    // reference it needs to remove the listener.
    viewIvBack = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After one click is handled, another click on any debounced view is dropped until the main
    // thread re-enables the flag. Rapid taps on two different buttons here therefore produce one
    // onViewClicked call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method, so the activity has to tell the sources
        // apart by the view passed in, for example by its id.
        target.onViewClicked(v);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and no field in this class; only the
    // activity field refers to them.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.edDpjj = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.ed_dpjj, "field 'edDpjj'", EditText.class);
    target.tvTextnum = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_textnum, "field 'tvTextnum'", TextView.class);
    // Bound by its concrete class, so the layout must use NoscorListview or a subclass of it; a
    // plain ListView fails the type check.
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
    // The click is bound on the rl_play container, while the ImageView ivDpdbsp inside the same
    // area is bound without a listener.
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
    // The layout id is time, but the activity field is time1; the description strings use the
    // field name, so an error for this view mentions time1.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.time, "field 'time1' and method 'onViewClicked'");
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
    // A CheckBox toggles its own checked state before the click listener runs, so onViewClicked
    // sees the state after the tap.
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
    // qitian is the only CheckBox here with no click listener. Its checked state changes with no
    // call to onViewClicked, so the activity has to read it directly.
    target.qitian = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.qitian, "field 'qitian'", CheckBox.class);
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
    // youfei is a plain EditText with no listener.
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
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.shanchu, "field 'shanchu' and method 'onViewClicked'");
    target.shanchu = Utils.castView(view, com.valdazo.klyz.R.id.shanchu, "field 'shanchu'", TextView.class);
    viewShanchu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bili is bound only as a field; edits to it do not reach onViewClicked through this class.
    target.bili = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.bili, "field 'bili'", EditText.class);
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
    // zhichiziti is the last view bound into an activity field; the one after it has a listener
    // but no field.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.zhichiziti, "field 'zhichiziti' and method 'onViewClicked'");
    target.zhichiziti = Utils.castView(view, com.valdazo.klyz.R.id.zhichiziti, "field 'zhichiziti'", CheckBox.class);
    viewZhichiziti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // qvxiao has a listener but no activity field. It is reachable only as the View passed to
    // onViewClicked, and this class keeps it only so unbind() can remove the listener.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.qvxiao, "method 'onViewClicked'");
    viewQvxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Ends the binding. After this returns, the activity's view fields are null, so activity code
   * that runs later, such as a delayed callback, must check them before use.
   */
  @Override
  @CallSuper
  public void unbind() {
    MangerGoodsDraftDetailActivity target = this.target;
    // A second call finds the target already null and throws, so callers must pair each binding
    // with exactly one unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binder counts as released even if a later step throws.
    this.target = null;

    // Clearing the fields drops the activity's strong references to views of the torn-down layout.
    // Views held by the local listener fields below are cleared separately.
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
    // The field name is time1, which matches the castView call in the constructor, not the layout
    // id time.
    target.time1 = null;
    target.season = null;
    target.configure = null;
    target.kg = null;
    target.sizema = null;
    target.power = null;
    target.special = null;
    target.dipu = null;
    target.diti = null;
    // qitian is cleared here even though no listener was attached to it.
    target.qitian = null;
    target.baoyou = null;
    target.kuaidi = null;
    target.youfei = null;
    target.fabu = null;
    target.allbotm = null;
    target.shuoming = null;
    target.shanchu = null;
    target.bili = null;
    target.one = null;
    target.allone = null;
    target.two = null;
    target.alltwo = null;
    target.wenhao = null;
    target.guigename = null;
    target.guigetwo = null;
    target.allguige = null;
    // No activity field exists for qvxiao, so only its stored view is cleared below.
    target.zhichiziti = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity through the captured constructor parameter; clicks that arrive after this point
    // no longer reach onViewClicked.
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
    // viewTime refers to the same EditText as target.time1, which was already nulled above; only
    // this copy still refers to it at this point.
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
    viewShanchu.setOnClickListener(null);
    viewShanchu = null;
    viewOne.setOnClickListener(null);
    viewOne = null;
    viewTwo.setOnClickListener(null);
    viewTwo = null;
    viewWenhao.setOnClickListener(null);
    viewWenhao = null;
    viewZhichiziti.setOnClickListener(null);
    viewZhichiziti = null;
    // qvxiao is released last, and this is the only place its reference is used after binding.
    viewQvxiao.setOnClickListener(null);
    viewQvxiao = null;
  }
}
