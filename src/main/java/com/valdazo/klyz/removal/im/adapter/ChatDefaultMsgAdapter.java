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
import com.valdazo.klyz.removal.im.mode.DefalutMsg;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/**
 * Friend or group-join requests: who, their words, and refuse / accept.
 */
public class ChatDefaultMsgAdapter extends RecyclerView.Adapter<ChatDefaultMsgAdapter.MyViewHolder> {
    private final Context mContext;
    private final List<DefalutMsg> mDatas;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onRefuseClick(View view, int position);

        void onAcceptClick(View view, int position);
    }

    public ChatDefaultMsgAdapter(Context context, List<DefalutMsg> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chat_default_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        DefalutMsg msg = mDatas.get(position);
        GlideUtil.setImUserImg(mContext, msg.getAvator(), holder.iv_head);
        holder.tv_name.setText(msg.getName());
        holder.tv_msg.setText(msg.getMsg());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
        holder.tv_refuse.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onRefuseClick(v, holder.getAdapterPosition());
        });
        holder.tv_accept.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onAcceptClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv_head;
        final TextView tv_name, tv_msg, tv_refuse, tv_accept;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_msg = itemView.findViewById(R.id.tv_msg);
            tv_refuse = itemView.findViewById(R.id.tv_refuse);
            tv_accept = itemView.findViewById(R.id.tv_accept);
        }
    }
}
