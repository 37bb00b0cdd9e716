package com.valdazo.klyz.removal.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.mode.ShopcartBean;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/** Cart rows: a check box, the goods, and minus / count / plus; the screen does the work through the two interfaces. */
public class ShopCartAdapter extends RecyclerView.Adapter<ShopCartAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ShopcartBean.ListBean> mDatas;
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;

    public ShopCartAdapter(Context mContext, List<ShopcartBean.ListBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shopcart_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopcartBean.ListBean bean = mDatas.get(position);
        holder.cbChoose.setChecked(bean.isChoose());
        holder.tvName.setText(bean.getGoodsName());
        holder.tvPrice.setText("¥" + bean.getPrice());
        holder.tvNum.setText(String.valueOf(bean.getGoodsNum()));
        GlideUtil.setImgUrl(mContext, bean.getPhoto(), holder.ivImg);
        holder.cbChoose.setOnClickListener(v -> checkInterface.check(holder.getAdapterPosition(), holder.cbChoose.isChecked()));
        holder.tvJia.setOnClickListener(v -> modifyCountInterface.doIncrease(holder.getAdapterPosition(), holder.tvNum, holder.cbChoose.isChecked(), holder.tvJian));
        holder.tvJian.setOnClickListener(v -> modifyCountInterface.doDecrease(holder.getAdapterPosition(), holder.tvNum, holder.cbChoose.isChecked(), holder.tvJia));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox cbChoose;
        final ImageView ivImg;
        final TextView tvName;
        final TextView tvPrice;
        final TextView tvJian;
        final TextView tvNum;
        final TextView tvJia;

        ViewHolder(View itemView) {
            super(itemView);
            cbChoose = itemView.findViewById(R.id.cb_choose);
            ivImg = itemView.findViewById(R.id.iv_goods_img);
            tvName = itemView.findViewById(R.id.tv_goods_name);
            tvPrice = itemView.findViewById(R.id.tv_goods_price);
            tvJian = itemView.findViewById(R.id.tv_jian);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvJia = itemView.findViewById(R.id.tv_jia);
        }
    }

    public interface CheckInterface {
        void check(int position, boolean isChecked);
    }

    public interface ModifyCountInterface {
        void doIncrease(int position, View viewshuliang, boolean isChecked, TextView tv_jian);

        void doDecrease(int position, View viewshuliang, boolean isChecked, TextView tv_jia);
    }
}
