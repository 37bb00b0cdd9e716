/*
 * Shows a draggable grid of product images and videos, with one trailing "add" cell while there
 * are fewer items than selectMax. getItemCount adds that extra slot, and getItemViewType maps it
 * to TYPE_ADD. Items with isMain 0 and type 0 become TYPE_CAMERA and are shown as a video snapshot
 * with the stop overlay; all other items are TYPE_PICTURE. convert switches the cell's views for
 * each type and loads the image with Glide. The delete button removes the item from the shared
 * data list, tells the RecyclerView about the removal and about the add cell coming back, then
 * reports the new count to OnItemDelChangedListener.
 */
package com.valdazo.klyz.ui.product.adapter.info;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.config.AppContants;
import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.info.ProductAddGoodsImgsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;

public class ProductAddGridImageAdapter extends BaseItemDraggableAdapter<ProductAddGoodsImgsBean, BaseViewHolder> {
    private static String TAG = "GridImageAdapter";
    /**
     * Upper bound on items; once the data reaches it, getItemCount stops adding the add cell. The
     * default is 4 and can be changed with setSelectMax.
     */
    private int selectMax = 4;
    /**
     * Label drawn on the add cell; the two-argument constructor replaces it.
     */
    private String uptext = "上传图片";

    /**
     * 删除条目后的监听器
     */
    private OnItemDelChangedListener onItemDelChangedListener = null;

    public OnItemDelChangedListener getOnItemDelChangedListener() {
        return onItemDelChangedListener;
    }

    public void setOnItemDelChangedListener(OnItemDelChangedListener onItemDelChangedListener) {
        this.onItemDelChangedListener = onItemDelChangedListener;
    }

    /**
     * Called after a deletion with the remaining item count and the cap, e.g. (3, 4) after
     * removing one of four items.
     */
    public interface OnItemDelChangedListener {
        void onItemDelChanged(int allChannelCount, int maxCount);
    }

    public ProductAddGridImageAdapter(List<ProductAddGoodsImgsBean> data) {
        super(R.layout.grid_image_item, data);
    }

    public ProductAddGridImageAdapter(List<ProductAddGoodsImgsBean> data, String uptext) {
        this(data);
        this.uptext = uptext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductAddGoodsImgsBean item) {
        // Set on every bind; the label is only visible while the add layout is shown.
        helper.setText(R.id.iv_add, uptext);
        // The type is taken from the holder's position. For the add cell that position equals the
        // data size, so no field of item is read in this branch.
        if (getItemViewType(helper.getAdapterPosition()) == TYPE_ADD) {
            helper.setVisible(R.id.layoutUploadImg, true)
                    .setVisible(R.id.ivImg, false)
                    .setVisible(R.id.bt_del, false)
                    .setVisible(R.id.stop, false);
        } else if (getItemViewType(helper.getAdapterPosition()) == TYPE_CAMERA) {
            helper.setVisible(R.id.layoutUploadImg, false)
                    .setVisible(R.id.ivImg, true)
                    .setVisible(R.id.bt_del, true)
                    .setVisible(R.id.stop, true);
            // Values without "http" are treated as relative paths and prefixed with
            // AppContants.IMGURL. A null URL would fail here.
            String url = item.getImgUrl();
            if (!url.contains("http"))
                url = AppContants.IMGURL + url;
            // The query string asks the storage server for a still frame of the video, so Glide
            // loads an image instead of the video file.
            Glide.with(mContext)
                    .load(url + "?x-oss-process=video/snapshot,t_1,m_fast")
                    .apply(ImageLoaderUtil.displayImageOptions())
                    .into((ImageView) helper.getView(R.id.ivImg));
        } else {
            helper.setVisible(R.id.layoutUploadImg, false)
                    .setVisible(R.id.ivImg, true)
                    .setVisible(R.id.bt_del, true)
                    .setVisible(R.id.stop, false);
            String url = item.getImgUrl();
            if (!url.contains("http"))
                url = AppContants.IMGURL + url;
            Glide.with(mContext)
                    .load(url)
                    .apply(ImageLoaderUtil.displayImageOptions())
                    .into((ImageView) helper.getView(R.id.ivImg));
        }

        // The listener is set again on every bind. It reads the holder's position when clicked, so
        // a recycled or moved row removes the item it shows at that moment.
        helper.getView(R.id.bt_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = helper.getAdapterPosition();
                // NO_POSITION is reported while the holder is being removed or the layout is
                // pending, so such clicks are ignored.
                if (index != RecyclerView.NO_POSITION) {
                    getData().remove(index);
                    notifyItemRemoved(index);
                    // Example with cap 4: four items and no add cell, delete one, and three
                    // remain. getItemCount is now 4 again, so the add cell is announced as
                    // inserted at index 3.
                    if (getData().size() == selectMax - 1) {
                        notifyItemInserted(getData().size());
                    }
                    // Rebinds the rows from the removed index onward so that their stored
                    // positions and delete handlers stay current.
                    notifyItemRangeChanged(index, getData().size());
                    if (onItemDelChangedListener != null) {
                        onItemDelChangedListener.onItemDelChanged(getData().size(), selectMax);
                    }
                }
            }
        });
    }

    /**
     * Loads one frame of a video at frameTimeMicros into imageView through Glide's video decoder.
     * OPTION_CLOSEST asks for the frame nearest that time rather than the nearest key frame. The
     * transformation returns the bitmap unchanged; its only effect is the disk cache key built
     * from the package name and a fixed suffix.
     */
    public static void loadVideoScreenshot(final Context context, String uri, ImageView imageView, long frameTimeMicros) {
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        requestOptions.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Glide.with(context)
                .load(uri)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Pulls a representative frame from a remote video with MediaMetadataRetriever on the calling
     * thread, so the network read blocks that thread. Returns null when the source cannot be
     * opened or decoded.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url设置数据源
            retriever.setDataSource(videoUrl, new HashMap());
            //获取一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // The retriever is released on every path. release() declares IOException on newer API
            // levels, and that exception is ignored.
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }
        return bitmap;
    }

    @Override
    public int getItemViewType(int position) {
        // The add slot is checked first, so the extra position never indexes past the end of the
        // data list.
        if (isShowAddItem(position)) {
            return TYPE_ADD;
        } else if (getData().get(position).getIsMain() == 0 && getData().get(position).getType() == 0) {
            return TYPE_CAMERA;
        }
        return TYPE_PICTURE;
    }

    public static final int TYPE_ADD = 1;
    public static final int TYPE_CAMERA = 2;
    public static final int TYPE_PICTURE = 3;

    @Override
    public int getItemCount() {
        // Example with cap 4: two items give 3 rows (two items plus the add cell), and four items
        // give 4 rows with no add cell.
        if (getData().size() < selectMax) {
            return getData().size() + 1;
        } else {
            return getData().size();
        }
    }

    private boolean isShowAddItem(int position) {
        // Both branches yield the size, so the add cell is always the slot just past the last
        // item.
        int size = getData().size() == 0 ? 0 : getData().size();
        return position == size;
    }

    /**
     * 文件监听器
     */
    private OnItemFileListener onItemFileListener;

    public OnItemFileListener getOnItemFileListener() {
        return onItemFileListener;
    }

    public void setOnItemFileListener(OnItemFileListener onItemFileListener) {
        this.onItemFileListener = onItemFileListener;
    }

    public int getSelectMax() {
        return selectMax;
    }

    /**
     * Only stores the value; the caller must refresh the list for getItemCount to reflect it.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Callback that receives a position and a file. This adapter only stores it and never calls
     * it.
     */
    public interface OnItemFileListener {
        void onItemFile(int position, File file);
    }
}
