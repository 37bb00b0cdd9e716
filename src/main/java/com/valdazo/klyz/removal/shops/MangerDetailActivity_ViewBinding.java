/*
 * Binds the views of a MangerDetailActivity layout to the activity's fields and routes clicks on
 * nine views to the activity's single onClickView(View) handler. The constructor looks up each
 * view by id under a root view, casts it to the field's type and stores it on the target. It also
 * attaches debounced click listeners that forward the clicked view. The binding keeps the target
 * and every clicked view until unbind(), which nulls the target's fields and detaches the
 * listeners. unbind() works once per binding.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.view.NoscorListview;

public class MangerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it back to null and uses that null to
   * reject a second call.
   */
  private MangerDetailActivity target;

  /**
   * These nine views are kept only so unbind() can remove their listeners. Three of them (address,
   * shop number, copy) also back target fields; the rest are click-only.
   */
  private View addressClickView;

  private View shopNumClickView;

  private View copyClickView;

  private View backClickView;

  private View trackingNumClickView;

  private View copyNumClickView;

  private View sendHuoClickView;

  private View lianXiMaiJiaClickView;

  private View kuaidiClickView;

  @UiThread
  public MangerDetailActivity_ViewBinding(MangerDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MangerDetailActivity_ViewBinding(final MangerDetailActivity target, View source) {
    // The target is stored before any lookup. If a lookup below throws, the fields already
    // assigned stay set on the target.
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException when the id is absent or the view
    // has another type. The quoted description is put into that error message so it names the
    // failing field.
    target.rlAmdTop = Utils.findRequiredViewAsType(source, R.id.rl_amd_top, "field 'rlAmdTop'", RelativeLayout.class);
    target.tvAmdTitleName = Utils.findRequiredViewAsType(source, R.id.tv_amd_titleName, "field 'tvAmdTitleName'", TextView.class);
    target.nlvAmdListView = Utils.findRequiredViewAsType(source, R.id.nlv_amd_listView, "field 'nlvAmdListView'", NoscorListview.class);
    target.llAmdFaHuo = Utils.findRequiredViewAsType(source, R.id.ll_amd_faHuo, "field 'llAmdFaHuo'", LinearLayout.class);
    target.llAmdUserAddressAndPhoneInfo = Utils.findRequiredViewAsType(source, R.id.ll_amd_userAddressAndPhoneInfo, "field 'llAmdUserAddressAndPhoneInfo'", LinearLayout.class);
    target.tvAmdLine = Utils.findRequiredViewAsType(source, R.id.tv_amd_line, "field 'tvAmdLine'", TextView.class);
    target.tvAmdLineOne = Utils.findRequiredViewAsType(source, R.id.tv_amd_lineOne, "field 'tvAmdLineOne'", TextView.class);
    // When a view backs both a field and a click handler, it is found once and cast separately.
    // The description names both so a lookup failure points at either binding.
    view = Utils.findRequiredView(source, R.id.ll_amd_address, "field 'llAmdAddress' and method 'onClickView'");
    target.llAmdAddress = Utils.castView(view, R.id.ll_amd_address, "field 'llAmdAddress'", LinearLayout.class);
    // The raw view is kept, not the cast field, so the listener can still be removed after the
    // target's field has been nulled.
    addressClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it. A rapid
    // double tap therefore reaches onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so the one handler on the target receives
        // whichever of the nine views was tapped.
        target.onClickView(p0);
      }
    });
    target.tvAmdKuaiDiInfo = Utils.findRequiredViewAsType(source, R.id.tv_amd_kuaiDiInfo, "field 'tvAmdKuaiDiInfo'", TextView.class);
    target.tvAmdLastPosition = Utils.findRequiredViewAsType(source, R.id.tv_amd_lastPosition, "field 'tvAmdLastPosition'", TextView.class);
    target.tvAmdKuaiDiTime = Utils.findRequiredViewAsType(source, R.id.tv_amd_kuaiDiTime, "field 'tvAmdKuaiDiTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_amd_shopNum, "field 'tvAmdShopNum' and method 'onClickView'");
    target.tvAmdShopNum = Utils.castView(view, R.id.tv_amd_shopNum, "field 'tvAmdShopNum'", TextView.class);
    shopNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvAmdPeiSongMode = Utils.findRequiredViewAsType(source, R.id.tv_amd_peiSongMode, "field 'tvAmdPeiSongMode'", TextView.class);
    target.tvAmdTotalShopNum = Utils.findRequiredViewAsType(source, R.id.tv_amd_totalShopNum, "field 'tvAmdTotalShopNum'", TextView.class);
    target.tvAmdPayDesc = Utils.findRequiredViewAsType(source, R.id.tv_amd_payDesc, "field 'tvAmdPayDesc'", TextView.class);
    target.tvAmdTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_amd_totalPrice, "field 'tvAmdTotalPrice'", TextView.class);
    target.tvAmdOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_amd_orderNumber, "field 'tvAmdOrderNumber'", TextView.class);
    target.tvAmdBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_amd_buyTime, "field 'tvAmdBuyTime'", TextView.class);
    target.tvAmdPayMoneyTime = Utils.findRequiredViewAsType(source, R.id.tv_amd_payMoneyTime, "field 'tvAmdPayMoneyTime'", TextView.class);
    target.tvAcdOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_acd_orderRemark, "field 'tvAcdOrderRemark'", TextView.class);
    // tvAmdCode is bound as an EditText. The cast must match the declared type of the field on the
    // activity.
    target.tvAmdCode = Utils.findRequiredViewAsType(source, R.id.tv_amd_code, "field 'tvAmdCode'", EditText.class);
    target.etAmdInputCompany = Utils.findRequiredViewAsType(source, R.id.et_amd_inputCompany, "field 'etAmdInputCompany'", TextView.class);
    target.tvAmdAddressSearch = Utils.findRequiredViewAsType(source, R.id.tv_amd_addressSearch, "field 'tvAmdAddressSearch'", TextView.class);
    target.tvAcdUserName = Utils.findRequiredViewAsType(source, R.id.tv_acd_userName, "field 'tvAcdUserName'", TextView.class);
    target.tvAcdUserTel = Utils.findRequiredViewAsType(source, R.id.tv_acd_userTel, "field 'tvAcdUserTel'", TextView.class);
    target.tvAcdUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_acd_userAddress, "field 'tvAcdUserAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvcopy' and method 'onClickView'");
    target.tvcopy = Utils.castView(view, R.id.tv_copy, "field 'tvcopy'", TextView.class);
    copyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_pssj = Utils.findRequiredViewAsType(source, R.id.tv_pssj, "field 'tv_pssj'", TextView.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.notice_text, "field 'noticeText'", TextView.class);
    target.tvAmdSignTime = Utils.findRequiredViewAsType(source, R.id.tv_amd_signTime, "field 'tvAmdSignTime'", TextView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    // From here on the views are bound for clicks only. No target field refers to them, so their
    // only reference is the field kept here.
    view = Utils.findRequiredView(source, R.id.iv_amd_back, "method 'onClickView'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_amd_trackingNum, "method 'onClickView'");
    trackingNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_amd_copyNum, "method 'onClickView'");
    copyNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_amd_sendHuo, "method 'onClickView'");
    sendHuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_amd_lianXiMaiJia, "method 'onClickView'");
    lianXiMaiJiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The allkuaidi id is looked up like the others. Its click also goes to onClickView.
    view = Utils.findRequiredView(source, R.id.allkuaidi, "method 'onClickView'");
    kuaidiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any work, so a repeated
    // unbind() fails fast with "Bindings already cleared."
    MangerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the old view tree. Any
    // later access to these fields in the activity yields null.
    target.rlAmdTop = null;
    target.tvAmdTitleName = null;
    target.nlvAmdListView = null;
    target.llAmdFaHuo = null;
    target.llAmdUserAddressAndPhoneInfo = null;
    target.tvAmdLine = null;
    target.tvAmdLineOne = null;
    target.llAmdAddress = null;
    target.tvAmdKuaiDiInfo = null;
    target.tvAmdLastPosition = null;
    target.tvAmdKuaiDiTime = null;
    target.tvAmdShopNum = null;
    target.tvAmdPeiSongMode = null;
    target.tvAmdTotalShopNum = null;
    target.tvAmdPayDesc = null;
    target.tvAmdTotalPrice = null;
    target.tvAmdOrderNumber = null;
    target.tvAmdBuyTime = null;
    target.tvAmdPayMoneyTime = null;
    target.tvAcdOrderRemark = null;
    target.tvAmdCode = null;
    target.etAmdInputCompany = null;
    target.tvAmdAddressSearch = null;
    target.tvAcdUserName = null;
    target.tvAcdUserTel = null;
    target.tvAcdUserAddress = null;
    target.tvcopy = null;
    target.tv_pssj = null;
    target.rlNotice = null;
    target.noticeText = null;
    target.tvAmdSignTime = null;
    target.tvYf = null;

    // Each anonymous listener captures the target, so clearing it breaks the link from the view
    // back to the activity. The view fields are then nulled in turn.
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    shopNumClickView.setOnClickListener(null);
    shopNumClickView = null;
    copyClickView.setOnClickListener(null);
    copyClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    trackingNumClickView.setOnClickListener(null);
    trackingNumClickView = null;
    copyNumClickView.setOnClickListener(null);
    copyNumClickView = null;
    sendHuoClickView.setOnClickListener(null);
    sendHuoClickView = null;
    lianXiMaiJiaClickView.setOnClickListener(null);
    lianXiMaiJiaClickView = null;
    kuaidiClickView.setOnClickListener(null);
    kuaidiClickView = null;
  }
}
