/*
 * Binds the fragment's layout views to its fields and routes taps on the alltype view to
 * onViewClicked, and unbind undoes both. The constructor runs when the fragment calls
 * ButterKnife.bind, and each lookup throws if its view id is missing from the layout.
 */
package com.valdazo.klyz.removal.shops;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ManagerRefundOrderFragment_ViewBinding implements Unbinder {
    private ManagerRefundOrderFragment target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View allTypeView;

    @UiThread
    public ManagerRefundOrderFragment_ViewBinding(ManagerRefundOrderFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        View allTypeView = Utils.findRequiredView(source, R.id.alltype, "field 'alltype' and method 'onViewClicked'");
        target.alltype = Utils.castView(allTypeView, R.id.alltype, "field 'alltype'", LinearLayout.class);
        this.allTypeView = allTypeView;
        // Taps arrive through a debouncing listener that forwards them to the fragment, so taps in
        // quick succession do not each reach onViewClicked.
        allTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws IllegalStateException because the first call nulls target; the
        // fragment's view fields are cleared so its own null checks see an unbound view.
        ManagerRefundOrderFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.layoutEmpty = null;
        target.alltype = null;
        target.type = null;

        allTypeView.setOnClickListener(null);
        allTypeView = null;
    }
}
