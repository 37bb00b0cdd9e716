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
import com.valdazo.klyz.removal.im.mode.Voteinfo;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/**
 * Who has voted: photo and nickname.
 */
public class VoteMemberAdapter extends RecyclerView.Adapter<VoteMemberAdapter.MyViewHolder> {
    private final Context mContext;
    private final List<Voteinfo.ObjBean.VoteUserListBean> mDatas;

    public VoteMemberAdapter(Context context, List<Voteinfo.ObjBean.VoteUserListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_group_member_head, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Voteinfo.ObjBean.VoteUserListBean user = mDatas.get(position);
        GlideUtil.setImUserImg(mContext, user.getPhoto(), holder.iv_head);
        holder.tv_name.setText(user.getNickname());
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
