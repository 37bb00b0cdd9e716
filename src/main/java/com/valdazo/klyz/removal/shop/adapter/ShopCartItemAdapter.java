/*
 * Shows one seller's cart goods as rows with cover, name, price, option name, count and a
 * checkbox, and passes row actions to listeners set by the caller. onBindViewHolder reads the
 * row's bean from the list given to the constructor, fills the views and attaches click handlers
 * that report the bound position. A checkbox tap writes the new state into the bean before
 * CheckInterface is called, and the count buttons pass the count TextView so the listener can
 * update it. setCheckInterface and setModifyCountInterface must be called before the user taps a
 * checkbox or count button.
 */
package com.valdazo.klyz.removal.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.mode.ShopCartInfo;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.video.util.StringUtils;

import java.util.List;

public class ShopCartItemAdapter extends RecyclerView.Adapter<ShopCartItemAdapter.ViewHolder> {

    /**
     * The constructor stores this list reference as is, and getItemCount and every bind read it,
     * so changes the caller makes to the list show after a notify call.
     */
    private List<ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean> mDatas;
    private Context mContext;

    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;
    private OnItemClickListener onItemClickListener;

    public ShopCartItemAdapter(Context context, List<ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean> datas){
        mContext = context;
        mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shopcat_two,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A null entry still counts in getItemCount, but the recycled holder keeps whatever it
        // last showed.
        final ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean info = mDatas.get(position);
        if (info != null){
            //商品图片
            GlideUtil.setImgUrl(mContext,info.getGoodsSpeUrl().getImgUrl(),R.mipmap.loading_bg,holder.mIvCover);
            //商品名称
            holder.mTvName.setText(info.getGoodsName());
            //商品单价，小数点处理
            String price = "¥"+ info.getGoodsSpePrice();
            // Only a price string that contains a point, such as "¥12.5", goes through
            // StringUtils.pointToSmallerFont with 14 and 12. "¥12" is set as plain text.
            if (price.contains(".")){
                holder.mTvPrice.setText(StringUtils.pointToSmallerFont(price,14,12));
            }else {
                holder.mTvPrice.setText(price);
            }
            // The checkbox is reset from the bean on every bind, because the holder may be
            // recycled from another row.
            holder.mCheckBox.setChecked(info.isChoose());
            // Joining the count with "" makes it text. An int passed to setText would be read as a
            // string resource id.
            holder.mGoodsNum.setText(""+info.getGoodsSpeNum());
            //商品套餐
            holder.mTvCombo.setText(info.getGoodsSpeName());

            //商品选择
            holder.mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The CheckBox has already toggled when onClick runs, so isChecked gives the
                    // new state. That state is saved in the bean before the listener is told.
                    info.setChoose(holder.mCheckBox.isChecked());
                    checkInterface.check(position,holder.mCheckBox.isChecked());
                }
            });

            //商品数量 减
            holder.mReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the position and the count TextView are passed. The bean's count is not
                    // changed here; that is left to the ModifyCountInterface implementation.
                    modifyCountInterface.doDecrease(position,holder.mGoodsNum);
                }
            });

            //商品数量  加
            holder.mIncrease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    modifyCountInterface.doIncrease(position,holder.mGoodsNum);
                }
            });



            //item 点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item click listener is optional, so a tap with none set does nothing.
                    if (onItemClickListener!=null){
                        onItemClickListener.ItemClick(v,position);
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The fields are package-visible so the binding class can assign them. ButterKnife.bind in the
     * constructor fills them from itemView.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkBox)
        CheckBox mCheckBox;
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.del_goods)
        ImageView mDelGoods;
        @BindView(R.id.ll)
        LinearLayout mLl;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_combo)
        TextView mTvCombo;
        @BindView(R.id.reduce)
        TextView mReduce;
        @BindView(R.id.goods_num)
        TextView mGoodsNum;
        @BindView(R.id.increase)
        TextView mIncrease;

        /**
         * Holds the same view as the inherited itemView and is set in the constructor.
         */
        View itemView;

        public ViewHolder( @NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this,itemView);
        }
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    //改变数量的接口
    public interface ModifyCountInterface {
        void doIncrease(int position, View showCountView);
        void doDecrease(int position, View showCountView);
    }

    //复选框接口
    public interface CheckInterface {
        void check(int position, boolean isChecked);
    }

    public interface OnItemClickListener{
        void ItemClick(View view,int position);
    }
}
