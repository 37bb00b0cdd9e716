package com.valdazo.klyz.removal.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/**
 * Conversations (users or groups) to pick one from: icon and title.
 */
public class NearestChatAdapter extends RecyclerView.Adapter<NearestChatAdapter.MyViewHolder> {
    private final Context mContext;
    private final List<SessionInfo> mDatas;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(SessionInfo sessionInfo);
    }

    public NearestChatAdapter(Context context, List<SessionInfo> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_nearest_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final SessionInfo info = mDatas.get(position);
        if (info.isGroup()) {
            GlideUtil.setImGroupImg(mContext, info.getIconUrl(), holder.iv_head);
        } else {
            GlideUtil.setImUserImg(mContext, info.getIconUrl(), holder.iv_head);
        }
        holder.tv_name.setText(info.getTitle());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv_head;
        final TextView tv_name;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
