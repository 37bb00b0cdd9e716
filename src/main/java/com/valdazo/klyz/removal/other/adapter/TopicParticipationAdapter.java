package com.valdazo.klyz.removal.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/**
 * The videos of a topic as a grid: cover and like count; a tap reports the position.
 */
public class TopicParticipationAdapter extends RecyclerView.Adapter<TopicParticipationAdapter.VideoHolder> {

    private final Context mContext;
    private final List<VideoInfoBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public TopicParticipationAdapter(Context mContext, List<VideoInfoBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(mContext).inflate(R.layout.item_topic_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        VideoInfoBean obj = mDatas.get(position);
        GlideUtil.setImgUrl(mContext, obj.getIconVideoUrl(), R.mipmap.default_bg, holder.img);
        holder.likeNum.setText(String.valueOf(obj.getUserLike()));
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView likeNum;

        VideoHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            likeNum = itemView.findViewById(R.id.tv_like);
        }
    }
}
