/*
 * Binds the sixteen views of one order-row layout into the fields of an
 * AffirmOrderAdapter.ViewHolder, and later releases them. The constructor looks up each id under
 * the given source view and casts it to the field's type. unbind nulls those same fields and drops
 * the target, so a second unbind call throws.
 */
package com.valdazo.klyz.removal.shop.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.view.MyRecycleView;

public class AffirmOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private AffirmOrderAdapter.ViewHolder target;

  @UiThread
  public AffirmOrderAdapter$ViewHolder_ViewBinding(AffirmOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails when the id is missing under source or the view
    // has another type, and the quoted field name goes into that error message; each line below
    // follows the same rule.
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mRecycProduct = Utils.findRequiredViewAsType(source, R.id.recyc_product, "field 'mRecycProduct'", MyRecycleView.class);
    target.mTvPeisong = Utils.findRequiredViewAsType(source, R.id.tv_peisong, "field 'mTvPeisong'", TextView.class);
    target.mRelPeisongMode = Utils.findRequiredViewAsType(source, R.id.rel_peisong_mode, "field 'mRelPeisongMode'", RelativeLayout.class);
    target.mPeisongTime = Utils.findRequiredViewAsType(source, R.id.peisong_time, "field 'mPeisongTime'", TextView.class);
    target.mTvPeisongTime = Utils.findRequiredViewAsType(source, R.id.tv_peisong_time, "field 'mTvPeisongTime'", TextView.class);
    target.mTihuoAddress = Utils.findRequiredViewAsType(source, R.id.tihuo_address, "field 'mTihuoAddress'", TextView.class);
    target.mIvWeizhi = Utils.findRequiredViewAsType(source, R.id.iv_weizhi, "field 'mIvWeizhi'", ImageView.class);
    target.mRelTihuo = Utils.findRequiredViewAsType(source, R.id.rel_tihuo, "field 'mRelTihuo'", RelativeLayout.class);
    target.mEtBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'mEtBeizhu'", EditText.class);
    target.mTvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'mTvBuyCount'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'mTvYunfei'", TextView.class);
    target.mj_phone_num = Utils.findRequiredViewAsType(source, R.id.mj_phone_num, "field 'mj_phone_num'", TextView.class);
    target.mj_address_text = Utils.findRequiredViewAsType(source, R.id.mj_address_text, "field 'mj_address_text'", TextView.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AffirmOrderAdapter.ViewHolder target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means this binding no longer holds the holder, even if a later
    // line failed.
    this.target = null;

    // Each field of the holder is cleared, so its views can be collected and any later use of
    // these fields in the holder sees null.
    target.mTvShopName = null;
    target.mRecycProduct = null;
    target.mTvPeisong = null;
    target.mRelPeisongMode = null;
    target.mPeisongTime = null;
    target.mTvPeisongTime = null;
    target.mTihuoAddress = null;
    target.mIvWeizhi = null;
    target.mRelTihuo = null;
    target.mEtBeizhu = null;
    target.mTvBuyCount = null;
    target.mTvMoney = null;
    target.mTvYunfei = null;
    target.mj_phone_num = null;
    target.mj_address_text = null;
    target.tv_kefu = null;
  }
}
