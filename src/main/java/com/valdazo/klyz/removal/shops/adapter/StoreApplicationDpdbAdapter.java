package com.valdazo.klyz.removal.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shops.bean.PicturesInfoBean;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.ArrayList;

/** The shop's carousel pictures with an add cell at the end; type 1 shows them read-only (no add, no delete). */
public class StoreApplicationDpdbAdapter extends RecyclerView.Adapter<StoreApplicationDpdbAdapter.ViewHolder> {

    private Context context;
    private ArrayList<PicturesInfoBean> list;
    private OnClickCallback callback;
    private int type;

    public StoreApplicationDpdbAdapter(Context context, ArrayList<PicturesInfoBean> list, OnClickCallback callback, int type) {
        this.context = context;
        this.list = list;
        this.callback = callback;
        this.type = type;
    }

    public void setData(ArrayList<PicturesInfoBean> list) {
        this.list = list;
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
            holder.ivPic.setOnClickListener(v -> callback.dpdblbtAddPic());
            return;
        }
        GlideUtil.setImgUrl(context, list.get(position).getImgUrl(), holder.ivPic);
        holder.ivDel.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        holder.ivDel.setOnClickListener(v -> callback.dpdblbtDeletePic(holder.getAdapterPosition()));
        holder.ivPic.setOnClickListener(v -> callback.dpdblbtLookPic(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return type == 1 ? list.size() : list.size() + 1;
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
        void dpdblbtAddPic();

        void dpdblbtDeletePic(int position);

        void dpdblbtLookPic(int position);
    }
}
