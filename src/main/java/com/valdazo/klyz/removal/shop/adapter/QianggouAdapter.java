/*
 * Shows at most three products in a RecyclerView, each with a cover, title, price and a status
 * line. onCreateViewHolder inflates item_product_qinggou, and MyViewHolder binds its views through
 * ButterKnife. onBindViewHolder then fills them from the NewProductInfo at that position and sets
 * a row click that opens ProductDetailTwoActivity. The status line depends on the product's end
 * time, spec stock and countdown value currentTime, which this adapter only reads, so the
 * countdown text changes only when a row is bound again.
 */
package com.valdazo.klyz.removal.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.activity.ProductDetailTwoActivity;
import com.valdazo.klyz.removal.shop.mode.NewProductInfo;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.video.util.StringUtils;

import java.util.List;

public class QianggouAdapter extends RecyclerView.Adapter<QianggouAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The caller's list is kept by reference, so changes the caller makes to it appear on the next
     * bind or notify.
     */
    private List<NewProductInfo> mDatas;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public QianggouAdapter(Context mContext, List<NewProductInfo> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_product_qinggou, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The tag is the position at bind time and goes stale if items move without a rebind.
        holder.itemView.setTag(position);

        final com.valdazo.klyz.removal.shop.mode.NewProductInfo info = mDatas.get(position);
        // A null entry skips every setter, so a recycled holder keeps whatever the previous row
        // showed.
        if (info != null) {
            holder.mTvTitle.setText(info.getGoodsName());
            // A decimal price such as "¥12.5" goes through StringUtils.pointToSmallerFont with
            // sizes 10 and 8, while a whole price such as "¥12" is set as plain text.
            String s = "¥" + info.getGoodsPriceStart();
            if (s.contains(".")) {
                holder.mTvPrice.setText(StringUtils.pointToSmallerFont(s, 10, 8));
            } else {
                holder.mTvPrice.setText(s);
            }

            // With no image object the cover is not loaded, so the ImageView keeps a recycled
            // row's picture.
            if (info.getGoodsImg() != null) {
                GlideUtil.setImgUrl(mContext, info.getGoodsImg().getImgUrl(), holder.mIvCover);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // info is captured as final, so the click opens the product bound at this
                    // position, not whatever sits there later.
                    Intent intent = new Intent(mContext, ProductDetailTwoActivity.class);
                    intent.putExtra("goodsId", info.getId());
                    //buyType 1 -->> 普通商品 ，2 -->>秒杀中 ，3 -->> 秒杀未开始
                    if (TextUtils.isEmpty(info.getGoodsSpecStock()) || "0".equals(info.getGoodsSpecStock())) {
                        intent.putExtra("buyType", 1);
                    } else {
                        intent.putExtra("buyType", info.isSelect ? 2 : 3);
                    }
                    mContext.startActivity(intent);
                }
            });
            // The end-time check runs first: once getNowTime passes getEndTime, the row shows the
            // end string whatever the stock.
            if (info.getNowTime() > info.getEndTime()) {
                //结束
                holder.tv_shouqing.setVisibility(View.GONE);
                holder.mTvQinggou.setVisibility(View.VISIBLE);
                holder.mTvQinggou.setText(mContext.getResources().getString(R.string.str_adapter_end));

            } else {
                // A non-empty stock other than "0" shows the countdown line. An empty stock or "0"
                // hides it and shows tv_shouqing instead.
                if (!TextUtils.isEmpty(info.getGoodsSpecStock()) && !"0".equals(info.getGoodsSpecStock())) {
                    holder.tv_shouqing.setVisibility(View.GONE);
                    holder.mTvQinggou.setVisibility(View.VISIBLE);
                    // A currentTime of zero or less also shows the end text, even before
                    // getEndTime is passed.
                    if (info.currentTime <= 0) {
                        //结束
                        holder.mTvQinggou.setText(mContext.getResources().getString(R.string.str_adapter_end));
                    } else {
                        String middleString = "";
                        if (info.isSelect) {
                            middleString = mContext.getResources().getString(R.string.shopshengyu);
                        } else {
                            middleString = mContext.getResources().getString(R.string.jukaishi);
                        }

                        //还有多久开始、或者距还有多久结束
                        long hour = info.currentTime / (60 * 60 * 1000);
                        // This splits currentTime, in milliseconds. For example, 3,723,000 gives
                        // hour 1 with remainder 123,000, then min 2 with remainder 3,000, then
                        // second 3, shown as 01:02:03.
                        long mm_tem = info.currentTime % (60 * 60 * 1000);
                        long min = mm_tem / (60 * 1000);
                        long mmm_temp = mm_tem % (60 * 1000);
                        long second = mmm_temp / 1000;

                        String hourString;
                        // Values from 0 to 9 get a leading zero, and larger hours print in full,
                        // so 27 hours gives "27".
                        if (hour < 10 && hour >= 0) {
                            hourString = "0" + hour;
                        } else if (hour < 0) {
                            hourString = "00";
                        } else {
                            hourString = hour + "";
                        }
                        String minString;
                        if (min < 10 && min >= 0) {
                            minString = "0" + min;
                        } else if (min < 0) {
                            minString = "00";
                        } else {
                            minString = min + "";
                        }
                        String secondString;
                        if (second < 10 && second >= 0) {
                            secondString = "0" + second;
                        } else if (second < 0) {
                            secondString = "00";
                        } else {
                            secondString = second + "";
                        }
                        // middleString is joined directly to hh:mm:ss, with no separator added.
                        holder.mTvQinggou.setText(middleString + hourString + ":" + minString + ":" + secondString);
                    }
                } else {
                    holder.mTvQinggou.setVisibility(View.GONE);
                    holder.tv_shouqing.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is capped at three: a list of five shows its first three, and an empty
        // list shows none.
        return mDatas.size()<=3?mDatas.size():3;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_qinggou)
        TextView mTvQinggou;
        @BindView(R.id.tv_shouqing)
        TextView tv_shouqing;
        /**
         * This holds the same view as the inherited itemView, since both come from the constructor
         * argument.
         */
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // ButterKnife.bind fills the @BindView fields through
            // QianggouAdapter$MyViewHolder_ViewBinding, and it fails if any of the five ids is
            // missing from the layout.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
