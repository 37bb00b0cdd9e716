/*
 * Lists red packet records, and each row shows the record's comment, a signed amount and its
 * creation time. The adapter is its own click listener. Every created row view gets this listener,
 * and onBindViewHolder stores the row's position as the view's tag. onClick reads that tag back
 * and hands it to the registered OnItemClickListener. Rows with a balance flag of 1 show a plus
 * sign in green, and all others show a minus sign in a red color resource.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.RedBaoList;

import java.util.List;

/**
 * 红包记录
 */

public class RedPacketRecordAdapter extends RecyclerView.Adapter<RedPacketRecordAdapter.ViewHolder> implements View.OnClickListener {


    private Context context;
    private List<RedBaoList.ObjBean> mlist;
    private OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RedPacketRecordAdapter(List<RedBaoList.ObjBean> list, Context context) {
        this.context = context;
        this.mlist = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_liv_red_record, parent, false
        );

        ViewHolder viewHolder = new ViewHolder(inflate);

        // One listener object serves all rows. Which row was clicked comes only from the tag set
        // at bind time.
        inflate.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is rewritten on each bind, so a recycled view reports its current position
        // rather than the one it was created for.
        holder.itemView.setTag(position);

        holder.tvLrrTitle.setText(mlist.get(position).getComments());
        // Only a flag of exactly 1 counts as income. With an amount of 5, flag 1 reads +5, while
        // flag 0 or 2 reads -5.
        if (mlist.get(position).getBalancePayments() == 1) {
            holder.tvLrrHdNum.setText("+" + mlist.get(position).getOrderMoney());
            holder.tvLrrHdNum.setTextColor(Color.parseColor("#47B70E"));
        } else {
            holder.tvLrrHdNum.setText("-" + mlist.get(position).getOrderMoney() + "");
            holder.tvLrrHdNum.setTextColor(context.getResources().getColor(R.color.color_ED5151));
        }
        holder.tvLrrTime.setText(mlist.get(position).getCreateDatetime());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mlist == null ? 0 : mlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_lrr_title)
        TextView tvLrrTitle;
        @BindView(R.id.tv_lrr_hdNum)
        TextView tvLrrHdNum;
        @BindView(R.id.tv_lrr_time)
        TextView tvLrrTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int post);
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The cast expects the Integer tag set in onBindViewHolder. When no listener is set,
            // clicks are dropped.
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
