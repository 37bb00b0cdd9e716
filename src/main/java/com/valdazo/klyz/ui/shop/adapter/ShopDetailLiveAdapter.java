/*
 * Lists a shop's live sessions with viewer count, a room label, time and a status icon. The icon
 * comes from getStatusRes, which maps the bean's status string to one of three drawables.
 */
package com.valdazo.klyz.ui.shop.adapter;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.shop.bean.ShopDetailLiveBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopDetailLiveAdapter extends BaseQuickAdapter<ShopDetailLiveBean, BaseViewHolder> {
    public ShopDetailLiveAdapter(List<ShopDetailLiveBean> data) {
        super(R.layout.shop_detail_live_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ShopDetailLiveBean bean) {
        // Example: liveNum 120 shows "120观看"; a null count shows "null观看".
        baseViewHolder.setText(R.id.tv_live_num, "" + bean.getLiveNum() + "观看");
        // The room label is built from the row's adapter position, not from any field of the bean.
        baseViewHolder.setText(R.id.tv_live_name, "房间" + baseViewHolder.getAdapterPosition());
        baseViewHolder.setText(R.id.tv_live_time, "" + bean.getLiveTime());
        baseViewHolder.setImageResource(R.id.iv_live_status, getStatusRes(bean.getLiveStatus()));
    }

    // "1" 直播中, "2" 预告, "3" 回放; 其余按直播中显示
    private int getStatusRes(String type) {
        // The first switch turns the status into an internal code of 2, 1 or 0 and leaves -1 for
        // anything else; the second picks the drawable, so -1 reaches the default live icon.
        // Example: "2" gives 1, which gives the trailer icon. A null status throws
        // NullPointerException, since a switch on a String dereferences it.
        int result = -1;
        switch (type) {
            case "1":
                result = 2;
                break;
            case "2":
                result = 1;
                break;
            case "3":
                result = 0;
                break;
        }
        switch (result) {
            case 2:
                return R.drawable.shop_detail_live_status_live_icon;
            case 1:
                return R.drawable.shop_detail_live_status_trailer_icon;
            case 0:
                return R.drawable.shop_detail_live_status_back_icon;
            default:
                return R.drawable.shop_detail_live_status_live_icon;
        }
    }
}
