package com.valdazo.klyz.removal.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.removal.shop.mode.ProductDetailImageInfo;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/** The goods' description pictures, full width one under another; a tap opens the picture viewer. */
public class ProductImageTwoAdapter extends RecyclerView.Adapter<ProductImageTwoAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ProductDetailImageInfo.ObjBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public ProductImageTwoAdapter(Context mContext, List<ProductDetailImageInfo.ObjBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(mContext);
        image.setAdjustViewBounds(true);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideUtil.setImgUrl(mContext, mDatas.get(position).getImgUrl(), (ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
