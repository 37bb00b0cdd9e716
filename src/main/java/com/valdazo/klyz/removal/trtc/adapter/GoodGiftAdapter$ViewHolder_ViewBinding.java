/*
 * Assigns a GoodGiftAdapter row holder's root layout, circular gift image, name text and count
 * text from the row view by id, checking each against its field's type; unbind clears all four
 * again. A missing view or a mismatched type makes the lookup fail, naming the field in the
 * message.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoodGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GoodGiftAdapter.ViewHolder target;

    @UiThread
    public GoodGiftAdapter$ViewHolder_ViewBinding(GoodGiftAdapter.ViewHolder target, View source) {
        this.target = target;

        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
        target.imgGift = Utils.findRequiredViewAsType(source, R.id.imgGift, "field 'imgGift'", CircleImageView.class);
        target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tvGiftName, "field 'tvGiftName'", TextView.class);
        target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tvGiftNum, "field 'tvGiftNum'", CustomBoldTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodGiftAdapter.ViewHolder target = this.target;
        // Because target is nulled before the field writes, a repeated unbind throws
        // IllegalStateException instead of running again; overriding subclasses must call this
        // method, as @CallSuper marks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
        target.imgGift = null;
        target.tvGiftName = null;
        target.tvGiftNum = null;
    }
}
