/*
 * Shows a list of friend entries in a RecyclerView, one row each with avatar, nickname, PK total
 * text and a selected state. The adapter is itself the click listener of every row:
 * onCreateViewHolder registers it, onBindViewHolder stores the row's position in the view tag, and
 * onClick reads that tag back and passes it to the optional OnItemClickListener. setDataNotify
 * swaps the list and redraws all rows.
 */
package com.valdazo.klyz.removal.trtc.adapter.pk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.callback.OnItemClickListener;
import com.valdazo.klyz.removal.trtc.module.InviteFriendObj;
import com.valdazo.klyz.removal.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PkAboutWarRecordAdapter extends RecyclerView.Adapter<PkAboutWarRecordAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<InviteFriendObj.FriendListObj> mList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PkAboutWarRecordAdapter(List<InviteFriendObj.FriendListObj> mList, Context context) {
        this.context = context;
        this.mList = mList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_liv_pk_war_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One shared listener serves every row; the position comes from the tag, not from the
        // holder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rewritten on each bind so a recycled row reports its current position, not the one it
        // was created at.
        holder.itemView.setTag(position);
        InviteFriendObj.FriendListObj friendListObj = mList.get(position);
        // Both branches set the state, so a recycled row never keeps a stale selection from its
        // previous item.
        if (friendListObj.isCheckUserPkState()) {
            holder.rlLlpWTopAll.setSelected(true);
        } else {
            holder.rlLlpWTopAll.setSelected(false);
        }
        holder.tvLlpWUserNick.setText(friendListObj.getNickname());
        GlideUtil.setUserImgUrl(context, friendListObj.getPhoto(), holder.ivLlpWPkHead);
        // Text is the first string, then the total, then the second string, joined with no spaces;
        // a total of 5 sits directly between the two strings.
        holder.tvLlpWAllRecord.setText(AppContext.getContext().getString(R.string.str_liv_pk_already_pk) + friendListObj.getPkTotal() + AppContext.getContext().getString(R.string.str_liv_pk_chang));
    }


    /**
     * Replaces the list reference rather than copying it, then redraws every row; a null list
     * shows zero rows.
     */
    public void setDataNotify(List<InviteFriendObj.FriendListObj> dataList) {
        this.mList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            // Relies on the Integer tag set in onBindViewHolder; without a listener, clicks are
            // ignored.
            onItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_llpW_pkHead)
        CircleImageView ivLlpWPkHead;
        @BindView(R.id.tv_llpW_userNick)
        TextView tvLlpWUserNick;
        @BindView(R.id.rl_llpW_topAll)
        RelativeLayout rlLlpWTopAll;
        @BindView(R.id.tv_llpW_allRecord)
        TextView tvLlpWAllRecord;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
