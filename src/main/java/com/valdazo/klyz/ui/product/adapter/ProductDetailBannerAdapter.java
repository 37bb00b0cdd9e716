/*
 * Feeds a banner with image addresses, building each page from a fixed layout and loading the
 * address into its image view. It keeps the RecyclerView it is attached to, so callers can look up
 * the page view at a position, and it can swap in a new list of addresses.
 */
package com.valdazo.klyz.ui.product.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ProductDetailBannerAdapter extends BannerAdapter<String, BaseViewHolder> {
    private Context mContext;
    private RecyclerView mRecyclerView;

    public ProductDetailBannerAdapter(Context context, List<String> datas) {
        //设置数据，也可以调用BannerAdapter的setDatas方法
        super(datas);
        this.mContext = context;
    }

    @Override
    public void onBindView(BaseViewHolder holder, String data, int position, int size) {
        Glide.with(mContext).load(data).apply(ImageLoaderUtil.displayImageOptions()).into((ImageView) holder.getView(R.id.image));
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.product_detail_banner_item);
        BaseViewHolder holder = new BaseViewHolder(view);
        return holder;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored so that findViewByPosition can reach the layout manager; that lookup needs the
        // adapter to be attached first.
        mRecyclerView = recyclerView;
    }

    public View findViewByPosition(int position){
        return mRecyclerView.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Copies the new addresses into the base adapter's list instead of keeping the caller's list,
     * then redraws all pages.
     */
    public void setNewData(List<String> data){
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    public List<String> getData(){
        // Returns the live list, so changes made by callers affect the banner.
        return mDatas;
    }

}
