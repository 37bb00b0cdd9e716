package com.valdazo.klyz.removal.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.mode.ShopCartInfo;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/** One seller's goods in the order confirmation; each row can be taken out of the order (yichu). Postage shows only for express delivery (type 1). */
public class AffirmOrderItemAdapter extends RecyclerView.Adapter<AffirmOrderItemAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean> mDatas;
    private YichuLestener yichuLestener;
    private int peisongType = 1;

    public AffirmOrderItemAdapter(Context mContext, List<ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean> mDatas, String isSelf) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setOnyichuListener(YichuLestener yichuLestener) {
        this.yichuLestener = yichuLestener;
    }

    public void setPeisongType(int peisongType) {
        this.peisongType = peisongType;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_affirm_order_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean info = mDatas.get(position);
        holder.tvName.setText(info.getGoodsName());
        holder.tvPrice.setText("¥" + info.getGoodsSpePrice());
        holder.tvNum.setText("x" + info.getGoodsSpeNum());
        holder.tvPostage.setText(info.getGoodsPostage());
        holder.tvPostage.setVisibility(peisongType == 1 ? View.VISIBLE : View.GONE);
        if (info.getGoodsSpeUrl() != null) GlideUtil.setImgUrl(mContext, info.getGoodsSpeUrl().getImgUrl(), holder.ivImg);
        holder.tvRemove.setOnClickListener(v -> {
            if (yichuLestener != null) yichuLestener.yichu(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImg;
        final TextView tvName;
        final TextView tvPrice;
        final TextView tvNum;
        final TextView tvRemove;
        final TextView tvPostage;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_goods_img);
            tvName = itemView.findViewById(R.id.tv_goods_name);
            tvPrice = itemView.findViewById(R.id.tv_goods_price);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvRemove = itemView.findViewById(R.id.tv_goods_cancel);
            tvPostage = itemView.findViewById(R.id.tv_goods_postage);
        }
    }

    public interface YichuLestener {
        void yichu(int childposition);
    }
}
