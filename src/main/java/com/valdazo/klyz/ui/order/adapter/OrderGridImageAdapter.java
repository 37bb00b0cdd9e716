/*
 * Shows a grid of picked media paths followed by an add tile, with the number of paths capped at
 * selectMax. getItemCount adds one extra slot while fewer than selectMax paths are held, and
 * getItemViewType marks the slot at index list.size() as TYPE_CAMERA. convert shows the upload
 * layout in that slot and, in every other slot, the loaded image with a delete button. Counting
 * uses the list stored by setNewData, not the list given to the constructor, so until setNewData
 * is called the grid shows only the add tile.
 */
package com.valdazo.klyz.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderGridImageAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

    private static String TAG = "GridImageAdapter";
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private String uptext = "上传图片";
    private List<String> list = new ArrayList<>();
    /**
     * Upper limit on paths. With 4 as the cap and 2 paths, the count is 3 and position 2 is the
     * add tile; with 4 paths the count is 4, no position equals 4, and so no add tile appears.
     */
    private int selectMax = 4;

    public OrderGridImageAdapter(List<String> list) {
        super(R.layout.grid_image_item, list);
    }

    public OrderGridImageAdapter(List<String> list, String uptext) {
        this(list);
        this.uptext = uptext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        helper.setText(R.id.iv_add, uptext);
        // The stop view is shown only when the label text is exactly 上传视频; with any other label it
        // is hidden.
        if (uptext.equals("上传视频")) {
            helper.getView(R.id.stop).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.stop).setVisibility(View.GONE);
        }
        // The view type is read from the position, not the item, because the add slot lies past
        // the end of the path list.
        int itemViewType = getItemViewType(helper.getAdapterPosition());
        if (itemViewType == TYPE_CAMERA) {
            helper.setVisible(R.id.layoutUploadImg, true)
                    .setVisible(R.id.ivImg, false)
                    .setVisible(R.id.bt_del,false);
        } else {
            helper.setVisible(R.id.layoutUploadImg, false)
                    .setVisible(R.id.ivImg, true);
            helper.setVisible(R.id.bt_del,true);
            Glide.with(mContext)
                    .load(item)
                    .apply(ImageLoaderUtil.displayImageOptions())
                    .into(helper.<ImageView>getView(R.id.ivImg));

            // The delete click is registered only on image tiles, so the host gets delete taps
            // together with that tile's position.
            helper.addOnClickListener(R.id.bt_del);
        }

    }


    @Override
    public void setNewData(@Nullable List<String> data) {
        super.setNewData(data);
        // Keeps the same list the base adapter shows, so getItemCount and isShowAddItem count the
        // paths that are actually on screen.
        this.list = data;
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }


    public int getSelectMax() {
        return selectMax;
    }

    /**
     * Changing the cap does not refresh the grid by itself; the adapter must be notified before
     * the add tile appears or disappears.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

}
