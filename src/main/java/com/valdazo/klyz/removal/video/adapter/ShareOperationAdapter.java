/*
 * A RecyclerView adapter lays out operation entries, each an icon and a title, in rows sized so
 * that four fit across the screen width. The screen width is read once in the constructor and used
 * to size every row view when it is created. Binding fills the icon and title from a
 * LiveGongNengInfo. A tap on the row's container sends that entry's title and operation type to
 * LiveNewOperationInterface.
 */
package com.valdazo.klyz.removal.video.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.LiveGongNengInfo;
import com.valdazo.klyz.removal.trtc.inner.LiveNewOperationInterface;
import com.valdazo.klyz.removal.util.LKScreenUtil;

import java.util.ArrayList;

/**
 * 分享等操作Item
 */
public class ShareOperationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LiveNewOperationInterface onItemClickListener;
    private ArrayList<LiveGongNengInfo> mInteractiveList;
    private int screenWidth;

    public ShareOperationAdapter(Activity context, ArrayList<LiveGongNengInfo> ret, LiveNewOperationInterface onItemClickListener) {
        this.mContext = context;
        this.mInteractiveList = ret;
        this.onItemClickListener = onItemClickListener;
        // Read once at construction and reused for the width of every item created afterwards.
        screenWidth = LKScreenUtil.getScreenWidth();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_operation, parent, false);
        // The params are non-null because the view was inflated with the parent, which supplies
        // them.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Removes 72dp from the screen width and splits the rest into four, using integer
        // division. For example, if dp2px(72) returns 216 on a 1080px screen, each item is (1080 -
        // 216) / 4 = 216px wide.
        layoutParams.width = (screenWidth - LKScreenUtil.dp2px(72.0F))/4;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The tag is set before the empty check, so even an unbound view carries its position.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        if (mInteractiveList == null || mInteractiveList.size() <= 0) {
            return;
        }
        LiveGongNengInfo liveGongNengInfo = mInteractiveList.get(position);
        viewHolder.tvIsoName.setText(liveGongNengInfo.getTitle());
        // getPicImg is used as a drawable resource id.
        viewHolder.ivIsoPicType.setImageDrawable(mContext.getResources().getDrawable(liveGongNengInfo.getPicImg()));
        // The lambda captures this position's entry, and a tap is ignored when no listener was
        // given.
        viewHolder.llIsoAll.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickOperation(liveGongNengInfo.getTitle(), liveGongNengInfo.getOperaType());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called for it.
        return mInteractiveList == null ? 0 : mInteractiveList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_iso_picType)
        ImageView ivIsoPicType;
        @BindView(R.id.tv_iso_name)
        TextView tvIsoName;
        @BindView(R.id.ll_iso_all)
        LinearLayout llIsoAll;
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
