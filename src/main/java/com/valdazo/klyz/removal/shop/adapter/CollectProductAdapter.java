package com.valdazo.klyz.removal.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.mode.NewProductInfo;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/** Favourite goods, each with an unfavourite button. */
public class CollectProductAdapter extends RecyclerView.Adapter<CollectProductAdapter.ViewHolder> {
    private final Context mContext;
    private final List<NewProductInfo> mDatas;
    private OnItemClickListener onItemClickListener;

    public CollectProductAdapter(Context mContext, List<NewProductInfo> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewProductInfo info = mDatas.get(position);
        holder.tvName.setText(info.getGoodsName());
        holder.tvPrice.setText("¥" + info.getGoodsPrice());
        if (info.getGoodsImg() != null) GlideUtil.setImgUrl(mContext, info.getGoodsImg().getImgUrl(), holder.ivImg);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
        holder.tvCancel.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onCancelClick(info.getId());
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImg;
        final TextView tvName;
        final TextView tvPrice;
        final TextView tvCancel;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_goods_img);
            tvName = itemView.findViewById(R.id.tv_goods_name);
            tvPrice = itemView.findViewById(R.id.tv_goods_price);
            tvCancel = itemView.findViewById(R.id.tv_goods_cancel);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);

        void onCancelClick(String goodsId);
    }
}
