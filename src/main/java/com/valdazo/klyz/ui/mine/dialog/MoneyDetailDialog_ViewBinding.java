package com.valdazo.klyz.ui.mine.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class MoneyDetailDialog_ViewBinding implements Unbinder {
    private MoneyDetailDialog target;

    @UiThread
    public MoneyDetailDialog_ViewBinding(MoneyDetailDialog target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyDetailDialog target = this.target;
        // unbind works only once; a second call throws, because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
