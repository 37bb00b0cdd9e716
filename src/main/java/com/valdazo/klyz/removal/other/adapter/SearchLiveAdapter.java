/*
 * Shows live-room search results in a RecyclerView, one RoomListInfo.ObjBean per row.
 * onBindViewHolder picks one of three row states from the notice and relay flags: live now,
 * relayed with a relay count, or upcoming with a start time. seeNum turns the peak view count into
 * a short label. Data comes in through setData, which replaces the list, or addDataList, which
 * appends to it, and both redraw every row. Row clicks go to an optional OnItemClickListener
 * together with the position used at bind time.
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

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LKAppUtil;
import com.valdazo.klyz.removal.util.LKTimeUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SearchLiveAdapter extends RecyclerView.Adapter<SearchLiveAdapter.HelpViewHolder> {

    /**
     * Starts as an empty list so getItemCount works before any data arrives. setData stores the
     * caller's list itself, so later addDataList calls append to that same list.
     */
    private List<RoomListInfo.ObjBean> mDatas;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public SearchLiveAdapter(Context mContext) {
        this.mContext = mContext;
        mDatas = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false so the row gets the RecyclerView's layout
        // params, while the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hotzb_list, parent, false);
        HelpViewHolder holder = new HelpViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        RoomListInfo.ObjBean obj = mDatas.get(position);
        // Any copy of the image prefix is removed before one is prepended, so a relative path and
        // a full URL both end up with a single prefix at the front; for example, "a.jpg" and
        // IMGURL + "a.jpg" both become IMGURL + "a.jpg".
        String roomPic = Constant.IMGURL + obj.getRoomPicUrl().replace(Constant.IMGURL, "");
        GlideUtil.setImgUrl(mContext,roomPic,R.mipmap.default_bg,holder.videoImg);
        GlideUtil.setImgUrl(mContext,obj.getPhoto(),R.mipmap.default_head_img,holder.fivIhLHead);
        // a recycled view may have hidden the count below
        holder.tvIhLSeeNum.setVisibility(View.VISIBLE);
        // The branches are tried in order. Notice 0 with relay 0 is a live room, notice 0 with
        // relay 1 is a relayed room, and notice 1 is an upcoming room. Any other combination
        // leaves the status views as the recycled row last had them.
        if (obj.getTfNotice() == 0 && obj.getRelay() == 0) {
            holder.ivIhLZbNow.setVisibility(View.VISIBLE);
            holder.tvIhLYg.setVisibility(View.GONE);
            holder.tvIhLZbNum.setVisibility(View.GONE);
            holder.tvIhLSeeNum.setText(seeNum(obj.getMaxpv()));
            // format overrides the decode format set in the shared options, so the local live icon
            // is decoded as ARGB_8888.
            Glide.with(mContext)
                    .load(R.drawable.home_live_icon)
                    .apply(ImageLoaderUtil.displayImageOptions()
                            .format(DecodeFormat.PREFER_ARGB_8888))
                    .into(holder.ivIhLZbNow);
        } else if (obj.getTfNotice() == 0 && 1 == obj.getRelay()) {
            holder.ivIhLZbNow.setVisibility(View.GONE);
            holder.tvIhLYg.setVisibility(View.GONE);
            holder.tvIhLZbNum.setVisibility(View.VISIBLE);
            holder.tvIhLZbNum.setText(obj.getRelayNum() + "转播量");
            holder.tvIhLSeeNum.setText(seeNum(obj.getMaxpv()));
        } else if (1 == obj.getTfNotice()) {
            holder.ivIhLZbNow.setVisibility(View.GONE);
            holder.tvIhLYg.setVisibility(View.VISIBLE);
            holder.tvIhLZbNum.setVisibility(View.GONE);
              // Only an update time made entirely of digits is parsed and formatted as HH:mm for
              // the start label; any other value hides the count line for this row.
              if(LKAppUtil.getInstance().isNumeric(obj.getUpdateDatetime()))
              {
                  holder.tvIhLSeeNum.setText(LKTimeUtil.getInstance().formatTime("HH:mm",Long.parseLong(obj.getUpdateDatetime())) + "后开播");
              }else
              {
                  holder.tvIhLSeeNum.setVisibility(View.GONE);
              }
        }
        holder.tvIhLName.setText(obj.getNickName());
        holder.tvIhLDesc.setText(obj.getRoomDescribe());
        // A new listener is attached on every bind and captures the position as it was then;
        // setData and addDataList rebind every row through notifyDataSetChanged.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Keeps the caller's list instead of copying it, so changes the caller makes later appear on
     * the next redraw.
     */
    public void setData(List<RoomListInfo.ObjBean> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, which after setData is the caller's own list.
     * notifyDataSetChanged redraws every row, not only the added range.
     */
    public void addDataList(List<RoomListInfo.ObjBean> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's live list, not a copy.
     */
    public List<RoomListInfo.ObjBean> getData() {
        return mDatas;
    }

    public RoomListInfo.ObjBean getItem(int position) {
        return mDatas.get(position);
    }

    class HelpViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.video_img_)
        ImageView videoImg;
        @BindView(R.id.iv_ihL_zbNow)                   //直播中
                ImageView ivIhLZbNow;
        @BindView(R.id.tv_ihL_zbNum)
        TextView tvIhLZbNum;                                //转播
        @BindView(R.id.tv_ihL_yg)
        TextView tvIhLYg;                                   //预告
        @BindView(R.id.rl_ihL_zt)
        RelativeLayout rlIhLZt;
        @BindView(R.id.tv_ihL_seeNum)
        TextView tvIhLSeeNum;                               //观看量
        @BindView(R.id.rl_ihL_zbNum)
        RelativeLayout rlIhLZbNum;                          //转播量
        @BindView(R.id.fiv_ihL_head)
        CircleImageView fivIhLHead;                         //主播头像
        @BindView(R.id.tv_ihL_name)
        TextView tvIhLName;                                 //主播名
        @BindView(R.id.ll_ihl_name)
        LinearLayout llIhlName;
        @BindView(R.id.tv_ihL_desc)
        TextView tvIhLDesc;                                         //主播描述
        @BindView(R.id.cardView)
        CardView cardView;
        /**
         * Shadows RecyclerView.ViewHolder's itemView and is set to the same view in the
         * constructor.
         */
        View itemView;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // ButterKnife fills the @BindView fields here; if a required id is missing, the holder
            // cannot be built.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Counts below 10000 print as is, for example 9999 gives "9999观看". Larger counts are divided
     * by 10000 and cut to one decimal (rounding mode 1 is ROUND_DOWN): 12345 becomes 1.2345, then
     * 1.2, giving "1.2w观看", and 19999 gives "1.9w观看". The pattern "##0.0#" keeps at least one
     * decimal, so 10000 gives "1.0w观看".
     */
    private String seeNum(int maxpv) {
        String seeNum;

        try {
            if (maxpv >= 10000) {
                Double paidUpCapital = BigDecimal.valueOf(maxpv / 10000.0).setScale(1, 1).doubleValue();
                DecimalFormat df = new DecimalFormat("##0.0#");
                seeNum = df.format(paidUpCapital) + "w"  + "观看";
            } else {
                seeNum = maxpv + "观看";
            }
        } catch (NumberFormatException e) {
            seeNum = maxpv + "观看";
            e.printStackTrace();
        }
        return seeNum;
    }
}
