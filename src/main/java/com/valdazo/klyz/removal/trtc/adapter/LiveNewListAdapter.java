/*
 * Fills a RecyclerView with live-room cards, one per RoomListInfo.ObjBean in the list given to the
 * constructor. onCreateViewHolder inflates a card and attaches a click handler that reports the
 * card's position to the registered OnItemClickListener. onBindViewHolder stores that position as
 * the card's tag and sets the cover, avatar, status views, name and description. The list is read
 * directly on every bind and count, so changes to it need the usual notify calls; seeNum shortens
 * large viewer counts.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.callback.OnItemClickListener;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LKAppUtil;
import com.valdazo.klyz.removal.util.LKTimeUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class LiveNewListAdapter extends RecyclerView.Adapter<LiveNewListAdapter.VideoHolder>{



    private List<RoomListInfo.ObjBean> mlist;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    public LiveNewListAdapter(List<RoomListInfo.ObjBean> mlist, Context mContext) {
        this.mlist = mlist;
        this.mContext = mContext;
    }

    //设置回调监听
    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_new_live, parent, false);
        // Each created card gets one listener, and the position it reports is the tag written by
        // the latest onBindViewHolder for that view, so it follows recycling.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    //注意这里使用getTag方法获取position
                    onItemClickListener.onItemClick(v, (int) v.getTag());
                }
            }
        });

        VideoHolder holder = new VideoHolder(view);



        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder( VideoHolder holder, int position) {
        holder.itemView.setTag(position);
        // The cover URL strips any IMGURL prefix before adding it back, so 'a.jpg' and IMGURL +
        // 'a.jpg' both become IMGURL + 'a.jpg'; getRoomPicUrl must not return null because replace
        // is called on it.
        RoomListInfo.ObjBean objBean=mlist.get(position);
        //房间封面
        String imgUrl2=Constant.IMGURL+objBean.getRoomPicUrl().replace(Constant.IMGURL, "");
        GlideUtil.setImgUrl(mContext,imgUrl2,R.mipmap.default_bg,holder.img);

        //头像
        GlideUtil.setImgUrl(mContext,objBean.getPhoto(),R.mipmap.default_head_img,holder.fivIlnLHead);

        // Status views follow tfNotice and relay: 0 and 0 shows the home_live_icon image with the
        // viewer count; 0 and 1 shows the relay count, the viewer count and tvIlnLYxRelay;
        // tfNotice 1 shows tvIlnLYg plus an optional start time. Each branch sets all five status
        // views because a recycled holder would otherwise keep the previous row's state.
        if(objBean.getTfNotice()==0 && objBean.getRelay()==0){
            holder.ivIlnLZbNow.setVisibility(View.VISIBLE);
            // PREFER_ARGB_8888 asks Glide to decode this drawable with full 32-bit color.
            Glide.with(mContext).load(R.drawable.home_live_icon)
                    .apply(ImageLoaderUtil.displayImageOptions().format(DecodeFormat.PREFER_ARGB_8888))
                    .into(holder.ivIlnLZbNow);
            holder.tvIlnLYg.setVisibility(View.GONE);
            holder.tvIlnLZbNum.setVisibility(View.GONE);
            holder.tvIlnLSeeNum.setVisibility(View.VISIBLE);
            holder.tvIlnLSeeNum.setText(seeNum(objBean.getMaxpv()));
            holder.tvIlnLYxRelay.setVisibility(View.GONE);
        }else if(objBean.getTfNotice()==0 && 1==objBean.getRelay()){//正在转播
            holder.ivIlnLZbNow.setVisibility(View.GONE);
            holder.tvIlnLYg.setVisibility(View.GONE);
            holder.tvIlnLZbNum.setVisibility(View.VISIBLE);
            holder.tvIlnLZbNum.setText(objBean.getRelayNum()+"转播量");
            holder.tvIlnLSeeNum.setVisibility(View.VISIBLE);
            holder.tvIlnLSeeNum.setText(seeNum(objBean.getMaxpv()));
            holder.tvIlnLYxRelay.setVisibility(View.VISIBLE);
        }else if(1==objBean.getTfNotice()){
            holder.ivIlnLZbNow.setVisibility(View.GONE);
            holder.tvIlnLYg.setVisibility(View.VISIBLE);
            holder.tvIlnLZbNum.setVisibility(View.GONE);
            // Long.parseLong runs only when isNumeric accepts updateDatetime; otherwise the time
            // line is hidden.
            if(LKAppUtil.getInstance().isNumeric(objBean.getUpdateDatetime())){
                holder.tvIlnLSeeNum.setVisibility(View.VISIBLE);
                holder.tvIlnLSeeNum.setText(LKTimeUtil.getInstance().formatTime("HH:mm", Long.parseLong(objBean.getUpdateDatetime()))+"后开播");
            }else{
                holder.tvIlnLSeeNum.setVisibility(View.GONE);
            }
            holder.tvIlnLYxRelay.setVisibility(View.GONE);
        }
        //昵称
        holder.tvIlnLName.setText(objBean.getNickName());
       //房间简介
        holder.tvIlnLDesc.setText(objBean.getRoomDescribe());
    }

    //观看人数转换
    private String seeNum(int maxpv){
        // Counts from 10000 up are shown in ten-thousands, cut to one decimal: 12345 becomes
        // 1.2345, setScale(1, 1) (ROUND_DOWN) keeps 1.2, and '##0.0#' prints '1.2' ahead of the
        // 'w' suffix, while 19999 gives '1.9'. Smaller counts such as 9999 keep every digit before
        // the plain suffix.
        String content=null;
        try {
            if(maxpv>=10000){
                Double yy= BigDecimal.valueOf(maxpv/10000.0).setScale(1,1).doubleValue();
                DecimalFormat decimalFormat = new DecimalFormat("##0.0#");
                String countNum = decimalFormat.format(yy);
                content=countNum+"w观看";
            }else{
                content=maxpv+"观看";
            }
        }catch (NumberFormatException e){
            content=maxpv+"观看";
            e.printStackTrace();
        }
        return content;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }
    /**
     * Ids are plain positions, so an item's id changes when rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    public class VideoHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.iv_ilnL_zbNow)
        ImageView ivIlnLZbNow;
        @BindView(R.id.tv_ilnL_yg)
        TextView tvIlnLYg;
        @BindView(R.id.tv_ilnL_zbNum)
        TextView tvIlnLZbNum;
        @BindView(R.id.tv_ilnL_seeNum)
        TextView tvIlnLSeeNum;
        @BindView(R.id.fiv_ilnL_head)
        CircleImageView fivIlnLHead;
        @BindView(R.id.tv_ilnL_name)
        TextView tvIlnLName;
        @BindView(R.id.tv_ilnL_desc)
        TextView tvIlnLDesc;
        @BindView(R.id.tv_ilnL_yxRelay)
        TextView tvIlnLYxRelay;


        VideoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
