package com.valdazo.klyz.removal.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shops.mode.NewBuyerAfterSaleDetailBean.ObjBean.OrderGoodsListVOListBean;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/** The goods of an after-sale request: picture, name, spec, price and count. */
public class RefundDetailProAdapter extends RecyclerView.Adapter<RefundDetailProAdapter.ViewHolder> {

    private Context context;
    private List<OrderGoodsListVOListBean> list;

    public RefundDetailProAdapter(Context context, List<OrderGoodsListVOListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<OrderGoodsListVOListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_refund_pro, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderGoodsListVOListBean bean = list.get(position);
        GlideUtil.setImgUrl(context, bean.getGoodsImg(), holder.ivGoods);
        holder.tvName.setText(bean.getGoodsName());
        holder.tvSpec.setText(bean.getGoodsSpeName());
        holder.tvPrice.setText("\u00A5" + bean.getGoodsSpePrice());
        holder.tvNum.setText("x" + bean.getGoodsSpeNum());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGoods;
        TextView tvName, tvSpec, tvPrice, tvNum;

        ViewHolder(View itemView) {
            super(itemView);
            ivGoods = itemView.findViewById(R.id.iv_goods);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSpec = itemView.findViewById(R.id.tv_spec);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvNum = itemView.findViewById(R.id.tv_num);
        }
    }
}
