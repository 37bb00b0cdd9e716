/*
 * Fills the twelve view fields of a SearchLiveAdapter.HelpViewHolder from an inflated row and
 * clears them again. The constructor looks each field up by resource id in the source view and
 * casts it to the field's declared type. unbind drops the holder reference before nulling the
 * fields, so only the first unbind succeeds and any later call throws.
 */
package com.valdazo.klyz.removal.other.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchLiveAdapter$HelpViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so unbind reaches the same holder the constructor filled; it is null once the bindings
     * are cleared.
     */
    private SearchLiveAdapter.HelpViewHolder target;

    @UiThread
    public SearchLiveAdapter$HelpViewHolder_ViewBinding(SearchLiveAdapter.HelpViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: if the id is missing from the row, or the view has another
        // type, Utils throws, and the quoted field name appears in the message.
        target.videoImg = Utils.findRequiredViewAsType(source, R.id.video_img_, "field 'videoImg'", ImageView.class);
        target.ivIhLZbNow = Utils.findRequiredViewAsType(source, R.id.iv_ihL_zbNow, "field 'ivIhLZbNow'", ImageView.class);
        target.tvIhLZbNum = Utils.findRequiredViewAsType(source, R.id.tv_ihL_zbNum, "field 'tvIhLZbNum'", TextView.class);
        target.tvIhLYg = Utils.findRequiredViewAsType(source, R.id.tv_ihL_yg, "field 'tvIhLYg'", TextView.class);
        target.rlIhLZt = Utils.findRequiredViewAsType(source, R.id.rl_ihL_zt, "field 'rlIhLZt'", RelativeLayout.class);
        target.tvIhLSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_ihL_seeNum, "field 'tvIhLSeeNum'", TextView.class);
        target.rlIhLZbNum = Utils.findRequiredViewAsType(source, R.id.rl_ihL_zbNum, "field 'rlIhLZbNum'", RelativeLayout.class);
        target.fivIhLHead = Utils.findRequiredViewAsType(source, R.id.fiv_ihL_head, "field 'fivIhLHead'", CircleImageView.class);
        target.tvIhLName = Utils.findRequiredViewAsType(source, R.id.tv_ihL_name, "field 'tvIhLName'", TextView.class);
        target.llIhlName = Utils.findRequiredViewAsType(source, R.id.ll_ihl_name, "field 'llIhlName'", LinearLayout.class);
        target.tvIhLDesc = Utils.findRequiredViewAsType(source, R.id.tv_ihL_desc, "field 'tvIhLDesc'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchLiveAdapter.HelpViewHolder target = this.target;
        // The reference is checked and cleared before any field is touched, so a repeated unbind
        // throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the holder from keeping references to the row's views.
        target.videoImg = null;
        target.ivIhLZbNow = null;
        target.tvIhLZbNum = null;
        target.tvIhLYg = null;
        target.rlIhLZt = null;
        target.tvIhLSeeNum = null;
        target.rlIhLZbNum = null;
        target.fivIhLHead = null;
        target.tvIhLName = null;
        target.llIhlName = null;
        target.tvIhLDesc = null;
        target.cardView = null;
    }
}
