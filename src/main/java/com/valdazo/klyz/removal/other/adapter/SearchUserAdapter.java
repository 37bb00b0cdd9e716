/*
 * Binds user search results into rows that BaseQuickAdapter inflates from item_serrch_user.
 * convert sets the nickname and fan count, shows either the follow button or the followed mark
 * based on the attention flag, and loads the avatar. Clicks on the user area and the follow button
 * are registered as child clicks, so they reach whatever child-click listener the caller sets on
 * the adapter.
 */
package com.valdazo.klyz.removal.other.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.other.bean.SearchUserModel;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchUserAdapter extends BaseQuickAdapter<SearchUserModel.ObjBean, BaseViewHolder> {
    private Activity mactivity;

    public SearchUserAdapter(Activity mactivity) {
        super(R.layout.item_serrch_user);
        this.mactivity = mactivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUserModel.ObjBean item) {
        helper.setText(R.id.tv_team_name, item.getNickname());
        helper.setText(R.id.tv_hqf_num, "粉丝: " + item.getNumberFans());
        // Attention 0 shows tv_thumb and hides iv_isu_right, and any other value does the reverse.
        // Both views are set each time because rows are reused.
        if (item.getIsAttention() == 0) {
            helper.getView(R.id.tv_thumb).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_isu_right).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_thumb).setVisibility(View.GONE);
            helper.getView(R.id.iv_isu_right).setVisibility(View.VISIBLE);
        }
        // The avatar is loaded with the application context, not the activity passed to the
        // constructor.
        GlideUtil.setUserImgUrl(AppContext.getContext(), item.getPhoto(), (ImageView) helper.getView(R.id.iv_user));
        helper.addOnClickListener(R.id.view_user);
        helper.addOnClickListener(R.id.tv_thumb);
    }
}
