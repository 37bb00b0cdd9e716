/*
 * Lists report reasons from SysDict entries in a RecyclerView, showing each label and marking
 * chosen entries through the view's selected state. Each inflated row gets a click listener that
 * reads the position tag set during binding and passes it to the OnItemClickListener. The listener
 * field is read at click time, so it can be set after rows already exist.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.mode.SysDict;
import com.valdazo.klyz.removal.trtc.callback.OnItemClickListener;

import java.util.List;

public class LiveReportAdapter extends RecyclerView.Adapter<LiveReportAdapter.VideoHolder> {

    private List<SysDict.ObjBean> mList;

    private OnItemClickListener onItemClickListener;

    private Context mContext;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public LiveReportAdapter(List<SysDict.ObjBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_report_layout, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            }
        });
        return new VideoHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        holder.itemView.setTag(position);
        final SysDict.ObjBean objBean = mList.get(position);
        holder.tvIrlReason.setText(objBean.getLabel());
        // Selected state is reapplied on every bind so a recycled row does not keep another
        // entry's highlight. A change to isSelect on the bean shows only once that row is bound
        // again.
        holder.tvIrlReason.setSelected(objBean.isSelect());//是否选中状态
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the item id; ids only take effect if stable ids are enabled, which
        // this adapter does not do itself.
        return position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class VideoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_irl_reason)
        TextView tvIrlReason;

        VideoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
