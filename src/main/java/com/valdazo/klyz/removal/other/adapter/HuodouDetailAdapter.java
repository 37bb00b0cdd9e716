/*
 * Lists DouDetail.ObjBean records as rows showing date, time, type name, sign and amount, with the
 * type coloured by record type. The adapter itself is the single click listener, attached to each
 * row view when it is created. onBindViewHolder writes the position into that view's tag, and
 * onClick reads the tag back to report which row was tapped. The sign is "+" or "-" depending on
 * the group a type code falls in, and blank for codes the switch does not list.
 */
package com.valdazo.klyz.removal.other.adapter;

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
import com.valdazo.klyz.removal.other.bean.DouDetail;
import com.valdazo.klyz.removal.im.mode.GroupList;
import com.valdazo.klyz.removal.util.TimeUtils;

import java.util.List;

/**
 * Implementing View.OnClickListener lets one adapter instance serve every row, instead of creating
 * a new listener on each bind.
 */
public class HuodouDetailAdapter extends RecyclerView.Adapter<HuodouDetailAdapter.MyViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<DouDetail.ObjBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onJoinClick(View view, GroupList.ObjBean objBean);

    }

    public HuodouDetailAdapter(Context mContext, List<DouDetail.ObjBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dou_list, parent, false);
        // The listener is set once per created view. The position comes from the tag at click
        // time, so a recycled view reports the row it was most recently bound to.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HuodouDetailAdapter.MyViewHolder holder, final int position) {
        // onClick unboxes this tag to an int, so it has to hold an Integer before the row can be
        // tapped.
        holder.itemView.setTag(position);

        DouDetail.ObjBean detail = mDatas.get(position);

        // The same createTime is formatted twice: with a date pattern for tv_date and with a time
        // pattern for tv_time.
        holder.tv_date.setText(TimeUtils.longToString(detail.getCreateTime(), "yyyy-MM-dd"));
        holder.tv_time.setText(TimeUtils.longToString(detail.getCreateTime(), "HH:mm:ss"));
        holder.text_type.setText(detail.getTypeName());
        holder.text_dou.setText(detail.getPeas());

        // Every case sets both the colour and the sign, so a reused holder keeps nothing from an
        // earlier record. For example, type 7 gives dou05 with "-", and type 21 gives dou05 with
        // "+". An unlisted type such as 15 gives dou01 with an empty sign.
        switch (detail.getType()) {
            case 0:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou00));
                holder.text_fu.setText("+");
                break;
            case 3:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou03));
                holder.text_fu.setText("+");
                break;
            case 1:
            case 2:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou01));
                holder.text_fu.setText("+");
                break;
            case 4:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou04));
                holder.text_fu.setText("+");
                break;
            case 5:
            case 9:
            case 14:
            case 19:
            case 21:
            case 23:
            case 29:
            case 30:
            case 32:
            case 33:
                // This group and the next share the dou05 colour and differ only in sign: these
                // codes show "+" and the next ones "-".
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou05));
                holder.text_fu.setText("+");
                break;
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 18:
            case 20:
            case 22:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 31:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou05));
                holder.text_fu.setText("-");
                break;
            default:
                holder.text_type.setTextColor(mContext.getResources().getColor(R.color.dou01));
                holder.text_fu.setText("");
                break;
        }

    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            // The tag is the position stored in onBindViewHolder, and the cast unboxes it from an
            // Integer.
            onItemClickListener.onItemClick(view, (int) view.getTag());

        }
    }

    /**
     * tv_time is bound from the com.belnoto.common R class, and the other named ids come from
     * com.valdazo.klyz.R.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(com.belnoto.common.R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.text_fu)
        TextView text_fu;
        @BindView(R.id.text_type)
        TextView text_type;
        @BindView(R.id.text_dou)
        TextView text_dou;

        /**
         * ButterKnife.bind finds HuodouDetailAdapter$MyViewHolder_ViewBinding by class name. It
         * throws if any of the five ids is missing from the inflated item_dou_list row.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);

        }
    }
}
