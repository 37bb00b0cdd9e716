package com.valdazo.klyz.removal.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.tencent.qcloud.uikit.mode.Qiangbao;
import com.valdazo.klyz.removal.util.TimeUtils;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/**
 * Who got what from a red packet: name, peas, time, and the luckiest one marked.
 */
public class RedenvelopesAdapter extends RecyclerView.Adapter<RedenvelopesAdapter.MyViewHolder> {
    private final Context mContext;
    private final List<Qiangbao.ObjBean.ListBean> mDatas;

    public RedenvelopesAdapter(Context context, List<Qiangbao.ObjBean.ListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_red_packet_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Qiangbao.ObjBean.ListBean item = mDatas.get(position);
        GlideUtil.setImUserImg(mContext, item.getPhoto(), holder.iv_head);
        holder.tv_name.setText(item.getNickName());
        holder.tv_money.setText(item.getPeas() + mContext.getString(R.string.str_pea_unit));
        holder.tv_time.setText(item.getIsBest() == 1 ? mContext.getString(R.string.str_best_luck) : TimeUtils.longToString(item.getCreateTime(), "MM-dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv_head;
        final TextView tv_name, tv_money, tv_time;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
