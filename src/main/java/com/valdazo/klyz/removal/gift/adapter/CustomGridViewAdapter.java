/*
 * Binds one page of gift cells in a grid. Each cell shows a name, a price or backpack count, an
 * exclusive tag, an icon, and a selected or normal background. getCount caps the page at eight
 * cells. The price text depends on tfKnapsackGift and on the cached user's VIP type. The highlight
 * depends on the stored click position, the pager page this adapter serves, and the page passed to
 * setSelectPagerPosition.
 */
package com.valdazo.klyz.removal.gift.adapter;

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

/** 礼物详情图片 金额适配器 **/
public class CustomGridViewAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * Stays 0 until setSelectPagerPosition is called, and is compared with mCurrentItem to decide
     * whether this page is the selected one.
     */
    private int mSelectPagerPosition;

    private List<GiftListInfo.ObjBean> gift;
    /**
     * Position within this page whose cell gets the selected background; it can be changed through
     * setIndex.
     */
    private int index;
    private int mCurrentItem;
    private int tfKnapsackGift; // 0,1,2标识礼物,背包,座驾
    /**
     * Never reassigned in this class, so whether the discounted price is shown depends only on the
     * user's VIP type.
     */
    private String type = "0";

    public CustomGridViewAdapter(Context context, List<GiftListInfo.ObjBean> gift, int index, int mCurrentItem, int tfKnapsackGift){
        this.mContext = context;
        this.gift = gift;
        this.index = index;
        this.mCurrentItem = mCurrentItem;
        this.tfKnapsackGift = tfKnapsackGift;
    }
    /**
     * 记录当前被选中的ViewPager的位置
     */
    public void setSelectPagerPosition(int position){
        this.mSelectPagerPosition = position;
    }

    public void setIndex(int index) {
        this.index = index;
    }
    @Override
    public int getCount() {
        if (gift == null ) {
            return 0;
        }else {
            // For example, a list of 12 gifts gives a count of 8, so entries from index 8 onward
            // are not shown by this adapter.
            return gift.size()>8?8:gift.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return gift.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so item ids cannot tell cells apart.
        return 0;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder mVHolder;
        // Child views are inflated and looked up only when no recycled view is passed; otherwise
        // the holder stored in the view's tag is reused.
        if(v == null){
            mVHolder = new ViewHolder();
            v = LayoutInflater.from(mContext).inflate(R.layout.gift_item,null);
            mVHolder.layout= v.findViewById(R.id.layout);
            mVHolder.iv_image = (ImageView) v.findViewById(R.id.img);
            mVHolder.tv_gift_name = (TextView) v.findViewById(R.id.tv_name);
            mVHolder.tv_price = (TextView) v.findViewById(R.id.tv_price);
            mVHolder.tv_exclusive = (TextView) v.findViewById(R.id.tv_exclusive);
            v.setTag(mVHolder);
        }else{
            mVHolder = (ViewHolder) v.getTag();
        }

        GiftListInfo.ObjBean giftListInfo=gift.get(position);
        mVHolder.tv_gift_name.setText(giftListInfo.getName());

        if (tfKnapsackGift ==1) {
            // Backpack mode shows the quantity instead of a price, for example "x3"; the exclusive
            // tag is still set further down from giftKind.
            mVHolder.tv_price.setText("x" + giftListInfo.getGoodsCount());
        }else {
            mVHolder.tv_exclusive.setVisibility(View.GONE);
            if ("1".equals(UserInfoCache.getUserBean().getVipType()) && type.equals("0")) {
                if (giftListInfo.getBasicPrice() != null) {
                    // The VIP price is the basic price times the discount, rounded half-up to two
                    // places: "9.9" times "0.8" gives 7.92, shown as "7.92豆".
                    double price = new BigDecimal(Double.parseDouble(giftListInfo.getBasicPrice()) * Double.parseDouble(giftListInfo.getDiscount())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    mVHolder.tv_price.setText(price + "豆");
                }else {
                    mVHolder.tv_price.setText("");
                }
            }  else {
                if (giftListInfo.getBasicPrice() != null) {
                    // Without the VIP discount, the price is truncated toward zero: "12.9" is
                    // shown as "12豆".
                    mVHolder.tv_price.setText(Double.valueOf(giftListInfo.getBasicPrice()).intValue() + "豆");
                }else {
                    mVHolder.tv_price.setText("");
                }
            }

        }

        // This runs after the price branch, so a gift of kind 6 shows the exclusive tag even when
        // the gift branch above had hidden it.
        if(giftListInfo.getGiftKind()==6){
            mVHolder.tv_exclusive.setVisibility(View.VISIBLE);
        }else {
            mVHolder.tv_exclusive.setVisibility(View.GONE);
        }
        //填充image图片
        if (giftListInfo.getIconUrl()!=null){
            GlideUtil.setImgUrl(mContext, giftListInfo.getIconUrl(), mVHolder.iv_image);
        }else{
            GlideUtil.setImgUrl(mContext,"", mVHolder.iv_image);
        }

        // Every path sets a background, so a recycled cell never keeps a stale highlight. Cell 0
        // of the selected page is highlighted when the stored click position is 0; any other cell
        // is highlighted only when it equals index. With index 3, both cell 0 and cell 3 can show
        // as selected.
        if(SPUtils.getGiftClickPosition(mContext)==0&&mCurrentItem==mSelectPagerPosition&&position==0){
            mVHolder.layout.setBackground(mContext.getResources().getDrawable(R.drawable.recycle_gift_select));
        }
        else {
            if (index == position) {
                mVHolder.layout.setBackground(mContext.getResources().getDrawable(R.drawable.recycle_gift_select));
            } else {
                mVHolder.layout.setBackground(mContext.getResources().getDrawable(R.drawable.recycle_normal));
            }
        }
        return v;
    }



    /**
     * Holds the looked-up child views, so findViewById runs only when a cell is first inflated.
     */
    class ViewHolder{
        View layout;
        ImageView iv_image;
        TextView tv_gift_name,tv_price,tv_exclusive;


    }
}
