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
import com.valdazo.klyz.removal.shop.mode.ProductBean;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/** Goods rows of the product list (name, price, picture). */
public class ProductListOneAdapter extends RecyclerView.Adapter<ProductListOneAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ProductBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public ProductListOneAdapter(Context mContext, List<ProductBean> mDatas) {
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
        ProductBean bean = mDatas.get(position);
        holder.tvName.setText(bean.getGoodsName());
        holder.tvPrice.setText("¥" + bean.getGoodsPrice());
        GlideUtil.setImgUrl(mContext, bean.getImgUrl(), holder.ivImg);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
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

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_goods_img);
            tvName = itemView.findViewById(R.id.tv_goods_name);
            tvPrice = itemView.findViewById(R.id.tv_goods_price);
            itemView.findViewById(R.id.tv_goods_cancel).setVisibility(View.GONE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
