/*
 * Lets a seller reopen a saved goods draft, edit it, and then publish it, save it again as a
 * draft, or delete it. initView builds the spec list, both image grids, the uploader and the
 * popups, then fetches the draft by the intent's goods id and fills the form from the response.
 * Images go through a chooser, a permission request, an optional crop and an upload helper, and
 * the returned paths land in the main image, carousel, detail or spec lists. The video goes
 * through a credential request and then the VOD uploader. push validates the form and publishes
 * it, pushcaogao sends the same fields without checks, and del removes the draft.
 */
package com.valdazo.klyz.removal.shops.mangergoods;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.dialog.ChooseImageDialog;
import com.valdazo.klyz.removal.im.mode.SysDict;
import com.valdazo.klyz.removal.im.util.PhotoUtils;
import com.valdazo.klyz.removal.im.view.CustomDatePicker;
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.Classify;
import com.valdazo.klyz.removal.shops.ChooseVideoActivity;
import com.valdazo.klyz.removal.shops.GuiGeJiaoActivity;
import com.valdazo.klyz.removal.shops.PlayVideoActivity;
import com.valdazo.klyz.removal.shops.adapter.GoodsApplicationDpdbAdapter;
import com.valdazo.klyz.removal.shops.adapter.GoodsDetailDpdbAdapter;
import com.valdazo.klyz.removal.shops.adapter.GuigeAdapter;
import com.valdazo.klyz.removal.shops.bean.GoodsDetailBean;
import com.valdazo.klyz.removal.shops.bean.GuiGeBean;
import com.valdazo.klyz.removal.shops.dialog.AddGuiGeDialog;
import com.valdazo.klyz.removal.shops.dialog.CaogaoDialog;
import com.valdazo.klyz.removal.shops.dialog.GoodsTypePopMenu;
import com.valdazo.klyz.removal.shops.dialog.GuigeOnePopMenu;
import com.valdazo.klyz.removal.shops.dialog.GuigeTwoPopMenu;
import com.valdazo.klyz.removal.shops.mode.Code;
import com.valdazo.klyz.removal.shops.mode.Guige;
import com.valdazo.klyz.removal.shops.mode.Img;
import com.valdazo.klyz.removal.trtc.activity.LookPicActivity2;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.MultiImageSelector;
import com.valdazo.klyz.removal.util.PhotoUploadUtils;
import com.valdazo.klyz.removal.util.TimeUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.activity.PreviewActivity;
import com.valdazo.klyz.removal.video.bean.AliLicence;
import com.valdazo.klyz.removal.video.impl.STSPresentImpl;
import com.valdazo.klyz.removal.video.present.STSView;
import com.valdazo.klyz.removal.video.view.NoscorListview;
import com.valdazo.klyz.removal.weiget.LoadingDialog;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * 草稿箱
 */
public class MangerGoodsDraftDetailActivity extends BaseActivity implements AddGuiGeDialog.Guigeback, GoodsApplicationDpdbAdapter.OnClickCallback, GoodsDetailDpdbAdapter.OnClickCallback, STSView, CaogaoDialog.Caogao {
    /**
     * Request codes for the gallery and camera activities, which are handled in onActivityResult.
     */
    public static final int PHOTO_REQUEST_CODE = 5001;//相册选取
    public static final int CAMERA_REQUEST_CODE = 5000;//照相获取
    /**
     * Crop results use PHOTO_REQUEST_CODE + 2, that is 5001 + 2 = 5003, so gallery, camera and
     * crop results stay distinct in onActivityResult.
     */
    public static final int CROP_PIC_REQUEST_CODE = PHOTO_REQUEST_CODE + 2;//裁剪过后的数据
    /**
     * 1001 and 1002 are request codes for the multi-image picker (carousel and detail grid). 1003
     * and 1004 are never sent to an activity: they are only stored in CURRENT_REQUEST_CODE so a
     * single cropped upload reaches the main image or the spec dialog.
     */
    private static final int GOODSDETAIL = 1002;
    private static final int GOODS_ZHUIMG = 1003;
    private static final int GOODS_GUIGE = 1004;
    private static final int GOODSLUNBOTU = 1001;
    /**
     * Request code for the video chooser, whose result carries the local file path under
     * "filepath".
     */
    private static final int REQUEST_DPDBSP = 108;
    /**
     * Static, so every instance of this activity shares it. It is set only after a permission
     * grant in initChoosePhotoDialogView and read when a cropped single upload finishes, to pick
     * that upload's target.
     */
    private static int CURRENT_REQUEST_CODE;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.kongbai)
    TextView kongbai;
    @BindView(R.id.fabu)
    TextView fabu;
    @BindView(R.id.vidoe)
    ImageView vidoe;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.xgoodsname)
    EditText xgoodsname;
    @BindView(R.id.ed_dpjj)
    EditText edDpjj;
    @BindView(R.id.dpdblbt_recycler)
    RecyclerView dpdblbtRecycler;
    @BindView(R.id.tv_dbdblbt)
    TextView tvDbdblbt;
    @BindView(R.id.zhuimg)
    ImageView zhuimg;
    @BindView(R.id.goods_detail_img)
    RecyclerView goodsDetailImg;
    @BindView(R.id.tv_detail_img)
    TextView tvDetailImg;
    @BindView(R.id.di_ti)
    CheckBox diti;
    @BindView(R.id.di_pu)
    CheckBox dipu;
    @BindView(R.id.bili)
    EditText bili;
    @BindView(R.id.shuoming)
    TextView shuoming;
    @BindView(R.id.addguige)
    LinearLayout addguige;
    @BindView(R.id.listview)
    NoscorListview listview;
    @BindView(R.id.zhichiziti)
    CheckBox zhichiziti;
    @BindView(R.id.qitian)
    CheckBox qitian;
    @BindView(R.id.baoyou)
    CheckBox baoyou;
    @BindView(R.id.kuaidi)
    CheckBox kuaidi;
    @BindView(R.id.youfei)
    EditText youfei;
    @BindView(R.id.wenhao)
    TextView wenhao;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.goodsnamelen)
    TextView goodsnamelen;
    @BindView(R.id.tv_textnum)
    TextView tvTextnum;
    @BindView(R.id.allbotm)
    LinearLayout allbotm;
    @BindView(R.id.shanchu)
    TextView shanchu;
    @BindView(R.id.color)
    EditText color;
    @BindView(R.id.size)
    EditText size;
    @BindView(R.id.component)
    EditText component;
    @BindView(R.id.typeofmoney)
    EditText typeofmoney;
    @BindView(R.id.time)
    EditText time1;
    @BindView(R.id.season)
    EditText season;
    @BindView(R.id.configure)
    EditText configure;
    @BindView(R.id.kg)
    EditText kg;
    @BindView(R.id.sizema)
    EditText sizema;
    @BindView(R.id.power)
    EditText power;
    @BindView(R.id.special)
    EditText special;
    @BindView(R.id.rl_iv_dpdbsp)
    RelativeLayout rlIvDpdbsp;
    @BindView(R.id.iv_dpdbsp_close)
    ImageView ivDpdbspClose;
    @BindView(R.id.rl_play)
    RelativeLayout rlPlay;
    @BindView(R.id.iv_dpdbsp)
    ImageView ivDpdbsp;
    @BindView(R.id.alltype)
    LinearLayout alltype;
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.allone)
    LinearLayout allone;
    @BindView(R.id.guigename)
    TextView guigename;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.alltwo)
    LinearLayout alltwo;
    @BindView(R.id.guigetwo)
    TextView guigetwo;
    @BindView(R.id.allguige)
    LinearLayout allguige;
    /**
     * Read from the intent in banrimg. getGoodsDetail compares it with "0" and "2" to hide editing
     * controls, so it must be set before the detail response arrives.
     */
    private String qryType;
    /**
     * uploadAddress, uploadAuth, videoId and videoTitle are filled from the credential response in
     * loadData. onUploadStarted hands the auth and address to the uploader, and push sends videoId
     * as goodsVideoUrl.
     */
    private String uploadAddress;
    private String uploadAuth;
    private String videoId;
    private String videoTitle;
    /**
     * True while an expired upload token is being renewed. It is volatile because the upload
     * callback writes it and a runOnUiThread block reads it. loadData uses it to resume with new
     * auth instead of adding the file again.
     */
    private volatile boolean refreshingAuth;
    /**
     * Created and bound to the callback in data(), so no upload can start before initView has run.
     */
    private VODUploadClientImpl uploader;
    //是否有video
    private boolean haveVideo = false;
    private LoadingDialog loadingDialog;
    /**
     * Adapter for the carousel grid over dpdblbtList, which holds at most 5 images (see
     * dpdblbtAddPic).
     */
    private GoodsApplicationDpdbAdapter mDpdbAdapter;//轮播图列表的adapter
    private ArrayList<Img> dpdblbtList = new ArrayList<>();
    private GoodsDetailDpdbAdapter goodsadapter;
    /**
     * URL strings shown by the detail grid. goodsList stays index-aligned with detailList, and
     * every add and remove touches both at the same position.
     */
    private ArrayList<String> goodsList = new ArrayList<>();
    // 动态权限请求
    private RxPermissions mPermissions;
    //相机、存储的权限申请
    private static final int authBaseRequestCode = 1;
    /**
     * Camera and storage permissions, checked together by hasBasePhoneAuth and requested together
     * by initNavi.
     */
    private static final String[] authBaseArr = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    //商品主图
    private String yyzzImaPath;
    //短视频路径
    private String dpdbspVideoPath;
    /**
     * Detail images with width and height. This list, not goodsList, is what push and pushcaogao
     * serialise as goodsDescImgUrl.
     */
    private List<Img> detailList = new ArrayList<>();
    private GuigeAdapter adapter;
    /**
     * Spec rows shown through GuigeAdapter. AddGuiGeDialog edits them through add and del, and
     * push sends them as goodsSpecInfo.
     */
    private List<Guige> glist = new ArrayList<>();
    private CustomDatePicker customDatePicker;
    /**
     * Taken from the intent "goodsid". It is the id for fetching, deleting and publishing the
     * draft, while productId from the fetched draft is the id used when saving as a draft again.
     */
    private String goodsId;
    private GoodsTypePopMenu popMenu;
    /**
     * Categories fetched once by getListData. While the list is non-empty, later taps on the
     * category row reuse it.
     */
    private ArrayList<Classify.ObjBean> goodstypelist = new ArrayList<>();
    private String shopsId;
    /**
     * Category id. It is empty until the draft loads or the user picks a category, and push
     * refuses to publish while it is empty.
     */
    private String goodstypeid = "";
    /**
     * Server id of the loaded draft, sent as id by pushcaogao.
     */
    private String productId = "";
    private GuigeOnePopMenu guigeOnePopMenu;
    private GuigeTwoPopMenu guigeTwoPopMenu;
    /**
     * Names of the first and second spec dimensions. Both are passed to AddGuiGeDialog, and the
     * combined spec area allguige is shown only once both are non-empty.
     */
    private String onestr = "";
    private String twostr = "";
    /**
     * Spec names from the server. Both spec popups share this list, and it is fetched only while
     * it is empty.
     */
    private ArrayList<GuiGeBean.ObjBean> onelist = new ArrayList<>();
    /**
     * The spec dialog most recently opened. It is kept so that a finished spec-image upload can
     * call its setimg.
     */
    private AddGuiGeDialog guigedialog;

    /**
     * The call order matters. banrimg reads goodsid and qryType and creates both image adapters,
     * setguige binds glist, and data creates the uploader and the dialog. All of these must exist
     * before getGoodsDetail's response uses them.
     */
    @Override
    protected void initView() {
        // Sent as sellerId by both push and pushcaogao.
        shopsId = getIntent().getStringExtra("shopsId");
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        setguige();
        banrimg();
        data();
        la();
        Guige();
        getGoodsDetail();
    }

    /**
     * Builds the two spec-name popups. Each dismiss listener sets the window alpha back to 1.0 so
     * the activity is fully opaque again.
     */
    public void Guige() {
        guigeOnePopMenu = new GuigeOnePopMenu(this, new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);

            }
        });
        guigeOnePopMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A pick fills the first spec label and onestr. The combined spec area appears
                // only if twostr is also set, so with twostr still "" it stays hidden.
                one.setText(onelist.get(position).getSpecName());
                onestr = onelist.get(position).getSpecName();
                guigename.setText(onestr);
                if (!TextUtils.isEmpty(onestr) && !TextUtils.isEmpty(twostr)) {
                    allguige.setVisibility(View.VISIBLE);
                }
                guigeOnePopMenu.dismiss();
            }
        });
        guigeTwoPopMenu = new GuigeTwoPopMenu(this, new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);

            }
        });
        guigeTwoPopMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The second popup reads the same onelist as the first, so both menus offer the
                // same names.
                two.setText(onelist.get(position).getSpecName());
                twostr = onelist.get(position).getSpecName();
                guigetwo.setText(twostr);
                if (!TextUtils.isEmpty(onestr) && !TextUtils.isEmpty(twostr)) {
                    allguige.setVisibility(View.VISIBLE);
                }
                guigeTwoPopMenu.dismiss();
            }
        });
    }

    /**
     * Fetches the spec names with an empty request map and appends them to onelist on status
     * "200". It then shows popup 1 when index is 1 and popup 2 for any other value.
     */
    private void getGuigelist(final int index) {
        Map<String, Object> mapTotal = new HashMap<>();
        Map<String, Object> requestData = RequestUtil.getRequestData(mapTotal);
        String jsonStr = FireGsonUtil.mapToJson(requestData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable<String> versionObservable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).qryGoodsInfoSpecName(body);
        HttpManager.get().subscriber(versionObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                GuiGeBean guigebean = new Gson().fromJson(s, GuiGeBean.class);
                if (guigebean.getStatus().equals("200")) {
                    onelist.addAll(guigebean.getObj());
                    if (index == 1) {
                        guigeOnePopMenu.setItems(onelist);
                        guigeOnePopMenu.showAsDropDown(allone);
                    } else {
                        guigeTwoPopMenu.setItems(onelist);
                        guigeTwoPopMenu.showAsDropDown(alltwo);
                    }
                }
            }

            // A failure shows nothing and leaves onelist empty, so the next tap on either spec
            // button fetches again.
            @Override
            public void onFailure(int errorCode, String message) {

            }
        });
    }

    /**
     * Builds the category popup. A pick shows the category name, stores its id in goodstypeid,
     * shows an extra toast for id "1", and closes the menu.
     */
    public void la() {

        SysDict.ObjBean bean = new SysDict.ObjBean();
        bean.setLabel(BaseApplication.getContext().getString(R.string.l_shouji));
        popMenu = new GoodsTypePopMenu(this, new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);

            }
        });
        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                type.setText(goodstypelist.get(position).getName());
                goodstypeid = goodstypelist.get(position).getId();
                if (goodstypeid.equals("1")) {
                    Toast.makeText(MangerGoodsDraftDetailActivity.this, BaseApplication.getContext().getString(R.string.l_canzi), Toast.LENGTH_SHORT).show();
                }
                popMenu.dismiss();
            }
        });
    }

    /**
     * Loads categories with an empty request, appends them on status "200", and opens the menu
     * under the category row. Other statuses and failures leave the list empty, so the next tap
     * retries.
     */
    private void getListData() {
        Map<String, Object> mapTotal = new HashMap<>();
        Map<String, Object> requestData = RequestUtil.getRequestData(mapTotal);
        String jsonStr = FireGsonUtil.mapToJson(requestData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable<Classify> versionObservable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).getGoodsClassify1(body);
        HttpManager.get().subscriber(versionObservable, new SimpleObserver<Classify>() {
            @Override
            public void onSuccess(Classify classify) {
                String status = classify.getStatus();
                switch (status) {
                    case "200":
                        goodstypelist.addAll(classify.getObj());
                        popMenu.setItems(goodstypelist);
                        popMenu.showAsDropDown(alltype);
                        break;
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {

            }
        });
    }


    /**
     * Reads one frame from a video given as a path or URL. MediaMetadataRetriever chooses the
     * frame because getFrameAtTime is called with no time.
     */
    public static Bitmap getVideoThumb(String video) {
        android.media.MediaMetadataRetriever media = new android.media.MediaMetadataRetriever();
        // The header map is empty. getGoodsDetail passes a remote URL here.
        media.setDataSource(video, new HashMap());
        return media.getFrameAtTime();
    }

    /**
     * Fetches the draft by goodsId and copies it into the form on status "200". The image and spec
     * lists are appended to, not cleared, and their adapters must already exist, which initView's
     * call order ensures.
     */
    private void getGoodsDetail() {
        Map<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("id", goodsId);
        Map<String, Object> requestData = RequestUtil.getRequestData(requestDataMap);
        String jsonStr = FireGsonUtil.mapToJson(requestData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable<String> versionObservable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).qryGoodsInfoTempById(body);
        HttpManager.get().subscriber(versionObservable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                GoodsDetailBean goodsDetailBean = new Gson().fromJson(s, GoodsDetailBean.class);
                if (goodsDetailBean.getStatus().equals("200")) {
                    // Kept for pushcaogao, which sends it as the draft id.
                    productId = goodsDetailBean.getObj().getId();
                    goodstypeid = goodsDetailBean.getObj().getGoodsClass();
                    // The draft stores a single value for the video. It becomes both videoId, sent
                    // back on push, and dpdbspVideoPath, used to play the video.
                    videoId = goodsDetailBean.getObj().getGoodsVideoUrl();

                    yyzzImaPath = goodsDetailBean.getObj().getGoodsImg().getImgUrl();
                    dpdbspVideoPath = goodsDetailBean.getObj().getGoodsVideoUrl();
                    onestr = goodsDetailBean.getObj().getGoodsSpecOne();
                    twostr = goodsDetailBean.getObj().getGoodsSpecTwo();
                    if (!TextUtils.isEmpty(onestr)) {
                        one.setText(onestr);
                        guigename.setText(goodsDetailBean.getObj().getGoodsSpecOne());
                    }
                    if (!TextUtils.isEmpty(twostr)) {
                        two.setText(twostr);
                        guigetwo.setText(goodsDetailBean.getObj().getGoodsSpecTwo());
                    }
                    // The combined spec area appears only when both spec names came back
                    // non-empty.
                    if (!TextUtils.isEmpty(twostr) && !TextUtils.isEmpty(onestr)) {
                        allguige.setVisibility(View.VISIBLE);
                    }
                    tvTitleName.setText(BaseApplication.getContext().getString(R.string.ayd_cg));
                    // Only a value containing the fixed video host prefix gets a thumbnail read
                    // over the network and the player tile. Any other value leaves the add-video
                    // button showing.
                    if (!TextUtils.isEmpty(videoId) && videoId.contains("http://video.example")) {
                        Bitmap videoThumb = getVideoThumb(videoId);
                        GlideUtil.loadRoundImage(mActivity, videoThumb, ivDpdbsp, 16);
                        rlIvDpdbsp.setVisibility(View.VISIBLE);
                        vidoe.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(yyzzImaPath)) {
                        GlideUtil.setImgUrl(MangerGoodsDraftDetailActivity.this, yyzzImaPath, zhuimg);
                    }
                    // For qryType "0" or "2", the video close button, the bottom bar and the
                    // explanation text are hidden, and both image adapters get setdel(1).
                    if (qryType.equals("0") || qryType.equals("2")) {
                        ivDpdbspClose.setVisibility(View.GONE);
                        goodsadapter.setdel(1);
                        mDpdbAdapter.setdel(1);
                        allbotm.setVisibility(View.GONE);
                        shuoming.setVisibility(View.GONE);
                    }
                    // Carousel entries keep only their URL. Detail entries below also keep width
                    // and height, because detailList is sent with its sizes.
                    for (int i = 0; i < goodsDetailBean.getObj().getGoodsImgUrl().size(); i++) {
                        Img img = new Img();
                        img.setImgUrl(goodsDetailBean.getObj().getGoodsImgUrl().get(i).getImgUrl());
                        dpdblbtList.add(img);
                    }
                    mDpdbAdapter.notifyDataSetChanged();

                    // Each detail image goes into detailList and goodsList at the same index,
                    // which keeps the two lists aligned.
                    for (int i = 0; i < goodsDetailBean.getObj().getGoodsDescImgUrl().size(); i++) {
                        Img img = new Img();
                        img.setImgUrl(goodsDetailBean.getObj().getGoodsDescImgUrl().get(i).getImgUrl());
                        img.setWidth(goodsDetailBean.getObj().getGoodsDescImgUrl().get(i).getWidth());
                        img.setHeight(goodsDetailBean.getObj().getGoodsDescImgUrl().get(i).getHeight());
                        detailList.add(img);
                        goodsList.add(goodsDetailBean.getObj().getGoodsDescImgUrl().get(i).getImgUrl());
                    }
                    goodsadapter.notifyDataSetChanged();
                    // Copies each spec row field by field into a new Guige, including its image
                    // URL, so glist holds the same type that push serialises.
                    for (int i = 0; i < goodsDetailBean.getObj().getStoreGoodsSpecInfos().size(); i++) {
                        Guige guige = new Guige();
                        guige.setGoodsIncome(goodsDetailBean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsIncome());
                        guige.setGoodsSpecStock(goodsDetailBean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsSpecStock());
                        guige.setGoodsSpecPrice(goodsDetailBean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsSpecPrice());
                        guige.setGoodsSpecDesc(goodsDetailBean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsSpecDesc());
                        guige.setGoodsSpecName(goodsDetailBean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsSpecName());
                        guige.setOriginalPrice(goodsDetailBean.getObj().getStoreGoodsSpecInfos().get(i).getOriginalPrice());
                        Guige.GoodsSpecImageBean goodsSpecImageBean = new Guige.GoodsSpecImageBean();
                        goodsSpecImageBean.setImgUrl(goodsDetailBean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsSpecImage().getImgUrl());
                        guige.setGoodsSpecImage(goodsSpecImageBean);
                        glist.add(guige);
                    }
                    adapter.notifyDataSetChanged();
                    xgoodsname.setText(goodsDetailBean.getObj().getGoodsName());
                    edDpjj.setText(goodsDetailBean.getObj().getGoodsDesc());
                    type.setText(goodsDetailBean.getObj().getGoodsClassName());
                    if (!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsIncome())) {
                        // The server stores the ratio as a fraction and the field shows whole
                        // percent. For example, "0.5" becomes 50. The value is rounded to the
                        // nearest whole percent.
                        bili.setText(((int) Math.round(Double.parseDouble(goodsDetailBean.getObj().getGoodsIncome()) * 100)) + "");
                    }
                    // deliveryWay uses the codes that push writes: "0" checks diti and "1" checks
                    // dipu. For example, "1,0" checks both boxes.
                    if (goodsDetailBean.getObj().getDeliveryWay().contains("0")) {
                        diti.setChecked(true);
                    } else {
                        diti.setChecked(false);
                    }
                    if (goodsDetailBean.getObj().getDeliveryWay().contains("1")) {
                        dipu.setChecked(true);
                    } else {
                        dipu.setChecked(false);
                    }

                    // Service codes match push: "0" is qitian, "1" baoyou, "2" kuaidi and "3"
                    // zhichiziti. For example, "0,2,3" checks every box except baoyou, since
                    // contains tests each digit separately.
                    if (goodsDetailBean.getObj().getGoodsServiceStatus().contains("0")) {
                        qitian.setChecked(true);
                    } else {
                        qitian.setChecked(false);
                    }
                    if (goodsDetailBean.getObj().getGoodsServiceStatus().contains("1")) {
                        baoyou.setChecked(true);
                    } else {
                        baoyou.setChecked(false);
                    }
                    if (goodsDetailBean.getObj().getGoodsServiceStatus().contains("2")) {
                        kuaidi.setChecked(true);
                    } else {
                        kuaidi.setChecked(false);
                    }
                    if (goodsDetailBean.getObj().getGoodsServiceStatus().contains("3")) {
                        zhichiziti.setChecked(true);
                    } else {
                        zhichiziti.setChecked(false);
                    }
                    // Optional text fields are set only when the draft has a value, so empty ones
                    // keep whatever the layout shows.
                    if (!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsPostage())) {
                        youfei.setText(goodsDetailBean.getObj().getGoodsPostage());
                    }
                    // goodsExplain holds the free-text attributes that getcanshu later writes back
                    // under the same keys.
                    if (!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodscolor())) {
                        color.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodscolor());
                    }
                    if (!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodscomponent())) {
                        component.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodscomponent());
                    }
                    if (!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodsconfigure())) {
                        configure.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodsconfigure());
                    }
                    if (!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodskg())) {
                        kg.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodskg());
                    }
                    if (!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodspower())) {
                        power.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodspower());
                    }
                    if (!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodsseason())) {
                        season.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodsseason());
                    }
                    if (!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodssize())) {
                        size.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodssize());
                    }
                    if (!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodssizema())) {
                        sizema.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodssizema());
                    }
                    if (!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodsspecial())) {
                        special.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodsspecial());
                    }
                    if (!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodstime())) {
                        time1.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodstime());
                    }
                    if (!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodstypeofmoney())) {
                        typeofmoney.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodstypeofmoney());
                    }

                }


            }

            @Override
            public void onFailure(int errorCode, String message) {

            }
        });
    }


    /**
     * The date picker ranges from a fixed earliest value up to the current time. The handler keeps
     * the text before the first space, so a "yyyy-MM-dd HH:mm" result puts only its "yyyy-MM-dd"
     * part in time1.
     */
    private void initTimeSelector() {
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                String[] split = time.split(" ");
                time1.setText(split[0]);
            }
        }, "1960-01-01 00:00", TimeUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));

        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
    }

    /**
     * Creates the permission helper, the loading dialog and the VOD uploader. init routes all
     * upload events to the anonymous callback field defined further down.
     */
    public void data() {
        mPermissions = new RxPermissions(this);
        loadingDialog = new LoadingDialog(this);
        uploader = new VODUploadClientImpl(getApplicationContext());
        uploader.init(callback);
    }

    /**
     * Shows the delete button and binds glist to the spec list, so rows added later by the draft
     * response appear once the adapter is notified.
     */
    public void setguige() {
        shanchu.setVisibility(View.VISIBLE);
        adapter = new GuigeAdapter(glist, this);
        listview.setAdapter(adapter);
    }

    /**
     * Reads goodsid and qryType from the intent, then sets up two 3-column grids: one for the
     * carousel and one for the detail images.
     */
    public void banrimg() {
        goodsId = getIntent().getStringExtra("goodsid");
        qryType = getIntent().getStringExtra("qryType");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        //设置布局管理器
        dpdblbtRecycler.setLayoutManager(gridLayoutManager);
        //设置adapter
        mDpdbAdapter = new GoodsApplicationDpdbAdapter(mActivity, dpdblbtList, this);
        dpdblbtRecycler.setAdapter(mDpdbAdapter);
        dpdblbtRecycler.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3);
        gridLayoutManager1.setOrientation(GridLayoutManager.VERTICAL);
        //设置布局管理器
        goodsDetailImg.setLayoutManager(gridLayoutManager1);
        //设置adapter
        goodsadapter = new GoodsDetailDpdbAdapter(mActivity, goodsList, this);
        goodsDetailImg.setAdapter(goodsadapter);
        goodsDetailImg.setNestedScrollingEnabled(false);
    }

    /**
     * A tap on a spec row opens AddGuiGeDialog in mode 1 with that row's position and data. The
     * dialog reports back through add with index 1, which replaces that row.
     */
    @Override
    protected void initListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                guigedialog = new AddGuiGeDialog(MangerGoodsDraftDetailActivity.this, 1, position, glist.get(position), onestr, twostr);
                guigedialog.setonguige(MangerGoodsDraftDetailActivity.this);
                guigedialog.show();
            }
        });
        xgoodsname.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Shows the character count against 20, for example "12/20". No limit is enforced
                // here.
                goodsnamelen.setText(string.length() + "/20");
            }
        });
        edDpjj.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // The same counter for the description, measured against 200.
                tvTextnum.setText(string.length() + "/200");
            }
        });
        // baoyou and kuaidi are mutually exclusive: checking one unchecks the other, and
        // unchecking either changes nothing.
        baoyou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    kuaidi.setChecked(false);
                }
            }
        });
        kuaidi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    baoyou.setChecked(false);
                }
            }
        });
        // Builds the date picker here so it exists before the time field can be tapped.
        initTimeSelector();
    }

    /**
     * Deletes the draft by goodsId. On status "200" it shows the server message and closes the
     * screen. Other statuses do nothing, and transport failures show the error message.
     */
    private void del() {
        Map<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("id", goodsId);
        Map<String, Object> requestData = RequestUtil.getRequestData(requestDataMap, -1);
        String jsonStr = FireGsonUtil.mapToJson(requestData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable<String> versionObservable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).deleteGoodsInfoTempById(body);
        HttpManager.get().subscriber(versionObservable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                Code code = new Gson().fromJson(s, Code.class);
                if (code.getStatus().equals("200")) {
                    ToastUtils.showErrorCode(code.getMsg());
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manger_goods_push;
    }

    /**
     * ButterKnife click handler for every listed view. For checkboxes it runs after the box has
     * toggled, so isChecked already returns the new state.
     */
    @OnClick({R.id.iv_back, R.id.fabu, R.id.vidoe, R.id.zhuimg, R.id.addguige, R.id.alltype, R.id.di_ti, R.id.di_pu, R.id.kuaidi, R.id.zhichiziti, R.id.baoyou, R.id.qvxiao, R.id.wenhao, R.id.time, R.id.shanchu, R.id.iv_dpdbsp_close, R.id.rl_play, R.id.one, R.id.two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // If the name is not empty, leaving asks through CaogaoDialog whether to save a
                // draft; that dialog answers through baocun or bubaocun. An empty name simply
                // closes the screen.
                if (!TextUtils.isEmpty(xgoodsname.getText().toString())) {
                    CaogaoDialog caogaoDialog = new CaogaoDialog(this);
                    caogaoDialog.setonCaogao(this);
                    caogaoDialog.showDialog();

                } else {
                    finish();
                }

                break;
            case R.id.shanchu:
                del();
                break;
            case R.id.addguige:
                // Mode 0 means a new row, which the dialog hands back through add to be appended.
                guigedialog = new AddGuiGeDialog(this, 0, onestr, twostr);
                guigedialog.setonguige(this);
                guigedialog.show();
                break;
            // Clearing the video empties both its path and its id, so a later push sends an empty
            // goodsVideoUrl.
            case R.id.iv_dpdbsp_close:
                haveVideo = false;
                dpdbspVideoPath = "";
                videoId = "";
                rlIvDpdbsp.setVisibility(View.GONE);
                vidoe.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_play:
                // A path containing the video host prefix is remote and opens in PreviewActivity
                // with from=shop. Any other path is treated as a local file and opens in
                // PlayVideoActivity.
                if (dpdbspVideoPath.contains("http://video.example")) {
                    Intent intent = new Intent(this, PreviewActivity.class);
                    intent.putExtra("url", dpdbspVideoPath);
                    intent.putExtra("from", "shop");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MangerGoodsDraftDetailActivity.this, PlayVideoActivity.class);
                    intent.putExtra("url", dpdbspVideoPath);
                    startActivity(intent);
                }
                break;
            // Categories are fetched only while the cached list is empty; afterwards the list is
            // shown directly.
            case R.id.alltype:
                if (goodstypelist.size() == 0) {
                    getListData();
                } else {
                    popMenu.setItems(goodstypelist);
                    popMenu.showAsDropDown(alltype);
                }

                break;
            case R.id.qvxiao:
                if (!TextUtils.isEmpty(xgoodsname.getText().toString())) {
                    CaogaoDialog caogaoDialog = new CaogaoDialog(this);
                    caogaoDialog.setonCaogao(this);
                    caogaoDialog.showDialog();

                } else {
                    finish();
                }

                break;
            // Both spec buttons share onelist, so the first successful fetch serves both menus.
            case R.id.one:
                if (onelist.size() == 0) {
                    getGuigelist(1);
                } else {
                    guigeOnePopMenu.setItems(onelist);
                    guigeOnePopMenu.showAsDropDown(allone);
                }
                break;
            case R.id.two:
                if (onelist.size() == 0) {
                    getGuigelist(2);
                } else {
                    guigeTwoPopMenu.setItems(onelist);
                    guigeTwoPopMenu.showAsDropDown(alltwo);
                }
                break;
            case R.id.vidoe:
                // The chosen file comes back under REQUEST_DPDBSP in onActivityResult.
                Intent intent = new Intent(mActivity, ChooseVideoActivity.class);
                startActivityForResult(intent, REQUEST_DPDBSP);

                break;
            case R.id.zhuimg:
                // GOODS_ZHUIMG sends the cropped, uploaded image to the main image.
                initChoosePhotoDialogView(GOODS_ZHUIMG);
                break;
            // With diti on and dipu off, kuaidi and baoyou are cleared along with the postage. The
            // second check still runs and unchecks kuaidi whenever dipu is off, so in that case
            // both toasts are issued.
            case R.id.kuaidi:
                if (!dipu.isChecked() && diti.isChecked()) {
                    kuaidi.setChecked(false);
                    baoyou.setChecked(false);
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_jinzhichi));
                    youfei.setText("");
                }
                if (!dipu.isChecked()) {
                    kuaidi.setChecked(false);
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_qgpkd));
                }
                break;
            // Applies the same rules to baoyou, with its own toast for the case where only diti is
            // checked.
            case R.id.baoyou:
                if (!dipu.isChecked() && diti.isChecked()) {
                    kuaidi.setChecked(false);
                    baoyou.setChecked(false);
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_wubaoyou));

                    youfei.setText("");
                }
                if (!dipu.isChecked()) {
                    baoyou.setChecked(false);
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_qgpkd));
                }
                break;
            // zhichiziti follows diti. With diti on it is forced back to checked, with a toast if
            // the user tried to clear it. With diti off it is forced unchecked, with a different
            // toast.
            case R.id.zhichiziti:
                if (diti.isChecked()) {
                    if (!zhichiziti.isChecked()) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_bigou));
                    }
                    zhichiziti.setChecked(true);
                } else {
                    zhichiziti.setChecked(false);
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_qgpsfs));
                }
                break;
            // Turning diti on while dipu is off clears the shipping options and the postage.
            // zhichiziti is then set to match diti in either case.
            case R.id.di_ti:
                if (!dipu.isChecked() && diti.isChecked()) {
                    kuaidi.setChecked(false);
                    baoyou.setChecked(false);
                    youfei.setText("");
                }
                zhichiziti.setChecked(diti.isChecked());
                break;
            // Turning dipu off clears kuaidi, baoyou and the postage.
            case R.id.di_pu:
                if (!dipu.isChecked()) {
                    kuaidi.setChecked(false);
                    baoyou.setChecked(false);
                    youfei.setText("");
                }
                break;
            case R.id.fabu:
                push();
                break;
            case R.id.wenhao:
                Intent intent1 = new Intent(this, GuiGeJiaoActivity.class);
                startActivity(intent1);
                break;
            case R.id.time:
                // Opens the picker at a fixed start value, not at the field's current text.
                customDatePicker.show("2015-01-01 00:00:00");
                break;
        }
    }

    /**
     * Offers gallery or camera. Each choice closes the chooser, then asks for permissions. Only a
     * grant stores requestCode in CURRENT_REQUEST_CODE and launches the picker, so a denial leaves
     * the earlier target in place.
     */
    private void initChoosePhotoDialogView(final int requestCode) {
        final ChooseImageDialog chooseImage = new ChooseImageDialog(this, ChooseImageDialog.LayoutType.TITLE);
        chooseImage.getFromFileView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                // requestEach emits one Permission per requested name, and only storage is
                // requested here.
                Disposable disposable = mPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {//允许
                            CURRENT_REQUEST_CODE = requestCode;//告诉接受的位置
                            PhotoUtils.openLocalImage(mActivity, PHOTO_REQUEST_CODE);
                        } else if (permission.shouldShowRequestPermissionRationale) {//拒绝
                            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_cga_qx_jj_no_xc));
                        } else {//拒绝并且不再提示
                            // After a denial with "don't ask again", only the system settings
                            // screen can grant the permission, so a settings dialog is shown.
                            new AppSettingsDialog.Builder(MangerGoodsDraftDetailActivity.this.mActivity)
                                    .setRationale(BaseApplication.getContext().getString(R.string.str_cga_all_dq_set))
                                    .setTitle(BaseApplication.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                    .build()
                                    .show();
                        }
                    }
                });
                // Kept in the inherited mCompositeDisposable instead of being dropped.
                mCompositeDisposable.add(disposable);
            }
        });
        chooseImage.getFromCameraView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                // requestEachCombined emits a single Permission covering storage and camera
                // together, granted only when both are granted.
                Disposable disposable = mPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {//允许
                            CURRENT_REQUEST_CODE = requestCode;
                            PhotoUtils.openCameraImage(mActivity, CAMERA_REQUEST_CODE);
                        } else if (permission.shouldShowRequestPermissionRationale) {//拒绝
                            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_cga_qx_jj_no_sxt));
                        } else {//拒绝并且不再提示
                            new AppSettingsDialog.Builder(MangerGoodsDraftDetailActivity.this.mActivity)
                                    .setRationale(BaseApplication.getContext().getString(R.string.str_pexa_qx_perpetual_jj))
                                    .setTitle(BaseApplication.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                    .build()
                                    .show();
                        }
                    }
                });
                mCompositeDisposable.add(disposable);
            }
        });
        chooseImage.show();
    }

    /**
     * Callback from AddGuiGeDialog. Index 1 means an edit, so the row at position is replaced; any
     * other index appends. For example, editing row 2 of 3 keeps the size at 3, while adding makes
     * it 4.
     */
    @Override
    public void add(Guige guige, int index, int position) {
        if (index == 1) {
            glist.set(position, guige);
            adapter.notifyDataSetChanged();
        } else {
            glist.add(guige);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes the spec row at position; later rows shift down by one.
     */
    @Override
    public void del(int position) {
        glist.remove(position);
        adapter.notifyDataSetChanged();

    }

    /**
     * The spec dialog asked for an image. GOODS_GUIGE routes the finished upload to
     * guigedialog.setimg.
     */
    @Override
    public void setimg() {
        initChoosePhotoDialogView(GOODS_GUIGE);
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker, crop or video chooser changes nothing.
     * Gallery and camera images both go through the crop screen before a single upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTO_REQUEST_CODE: {//相册返回
                    Uri uri = data.getData();
                    PhotoUtils.cropImage(this, uri, CROP_PIC_REQUEST_CODE);
                    break;
                }
                case CAMERA_REQUEST_CODE: {//相机返回
                    // The camera writes to PhotoUtils.imageUriFromCamera, so that URI is cropped
                    // rather than anything in the result intent.
                    PhotoUtils.cropImage(this, PhotoUtils.imageUriFromCamera, CROP_PIC_REQUEST_CODE);
                    break;
                }
                case CROP_PIC_REQUEST_CODE: {//从截图页返回
                    // Uploads the cropped file found through PhotoUtils.cropImageUri. Its target
                    // comes from CURRENT_REQUEST_CODE, not from this request code.
                    upLoadPic(PhotoUtils.getImageAbsolutePath(this, PhotoUtils.cropImageUri));
                    break;
                }
                case GOODSLUNBOTU: {
                    // The multi-picker returns local paths under "select_result". Type 1 in
                    // upLoadPic means the carousel.
                    ArrayList<String> selectedImgLists = data.getStringArrayListExtra("select_result");
                    upLoadPic(selectedImgLists, 1);
                    break;
                }
                case GOODSDETAIL: {
                    ArrayList<String> selectedImgLists = data.getStringArrayListExtra("select_result");
                    // Detail entries with their sizes are added before the upload, so the upload
                    // callback can fill in URLs by index. For example, with 2 existing entries and
                    // 3 picked, entries 2, 3 and 4 are the new ones.
                    for (String s : selectedImgLists) {
                        Img img = new Img();
                        int[] imageWidthHeight = getImageWidthHeight(s);
                        if (imageWidthHeight.length == 2) {
                            img.setHeight(imageWidthHeight[1] + "");
                            img.setWidth(imageWidthHeight[0] + "");
                        }
                        detailList.add(img);
                    }
                    upLoadPic(selectedImgLists, 2);
                    break;
                }
                case REQUEST_DPDBSP: {
                    // Stores the local path, then starts the sequence of credential request
                    // followed by upload.
                    dpdbspVideoPath = data.getStringExtra("filepath");
                    //获取到数据后上传服务器
                    upLoadVideo();
                    break;
                }
            }
        }
    }

    /**
     * 获得图片的尺寸
     *
     * @param path 路径
     */
    public static int[] getImageWidthHeight(String path) {
        // Always returns a two-element {width, height} array. If the file cannot be decoded,
        // BitmapFactory sets both values to -1, giving {-1, -1}.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 只解码尺寸：返回的bitmap为null，但options中已包含原始图片的宽高
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }


    /**
     * 上传短视频  先获取到Lincense地址去上传
     */
    public void upLoadVideo() {
        // The loading dialog stays up across the credential request and the upload. The upload
        // callbacks close it, and so does a failed credential request.
        refreshingAuth = false;
        showDialog();
        // refreshingAuth was just cleared, so the answer in loadData adds the file and starts a
        // fresh upload instead of resuming.
        getLincese();
    }

    /**
     * Requests upload credentials through a new STSPresentImpl on each call. The result comes back
     * to this activity, as STSView, through loadData or onError. It is used both for a new upload
     * and after a token expires.
     */
    private void getLincese() {
        Map<String, Object> requestDataMap = RequestUtil.getRequestData();
        stsPresent = new STSPresentImpl(MangerGoodsDraftDetailActivity.this);
        stsPresent.loadData(requestDataMap);
    }

    /**
     * 单个图片上传
     *
     * @param imagePath 图片路径
     */
    private void upLoadPic(final String imagePath) {
        // Uploads one file. On success it prefixes Constant.IMGURL to the first returned path and,
        // on the UI thread, places the URL according to CURRENT_REQUEST_CODE.
        showDialog();
        ArrayList<String> list = new ArrayList<>();
        list.add(imagePath);
        final PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                // The loading dialog is closed only from this success callback.
                CloseDialog();

                final String strPath = Constant.IMGURL + utils.getSuccessPath().get(0);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any code other than the two below is ignored, and the uploaded URL is
                        // dropped.
                        switch (CURRENT_REQUEST_CODE) {
                            case GOODS_ZHUIMG:
                                yyzzImaPath = strPath;
                                GlideUtil.loadRoundImage(mActivity, strPath, zhuimg, 16);
                                break;
                            case GOODS_GUIGE:
                                if (guigedialog != null) {
                                    guigedialog.setimg(strPath);
                                }
                                break;
                        }
                    }
                });
            }
        });
        // The destination folder is "UserPhoto/" followed by the cached user's id, so
        // UserInfoCache must hold a user.
        utils.uploadFiles("UserPhoto/" + UserInfoCache.getUserBean().getId(), list);
    }

    @Override
    public void dpdblbtAddPic() {
        // The carousel holds at most 5 images, so the picker may return 5 minus the current count,
        // for example 5 − 2 = 3.
        selectMorePic(5, dpdblbtList.size(), GOODSLUNBOTU);
    }

    @Override
    public void dpdblbtDeletePic(int position) {
        // Removing here also shrinks the list that push later serialises as goodsImgUrl.
        dpdblbtList.remove(position);
        mDpdbAdapter.notifyDataSetChanged();
    }

    @Override
    public void dpdblbtLookPic(int position) {
        // Builds plain URL strings from the Img entries, so the viewer gets the same kind of list
        // as the detail grid passes.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < dpdblbtList.size(); i++) {
            list.add(dpdblbtList.get(i).getImgUrl());
        }
        lookBigPic(list, position);
    }

    @Override
    public void goodsAddPic() {
        // The detail grid holds at most 9 images, counted from goodsList.
        selectMorePic(9, goodsList.size(), GOODSDETAIL);
    }

    @Override
    public void goodsDeletePic(int position) {
        // Removes the same position from both lists to keep them aligned.
        goodsList.remove(position);
        detailList.remove(position);
        goodsadapter.notifyDataSetChanged();
    }

    @Override
    public void goodsLookPic(int position) {
        lookBigPic(goodsList, position);
    }

    /**
     * 通用查看大图
     */
    public void lookBigPic(ArrayList picUrl, int position) {
        // Passes the URL list and the starting index to LookPicActivity2 under "picUrl" and
        // "position".
        Intent intent = new Intent(this, LookPicActivity2.class);
        intent.putExtra("picUrl", picUrl);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * 多图选择
     *
     * @param nummax         选取最大张数
     * @param currentPicSize 当前被选择了多少张图
     * @param requestCode    返回时的请求码
     */
    public void selectMorePic(int nummax, int currentPicSize, int requestCode) {
        // Sets the StrictMode policy and asks for camera and storage permissions, then opens the
        // picker at once without waiting for the permission answer.
        initNavi();
        // The picker is told how many more images are allowed, nummax − currentPicSize.
        MultiImageSelector.create(this)
                .showCamera(true) // show camera or not
                .count(nummax - currentPicSize) // max select image size
                .single() // single mode
                .multi() // multi mode
                .start(this, requestCode);
    }

    /**
     * 放宽文件URI限制，并申请相机、存储权限
     */
    private void initNavi() {
        // Installs a VM policy built from a fresh builder, which replaces any policy set earlier.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        // 申请权限
        if (Build.VERSION.SDK_INT >= 23) {
            // Runtime permission requests exist only from API 23. The request is skipped when both
            // permissions are already granted.
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, authBaseRequestCode);
            }

        }
    }

    // 检查是否获取权限
    private boolean hasBasePhoneAuth() {
        // Returns false at the first permission in authBaseArr that is not granted, and true only
        // when all of them are.
        PackageManager pm = this.getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 批量图片上传
     *
     * @param imagePaths 图片路径地址集合
     * @param type       哪个控件的上传
     */

    private void upLoadPic(final ArrayList imagePaths, final int type) {
        // Uploads the picked files. On success it copies the returned paths and, on the UI thread,
        // type 1 appends them to the carousel while type 2 fills the detail lists.
        showDialog();
        final PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                final ArrayList successPath = new ArrayList<>();
                successPath.addAll(utils.getSuccessPath());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (type) {
                            case 1: {
                                for (int i = 0; i < successPath.size(); i++) {
                                    Img img = new Img();
                                    // Returned paths are relative, so Constant.IMGURL is prefixed
                                    // before they are shown or sent.
                                    img.setImgUrl(Constant.IMGURL + (String) successPath.get(i));
                                    dpdblbtList.add(img);
                                }
                                mDpdbAdapter.setData(dpdblbtList);
                                break;
                            }
                            case 2: {
                                // 新上传的图片对应detailList中已有条目之后新增的条目
                                int start = goodsList.size();
                                for (int i = 0; i < successPath.size(); i++) {
                                    goodsList.add(Constant.IMGURL + (String) successPath.get(i));
                                    // With start = 2, path 0 goes to detailList[2] and path 1 to
                                    // detailList[3], which are the entries onActivityResult added
                                    // with their sizes.
                                    detailList.get(start + i).setImgUrl(Constant.IMGURL + (String) successPath.get(i));
                                }
                                goodsadapter.setData(goodsList);
                                break;
                            }
                        }
                    }
                });
            }
        });
        utils.uploadFiles("UserPhoto/" + UserInfoCache.getUserBean().getId(), imagePaths);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields here, and they stay null until this call has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The credential presenter, replaced by a new instance on each getLincese call.
     */
    STSPresentImpl stsPresent;

    /**
     * The guards make repeated calls harmless and allow calls made before data() has created the
     * dialog.
     */
    public void showDialog() {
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
     * 上传短视频回调
     */
    VODUploadCallback callback = new VODUploadCallback() {

        // On success it marks the video present, closes the dialog, and on the UI thread swaps the
        // add button for a thumbnail of the local file.
        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            haveVideo = true;
            CloseDialog();
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_shangsucc));
            runOnUiThread(new Runnable() {
                public void run() {
                    vidoe.setVisibility(View.GONE);
                    rlIvDpdbsp.setVisibility(View.VISIBLE);
                    GlideUtil.loadRoundImage(mActivity, Uri.fromFile(new File(dpdbspVideoPath)), ivDpdbsp, 16);
                }
            });
        }

        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String message) {
            // On failure it shows the add-video button again and hides the thumbnail.
            haveVideo = false;
            CloseDialog();
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.holdonshibai));
            runOnUiThread(new Runnable() {
                public void run() {
                    vidoe.setVisibility(View.VISIBLE);
                    rlIvDpdbsp.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
            // Logs whole-percent progress in integer math. For example, 3145728 of 12582912 bytes
            // gives 3145728 * 100 / 12582912 = 25.
            Log.d(TAG, "onUploadProgress" + uploadedSize * 100 / totalSize);
        }

        @Override
        public void onUploadTokenExpired() {//凭证过期，重新获取凭证并继续上传
            // Marks a refresh and asks for new credentials. loadData then calls resumeWithAuth
            // instead of adding the file again.
            refreshingAuth = true;
            getLincese();
        }

        @Override
        public void onUploadRetry(String code, String message) {
            // 上传重试
        }

        @Override
        public void onUploadRetryResume() {
            // 上传重试成功
        }

        @Override
        public void onUploadStarted(UploadFileInfo uploadFileInfo) {
            // When the file starts uploading, it gets the auth and address from the latest
            // credential response.
            uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);

        }

    };


    /**
     * Maps status "5003" to the login prompt, "200" to success, and any other status to the
     * failure toast. On success with a body it stores the auth, plus the address, video id and
     * title for a new upload, then resumes or starts the upload on the UI thread.
     */
    @Override
    public void loadData(AliLicence aliLicence) {
        String status = aliLicence.getStatus();
        int resultCode = -1;
        switch (status) {
            case "5003":
                resultCode = 0;
                break;
            case "200":
                resultCode = 1;
                break;
        }
        switch (resultCode) {
            case 0:
                LoginUtils.showLogin(this);
                CloseDialog();
                break;
            case 1:
                if (aliLicence.getObj() != null) {
                    uploadAuth = aliLicence.getObj().getUploadAuth();
                    // A resumed upload keeps its video; only its auth is renewed.
                    if (!refreshingAuth) {
                        uploadAddress = aliLicence.getObj().getUploadAddress();
                        videoId = aliLicence.getObj().getVideoId();
                        videoTitle = aliLicence.getObj().getTitle();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (uploader != null && refreshingAuth) {
                                // Cleared before resuming, so the next credential response starts
                                // a new upload unless another expiry sets the flag again.
                                refreshingAuth = false;
                                uploader.resumeWithAuth(uploadAuth);
                            } else if (uploader != null) {
                                // The part size 1048576 bytes is 1024 × 1024, so each part is 1
                                // MiB.
                                uploader.setPartSize(1048576L);
                                uploader.addFile(dpdbspVideoPath, getVodInfo());
                                uploader.start();
                            }
                        }
                    });
                } else {
                    // A "200" response without a body is treated like a failure.
                    CloseDialog();
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.holdonshibai));
                }
                break;
            default:
                CloseDialog();
                ToastUtils.showShort(BaseApplication.getContext().getString(R.string.holdonshibai));
                break;
        }
    }

    /**
     * Builds the upload metadata: the title from the credential response and the local video path
     * as the cover URL, plus fixed flags and numbers passed as they stand.
     */
    private VodInfo getVodInfo() {
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle(videoTitle);
        vodInfo.setIsProcess(true);
        vodInfo.setCateId(1);
        vodInfo.setCoverUrl(dpdbspVideoPath);
        vodInfo.setPriority(7);
        return vodInfo;
    }

    /**
     * The presenter reported an error, so the dialog is closed and the upload-failed toast is
     * shown.
     */
    @Override
    public void onError(String errorMsg) {
        CloseDialog();
        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.holdonshibai));
    }

    /**
     * Reads the form, encodes the delivery and service codes, and removes repeated spec rows. It
     * then checks fields in a fixed order and toasts only the first problem. Only when every check
     * passes does it send everything to saveGoodsInfo with goodsId as the id.
     */
    public void push() {
        String name = xgoodsname.getText().toString();
        String dpjj = edDpjj.getText().toString();
        String s = bili.getText().toString();

        String method = "";
        // Delivery codes: both boxes give "1,0", dipu alone "1", and diti alone "0". Neither gives
        // "", which the checks below reject.
        if (dipu.isChecked() && diti.isChecked()) {
            method = "1,0";
        } else if (dipu.isChecked()) {
            method = "1";
        } else if (diti.isChecked()) {
            method = "0";
        }
        String fuwu = "";
        String qt = "";
        String bao = "";
        String kd = "";
        String you = "";
        // Service codes are joined as strings. For example, qitian, kuaidi and zhichiziti checked
        // give "0," + "" + "2," + "3" = "0,2,3", while qitian alone gives "0,".
        if (qitian.isChecked()) {
            qt = "0,";
        }
        if (baoyou.isChecked()) {
            bao = "1,";
        }
        if (kuaidi.isChecked()) {
            // The postage is read only when kuaidi is checked; otherwise an empty string is sent.
            you = youfei.getText().toString();
            kd = "2,";
        }
        String zi = "";
        if (zhichiziti.isChecked()) {
            zi = "3";
        }
        fuwu = qt + bao + kd + zi;
        // Drops any later row that is the same object as an earlier one, because == compares
        // references, not contents. j runs downward so a removal never shifts a row that has not
        // been compared yet.
        for (int i = 0; i < glist.size(); i++) {
            for (int j = glist.size() - 1; j > i; j--) {
                if (glist.get(i) == glist.get(j)) {
                    glist.remove(j);
                }
            }
        }
        // Each failed check only shows a toast and leaves the form unchanged.
        if (TextUtils.isEmpty(goodstypeid)) {
            Toast.makeText(MangerGoodsDraftDetailActivity.this, BaseApplication.getContext().getString(R.string.l_choselei), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(name)) {
            Toast.makeText(MangerGoodsDraftDetailActivity.this, BaseApplication.getContext().getString(R.string.l_tianname), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(s)) {
            Toast.makeText(MangerGoodsDraftDetailActivity.this, BaseApplication.getContext().getString(R.string.l_tianbili), Toast.LENGTH_LONG).show();
        } else if (Double.parseDouble(s) < 10 || Double.parseDouble(s) > 90) {
            Toast.makeText(MangerGoodsDraftDetailActivity.this, BaseApplication.getContext().getString(R.string.l_tianzhengbili), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(dpjj)) {
            Toast.makeText(MangerGoodsDraftDetailActivity.this, BaseApplication.getContext().getString(R.string.l_tiandes), Toast.LENGTH_LONG).show();
        } else if (glist.size() == 0) {
            Toast.makeText(MangerGoodsDraftDetailActivity.this, BaseApplication.getContext().getString(R.string.l_tianguigezhi), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(method)) {
            Toast.makeText(MangerGoodsDraftDetailActivity.this, BaseApplication.getContext().getString(R.string.peisongfangshi), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(fuwu)) {
            Toast.makeText(MangerGoodsDraftDetailActivity.this, BaseApplication.getContext().getString(R.string.l_xuanfuwu), Toast.LENGTH_LONG).show();
        } else if (kuaidi.isChecked() && TextUtils.isEmpty(you)) {
            Toast.makeText(MangerGoodsDraftDetailActivity.this, BaseApplication.getContext().getString(R.string.l_xieyoujin), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(yyzzImaPath)) {
            Toast.makeText(MangerGoodsDraftDetailActivity.this, BaseApplication.getContext().getString(R.string.l_xuanzhutu), Toast.LENGTH_LONG).show();
        } else if (dpdblbtList.size() == 0) {
            Toast.makeText(MangerGoodsDraftDetailActivity.this, BaseApplication.getContext().getString(R.string.l_xuanlunbo), Toast.LENGTH_LONG).show();
        } else if (detailList.size() == 0) {
            Toast.makeText(MangerGoodsDraftDetailActivity.this, BaseApplication.getContext().getString(R.string.l_xuanzhutu), Toast.LENGTH_LONG).show();
        } else {

            Map<String, Object> requestDataMap = new HashMap<>();
            requestDataMap.put("sellerId", shopsId);
            requestDataMap.put("id", goodsId);
            requestDataMap.put("goodsName", name);
            requestDataMap.put("goodsClass", goodstypeid);
            requestDataMap.put("goodsDesc", dpjj);

            // A null or empty videoId is sent as "".
            if (TextUtils.isEmpty(videoId)) {
                videoId = "";
            }
            requestDataMap.put("goodsVideoUrl", videoId);
            // The main image is sent as a JSON string of a map in which only imgUrl is filled;
            // order and sizes are empty strings.
            Map<String, Object> img = new HashMap<>();
            img.put("imgOrder", "");
            img.put("imgUrl", yyzzImaPath);
            img.put("width", "");
            img.put("height", "");
            String jsonArry = new Gson().toJson(img);
            requestDataMap.put("goodsImg", jsonArry);
            // Converts percent back to a fraction, for example 35 × 0.01 = 0.35, using floating
            // point.
            double v = Double.parseDouble(s) * (0.01);


            requestDataMap.put("goodsIncome", v);

            // Lists and maps are sent as JSON strings nested inside the request map, not as JSON
            // arrays or objects.
            String str = new Gson().toJson(dpdblbtList);
            requestDataMap.put("goodsImgUrl", str);
            requestDataMap.put("goodsExplain", new Gson().toJson(getcanshu()));
            requestDataMap.put("deliveryWay", method);
            requestDataMap.put("goodsServiceStatus", fuwu);
            requestDataMap.put("goodsPostage", you);
            String strdetail = new Gson().toJson(detailList);

            requestDataMap.put("goodsDescImgUrl", strdetail);
            String jsonglist = new Gson().toJson(glist);
            requestDataMap.put("goodsSpecInfo", jsonglist);
            requestDataMap.put("goodsSpecOne", onestr);
            requestDataMap.put("goodsSpecTwo", twostr);
            Map<String, Object> requestData = RequestUtil.getRequestData(requestDataMap);
            String jsonStr = FireGsonUtil.mapToJson(requestData);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
            Observable<String> versionObservable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).saveGoodsInfo(body);
            HttpManager.get().subscriber(versionObservable, new ProgressObserver<String>(this) {
                @Override
                public void onSuccess(String s) {
                    Code code = new Gson().fromJson(s, Code.class);
                    // Only status "200" shows the server message and closes the screen; any other
                    // status leaves the screen open with no message.
                    if (code.getStatus().equals("200")) {
                        ToastUtils.showErrorCode(code.getMsg());
                        MangerGoodsDraftDetailActivity.this.finish();
                    }
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    ToastUtils.showShort(message);
                }
            });
        }
    }

    /**
     * Collects the eleven free-text attribute fields into a map, under the keys getGoodsDetail
     * reads from goodsExplain. Empty fields are sent as empty strings.
     */
    public Map<String, Object> getcanshu() {
        String color1 = color.getText().toString();
        String size1 = size.getText().toString();
        String component1 = component.getText().toString();
        String typeofmoney1 = typeofmoney.getText().toString();
        String time11 = time1.getText().toString();
        String season1 = season.getText().toString();
        String configure1 = configure.getText().toString();
        String kg1 = kg.getText().toString();
        String sizema1 = sizema.getText().toString();
        String power1 = power.getText().toString();
        String special1 = special.getText().toString();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("goodscolor", color1);
        paramsMap.put("goodssize", size1);
        paramsMap.put("goodscomponent", component1);
        paramsMap.put("goodstypeofmoney", typeofmoney1);
        paramsMap.put("goodstime", time11);
        paramsMap.put("goodsseason", season1);
        paramsMap.put("goodsconfigure", configure1);
        paramsMap.put("goodskg", kg1);
        paramsMap.put("goodssizema", sizema1);
        paramsMap.put("goodspower", power1);
        paramsMap.put("goodsspecial", special1);
        return paramsMap;
    }

    /**
     * Sends the same fields as push to insertGoosInfo but skips every check, so an incomplete
     * draft can be saved. The id is productId from the loaded draft, and goodsIncome is added only
     * when the ratio field is not empty.
     */
    public void pushcaogao() {
        String name = xgoodsname.getText().toString();
        String dpjj = edDpjj.getText().toString();
        String s = bili.getText().toString();

        String method = "";
        if (dipu.isChecked() && diti.isChecked()) {
            method = "1,0";
        } else if (dipu.isChecked()) {
            method = "1";
        } else if (diti.isChecked()) {
            method = "0";
        }
        String fuwu = "";
        String qt = "";
        String bao = "";
        String kd = "";
        String you = "";
        if (qitian.isChecked()) {
            qt = "0,";
        }
        if (baoyou.isChecked()) {
            bao = "1,";
        }
        if (kuaidi.isChecked()) {
            you = youfei.getText().toString();
            kd = "2";
        }
        String zi = "";
        if (zhichiziti.isChecked()) {
            zi = "3";
        }
        fuwu = qt + bao + kd + zi;
        for (int i = 0; i < glist.size(); i++) {
            for (int j = glist.size() - 1; j > i; j--) {
                if (glist.get(i) == glist.get(j)) {
                    glist.remove(j);
                }
            }
        }
        Map<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("sellerId", shopsId);
        requestDataMap.put("goodsName", name);
        requestDataMap.put("id", productId);
        requestDataMap.put("goodsClass", goodstypeid);
        requestDataMap.put("goodsDesc", dpjj);

        if (TextUtils.isEmpty(videoId)) {
            videoId = "";
        }
        requestDataMap.put("goodsVideoUrl", videoId);
        Map<String, Object> img = new HashMap<>();
        img.put("imgOrder", "");
        img.put("imgUrl", yyzzImaPath);
        img.put("width", "");
        img.put("height", "");
        String jsonArry = new Gson().toJson(img);
        requestDataMap.put("goodsImg", jsonArry);

        // An empty ratio leaves goodsIncome out of the map; otherwise, for example, 40 becomes
        // 0.4.
        if (!TextUtils.isEmpty(s)) {
            requestDataMap.put("goodsIncome", Double.parseDouble(s) * (0.01));
        }

        String str = new Gson().toJson(dpdblbtList);
        requestDataMap.put("goodsImgUrl", str);
        requestDataMap.put("goodsExplain", new Gson().toJson(getcanshu()));
        requestDataMap.put("deliveryWay", method);
        requestDataMap.put("goodsServiceStatus", fuwu);
        requestDataMap.put("goodsPostage", you);
        String strdetail = new Gson().toJson(detailList);

        requestDataMap.put("goodsDescImgUrl", strdetail);
        String jsonglist = new Gson().toJson(glist);
        requestDataMap.put("goodsSpecInfo", jsonglist);
        requestDataMap.put("goodsSpecOne", onestr);
        requestDataMap.put("goodsSpecTwo", twostr);
        Map<String, Object> requestData = RequestUtil.getRequestData(requestDataMap);
        String jsonStr = FireGsonUtil.mapToJson(requestData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable<String> versionObservable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).insertGoosInfo(body);
        HttpManager.get().subscriber(versionObservable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                Code code = new Gson().fromJson(s, Code.class);
                // The screen closes only on status "200"; after a failure it stays open so the
                // user can retry or leave.
                if (code.getStatus().equals("200")) {
                    ToastUtils.showErrorCode(code.getMsg());
                    MangerGoodsDraftDetailActivity.this.finish();

                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * The draft dialog chose save, and the screen closes only after the save returns status "200".
     */
    @Override
    public void baocun() {
        pushcaogao();
    }

    /**
     * The draft dialog chose not to save, so the screen closes without sending anything.
     */
    @Override
    public void bubaocun() {
        finish();
    }
}
