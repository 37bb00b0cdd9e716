/*
 * Shows video search results in a RecyclerView, one VideoInfoBean per row, with a cover,
 * description, author avatar and formatted like count. The constructor keeps the given list as is,
 * so the caller owns it and must notify the adapter after changing it. The row click listener is
 * created once per holder and reads the position from the row tag, which onBindViewHolder writes.
 * The follow button is wired on each bind and shown only when getUserRelate is not 1. Both events
 * go to one SearchVideoInterface.
 */
package com.valdazo.klyz.removal.other.adapter;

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
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.NumberFormatUtil;
import com.valdazo.klyz.removal.weiget.tag.TagTextView;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchVideoAdapter extends RecyclerView.Adapter<SearchVideoAdapter.HelpViewHolder> {

    /**
     * The caller's list, never copied; getItemCount and getItem read it directly.
     */
    private List<VideoInfoBean> mDates;
    private Context mContext;
    private SearchVideoInterface onItemClickListener;

    public SearchVideoAdapter(Context mContext, List<VideoInfoBean> mDates) {
        this.mContext = mContext;
        this.mDates = mDates;
    }

    public void setOnItemClickListener(SearchVideoInterface onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_video, parent, false);
        final HelpViewHolder holder = new HelpViewHolder(view);
        // Set once per holder, not on each bind. The position comes from the row tag, so a
        // recycled holder reports the position it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    //注意这里使用getTag方法获取position
                    onItemClickListener.onItemClick((Integer) v.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final HelpViewHolder holder, final int position) {
        // This tag must be set on every bind, because the click listener from onCreateViewHolder
        // casts it to Integer; without it that cast fails.
        holder.itemView.setTag(position);
        VideoInfoBean videoInfoBean = mDates.get(position);
        holder.title.removeText(videoInfoBean.getVideoDescribe());
        GlideUtil.setImgUrl(mContext, videoInfoBean.getIconVideoUrl(), R.mipmap.default_bg, holder.img);
        GlideUtil.setImgUrl(mContext, videoInfoBean.getUserPhoto(), R.mipmap.default_head_img, holder.imgHead);
        // The like count is turned into a string before NumberFormatUtil formats it for display.
        holder.range.setText(NumberFormatUtil.getFormatStr(String.valueOf(videoInfoBean.getLikeNum())));
        // When the relation is 1, the follow button is hidden and keeps any listener from an
        // earlier bind, which cannot fire while hidden. Otherwise a new listener captures this
        // bind's position.
        if (videoInfoBean.getUserRelate() == 1) {
            holder.tvIsVGuanzhu.setVisibility(View.GONE);
        } else {
            holder.tvIsVGuanzhu.setVisibility(View.VISIBLE);
            holder.tvIsVGuanzhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickGz(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDates.size();
    }

    public VideoInfoBean getItem(int position) {
        return mDates.get(position);
    }

    /**
     * Field names here must match SearchVideoAdapter$HelpViewHolder_ViewBinding, which assigns
     * them by name.
     */
    class HelpViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TagTextView title;
        @BindView(R.id.img_head)
        CircleImageView imgHead;
        @BindView(R.id.name)
        TextView range;
        @BindView(R.id.tv_isv_guanZhu)
        TextView tvIsVGuanzhu;
        View itemView;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * onItemClick gets the position read from the row tag, and onClickGz gets the position
     * captured when the follow button was last bound.
     */
    public interface SearchVideoInterface {
        void onItemClick(int position);

        void onClickGz(int position);
    }
}
