/*
 * Shows a list of gifts, each row with an image, a name and an "x"-prefixed count.
 * onCreateViewHolder inflates the gift row and binds its views. onBindViewHolder first resizes the
 * row root from the screen width, then fills it from the entry at that position.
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
import com.valdazo.klyz.removal.trtc.bean.LoveGroupAnchorInfo;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;
import com.valdazo.klyz.removal.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 亲密团组礼物列表
 *
 */

public class LoveGroupByLoveGiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Gift entries in display order, held by reference. The list must be non-null because
     * getItemCount reads its size.
     */
    private final List<LoveGroupAnchorInfo.ObjBean.ListBean> list;

    public LoveGroupByLoveGiftAdapter(Activity mContext, List<LoveGroupAnchorInfo.ObjBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    private Context mContext;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lovegroup_lovegift, parent, false);
        return new LoveGiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        LoveGiftViewHolder viewHolder = (LoveGiftViewHolder) holder;
        // Every bind resets the root size: width is the screen width minus 200dp, divided by
        // three, and height is 100dp. For example, on a 1080px screen at density 3, (1080 - 600) /
        // 3 gives 160px.
        ViewGroup.LayoutParams params=viewHolder.llRoot.getLayoutParams();
        params.width= (ScreenUtils.getScreenWidth()- SizeUtils.dp2px(200))/3;
        params.height=SizeUtils.dp2px(100);
        viewHolder.llRoot.setLayoutParams(params);
        if (list != null && list.size() > 0) {
            LoveGroupAnchorInfo.ObjBean.ListBean dataListBean = list.get(position);

            // With a null cartoon URL no image is loaded, so the view keeps whatever image it held
            // before.
            if (dataListBean.getCartoonUrl() !=null){
                GlideUtil.setImgUrl(mContext, dataListBean.getCartoonUrl(), R.mipmap.default_head_img, viewHolder.imgGift);
            }
            viewHolder.tvGiftName.setText(dataListBean.getGiftName());
            // The count gets an "x" prefix, so a count of 5 shows as "x5".
            viewHolder.tvGiftNum.setText("x"+dataListBean.getGiftNum());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class LoveGiftViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.imgGift)
        CircleImageView imgGift;
        @BindView(R.id.tvGiftName)
        TextView tvGiftName;
        @BindView(R.id.tvGiftNum)
        CustomBoldTextView tvGiftNum;

        public LoveGiftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
