package com.valdazo.klyz.removal.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.tencent.liteav.demo.videoediter.TCVideoFileInfo;

import java.util.List;

/**
 * The local video drafts (recorded, not yet published): a frame of each and its length; each row's tag is its position.
 */
public class VideoDraftAdapter extends RecyclerView.Adapter<VideoDraftAdapter.ViewHolder> {
    private final Context mContext;
    private final List<TCVideoFileInfo> list;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongItemClick(View view, int position);
    }

    public VideoDraftAdapter(Context mContext, List<TCVideoFileInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.draft_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TCVideoFileInfo info = list.get(position);
        holder.itemView.setTag(position);
        GlideUtil.setImgUrl(mContext, info.getFilePath(), R.mipmap.default_bg, holder.imgThumb);
        long seconds = info.getDuration() / 1000;
        holder.tvTitle.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, position);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onLongItemClick(v, position);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgThumb;
        final TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            imgThumb = view.findViewById(R.id.img_thumb);
            tvTitle = view.findViewById(com.belnoto.common.R.id.tv_title);
        }
    }
}
