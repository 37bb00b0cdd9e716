/*
 * Fills the five view fields of a SearchVideoAdapter.HelpViewHolder from an inflated row, looking
 * each up by resource id and type, and nulls them again in unbind. After the first unbind the
 * holder reference is null, so calling unbind again throws.
 */
package com.valdazo.klyz.removal.other.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.weiget.tag.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchVideoAdapter$HelpViewHolder_ViewBinding implements Unbinder {
    private SearchVideoAdapter.HelpViewHolder target;

    @UiThread
    public SearchVideoAdapter$HelpViewHolder_ViewBinding(SearchVideoAdapter.HelpViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type makes Utils throw,
        // with the quoted field name in the message.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TagTextView.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
        // The field named range is bound to the view whose id is name.
        target.range = Utils.findRequiredViewAsType(source, R.id.name, "field 'range'", TextView.class);
        target.tvIsVGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_isv_guanZhu, "field 'tvIsVGuanzhu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchVideoAdapter.HelpViewHolder target = this.target;
        // The reference is checked and cleared before the fields are nulled, so a second unbind
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.title = null;
        target.imgHead = null;
        target.range = null;
        target.tvIsVGuanzhu = null;
    }
}
