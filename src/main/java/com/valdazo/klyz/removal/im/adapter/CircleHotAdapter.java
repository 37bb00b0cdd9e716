/*
 * Feeds CircleBean.ListBean posts to a banner widget, one page per post, each page built from a
 * data-binding layout. onCreateHolder creates the page view and BannerViewHolder binds it.
 * onBindView loads the avatar and product image with Glide, sets the expandable text with its
 * listener, and wires the image grid to open a photo viewer through an ARouter path. The expand
 * state is written back into the item, so it survives rebinding. The attached RecyclerView is kept
 * for findViewByPosition, and setNewData swaps the list contents and redraws every page.
 */
package com.valdazo.klyz.removal.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.CircleHotItemBinding;
import com.valdazo.klyz.ui.circle.adapter.CircleAdapter;
import com.valdazo.klyz.ui.circle.bean.CircleBean;
import com.valdazo.klyz.widget.circle.ExpandTextView;
import com.valdazo.klyz.widget.circle.MultiImageView;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class CircleHotAdapter extends BannerAdapter<CircleBean.ListBean, CircleHotAdapter.BannerViewHolder> {

    /**
     * One list shared by all pages; each grid tap clears it and refills it before navigating.
     */
    private List<String> photo=new ArrayList<>();
    private Context mContext;
    /**
     * Stays null until onAttachedToRecyclerView runs, so findViewByPosition called before that
     * throws a NullPointerException.
     */
    private RecyclerView mRecyclerView;
    /**
     * Uses CircleAdapter's listener type, not the nested interface declared at the end of this
     * class.
     */
    private CircleAdapter.OnItemViewClickListener onItemClickListener;

    public CircleHotAdapter(Context context, List<CircleBean.ListBean> data) {
        super(data);
        mContext = context;
    }

    @Override
    public void onBindView(BannerViewHolder holder, final CircleBean.ListBean item, int position, int size) {
        Glide.with(mContext).load(item.getUserIcon()).into(holder.mBinding.ivUserHead);//用户头像
        Glide.with(mContext).load(item.getProductUrl()).into(holder.mBinding.ivProductImg);//商品图片
        // If the content is empty, the text and its listener are cleared, so a recycled holder
        // shows nothing from the previous post.
        if (!TextUtils.isEmpty(item.getContext())) {
            // Restores the expand state stored on the item before the text is set, so a rebound
            // page opens the way the user left it.
            holder.mBinding.tvContent.setExpand(item.isExpand());
            holder.mBinding.tvContent.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {
                    // Writing the state back into the item is what lets the next bind of this post
                    // restore it.
                    item.setExpand(isExpand);
                }

                @Override
                public void onClickContentText() {
                    if (CircleHotAdapter.this.onItemClickListener != null) {
                        // Asks for the holder's position at click time, not the position passed to
                        // onBindView.
                        CircleHotAdapter.this.onItemClickListener.onItemClick(holder.getAdapterPosition());
                    }
                }
            });
            holder.mBinding.tvContent.setText(item.getContext());//文字内容
        } else {
            holder.mBinding.tvContent.setExpandStatusListener(null);
            holder.mBinding.tvContent.setText("");
        }
        holder.mBinding.layoutNineGrid.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // For a post with three photos, photo ends up holding their three original URLs,
                // and position picks which one the viewer opens first.
                photo.clear();
                for (int i = 0; i < item.getPhotos().size(); i++) {
                    photo.add((item.getPhotos().get(i)).getOrigianl());
                }
                // The cast holds because photo was created as an ArrayList.
                ARouter.getInstance().build("/look/photo/path").withInt("position",position).withStringArrayList("photoUrl",(ArrayList<String>)photo).navigation();
            }
        });
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.circle_hot_item));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /**
     * Returns null when the layout manager has no view at that position, for example when the page
     * is off screen.
     */
    public View findViewByPosition(int position) {
        return mRecyclerView.getLayoutManager().findViewByPosition(position);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        private CircleHotItemBinding mBinding;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = CircleHotItemBinding.bind(itemView);
        }
    }

    /**
     * mDatas is cleared in place before adding, so passing the same list instance as mDatas
     * empties it and nothing is added back.
     */
    public void setNewData(List<CircleBean.ListBean> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(CircleAdapter.OnItemViewClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemViewClickListener {
        void onItemClick(int position);
    }
}
