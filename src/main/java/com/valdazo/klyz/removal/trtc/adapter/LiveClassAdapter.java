/*
 * Shows live categories as single-choice tabs, with binding copying each item's name and select
 * flag into the label. A tap reports the position to the listener, then rewrites every item's flag
 * so only the tapped one is set, and redraws all rows so the labels follow. Selection state thus
 * lives in the items of the list passed in, not in the adapter.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.content.Context;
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
import com.valdazo.klyz.removal.trtc.bean.LiveType;
import com.valdazo.klyz.removal.trtc.callback.OnItemClickListener;

import java.util.List;

public class LiveClassAdapter extends RecyclerView.Adapter<LiveClassAdapter.VideoHolder> {

    private List<LiveType.ObjBean> mlist;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    /**
     * The listener is optional; with none set, taps still change the selection.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public LiveClassAdapter(List<LiveType.ObjBean> list, Context context) {
        this.mlist = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_live, parent, false);

        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, final int position) {
        final LiveType.ObjBean data = mlist.get(position);
        // A null item keeps the previous row's text and look on a recycled holder, but it still
        // gets a click handler.
        if (data != null) {
            holder.mTvType.setText(data.getKindName());
            holder.mTvType.setSelected(data.isSelect());
        }
        // The click handler closes over the position as it was when this row was bound.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(view, position);

                //只选中被点击的一项
                for (int i = 0; i < mlist.size(); i++) {
                    // For example, tapping position 2 in four items sets the flags to false,
                    // false, true, false.
                    mlist.get(i).setSelect(i == position);
                }
                //刷新
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so it carries no identity beyond the index.
        return i;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.container)
        RelativeLayout container;

        VideoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
