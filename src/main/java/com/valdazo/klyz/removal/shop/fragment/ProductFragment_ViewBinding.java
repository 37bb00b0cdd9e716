/*
 * Connects ProductFragment's fields to the inflated layout and routes its three sort headers to
 * ProductFragment.onClick. The constructor looks up each required view by id, casts it into the
 * matching fragment field, and gives each sort header a debouncing listener that forwards to
 * onClick. unbind nulls the same fields and removes those listeners, and it can run only once per
 * binding.
 */
package com.valdazo.klyz.removal.shop.fragment;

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

public class ProductFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks this binding as already released.
     */
    private ProductFragment target;

    /**
     * Kept only so unbind can detach the listeners from these views after the fragment fields have
     * been nulled.
     */
    private View tvFpJuLiView;
    private View tvXiaoliangView;
    private View tvJiageView;

    @UiThread
    public ProductFragment_ViewBinding(final ProductFragment target, View source) {
        this.target = target;

        // Each required lookup fails with the quoted field description if the id is missing from
        // source or has a different view type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_fp_juLi, "field 'tvFpJuLi' and method 'onClick'");
        target.tvFpJuLi = Utils.castView(view, R.id.tv_fp_juLi, "field 'tvFpJuLi'", TextView.class);
        tvFpJuLiView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not
        // start two reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xiaoliang, "field 'mTvXiaoliang' and method 'onClick'");
        target.mTvXiaoliang = Utils.castView(view, R.id.tv_xiaoliang, "field 'mTvXiaoliang'", TextView.class);
        tvXiaoliangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jiage, "field 'mTvJiage' and method 'onClick'");
        target.mTvJiage = Utils.castView(view, R.id.tv_jiage, "field 'mTvJiage'", TextView.class);
        tvJiageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLinData = Utils.findRequiredViewAsType(source, R.id.lin_data, "field 'mLinData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductFragment target = this.target;
        // A second call to unbind throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.layout_empty = null;
        target.tvFpJuLi = null;
        target.mTvXiaoliang = null;
        target.mTvJiage = null;
        target.mLinData = null;

        // Removing the listeners drops the views' references back to the fragment.
        tvFpJuLiView.setOnClickListener(null);
        tvFpJuLiView = null;
        tvXiaoliangView.setOnClickListener(null);
        tvXiaoliangView = null;
        tvJiageView.setOnClickListener(null);
        tvJiageView = null;
    }
}
