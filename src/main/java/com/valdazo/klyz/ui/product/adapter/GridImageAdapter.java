/*
 * Shows picked images as a grid, with a trailing add cell while fewer than selectMax are picked;
 * each image cell loads its string address and offers a delete button. When the caption is the
 * video one, a stop view is shown on every cell. The list field drives the item count and view
 * types, and the delete handler edits that list, posts removal and insertion notices, and reports
 * the new count to the delete listener.
 */
package com.valdazo.klyz.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

    private static String TAG = "GridImageAdapter";

    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;
    /**
     * Caption shown on the add cell; it also decides whether the stop view is shown.
     */
    private String uptext = "上传图片";
    private List<String> list = new ArrayList<>();
    private int selectMax = 4;

    //删除操作
    private OnItemDelChangedListener onItemDelChangedListener = null;

    //添加图片操作
    private OnItemFileListener onItemFileListener = null;

    public GridImageAdapter(List<String> data) {
        super(R.layout.grid_image_item, data);
        // Points the list at the base adapter's data so that deletions edit the data the adapter
        // binds.
        list = getData();
    }

    public GridImageAdapter(List<String> data, String uptext) {
        this(data);
        this.uptext = uptext;
        list = data;
    }

    public OnItemDelChangedListener getOnItemDelChangedListener() {
        return onItemDelChangedListener;
    }

    public void setOnItemDelChangedListener(OnItemDelChangedListener onItemDelChangedListener) {
        this.onItemDelChangedListener = onItemDelChangedListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        helper.setText(R.id.iv_add, uptext);
        // Only an exact match on the video caption shows the stop view; otherwise it is reset to
        // gone, because cells are recycled.
        if (uptext.equals("上传视频")) {
            helper.getView(R.id.stop).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.stop).setVisibility(View.GONE);
        }
        // Type 1 is TYPE_CAMERA: the add cell shows only the upload layout and ignores the bound
        // item.
        if (getItemViewType(helper.getAdapterPosition()) == 1) {//展示添加按钮样式
            helper.setVisible(R.id.layoutUploadImg, true).setVisible(R.id.ivImg, false).setVisible(R.id.bt_del, false);
        } else {
            helper.setVisible(R.id.layoutUploadImg, false).setVisible(R.id.ivImg, true);
            helper.setVisible(R.id.bt_del, true);
            Glide.with(mContext)
                    .load(item)
                    .apply(ImageLoaderUtil.displayImageOptions())
                    .into((ImageView) helper.getView(R.id.ivImg));
            helper.getView(R.id.bt_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when clicked, since earlier deletions can move this cell after it was
                    // bound.
                    int position = helper.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        list.remove(position);
                        GridImageAdapter.this.notifyItemRemoved(position);
                        // After the removal, a size of selectMax - 1 means the grid was full and
                        // had no add cell; with selectMax 4, deleting from four images leaves
                        // three, so the add cell is inserted at index 3.
                        if (list.size() == selectMax - 1) {
                            GridImageAdapter.this.notifyItemInserted(list.size());
                        }
                        // Rebinds from the removed index onward so later cells pick up their
                        // shifted positions.
                        GridImageAdapter.this.notifyItemRangeChanged(position, list.size());
                        if (onItemDelChangedListener != null) {
                            // Receives the remaining image count and the cap.
                            onItemDelChangedListener.onItemDelChanged(list.size(), selectMax);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setNewData(@Nullable List<String> data) {
        super.setNewData(data);
        list = data;
    }


    /**
     * 得到显示item的个数
     * 如果有小于最大数量则+1
     * 否则不加
     */
    @Override
    public int getItemCount() {
        // Three images with selectMax 4 give four cells, the fourth being the add cell; four
        // images give four image cells.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }


    /**
     * 得到显示item的样式
     */
    @Override
    public int getItemViewType(int position) {
        //如果是最后一个位置则展示添加按钮
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            //否则展示图片
            return TYPE_PICTURE;
        }
    }

    /**
     * 判断该位置是否为添加按钮
     */
    private boolean isShowAddItem(int position) {
        // Only the index equal to the list size is the add cell, and that index is counted only
        // below the cap.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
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

    public OnItemFileListener getOnItemFileListener() {

        return onItemFileListener;
    }

    public void setOnItemFileListener(OnItemFileListener onItemFileListener) {
        this.onItemFileListener = onItemFileListener;
    }

    /**
     * 得到最大选择图片数量
     */
    public int getSelectMax() {
        return selectMax;
    }

    /**
     * 设置最大选择图片数量
     */
    public void setSelectMax(int selectMax) {
        // No refresh is triggered here; the new cap applies when the grid is next notified.
        this.selectMax = selectMax;
    }

}
