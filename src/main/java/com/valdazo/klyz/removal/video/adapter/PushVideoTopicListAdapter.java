package com.valdazo.klyz.removal.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.bean.HotTopicBean;

import java.util.List;

/**
 * Topics matching the word being typed after '#', with their fan counts; a tap picks one.
 */
public class PushVideoTopicListAdapter extends RecyclerView.Adapter<PushVideoTopicListAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    private final Context context;
    private final List<HotTopicBean.ObjBean> topics;
    private OnItemClickListener listener;

    public PushVideoTopicListAdapter(Context context, List<HotTopicBean.ObjBean> topics) {
        this.context = context;
        this.topics = topics;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_push_video_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.name.setText("#" + topics.get(position).getTopicName());
        holder.fans.setText(topics.get(position).getFansNum());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView fans;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_topic_name);
            fans = itemView.findViewById(R.id.tv_topic_fans);
        }
    }
}
