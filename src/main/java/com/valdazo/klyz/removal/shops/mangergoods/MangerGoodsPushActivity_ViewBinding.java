/*
 * Binds the widgets of MangerGoodsPushActivity to its fields and sends clicks on eighteen of them
 * to the activity's single onViewClicked method. The constructor looks up every id in one view
 * hierarchy and writes each widget into a target field. For each clickable widget it also keeps
 * the raw View in a private field of this class. unbind() reverses the work: it nulls the
 * activity's fields, then uses those private View fields to detach the listeners. The object goes
 * from bound to cleared once, and a second unbind() throws.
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

public class MangerGoodsPushActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose click method is called; unbind() sets it to null,
   * which marks the cleared state.
   */
  private MangerGoodsPushActivity target;

  /**
   * Each private View field belongs to one widget that received a click listener. They exist only
   * so unbind() can reach those widgets again and remove the listener after the activity's own
   * fields have been nulled.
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

  private View viewQvxiao;

  private View viewZhichiziti;

  /**
   * Uses the window's decor view as the search root, so every id anywhere in the window can be
   * found. The activity must already have set its content view, or the required lookups below
   * throw.
   */
  @UiThread
  public MangerGoodsPushActivity_ViewBinding(MangerGoodsPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id makes ButterKnife throw IllegalStateException, and the
   * description string such as "field 'ivBack'" names the failing field in the message. The layout
   * under source must therefore contain every id used below, each with a compatible widget type.
   */
  @UiThread
  public MangerGoodsPushActivity_ViewBinding(final MangerGoodsPushActivity target, View source) {
    this.target = target;

    View view;
    // The back button and title ids come from com.belnoto.common.R, while every later id uses
    // com.valdazo.klyz.R. Both must resolve to views inside the same inflated hierarchy.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws IllegalStateException naming the
    // field if the layout holds a different widget type at this id.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The untyped reference is kept here because unbind() clears target.ivBack before it detaches
    // the listener.
    viewIvBack = view;
    // DebouncingOnClickListener drops a click that comes before its posted re-enable has run on
    // the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable widget calls this same method with the tapped view, so the activity has
        // to tell the sources apart itself.
        target.onViewClicked(p0);
      }
    });
    // Found with a typed lookup and given no listener, so this title only receives a field and
    // never reports clicks.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.edDpjj = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.ed_dpjj, "field 'edDpjj'", EditText.class);
    target.tvTextnum = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_textnum, "field 'tvTextnum'", TextView.class);
    // The declared class is NoscorListview, not the platform ListView, so the widget at this id
    // must be that class or a subclass of it for the cast to succeed.
    target.listview = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.listview, "field 'listview'", NoscorListview.class);
    target.kongbai = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.kongbai, "field 'kongbai'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.top, "field 'top'", RelativeLayout.class);
    // Clickable widgets follow a three-step pattern: an untyped required lookup, a typed cast into
    // the target field, and a debounced listener. A widget given a click method in the activity
    // needs all three, plus a matching release in unbind().
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.addguige, "field 'addguige' and method 'onViewClicked'");
    target.addguige = Utils.castView(view, com.valdazo.klyz.R.id.addguige, "field 'addguige'", LinearLayout.class);
    viewAddguige = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.zhuimg, "field 'zhuimg' and method 'onViewClicked'");
    target.zhuimg = Utils.castView(view, com.valdazo.klyz.R.id.zhuimg, "field 'zhuimg'", ImageView.class);
    viewZhuimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.vidoe, "field 'vidoe' and method 'onViewClicked'");
    target.vidoe = Utils.castView(view, com.valdazo.klyz.R.id.vidoe, "field 'vidoe'", ImageView.class);
    viewVidoe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDbdblbt = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_dbdblbt, "field 'tvDbdblbt'", TextView.class);
    // Both RecyclerView fields are only bound here, and no adapter or layout manager is set. Any
    // such setup has to happen after this constructor returns.
    target.dpdblbtRecycler = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.dpdblbt_recycler, "field 'dpdblbtRecycler'", RecyclerView.class);
    target.tvDetailImg = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tv_detail_img, "field 'tvDetailImg'", TextView.class);
    target.goodsDetailImg = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.goods_detail_img, "field 'goodsDetailImg'", RecyclerView.class);
    target.xgoodsname = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.xgoodsname, "field 'xgoodsname'", EditText.class);
    target.ivDpdbsp = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.iv_dpdbsp, "field 'ivDpdbsp'", ImageView.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.rl_play, "field 'rlPlay' and method 'onViewClicked'");
    target.rlPlay = Utils.castView(view, com.valdazo.klyz.R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
    viewRlPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.iv_dpdbsp_close, "field 'ivDpdbspClose' and method 'onViewClicked'");
    target.ivDpdbspClose = Utils.castView(view, com.valdazo.klyz.R.id.iv_dpdbsp_close, "field 'ivDpdbspClose'", ImageView.class);
    viewIvDpdbspClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlIvDpdbsp = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.rl_iv_dpdbsp, "field 'rlIvDpdbsp'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.alltype, "field 'alltype' and method 'onViewClicked'");
    target.alltype = Utils.castView(view, com.valdazo.klyz.R.id.alltype, "field 'alltype'", LinearLayout.class);
    viewAlltype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.type = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.type, "field 'type'", TextView.class);
    target.goodsnamelen = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.goodsnamelen, "field 'goodsnamelen'", TextView.class);
    target.color = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.color, "field 'color'", EditText.class);
    target.size = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.size, "field 'size'", EditText.class);
    target.component = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.component, "field 'component'", EditText.class);
    target.typeofmoney = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.typeofmoney, "field 'typeofmoney'", EditText.class);
    // The id is time, but the field is time1 and the saved view is viewTime. A rename has to
    // update all three names and the description string so that error messages still name the
    // right field.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.time, "field 'time1' and method 'onViewClicked'");
    target.time1 = Utils.castView(view, com.valdazo.klyz.R.id.time, "field 'time1'", EditText.class);
    viewTime = view;
    // time1 is an EditText with a click listener, so the activity gets onViewClicked whenever the
    // field is tapped, in addition to normal text entry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.season = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.season, "field 'season'", EditText.class);
    target.configure = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.configure, "field 'configure'", EditText.class);
    target.kg = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.kg, "field 'kg'", EditText.class);
    target.sizema = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.sizema, "field 'sizema'", EditText.class);
    target.power = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.power, "field 'power'", EditText.class);
    target.special = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.special, "field 'special'", EditText.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.di_pu, "field 'dipu' and method 'onViewClicked'");
    // For a CheckBox, performClick toggles the checked state before it invokes this listener, so
    // onViewClicked already sees the new value. A click dropped by debouncing still toggles the
    // box.
    target.dipu = Utils.castView(view, com.valdazo.klyz.R.id.di_pu, "field 'dipu'", CheckBox.class);
    viewDiPu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.di_ti, "field 'diti' and method 'onViewClicked'");
    target.diti = Utils.castView(view, com.valdazo.klyz.R.id.di_ti, "field 'diti'", CheckBox.class);
    viewDiTi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // qitian is bound as a CheckBox but gets no listener, so changes to it reach the activity only
    // when the activity reads isChecked itself.
    target.qitian = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.qitian, "field 'qitian'", CheckBox.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.baoyou, "field 'baoyou' and method 'onViewClicked'");
    target.baoyou = Utils.castView(view, com.valdazo.klyz.R.id.baoyou, "field 'baoyou'", CheckBox.class);
    viewBaoyou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.kuaidi, "field 'kuaidi' and method 'onViewClicked'");
    target.kuaidi = Utils.castView(view, com.valdazo.klyz.R.id.kuaidi, "field 'kuaidi'", CheckBox.class);
    viewKuaidi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.youfei = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.youfei, "field 'youfei'", EditText.class);
    // fabu follows the same pattern. Its tap is debounced like every other click, so two quick
    // taps produce a single onViewClicked call.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.fabu, "field 'fabu' and method 'onViewClicked'");
    target.fabu = Utils.castView(view, com.valdazo.klyz.R.id.fabu, "field 'fabu'", TextView.class);
    viewFabu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bili = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.bili, "field 'bili'", EditText.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.one, "field 'one' and method 'onViewClicked'");
    target.one = Utils.castView(view, com.valdazo.klyz.R.id.one, "field 'one'", TextView.class);
    viewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allone = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.allone, "field 'allone'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.two, "field 'two' and method 'onViewClicked'");
    target.two = Utils.castView(view, com.valdazo.klyz.R.id.two, "field 'two'", TextView.class);
    viewTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alltwo = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.alltwo, "field 'alltwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.wenhao, "field 'wenhao' and method 'onViewClicked'");
    target.wenhao = Utils.castView(view, com.valdazo.klyz.R.id.wenhao, "field 'wenhao'", TextView.class);
    viewWenhao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shuoming = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.shuoming, "field 'shuoming'", TextView.class);
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.qvxiao, "field 'qvxiao' and method 'onViewClicked'");
    target.qvxiao = Utils.castView(view, com.valdazo.klyz.R.id.qvxiao, "field 'qvxiao'", TextView.class);
    viewQvxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allbotm = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.allbotm, "field 'allbotm'", LinearLayout.class);
    target.allguige = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.allguige, "field 'allguige'", LinearLayout.class);
    target.guigename = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.guigename, "field 'guigename'", TextView.class);
    target.guigetwo = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.guigetwo, "field 'guigetwo'", TextView.class);
    // This is the last binding. If an exception is thrown earlier, the constructor ends with some
    // fields set and the later ones still null, and no Unbinder is returned to release them.
    view = Utils.findRequiredView(source, com.valdazo.klyz.R.id.zhichiziti, "field 'zhichiziti' and method 'onViewClicked'");
    target.zhichiziti = Utils.castView(view, com.valdazo.klyz.R.id.zhichiziti, "field 'zhichiziti'", CheckBox.class);
    viewZhichiziti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run on the main thread while the views still exist, normally when the activity tears down
   * its UI. After it returns, any access to a bound field in the activity is a null dereference.
   */
  @Override
  @CallSuper
  public void unbind() {
    MangerGoodsPushActivity target = this.target;
    // The target is cleared on the first call, so a second call finds null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first means a second call hits the check above even if a later step
    // throws.
    this.target = null;

    // Every field assigned in the constructor is reset here, from ivBack to zhichiziti. A field
    // added to the constructor needs a matching line here, or the activity keeps a reference to
    // the old view.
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
    target.bili = null;
    target.one = null;
    target.allone = null;
    target.two = null;
    target.alltwo = null;
    target.wenhao = null;
    target.shuoming = null;
    target.qvxiao = null;
    target.allbotm = null;
    target.allguige = null;
    target.guigename = null;
    target.guigetwo = null;
    target.zhichiziti = null;

    // The anonymous listeners capture the target activity, so a view that outlives this call would
    // keep the activity alive through its listener. Setting null removes that link, and any later
    // tap on the view does nothing.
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
    viewQvxiao.setOnClickListener(null);
    viewQvxiao = null;
    // This release is the last one. Each saved View is read before it is nulled, which is why the
    // raw views cannot be released in the loop of field clears above.
    viewZhichiziti.setOnClickListener(null);
    viewZhichiziti = null;
  }
}
