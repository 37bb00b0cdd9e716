/*
 * Renders a list of RoomListInfo.ObjBean rooms. Each row has a cover, an avatar, a name, a
 * description and a status area, and row taps go to an optional listener. In the status area, the
 * room's tfNotice and relay flags select one of three displays: a live marker with a view count, a
 * relay count with a view count, or a label with a start time. onCreateViewHolder inflates
 * item_hotzb_list, MyViewHolder is filled through ButterKnife, and onBindViewHolder fills it from
 * mDatas. seeNum formats the view counts with a 观看 suffix.
 */
package com.valdazo.klyz.removal.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LKAppUtil;
import com.valdazo.klyz.removal.util.LKTimeUtil;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class HotZhuBoListAdapter extends RecyclerView.Adapter<HotZhuBoListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Kept by reference and read directly by getItemCount and onBindViewHolder, so it must be
     * non-null.
     */
    private List<RoomListInfo.ObjBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    public HotZhuBoListAdapter(Context mContext, List<RoomListInfo.ObjBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public HotZhuBoListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hotzb_list, parent, false);
        return new HotZhuBoListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HotZhuBoListAdapter.MyViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        RoomListInfo.ObjBean obj = mDatas.get(position);
        // Constant.IMGURL is removed from the room picture path and then added once at the front.
        // getRoomPicUrl must not return null, because replace is called on it directly.
        String tempUrl = Constant.IMGURL + obj.getRoomPicUrl().replace(Constant.IMGURL, "");
        GlideUtil.setImgUrl(mContext,
                tempUrl, R.mipmap.default_bg, holder.videoImg);
        // The photo URL is passed to GlideUtil as is, with default_head_img as the fallback image.
        GlideUtil.setImgUrl(mContext, obj.getPhoto(), R.mipmap.default_head_img, holder.fivIhLHead);
        holder.tvIhLSeeNum.setVisibility(View.VISIBLE);
        // tfNotice 0 with relay 0 shows only the live marker plus the view count; for example,
        // maxpv 45678 becomes "4.5w观看". Some flag pairs match no branch, such as tfNotice 2. For
        // those, the marker, label and relay count keep the visibility and text from the holder's
        // previous bind.
        if (0 == obj.getTfNotice() && 0 == obj.getRelay()) {
            holder.ivIhLZbNow.setVisibility(View.VISIBLE);
            holder.tvIhLYg.setVisibility(View.GONE);
            holder.tvIhLZbNum.setVisibility(View.GONE);
            holder.tvIhLSeeNum.setText(seeNum(obj.getMaxpv()));
        } else if (0 == obj.getTfNotice() && 1 == obj.getRelay()) {
            holder.ivIhLZbNow.setVisibility(View.GONE);
            holder.tvIhLYg.setVisibility(View.GONE);
            holder.tvIhLZbNum.setVisibility(View.VISIBLE);
            holder.tvIhLZbNum.setText(obj.getRelayNum() + "转播量");
            holder.tvIhLSeeNum.setText(seeNum(obj.getMaxpv()));
        } else if (1 == obj.getTfNotice()) {
            holder.ivIhLZbNow.setVisibility(View.GONE);
            holder.tvIhLYg.setVisibility(View.VISIBLE);
            holder.tvIhLZbNum.setVisibility(View.GONE);
            // updateDatetime is a string. It is parsed with Long.parseLong only after isNumeric
            // accepts it, then formatted with the HH:mm pattern, and 后开播 is appended.
            if (LKAppUtil.getInstance().isNumeric(obj.getUpdateDatetime())) {
                holder.tvIhLSeeNum.setText(LKTimeUtil.getInstance().formatTime("HH:mm", Long.parseLong(obj.getUpdateDatetime())) + "后开播");
            } else {
                // This branch sets the view to GONE; it is set back to VISIBLE before the branches
                // on every bind.
                holder.tvIhLSeeNum.setVisibility(View.GONE);
            }

        }
        holder.tvIhLName.setText(obj.getNickName());
        holder.tvIhLDesc.setText(obj.getRoomDescribe());

        // The listener captures this bind's position, and it is replaced each time the holder is
        // bound again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    /**
     * 数字转换为万
     */
    private String seeNum(int see) {
        // This uses the same truncation as a plain count, but with a lowercase w and the 观看
        // suffix. For example, 99999 gives 9.9999, then 9.9 (cut, not rounded), then "9.9w观看".
        // Below 10000, 532 gives "532观看".
        String tempStr = "";
        try {
            if (see >= 10000) {
                Double seeLong = BigDecimal.valueOf(see / 10000.00).setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
                DecimalFormat decimalFormat = new DecimalFormat("##0.0#");
                String seeNumStr = decimalFormat.format(seeLong);
                tempStr = seeNumStr + "w观看";
            } else {
                tempStr = see + "观看";
            }
        } catch (NumberFormatException n) {
            tempStr = see + "观看";
            n.printStackTrace();
        }
        return tempStr;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * ButterKnife.bind picks HotZhuBoListAdapter$MyViewHolder_ViewBinding by class name to fill
     * these twelve fields. It throws if any of their ids is missing from the inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.video_img_)
        ImageView videoImg;
        @BindView(R.id.iv_ihL_zbNow)
        ImageView ivIhLZbNow;
        @BindView(R.id.tv_ihL_zbNum)
        TextView tvIhLZbNum;
        @BindView(R.id.tv_ihL_yg)
        TextView tvIhLYg;
        @BindView(R.id.rl_ihL_zt)
        RelativeLayout rlIhLZt;
        @BindView(R.id.tv_ihL_seeNum)
        TextView tvIhLSeeNum;
        @BindView(R.id.rl_ihL_zbNum)
        RelativeLayout rlIhLZbNum;
        @BindView(R.id.fiv_ihL_head)
        CircleImageView fivIhLHead;
        @BindView(R.id.tv_ihL_name)
        TextView tvIhLName;
        @BindView(R.id.ll_ihl_name)
        LinearLayout llIhlName;
        @BindView(R.id.tv_ihL_desc)
        TextView tvIhLDesc;
        @BindView(R.id.cardView)
        CardView cardView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
