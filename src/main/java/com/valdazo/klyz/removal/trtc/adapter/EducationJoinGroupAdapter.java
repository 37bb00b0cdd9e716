/*
 * Lists education groups by name in a RecyclerView, one row per entry of the list given to the
 * constructor. A tap on a row's name is reported to the OnItemCancelClick callback with that row's
 * position. Rows are bound through the ButterKnife-annotated ViewHolder. The adapter reads the
 * caller's list directly, so changes to it appear once the adapter is notified.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.EduGroupInfo;

import java.util.List;

public class EducationJoinGroupAdapter extends RecyclerView.Adapter<EducationJoinGroupAdapter.ViewHolder> {
    private final List<EduGroupInfo.ObjBean> mList;
    private OnItemCancelClick onItemCancelClick;


    private Context context;

    public EducationJoinGroupAdapter(List<EduGroupInfo.ObjBean> list,
                                     Context context,
                                     OnItemCancelClick onItemCancelClick) {
        this.context = context;
        this.mList = list;
        this.onItemCancelClick = onItemCancelClick;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_liv_edu_group_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        EduGroupInfo.ObjBean item = mList.get(position);
        holder.tvLLedNameTitle.setText(item.getName());

        // The separator is hidden only on the last row; e.g. with 3 groups, rows 0 and 1 show it
        // and row 2 hides it. Setting VISIBLE in the else branch restores the line on a recycled
        // holder that last showed the final row.
        if (position == mList.size() - 1) {
            holder.vwLLedLine.setVisibility(View.GONE);
        } else {
            holder.vwLLedLine.setVisibility(View.VISIBLE);
        }

        // position is captured at bind time, so after inserts or removals the rows must be rebound
        // for the callback to receive current indices. With a null callback, taps do nothing.
        holder.tvLLedNameTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemCancelClick != null) {
                    onItemCancelClick.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list gives zero rows, so onBindViewHolder never reads it.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lleD_nameTitle)
        TextView tvLLedNameTitle;
        @BindView(R.id.vw_lleD_line)
        View vwLLedLine;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the inflated row; they stay null until this runs.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemCancelClick {
        void onItemClick(int position);
    }
}
