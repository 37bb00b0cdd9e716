/*
 * Connects StoreAppliResultsActivity to its layout. The constructor looks up each required view
 * under the source root, casts it and stores it in a field of the activity. Each clickable view
 * gets a debounced listener that forwards the clicked View to target.onViewClicked(v), so the
 * activity tells them apart by the view it receives. Views that carry a listener are also kept in
 * private fields of this class, and unbind uses those to detach the listeners after nulling the
 * activity fields. The binding is single use: construct it once after the layout is in place, and
 * unbind it once when the views are no longer needed.
 */
package com.valdazo.klyz.removal.shops;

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

import com.valdazo.klyz.R;

/**
 * Implements butterknife.Unbinder, so callers can hold it as an Unbinder and release every binding
 * through unbind.
 */
public class StoreAppliResultsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared and makes a second
   * unbind throw.
   */
  private StoreAppliResultsActivity target;

  /**
   * Each private View field below keeps a click-bound view so unbind can remove its listener;
   * iv_back and location live only here because the activity has no field for them.
   */
  private View llJyfwView;

  private View rlFrsfzAddView;

  private View ivYyzzView;

  private View rlYyzzAddView;

  private View ivXkzView;

  private View rlXkzAddView;

  private View ivOtherView;

  private View rlOtherAddView;

  private View ivYyzzCloseView;

  private View ivXkzCloseView;

  private View ivOtherCloseView;

  private View ivDplogoView;

  private View ivDplogoCloseView;

  private View rlDplogoAddView;

  private View rlDpdbspAddView;

  private View rlPlayView;

  private View ivDpdbspCloseView;

  private View btNextFourView;

  private View cbZhichiView;

  private View edZhszdView;

  private View ivBackView;

  private View locationView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs, otherwise the first required lookup throws.
   */
  @UiThread
  public StoreAppliResultsActivity_ViewBinding(StoreAppliResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreAppliResultsActivity_ViewBinding(final StoreAppliResultsActivity target,
      View source) {
    this.target = target;

    // One local is reused for every click-bound view: it is found once, cast for the activity
    // field, saved in the private field and given its listener before the next lookup overwrites
    // it.
    View view;
    // Lookups run in this order, and the first missing id or wrong type throws
    // IllegalStateException with the quoted description, leaving earlier activity fields already
    // assigned and earlier listeners already attached.
    target.rl_step_onelayout = Utils.findRequiredViewAsType(source, R.id.rl_step_onelayout, "field 'rl_step_onelayout'", RelativeLayout.class);
    target.rl_step_twolayout = Utils.findRequiredViewAsType(source, R.id.rl_step_twolayout, "field 'rl_step_twolayout'", RelativeLayout.class);
    target.rl_step_threelayout = Utils.findRequiredViewAsType(source, R.id.rl_step_threelayout, "field 'rl_step_threelayout'", RelativeLayout.class);
    target.rl_step_fourlayout = Utils.findRequiredViewAsType(source, R.id.rl_step_fourlayout, "field 'rl_step_fourlayout'", RelativeLayout.class);
    // ed_lxr through ed_dpjj are cast to EditText, so the layout must declare these ids as
    // EditText or a subclass; a plain TextView there fails the cast and throws.
    target.ed_lxr = Utils.findRequiredViewAsType(source, R.id.ed_lxr, "field 'ed_lxr'", EditText.class);
    target.ed_lxdh = Utils.findRequiredViewAsType(source, R.id.ed_lxdh, "field 'ed_lxdh'", EditText.class);
    target.ed_dpmc = Utils.findRequiredViewAsType(source, R.id.ed_dpmc, "field 'ed_dpmc'", EditText.class);
    target.ed_dpjj = Utils.findRequiredViewAsType(source, R.id.ed_dpjj, "field 'ed_dpjj'", EditText.class);
    target.tv_textnum = Utils.findRequiredViewAsType(source, R.id.tv_textnum, "field 'tv_textnum'", TextView.class);
    // Bound as TextView, so the layout may use a TextView or any subclass such as EditText for
    // ed_jyfw; the same holds for edZhszd below.
    target.ed_jyfw = Utils.findRequiredViewAsType(source, R.id.ed_jyfw, "field 'ed_jyfw'", TextView.class);
    // The description names both the field and the handler, so a missing ll_jyfw reports which
    // binding failed; findRequiredView does no type check, castView on the next line does.
    view = Utils.findRequiredView(source, R.id.ll_jyfw, "field 'll_jyfw' and method 'onViewClicked'");
    target.ll_jyfw = Utils.castView(view, R.id.ll_jyfw, "field 'll_jyfw'", LinearLayout.class);
    llJyfwView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread, so a fast double tap here or on another bound view
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so the single handler receives which of the bound views
        // fired and can read its state.
        target.onViewClicked(v);
      }
    });
    target.ed_dpdz = Utils.findRequiredViewAsType(source, R.id.ed_dpdz, "field 'ed_dpdz'", EditText.class);
    target.frsfz_recycler = Utils.findRequiredViewAsType(source, R.id.frsfz_recycler, "field 'frsfz_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_frsfz_add, "field 'rl_frsfz_add' and method 'onViewClicked'");
    target.rl_frsfz_add = Utils.castView(view, R.id.rl_frsfz_add, "field 'rl_frsfz_add'", RelativeLayout.class);
    rlFrsfzAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'iv_yyzz' and method 'onViewClicked'");
    target.iv_yyzz = Utils.castView(view, R.id.iv_yyzz, "field 'iv_yyzz'", ImageView.class);
    ivYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yyzz_add, "field 'rl_yyzz_add' and method 'onViewClicked'");
    target.rl_yyzz_add = Utils.castView(view, R.id.rl_yyzz_add, "field 'rl_yyzz_add'", RelativeLayout.class);
    rlYyzzAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xkz, "field 'iv_xkz' and method 'onViewClicked'");
    target.iv_xkz = Utils.castView(view, R.id.iv_xkz, "field 'iv_xkz'", ImageView.class);
    ivXkzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xkz_add, "field 'rl_xkz_add' and method 'onViewClicked'");
    target.rl_xkz_add = Utils.castView(view, R.id.rl_xkz_add, "field 'rl_xkz_add'", RelativeLayout.class);
    rlXkzAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other, "field 'iv_other' and method 'onViewClicked'");
    target.iv_other = Utils.castView(view, R.id.iv_other, "field 'iv_other'", ImageView.class);
    ivOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_other_add, "field 'rl_other_add' and method 'onViewClicked'");
    target.rl_other_add = Utils.castView(view, R.id.rl_other_add, "field 'rl_other_add'", RelativeLayout.class);
    rlOtherAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_iv_yyzz, rl_iv_xkz, rl_iv_other and rl_iv_dplogo get activity fields only and no
    // listener, so taps on them are not forwarded to onViewClicked.
    target.rl_iv_yyzz = Utils.findRequiredViewAsType(source, R.id.rl_iv_yyzz, "field 'rl_iv_yyzz'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_yyzz_close, "field 'iv_yyzz_close' and method 'onViewClicked'");
    target.iv_yyzz_close = Utils.castView(view, R.id.iv_yyzz_close, "field 'iv_yyzz_close'", ImageView.class);
    ivYyzzCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_iv_xkz = Utils.findRequiredViewAsType(source, R.id.rl_iv_xkz, "field 'rl_iv_xkz'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_xkz_close, "field 'iv_xkz_close' and method 'onViewClicked'");
    target.iv_xkz_close = Utils.castView(view, R.id.iv_xkz_close, "field 'iv_xkz_close'", ImageView.class);
    ivXkzCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_iv_other = Utils.findRequiredViewAsType(source, R.id.rl_iv_other, "field 'rl_iv_other'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_other_close, "field 'iv_other_close' and method 'onViewClicked'");
    target.iv_other_close = Utils.castView(view, R.id.iv_other_close, "field 'iv_other_close'", ImageView.class);
    ivOtherCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These input fields are bound for reading only; no listener is attached, so text changes are
    // not reported through this class.
    target.ed_zhm = Utils.findRequiredViewAsType(source, R.id.ed_zhm, "field 'ed_zhm'", EditText.class);
    target.ed_sfzh = Utils.findRequiredViewAsType(source, R.id.ed_sfzh, "field 'ed_sfzh'", EditText.class);
    target.ed_yhkh = Utils.findRequiredViewAsType(source, R.id.ed_yhkh, "field 'ed_yhkh'", EditText.class);
    target.ed_khh = Utils.findRequiredViewAsType(source, R.id.ed_khh, "field 'ed_khh'", EditText.class);
    target.rl_iv_dplogo = Utils.findRequiredViewAsType(source, R.id.rl_iv_dplogo, "field 'rl_iv_dplogo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_dplogo, "field 'iv_dplogo' and method 'onViewClicked'");
    target.iv_dplogo = Utils.castView(view, R.id.iv_dplogo, "field 'iv_dplogo'", ImageView.class);
    ivDplogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dplogo_close, "field 'iv_dplogo_close' and method 'onViewClicked'");
    target.iv_dplogo_close = Utils.castView(view, R.id.iv_dplogo_close, "field 'iv_dplogo_close'", ImageView.class);
    ivDplogoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dplogo_add, "field 'rl_dplogo_add' and method 'onViewClicked'");
    target.rl_dplogo_add = Utils.castView(view, R.id.rl_dplogo_add, "field 'rl_dplogo_add'", RelativeLayout.class);
    rlDplogoAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the RecyclerView reference is bound here; adapters and item clicks are not set up by
    // this class.
    target.dpdblbt_recycler = Utils.findRequiredViewAsType(source, R.id.dpdblbt_recycler, "field 'dpdblbt_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_dpdbsp_add, "field 'rl_dpdbsp_add' and method 'onViewClicked'");
    target.rl_dpdbsp_add = Utils.castView(view, R.id.rl_dpdbsp_add, "field 'rl_dpdbsp_add'", RelativeLayout.class);
    rlDpdbspAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_dpdbsp and rl_iv_dpdbsp are bound without listeners; in this group only rl_play and
    // iv_dpdbsp_close forward clicks.
    target.iv_dpdbsp = Utils.findRequiredViewAsType(source, R.id.iv_dpdbsp, "field 'iv_dpdbsp'", ImageView.class);
    target.rl_iv_dpdbsp = Utils.findRequiredViewAsType(source, R.id.rl_iv_dpdbsp, "field 'rl_iv_dpdbsp'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_play, "field 'rl_play' and method 'onViewClicked'");
    target.rl_play = Utils.castView(view, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    rlPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dpdbsp_close, "field 'iv_dpdbsp_close' and method 'onViewClicked'");
    target.iv_dpdbsp_close = Utils.castView(view, R.id.iv_dpdbsp_close, "field 'iv_dpdbsp_close'", ImageView.class);
    ivDpdbspCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bt_next_four is cast to TextView, so the layout may declare it as a Button or any other
    // TextView subclass.
    view = Utils.findRequiredView(source, R.id.bt_next_four, "field 'bt_next_four' and method 'onViewClicked'");
    target.bt_next_four = Utils.castView(view, R.id.bt_next_four, "field 'bt_next_four'", TextView.class);
    btNextFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_subscri = Utils.findRequiredViewAsType(source, R.id.tv_subscri, "field 'tv_subscri'", TextView.class);
    // A CheckBox with an OnClickListener toggles its checked state before the listener runs, so
    // onViewClicked sees the new isChecked value for cb_zhichi.
    view = Utils.findRequiredView(source, R.id.cb_zhichi, "field 'cb_zhichi' and method 'onViewClicked'");
    target.cb_zhichi = Utils.castView(view, R.id.cb_zhichi, "field 'cb_zhichi'", CheckBox.class);
    cbZhichiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rel_yongjin = Utils.findRequiredViewAsType(source, R.id.rel_yongjin, "field 'rel_yongjin'", RelativeLayout.class);
    target.ed_yongjin = Utils.findRequiredViewAsType(source, R.id.ed_yongjin, "field 'ed_yongjin'", EditText.class);
    // view_zhichi is fetched with findRequiredView and no cast, so any View type in the layout
    // satisfies it.
    target.view_zhichi = Utils.findRequiredView(source, R.id.view_zhichi, "field 'view_zhichi'");
    // The field name edZh differs from the id ed_zh; the description string uses the field name,
    // so a failure message names edZh.
    target.edZh = Utils.findRequiredViewAsType(source, R.id.ed_zh, "field 'edZh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_zhszd, "field 'edZhszd' and method 'onViewClicked'");
    target.edZhszd = Utils.castView(view, R.id.ed_zhszd, "field 'edZhszd'", TextView.class);
    edZhszdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id comes from com.belnoto.common.R rather than the app's R, so the layout must
    // contain that view. It is bound for clicks only and has no target field.
    view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like iv_back, location is click-only with no activity field, but its id comes from the app's
    // own R; its clicks reach onViewClicked with the view whose id is R.id.location.
    view = Utils.findRequiredView(source, R.id.location, "method 'onViewClicked'");
    locationView = view;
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
    // Copies target into a local before clearing the field, so the nulling below still has the
    // activity to write to.
    StoreAppliResultsActivity target = this.target;
    // A second call fails here, before touching any view, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor set, so the activity no longer holds these views;
    // code that reads them after unbind gets null.
    target.rl_step_onelayout = null;
    target.rl_step_twolayout = null;
    target.rl_step_threelayout = null;
    target.rl_step_fourlayout = null;
    target.ed_lxr = null;
    target.ed_lxdh = null;
    target.ed_dpmc = null;
    target.ed_dpjj = null;
    target.tv_textnum = null;
    target.ed_jyfw = null;
    target.ll_jyfw = null;
    target.ed_dpdz = null;
    target.frsfz_recycler = null;
    target.rl_frsfz_add = null;
    target.iv_yyzz = null;
    target.rl_yyzz_add = null;
    target.iv_xkz = null;
    target.rl_xkz_add = null;
    target.iv_other = null;
    target.rl_other_add = null;
    target.rl_iv_yyzz = null;
    target.iv_yyzz_close = null;
    target.rl_iv_xkz = null;
    target.iv_xkz_close = null;
    target.rl_iv_other = null;
    target.iv_other_close = null;
    target.ed_zhm = null;
    target.ed_sfzh = null;
    target.ed_yhkh = null;
    target.ed_khh = null;
    target.rl_iv_dplogo = null;
    target.iv_dplogo = null;
    target.iv_dplogo_close = null;
    target.rl_dplogo_add = null;
    target.dpdblbt_recycler = null;
    target.rl_dpdbsp_add = null;
    target.iv_dpdbsp = null;
    target.rl_iv_dpdbsp = null;
    target.rl_play = null;
    target.iv_dpdbsp_close = null;
    target.bt_next_four = null;
    target.tv_subscri = null;
    target.cb_zhichi = null;
    target.rel_yongjin = null;
    target.ed_yongjin = null;
    target.view_zhichi = null;
    target.edZh = null;
    target.edZhszd = null;

    // None of these fields is null here, since the constructor either assigned each one or threw.
    // Each anonymous listener captured the final target, so removing it stops the view tree from
    // keeping the activity reachable, and taps no longer call onViewClicked.
    llJyfwView.setOnClickListener(null);
    llJyfwView = null;
    rlFrsfzAddView.setOnClickListener(null);
    rlFrsfzAddView = null;
    ivYyzzView.setOnClickListener(null);
    ivYyzzView = null;
    rlYyzzAddView.setOnClickListener(null);
    rlYyzzAddView = null;
    ivXkzView.setOnClickListener(null);
    ivXkzView = null;
    rlXkzAddView.setOnClickListener(null);
    rlXkzAddView = null;
    ivOtherView.setOnClickListener(null);
    ivOtherView = null;
    rlOtherAddView.setOnClickListener(null);
    rlOtherAddView = null;
    ivYyzzCloseView.setOnClickListener(null);
    ivYyzzCloseView = null;
    ivXkzCloseView.setOnClickListener(null);
    ivXkzCloseView = null;
    ivOtherCloseView.setOnClickListener(null);
    ivOtherCloseView = null;
    ivDplogoView.setOnClickListener(null);
    ivDplogoView = null;
    ivDplogoCloseView.setOnClickListener(null);
    ivDplogoCloseView = null;
    rlDplogoAddView.setOnClickListener(null);
    rlDplogoAddView = null;
    rlDpdbspAddView.setOnClickListener(null);
    rlDpdbspAddView = null;
    rlPlayView.setOnClickListener(null);
    rlPlayView = null;
    ivDpdbspCloseView.setOnClickListener(null);
    ivDpdbspCloseView = null;
    btNextFourView.setOnClickListener(null);
    btNextFourView = null;
    cbZhichiView.setOnClickListener(null);
    cbZhichiView = null;
    edZhszdView.setOnClickListener(null);
    edZhszdView = null;
    // iv_back and location are cleared only here because they have no activity field.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
