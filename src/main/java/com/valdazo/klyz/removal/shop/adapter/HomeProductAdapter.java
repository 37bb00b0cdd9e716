/*
 * Shows a list of NewProductInfo items as product rows in a RecyclerView, each inflated from
 * item_product_list2. Each row's view fields are filled by ButterKnife through MyViewHolder.
 * onBindViewHolder writes the title, price, sales count, distance, city and cover image from the
 * item at the given position. It forwards row taps, with the bind-time position, to the listener
 * given to setOnItemClickListener.
 */
package com.valdazo.klyz.removal.shop.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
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
import com.valdazo.klyz.removal.shop.mode.NewProductInfo;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.video.util.StringUtils;
import com.valdazo.klyz.widget.CenterImageSpan;

import java.util.List;

public class HomeProductAdapter extends RecyclerView.Adapter<HomeProductAdapter.MyViewHolder> {

    private Context mContext;
    private List<NewProductInfo> mDatas;
    private OnItemClickListener onItemClickListener;
    /**
     * The badge size comes from LKScreenUtil.dp2px(26) by dp2px(12) and is used as the bounds of
     * the ic_ziying drawable placed before the title.
     */
    private int width = LKScreenUtil.dp2px(26.0F);
    private int hight = LKScreenUtil.dp2px(12.0F);
    private int type;

    public HomeProductAdapter(Context mContext, List<NewProductInfo> mDatas,int type) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_product_list2,parent,false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.itemView.setTag(position);
        NewProductInfo model =  mDatas.get(position);
        // A null entry updates no view of the row and attaches no click listener.
        if (model!=null){
            // When getMySelf() is "1", two spaces are put before the name and a CenterImageSpan
            // over index 0 to 1 replaces the first space with the image. The second space keeps a
            // gap before the text. If the drawable is null, the title is left unset.
            if ("1".equals(model.getMySelf())) {
                String text = "  " + model.getGoodsName();
                SpannableString spanText = new SpannableString(text);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_ziying);
                if (drawable != null) {
                    drawable.setBounds(0, 0, width, hight);
                    CenterImageSpan span = new CenterImageSpan(drawable);
                    spanText.setSpan(span, 0, 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.mTvTitle.setText(spanText);
                }
            }else {
                holder.mTvTitle.setText(model.getGoodsName());
            }

            // Prefixes the ¥ sign. A price with a decimal point, such as ¥12.50, goes through
            // pointToSmallerFont with sizes 16 and 12, while ¥12 is set as is.
            String price = "\u00A5" + model.getGoodsPrice();
            if (price.contains(".")) {
                holder.mTvPrice.setText(StringUtils.pointToSmallerFont(price, 16, 12));
            }else{
                holder.mTvPrice.setText(price);
            }
            holder.mTvSale.setText(mContext.getResources().getString(R.string.xiaoliang)+model.getPurchaseNum());
            // The distance strings "0.0" and "0" are both shown as 0.1km; any other value just
            // gets km appended, so "2.3" becomes 2.3km.
            if ("0.0".equals(model.getDistance()) || "0".equals(model.getDistance())) {
                holder.mTvDistence.setText("0.1" + "km");
            }else{
                holder.mTvDistence.setText(model.getDistance() + "km");
            }

            holder.mTvCity.setText(model.getAddress());
            if (model.getGoodsImg()!=null){
                GlideUtil.setImgUrl(mContext,model.getGoodsImg().getImgUrl(),holder.mIvCover);
            }
            // The handler captures this bind's position, so a tap reports the index the row had
            // when last bound; with no listener set, a tap does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view,position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(com.belnoto.common.R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_sale)
        TextView mTvSale;
        @BindView(R.id.tv_distence)
        TextView mTvDistence;
        @BindView(R.id.tv_city)
        TextView mTvCity;

        View itemView;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the @BindView fields through HomeProductAdapter$MyViewHolder_ViewBinding;
            // tv_title resolves from com.belnoto.common.R, unlike the other ids.
            ButterKnife.bind(this,itemView);
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View view,int postion);
    }
}
