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
import com.valdazo.klyz.removal.im.mode.FrendInfo;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/**
 * The address book: friends sorted by index letter, the letter shown above the first of each, and a tick on the
 * friends picked ("1").
 */
public class MyFriendListCircleAdapter extends RecyclerView.Adapter<MyFriendListCircleAdapter.MyViewHolder> {
    private final Context mContext;
    private final List<FrendInfo.ObjBean.ListBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, FrendInfo.ObjBean.ListBean info, int position);

        void onItemLongClick(View view, FrendInfo.ObjBean.ListBean info);
    }

    public MyFriendListCircleAdapter(Context context, List<FrendInfo.ObjBean.ListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_friend_index, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final FrendInfo.ObjBean.ListBean info = mDatas.get(position);
        String index = info.getIndex() == null ? "" : info.getIndex();
        boolean first = position == 0 || !index.equals(mDatas.get(position - 1).getIndex());
        holder.tv_index.setVisibility(first ? View.VISIBLE : View.GONE);
        holder.tv_index.setText(index);
        GlideUtil.setImUserImg(mContext, info.getPhoto(), holder.iv_head);
        holder.tv_name.setText(info.getNickname());
        holder.iv_check.setSelected("1".equals(info.getIscheck()));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, info, holder.getAdapterPosition());
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemLongClick(v, info);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_index, tv_name;
        final ImageView iv_head, iv_check;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_index = itemView.findViewById(R.id.tv_index);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_check = itemView.findViewById(R.id.iv_check);
        }
    }
}
