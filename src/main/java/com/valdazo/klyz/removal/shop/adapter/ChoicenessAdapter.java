package com.valdazo.klyz.removal.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.activity.ShopDetailActivity;
import com.valdazo.klyz.removal.shop.mode.ChoicenessDataObj;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/** Curated shops; a row opens the shop's storefront. */
public class ChoicenessAdapter extends RecyclerView.Adapter<ChoicenessAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ChoicenessDataObj.ListObj> mDatas;

    public ChoicenessAdapter(Context mContext, List<ChoicenessDataObj.ListObj> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_follow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChoicenessDataObj.ListObj bean = mDatas.get(position);
        holder.tvName.setText(bean.getShopsName());
        holder.tvIntro.setText(bean.getIntroduction());
        GlideUtil.setImgUrl(mContext, bean.getShopsLogo(), holder.ivLogo);
        holder.itemView.setOnClickListener(v -> {
            // The storefront reads the shop owner's id as "sellerid", as every other caller passes it.
            Intent intent = new Intent(mContext, ShopDetailActivity.class);
            intent.putExtra("sellerid", bean.getUserId());
            mContext.startActivity(intent);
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

        ViewHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_shop_logo);
            tvName = itemView.findViewById(R.id.tv_shop_name);
            tvIntro = itemView.findViewById(R.id.tv_shop_intro);
            itemView.findViewById(R.id.tv_shop_cancel).setVisibility(View.GONE);
        }
    }
}
