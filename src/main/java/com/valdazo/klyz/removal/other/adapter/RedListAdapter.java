/*
 * Lists RedListBean.ObjBean records in item_red_list rows, each with a title, a creation date and
 * a state taken from its type. onBindViewHolder sets the date and hands the state to setDataState.
 * Type 0 shows a tappable rlIrlState that passes the record id to OnItemRedListClick. Type 2 shows
 * rlIrlState unselected and untappable, and any other type shows the money in tvIrlSy instead. The
 * constructor's list is read directly, so callers that change it must notify the adapter.
 */
package com.valdazo.klyz.removal.other.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.other.bean.RedListBean;
import com.valdazo.klyz.removal.util.LKTimeUtil;

import java.util.List;

/**
 * 红包列表
 */
public class RedListAdapter extends RecyclerView.Adapter<RedListAdapter.RedViewHolder> {

    private Context mContext;
    private List<RedListBean.ObjBean> mList;
    private OnItemRedListClick onItemClickListener;

    public RedListAdapter(Context mContext, List<RedListBean.ObjBean> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemRedListClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_red_list,parent,false);
        return new RedViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RedViewHolder holder, int position) {
        holder.itemView.setTag(position);
        RedListBean.ObjBean bean = mList.get(position);

        // Any exception here is printed and skipped. The date is set only if setDataState returned
        // normally.
        try {
            setDataState(bean,holder);
            // getCreateTime is formatted with the yyyy-MM-dd pattern.
            String time = LKTimeUtil.getInstance().formatTime("yyyy-MM-dd", bean.getCreateTime());
            holder.tvIrlTime.setText(time);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Each of the three branches sets the title colour and the visibility of ivIrlHbImg,
     * rlIrlState and tvIrlSy, so a recycled row never shows two states at once.
     */
    private void setDataState(RedListBean.ObjBean bean, RedViewHolder holder) {
        if (bean.getType() == 0){ //未领取
            holder.ivIrlHbImg.setVisibility(View.VISIBLE);
            holder.tvIrlTitle.setTextColor(Color.parseColor("#f24a5b"));
            holder.rlIrlState.setVisibility(View.VISIBLE);
            // Selected true here and false for type 2 tells apart the two visible looks of
            // rlIrlState.
            holder.rlIrlState.setSelected(true);
            holder.rlIrlState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { //发送唯一值去领取
                    if (onItemClickListener != null) {
                        // Only the record id is passed on; with no listener set, the tap does
                        // nothing.
                        onItemClickListener.onItemClickView(bean.getId());
                    }
                }
            });
            holder.tvIrlSy.setVisibility(View.GONE);
        } else if (bean.getType() == 2){ //无效
            holder.ivIrlHbImg.setVisibility(View.VISIBLE);
            holder.tvIrlTitle.setTextColor(Color.parseColor("#f24a5b"));
            holder.rlIrlState.setVisibility(View.VISIBLE);
            holder.rlIrlState.setSelected(false);
            // The listener is removed because this view may come from a type 0 row that had one.
            holder.rlIrlState.setOnClickListener(null);
            holder.tvIrlSy.setVisibility(View.GONE);
        }else{
            //已领收支
            holder.ivIrlHbImg.setVisibility(View.GONE);
            holder.tvIrlTitle.setTextColor(Color.parseColor("#333333"));
            holder.rlIrlState.setVisibility(View.GONE);
            holder.tvIrlSy.setVisibility(View.VISIBLE);
            // The text is "+ ", then the money value, then " 元"; for example, a value of 5 reads
            // "+ 5 元".
            holder.tvIrlSy.setText("+ "+bean.getMoney()+" 元");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemRedListClick{
        void onItemClickView(String id);
    }

    class RedViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_irl_hbImg) ImageView ivIrlHbImg; //状态图背景
        @BindView(R.id.tv_irl_title) TextView tvIrlTitle;
        @BindView(R.id.tv_irl_time) TextView tvIrlTime;

        @BindView(R.id.rl_irl_state) RelativeLayout rlIrlState;
        @BindView(R.id.tv_irl_sy) TextView tvIrlSy;

        View itemView;
        public RedViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this,itemView);
        }
    }
}
