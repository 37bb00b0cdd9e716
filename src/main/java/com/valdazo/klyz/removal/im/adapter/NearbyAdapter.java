package com.valdazo.klyz.removal.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.mode.NearbyLive;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/**
 * The horizontal strip of nearby live rooms: cover and room name.
 */
public class NearbyAdapter extends RecyclerView.Adapter<NearbyAdapter.MyViewHolder> {
    private final List<NearbyLive.Objbean> mDatas;
    private final Context mContext;

    public NearbyAdapter(List<NearbyLive.Objbean> datas, Context context) {
        this.mDatas = datas;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.nearby_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        NearbyLive.Objbean info = mDatas.get(position);
        GlideUtil.setImgUrl(mContext, info.getRoomPicUrl(), holder.iv_cover);
        holder.tv_room_name.setText(info.getRoomName());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv_cover;
        final TextView tv_room_name;

        MyViewHolder(View itemView) {
            super(itemView);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_room_name = itemView.findViewById(R.id.tv_room_name);
        }
    }
}
