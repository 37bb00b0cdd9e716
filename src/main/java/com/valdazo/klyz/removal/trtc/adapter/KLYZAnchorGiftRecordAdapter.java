/*
 * Lists gift records with a 1-based rank, the sender's avatar and nickname, the gift name and how
 * many were sent. Unlike a hidden-when-zero total, the count is always shown. The list is held by
 * reference and a null list gives no rows.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.module.GiftRecordInfo;
import com.valdazo.klyz.removal.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class KLYZAnchorGiftRecordAdapter extends RecyclerView.Adapter<KLYZAnchorGiftRecordAdapter.MyViewHolder>{
    private Context mContext;
    private List<GiftRecordInfo.ObjBean.GiftListBean> list;

    public KLYZAnchorGiftRecordAdapter(Context mContext, List<GiftRecordInfo.ObjBean.GiftListBean> list) {
        this.mContext = mContext;
        this.list=list;
    }
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_klyz_gift_record,parent,false);
        return new KLYZAnchorGiftRecordAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GiftRecordInfo.ObjBean.GiftListBean bean= list.get(position);
        // Positions 0 to 2 (ranks 1 to 3) get the first colour and every later row the second.
        // Both branches set the colour so a recycled holder never keeps an earlier row's colour.
        if (position + 1 < 4) {
            holder.tvIkgRNum.setTextColor(Color.parseColor("#FD6123"));
        } else {
            holder.tvIkgRNum.setTextColor(Color.parseColor("#969696"));
        }
        holder.tvIkgRNum.setText(String.valueOf(position + 1));

        //头像
        GlideUtil.setImgUrl(mContext,bean.getPhoto(), R.mipmap.default_head_img,holder.civIkgRPhoto);
        //用户的名称
        holder.tvIkgRUserName.setText(bean.getNickName());
        //礼物的名称
        holder.tvIkgRGiftName.setText(bean.getGiftName());
        //赠送的礼物数量
        holder.tvIkgRGiftNum.setText(" *"+bean.getNumber());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the RecyclerView binds nothing instead of failing on
        // size().
        return list == null ? 0 : list.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ikgR_num)
        TextView tvIkgRNum;
        @BindView(R.id.civ_ikgR_photo)
        CircleImageView civIkgRPhoto;
        @BindView(R.id.tv_ikgR_userName)
        TextView tvIkgRUserName;
        @BindView(R.id.tv_ikgR_giftName)
        TextView tvIkgRGiftName;
        @BindView(R.id.tv_ikgR_giftNum)
        TextView tvIkgRGiftNum;
        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the five @BindView fields here, once per holder, so binding only
            // has to set contents.
            ButterKnife.bind(this,itemView);
        }
    }
}
