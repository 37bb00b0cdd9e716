/*
 * Feeds a grid of at most eight gift cells for one page of a paged gift panel, each showing a
 * name, an icon, either a price or an owned count, and an exclusive tag. The caller passes the
 * page's gift list, the highlighted cell index, this page's index and a backpack flag. setIndex
 * and setSelectPagerPosition change the highlight later, and it shows once the grid redraws, for
 * example after notifyDataSetChanged. The highlight also reads a saved click position from
 * SPUtils, so the page index, the selected page and the stored position together decide which cell
 * is drawn as selected.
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
import com.valdazo.klyz.removal.gift.bean.GiftListInfo;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.SPUtils;

import java.math.BigDecimal;
import java.util.List;

public class CustomGridViewAdapter extends BaseAdapter {
    private List<GiftListInfo.ObjBean> gift;
    private Context mContext;
    /**
     * Cell position drawn with the selected background; getView compares it with each position.
     */
    private int index;
    /**
     * Only ever "0" in this class, so the VIP price branch depends on the user's VIP type alone.
     */
    private String type = "0";//0: 判断是否vip
    private int mCurrentItem;//当前Pager聚标位置
    /**
     * 选中的Pager位置
     * Select Pager position
     */
    private int mSelectPagerPosition;
    /**
     * Any value other than 1 takes the price path, which hides the exclusive tag before the
     * gift-kind check.
     */
    private int tfKnapsackGift;//1--背包礼物, 显示数量

    /**
     * @param position 表示变颜色的位置 record selectedPosition
     */
    public CustomGridViewAdapter(Context context, List<GiftListInfo.ObjBean> gift, int position, int currentItem, int tfKnapsackGift) {
        this.mContext = context;
        this.gift = gift;
        this.index = position;
        // mSelectPagerPosition starts at 0, so until setSelectPagerPosition is called only page 0
        // counts as the selected page.
        this.mCurrentItem = currentItem;
        this.tfKnapsackGift = tfKnapsackGift;
    }

    public void setSelectPagerPosition(int selectPagerPosition) {
        this.mSelectPagerPosition = selectPagerPosition;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getCount() {
        // Caps the cell count at eight: a list of 11 gifts still yields 8 cells and a null list
        // yields none, so getView is never asked for a position past 7.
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
        // Every cell reports id 0, so ids cannot tell cells apart.
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = null;
        // A null convertView means there is no recycled cell: gift_item is inflated and its child
        // views are cached in a ViewHolder stored as the tag. Otherwise the holder is taken from
        // the tag, which saves findViewById calls on each bind.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gift_item, null);
            viewHolder.layout = convertView.findViewById(R.id.layout);
            viewHolder.iv_image = convertView.findViewById(R.id.img);
            viewHolder.tv_gift_name = convertView.findViewById(R.id.tv_name);
            viewHolder.tv_price = convertView.findViewById(R.id.tv_price);
            viewHolder.tv_exclusive = convertView.findViewById(R.id.tv_exclusive);
            convertView.setTag(viewHolder);
            view = convertView;
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        GiftListInfo.ObjBean objBean = gift.get(position);
        viewHolder.tv_gift_name.setText(objBean.getName());

        // Cells are reused, so each branch below writes the price text, including an empty string
        // when no price is set; a recycled cell never keeps another gift's price.
        if (tfKnapsackGift == 1) {
            viewHolder.tv_price.setText("x" + objBean.getGoodsCount());
        } else {
            viewHolder.tv_exclusive.setVisibility(View.GONE);
            if ("1".equals(UserInfoCache.getUserBean().getVipType()) && type.equals("0")) { //VIP
                if (objBean.getBasicPrice() != null) {

                    // The VIP price is the basic price times the discount, both parsed from
                    // strings, rounded half-up to two decimals; e.g. "20" and "0.5" give 10.0,
                    // shown as "10.0" plus the fixed suffix. A null or non-numeric discount makes
                    // the parse throw.
                    BigDecimal bg = new BigDecimal(Double.parseDouble(objBean.getBasicPrice()) * Double.parseDouble(objBean.getDiscount())).setScale(2, BigDecimal.ROUND_HALF_UP);
                    double d_price = bg.doubleValue();

                    viewHolder.tv_price.setText(d_price + "\u8c46");
                } else {
                    viewHolder.tv_price.setText("");
                }
            } else {
                if (objBean.getBasicPrice() != null) {

                    // The non-VIP price drops the fraction: "99.9" becomes 99. A non-numeric price
                    // throws NumberFormatException.
                    viewHolder.tv_price.setText(Double.valueOf(objBean.getBasicPrice()).intValue() + "\u8c46");
                } else {
                    viewHolder.tv_price.setText("");
                }
            }
        }
        // Gift kind 6 shows the exclusive tag and any other kind hides it. This runs after the
        // price block, so it decides the tag's final visibility in both backpack and price modes.
        if (objBean.getGiftKind() == 6) {
            viewHolder.tv_exclusive.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_exclusive.setVisibility(View.GONE);
        }

        // The loader is called on every bind, with an empty URL when the gift has none, so a
        // recycled image view is handed over again for this cell.
        if (objBean.getIconUrl() != null) {
            GlideUtil.setImgUrl(mContext, objBean.getIconUrl(), viewHolder.iv_image);
        } else {
            GlideUtil.setImgUrl(mContext, "", viewHolder.iv_image);
        }

        // The first branch wins: when the stored click position is 0 and this grid is the selected
        // page, cell 0 is highlighted. For example, with index 3, cell 3 is also highlighted by
        // the next branch.
        if (SPUtils.getGiftClickPosition(mContext) == 0 &&
                mCurrentItem == mSelectPagerPosition &&
                position == 0) {
            //保存的点击位置为0且当前页就是选中页时, 第一个礼物显示选中背景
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
        TextView tv_exclusive;
    }
}
