/*
 * Shows a list of product entries as rows built from item_living_baby. Each row has a cover,
 * title, price range, stock, a sold-out overlay and two action buttons. onBindViewHolder derives
 * each row's look from the entry's shelf state, explain flag and stock count. It attaches click
 * listeners that forward to an OnItemLivingClick set through setOnItemClickState. The adapter
 * changes no data itself; it only reports a position, and the caller must update the list and
 * rebind.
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
import com.valdazo.klyz.removal.util.ToastUtils;

import java.util.List;

public class LivingBabyAdapter extends RecyclerView.Adapter<LivingBabyAdapter.VideoHolder> {

    private List<LivingBabyBean.ObjBean> mList;
    private Context mContext;
    /**
     * This listener is optional. Every click path checks it for null, so rows can be bound before
     * it is set.
     */
    private OnItemLivingClick onItemClick;

    public LivingBabyAdapter(List<LivingBabyBean.ObjBean> beanList, Context context) {
        this.mList = beanList;
        this.mContext = context;
    }

    public void setOnItemClickState(OnItemLivingClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    @NonNull
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_living_baby, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, final int position) {
        holder.itemView.setTag(position);
        final LivingBabyBean.ObjBean goodsObjBean = mList.get(position);

        GlideUtil.setImgUrl(mContext, goodsObjBean.getCover(), R.mipmap.default_bg, holder.ivIlBImg);
        holder.tvIlBTitle.setText(goodsObjBean.getTitle());

        // Live prices take precedence over base prices. An empty min live price falls back to
        // getMinPrice, e.g. an empty live price with a "9.90" base shows "￥9.90". The upper bound
        // falls back the same way to the max original price.
        if (TextUtils.isEmpty(goodsObjBean.getMinLivePrice())) {
            holder.tvIlBCurrentPrice.setText("￥" + goodsObjBean.getMinPrice());
        } else {
            holder.tvIlBCurrentPrice.setText("￥" + goodsObjBean.getMinLivePrice());
        }
        if (TextUtils.isEmpty(goodsObjBean.getMaxLivePrice())) {
            holder.tvIlBYuanPrice.setText("￥" + goodsObjBean.getMaxOriginalPrice());
        } else {
            holder.tvIlBYuanPrice.setText("￥" + goodsObjBean.getMaxLivePrice());
        }
        // The stock number comes before the label, so 12 shows as "12库存".
        holder.tvIlBKuCun.setText(goodsObjBean.getTotalInventoryNum() + "库存");

        // Only a count of exactly zero shows the sold-out overlay; any other count, including a
        // negative one, hides it.
        if (goodsObjBean.getTotalInventoryNum() == 0) {
            holder.rlIlBNoSell.setVisibility(View.VISIBLE);
        } else {
            holder.rlIlBNoSell.setVisibility(View.GONE);
        }
        // Shelf state 1 takes the on-shelf branch; every other value is treated as off shelf.
        if (1 == goodsObjBean.getShelvesState()) {
            holder.tvIlbXiaJia.setText("下架");
            holder.tvIlbCancelJJ.setVisibility(View.VISIBLE);
            // Explain flag 1 shows the now-explaining badge and styles the button as a cancel
            // action. Other values show the set-explain style.
            if (1 == goodsObjBean.getExplainIs()) {
                holder.tvIlBNowJJ.setVisibility(View.VISIBLE);
                holder.tvIlbCancelJJ.setText("取消讲解");
                holder.tvIlbCancelJJ.setBackground(mContext.getResources().getDrawable(R.drawable.shape_klyz_living_cancel_jj));
            } else {
                holder.tvIlBNowJJ.setVisibility(View.GONE);
                holder.tvIlbCancelJJ.setText("设为讲解");
                holder.tvIlbCancelJJ.setBackground(mContext.getResources().getDrawable(R.drawable.shape_klyz_living_set_jj));
            }
            // Listeners are reattached on each bind, so a recycled holder does not keep the
            // previous entry's handler. The captured position is the one bound here, and it goes
            // stale if rows move without a rebind.
            holder.tvIlbXiaJia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick != null) {
                        onItemClick.onItemXiaJia(position);
                    }
                }
            });
            holder.tvIlbCancelJJ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The branch is chosen from the bean's flag at click time. It matches the
                    // label set above as long as the row was rebound after the flag last changed.
                    if (1 == goodsObjBean.getExplainIs()) {
                        if (onItemClick != null) {
                            onItemClick.onItemCancelJJ(position);
                        }
                    } else {
                        if (onItemClick != null) {
                            // Setting an entry for explanation requires positive stock; zero or
                            // negative stock shows a toast instead. With no listener set, nothing
                            // happens, not even the toast.
                            if (goodsObjBean.getTotalInventoryNum() > 0) {
                                onItemClick.onItemSetToOn(position);
                            } else {
                                ToastUtils.showShort("改商品已售罄");
                            }
                        }
                    }
                }
            });
        } else {
            // Off-shelf rows clear the shelf button's listener and hide both explain views, which
            // would otherwise keep their state from an earlier bind.
            holder.tvIlbXiaJia.setText("已下架");
            holder.tvIlbXiaJia.setOnClickListener(null);
            holder.tvIlbCancelJJ.setVisibility(View.GONE);
            holder.tvIlBNowJJ.setVisibility(View.GONE);
        }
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

        @BindView(R.id.iv_ilB_img)
        ImageView ivIlBImg;
        @BindView(R.id.tv_ilB_title)
        TextView tvIlBTitle;
        @BindView(R.id.tv_ilB_desc)
        TextView tvIlBDesc;
        @BindView(R.id.tv_ilB_currentPrice)
        TextView tvIlBCurrentPrice;
        @BindView(R.id.tv_ilB_yuanPrice)
        TextView tvIlBYuanPrice;
        @BindView(R.id.tv_ilB_kuCun)
        TextView tvIlBKuCun;
        @BindView(R.id.tv_ilb_xiaJia)
        TextView tvIlbXiaJia;
        @BindView(R.id.tv_ilb_cancelJJ)
        TextView tvIlbCancelJJ;
        @BindView(R.id.rl_ilB_noSell)
        RelativeLayout rlIlBNoSell;
        @BindView(R.id.tv_ilB_nowJJ)
        TextView tvIlBNowJJ;
        View itemView;

        VideoHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks carry only the adapter position, and the receiver looks the entry up in its own
     * list.
     */
    public interface OnItemLivingClick {
        void onItemXiaJia(int position);

        void onItemCancelJJ(int position);

        void onItemSetToOn(int position);
    }

}
