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

/** The ID photos of a shop application; type 1 shows them read-only (no delete). */
public class StoreApplicationAdapter extends RecyclerView.Adapter<StoreApplicationAdapter.ViewHolder> {

    private Context context;
    private ArrayList<PicturesInfoBean> list;
    private Callback callback;
    private int type;

    public StoreApplicationAdapter(Context context, ArrayList<PicturesInfoBean> list, Callback callback, int type) {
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
        GlideUtil.setImgUrl(context, list.get(position).getImgUrl(), holder.ivPic);
        holder.ivDel.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        holder.ivDel.setOnClickListener(v -> callback.deletePic(holder.getAdapterPosition()));
        holder.ivPic.setOnClickListener(v -> callback.lookPic(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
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

    public interface Callback {
        void deletePic(int position);

        void lookPic(int position);
    }
}
