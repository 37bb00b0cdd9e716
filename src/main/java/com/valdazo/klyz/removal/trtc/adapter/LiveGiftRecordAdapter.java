/*
 * Lists gift records as "rank.nickname" plus one detail. A positive bean total is shown with the
 * bean icon; otherwise the gift name and count are shown with the icon hidden. The list is held by
 * reference, and a null list means no rows.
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
import com.valdazo.klyz.removal.trtc.module.GiftRecordInfo;

import java.util.List;

public class LiveGiftRecordAdapter extends RecyclerView.Adapter<LiveGiftRecordAdapter.MyViewHolder> {
    private Context context;
    private List<GiftRecordInfo.ObjBean.GiftListBean> list;
    public LiveGiftRecordAdapter(Context context, List<GiftRecordInfo.ObjBean.GiftListBean> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public LiveGiftRecordAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_live_gift_record, parent, false);
        return new LiveGiftRecordAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveGiftRecordAdapter.MyViewHolder holder, int position) {
        GiftRecordInfo.ObjBean.GiftListBean data = list.get(position);
        // A null item skips binding, so a recycled holder keeps the previous row's text and icon
        // state.
        if (data != null) {
            // For example, firePeas 50 at position 0 gives "1.name" and "50". With firePeas 0, a
            // gift named Rose with number 2 gives "Rosex2".
            if (data.getFirePeas()>0){
                holder.mTvName.setText((position+1)+"."+data.getNickName());
                holder.mTvType.setText(""+data.getFirePeas());
                holder.iv_dou.setVisibility(View.VISIBLE);
            }else {
                holder.mTvName.setText((position+1)+"."+data.getNickName());
                holder.mTvType.setText(data.getGiftName()+"x"+data.getNumber());
                // Visibility is set in both branches so a reused holder never shows an icon left
                // over from another row.
                holder.iv_dou.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.iv_dou)
        ImageView iv_dou;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
