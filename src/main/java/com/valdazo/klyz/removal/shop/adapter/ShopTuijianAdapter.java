/*
 * Shows up to three goods as cards, each with an image and a name. Tapping a card opens
 * ProductDetailTwoActivity with that goods id. The list given to the constructor is read on each
 * bind and in getItemCount, and getItemCount caps the row count at three.
 */
package com.valdazo.klyz.removal.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.activity.ProductDetailTwoActivity;
import com.valdazo.klyz.removal.shop.mode.ShopTuijianInfo;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

public class ShopTuijianAdapter extends RecyclerView.Adapter<ShopTuijianAdapter.MyViewHolder> {

    private List<ShopTuijianInfo.ObjBean.SellerGoodsVOListBean> mDatas;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public ShopTuijianAdapter(Context context, List<ShopTuijianInfo.ObjBean.SellerGoodsVOListBean> datas){
        mContext = context;
        mDatas = datas;
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tuijian_shop,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Tags the item view with its adapter position at bind time.
        holder.itemView.setTag(position);
        final ShopTuijianInfo.ObjBean.SellerGoodsVOListBean info = mDatas.get(position);
        // A null entry leaves the holder's previous text, image and click handler in place.
        if (info != null){
            //商品名称
            holder.mTvTitle.setText(info.getGoodsName());
            //商品图片
            GlideUtil.setImgUrl(mContext,info.getImgUrl(),holder.mIvCover);

            //点击进入
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ProductDetailTwoActivity.class);
                    // goodsId comes from the bean captured at bind time, so the extra matches the
                    // card that was tapped.
                    intent.putExtra("goodsId",info.getGoodsId());
                    mContext.startActivity(intent);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // The count is capped at three: a list of five shows its first three entries and a list of
        // two shows both. Entries past index 2 are never bound.
        return mDatas.size()<=3? mDatas.size() : 3;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(com.belnoto.common.R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.cardView)
        CardView mCardView;

        /**
         * Holds the same view as the inherited itemView and is set in the constructor.
         */
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
