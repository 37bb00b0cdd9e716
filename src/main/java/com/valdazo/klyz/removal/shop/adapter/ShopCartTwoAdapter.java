/*
 * Lists the cart grouped by seller: each row shows a seller name, a seller checkbox and a nested
 * ShopCartItemAdapter for that seller's goods. onBindViewHolder builds a new child adapter on
 * every bind and links its callbacks back to the seller bean, so selection state lives in the
 * beans of the list passed to the constructor. A checkbox change at either level updates those
 * beans and then calls CheckInterface.check with no arguments, so the caller recomputes from
 * getDatas. Count changes go to ModifyCountInterface with both the seller and the goods position.
 * A tap on the seller name or mJinru opens ShopDetailActivity, and a tap on a goods row opens
 * ProductDetailTwoActivity.
 */
package com.valdazo.klyz.removal.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.activity.ProductDetailTwoActivity;
import com.valdazo.klyz.removal.shop.activity.ShopDetailActivity;
import com.valdazo.klyz.removal.shop.mode.ShopCartInfo;
import com.valdazo.klyz.removal.im.view.MyRecycleView;

import java.util.List;

public class ShopCartTwoAdapter extends RecyclerView.Adapter<ShopCartTwoAdapter.ViewHolder> {

    /**
     * getDatas returns this same list, so the caller reads the very beans this adapter marks as
     * chosen.
     */
    private List<ShopCartInfo.ObjBean.ListBean> mDatas;
    private Context mContext;

    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;
    private OnItemClickListener onItemClickListener;

    public ShopCartTwoAdapter(Context context, List<ShopCartInfo.ObjBean.ListBean> datas){
        mContext = context;
        mDatas = datas;
    }

    public List<ShopCartInfo.ObjBean.ListBean> getDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shopcat_one,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ShopCartInfo.ObjBean.ListBean shopCartInfo = mDatas.get(position);
        if(shopCartInfo != null){
            holder.mTvTitle.setText(shopCartInfo.getSellerName());
            // The inner list is kept out of nested scrolling so the outer list handles the scroll.
            holder.mRecyItemCart.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager =  new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.mRecyItemCart.setLayoutManager(linearLayoutManager);

            holder.checkBox.setChecked(shopCartInfo.isChoose());

            // A new child adapter and layout manager are made on each bind. The child adapter
            // wraps the seller's own goods list, so its checkbox writes land in the same beans.
            final ShopCartItemAdapter itemAdapter = new ShopCartItemAdapter(mContext,shopCartInfo.getGoodsCardListVOList());
            holder.mRecyItemCart.setAdapter(itemAdapter);
            //复选框接口
            itemAdapter.setCheckInterface(new ShopCartItemAdapter.CheckInterface() {

                @Override
                public void check(int childPosition, boolean isChecked) {
                    //判断是取消还是选中
                    if (!isChecked){
                        shopCartInfo.setChoose(isChecked);
                        holder.checkBox.setChecked(isChecked);
                    }

                    // This sets the child bean again, after the child adapter has already set it,
                    // and redraws the child list before the caller is told.
                    shopCartInfo.getGoodsCardListVOList().get(childPosition).setChoose(isChecked);
                    itemAdapter.notifyDataSetChanged();
                    checkInterface.check();

                }
            });

            //item 点击
            itemAdapter.setOnItemClickListener(new ShopCartItemAdapter.OnItemClickListener() {
                @Override
                public void ItemClick(View view, int childPosition) {
                    Intent intent = new Intent(mContext, ProductDetailTwoActivity.class);
                    // goodsId is read from the seller's goods list at childPosition when the click
                    // happens.
                    intent.putExtra("goodsId",shopCartInfo.getGoodsCardListVOList().get(childPosition).getGoodsId());
                    mContext.startActivity(intent);
                }
            });

            //点击商店 商店名称
            holder.mTvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ShopDetailActivity.class);
                    // The seller name and mJinru both open ShopDetailActivity with the seller id
                    // under the key "sellerid".
                    intent.putExtra("sellerid",shopCartInfo.getSellerId());
                    mContext.startActivity(intent);
                }
            });

            //点击商店 进入
            holder.mJinru.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ShopDetailActivity.class);
                    intent.putExtra("sellerid",shopCartInfo.getSellerId());
                    mContext.startActivity(intent);
                }
            });


            //商店选择
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the seller checkbox's new state to the seller bean and to every goods
                    // bean; for example, checking a seller with three goods marks all three
                    // chosen. notifyDataSetChanged then rebinds every row, which rebuilds each
                    // child adapter from the updated beans.
                    shopCartInfo.setChoose(holder.checkBox.isChecked());
                    for (int i = 0; i <shopCartInfo.getGoodsCardListVOList().size() ; i++) {
                        shopCartInfo.getGoodsCardListVOList().get(i).setChoose(holder.checkBox.isChecked());
                    }
                    notifyDataSetChanged();
                    checkInterface.check();
                }
            });

            itemAdapter.setModifyCountInterface(new ShopCartItemAdapter.ModifyCountInterface() {
                @Override
                public void doIncrease(int childPosition, View showCountView) {
                    // position is the seller row captured at bind time. It is paired with the
                    // child's own position.
                    modifyCountInterface.doIncrease(position,childPosition,showCountView);
                }

                @Override
                public void doDecrease(int childPosition, View showCountView) {
                    modifyCountInterface.doDecrease(position,childPosition,showCountView);
                }
            });
        }
    }



    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The title id comes from com.belnoto.common.R, while the other ids come from
     * com.valdazo.klyz.R.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.belnoto.common.R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.jinru)
        ImageView mJinru;
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.recy_item_cart)
        MyRecycleView mRecyItemCart;

        public ViewHolder( @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    //点击item 接口
    public interface OnItemClickListener{
        void ItemClick();
    }

    //改变数量的接口
    public interface ModifyCountInterface {
        /**
         * groupPosition is the seller row and childPosition is the goods row inside it.
         */
        void doIncrease(int groupPosition, int childPosition, View showCountView);
        void doDecrease(int groupPosition, int childPosition, View showCountView);
    }

    //复选框接口
    public interface CheckInterface {
        /**
         * check takes no arguments, so implementations learn the new selection only by reading the
         * beans.
         */
        void check();
    }

}
