/*
 * Shows a list of friends that can be invited, one row per entry with avatar, nickname and a
 * prefixed friend number. Only the join control in each row reacts to taps. It hands that row's
 * entry to the listener set through setOnItemClickListener, and with no listener the tap does
 * nothing.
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
import com.valdazo.klyz.removal.im.mode.FrendInfo;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

//邀请用户列表类
public class InviteFriendAdapter extends RecyclerView.Adapter<InviteFriendAdapter.MyViewHolder> {
    /**
     * Kept by reference, so binding and getItemCount read the caller's current list, and changes
     * show after a notify call.
     */
    private List<FrendInfo.ObjBean.ListBean> mDatas;
    private OnItemClickListener onItemClickListener;
    private Context mContext;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public InviteFriendAdapter(Context mContext, List<FrendInfo.ObjBean.ListBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public InviteFriendAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_invite_list, parent, false);
        InviteFriendAdapter.MyViewHolder holder = new InviteFriendAdapter.MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull InviteFriendAdapter.MyViewHolder holder, int position) {
        holder.itemView.setTag(position);
        FrendInfo.ObjBean.ListBean info = mDatas.get(position);
        GlideUtil.setImUserImg(mContext, info.getPhoto(), holder.mIvHead);
        holder.mTvName.setText(info.getNickname());
        // The number line is a string resource followed directly by the friend number, with no
        // separator added here.
        holder.mTvNo.setText(mContext.getString(R.string.hqh)+info.getFriendNo());
        // A fresh listener is set on every bind, so a recycled row reports the entry it now shows.
        holder.mTvInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onJoinClick(v,info);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_no)
        TextView mTvNo;
        @BindView(R.id.tv_into)
        TextView mTvInto;

        /**
         * The same object as the base class itemView, kept under its own field.
         */
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);

        }
    }

    public interface OnItemClickListener {
        void onJoinClick(View view, FrendInfo.ObjBean.ListBean info);
    }
}
