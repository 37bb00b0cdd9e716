/*
 * Feeds a grid of up to eight goods cells for one page of a paged panel, each showing a name, an
 * icon and a price; it uses the gift_item layout but leaves out the exclusive tag. The caller
 * passes the page's goods, the highlighted index and this page's index. setIndex and
 * setSelectPagerPosition change the highlight, which shows after the grid redraws. As in the gift
 * grid, the highlight combines the saved click position from SPUtils, this page's index and the
 * selected page.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.GoodsListInfo;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.SPUtils;

import java.math.BigDecimal;
import java.util.List;

public class GoodsGridViewAdapter extends BaseAdapter {
    private List<GoodsListInfo.ObjBean> gift;
    private Context mContext;
    /**
     * Cell position that gets the selected background in getView.
     */
    private int index;
    private String type = "0";//0: 判断是否vip
    private int mCurrentItem;//当前Pager聚标位置
    /**
     * 选中的Pager位置
     * Select Pager position
     */
    private int mSelectPagerPosition;


    /**
     * @param position 表示变颜色的位置 record selectedPosition
     */
    public GoodsGridViewAdapter(Context context, List<GoodsListInfo.ObjBean> gift, int position, int currentItem) {
        this.mContext = context;
        this.gift = gift;
        this.index = position;
        // mSelectPagerPosition starts at 0, so until setSelectPagerPosition is called only page 0
        // counts as the selected page.
        this.mCurrentItem = currentItem;
    }

    public void setSelectPagerPosition(int selectPagerPosition) {
        this.mSelectPagerPosition = selectPagerPosition;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getCount() {
        // At most eight cells: 12 goods give 8 and a null list gives 0.
        if (gift == null) {
            return 0;
        } else if (gift.size() > 8) {
            return 8;
        } else {
            return gift.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return gift.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All cells report id 0.
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = null;
        // The holder caches four child views in the view's tag so recycled cells skip
        // findViewById; tv_exclusive is not looked up here.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gift_item, null);
            viewHolder.layout = convertView.findViewById(R.id.layout);
            viewHolder.iv_image = convertView.findViewById(R.id.img);
            viewHolder.tv_gift_name = convertView.findViewById(R.id.tv_name);
            viewHolder.tv_price = convertView.findViewById(R.id.tv_price);
            convertView.setTag(viewHolder);
            view = convertView;
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        GoodsListInfo.ObjBean objBean = gift.get(position);
        viewHolder.tv_gift_name.setText(objBean.getName());

        // type stays "0", so only a VIP type of "1" selects the multiplied price.
        if ("1".equals(UserInfoCache.getUserBean().getVipType()) && type.equals("0")) {
            if (objBean.getGoodsPrice() != null) {

                // The price is the goods price times the goods count, both parsed from strings,
                // rounded half-up to two places; "3" and "2" give 6.0, shown as "6.0" plus the
                // fixed suffix. A null or non-numeric count makes the parse throw.
                BigDecimal bg = new BigDecimal(Double.parseDouble(objBean.getGoodsPrice()) * Double.parseDouble(objBean.getGoodsCount())).setScale(2, BigDecimal.ROUND_HALF_UP);
                double d_price = bg.doubleValue();

                viewHolder.tv_price.setText(d_price + "\u8c46");
            } else {
                viewHolder.tv_price.setText("");
            }
        } else {
            if (objBean.getGoodsPrice() != null) {

                // The non-VIP price drops the fraction, e.g. "12.8" shows as 12.
                viewHolder.tv_price.setText(Double.valueOf(objBean.getGoodsPrice()).intValue() + "\u8c46");
            } else {
                viewHolder.tv_price.setText("");
            }
        }


        if (objBean.getIconUrl() != null) {
            GlideUtil.setImgUrl(mContext, objBean.getIconUrl(), viewHolder.iv_image);
        } else {
            GlideUtil.setImgUrl(mContext, "", viewHolder.iv_image);
        }

        // With index 3, cell 3 gets the selected background. Cell 0 is also highlighted when the
        // stored position is 0 and mCurrentItem equals mSelectPagerPosition.
        if (SPUtils.getGiftClickPosition(mContext) == 0 &&
                mCurrentItem == mSelectPagerPosition &&
                position == 0) {
            //保存的点击位置为0且当前页就是选中页时, 第一个商品显示选中背景
            viewHolder.layout.setBackground(mContext.getResources().getDrawable(R.drawable.recycle_gift_select));
        } else if (index == position) {
            //选中位置显示选中背景
            viewHolder.layout.setBackground(mContext.getResources().getDrawable(R.drawable.recycle_gift_select));
        } else {
            //其余显示普通背景
            viewHolder.layout.setBackground(mContext.getResources().getDrawable(R.drawable.recycle_normal));
        }

        return view;
    }

    class ViewHolder {
        View layout;
        ImageView iv_image;
        TextView tv_price;
        TextView tv_gift_name;
    }
}
