/*
 * Shows a list of LiveHJListBean.ObjBean goods entries as RecyclerView rows and reports row taps
 * by position. onCreateViewHolder inflates the row layout and attaches one click listener per row
 * view. onBindViewHolder stamps the row with its current position as a tag, then fills the image,
 * title, price and stock views from the entry at that position. The click listener reads that tag
 * back and passes it to the listener given to setOnItemClickState, if any. The list is kept by
 * reference, so changes to it show only after the adapter is notified.
 */
package com.valdazo.klyz.removal.trtc.shelves.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.valdazo.klyz.removal.trtc.shelves.bean.LiveHJListBean;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

public class LivingHjAdapter extends RecyclerView.Adapter<LivingHjAdapter.VideoHolder> {
    /**
     * Same list object the caller passed in; getItemCount and onBindViewHolder read it live.
     */
    private List<LiveHJListBean.ObjBean> mList;
    private Context mContext;


    public LivingHjAdapter(List<LiveHJListBean.ObjBean> data, Context context) {
        mList = data;
        mContext = context;
    }

    /**
     * Callback for a row tap. It receives the position recorded in the row's tag at that row's
     * last bind.
     */
    public interface OnItemShelvesChooseClick {
        void onItemClick(int position);
    }

    private LivingHjAdapter.OnItemShelvesChooseClick onItemClick;

    public void setOnItemClickState(LivingHjAdapter.OnItemShelvesChooseClick onItemClickState) {
        onItemClick = onItemClickState;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so an entry's id changes whenever it moves in the
        // list.
        return position;
    }


    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_living_zbhj, parent, false);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; with none set, taps are ignored.
                if (onItemClick != null) {
                    onItemClick.onItemClick((Integer) view.getTag());
                }
            }
        });
        return new VideoHolder(inflate);
    }

    @Override
    public void onBindViewHolder(VideoHolder viewHolder, int position) {
        // This must run on every bind because holders are reused. The click listener reads this
        // tag to know which entry was tapped.
        viewHolder.itemView.setTag(position);
        LiveHJListBean.ObjBean liveItemBean = mList.get(position);
        viewHolder.ivIlZSelState.setSelected(liveItemBean.isSelectImg());
        // Passes the entry's cover, R.mipmap.default_bg and the row image view to
        // GlideUtil.setImgUrl.
        GlideUtil.setImgUrl(mContext,liveItemBean.getCover(),R.mipmap.default_bg, viewHolder.ivIlZImg);
        viewHolder.tvIlZTitle.setText(liveItemBean.getTitle());
         // TextUtils.isEmpty treats null and "" alike, so the live minimum price is used only when
         // it has text. For example, minLivePrice "" and minPrice "9.90" give "￥9.90". Strings are
         // shown as received, with no number formatting.
         if(TextUtils.isEmpty(liveItemBean.getMinLivePrice())){
             viewHolder.tvIlzCurrentPrice.setText("￥"+liveItemBean.getMinPrice());
        }else {
            viewHolder.tvIlzCurrentPrice.setText("￥"+liveItemBean.getMinLivePrice());
        }

        // Same fallback for the second price: maxLivePrice if non-empty, otherwise
        // maxOriginalPrice.
        if(TextUtils.isEmpty(liveItemBean.getMaxLivePrice())){
            viewHolder.tvIlzYuanPrice.setText("￥"+liveItemBean.getMaxOriginalPrice());
        }else {
            viewHolder.tvIlzYuanPrice.setText("￥"+liveItemBean.getMaxLivePrice());
        }
        // The int stock total is appended to a fixed label.
        viewHolder.tvIlZKuCun.setText("库存："+liveItemBean.getTotalInventoryNum());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class VideoHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view as the inherited itemView. onBindViewHolder tags the row through
         * this field.
         */
        View itemView;
        @BindView(R.id.iv_ilZ_selState)
        ImageView ivIlZSelState;
        @BindView(R.id.iv_ilZ_img)
        ImageView ivIlZImg;
        @BindView(R.id.tv_ilZ_title)
        TextView tvIlZTitle;
        @BindView(R.id.tv_ilZ_desc)
        TextView tvIlZDesc;
        @BindView(R.id.tv_ilz_currentPrice)
        TextView tvIlzCurrentPrice;
        @BindView(R.id.tv_ilz_yuanPrice)
        TextView tvIlzYuanPrice;
        @BindView(R.id.tv_ilZ_kuCun)
        TextView tvIlZKuCun;
        VideoHolder(View view) {
            super(view);
            itemView = view;
            // Fills the @BindView fields through LivingHjAdapter$VideoHolder_ViewBinding. It
            // throws if any bound id is missing from item_living_zbhj or has the wrong view class.
            ButterKnife.bind(this,view);
        }
    }

}
