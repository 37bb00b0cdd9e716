/*
 * Shows LiveGongNengInfo entries, each with a title and an icon resource. A tap on an entry's
 * llOpernation container is reported to the LiveOperationAllInterface given to the constructor.
 * The report carries the entry's operation type rather than its position.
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

public class LiveOperationChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ArrayList<LiveGongNengInfo> mLiveList;
    private LiveOperationAllInterface onItemClickListener;
    /**
     * The list is kept as given and its size drives getItemCount, so it must be non-null.
     */
    public LiveOperationChooseAdapter(Activity mContext, ArrayList<LiveGongNengInfo> mLiveList, LiveOperationAllInterface onItemClickListener){
        this.mContext=mContext;
        this.mLiveList=mLiveList;
        this.onItemClickListener=onItemClickListener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_openration, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // The cast holds because onCreateViewHolder only ever builds this ViewHolder type.
        ViewHolder holder1 = (ViewHolder) holder;
        if(mLiveList!=null&&mLiveList.size()>0) {
            LiveGongNengInfo gnInfo = mLiveList.get(position);
            holder1.tvOpernation.setText(gnInfo.getTitle());
            // getPicImg is used directly as a drawable resource id.
            holder1.imgOpernation.setImageDrawable(mContext.getResources().getDrawable(gnInfo.getPicImg()));
            // The lambda captures this bind's gnInfo, so the reported operation type follows the
            // entry last bound to the holder; with a null listener the tap does nothing.
            holder1.llOpernation.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickOperation(v, gnInfo.getOperaType());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mLiveList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgOpernation)
        ImageView imgOpernation;
        @BindView(R.id.tvOpernation)
        TextView tvOpernation;
        @BindView(R.id.ll_opernation)
        LinearLayout llOpernation;
        public ViewHolder( View itemView) {
            super(itemView);
            // Binding fills the three @BindView fields from itemView before onBindViewHolder uses
            // them.
            ButterKnife.bind(this,itemView);
        }
    }
}
