/*
 * Shows operation entries, each an icon above a title, as fixed-width cells sized so that four fit
 * across the screen. A tap on a cell's container is forwarded to a LiveNewOperationInterface with
 * that entry's title and operation type. The screen width is read once, when the adapter is built,
 * and reused for every cell it creates.
 */
package com.valdazo.klyz.removal.trtc.adapter;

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

public class OperationChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LiveNewOperationInterface onItemClickListener;
    private ArrayList<LiveGongNengInfo> mInteractiveList;
    /**
     * Captured only in the constructor, so a later change in screen width does not resize cells
     * created afterwards.
     */
    private int screenWidth;

    public OperationChooseAdapter(Activity mContext,
                                  ArrayList<LiveGongNengInfo> mInteractiveList,
                                  LiveNewOperationInterface onItemClickListener) {
        this.mContext = mContext;
        this.mInteractiveList = mInteractiveList;
        this.onItemClickListener = onItemClickListener;
        this.screenWidth = LKScreenUtil.getScreenWidth();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_openration, parent, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Fits four cells per row after 40dp of total margin. On a 1080 px wide screen where 40dp
        // is 120 px, each cell is (1080 - 120) / 4 = 240 px wide. Integer division drops any
        // remainder.
        lp.width = (screenWidth - LKScreenUtil.dp2px(40.0F)) / 4;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(lp);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null or empty list already gives a count of 0, so this guard is only a fallback.
        if (null != mInteractiveList && mInteractiveList.size() > 0) {
            final LiveGongNengInfo info = mInteractiveList.get(position);
            viewHolder.tvOpernation.setText(info.getTitle());
            // getPicImg must return a drawable resource id. The drawable is loaded from resources
            // again on every bind.
            viewHolder.imgOpernation.setImageDrawable(mContext.getResources().getDrawable(info.getPicImg()));
            viewHolder.llOpernation.setOnClickListener(view -> {
                if (null != onItemClickListener) {
                    // The listener is checked at tap time, so passing null to the constructor
                    // leaves every cell inert.
                    onItemClickListener.onItemClickOperation(info.getTitle(),info.getOperaType());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return mInteractiveList == null ? 0 : mInteractiveList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_opernation)
        LinearLayout llOpernation;
        @BindView(R.id.imgOpernation)
        ImageView imgOpernation;
        @BindView(R.id.tvOpernation)
        TextView tvOpernation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
