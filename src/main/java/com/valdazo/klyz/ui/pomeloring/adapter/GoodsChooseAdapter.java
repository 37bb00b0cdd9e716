/*
 * Shows a grid of chosen goods, each cell with a cover image, a price and a delete button, and a
 * trailing add cell while fewer than selectMax goods are chosen. getItemCount and getItemViewType
 * both work from the list field, so the add cell, when present, sits at the index equal to the
 * list size, and convert reads that type to pick which views to show. Deleting removes from that
 * same list, sends the RecyclerView removal notice and, if needed, an insertion notice, then
 * reports the new count to the delete listener.
 */
package com.valdazo.klyz.ui.pomeloring.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.pomeloring.GoodsBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GoodsChooseAdapter extends BaseItemDraggableAdapter<GoodsBean.Objbean, BaseViewHolder> {

    private static String TAG = "GoodsChooseAdapter";

    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;
    /**
     * Caption set on the add cell in every bind; the two-argument constructor replaces it.
     */
    private String uptext = "选择商品";
    /**
     * Backs the item count and view types; the two-argument constructor and setNewData point it at
     * the caller's list, so removing from it changes that list.
     */
    private List<GoodsBean.Objbean> list = new ArrayList<>();
    /**
     * Cap on chosen goods; once the list reaches this size the add cell disappears.
     */
    private int selectMax = 4;

    //删除操作
    private OnItemDelChangedListener onItemDelChangedListener = null;

    //添加图片操作
    private OnItemFileListener onItemFileListener = null;

    public GoodsChooseAdapter(List<GoodsBean.Objbean> data) {
        super(R.layout.grid_goods_item, data);
    }

    public GoodsChooseAdapter(List<GoodsBean.Objbean> data, String uptext) {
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
    protected void convert(final BaseViewHolder helper, GoodsBean.Objbean item) {
        helper.setText(R.id.iv_add, uptext);
        // Type 1 is TYPE_CAMERA, the add cell, whose bound item is not used; it hides the image
        // and the delete button.
        if (getItemViewType(helper.getAdapterPosition()) == 1) {//展示添加按钮样式
            helper.setVisible(R.id.layoutUploadImg, true).setVisible(R.id.ivImg, false).setVisible(R.id.bt_del, false);
        } else {
            helper.setVisible(R.id.layoutUploadImg, false).setVisible(R.id.ivImg, true);
            helper.setVisible(R.id.bt_del, true);
            helper.setText(R.id.tvProductPrice,"￥"+item.getMinPrice());
            String url = item.getCover();

            Glide.with(mContext)
                    .load(url)
                    .apply(ImageLoaderUtil.displayImageOptions())
                    .into((ImageView) helper.getView(R.id.ivImg));
            helper.getView(R.id.bt_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time,
                    // because earlier deletions shift the cells after a view is bound.
                    int position = helper.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // This must be taken before the removal: with selectMax 4 and four goods
                        // the grid had no add cell, and after the removal it has one again.
                        boolean wasFull = list.size() == selectMax;
                        list.remove(position);
                        GoodsChooseAdapter.this.notifyItemRemoved(position);
                        if (wasFull) {
                            // The trailing add cell comes back once the grid drops below the cap.
                            GoodsChooseAdapter.this.notifyItemInserted(list.size());
                        }
                        // Rebinds the cells from the removed index onward so each delete button
                        // reads its new position; for example, deleting index 1 of four goods
                        // marks cells 1 to 3.
                        GoodsChooseAdapter.this.notifyItemRangeChanged(position, list.size());
                        if (onItemDelChangedListener != null) {
                            // Receives the remaining number of goods and the cap.
                            onItemDelChangedListener.onItemDelChanged(list.size(), selectMax);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setNewData(@Nullable List<GoodsBean.Objbean> data) {
        super.setNewData(data);
        list = data;
    }

    /**
     * 得到显示item的个数*如果有小于最大数量则+1否则不加
     */
    @Override
    public int getItemCount() {
        // With selectMax 4, two goods give three cells, the last being the add cell, while four
        // goods give exactly four cells.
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
        //如果是最后一个位置则展示添加按钮否则展示图片
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * 判断该位置是否为添加按钮
     */
    private boolean isShowAddItem(int position) {
        // The add cell is the one whose index equals the list size, and that index is only counted
        // while the size is below selectMax.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    /**
     * 点击事件回调接口将文件回调出去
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
     * 得到最大选择数量
     */
    public int getSelectMax() {
        return selectMax;
    }

    /**
     * 设置最大选择数量
     */
    public void setSelectMax(int selectMax) {
        // Changing the cap does not notify the view, so the new count takes effect on the next
        // refresh.
        this.selectMax = selectMax;
    }


}
