/*
 * Shows the shelf's products in a RecyclerView and switches each row between an edit mode and a
 * display mode. In edit mode a selection marker mirrors the entry's isSelectImg. In display mode
 * the cloud-warehouse flag picks one of two layouts: a commission range with a detail button, or a
 * shop row with a live-price range and a set-price button. Row taps and both buttons go to one
 * OnItemClickState with the bound position, and the adapter only reads the list.
 */
package com.valdazo.klyz.removal.trtc.shelves.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.shelves.bean.LiveHJListBean;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

public class LiveShelvesAdapter extends RecyclerView.Adapter<LiveShelvesAdapter.VideoHolder> {
    private List<LiveHJListBean.ObjBean> mList;
    private Context mContext;
    /**
     * Read only in onBindViewHolder, and setEditState does not notify the adapter, so the caller
     * must refresh the list for a change to show.
     */
    private boolean isEditState = false;
    private OnItemClickState onItemClickState;

    public void setEditState(boolean editState) {
        isEditState = editState;
    }

    public void setOnItemClickState(OnItemClickState onItemClickState) {
        this.onItemClickState = onItemClickState;
    }

    public LiveShelvesAdapter(List<LiveHJListBean.ObjBean> data, Context context) {
        this.mList = data;
        this.mContext = context;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_shelves_layout, viewGroup, false);
        // Set once per created row; the position comes from the tag stored on each bind, so a
        // recycled row reports its current position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickState != null) {
                    // Relies on onBindViewHolder having stored an Integer tag on this view.
                    int position = (int) v.getTag();
                    onItemClickState.onItemClick(position);
                }
            }
        });
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoHolder holder, final int position) {
        holder.itemView.setTag(position);
        LiveHJListBean.ObjBean objBean = mList.get(position);
        // Edit mode hides both action buttons and leaves the price, second-line and type texts as
        // the last bind set them.
        if (isEditState) {
            holder.ivIlsLSelState.setVisibility(View.VISIBLE);
            holder.tvIlsLFyDetail.setVisibility(View.GONE);
            holder.tvIlsLSetPrice.setVisibility(View.GONE);
            holder.ivIlsLSelState.setSelected(objBean.isSelectImg());
        } else {
            holder.ivIlsLSelState.setVisibility(View.GONE);
            // "1" marks a cloud-warehouse item: the detail button shows, set-price hides, and the
            // second line shows the commission range.
            if ("1".equals(objBean.getCloudWarehouse())) {
                holder.tvIlsLFyDetail.setVisibility(View.VISIBLE);
                holder.tvIlsLSetPrice.setVisibility(View.GONE);
                holder.tvIlsLShopType.setVisibility(View.VISIBLE);
                holder.tvIlsLShopType.setText("云仓");
                holder.tvIlsLPrice.setText("￥" + objBean.getMinPrice() + " ~ ￥" + objBean.getMaxPrice());
                // With a min of 2 and a max of 5, the text is the label, then the str_all_money
                // string, then "2~", then that string again, then "5".
                holder.tvIlsLPriceType.setText("带货佣金" + AppContext.getContext().getString(R.string.str_all_money) + objBean.getMinLiveShareCommissionPrice() + "~" + AppContext.getContext().getString(R.string.str_all_money) + objBean.getMaxLiveShareCommissionPrice());
                holder.tvIlsLShopType.setSelected(false);
            } else if (TextUtils.isEmpty(objBean.getCloudWarehouse()) || "0".equals(objBean.getCloudWarehouse())) {
                holder.tvIlsLFyDetail.setVisibility(View.GONE);
                holder.tvIlsLSetPrice.setVisibility(View.VISIBLE);
                holder.tvIlsLShopType.setVisibility(View.VISIBLE);
                holder.tvIlsLPrice.setText("￥" + objBean.getMinPrice() + " ~ ￥" + objBean.getMaxPrice());
                holder.tvIlsLPriceType.setText("直播间价格" + AppContext.getContext().getString(R.string.str_all_money) + objBean.getMinLivePrice() + "~" + AppContext.getContext().getString(R.string.str_all_money) + objBean.getMaxLivePrice());
                holder.tvIlsLShopType.setText("店铺");
                // The type label's selected state is true for shop items and false for
                // cloud-warehouse ones, so it tells the two kinds apart.
                holder.tvIlsLShopType.setSelected(true);
            }
        }

        // Cover, title and stock are filled in every mode.
        GlideUtil.setImgUrl(mContext, objBean.getCover(), R.mipmap.default_bg, holder.ivIlsLImg);
        holder.tvIlsLTitle.setText(objBean.getTitle());
        holder.tvIlsLKuCun.setText("库存：" + objBean.getTotalInventoryNum());
        // The button listeners are replaced on each bind, each capturing that bind's position.
        holder.tvIlsLFyDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickState != null) {
                    onItemClickState.onClickFY(position);
                }
            }
        });
        holder.tvIlsLSetPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickState != null) {
                    onItemClickState.onClickSetPrice(position);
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
        @BindView(R.id.iv_ilsL_selState)
        ImageView ivIlsLSelState;
        @BindView(R.id.iv_ilsL_img)
        ImageView ivIlsLImg;
        @BindView(R.id.tv_ilsL_title)
        TextView tvIlsLTitle;
        @BindView(R.id.tv_ilsL_price)
        TextView tvIlsLPrice;
        @BindView(R.id.tv_ilsL_priceType)
        TextView tvIlsLPriceType;
        @BindView(R.id.tv_ilsL_kuCun)
        TextView tvIlsLKuCun;
        @BindView(R.id.tv_ilsL_fyDetail)
        TextView tvIlsLFyDetail;
        @BindView(R.id.tv_ilsL_setPrice)
        TextView tvIlsLSetPrice;
        @BindView(R.id.tv_ilsL_shopType)
        TextView tvIlsLShopType;
        View itemView;

        VideoHolder(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for a row tap, the detail button and the set-price button, each given the position
     * the row was last bound to.
     */
    public interface OnItemClickState {
        void onItemClick(int position);

        void onClickFY(int position);

        void onClickSetPrice(int position);
    }
}
