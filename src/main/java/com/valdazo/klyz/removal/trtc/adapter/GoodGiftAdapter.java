/*
 * Shows the items inside one gift package as fixed-width cards in a RecyclerView. Each card shows
 * an image loaded through GlideUtil with the default_bg resource passed alongside the URL, the
 * item name, and an "x"-prefixed count. Each bind first sizes the card from the screen width, then
 * fills it from the list entry and, when a listener has been set, attaches a click that reports
 * the backing list and the position. The listener therefore has to be set before binding for
 * clicks to work.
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
import com.valdazo.klyz.removal.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼包中的商品 Gift package product
 */
public class GoodGiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Must be non-null: getItemCount reads its size directly, even though onBindViewHolder checks
     * for null.
     */
    private final List<GiftPackageInfo.ObjBean.LiveGiftpackDetailsBean> list;
    private OnItemClickListener onItemClickListener;

    public GoodGiftAdapter(Activity context, ArrayList<GiftPackageInfo.ObjBean.LiveGiftpackDetailsBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_good_gift, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        //手机屏幕宽
        int screenWidth = (int) (ScreenUtils.getScreenWidth() * 0.9);
        ViewGroup.LayoutParams layoutParams = viewHolder.llRoot.getLayoutParams();
        int itemWidth = (screenWidth - SizeUtils.dp2px(100)) / 3;
        layoutParams.width = itemWidth;
        viewHolder.llRoot.setLayoutParams(layoutParams);

        if (list != null && list.size() > 0) {
            GiftPackageInfo.ObjBean.LiveGiftpackDetailsBean goodBean = list.get(position);
            // A null entry is skipped, so that card's image, name and count stay as the holder
            // last had them.
            if (goodBean != null) {
                GlideUtil.setImgUrl(mContext, goodBean.getImgUrl(), R.mipmap.default_bg, viewHolder.imgGift);
                viewHolder.tvGiftName.setText(goodBean.getName());
                // The count shows as "x" plus the number, e.g. 3 becomes "x3".
                viewHolder.tvGiftNum.setText("x" + goodBean.getNum());
                if (onItemClickListener != null) {
                    // position is fixed when the row is bound, so rows must be rebound after list
                    // changes for the reported index to match.
                    viewHolder.llRoot.setOnClickListener(v -> onItemClickListener.onGiftItemClick(v, list, position));
                }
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
        @BindView(R.id.imgGift)
        CircleImageView imgGift;
        @BindView(R.id.tvGiftName)
        TextView tvGiftName;
        @BindView(R.id.tvGiftNum)
        CustomBoldTextView tvGiftNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onGiftItemClick(View view, List<GiftPackageInfo.ObjBean.LiveGiftpackDetailsBean> list, int position);
    }
}
