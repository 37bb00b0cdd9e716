/*
 * Shows a list of Friend.ObjBean entries in a RecyclerView, one artist_info_item row each, with
 * name, relate time and photo. setData supplies the list and redraws every row. setData must run
 * before the RecyclerView asks for a count, because getItemCount reads the list directly. Each
 * row's home-page text opens PersonalHomePageActivity for that entry. A click on the whole row
 * goes to the OnItemClickListener only if one was set before the row was bound.
 */
package com.valdazo.klyz.removal.other.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.other.bean.Friend;
import com.valdazo.klyz.removal.trtc.callback.OnItemClickListener;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyFollowFriendsAdapter extends RecyclerView.Adapter<MyFollowFriendsAdapter.MyFollowFriendsHolder> {

    private Context mContext;
    private List<Friend.ObjBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public MyFollowFriendsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<Friend.ObjBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyFollowFriendsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.artist_info_item,parent,false);
        return new MyFollowFriendsHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyFollowFriendsHolder holder, int position) {
        holder.itemView.setTag(position);

        // Visibility is set on every bind because rows are reused. In this list the arrival-rate
        // text is always hidden and the time is always shown.
        holder.tvArrivalRate1.setVisibility(View.GONE);
        holder.tvTime.setVisibility(View.VISIBLE);

        Friend.ObjBean mData = mDatas.get(position);

        holder.tvName.setText(mData.getRelatedPersonNikeName());
        // getRelateTime is treated as milliseconds and turned into display text by
        // TimeUtils.millis2String.
        holder.tvTime.setText(TimeUtils.millis2String(mData.getRelateTime()));

        // R.mipmap.default_head_img is passed to GlideUtil along with the photo URL and the target
        // head icon.
        GlideUtil.setImgUrl(mContext,mData.getRelatedPersonPhoto(), R.mipmap.default_head_img, holder.ivHeadIcon);

        holder.lookHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                // The related person's id is sent under the extra key INTENT_OTHER_USER_ID.
                intent.putExtra("INTENT_OTHER_USER_ID", mData.getRelatedPerson());
                mContext.startActivity(intent);
            }
        });

        // Row clicks are wired only while a listener exists, so setting the listener later affects
        // only rows bound after that.
        if (onItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills the annotated fields from
     * itemView by their ids.
     */
    class MyFollowFriendsHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_look_home_page) TextView lookHomePage;
        @BindView(R.id.iv_head_icon) CircleImageView ivHeadIcon;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.vip) TextView vip;
        @BindView(com.belnoto.common.R.id.tv_time) TextView tvTime;
        @BindView(R.id.tv_arrivalRate1) TextView tvArrivalRate1;

        public MyFollowFriendsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
