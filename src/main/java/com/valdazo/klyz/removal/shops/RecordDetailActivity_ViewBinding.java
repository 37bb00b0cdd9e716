/*
 * Binds RecordDetailActivity's twelve views by id and clears them again in unbind. Every lookup is
 * required, so if the layout lacks an id the constructor throws, naming the field from the
 * description string. No listeners are set here; RecordDetailActivity attaches its own.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoto.common.R;

public class RecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null to detect a repeated call.
   */
  private RecordDetailActivity target;

  @UiThread
  public RecordDetailActivity_ViewBinding(RecordDetailActivity target) {
    // The decor view is used as the root so the search covers the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordDetailActivity_ViewBinding(RecordDetailActivity target, View source) {
    this.target = target;

    // iv_back and tv_title_name resolve through the imported common R. The remaining ids name
    // com.valdazo.klyz.R explicitly.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.money, "field 'money'", TextView.class);
    // The view field bianhao1 is bound to the id bianhao, because the activity's own bianhao is a
    // String holding the extra.
    target.bianhao1 = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.bianhao, "field 'bianhao1'", TextView.class);
    target.finishtime = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.finishtime, "field 'finishtime'", TextView.class);
    // Bound as an ImageView, matching the GlideUtil call that loads the receipt into it.
    target.dan = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.dan, "field 'dan'", ImageView.class);
    target.jiesuanTop = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.jiesuan_top, "field 'jiesuanTop'", ImageView.class);
    target.daozhangtext = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.daozhangtext, "field 'daozhangtext'", TextView.class);
    target.shibaiyuanyin = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.shibaiyuanyin, "field 'shibaiyuanyin'", TextView.class);
    target.xiazai = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.xiazai, "field 'xiazai'", TextView.class);
    target.finishtime1 = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.finishtime1, "field 'finishtime1'", TextView.class);
    target.alldan = Utils.findRequiredViewAsType(source, com.valdazo.klyz.R.id.alldan, "field 'alldan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    // Nulling every field releases the activity's references to the views of the unbound layout.
    target.ivBack = null;
    target.tvTitleName = null;
    target.money = null;
    target.bianhao1 = null;
    target.finishtime = null;
    target.dan = null;
    target.jiesuanTop = null;
    target.daozhangtext = null;
    target.shibaiyuanyin = null;
    target.xiazai = null;
    target.finishtime1 = null;
    target.alldan = null;
  }
}
