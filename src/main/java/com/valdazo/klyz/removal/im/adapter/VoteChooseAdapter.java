/*
 * Lists vote options in two modes chosen by isClick. With isClick 0 rows are pickable: a tap flips
 * that row in multi-pick mode or moves the one selection in single mode, updating both the
 * VoteChoose flags and the row views. Any other value shows results, with each bar scaled against
 * totalCount and styled by the option's selected flag. getMultiSelected and getSingleSelected read
 * the picks back as the positions the tap handlers store, which are 1-based row numbers.
 */
package com.valdazo.klyz.removal.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.mode.VoteChoose;

import java.util.ArrayList;
import java.util.List;

public class VoteChooseAdapter extends RecyclerView.Adapter<VoteChooseAdapter.ViewHolder> {
    private Context mContext;
    private List<VoteChoose> list;
    private RecyclerView mRV;
    private boolean mMultiplePick;
    private OnSelectListener mOnSelectListener;
    private int type,isClick,totalCount;
    /**
     * Index of the single selected row; -1 until setSelection sets it, and changeSingleSelection
     * reads it as the row to clear.
     */
    private int selected = -1;

    public VoteChooseAdapter(Context mContext, List<VoteChoose> list, RecyclerView mRV,int type,int isClick,int totalCount) {
        this.mContext = mContext;
        this.list = list;
        this.mRV = mRV;
        this.type = type;
        this.type = type;
        this.isClick = isClick;
        this.totalCount = totalCount;
    }

    @Override
    public VoteChooseAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_vote_choose_list, viewGroup, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final VoteChoose item = list.get(position);
        // Title is the 1-based row number, eight spaces, then the name; row 0 named A shows "1
        // A".
        holder.tv_title.setText((position+1)+"        "+item.getName());
        holder.tv_count.setText(String.format(mContext.getString(R.string.str_vote_join_member_count),item.getCount()+""));
        if(isClick==0){
            holder.progressBar.setVisibility(View.GONE);
            holder.tv_count.setVisibility(View.GONE);
            holder.tv_title.setSelected(item.isSelected());
            holder.progressBar.setSelected(item.isSelected());
            holder.ll_info.setSelected(item.isSelected());
            // The listener is set only in pick mode, and captures this bind's position and holder.
            holder.ll_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mMultiplePick){
                        changeMultiSelection(position, holder);
                    }else{
                        changeSingleSelection(position, holder);
                    }
                }
            });
        }else{
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.tv_count.setVisibility(View.VISIBLE);
            // Fill is count over totalCount: with totalCount 20 and count 5 the bar is a quarter
            // full.
            holder.progressBar.setMax(totalCount);
            holder.progressBar.setProgress(item.getCount());
            holder.ll_info.setSelected(item.isSelected());
            if(item.isSelected()){
                holder.progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_select_style));
            }else{
                holder.progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_normal_style));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 设置多选
     */
    public void setMultiplePick(boolean mode) {
        // Decides which handler the next row tap calls; nothing is redrawn.
        if (mode)
            this.mMultiplePick = true;
        else
            this.mMultiplePick = false;
    }

    /**
     * 设置监听器
     */

    public void setOnSelectListener(OnSelectListener listener) {
        this.mOnSelectListener = listener;
    }

    /**
     * 获取当前选中的项目
     */
    public String getMultiSelected() {

        List<VoteChoose> selectedImages = new ArrayList<>();

        StringBuilder sb=new StringBuilder();

        for(int i=0;i<list.size();i++){
            if(list.get(i).isSelected()){
                if(sb.length()>0){
                    sb.append(",");
                }
                sb.append(""+list.get(i).getPosition());
            }
        }


        return sb.toString();
    }

    /**
     * 获取当前选中的项目
     */
    public String getSingleSelected() {

        String position = null;

        for(int i=0;i<list.size();i++){
            if(list.get(i).isSelected()){
                position = list.get(i).getPosition()+"";
                break;
            }
        }

        return position;
    }


    /**
     * Only records the index and redraws all rows; no item's selected flag changes, and
     * onBindViewHolder draws from those flags.
     */
    public void setSelection(int position) {
        this.selected = position;

        notifyDataSetChanged();
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(com.belnoto.common.R.id.tv_title)TextView tv_title;
        @BindView(R.id.tv_count)TextView tv_count;
        @BindView(R.id.ll_info)LinearLayout ll_info;
        @BindView(R.id.progressBar)ProgressBar progressBar;
        View itemView;
        public ViewHolder(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 多选的情况下
     */
    private void changeMultiSelection(int position, ViewHolder holder) {
        list.get(position).setSelected(!list.get(position).isSelected());
        list.get(position).setPosition(position+1);

        holder.tv_title.setSelected(!holder.tv_title.isSelected());
        holder.progressBar.setSelected(!holder.progressBar.isSelected());
        holder.ll_info.setSelected(!holder.ll_info.isSelected());
    }

    /**
     * 单选的情况下
     */
    private void changeSingleSelection(int position, ViewHolder holder) {

        // An off-screen old row has no holder, so notifyItemChanged makes its next bind draw the
        // flag cleared below.
        ViewHolder viewHolder = (ViewHolder) mRV.findViewHolderForLayoutPosition(selected);
        if (viewHolder != null) {
            viewHolder.tv_title.setSelected(false);
            viewHolder.progressBar.setSelected(false);
            viewHolder.ll_info.setSelected(false);
        } else {
            notifyItemChanged(selected);
        }

        // Cleared before selected moves, since selected must still name the old row here.
        list.get(selected).setSelected(false);

        selected = position;
        list.get(selected).setSelected(true);
        list.get(position).setPosition(position+1);


        holder.tv_title.setSelected(true);
        holder.progressBar.setSelected(true);
        holder.ll_info.setSelected(true);
    }

}
