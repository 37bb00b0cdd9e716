/*
 * Connects the fragment's annotated fields to views found in the inflated layout and sends clicks
 * on the order layout to onClickView. unbind reverses this by clearing the fields and detaching
 * the click listener. It can be called only once.
 */
package com.valdazo.klyz.removal.trtc.shelves.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LivingUserGoodsFragment_ViewBinding implements Unbinder {
    private LivingUserGoodsFragment target;

    /**
     * The order view is kept so unbind can remove the click listener set on it.
     */
    private View view7f09090f;

    @UiThread
    public LivingUserGoodsFragment_ViewBinding(final LivingUserGoodsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, so a layout change shows up at bind time.
        target.tvFluGTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_fluG_totalNum, "field 'tvFluGTotalNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_fluG_order, "field 'llFluGOrder' and method 'onClickView'");
        target.llFluGOrder = Utils.castView(view, R.id.ll_fluG_order, "field 'llFluGOrder'", LinearLayout.class);
        view7f09090f = view;
        // DebouncingOnClickListener drops a click that follows another one too closely, so fast
        // repeated taps open the order list once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        target.rvFluGRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_fluG_recycleView, "field 'rvFluGRecycleView'", RecyclerView.class);
        target.llFluGEmpty = Utils.findRequiredViewAsType(source, R.id.ll_fluG_empty, "field 'llFluGEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LivingUserGoodsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind call reaches the check above and throws.
        this.target = null;

        target.tvFluGTotalNum = null;
        target.llFluGOrder = null;
        target.rvFluGRecycleView = null;
        target.llFluGEmpty = null;

        // Removing the listener drops the reference from the view to the fragment through the
        // anonymous listener.
        view7f09090f.setOnClickListener(null);
        view7f09090f = null;
    }
}
