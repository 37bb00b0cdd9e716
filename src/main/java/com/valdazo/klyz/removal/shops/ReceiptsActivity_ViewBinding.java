/*
 * Connects ReceiptsActivity's annotated view fields to the views in its layout, and releases them
 * again. The constructor looks up each id under a root view and stores the cast view in the
 * matching field. unbind nulls the same sixteen fields and drops the target, so the activity must
 * not touch those views after unbinding.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoto.common.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReceiptsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks bindings that were already
   * cleared.
   */
  private ReceiptsActivity target;

  @UiThread
  public ReceiptsActivity_ViewBinding(ReceiptsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptsActivity_ViewBinding(ReceiptsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if a view is missing or has the wrong type, and
    // the quoted string names the field in that error. Ids without a prefix come from
    // com.belnoto.common.R, the rest from the app's R.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.zxHeadIcon = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.zx_head_icon, "field 'zxHeadIcon'", CircleImageView.class);
    target.pay = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.pay, "field 'pay'", ImageView.class);
    target.yun = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.yun, "field 'yun'", ImageView.class);
    target.wecat = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.wecat, "field 'wecat'", ImageView.class);
    target.wecat_xiao = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.wecat__xiao, "field 'wecat_xiao'", ImageView.class);
    target.tijiao = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.tijiao, "field 'tijiao'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.name, "field 'name'", TextView.class);
    target.moneytext = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.moneytext, "field 'moneytext'", EditText.class);
    target.allpay =Utils.findRequiredViewAsType(source,com.valdazo.klyz.R.id.allpay,"field 'allpay'", LinearLayout.class);
      target.allpayYl =Utils.findRequiredViewAsType(source,com.valdazo.klyz.R.id.ll_zfb_payYl,"field 'allpayYl'", LinearLayout.class);
      target.ivZfbPayYl =Utils.findRequiredViewAsType(source,com.valdazo.klyz.R.id.iv_zfb_payYl,"field 'ivZfbPayYl'", ImageView.class);
    target.allwecat =Utils.findRequiredViewAsType(source,com.valdazo.klyz.R.id.allwecat,"field 'allwecat'", LinearLayout.class);
    target.allwecat_xiao =Utils.findRequiredViewAsType(source,com.valdazo.klyz.R.id.allwecat_xiao,"field 'allwecat_xiao'", LinearLayout.class);
    target.allyun =Utils.findRequiredViewAsType(source,com.valdazo.klyz.R.id.allyun,"field 'allyun'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptsActivity target = this.target;
    // A second unbind throws here instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor fills is nulled here. Adding a bound field needs a matching
    // lookup above and a matching null below.
    target.ivBack = null;
    target.tvTitleName = null;
    target.zxHeadIcon = null;
    target.pay = null;
    target.yun = null;
    target.wecat = null;
    target.wecat_xiao = null;
    target.tijiao = null;
    target.name = null;
    target.moneytext = null;
    target.allpay=null;
      target.allpayYl = null;
      target.ivZfbPayYl = null;
    target.allwecat=null;
    target.allwecat_xiao=null;
    target.allyun=null;
  }
}
