/*
 * Binds each agent entry to one row of the layout resource the caller passes in. The row gets the
 * nickname, the join time with a label prefix, and the photo loaded through GlideUtil into the img
 * view.
 */
package com.valdazo.klyz.ui.agent.activity.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.ui.vip.bean.AgentListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AgentListAdapter extends BaseQuickAdapter<AgentListBean.Objbean, BaseViewHolder> {
    public AgentListAdapter(int layoutRes) {
        super(layoutRes);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AgentListBean.Objbean item) {
        helper.setText(R.id.name, item.getNickName());
        helper.setText(R.id.time, "加入时间：" + item.getJoinTime());
        // mContext is the context that BaseQuickAdapter holds for this adapter.
        GlideUtil.setImgUrl(mContext, item.getPhoto(), (ImageView) helper.getView(R.id.img));
    }
}
