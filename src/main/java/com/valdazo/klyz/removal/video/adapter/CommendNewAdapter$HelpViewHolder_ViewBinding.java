/*
 * Binds the views of a comment row to the matching fields of CommendNewAdapter.HelpViewHolder, and
 * clears those fields again on unbind. The constructor looks up each view in the given root by id
 * and casts it to the field's type. unbind() then sets every one of those fields back to null. A
 * binding object can be unbound once; a second call throws.
 */
package com.valdazo.klyz.removal.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.view.NoscorListview;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommendNewAdapter$HelpViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the view holder until unbind() runs; null afterwards, which is how a repeated unbind
     * is detected.
     */
    private CommendNewAdapter.HelpViewHolder target;

    /**
     * Every lookup is a required one, so a layout missing any of these ids, or holding a view of
     * another type, fails here rather than later at first use.
     */
    @UiThread
    public CommendNewAdapter$HelpViewHolder_ViewBinding(CommendNewAdapter.HelpViewHolder target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        // This is the only id taken from the com.belnoto.common package rather than this app's
        // package, so the row layout must carry a view with that id.
        target.tvTime = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
        target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
        target.tv_report = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tv_report'", TextView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoscorListview.class);
        // The field named zuohe is bound to the view id zuozhe; the field name and the id differ,
        // and both must stay as they are for the lookup to work.
        target.zuohe = Utils.findRequiredViewAsType(source, R.id.zuozhe, "field 'zuohe'", TextView.class);
        target.zuohezan = Utils.findRequiredViewAsType(source, R.id.zuozhezan, "field 'zuohezan'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommendNewAdapter.HelpViewHolder target = this.target;
        // Nulling target before clearing the fields makes any later unbind() call fail through
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.name = null;
        target.content = null;
        target.tvTime = null;
        target.ivThumb = null;
        target.tvThumbNum = null;
        target.tv_report = null;
        target.more = null;
        target.listview = null;
        target.zuohe = null;
        target.zuohezan = null;
    }
}
