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
import com.valdazo.klyz.removal.im.mode.GroupDetail;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/**
 * The member preview of a group's detail: the members' heads, then an add tile for admins and above (role 1+) and
 * a remove tile for the host and the owner (role 2+).
 */
public class AddMemberAdapter extends RecyclerView.Adapter<AddMemberAdapter.MyViewHolder> {
    private final Context mContext;
    private final List<GroupDetail.ObjBean.GroupMemberVosBean> mDatas;
    private final int role;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onheadClick(GroupDetail.ObjBean.GroupMemberVosBean bean);

        void onAddClick();

        void onDeleteClick();
    }

    public AddMemberAdapter(Context context, List<GroupDetail.ObjBean.GroupMemberVosBean> datas, int role) {
        this.mContext = context;
        this.mDatas = datas;
        this.role = role;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_group_member_head, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (position < mDatas.size()) {
            final GroupDetail.ObjBean.GroupMemberVosBean bean = mDatas.get(position);
            GlideUtil.setImUserImg(mContext, bean.getUserPhoto(), holder.iv_head);
            holder.tv_name.setText(bean.getNickName());
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onheadClick(bean);
            });
        } else {
            final boolean add = position == mDatas.size();
            holder.iv_head.setImageResource(add ? R.drawable.im_member_add : R.drawable.im_member_delete);
            holder.tv_name.setText("");
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener == null) return;
                if (add) onItemClickListener.onAddClick();
                else onItemClickListener.onDeleteClick();
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size() + (role >= 2 ? 2 : role == 1 ? 1 : 0);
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
