/*
 * Shows a list of interactive operations as rows, each with an icon and a title. A tap on a row
 * goes to a LiveOperationAllInterface along with that entry's operation type. The adapter keeps
 * the caller's list by reference, so edits to it show up after the next rebind, and the row count
 * is read straight from its size. Each row is inflated from one layout, and its views are bound in
 * the ViewHolder constructor.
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
import com.valdazo.klyz.removal.trtc.inner.LiveOperationAllInterface;

import java.util.ArrayList;

public class LiveInteractiveChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private boolean isUser;
    private int liveType;
    private LiveOperationAllInterface onItemClickListener;
    private ArrayList<LiveGongNengInfo> mInteractiveList;

    public LiveInteractiveChooseAdapter(Activity mContext_, ArrayList<LiveGongNengInfo> mInteractiveList, int liveType_, boolean isUser_,
                                    LiveOperationAllInterface onItemClickListener_) {
        mContext = mContext_;
        this.mInteractiveList = mInteractiveList;
        isUser = isUser_;
        liveType = liveType_;
        onItemClickListener = onItemClickListener_;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_openration, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        holder_.itemView.setTag(position);
        ViewHolder holder = (ViewHolder) holder_;
        // For a null or empty list, getItemCount returns 0, so no rows are requested and this
        // guard normally passes.
        if (mInteractiveList != null && mInteractiveList.size() > 0) {
            LiveGongNengInfo info_ = mInteractiveList.get(position);
            holder.tvOpernation.setText(info_.getTitle());
            // getPicImg must return a drawable resource id, which is resolved through the
            // context's resources.
            holder.imgOpernation.setImageDrawable(mContext.getResources().getDrawable(info_.getPicImg()));

            // The lambda captures the entry bound here. A recycled row therefore reports the type
            // of its latest entry, and with a null listener taps do nothing.
            holder.llOpernation.setOnClickListener(v -> {
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClickInteractive(v, info_.getOperaType());
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mInteractiveList == null ? 0 : mInteractiveList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_opernation)
        LinearLayout llOpernation;
        @BindView(R.id.imgOpernation)
        ImageView imgOpernation;
        @BindView(R.id.tvOpernation)
        TextView tvOpernation;

        public ViewHolder(View viewItem) {
            super(viewItem);
            // Fills the three annotated view fields from the inflated row.
            ButterKnife.bind(this, viewItem);
        }
    }
}
