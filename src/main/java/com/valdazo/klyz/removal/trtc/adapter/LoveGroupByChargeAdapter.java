/*
 * Shows purchasable plans as fixed-size tiles, three across, each showing a price and a day count.
 * The caller hands in the list once, and getItemCount reads it live. Taps are only reported
 * through OnItemClickListener together with the whole list and the tapped position. Selection is
 * read from each bean's getSelect flag on every bind, so whatever updates that flag must also
 * refresh the adapter for the highlight to move.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.LoveGroupUserInfo;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;

import java.util.List;

public class LoveGroupByChargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference, not copied, so changes made by the caller or the listener
     * appear on the next bind.
     */
    private final List<LoveGroupUserInfo.ObjBean.SetmealListBean> list;
    private Context mContext;
    public LoveGroupByChargeAdapter(Activity mContext,
                           List<LoveGroupUserInfo.ObjBean.SetmealListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Must be set before a tile is tapped, since the click handler calls it directly.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Every view type uses the same layout, so viewType is ignored.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_lovegroup_charge, parent, false);
        RecyclerView.ViewHolder holder = new zaViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Stores the bind-time position on the row view for code that reads tags.
        holder.itemView.setTag(position);
        zaViewHolder tholder = ((zaViewHolder) holder);
        ViewGroup.LayoutParams param = tholder.llRoot.getLayoutParams();
        // Splits the screen width, minus 100dp of margins, into three equal tiles. For example,
        // 1080px at density 3 gives (1080 - 300) / 3 = 260px per tile.
        param.width = (ScreenUtils.getScreenWidth()-SizeUtils.dp2px(100))/3;
        param.height = SizeUtils.dp2px(98);
        tholder.llRoot.setLayoutParams(param);

        // Text, colours and click handling are set only when the list has items.
        if (list != null && list.size() > 0) {
            LoveGroupUserInfo.ObjBean.SetmealListBean bean=list.get(position);
            tholder.tvHdNum.setText(bean.getPrice()+"");
            tholder.tvHd.setText(mContext.getResources().getString(R.string.str_gda_huo_dou));
            tholder.tvDataNum.setText(bean.getDays()+"");
            tholder.tvData.setText(mContext.getResources().getString(R.string.tian));
            // Both branches set the background and all four text colours, because a recycled
            // holder otherwise keeps the previous row's selected or unselected look.
            if (bean.getSelect()) {
                tholder.llRoot.setBackground(mContext.getResources().getDrawable(R.mipmap.zat_bg_select));
                tholder.tvHdNum.setTextColor(mContext.getResources().getColor(R.color.white));
                tholder.tvHd.setTextColor(mContext.getResources().getColor(R.color.white));
                tholder.tvDataNum.setTextColor(mContext.getResources().getColor(R.color.white));
                tholder.tvData.setTextColor(mContext.getResources().getColor(R.color.white));
            }else {
                tholder.llRoot.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_purple_r10));
                tholder.tvHdNum.setTextColor(mContext.getResources().getColor(R.color.commont_font_9A4BED));
                tholder.tvHd.setTextColor(mContext.getResources().getColor(R.color.commont_font_9A4BED));
                tholder.tvDataNum.setTextColor(mContext.getResources().getColor(R.color.commont_font_C2C2C2));
                tholder.tvData.setTextColor(mContext.getResources().getColor(R.color.commont_font_C2C2C2));
            }

            // The lambda captures the bind-time position and the shared list. The adapter itself
            // never changes the selection on tap.
            tholder.llRoot.setOnClickListener(view -> {
                onItemClickListener.onChargeItemClick(view,list,position);
            });

        }

    }


    @Override
    public int getItemCount() {
            return list.size();
    }

    public interface OnItemClickListener {
        void onChargeItemClick(View view, List<LoveGroupUserInfo.ObjBean.SetmealListBean> list, int position);
    }

    /**
     * Holds the tile's root layout and its two number/label text pairs, filled by the generated
     * ViewBinding in ButterKnife.bind.
     */
    public class zaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.tvHdNum)
        CustomBoldTextView tvHdNum;
        @BindView(R.id.tvHd)
        TextView tvHd;
        @BindView(R.id.tvDataNum)
        CustomBoldTextView tvDataNum;
        @BindView(R.id.tvData)
        TextView tvData;

        public zaViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
