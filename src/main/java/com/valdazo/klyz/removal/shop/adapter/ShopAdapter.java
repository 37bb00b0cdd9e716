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
import com.valdazo.klyz.removal.shop.mode.ShopsSearchResultBean;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/** Shop rows; type 1 (followed shops) adds an unfollow button. */
public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ShopsSearchResultBean.ObjBean> mDatas;
    private final int type;
    private OnItemClickListener onItemClickListener;
    private OnCancelClickListener onCancelClickListener;

    public ShopAdapter(Context mContext, List<ShopsSearchResultBean.ObjBean> mDatas, int type) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_follow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopsSearchResultBean.ObjBean bean = mDatas.get(position);
        holder.tvName.setText(bean.getShopsName());
        holder.tvIntro.setText(bean.getIntroduction());
        GlideUtil.setImgUrl(mContext, bean.getShopsLogo(), holder.ivLogo);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
        holder.tvCancel.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        holder.tvCancel.setOnClickListener(v -> {
            if (onCancelClickListener != null) onCancelClickListener.onCancelClick(bean.getUserId());
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivLogo;
        final TextView tvName;
        final TextView tvIntro;
        final TextView tvCancel;

        ViewHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_shop_logo);
            tvName = itemView.findViewById(R.id.tv_shop_name);
            tvIntro = itemView.findViewById(R.id.tv_shop_intro);
            tvCancel = itemView.findViewById(R.id.tv_shop_cancel);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnCancelClickListener {
        void onCancelClick(String shopId);
    }
}
