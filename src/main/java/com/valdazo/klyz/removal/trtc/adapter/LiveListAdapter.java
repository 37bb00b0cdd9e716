/*
 * Shows live rooms as cards, one for each RoomListInfo.ObjBean, with a cover, a nickname, a live
 * or PK icon and a viewer count. A tap reports the row position to an optional
 * OnItemClickListener. onBindViewHolder stores the position as the item view's tag, and the click
 * handler set once in onCreateViewHolder reads it back. The caller's list is kept by reference.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.callback.OnItemClickListener;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 直播列表数据适配器
 */
public class LiveListAdapter extends RecyclerView.Adapter<LiveListAdapter.VideoHolder> {
    private List<RoomListInfo.ObjBean> mlist;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    public LiveListAdapter(List<RoomListInfo.ObjBean> list, Context mContext) {
        this.mlist = list;
        this.mContext = mContext;
    }

    /**
     * The handler reads this field on every tap, so it can be replaced at any time, and null
     * ignores taps.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    @NonNull
    @Override
    public LiveListAdapter.VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_draw_live, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickListener) {
                    // The tag holds the position from the latest bind.
                    onItemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            }
        });
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(LiveListAdapter.VideoHolder holder, int position) {
        holder.itemView.setTag(position);
        RoomListInfo.ObjBean bean = mlist.get(position);
        // Every occurrence of the base URL is stripped and the prefix is added back once. So both
        // a.jpg and IMGURL + a.jpg become IMGURL + a.jpg.
        String imgUrl = Constant.IMGURL + bean.getRoomPicUrl().replace(Constant.IMGURL, "");
        GlideUtil.setRoundImg(mContext, imgUrl, holder.mImg);
        holder.mNickname.setText(bean.getNickName());
        int type = bean.getPkStatus();
        // A status of 0 shows the live icon, and every other value shows the PK icon.
        if (type == 0) {
            holder.mIvStatus.setImageResource(R.mipmap.ic_live);
        } else {
            holder.mIvStatus.setImageResource(R.mipmap.ic_pk);
        }
        try {
            int maxpv = bean.getMaxpv();
            // Counts from 10000 up are shown in units of ten thousand, rounded down to one
            // decimal. For example, 123456 becomes 12.3456, then 12.3, and prints as 12.3w, while
            // 10000 prints as 1.0w.
            if (maxpv >= 10000) {
                BigDecimal bigDecimal = BigDecimal.valueOf(maxpv / 10000.0);
                Double b = bigDecimal.setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
                DecimalFormat df = new DecimalFormat("##0.0#");
                String s = df.format(b);
                holder.mNum.setText(s + "w");
            } else {
                // Smaller counts print as plain integers, for example 9999.
                holder.mNum.setText(String.valueOf(bean.getMaxpv()));
            }
        } catch (NumberFormatException e) {
            holder.mNum.setText(String.valueOf(bean.getMaxpv()));
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when entries are inserted or removed before
        // it.
        return position;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView mImg;
        @BindView(R.id.rl_llnL_all)
        RelativeLayout mRlLlnLAll;
        @BindView(R.id.iv_status)
        ImageView mIvStatus;
        @BindView(R.id.nickname)
        TextView mNickname;
        @BindView(R.id.num)
        CustomBoldTextView mNum;
        @BindView(R.id.card_view)
        CardView mCardView;

        VideoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
