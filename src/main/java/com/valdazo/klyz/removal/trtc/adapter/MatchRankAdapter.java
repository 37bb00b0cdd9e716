/*
 * Shows a ranking list where each row has a rank marker, an avatar, a nickname and a count taken
 * from the entry. The first three positions get medal images, and later positions show position +
 * 1 as text. Rows are inflated from layout_liv_edu_rank_item into ViewHolder, and the list passed
 * in is read again on every bind and count.
 */
package com.valdazo.klyz.removal.trtc.adapter;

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
import com.valdazo.klyz.removal.trtc.bean.MatchRankInfo;
import com.valdazo.klyz.removal.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MatchRankAdapter extends RecyclerView.Adapter<MatchRankAdapter.ViewHolder> {

    private Context context;

    /**
     * Display order equals list order. The rank shown comes from the row position, not from any
     * field of the entry.
     */
    private List<MatchRankInfo.ObjBean> mList;

    private OnItemCancelClick onItemCancelClick;

    public MatchRankAdapter(List<MatchRankInfo.ObjBean> data, Context context, OnItemCancelClick onItemCancelClick) {
        this.context = context;
        this.mList = data;
        this.onItemCancelClick = onItemCancelClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_liv_edu_rank_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Rewritten on each bind, so a recycled row always carries its current position.
        holder.itemView.setTag(position);

        MatchRankInfo.ObjBean lB = mList.get(position);

        // Each branch sets both rank views, because a recycled row may arrive with the other one
        // still showing. For example, position 5 hides the image and shows the text "6".
        if (position == 0) {
            holder.ivLLdRPm.setVisibility(View.VISIBLE);
            holder.tvLLdRPm.setVisibility(View.GONE);
            holder.ivLLdRPm.setImageResource(R.mipmap.icon_liv_edu_rone);
        } else if (position == 1) {
            holder.ivLLdRPm.setVisibility(View.VISIBLE);
            holder.tvLLdRPm.setVisibility(View.GONE);
            holder.ivLLdRPm.setImageResource(R.mipmap.icon_liv_edu_rtwo);
        } else if (position == 2) {
            holder.ivLLdRPm.setVisibility(View.VISIBLE);
            holder.tvLLdRPm.setVisibility(View.GONE);
            holder.ivLLdRPm.setImageResource(R.mipmap.icon_liv_edu_rthree);
        } else {
            holder.ivLLdRPm.setVisibility(View.GONE);
            holder.tvLLdRPm.setVisibility(View.VISIBLE);
            holder.tvLLdRPm.setText(String.valueOf(position + 1));
        }

        // Avatar loading, including any fallback for a missing photo, is left to GlideUtil.
        GlideUtil.setUserImgUrl(context, lB.getPhoto(), holder.civLLdRHead);
        holder.tvLldRUserNick.setText(lB.getNickName());
        holder.tvLldRPerNum.setText(lB.getSumNum());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to read from it.
        return mList == null ? 0 : mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_lldR_pm)
        ImageView ivLLdRPm;

        @BindView(R.id.tv_lldR_pm)
        TextView tvLLdRPm;

        @BindView(R.id.civ_lldR_head)
        CircleImageView civLLdRHead;

        @BindView(R.id.tv_lldR_userNick)
        TextView tvLldRUserNick;

        @BindView(R.id.tv_lldR_perNum)
        TextView tvLldRPerNum;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * A callback that receives a row position. It is supplied through the constructor.
     */
    public interface OnItemCancelClick {
        void cancelClick(int position);
    }

}
