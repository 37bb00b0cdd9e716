/*
 * Binds the six views of one LiveListAdapter.VideoHolder row to the holder's fields by id: cover
 * image, its container, status icon, nickname, viewer count and card. It clears them again on
 * unbind. Lookups run once per holder, and a second unbind throws.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;

public class LiveListAdapter$VideoHolder_ViewBinding implements Unbinder {
    private LiveListAdapter.VideoHolder target;

    @UiThread
    public LiveListAdapter$VideoHolder_ViewBinding(LiveListAdapter.VideoHolder target, View source) {
        this.target = target;

        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
        target.mRlLlnLAll = Utils.findRequiredViewAsType(source, R.id.rl_llnL_all, "field 'mRlLlnLAll'", RelativeLayout.class);
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
        target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
        // The view with this id must be a CustomBoldTextView, because the lookup checks the view's
        // type against that class.
        target.mNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'mNum'", CustomBoldTextView.class);
        target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveListAdapter.VideoHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the reference first makes any later call hit the null check above.
        this.target = null;

        target.mImg = null;
        target.mRlLlnLAll = null;
        target.mIvStatus = null;
        target.mNickname = null;
        target.mNum = null;
        target.mCardView = null;
    }
}
