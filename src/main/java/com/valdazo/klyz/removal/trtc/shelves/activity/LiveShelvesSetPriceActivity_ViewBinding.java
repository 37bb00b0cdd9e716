/*
 * Attaches LiveShelvesSetPriceActivity's six annotated view fields by id and routes clicks on the
 * back and complete views to onClickView. A missing or mistyped view fails at bind time. unbind
 * clears fields and listeners and works only once.
 */
package com.valdazo.klyz.removal.trtc.shelves.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveShelvesSetPriceActivity_ViewBinding implements Unbinder {
    private LiveShelvesSetPriceActivity target;

    private View ivBackView;
    private View tvAklSPCompleteView;

    @UiThread
    public LiveShelvesSetPriceActivity_ViewBinding(LiveShelvesSetPriceActivity target) {
        // The decor view serves as root, so the activity's content must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveShelvesSetPriceActivity_ViewBinding(final LiveShelvesSetPriceActivity target, View source) {
        this.target = target;

        // Each lookup names its field in the message, so a failure shows which field lacked a
        // matching view.
        target.llAklSPTop = Utils.findRequiredViewAsType(source, R.id.ll_aklSP_top, "field 'llAklSPTop'", LinearLayout.class);
        target.ivAklSPImg = Utils.findRequiredViewAsType(source, R.id.iv_aklSP_img, "field 'ivAklSPImg'", ImageView.class);
        target.tvAklSPTitle = Utils.findRequiredViewAsType(source, R.id.tv_aklSP_title, "field 'tvAklSPTitle'", TextView.class);
        target.tvAklSPKuCun = Utils.findRequiredViewAsType(source, R.id.tv_aklSP_kuCun, "field 'tvAklSPKuCun'", TextView.class);
        target.rvAklSPRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_aklSP_recycleView, "field 'rvAklSPRecycleView'", RecyclerView.class);
        target.rlAklSPRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_aklSP_refreshLayout, "field 'rlAklSPRefreshLayout'", SmartRefreshLayout.class);
        View view;
        // The back id comes from the common module's R, the same id onClickView compares against.
        view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "method 'onClickView'");
        ivBackView = view;
        // Debouncing suppresses rapid repeat taps, so one quick double tap cannot submit prices
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_aklSP_complete, "method 'onClickView'");
        tvAklSPCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveShelvesSetPriceActivity target = this.target;
        // A second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAklSPTop = null;
        target.ivAklSPImg = null;
        target.tvAklSPTitle = null;
        target.tvAklSPKuCun = null;
        target.rvAklSPRecycleView = null;
        target.rlAklSPRefreshLayout = null;

        // Detaching listeners removes the views' references to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvAklSPCompleteView.setOnClickListener(null);
        tvAklSPCompleteView = null;
    }
}
