/*
 * Generated ButterKnife binding that fills eleven view fields of LiveDHLookYGActivity from a root
 * view and sends clicks on the back button to its onClickView. The constructor does all of the
 * lookups at once. unbind later nulls those fields and removes the click listener, and it may run
 * only once per binding.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LiveDHLookYGActivity_ViewBinding implements Unbinder {
  private LiveDHLookYGActivity target;

  private View ivBackView;

  @UiThread
  public LiveDHLookYGActivity_ViewBinding(LiveDHLookYGActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDHLookYGActivity_ViewBinding(final LiveDHLookYGActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error message.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.ivAklDHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_aklC_headImg, "field 'ivAklDHeadImg'", ImageView.class);
    target.tvAklDShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_aklC_shopTitle, "field 'tvAklDShopTitle'", TextView.class);
    target.tvAklDShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_aklC_shopDesc, "field 'tvAklDShopDesc'", TextView.class);
    target.rlAklDOne = Utils.findRequiredViewAsType(source, R.id.rl_aklC_one, "field 'rlAklDOne'", RelativeLayout.class);
    target.ivAklCPicOne = Utils.findRequiredViewAsType(source, R.id.iv_aklC_picOne, "field 'ivAklCPicOne'", ImageView.class);
    target.tvAklDPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_aklC_priceOne, "field 'tvAklDPriceOne'", TextView.class);
    target.rlAklDTwo = Utils.findRequiredViewAsType(source, R.id.rl_aklC_two, "field 'rlAklDTwo'", RelativeLayout.class);
    target.ivAklCPicTwo = Utils.findRequiredViewAsType(source, R.id.iv_aklC_picTwo, "field 'ivAklCPicTwo'", ImageView.class);
    target.tvAklDPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_aklC_priceTwo, "field 'tvAklDPriceTwo'", TextView.class);
    target.tvAklDStartTime = Utils.findRequiredViewAsType(source, R.id.tv_aklC_startTime, "field 'tvAklDStartTime'", TextView.class);
    // The back button id comes from the common module's R class, so the inflated layout must
    // contain a view with that id.
    view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the main
    // thread re-enables clicks, so a quick double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDHLookYGActivity target = this.target;
    // The target is cleared below, so a second unbind call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.ivAklDHeadImg = null;
    target.tvAklDShopTitle = null;
    target.tvAklDShopDesc = null;
    target.rlAklDOne = null;
    target.ivAklCPicOne = null;
    target.tvAklDPriceOne = null;
    target.rlAklDTwo = null;
    target.ivAklCPicTwo = null;
    target.tvAklDPriceTwo = null;
    target.tvAklDStartTime = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
