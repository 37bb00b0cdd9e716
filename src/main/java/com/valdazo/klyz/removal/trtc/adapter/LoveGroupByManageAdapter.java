/*
 * Lists manage options, one titled row per LoveGroupByManageInfo, and reports row taps to a
 * listener. onBindViewHolder sets the title and attaches a click handler to the row root. That
 * handler passes the bound position to the listener set through setOnViewClickListener. The
 * listener is read at tap time, so it may be set before or after rows are bound.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.LoveGroupByManageInfo;

import java.util.List;

public class LoveGroupByManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference. It must be non-null, because getItemCount reads its size directly.
     */
    private final List<LoveGroupByManageInfo> list;


    public LoveGroupByManageAdapter(Activity mContext, List<LoveGroupByManageInfo> list) {
        this.activity = mContext;
        this.list = list;
    }

    private Activity activity;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_lovegroup_manage, parent, false);
        return new ManageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        ManageViewHolder viewHolder = (ManageViewHolder) holder;
        if (list != null && list.size() > 0) {
            LoveGroupByManageInfo loveGroupByManageInfo = list.get(position);
            viewHolder.tvTitle.setText(loveGroupByManageInfo.getTitle());
            // The lambda captures the position as of this bind, and each rebind of the holder
            // replaces the handler with a new one.
            viewHolder.llRoot.setOnClickListener(v -> {
                // Taps made before a listener is set are ignored.
                if (onItemClick != null) {
                    onItemClick.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ManageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        /**
         * This ID comes from the com.belnoto.common R class, not the app's own R, and
         * item_lovegroup_manage must use that one.
         */
        @BindView(com.belnoto.common.R.id.tvTitle)
        TextView tvTitle;

        public ManageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives the position of a tapped row. It stays null until setOnViewClickListener is called.
     */
    private OnViewClickListener onItemClick;

    public interface OnViewClickListener {
        void onItemClick(int position);
    }

    public void setOnViewClickListener(OnViewClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }
}
