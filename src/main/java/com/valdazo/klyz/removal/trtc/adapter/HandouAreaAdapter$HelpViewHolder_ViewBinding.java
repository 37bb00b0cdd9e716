/*
 * Binds the eight view fields of a HandouAreaAdapter.HelpViewHolder to the views of one inflated
 * row, then clears them again on request. The constructor looks up each view by its R.id inside
 * source and assigns it to the matching holder field. unbind breaks that link so the holder no
 * longer keeps the row's views.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HandouAreaAdapter$HelpViewHolder_ViewBinding implements Unbinder {
    private HandouAreaAdapter.HelpViewHolder target;

    @UiThread
    public HandouAreaAdapter$HelpViewHolder_ViewBinding(HandouAreaAdapter.HelpViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws an IllegalStateException if the id is absent from
        // the layout or the view is not of the given class, and the quoted field name appears in
        // that message.
        target.mHeadIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'mHeadIcon'", CircleImageView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mCharacter = Utils.findRequiredViewAsType(source, R.id.tv_Character, "field 'mCharacter'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name_left, "field 'mName'", TextView.class);
        target.mMsgContent = Utils.findRequiredViewAsType(source, R.id.msg_content_tv_left, "field 'mMsgContent'", TextView.class);
        target.mFileIcon = Utils.findRequiredViewAsType(source, R.id.msg_content_file_left, "field 'mFileIcon'", ImageView.class);
        target.mLayMsg = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'mLayMsg'", RelativeLayout.class);
        target.mLayMsgImg = Utils.findRequiredViewAsType(source, R.id.lay_img, "field 'mLayMsgImg'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HandouAreaAdapter.HelpViewHolder target = this.target;
        // unbind works once per binding: a second call finds target already null and throws
        // instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so this binding keeps no reference to the holder
        // once unbind returns.
        this.target = null;
        target.mHeadIcon = null;
        target.mTime = null;
        target.mCharacter = null;
        target.mName = null;
        target.mMsgContent = null;
        target.mFileIcon = null;
        target.mLayMsg = null;
        target.mLayMsgImg = null;
    }
}
