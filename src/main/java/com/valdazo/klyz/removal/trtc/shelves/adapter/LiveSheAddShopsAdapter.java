/*
 * Lists products that can be added, one row per entry of the given list, showing cover, title,
 * price range, commission range and stock. Each row's add button reports its position to the
 * listener set through setOnItemClickListener. The adapter itself reads the list and changes none
 * of its data.
 */
package com.valdazo.klyz.removal.trtc.shelves.adapter;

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

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.callback.OnItemClickListener;
import com.valdazo.klyz.removal.trtc.shelves.bean.YCLiseBean;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

public class LiveSheAddShopsAdapter extends RecyclerView.Adapter<LiveSheAddShopsAdapter.VideoHolder> {
    private List<YCLiseBean.ObjBean> mList;
    private Context mContext;
    /**
     * May stay null; add-button clicks are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public LiveSheAddShopsAdapter(List<YCLiseBean.ObjBean> data, Context context) {
        this.mList = data;
        this.mContext = context;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_shelves_add, viewGroup, false);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, final int position) {
        holder.itemView.setTag(position);
        YCLiseBean.ObjBean objBean = mList.get(position);

        GlideUtil.setImgUrl(mContext, objBean.getCover(), R.mipmap.default_bg, holder.ivIlsAImg);
        holder.tvIlsATitle.setText(objBean.getTitle());
        // The values are joined as text, so a min of 9.9 and a max of 19.9 show as "￥9.9~￥19.9".
        holder.tvIlsAPrice.setText("￥" + objBean.getMinPrice() + "~￥" + objBean.getMaxPrice());
        holder.tvIlsADhYj.setText("带货佣金" + objBean.getMinLiveShareCommissionPrice() + "~" + objBean.getMaxLiveShareCommissionPrice());
        holder.tvIlsAKuCun.setText("库存：" + objBean.getTotalInventoryNum());
        // A new listener replaces the old one on every bind, so a recycled row reports the
        // position of its latest bind.
        holder.tvIlsAAddShops.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The view argument is always null here; only the position carries
                    // information.
                    onItemClickListener.onItemClick(null, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions themselves.
        return position;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_ilsA_img)
        ImageView ivIlsAImg;
        @BindView(R.id.tv_ilsA_title)
        TextView tvIlsATitle;
        @BindView(R.id.tv_ilsA_price)
        TextView tvIlsAPrice;
        @BindView(R.id.tv_ilsA_dhYj)
        TextView tvIlsADhYj;
        @BindView(R.id.tv_ilsA_kuCun)
        TextView tvIlsAKuCun;
        @BindView(R.id.tv_ilsA_addShops)
        TextView tvIlsAAddShops;
        View itemView;

        VideoHolder(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, view);
        }
    }
}
