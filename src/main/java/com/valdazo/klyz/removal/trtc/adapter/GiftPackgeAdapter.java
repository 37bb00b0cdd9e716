/*
 * Shows gift packages as fixed-width cards in a RecyclerView. Each card shows a name, a price
 * followed by a currency suffix from resources, and a background chosen by the package's select
 * flag. Every bind resizes the card from the screen width, resets the colors and background and,
 * if a listener was set, wires a click that hands the listener the backing list and the tapped
 * position. setOnItemClickListener must be called before rows are bound, because binding attaches
 * clicks only when a listener exists.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.GiftPackageInfo;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;

import java.util.ArrayList;
import java.util.List;

public class GiftPackgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Read directly for binding and counting; it must not be null, because getItemCount calls size
     * on it without a check.
     */
    private final List<GiftPackageInfo.ObjBean> list;
    private OnItemClickListener onItemClickListener;

    public GiftPackgeAdapter(Activity context, ArrayList<GiftPackageInfo.ObjBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_giftpackage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        //手机屏幕宽
        int screenWidth = (int) (ScreenUtils.getScreenWidth() * 0.9);
        ViewGroup.LayoutParams layoutParams = viewHolder.llRoot.getLayoutParams();
        int itemWidth = (screenWidth - SizeUtils.dp2px(100)) / 3;
        layoutParams.width = itemWidth;
        viewHolder.llRoot.setLayoutParams(layoutParams);
        if (list != null && list.size() > 0) {
            GiftPackageInfo.ObjBean giftBean = list.get(position);
            viewHolder.tvGiftPackageName.setText(giftBean.getGiftpackName());
            viewHolder.tvGiftPackagePrice.setText(giftBean.getGiftpackPrice() + mContext.getString(R.string.ayd_yuan));
            // Both branches set a background, so a recycled card never keeps another package's
            // selected look.
            if (giftBean.isSelect()) {
                viewHolder.llRoot.setBackground(mContext.getResources().getDrawable(R.mipmap.live_fc_select));
            } else {
                viewHolder.llRoot.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_white_r10_top));
            }
            // Text colors are set on every bind, so recycled cards always show the same name and
            // price colors.
            viewHolder.tvGiftPackageName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            viewHolder.tvGiftPackagePrice.setTextColor(mContext.getResources().getColor(R.color.color_EF142F));
            if (onItemClickListener != null) {
                // The lambda captures the bound position; the listener receives the adapter's own
                // list, the same object the adapter binds from, together with that position.
                viewHolder.llRoot.setOnClickListener(v -> onItemClickListener.onPackageItemClick(v, list, position));
            }
        }
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root)
        RelativeLayout llRoot;
        @BindView(R.id.tvGiftPackageName)
        TextView tvGiftPackageName;
        @BindView(R.id.tvGiftPackagePrice)
        CustomBoldTextView tvGiftPackagePrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onPackageItemClick(View view, List<GiftPackageInfo.ObjBean> list, int position);
    }
}
