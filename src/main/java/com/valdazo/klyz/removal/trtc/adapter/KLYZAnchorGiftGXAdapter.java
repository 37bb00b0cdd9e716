/*
 * Shows a ranked list of gift senders, where each row gets its 1-based rank, avatar, nickname and,
 * when positive, a bean total. The list passed in is kept by reference, so changes to it show only
 * after the caller notifies the adapter, and a null list counts as empty. Views are reached
 * through fields that ButterKnife fills when a holder is created.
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

public class KLYZAnchorGiftGXAdapter extends RecyclerView.Adapter<KLYZAnchorGiftGXAdapter.MyViewHolder>{
    private Context mContext;
    private List<GiftRecordInfo.ObjBean.GiftListBean> list;

    public KLYZAnchorGiftGXAdapter(Context mContext, List<GiftRecordInfo.ObjBean.GiftListBean> list) {
        this.mContext = mContext;
        this.list=list;
    }
    @Override
    public KLYZAnchorGiftGXAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_klyz_gift_gx,parent,false);
        return new KLYZAnchorGiftGXAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull KLYZAnchorGiftGXAdapter.MyViewHolder holder, int position) {
        GiftRecordInfo.ObjBean.GiftListBean bean= list.get(position);
        // Rank is position + 1, so only positions 0 to 2 get the first colour. Position 2 gives
        // rank 3 (3 < 4), while position 3 gives rank 4 and the second colour.
        if (position + 1 < 4) {
            holder.tvIkgGNum.setTextColor(Color.parseColor("#FD6123"));
        } else {
            holder.tvIkgGNum.setTextColor(Color.parseColor("#969696"));
        }
        holder.tvIkgGNum.setText(String.valueOf(position + 1));

        //头像
        GlideUtil.setImgUrl(mContext,bean.getPhoto(), R.mipmap.default_head_img,holder.civIkgGPhoto);
        //用户的名称
        holder.tvIkgGUserName.setText(bean.getNickName());
        //豆的数量
        if(bean.getFirePeas()>0){
            holder.tvIkgGDou.setVisibility(View.VISIBLE);
            holder.tvIkgGDou.setText(String.valueOf(bean.getFirePeas()));
        }else {
            holder.tvIkgGDou.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ikgG_num)
        TextView tvIkgGNum;
        @BindView(R.id.civ_ikgG_photo)
        CircleImageView civIkgGPhoto;
        @BindView(R.id.tv_ikgG_userName)
        TextView tvIkgGUserName;
        @BindView(R.id.tv_ikgG_dou)
        TextView tvIkgGDou;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView before onBindViewHolder can use them.
            ButterKnife.bind(this,itemView);
        }
    }
}
