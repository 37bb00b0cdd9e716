/*
 * Shows chat groups in a RecyclerView, one row per GroupList.ObjBean in the list passed to the
 * constructor. onCreateViewHolder inflates the row layout and MyViewHolder binds its views through
 * ButterKnife. onBindViewHolder then fills the row from the bean: it shows or hides badges by the
 * charge, password and clan flags and labels the join button by membership state. Clicks on the
 * row and on the join button go to the listener set through setOnItemClickListener and are ignored
 * while none is set. The caller's list is kept by reference, so getItemCount always reflects its
 * current size.
 */
package com.valdazo.klyz.removal.im.adapter;

import android.content.Context;
import android.util.Log;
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

/**
 * getIsPass 是否需要密码进群0不需要 1 需要
 * getIsCharge是否收费0不收费  1 收费
 */
public class ChatGroupAdapter extends RecyclerView.Adapter<ChatGroupAdapter.MyViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<GroupList.ObjBean> mDatas;
    private OnItemClickListener onItemClickListener;

    /**
     * onItemClick reports a row position, while onJoinClick hands over the bean itself, so the
     * join handler needs no lookup.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onJoinClick(View view, GroupList.ObjBean groupBean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ChatGroupAdapter(Context context, List<GroupList.ObjBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_chat_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // The onClick method at the end of the class reads this tag back and casts it to int.
        myViewHolder.itemView.setTag(position);
        GroupList.ObjBean groupBean = mDatas.get(position);
        GlideUtil.setImGroupImg(mContext,groupBean.getGroupPhoto(),myViewHolder.iv_head);

        myViewHolder.tv_name.setText(groupBean.getGroupName());
        // tv_message and tv_no get the same text: the string resource followed by the group
        // number, e.g. the prefix then "1024".
        myViewHolder.tv_message.setText(mContext.getString(R.string.str_adapter_group_chat_hao)+groupBean.getGroupNo());
        myViewHolder.tv_no.setText(mContext.getString(R.string.str_adapter_group_chat_hao)+groupBean.getGroupNo());
        // Both branches set visibility because holders are recycled: without the GONE branch, a
        // paid group's visible tv_pay would carry over into a free group's row.
        if (groupBean.getIsCharge() == 1) {
            myViewHolder.tv_pay.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tv_pay.setVisibility(View.GONE);
        }
        if (groupBean.getIsPass()==1){
            myViewHolder.tv_pwd.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.tv_pwd.setVisibility(View.GONE);
        }
//        IsInGroup 0 申请加入 1 群聊天 2等待通过
         int inGroup=groupBean.getIsInGroup();
        // Case 2 uses a different background from cases 0 and 1. A value outside 0 to 2 matches no
        // case, so tv_into keeps the text and background of the row this holder showed before.
        switch (inGroup){
            case 0:
                myViewHolder.tv_into.setText(mContext.getString(R.string.str_adapter_add_group_chat));
                myViewHolder.tv_into.setBackgroundResource(R.drawable.group_member_shape_red_r);
                break;
            case 1:
                myViewHolder.tv_into.setText(mContext.getString(R.string.qlt));
                myViewHolder.tv_into.setBackgroundResource(R.drawable.group_member_shape_red_r);
                break;
            case 2:
                myViewHolder.tv_into.setText(mContext.getString(R.string.ddyz));
                myViewHolder.tv_into.setBackgroundResource(R.drawable.group_member_shape_red_rt);
                break;
        }

        //1是 或 0不是
        int clan = groupBean.getIsClan();
        // As above, a clan value other than 0 or 1 leaves tv_dui's visibility as the previous bind
        // set it.
        switch (clan) {
            case 0:
                myViewHolder.tv_dui.setVisibility(View.GONE);
                break;
            case 1:
                myViewHolder.tv_dui.setVisibility(View.VISIBLE);
                break;

        }

        // Listeners are replaced on every bind. The position passed on is the one captured at bind
        // time, not the holder's current adapter position.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(v,position);
                }
            }
        });
        // The bean captured at bind time is passed, so the listener receives the group data
        // directly rather than an index.
        myViewHolder.tv_into.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    Log.e("onJoinClick","--------------------1");
                    onItemClickListener.onJoinClick(v,groupBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * The position comes from the tag set in onBindViewHolder; a view with no tag yields null, and
     * unboxing that to int throws.
     */
    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            //注意这里使用getTag方法获取position
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * ButterKnife.bind fills the annotated fields through the
     * ChatGroupAdapter$MyViewHolder_ViewBinding class above, so the ids here must match the ones
     * looked up there.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_message)
        TextView tv_message;
        @BindView(R.id.tv_pay)
        TextView tv_pay;
        @BindView(R.id.tv_pwd)
        TextView tv_pwd;
        @BindView(R.id.tv_no)
        TextView tv_no;
        @BindView(R.id.tv_dui)
        TextView tv_dui;
        @BindView(R.id.tv_into)
        TextView tv_into;
        /**
         * Holds the same view as the inherited itemView; the constructor assigns it again.
         */
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


}
