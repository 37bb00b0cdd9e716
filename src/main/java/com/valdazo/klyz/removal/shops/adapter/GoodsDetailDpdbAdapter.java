package com.valdazo.klyz.removal.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.ArrayList;

/** The goods' detail pictures with an add cell at the end; setdel(1) makes the grid read-only (no add, no delete). */
public class GoodsDetailDpdbAdapter extends RecyclerView.Adapter<GoodsDetailDpdbAdapter.ViewHolder> {

    private Context context;
    private ArrayList<String> list;
    private OnClickCallback callback;
    private int del;

    public GoodsDetailDpdbAdapter(Context context, ArrayList<String> list, OnClickCallback callback) {
        this.context = context;
        this.list = list;
        this.callback = callback;
    }

    public void setData(ArrayList<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setdel(int del) {
        this.del = del;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position == list.size()) {
            holder.ivPic.setImageResource(R.mipmap.shi_add);
            holder.ivDel.setVisibility(View.GONE);
            holder.ivPic.setOnClickListener(v -> callback.goodsAddPic());
            return;
        }
        GlideUtil.setImgUrl(context, list.get(position), holder.ivPic);
        holder.ivDel.setVisibility(del == 1 ? View.GONE : View.VISIBLE);
        holder.ivDel.setOnClickListener(v -> callback.goodsDeletePic(holder.getAdapterPosition()));
        holder.ivPic.setOnClickListener(v -> callback.goodsLookPic(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return del == 1 ? list.size() : list.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        ImageView ivDel;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            ivDel = itemView.findViewById(R.id.iv_del);
        }
    }

    public interface OnClickCallback {
        void goodsAddPic();

        void goodsDeletePic(int position);

        void goodsLookPic(int position);
    }
}
