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
import com.valdazo.klyz.removal.shops.mode.MangerGoodsList;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/**
 * The seller's goods of one status. Goods on sale can be pinned/unpinned and taken off sale; goods off sale can be
 * put back on sale; goods off sale, failed review or drafts can be deleted.
 */
public class ManagerGoodsAdapter extends RecyclerView.Adapter<ManagerGoodsAdapter.ViewHolder> {

    private Context context;
    private List<MangerGoodsList.ObjBean> list;
    private onClickListener listener;

    public ManagerGoodsAdapter(Context context, List<MangerGoodsList.ObjBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(onClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_manger_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MangerGoodsList.ObjBean bean = list.get(position);
        if (bean.getGoodsImg() != null) GlideUtil.setImgUrl(context, bean.getGoodsImg().getImgUrl(), holder.ivGoods);
        holder.tvName.setText(bean.getGoodsName());
        holder.tvPrice.setText("\u00A5" + bean.getGoodsPrice());
        holder.tvStock.setText(bean.getGoodsStock());
        String status = bean.getGoodsStatus();
        boolean top = "1".equals(bean.getGoodsLabel());
        holder.tvTop.setText(top ? R.string.shops_untop : R.string.shops_top);
        holder.tvTop.setVisibility("0".equals(status) ? View.VISIBLE : View.GONE);
        holder.tvXiajia.setVisibility("0".equals(status) ? View.VISIBLE : View.GONE);
        holder.tvShangjia.setVisibility("1".equals(status) ? View.VISIBLE : View.GONE);
        holder.tvDel.setVisibility("1".equals(status) || "3".equals(status) || "4".equals(status) ? View.VISIBLE : View.GONE);
        if (listener == null) return;
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
        holder.tvTop.setOnClickListener(v -> listener.zhiding(holder.getAdapterPosition(), top ? 0 : 1));
        holder.tvXiajia.setOnClickListener(v -> listener.onxiajia(holder.getAdapterPosition()));
        holder.tvShangjia.setOnClickListener(v -> listener.shangjia(holder.getAdapterPosition()));
        holder.tvDel.setOnClickListener(v -> listener.setdel(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGoods;
        TextView tvName, tvPrice, tvStock, tvTop, tvXiajia, tvShangjia, tvDel;

        ViewHolder(View itemView) {
            super(itemView);
            ivGoods = itemView.findViewById(R.id.iv_goods);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvStock = itemView.findViewById(R.id.tv_stock);
            tvTop = itemView.findViewById(R.id.tv_top);
            tvXiajia = itemView.findViewById(R.id.tv_xiajia);
            tvShangjia = itemView.findViewById(R.id.tv_shangjia);
            tvDel = itemView.findViewById(R.id.tv_del);
        }
    }

    public interface onClickListener {
        void onItemClick(View view, int position);

        void onxiajia(int position);

        void shangjia(int position);

        void zhiding(int position, int labelType);

        void setdel(int position);
    }
}
