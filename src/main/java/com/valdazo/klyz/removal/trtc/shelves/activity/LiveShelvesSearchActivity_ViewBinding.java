/*
 * Connects LiveShelvesSearchActivity's annotated fields to views in its layout and routes clicks
 * on the search text, back and delete views to onClickView. The constructor fills each field by
 * id, failing if a required view is missing or has the wrong type. unbind clears the fields and
 * listeners and can run only once.
 */
package com.valdazo.klyz.removal.trtc.shelves.activity;

import android.view.View;
import android.widget.EditText;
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

public class LiveShelvesSearchActivity_ViewBinding implements Unbinder {
    private LiveShelvesSearchActivity target;

    private View tvAkSeaSearchView;
    private View ivAkSeaBackView;
    private View ivAkSeaDelView;

    @UiThread
    public LiveShelvesSearchActivity_ViewBinding(LiveShelvesSearchActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // when binding happens.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveShelvesSearchActivity_ViewBinding(final LiveShelvesSearchActivity target, View source) {
        this.target = target;

        target.etAkSeaSearch = Utils.findRequiredViewAsType(source, R.id.et_akSea_search, "field 'etAkSeaSearch'", EditText.class);
        View view;
        // This view both fills tvAkSeaSearch and gets a click listener, so it is looked up once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.tv_akSea_search, "field 'tvAkSeaSearch' and method 'onClickView'");
        target.tvAkSeaSearch = Utils.castView(view, R.id.tv_akSea_search, "field 'tvAkSeaSearch'", TextView.class);
        tvAkSeaSearchView = view;
        // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not
        // call onClickView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        target.llAkSeaTop = Utils.findRequiredViewAsType(source, R.id.ll_akSea_top, "field 'llAkSeaTop'", LinearLayout.class);
        target.rvFlsRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_fls_recycleView, "field 'rvFlsRecycleView'", RecyclerView.class);
        target.srlAkSeaRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_akSea_refreshLayout, "field 'srlAkSeaRefreshLayout'", SmartRefreshLayout.class);
        target.llAkSeaEmpty = Utils.findRequiredViewAsType(source, R.id.ll_akSea_empty, "field 'llAkSeaEmpty'", LinearLayout.class);
        // Back and delete have no activity field; they are kept here only so unbind can detach
        // their listeners.
        view = Utils.findRequiredView(source, R.id.iv_akSea_back, "method 'onClickView'");
        ivAkSeaBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_akSea_del, "method 'onClickView'");
        ivAkSeaDelView = view;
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
        LiveShelvesSearchActivity target = this.target;
        // A second call throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields is what the activity's null check in stopRefresh relies on for late
        // callbacks.
        target.etAkSeaSearch = null;
        target.tvAkSeaSearch = null;
        target.llAkSeaTop = null;
        target.rvFlsRecycleView = null;
        target.srlAkSeaRefreshLayout = null;
        target.llAkSeaEmpty = null;

        // Removing listeners drops the views' references to the activity through the anonymous
        // listener classes.
        tvAkSeaSearchView.setOnClickListener(null);
        tvAkSeaSearchView = null;
        ivAkSeaBackView.setOnClickListener(null);
        ivAkSeaBackView = null;
        ivAkSeaDelView.setOnClickListener(null);
        ivAkSeaDelView = null;
    }
}
