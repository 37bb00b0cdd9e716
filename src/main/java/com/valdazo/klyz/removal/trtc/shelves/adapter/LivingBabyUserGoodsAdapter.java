/*
 * Displays a list of product entries as rows inflated from item_living_user_goods. Each row has a
 * cover, title, current price, sold-out overlay, now-explaining badge and buy button.
 * onBindViewHolder sets these from the entry's stock and explain flag. A click on the buy button
 * is passed to an OnItemLivingUserGoods set via setOnItemClickState, and only when stock is
 * positive.
 */
package com.valdazo.klyz.removal.trtc.shelves.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.shelves.bean.LivingBabyBean;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

public class LivingBabyUserGoodsAdapter extends RecyclerView.Adapter<LivingBabyUserGoodsAdapter.VideoHolder> {

    private List<LivingBabyBean.ObjBean> mList;
    private Context mContext;
    private OnItemLivingUserGoods onItemClick;

    public LivingBabyUserGoodsAdapter(List<LivingBabyBean.ObjBean> beanList, Context context) {
        this.mList = beanList;
        this.mContext = context;
    }

    public void setOnItemClickState(OnItemLivingUserGoods onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    @NonNull
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_living_user_goods, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, final int position) {
        holder.itemView.setTag(position);
        final LivingBabyBean.ObjBean goodsObjBean = mList.get(position);

        GlideUtil.setImgUrl(mContext, goodsObjBean.getCover(), R.mipmap.default_bg, holder.ivIluGImg);
        holder.tvIluGTitle.setText(goodsObjBean.getTitle());

        // An empty min live price falls back to the base min price, so the row shows a single
        // "￥"-prefixed value with no upper bound.
        if (TextUtils.isEmpty(goodsObjBean.getMinLivePrice())) {
            holder.tvIluGCurrentPrice.setText("￥" + goodsObjBean.getMinPrice());
        } else {
            holder.tvIluGCurrentPrice.setText("￥" + goodsObjBean.getMinLivePrice());
        }

        // Button selection follows stock: zero stock deselects the button and shows the overlay,
        // and any other count selects it and hides the overlay. A negative count therefore leaves
        // the button selected, while the click check below still ignores it.
        if (goodsObjBean.getTotalInventoryNum() == 0) {
            holder.tvIluGGoBuy.setSelected(false);
            holder.rlIluGNoSell.setVisibility(View.VISIBLE);
        } else {
            holder.tvIluGGoBuy.setSelected(true);
            holder.rlIluGNoSell.setVisibility(View.GONE);
        }
        // Only explain flag 1 shows the badge; the else branch resets it for recycled rows.
        if (1 == goodsObjBean.getExplainIs()) {
            holder.tvIluGNowJJ.setVisibility(View.VISIBLE);
        } else {
            holder.tvIluGNowJJ.setVisibility(View.GONE);
        }

        // A fresh listener per bind replaces the recycled one and captures this bind's position
        // and bean.
        holder.tvIluGGoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stock is checked again at click time, so a buy callback needs both positive
                // stock and a listener; otherwise the click does nothing.
                if (goodsObjBean.getTotalInventoryNum() > 0) {
                    if (onItemClick != null) {
                        onItemClick.onItemGoBuy(position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_iluG_img)
        RelativeLayout rlIluGImg;
        @BindView(R.id.iv_iluG_img)
        ImageView ivIluGImg;
        @BindView(R.id.tv_iluG_title)
        TextView tvIluGTitle;
        @BindView(R.id.tv_iluG_desc)
        TextView tvIluGDesc;
        @BindView(R.id.tv_iluG_currentPrice)
        TextView tvIluGCurrentPrice;
        @BindView(R.id.tv_iluG_goBuy)
        TextView tvIluGGoBuy;
        @BindView(R.id.rl_iluG_noSell)
        RelativeLayout rlIluGNoSell;
        @BindView(R.id.tv_iluG_nowJJ)
        TextView tvIluGNowJJ;
        View itemView;

        VideoHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The single callback passes the adapter position of the row whose buy button was clicked.
     */
    public interface OnItemLivingUserGoods {
        void onItemGoBuy(int position);
    }

}
