/*
 * Lists chat groups in a RecyclerView from GroupList.ObjBean records. onBindViewHolder fills the
 * avatar, name and last message. It then shows either the creation time in gray or a red auditing
 * label, depending on status, and toggles three badges from the clan, charge and password flags.
 * Row taps are forwarded, with the position captured when the row was bound, to an optional
 * OnItemClickListener.
 */
package com.valdazo.klyz.removal.im.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.mode.GroupList;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

public class MyChatAdapter extends RecyclerView.Adapter<MyChatAdapter.MyViewHolder> {


    private Context mContext;

    /**
     * Held by reference and never modified here, so callers change it and notify the adapter.
     */
    private List<GroupList.ObjBean> mDatas;

    private OnItemClickListener onItemClickListener;

    public MyChatAdapter(Context mContext, List<GroupList.ObjBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_chat_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // 获取数据赋值
        holder.itemView.setTag(position);
        GroupList.ObjBean info = mDatas.get(position);
        GlideUtil.setImGroupImg(mContext, info.getGroupPhoto(), holder.iv_head);
        holder.tv_name.setText(info.getGroupName());
        holder.tv_message.setText(info.getGroupContent());
        // Status 0 shows the auditing string in red; any other value, negatives included, shows
        // the creation time in gray6.
        if (info.getStatus() != 0) {
            holder.tv_time.setText(info.getCreateTime());
            holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.gray6));
        } else {
            holder.tv_time.setText(mContext.getString(R.string.str_adapter_auditing));
            holder.tv_time.setTextColor(Color.RED);
        }

        // Only 0 and 1 are handled. Any other value leaves tv_dui as the recycled holder last had
        // it.
        switch (info.getIsClan()) {
            case 0:
                holder.tv_dui.setVisibility(View.GONE);
                break;
            case 1:
                holder.tv_dui.setVisibility(View.VISIBLE);
                break;
        }

        // 收费Or免费
        if (info.getIsCharge() == 1) {
            // The paid badge shows only when isCharge is exactly 1; 0 or any other value hides it.
            holder.tv_pay.setVisibility(View.VISIBLE);
        } else {
            holder.tv_pay.setVisibility(View.GONE);
        }

        // 密码or公開
        if (info.getIsPass() == 1) {
            // Same rule for the password badge: only isPass equal to 1 shows it.
            holder.tv_pwd.setVisibility(View.VISIBLE);
        } else {
            holder.tv_pwd.setVisibility(View.GONE);
        }

        //item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The position passed is the one captured when this row was bound, not one
                    // re-read at click time.
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });

    }

    //数据源的总数
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_message)
        TextView tv_message;
        @BindView(com.belnoto.common.R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_dui)
        TextView tv_dui;
        @BindView(R.id.tv_pay)
        TextView tv_pay;
        @BindView(R.id.tv_pwd)
        TextView tv_pwd;
        /**
         * Shadows the base ViewHolder's itemView field, holding the same view.
         */
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the @BindView fields through the generated
            // MyChatAdapter$MyViewHolder_ViewBinding, so they are set once the constructor
            // returns.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
