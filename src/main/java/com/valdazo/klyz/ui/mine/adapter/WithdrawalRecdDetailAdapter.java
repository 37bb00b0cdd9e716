/*
 * Renders each outflow entry of a withdrawal detail as a timeline row with type name, remark,
 * formatted creation time and a status dot chosen by type. A connector view is hidden on one row
 * and shown on all others.
 */
package com.valdazo.klyz.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.TimeUtils;
import com.valdazo.klyz.ui.mine.bean.WithdrawCashDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 类名：WithdrawalRecdDetailAdapter
 * 描述：提现记录明细
 */
public class WithdrawalRecdDetailAdapter extends BaseQuickAdapter<WithdrawCashDetailBean.OutFlowListBean, BaseViewHolder> {

    public WithdrawalRecdDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * createTime is concatenated into a string before TimeUtils formats it with the pattern
     * yyyy-MM-dd HH:mm:ss.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, WithdrawCashDetailBean.OutFlowListBean item) {

        //类型名称
        helper.setText(R.id.tvTypeName,item.getTypeName());

        //备注
        helper.setText(R.id.tvRemark,item.getRemark());

        //时间
        helper.setText(R.id.tvTime, TimeUtils.timeStamp2DateString(item.getCreateTime()+"","yyyy-MM-dd HH:mm:ss"));

        // Type 2 and type 3 each get their own dot image, and every other type gets the default
        // one. Setting it on every bind refreshes recycled rows.
        ImageView ivStatus = helper.getView(R.id.ivStatus);
        //状态圆点
        switch (item.getType())
        {
            case 2:
                ivStatus.setBackground(mContext.getDrawable(R.mipmap.lidou_tixian_xiaolvdian));
                break;
            case 3:
                ivStatus.setBackground(mContext.getDrawable(R.mipmap.lidou_tixian_xiaohongdian));
                break;
            default:
                ivStatus.setBackground(mContext.getDrawable(R.mipmap.lidou_tixian_xiaohuidian));
                break;

        }

        // Only adapter position 1 hides the xian view. This position counts any header views the
        // adapter adds, so with one header it is the first entry. Visibility is set both ways so
        // reused rows are corrected.
        if(helper.getAdapterPosition() == 1)
            helper.getView(R.id.xian).setVisibility(View.GONE);
        else
            helper.getView(R.id.xian).setVisibility(View.VISIBLE);
        
    }
}
