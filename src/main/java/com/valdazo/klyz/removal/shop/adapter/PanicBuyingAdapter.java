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

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.activity.ProductDetailTwoActivity;
import com.valdazo.klyz.removal.shop.mode.NewProductInfo;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;
import java.util.Locale;

/**
 * The whole flash-sale list: the same row states as the home strip (QianggouAdapter), for every item.
 * A row shows the end label, the countdown ("left" while on, "starts in" before) or sold out.
 */
public class PanicBuyingAdapter extends RecyclerView.Adapter<PanicBuyingAdapter.ViewHolder> {
    private final Context mContext;
    private final List<NewProductInfo> mDatas;

    public PanicBuyingAdapter(Context mContext, List<NewProductInfo> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_panic_buying, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewProductInfo info = mDatas.get(position);
        holder.tvTitle.setText(info.getGoodsName());
        holder.tvPrice.setText("¥" + info.getGoodsPriceStart());
        if (info.getGoodsImg() != null) GlideUtil.setImgUrl(mContext, info.getGoodsImg().getImgUrl(), holder.ivCover);
        boolean inStock = !TextUtils.isEmpty(info.getGoodsSpecStock()) && !"0".equals(info.getGoodsSpecStock());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ProductDetailTwoActivity.class);
            intent.putExtra("goodsId", info.getId());
            //buyType 1 -->> 普通商品 ，2 -->>秒杀中 ，3 -->> 秒杀未开始
            intent.putExtra("buyType", !inStock ? 1 : info.isSelect ? 2 : 3);
            mContext.startActivity(intent);
        });
        if (info.getNowTime() <= info.getEndTime() && !inStock) {
            holder.tvQinggou.setVisibility(View.GONE);
            holder.tvShouqing.setVisibility(View.VISIBLE);
            return;
        }
        holder.tvShouqing.setVisibility(View.GONE);
        holder.tvQinggou.setVisibility(View.VISIBLE);
        if (info.getNowTime() > info.getEndTime() || info.currentTime <= 0) {
            holder.tvQinggou.setText(mContext.getString(R.string.str_adapter_end));
        } else {
            long seconds = info.currentTime / 1000;
            String prefix = mContext.getString(info.isSelect ? R.string.shopshengyu : R.string.jukaishi);
            holder.tvQinggou.setText(prefix + String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60));
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivCover;
        final TextView tvTitle;
        final TextView tvPrice;
        final TextView tvQinggou;
        final TextView tvShouqing;

        ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_goods_img);
            tvTitle = itemView.findViewById(R.id.tv_goods_name);
            tvPrice = itemView.findViewById(R.id.tv_goods_price);
            tvQinggou = itemView.findViewById(R.id.tv_qinggou);
            tvShouqing = itemView.findViewById(R.id.tv_shouqing);
        }
    }
}
