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
import com.valdazo.klyz.removal.im.mode.GroupMemberInfo;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/**
 * 群管理员列表Adapter: each row has a button that cancels that administrator.
 */
public class CancelmangerAdapter extends RecyclerView.Adapter<CancelmangerAdapter.MyViewHolder> {
    private final Context mContext;
    private final List<GroupMemberInfo.ObjBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public CancelmangerAdapter(Context mContext, List<GroupMemberInfo.ObjBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cancel_manger, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GroupMemberInfo.ObjBean info = mDatas.get(position);
        GlideUtil.setImgUrl(mContext, info.getUserPhoto(), holder.iv_head);
        holder.tv_name.setText(info.getNickName());
        holder.tv_cancel.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onCancelClick(v, info.getUserId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public interface OnItemClickListener {
        void onCancelClick(View view, String userId);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;
        TextView tv_name;
        TextView tv_cancel;

        MyViewHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_cancel = itemView.findViewById(R.id.tv_cancel);
        }
    }
}
