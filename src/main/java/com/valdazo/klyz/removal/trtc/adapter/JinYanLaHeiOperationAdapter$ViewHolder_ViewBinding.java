/*
 * Binds the seven view fields of a JinYanLaHeiOperationAdapter.ViewHolder to the views of one row
 * and clears them on unbind. Lookups go by R.id within the source view, so each id must exist in
 * the inflated layout with the declared view type.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class JinYanLaHeiOperationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private JinYanLaHeiOperationAdapter.ViewHolder target;

    @UiThread
    public JinYanLaHeiOperationAdapter$ViewHolder_ViewBinding(JinYanLaHeiOperationAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException for a missing id or for a view of
        // another class, and names the quoted field in the message.
        target.ivLlrLHead = Utils.findRequiredViewAsType(source, R.id.iv_llrL_head, "field 'ivLlrLHead'", CircleImageView.class);
        target.tvLlrLUserNick = Utils.findRequiredViewAsType(source, R.id.tv_llrL_userNick, "field 'tvLlrLUserNick'", TextView.class);
        target.ivLlrLTuBiao = Utils.findRequiredViewAsType(source, R.id.iv_llrL_tuBiao, "field 'ivLlrLTuBiao'", ImageView.class);
        target.tvLlrLLevel = Utils.findRequiredViewAsType(source, R.id.tv_llrL_level, "field 'tvLlrLLevel'", TextView.class);
        target.ivLlrLSex = Utils.findRequiredViewAsType(source, R.id.iv_llrL_sex, "field 'ivLlrLSex'", ImageView.class);
        target.tvLlrLIdCard = Utils.findRequiredViewAsType(source, R.id.tv_llrL_idCard, "field 'tvLlrLIdCard'", TextView.class);
        target.tvLlrLCancelSet = Utils.findRequiredViewAsType(source, R.id.tv_llrL_cancelSet, "field 'tvLlrLCancelSet'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        JinYanLaHeiOperationAdapter.ViewHolder target = this.target;
        // A second unbind call finds target already cleared and throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the binding keeps no reference to the holder
        // afterwards.
        this.target = null;
        target.ivLlrLHead = null;
        target.tvLlrLUserNick = null;
        target.ivLlrLTuBiao = null;
        target.tvLlrLLevel = null;
        target.ivLlrLSex = null;
        target.tvLlrLIdCard = null;
        target.tvLlrLCancelSet = null;
    }
}
