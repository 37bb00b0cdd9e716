/*
 * Shows Unfriend.ObjBean entries as RecyclerView rows, each with a photo, nickname, user number,
 * sex icon and a text button. The caller's list is stored, not copied, and each bind reads the
 * entry at its position from it. Row taps and button taps both go to the one listener given to
 * setOnItemClickListener, and with no listener set both do nothing.
 */
package com.valdazo.klyz.removal.im.adapter;

import android.content.Context;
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
import com.valdazo.klyz.removal.im.mode.Unfriend;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

public class UnFriendListAdapter extends RecyclerView.Adapter<UnFriendListAdapter.MyViewHolder> implements View.OnClickListener {

    private List<Unfriend.ObjBean> mDatas;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    /**
     * onItemClick gets the position the row was bound at; onAddClick gets the bound entry itself,
     * so the receiver need not look it up again.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int position);

        void onAddClick(View view, Unfriend.ObjBean friend);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public UnFriendListAdapter(Context context, List<Unfriend.ObjBean> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_unfriend_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        // The tag holds the bound position as an Integer, which onClick below casts back to int.
        myViewHolder.itemView.setTag(position);

        final Unfriend.ObjBean friend = mDatas.get(position);

        GlideUtil.setImgUrl(mContext, friend.getPhoto(), R.mipmap.head_icon_fang, myViewHolder.iv_head);

        myViewHolder.tv_name.setText(friend.getNickName());
        myViewHolder.tv_no.setText(friend.getUserNo());

        // Setting it visible on every bind undoes any hidden state a recycled row may carry.
        myViewHolder.tv_add.setVisibility(View.VISIBLE);

        // Only an isFriend value of 1 shows the qlt string; 0 or any other value shows the
        // add-friend text.
        myViewHolder.tv_add.setText(friend.getIsFriend() == 1 ? mContext.getString(R.string.qlt) : mContext.getString(R.string.str_ula_add_friend));

        // Sex 0 loads woman_r and 1 loads man_b; any other value leaves whatever image the view
        // already shows.
        switch (friend.getSex()) {
            case 0:
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.woman_r, myViewHolder.iv_sex);
                break;
            case 1:
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.man_b, myViewHolder.iv_sex);
                break;
        }

        // Both listeners capture position and friend from this bind, and each rebind replaces
        // them, so a tap reports the row's latest bind.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });

        myViewHolder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onAddClick(view, friend);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    /**
     * ButterKnife.bind fills the annotated fields through
     * UnFriendListAdapter$MyViewHolder_ViewBinding, which looks each one up by its id.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;//头像
        @BindView(R.id.tv_name)
        TextView tv_name;//昵称
        @BindView(R.id.tv_phone)
        TextView tv_phone;//手机
        @BindView(R.id.tv_no)
        TextView tv_no;//吧主号
        @BindView(R.id.tv_add)
        TextView tv_add;//加一下
        @BindView(R.id.iv_sex)
        ImageView iv_sex;
        View itemView;

        public MyViewHolder(@NonNull View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, view);
        }
    }
}
