/*
 * Draws the objects of one activity section as cells holding an image and a title. Which fields
 * are read is fixed by the section type passed to the constructor.
 */
package com.valdazo.klyz.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.main.bean.HomeTopActivitiesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeTopActivityProductAdapter extends BaseQuickAdapter<HomeTopActivitiesBean.HomeTopActivitiesItemBean.ObjectsBean, BaseViewHolder> {

    //类型为"1"时显示图片
    private String type = "";
    /**
     * The given type replaces the empty default. A null type is allowed and takes the non-"1" path
     * in convert.
     */
    public HomeTopActivityProductAdapter(String type) {
        super(R.layout.home_top_activity_product_item);
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeTopActivitiesBean.HomeTopActivitiesItemBean.ObjectsBean item) {

        // Type "1" reads the image path and label from the object itself. Any other value,
        // including null, reads both from the object's icon, which must then be non-null.
        if ("1".equals(type)){
            //图片
            ImageLoaderUtil.with(mContext).load(item.getImagePath()).apply(ImageLoaderUtil.displayImageOptions()).into(
                    (ImageView) holder.getView(R.id.ivProductImg)
            );
            holder.setText(com.belnoto.common.R.id.tvTitle, ""+item.getLabel());
        }
        else {
            ImageLoaderUtil.with(mContext).load(item.getIcon().getImagePath()).apply(ImageLoaderUtil.displayImageOptions()).into(
                    (ImageView) holder.getView(R.id.ivProductImg)
            );
            holder.setText(com.belnoto.common.R.id.tvTitle, ""+item.getIcon().getLabel());

        }

    }
}
