/*
 * Composes and publishes a post in one of three modes chosen by the "type" extra: text with up to
 * nine images, a single video, or up to nine products. Picked media go into pivlist, which backs
 * the image grid. The publish button uploads files through PhotoUploadUtils, turns the returned
 * paths into CirclePicBean entries in updatalist, and then releasePomeloCircle builds a nested
 * JSON map and posts it. In video mode the calls are chained: upload the thumbnail, then the
 * video, then post. Child activities return the visibility range, the address and the picked goods
 * through onActivityResult, keyed by request code.
 */
package com.valdazo.klyz.ui.pomeloring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.belnoto.common.utils.AppFileUtil;
import com.belnoto.common.utils.config.GlideEngine;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityPushBinding;
import com.valdazo.klyz.databinding.LidouYouziquanImgLayoutBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.CirclePicBean;
import com.valdazo.klyz.removal.im.mode.FrendUserinfo;
import com.valdazo.klyz.removal.im.util.GetLocalVideoThumbnail;
import com.valdazo.klyz.removal.listener.UpLoadFailCallBack;
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack;
import com.valdazo.klyz.removal.logical.LocationService;
import com.valdazo.klyz.removal.util.CompressorUtils;
import com.valdazo.klyz.removal.util.PhotoUploadUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.PlayVideoActivity;
import com.valdazo.klyz.removal.video.activity.ChooseAddressActivity;
import com.valdazo.klyz.removal.video.bean.LocationMessage;
import com.valdazo.klyz.removal.weiget.LoadingDialog;
import com.valdazo.klyz.ui.pomeloring.GoodsBean;
import com.valdazo.klyz.ui.pomeloring.adapter.GoodsChooseAdapter;
import com.valdazo.klyz.ui.product.adapter.GridImageAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @description: 发布柚子圈
 */
public class PushActivity extends BaseBindingBaseActivity<ActivityPushBinding> {
    /**
     * REQUEST_VIDEO_LIST and REQUEST_PHOTO_LIST are handed to PictureSelector.forResult, so their
     * results land in the default branch of onActivityResult; the friend, goods and location codes
     * have their own cases there.
     */
    private static final int REQUEST_VIDEO_LIST = 2;  //视频
    private static final int REQUEST_PHOTO_LIST = 3;  //图片
    private static final int REQUEST_PHOTO_GOODS = 4;
    private static final int REQUEST_MAIN_PHOTO = 1;
    private static final int REQUEST_LOCATION = 10; //定位
    private static final int REQUEST_GOODS = 1001; //选择商品
    private static final int REQUEST_FRIENDS = 10086; //选择好友
    /**
     * Used in text and video modes; it wraps pivlist itself, so adding to pivlist and calling
     * notifyDataSetChanged is enough to refresh the grid.
     */
    private GridImageAdapter adapter;
    /**
     * Holds local file paths: compressed image copies in text mode, the raw video path in video
     * mode, where only index 0 is used.
     */
    private List<String> pivlist = new ArrayList<>();// 文字消息图片的原集合
    /**
     * Products for goods mode; Goodsadapter wraps this same list, and a picker result replaces its
     * whole content.
     */
    private List<GoodsBean.Objbean> goodslist = new ArrayList<>();// 商品集合
    /**
     * Mode string read once from the intent; every switch in the class branches on "text", "video"
     * or "goods".
     */
    private String from;
    /**
     * Entries sent as imageUrls; updateUrl, upLoadVideo and the goods branch of
     * releasePomeloCircle each clear and rebuild it before posting.
     */
    private List<CirclePicBean> updatalist = new ArrayList<>(); //上传的对象集合
    private GoodsChooseAdapter Goodsadapter;
    /**
     * The single video entry; the publish click stores the thumbnail size, and the two upload
     * callbacks add the cover URL and the video URL before it goes into updatalist.
     */
    private CirclePicBean picBean;
    private LoadingDialog loadingDialog;
    /**
     * Picker results in text mode, kept index for index with pivlist so a delete at a position
     * removes the same item from both; index 0 supplies the size of the first image.
     */
    private List<LocalMedia> LocalMedialist = new ArrayList<>();
    /**
     * Ids returned by RangeActivity when the range is not public; sent as friendIds.
     */
    private String friends;//好友

    private LocationService locationService;
    /**
     * Filled by the location listener or replaced by the ChooseAddressActivity result, but the
     * request only sends the text shown in tvAddress.
     */
    private LocationMessage locationMessage = new LocationMessage();// 定位消息，要跟定位消息类返回的参数一样呀
    /**
     * Mirrors btSwitch; when false, localhost is sent as an empty string.
     */
    private boolean isopenloation = false;//是否需要定位
    /**
     * Related goods picked in text and video modes; only the first entry is displayed and sent.
     */
    private List<GoodsBean.Objbean> mlist = new ArrayList<>();//商品集合

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_push;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // Location starts before the switch is turned on, so an address is usually already shown
        // when the user enables it.
        getLocalData();
        picBean = new CirclePicBean();
        from = getIntent().getStringExtra("type");
        setTitle("发布柚子圈");
        loadingDialog = new LoadingDialog(getActivityContext());
        // Text mode gets an image grid capped at 9 and video mode a grid capped at 1; goods mode
        // hides the related-goods row, because the post is itself made of products, and shows a
        // product grid capped at 9.
        switch (from) {
            case "text":
                initUpDataView(mBinding.includeMainPhotoLidou, REQUEST_PHOTO_LIST, "上传图片", 9);

                break;
            case "video":
                initUpDataView(mBinding.includeMainPhotoLidou, REQUEST_VIDEO_LIST, "上传视频", 1);

                break;
            case "goods":  //商品
                mBinding.allgoods.setVisibility(View.GONE);
                initChooseGoods(mBinding.includeMainPhotoLidou, "选择商品", 9);

                break;
        }
        initlistener();
    }

    /**
     * One-shot listener: after the first callback, whether or not it succeeded, it unregisters
     * itself and stops the service, so only one fix is taken per activity. A null result or a
     * server error leaves the manual-choice hint text in tvAddress.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                double latitude = location.getLatitude();   //获取纬度信息
                double longitude = location.getLongitude();  //获取经度信息
                locationMessage.setAddress(location.getAddrStr());
                // Coordinates are stored as strings by concatenation, e.g. 31.23 becomes "31.23".
                locationMessage.setLongitude(longitude + "");
                locationMessage.setLatitude(latitude + "");
                locationMessage.setDistrict_no(location.getCityCode());
                mBinding.tvAddress.setText(location.getAddrStr());
            } else {
                mBinding.tvAddress.setText(AppContext.getContext().getString(R.string.l_shoudong));
            }
            if (locationService != null) {
                locationService.unregisterListener(mListener); //注销掉监听
                locationService.stop(); //停止定位服务
            }
        }
    };

    //点击事件
    private void initlistener() {
        //点击选择商品
        mBinding.allgoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the goods picker for the related product with "number" set to "1", passing
                // the current mlist; the result arrives under REQUEST_GOODS.
                Intent intent = new Intent(PushActivity.this, ChooseGoodsActivity.class);
                intent.putExtra("number", "1");
                intent.putExtra("list", (Serializable) mlist);
                startActivityForResult(intent, REQUEST_GOODS);
            }
        });
        // Text mode uploads pivlist directly; video mode first builds a thumbnail from the chosen
        // video and uploads that; goods mode has no files and posts at once.
        mBinding.pushnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (from) {
                    case "text":
                        upLoadData(pivlist);
                        break;
                    case "video":
                        //未选择视频时交给上传方法提示
                        if (pivlist.isEmpty()) {
                            upLoadData(pivlist);
                            break;
                        }
                        // getimg yields a thumbnail image path, and getImageWidthHeight returns
                        // {width, height} for it, e.g. {720, 1280} stores width "720" and height
                        // "1280" on picBean.
                        String filepath = new GetLocalVideoThumbnail(PushActivity.this).getimg(pivlist.get(0));
                        int[] size = new GetLocalVideoThumbnail(PushActivity.this).getImageWidthHeight(filepath);
                        picBean.setHeight(size[1] + "");
                        picBean.setWidth(size[0] + "");

                        List<String> list = new ArrayList<>();
                        list.add(filepath);
                        // Only the thumbnail goes up here; the video branch of upLoadData's
                        // success callback then uploads the video in pivlist.
                        upLoadData(list);
                        break;
                    case "goods":
                        //创建商品柚子圈
                        releasePomeloCircle();
                        break;
                }
            }
        });
        //点击开关
        mBinding.btSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only toggles the address row and the flag; location is not requested again.
                if (b) {
                    isopenloation = true;
                    mBinding.layoutAddress.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutAddress.setVisibility(View.GONE);
                    isopenloation = false;
                }
            }
        });
        //点击定位
        mBinding.layoutAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(PushActivity.this, ChooseAddressActivity.class);
                startActivityForResult(intent, REQUEST_LOCATION);
            }
        });
        //点击指定好友
        mBinding.alltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RangeActivity returns friendsname and friendsid, read under REQUEST_FRIENDS.
                Intent intent = new Intent(PushActivity.this, RangeActivity.class);
                startActivityForResult(intent, REQUEST_FRIENDS);
            }
        });
    }

    //初始化图片/视频上传列表
    private void initUpDataView(LidouYouziquanImgLayoutBinding view, int RequestId, String textView, int maxsize) {

        // Delegates with isweb set to false.
        initUpDataView(view, RequestId, textView, maxsize, false);
    }

    /**
     * 商品
     *
     * @param view
     * @param textView
     * @param maxsize
     */
    private void initChooseGoods(LidouYouziquanImgLayoutBinding view, String textView, int maxsize) {
        // Wraps goodslist itself, so the REQUEST_GOODS result only needs notifyDataSetChanged; the
        // label text is passed to the adapter.
        Goodsadapter = new GoodsChooseAdapter(goodslist, textView);
        view.rvList.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        view.rvList.setAdapter(Goodsadapter);
        //设置最大子条目
        Goodsadapter.setSelectMax(maxsize);
        // The add tile sits at the position equal to the data size, one past the last product.
        // onMove allows a move only between items of the same view type when neither end is that
        // position, e.g. with 3 products positions 0 to 2 can be reordered and position 3 cannot.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(Goodsadapter) {
            @Override
            public boolean onMove(RecyclerView recyclerView,
                                  RecyclerView.ViewHolder source,
                                  RecyclerView.ViewHolder target) {
                if (source.getItemViewType() == target.getItemViewType()) {
                    int fromPosition = source.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();
                    if (fromPosition != Goodsadapter.getData().size() && toPosition != Goodsadapter.getData().size()) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Returning zero flags for the add tile means it can be neither dragged nor
                // swiped.
                if (viewHolder.getAdapterPosition() == Goodsadapter.getData().size()) {
            /*使用索引index的方法判断是否需要禁止拖拽或者排除掉新增的图片，作为无效移动或禁止拖拽长点击事件
            简单来说，就是这一个item不需要，做拖拽和滑动侧滑删除等移动事件，直接返回无效的标志位即可，这样也可以去掉手动监听点击了*/
                    return makeMovementFlags(0, 0);
                }
                return super.getMovementFlags(recyclerView, viewHolder);
            }

        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(view.rvList);
        // Swiping is enabled toward both the start and the end edges.
        itemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        Goodsadapter.enableDragItem(itemTouchHelper);
        // Removing a product needs no extra bookkeeping here, so the listener is empty.
        Goodsadapter.setOnItemDelChangedListener(new GoodsChooseAdapter.OnItemDelChangedListener() {
            @Override
            public void onItemDelChanged(int position, int size) {

            }
        });
        Goodsadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // View type 1 is treated as the add tile: tapping it opens the goods picker with
                // "number" set to "9" and the current goodslist.
                if (1 == adapter.getItemViewType(position)) {
                    Intent intent = new Intent(PushActivity.this, ChooseGoodsActivity.class);
                    intent.putExtra("number", "9");
                    intent.putExtra("list", (Serializable) goodslist);
                    startActivityForResult(intent, REQUEST_GOODS);
                }
            }
        });

    }


    /**
     * Same setup as initChooseGoods, but with a GridImageAdapter over pivlist; the picker call and
     * the tap action depend on RequestId.
     */
    private void initUpDataView(LidouYouziquanImgLayoutBinding view, final int RequestId, String textView, int maxsize, boolean isweb) {
        adapter = new GridImageAdapter(pivlist, textView);
        view.rvList.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        view.rvList.setAdapter(adapter);
        //设置最大子条目
        adapter.setSelectMax(maxsize);
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter) {
            @Override
            public boolean onMove(RecyclerView recyclerView,
                                  RecyclerView.ViewHolder source,
                                  RecyclerView.ViewHolder target) {
                if (source.getItemViewType() == target.getItemViewType()) {
                    int fromPosition = source.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();
                    // Same rule as the goods grid: the add tile at position data size can neither
                    // be moved nor be a drop target.
                    if (fromPosition != adapter.getData().size() && toPosition != adapter.getData().size()) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getAdapterPosition() == adapter.getData().size()) {
            /*使用索引index的方法判断是否需要禁止拖拽或者排除掉新增的图片，作为无效移动或禁止拖拽长点击事件
            简单来说，就是这一个item不需要，做拖拽和滑动侧滑删除等移动事件，直接返回无效的标志位即可，这样也可以去掉手动监听点击了*/
                    return makeMovementFlags(0, 0);
                }
                return super.getMovementFlags(recyclerView, viewHolder);
            }

        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(view.rvList);
        itemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        adapter.enableDragItem(itemTouchHelper);
        adapter.setOnItemDelChangedListener(new GridImageAdapter.OnItemDelChangedListener() {
            @Override
            public void onItemDelChanged(int position, int size) {
                // In text mode the same index is removed from LocalMedialist to keep it aligned
                // with pivlist; video mode keeps nothing parallel, because picBean is filled only
                // at publish time.
                switch (from) {
                    case "text":
                        LocalMedialist.remove(position);
                        break;
                    case "goods":  //商品
                        break;
                }

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the add tile opens the picker. Video uses single selection with a
                // 60-second recording limit. Images use multiple selection when maxsize is over 1.
                // maxSelectNum is the number of free slots, e.g. 9 minus 4 chosen gives 5.
                if (1 == adapter.getItemViewType(position)) {
                    if (RequestId == REQUEST_VIDEO_LIST) {
                        PictureSelector.create(getActivityContext())
                                .openGallery(PictureMimeType.ofVideo())
                                .recordVideoSecond(60)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(PictureConfig.SINGLE).maxSelectNum(maxsize - adapter.getData().size())
                                .forResult(RequestId);
                    } else {
                        PictureSelector.create(getActivityContext())
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(maxsize <= 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE).maxSelectNum(maxsize - adapter.getData().size())
                                .forResult(RequestId);
                    }
                } else {
                    // Tapping an existing item plays the local video path, or opens the chosen
                    // images in the viewer starting at that position.
                    if (RequestId == REQUEST_VIDEO_LIST) {
                        Intent intent = new Intent(PushActivity.this, PlayVideoActivity.class);
                        intent.putExtra("url", pivlist.get(position));
                        startActivity(intent);
                    } else {
                        showBigImage(adapter.getData(), position);
                    }
                }
            }
        });
    }

    /**
     * 点击图片用大图看数据
     *
     * @param photoURls
     * @param position
     */
    public static void showBigImage(List<String> photoURls, int position) {
        // Routes to the photo viewer; the list is cast to ArrayList, so callers must pass one.
        ARouter.getInstance().build("/look/photo/path")
                .withInt("position", position)
                .withStringArrayList("photoUrl", (ArrayList<String>) photoURls)
                .navigation();
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        // Always returns true, so the base activity never stops setup here.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled child activity leaves all state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case REQUEST_FRIENDS: //选择好友
                    // The name "公开" (public) sets that label and keeps the earlier friends value.
                    // Any other name shows "指定好友" and stores the returned ids. releasePomeloCircle
                    // later picks the range from this label text.
                    if (data.getStringExtra("friendsname").equals("公开")) {
                        mBinding.type.setText("公开");
                    } else {
                        mBinding.type.setText("指定好友");
                        friends = data.getStringExtra("friendsid");
                    }
                    break;
                case REQUEST_GOODS: //选择商品
                    switch (from) {
                        case "text":
                        case "video":
                            // Picked goods replace mlist, but only the first entry is
                            // shown here and sent as relateGoods.
                            mlist.clear();
                            mlist.addAll((Collection<GoodsBean.Objbean>) data.getSerializableExtra("list"));
                            if (mlist.size() > 0) {
                                mBinding.goodname.setText(mlist.get(0).getTitle());
                            }
                            break;
                        case "goods":  //商品
                            // In goods mode the picker result replaces the grid's whole product
                            // list.
                            goodslist.clear();
                            goodslist.addAll((Collection<GoodsBean.Objbean>) data.getSerializableExtra("list"));
                            Goodsadapter.notifyDataSetChanged();
                            break;
                    }
                    break;
                case REQUEST_LOCATION:  //选择定位
                    // The picked address replaces locationMessage and is written to tvAddress,
                    // which is the text later sent as localhost.
                    locationMessage = (LocationMessage) data.getSerializableExtra("LCOATION_MESSAGE");
                    mBinding.tvAddress.setText(locationMessage.getAddress());
                    break;
                default:
                    // Reached by the picker codes. Text mode appends to both parallel lists and
                    // stores compressed copies in pivlist; video mode stores the raw path.
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    switch (from) {
                        case "text":
                            LocalMedialist.addAll(list);
                            pivlist.addAll(getPathList(list));
                            adapter.notifyDataSetChanged();
                            break;
                        case "video":
                            pivlist.addAll(getVideoPathList(list));
                            adapter.notifyDataSetChanged();
                            break;
                        case "goods":  //商品
                            break;
                    }
                    break;
            }
        }
    }

    //图片上传
    public void upLoadData(List<String> list) {
        // An empty list returns before the dialog opens; in video mode this is also how a missing
        // video is reported.
        if (list.size() == 0) {
            ToastUtils.showShort("您还未作任何修改");
            return;
        }
        // In video mode this dialog stays open through both uploads and is closed by upLoadVideo's
        // callbacks.
        showDialog();
        PhotoUploadUtils photoUploadUtils = new PhotoUploadUtils();
        photoUploadUtils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                // A success callback can still carry failed paths; any failure aborts the whole
                // post.
                if (photoUploadUtils.getFailurePathList() != null && photoUploadUtils.getFailurePathList().size() > 0) {
                    CloseDialog();
                    ToastUtils.showShort("上传失败");
                    return;
                }
                switch (from) {
                    case "text":
                        // Text mode closes the dialog and turns the uploaded paths into entries
                        // before posting.
                        CloseDialog();
                        updateUrl(photoUploadUtils.getSuccessPath());
                        break;
                    case "video":
                        // In video mode the only uploaded file is the thumbnail, so index 0
                        // becomes the cover URL after the Constant.IMGURL prefix; the video upload
                        // follows.
                        picBean.setImageUrl(Constant.IMGURL + photoUploadUtils.getSuccessPath().get(0));
                        upLoadVideo(pivlist);
                        break;
                    case "goods":  //商品
                        break;
                }

            }
        });
        photoUploadUtils.setFailCallBack(new UpLoadFailCallBack() {
            @Override
            public void onFailCallBack() {
                CloseDialog();
            }
        });
        // Files go under the remote folder "UserPhoto/" followed by the cached user's id.
        photoUploadUtils.uploadFiles("UserPhoto" + "/" + UserInfoCache.getUserBean().getId(), list);
    }

    //视频上传
    public void upLoadVideo(List<String> list) {
        if (list.size() == 0) {
            ToastUtils.showShort("您还未作任何修改");
            return;
        }
        // Called only from the video branch above, so the dialog opened by upLoadData is still
        // showing.
        PhotoUploadUtils photoUploadUtils = new PhotoUploadUtils();
        photoUploadUtils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                // Closes the dialog on success as well, before the post request is sent.
                CloseDialog();
                if (photoUploadUtils.getFailurePathList() != null && photoUploadUtils.getFailurePathList().size() > 0) {
                    ToastUtils.showShort("上传失败");
                    return;
                }
                // Video mode posts updatalist with exactly one entry: picBean holding size, cover
                // and video URL.
                picBean.setVideoUrl(Constant.IMGURL + photoUploadUtils.getSuccessPath().get(0));
                updatalist.clear();
                updatalist.add(picBean);
                //创建柚子圈
                releasePomeloCircle();
            }
        });
        photoUploadUtils.setFailCallBack(new UpLoadFailCallBack() {
            @Override
            public void onFailCallBack() {
                CloseDialog();
            }
        });
        // Same user folder as the thumbnail, uploaded with the video variant of the uploader.
        photoUploadUtils.uploadFilesVideo("UserPhoto" + "/" + UserInfoCache.getUserBean().getId(), list);
    }

    /**
     * Returns compressed copies of each picked file; null or empty input gives an empty list.
     */
    private ArrayList<String> getPathList(List<LocalMedia> result) {
        ArrayList<String> list = new ArrayList<>();
        if (result != null && result.size() > 0) {
            for (LocalMedia localMedia : result) {
                list.add(CompressorUtils.initCompressorIOFile(this, AppFileUtil.getLocalMediaToString(localMedia)));
            }
        }
        return list;
    }

    /**
     * Keeps the original video paths, without compression; null or empty input gives an empty
     * list.
     */
    private ArrayList<String> getVideoPathList(List<LocalMedia> result) {
        ArrayList<String> list = new ArrayList<>();
        if (result != null && result.size() > 0) {
            for (LocalMedia localMedia : result) {
                list.add(AppFileUtil.getLocalMediaToString(localMedia));
            }
        }
        return list;
    }

    public void showDialog() {
        // Both dialog helpers check the showing state, so repeated calls do nothing.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void CloseDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Builds one entry per uploaded path with the Constant.IMGURL prefix. If the list is null or
     * empty, updatalist keeps its old content and releasePomeloCircle is still called to run its
     * checks.
     */
    private void updateUrl(List<String> str) {
        if (str != null && str.size() > 0) {
            updatalist.clear();
            for (int i = 0; i < str.size(); i++) {
                CirclePicBean circlePicBean = new CirclePicBean();
                circlePicBean.setImageUrl(Constant.IMGURL + str.get(i));
                updatalist.add(circlePicBean);
            }
            // Only the first entry gets a size, taken from the first picked image, e.g. three
            // images give three entries and only entry 0 carries width and height.
            if (LocalMedialist.size() > 0 && updatalist.size() > 0) {
                updatalist.get(0).setWidth(LocalMedialist.get(0).getWidth() + "");
                updatalist.get(0).setHeight(LocalMedialist.get(0).getHeight() + "");
            }
        }
        //创建柚子圈
        releasePomeloCircle();

    }

    //创建柚子圈
    private void releasePomeloCircle() {
        // In text and video modes this runs from the upload callbacks, so the content check comes
        // after the files are uploaded.
        if (TextUtils.isEmpty(mBinding.pushcontext.getText().toString())) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        // Goods mode passes with products only; the other modes need at least one uploaded entry.
        if (updatalist.size() == 0 && goodslist.size() == 0) {
            ToastUtils.showShort("请上传");
            return;
        }
        Map<String, Object> bean = new HashMap<>();
        //前端圈子范围(1:公开,2:仅对指定好友可见)
        if (mBinding.type.getText().toString().equals("公开")) {
            // Range "1" sends an empty friendIds; range "2" sends the stored ids.
            bean.put("circleRange", "1");
            bean.put("friendIds", "");
        } else {
            bean.put("circleRange", "2");
            bean.put("friendIds", friends);
        }

        Map<String, Object> map = new HashMap<>();
        Map<String, Object> good = new HashMap<>();
        // circleType is written both at the top level and inside otherJsonObj: 1 for text, 3 for
        // video, 2 for goods. In text and video modes relateGoods takes the first entry of mlist,
        // if there is one.
        switch (from) {
            case "text":
                bean.put("circleType", "1");
                map.put("circleType", "1");
                if (mlist.size() > 0) {
                    good.put("goodsId", mlist.get(0).getId());
                    good.put("imageUrl", mlist.get(0).getCover());
                    good.put("price", mlist.get(0).getMinPrice());
                    good.put("goodsTitle", mlist.get(0).getTitle());
                }
                break;
            case "video":
                bean.put("circleType", "3");
                map.put("circleType", "3");
                if (mlist.size() > 0) {
                    good.put("goodsId", mlist.get(0).getId());
                    good.put("imageUrl", mlist.get(0).getCover());
                    good.put("price", mlist.get(0).getMinPrice());
                    good.put("goodsTitle", mlist.get(0).getTitle());
                }
                break;
            case "goods":  //商品
                bean.put("circleType", "2");
                map.put("circleType", "2");
                //重复发布时不重复添加商品
                updatalist.clear();
                // Each product becomes an entry with its cover as imageUrl, its id and its minimum
                // price, but no width or height.
                for (int i = 0; i < goodslist.size(); i++) {
                    CirclePicBean circlePicBean = new CirclePicBean();
                    circlePicBean.setImageUrl(goodslist.get(i).getCover());
                    circlePicBean.setGoodsId(goodslist.get(i).getId());
                    circlePicBean.setPrice(goodslist.get(i).getMinPrice());
                    circlePicBean.setGoodsId(goodslist.get(i).getId());
                    updatalist.add(circlePicBean);
                }
                break;
        }
        // relateGoods is always present; it stays an empty map in goods mode or when no related
        // product was picked.
        map.put("relateGoods", good);
        bean.put("circleContent", mBinding.pushcontext.getText().toString());//圈子内容
        // The address label text is sent only while the switch is on.
        if (isopenloation) {
            bean.put("localhost", mBinding.tvAddress.getText().toString());//是否开启定位 定位
        } else {
            bean.put("localhost", "");//是否开启定位 定位
        }
        map.put("imageUrls", updatalist);
        bean.put("otherJsonObj", map);
        //这里把请求体装换成JSON
        String megs = FireGsonUtil.mapToJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), megs);
        // Posted to the 8080 base URL with the shared request headers.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class).releasePomeloCircle(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                // The reply is read only for status and message: status 200 closes the activity,
                // and the message is shown as a toast either way.
                FrendUserinfo friendbean = gson.fromJson(data, FrendUserinfo.class);
                if (friendbean.getStatus() == 200) {
                    finish();
                }
                ToastUtils.showShort(friendbean.getMsg());
            }

            // Failures are ignored here; the loading dialog has already been closed by the upload
            // callbacks.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    //开始定位
    private void getLocalData() {
        // Uses the LocationService held by the application; the listener registered here removes
        // itself after the first result.
        locationService = ((BaseApplication) getApplication()).getLocationService();
        //注册监听
        locationService.registerListener(mListener);
        locationService.start();
    }
}
