/*
 * Shows a read-only grid of goods, each cell with an image and a price taken from the bound item.
 * Unlike the choosing grid, it has no add cell or delete button. The cell count is the size of the
 * list field, which tracks whatever list the constructor or setNewData last received.
 */
package com.valdazo.klyz.ui.pomeloring.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.mode.CirleListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GoodsChooseDetailAdapter extends BaseItemDraggableAdapter<CirleListBean.Objbean.OtherJsonObjbean.ImageUrlsbean, BaseViewHolder> {

    /**
     * The constructor replaces this with its list, so the initial empty list is never used for
     * counting.
     */
    private List<CirleListBean.Objbean.OtherJsonObjbean.ImageUrlsbean> list = new ArrayList<>();

    public GoodsChooseDetailAdapter(List<CirleListBean.Objbean.OtherJsonObjbean.ImageUrlsbean> data) {
        super(R.layout.grid_goods_detail_item, data);
        list = data;
    }

    /**
     * The caption argument is ignored, so the result matches the one-argument constructor.
     */
    public GoodsChooseDetailAdapter(List<CirleListBean.Objbean.OtherJsonObjbean.ImageUrlsbean> data, String uptext) {
        this(data);
        list = data;
    }

    //删除操作
    private OnItemDelChangedListener onItemDelChangedListener = null;

    public OnItemDelChangedListener getOnItemDelChangedListener() {
        return onItemDelChangedListener;
    }

    public void setOnItemDelChangedListener(OnItemDelChangedListener onItemDelChangedListener) {
        this.onItemDelChangedListener = onItemDelChangedListener;
    }

    //添加图片操作
    private OnItemFileListener onItemFileListener = null;

    public OnItemFileListener getOnItemFileListener() {
        return onItemFileListener;
    }

    public void setOnItemFileListener(OnItemFileListener onItemFileListener) {
        this.onItemFileListener = onItemFileListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CirleListBean.Objbean.OtherJsonObjbean.ImageUrlsbean item) {
        // The price is shown after a yuan sign, and the image address is loaded into ivImg with
        // the shared display options.
        helper.setText(R.id.tvProductPrice,"￥"+item.getPrice());
        String url = item.getImageUrl();
        Glide.with(mContext)
                .load(url)
                .apply(ImageLoaderUtil.displayImageOptions())
                .into((ImageView) helper.getView(R.id.ivImg));
    }

    @Override
    public void setNewData(@Nullable List<CirleListBean.Objbean.OtherJsonObjbean.ImageUrlsbean> data) {
        super.setNewData(data);
        // Keeps the counted list in step with the data the base adapter binds.
        list = data;
    }

    /**
     * 得到显示item的个数
     */
    @Override
    public int getItemCount() {
        // No extra cell is added, so positions map one to one onto the list.
        return list.size();
    }


    /**
     * 点击事件回调接口
     * 将文件回调出去
     */
    public interface OnItemFileListener {
        void onItemFile(int position, File file);
    }

    /**
     * 删除
     */
    public interface OnItemDelChangedListener {
        void onItemDelChanged(int position, int selectMax);
    }

}
