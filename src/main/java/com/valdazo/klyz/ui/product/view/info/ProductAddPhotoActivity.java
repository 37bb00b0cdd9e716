/*
 * Collects a product's media in four grids (main image, video, gallery images and detail images),
 * each backed by a list in the presenter's pab object. Each grid's add cell opens the
 * PictureSelector gallery with that grid's request code. onActivityResult stores the code in
 * curRequeest and hands the picked paths to the presenter for upload. The presenter reports the
 * uploaded URLs back through updateUrl, which appends them to the matching list and refreshes that
 * grid. Next checks that three of the lists are non-empty, merges gallery and detail images into
 * goodsImgs and returns pab to the caller as the "data" extra.
 */
package com.valdazo.klyz.ui.product.view.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.utils.AppFileUtil;
import com.belnoto.common.utils.config.GlideEngine;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductAddDataLayoutBinding;
import com.valdazo.klyz.databinding.ProductAddPhotoActivityBinding;
import com.valdazo.klyz.removal.trtc.activity.EduVideoActivity;
import com.valdazo.klyz.removal.trtc.module.VideoIntentBean;
import com.valdazo.klyz.removal.util.CompressorUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.product.adapter.GridImageAdapter;
import com.valdazo.klyz.ui.product.adapter.info.ProductAddGridImageAdapter;
import com.valdazo.klyz.ui.product.bean.info.ProductAddGoodsImgsBean;
import com.valdazo.klyz.ui.product.contract.ProductAddPhotoContract;
import com.valdazo.klyz.ui.product.presenter.ProductAddPhotoPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * setViewData reads presenter.pab for all four grids, so the presenter and its pab must already
 * exist when the view is built.
 */
@Route(path = "/product/add/photo")
public class ProductAddPhotoActivity extends BaseBindMvpBaseActivity<ProductAddPhotoPresenter, ProductAddPhotoActivityBinding> implements ProductAddPhotoContract.IView {

    private GridImageAdapter mAdapter;
    private ArrayList<String> mainList = new ArrayList<>();
    private String ossUrl = "http://oss.example/";
    /**
     * Request code of the latest successful pick, starting at -1. updateUrl switches on it to
     * choose the target list, so uploaded URLs land in whichever grid was picked from last.
     */
    private int curRequeest = -1;

    /**
     * The request codes also identify the grids: each grid passes its code to forResult, and both
     * onActivityResult and updateUrl branch on it.
     */
    private static final int REQUEST_MAIN_PHOTO = 1;
    private static final int REQUEST_VIDEO_LIST = 2;
    private static final int REQUEST_PHOTO_LIST = 3;
    private static final int REQUEST_DETAILS_LIST = 4;

    private ItemTouchHelper mItemTouchHelper;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // Each grid below gets its request code, hint text, backing list from pab and selection
        // limit: 1 main image, 1 video, 6 gallery images and 1 detail image.
        setTitle("上传商品图片");

        //上传主图
        initUpDataView(mBinding.includeMainPhoto, "商品主图", REQUEST_MAIN_PHOTO, "推荐比例750*750 或者上传长宽比例未1:1的图片且图片格式支持PNG/JPG/JPGE；图片大小不超过100KB",
                "上传图片", presenter.pab.getMainList(),1);

        //商品视频
        initUpDataView(mBinding.includeVideo, "商品视频", REQUEST_VIDEO_LIST, "视频格式仅支持MP4且视频长度不超过60S",
                "上传视频", presenter.pab.getVideoList(), 1);

        //商品图片
        initUpDataView(mBinding.includePhoto, "商品图片", REQUEST_PHOTO_LIST, "推荐比例750*750 或者上传长宽比例未1:1的图片且图片格式支持PNG/JPG/JPGE；图片大小不超过100KB",
                "上传图片", presenter.pab.getPhotoList(), 6);

        //商品详情图
        initUpDataView(mBinding.includeDetailsPhoto, "商品详情图", REQUEST_DETAILS_LIST, "推荐比例750*750 或者上传长宽比例未1:1的图片且图片格式支持PNG/JPG/JPGE；图片大小不超过100KB",
                "上传图片", presenter.pab.getDetailsList(), 1);

        // Checks run in order (main image, gallery images, detail images) and stop at the first
        // empty list with a toast. The video is not checked, so it is optional.
        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.pab.getMainList().size() == 0) {
                    ToastUtils.showShort("请先添加商品主图");
                    return;
                }
                if (presenter.pab.getPhotoList().size() == 0) {
                    ToastUtils.showShort("请至少添加一张商品图片");
                    return;
                }
                if (presenter.pab.getDetailsList().size() == 0) {
                    ToastUtils.showShort("请至少添加一张商品详情图");
                    return;
                }
                save();

            }
        });
    }

    /**
     * Returns the media lists to the caller as the "data" extra, merging gallery and detail images
     * into goodsImgs before closing.
     */
    private void save() {
        Intent intent=new Intent();
        intent.putExtra("data",presenter.pab);
        saveGoodsImgs();
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * Rebuilds goodsImgs as gallery images followed by detail images; for example, 2 photos and 1
     * detail give [p1, p2, d1]. When both lists are empty, the existing goodsImgs is left
     * unchanged.
     */
    public void saveGoodsImgs(){
        if(presenter.pab.getPhotoList().size()+presenter.pab.getDetailsList().size() >0){
            presenter.pab.getGoodsImgs().clear();
            presenter.pab.getGoodsImgs().addAll(presenter.pab.getPhotoList());
            presenter.pab.getGoodsImgs().addAll(presenter.pab.getDetailsList());
        }

    }


    /**
     * Overload that passes addPermissions as false.
     */
    private void initUpDataView(ProductAddDataLayoutBinding item, String title, int type, String main, String groupName, List<ProductAddGoodsImgsBean> list, int maxType) {
        initUpDataView(item,  title,  type,  main,  groupName, list, maxType , false);
    }

    /**
     * Binds one upload grid: a 3-column vertical grid over list with drag reordering, plus a click
     * handler that either opens the picker or previews the tapped item. updateUrl adds to the same
     * pab list and then refreshes this grid's adapter.
     */
    private void initUpDataView(ProductAddDataLayoutBinding item, String title, int type, String main, String groupName, List<ProductAddGoodsImgsBean> list, int maxType, boolean addPermissions) {

        item.tvTitle.setText(title);
        item.tvHint.setText(main);
        item.tvHint.setText(main);

        ProductAddGridImageAdapter itemAdapter = new ProductAddGridImageAdapter(list, groupName);
        item.rvList.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        item.rvList.setAdapter(itemAdapter);

        // Caps the grid's item count. The picker below uses maxType minus the current count as its
        // selection limit; for example, 4 of 6 gallery images present allows picking 2 more.
        itemAdapter.setSelectMax(maxType);

        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(itemAdapter) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // Position data.size() is the extra cell after the last data item. A move is
                // refused if it touches that cell or mixes view types, so the extra cell stays at
                // the end.
                if (source.getItemViewType() != target.getItemViewType()
                        || source.getAdapterPosition() == itemAdapter.getData().size()
                        || target.getAdapterPosition() == itemAdapter.getData().size()) {
                    return false;
                }
                return true;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView,
                                        RecyclerView.ViewHolder viewHolder) {
                // The extra cell after the data items gets no drag or swipe flags, so it cannot be
                // picked up.
                if (viewHolder.getAdapterPosition() == itemAdapter.getData().size()) {
                    return makeMovementFlags(0, 0);
                }
                return super.getMovementFlags(recyclerView, viewHolder);
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(item.rvList);
        itemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        // The adapter drags through this helper, which only receives touch events because it was
        // attached to rvList above.
        itemAdapter.enableDragItem(itemTouchHelper);

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int itemViewType = adapter.getItemViewType(position);
                // View type 1 opens the gallery to add items; any other type is an existing item
                // and is previewed.
                if (1 == itemViewType) {
                    // The video grid picks a single video with recording capped at 60 seconds.
                    // Image grids allow multiple selection only when the limit exceeds one. Both
                    // pass type as the request code so onActivityResult knows which grid asked.
                    if (type == REQUEST_VIDEO_LIST) {
                        PictureSelector.create(getActivityContext())
                                .openGallery(PictureMimeType.ofVideo())
                                .recordVideoSecond(60)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(PictureConfig.SINGLE)
                                .maxSelectNum(maxType - adapter.getData().size())
                                .forResult(type);
                    } else {
                        PictureSelector.create(getActivityContext())
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(maxType > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE )
                                .maxSelectNum(maxType - adapter.getData().size())
                                .forResult(type);
                    }
                } else {
                    if (type == REQUEST_VIDEO_LIST) {
                        showVideo(adapter.getData(), position);
                    } else {
                        //查看图片
                        List<String> imgs = new ArrayList<>();
                        // Collects the URLs of the grid's items so the viewer can page through
                        // them, starting at the tapped position.
                        for (Object item : adapter.getData()) {
                            if (item instanceof ProductAddGoodsImgsBean) {
                                imgs.add(((ProductAddGoodsImgsBean) item).getImgUrl());
                            }
                        }
                        showBigImage(imgs,position);
                    }
                }
            }
        });

    }

    @Override
    public void back() {
        finish();
    }

    /**
     * Plays the tapped video in EduVideoActivity. The item's imgUrl holds the video URL, which
     * updateUrl prefixed with AppContants.IMGURL.
     */
    private void showVideo(List data, int position) {
        Intent intent = new Intent(ProductAddPhotoActivity.this, EduVideoActivity.class);
        VideoIntentBean videoInfo = new VideoIntentBean();
        videoInfo.setVideoUrl(((ProductAddGoodsImgsBean) data.get(position)).getImgUrl());
        intent.putExtra("videoInfo", videoInfo);
        startActivity(intent);
    }

    /**
     * Opens the photo viewer for one URL with type 1, whereas the list overload below passes a
     * start position instead.
     */
    @Override
    public void showBigImage(String photoUrl) {
        ARouter.getInstance().build("/look/photo/path")
                .withInt("type",1)
                .withString("photoUrl", photoUrl)
                .navigation();
    }

    /**
     * Static, so it needs no activity instance. The cast requires the caller to pass an ArrayList,
     * as the click handler does.
     */
    public static void showBigImage(List<String> photoUrl, int position) {
        ARouter.getInstance().build("/look/photo/path")
                .withInt("position",position)
                .withStringArrayList("photoUrl", (ArrayList<String>) photoUrl)
                .navigation();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.product_add_photo_activity;
    }

    private void updatePhotoMassage() {
    }

    @Override
    public void updateView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and curRequeest keeps its earlier value.
        if (resultCode != RESULT_OK) return;

        curRequeest = requestCode;
        // Videos are uploaded from their original paths, while images are compressed first in
        // getPathList.
        if (curRequeest == REQUEST_VIDEO_LIST) {
            presenter.upLoadVideo(getVideoPathList(PictureSelector.obtainMultipleResult(data)));
        }else{
            presenter.upLoadData(getPathList(PictureSelector.obtainMultipleResult(data)));
        }
    }

    /**
     * Resolves each picked image to a path and compresses it, returning the compressed file paths
     * in pick order. Null or empty input gives an empty list.
     */
    private ArrayList<String> getPathList(List<LocalMedia> list) {
        ArrayList<String> list1 = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (LocalMedia item : list) {
                String pathString = AppFileUtil.getLocalMediaToString(item);
                String IOPath = CompressorUtils.initCompressorIOFile(this, pathString);
                list1.add(IOPath);
            }
        }
        return list1;
    }

    /**
     * Like getPathList, but returns the resolved paths without compression.
     */
    private ArrayList<String> getVideoPathList(List<LocalMedia> list) {
        ArrayList<String> list1 = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (LocalMedia item : list) {
                String pathString = AppFileUtil.getLocalMediaToString(item);
                list1.add(pathString);
            }
        }
        return list1;
    }

    @Override
    public void updateUrl(List<String> url) {
        // Results are routed by curRequeest. Each refresh is posted through runOnUiThread so the
        // adapter is notified on the main thread whichever thread delivers the URLs.
        if (url != null && url.size() > 0) {
            switch (curRequeest) {
                case REQUEST_MAIN_PHOTO:
                    for (String item : url) {
                        // Main image items use flags (1, 0). Each URL also becomes the cover, so
                        // with several URLs the last one is the cover.
                        ProductAddGoodsImgsBean data = new ProductAddGoodsImgsBean(item,1, 0);
                        presenter.pab.getMainList().add(data);
                        presenter.pab.setCover(item);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.includeMainPhoto.rvList.getAdapter().notifyDataSetChanged();
                        }
                    });
                    break;
                case REQUEST_VIDEO_LIST:
                    for (String item : url) {
                        // The video list is cleared for each URL, so it ends up holding only the
                        // last one. The displayed URL gets the AppContants.IMGURL prefix, while
                        // videoUrl stores the unprefixed value.
                        ProductAddGoodsImgsBean data = new ProductAddGoodsImgsBean(AppContants.IMGURL+item,0,0);
                        presenter.pab.getVideoList().clear();
                        presenter.pab.getVideoList().add(data);
                        presenter.pab.setVideoUrl(item);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.includeVideo.rvList.getAdapter().notifyDataSetChanged();
                        }
                    });
                    break;
                case REQUEST_PHOTO_LIST:
                    for (String item : url) {
                        // Gallery images carry 1 as the last constructor argument and detail
                        // images below carry 2, so the two stay distinguishable after they are
                        // merged into goodsImgs.
                        ProductAddGoodsImgsBean data = new ProductAddGoodsImgsBean(item,0,1);
                        presenter.pab.getPhotoList().add(data);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.includePhoto.rvList.getAdapter().notifyDataSetChanged();
                        }
                    });
                    break;
                case REQUEST_DETAILS_LIST:
                    for (String item : url) {
                        ProductAddGoodsImgsBean data = new ProductAddGoodsImgsBean(item,0,2);
                        presenter.pab.getDetailsList().add(data);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.includeDetailsPhoto.rvList.getAdapter().notifyDataSetChanged();
                        }
                    });
                    break;
            }

            updateView();
        }
    }

}
