/*
 * Renders a list of inventory entries as RecyclerView rows inflated from
 * item_live_shelves_yongjin. onCreateViewHolder inflates a row, and VideoHolder binds its three
 * text views. onBindViewHolder then fills commission, name and price from the entry at that
 * position. The adapter keeps the caller's list reference, so getItemCount and binding see
 * whatever that list holds at the moment the RecyclerView asks.
 */
package com.valdazo.klyz.removal.trtc.shelves.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.shelves.bean.BasicInventoryBean;

import java.util.List;

public class LiveYonJinAdapter extends RecyclerView.Adapter<LiveYonJinAdapter.VideoHolder> {

    private List<BasicInventoryBean.ObjBean.GoodsInventoryResponsesBean> mList;
    private Context mContext;

    public LiveYonJinAdapter(List<BasicInventoryBean.ObjBean.GoodsInventoryResponsesBean> beanList, Context context) {
        this.mList = beanList;
        this.mContext = context;
    }

    @Override
    @NonNull
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_shelves_yongjin, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, final int position) {
        // The tag is rewritten on every bind, so it holds the row's latest bound position.
        holder.itemView.setTag(position);
        BasicInventoryBean.ObjBean.GoodsInventoryResponsesBean goodsObjBean = mList.get(position);
        holder.tvAklSDDhYj.setText(mContext.getString(R.string.str_all_money) + goodsObjBean.getLiveShareCommissionPrice());

        // The empty string is the fallback, so a null or empty name clears the view instead of
        // leaving a recycled row's text. Every bar becomes a comma, e.g. "Red|XL|Cotton" shows as
        // "Red,XL,Cotton".
        String name = "";
        if (!TextUtils.isEmpty(goodsObjBean.getInventoryName())) {
            if (goodsObjBean.getInventoryName().contains("|")) {
                name = goodsObjBean.getInventoryName().replace("|", ",");
            } else {
                name = goodsObjBean.getInventoryName();
            }
        }
        holder.tvAklSDGg.setText(name);
        holder.tvAklSDPrice.setText(goodsObjBean.getPresentPrice());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Ids equal positions, so an entry's id shifts when rows before it are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_aklSD_gg)
        TextView tvAklSDGg;
        @BindView(R.id.tv_aklSD_price)
        TextView tvAklSDPrice;
        @BindView(R.id.tv_aklSD_dhYj)
        TextView tvAklSDDhYj;
        View itemView;

        VideoHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
