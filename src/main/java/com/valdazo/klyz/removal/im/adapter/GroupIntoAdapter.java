/*
 * Lists groups in a RecyclerView with avatar and name, and marks at most one row as selected by
 * showing its marker image. Tapping a row calls setSelection, which records the position and
 * redraws every row, then passes the view and position to the optional item listener. Callers can
 * also call setSelection to preselect a row; -1, the starting value, means none.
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
import com.valdazo.klyz.removal.im.mode.GroupInto;
import com.valdazo.klyz.removal.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 *说明 加入Adapter
 */

public class GroupIntoAdapter extends RecyclerView.Adapter<GroupIntoAdapter.MyViewHolder> {

    private Context mContext;
    private List<GroupInto.ListBean> mDatas;
    /**
     * Index of the selected row, or -1 when none is chosen; each bind compares it with the row's
     * position.
     */
    private int selected = -1;
    public GroupIntoAdapter(Context context, List<GroupInto.ListBean> list) {
        mContext = context;
        mDatas = list;
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_into_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        GroupInto.ListBean listBean = mDatas.get(position);
        GlideUtil.setUserImgUrl(mContext,listBean.getGroupPhoto(),holder.iv_head);
        holder.tv_name.setText(listBean.getGroupName());
        // INVISIBLE rather than GONE keeps the marker's space in the layout, so rows do not shift
        // when the selection moves.
        if(selected==position){
            holder.iv_into.setVisibility(View.VISIBLE);
        }else {
            holder.iv_into.setVisibility(View.INVISIBLE);

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelection(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }
    /**
     * notifyDataSetChanged rebinds all rows, so the previously marked row is cleared and the new
     * one marked; a position outside the list simply marks no row.
     */
    public void setSelection(int position) {
        this.selected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CircleImageView iv_head;
        @BindView(R.id.iv_into)
        ImageView iv_into;
        @BindView(R.id.tv_name)
        TextView tv_name;

        View itemView;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView=itemView;
            ButterKnife.bind(this, itemView);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view,int position);
    }
}
