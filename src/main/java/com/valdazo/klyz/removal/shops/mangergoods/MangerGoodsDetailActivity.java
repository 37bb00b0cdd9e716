/*
 * Edits an existing shop product. On start it loads the product using the id and status passed in
 * the launching Intent. It fills the form, the two image grids, the spec list and the delivery and
 * service checkboxes, and it locks editing while the product is listed or under review. Picked
 * images are uploaded through PhotoUploadUtils, and their URLs go to the main-image path,
 * dpdblbtList, or the paired goodsList and detailList; a video is uploaded in parts with
 * credentials fetched through STSPresentImpl and renewed via refreshingAuth when they expire. push
 * validates the form in a fixed order and posts one JSON body to the save endpoint, while stock
 * for a listed product is changed per spec through a separate request.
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
import android.view.Window;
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
import com.valdazo.klyz.removal.shops.dialog.GoodsTypePopMenu;
import com.valdazo.klyz.removal.shops.dialog.GuigeOnePopMenu;
import com.valdazo.klyz.removal.shops.dialog.GuigeTwoPopMenu;
import com.valdazo.klyz.removal.shops.dialog.SettlementKuCunDialog;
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
 * 店铺管理-商品管理-商品详情-编辑商品
 */

public class MangerGoodsDetailActivity extends BaseActivity implements AddGuiGeDialog.Guigeback, GoodsApplicationDpdbAdapter.OnClickCallback, GoodsDetailDpdbAdapter.OnClickCallback, STSView, GuigeAdapter.GuiGe, SettlementKuCunDialog.SetKUcun {
    @BindView(com.belnoto.common.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.zhuimg)
    ImageView zhuimg;
    @BindView(R.id.xgoodsname)
    EditText xgoodsname;
    /**
     * Shows the first spec dimension name; tapping it opens a menu filled from onelist, fetched on
     * the first tap.
     */
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.addguige)
    LinearLayout addguige;
    @BindView(R.id.listview)
    NoscorListview listview;
    @BindView(R.id.fabu)
    TextView fabu;
    @BindView(R.id.ed_dpjj)
    EditText edDpjj;
    @BindView(R.id.type)
    TextView type;
    /**
     * Income share as a whole percentage: getGoodsDetail shows the stored fraction times 100, and
     * push accepts only values from 10 to 90 and sends them divided by 100.
     */
    @BindView(R.id.bili)
    EditText bili;
    /**
     * Delivery option sent as "0" in deliveryWay; its state also drives zhichiziti, which is
     * forced to match it.
     */
    @BindView(R.id.di_ti)
    CheckBox diti;
    /**
     * Delivery option sent as "1" in deliveryWay; baoyou and kuaidi are cleared whenever this one
     * is unchecked.
     */
    @BindView(R.id.di_pu)
    CheckBox dipu;
    /**
     * Service checkboxes map to codes in goodsServiceStatus: qitian is "0", baoyou "1", kuaidi "2"
     * and zhichiziti "3".
     */
    @BindView(R.id.qitian)
    CheckBox qitian;
    @BindView(R.id.baoyou)
    CheckBox baoyou;
    @BindView(R.id.kuaidi)
    CheckBox kuaidi;
    @BindView(R.id.zhichiziti)
    CheckBox zhichiziti;
    @BindView(R.id.goods_detail_img)
    RecyclerView goodsDetailImg;
    /**
     * Postage text, read by push only while kuaidi is checked and cleared whenever the shipping
     * choices are reset.
     */
    @BindView(R.id.youfei)
    EditText youfei;
    @BindView(R.id.wenhao)
    TextView wenhao;
    @BindView(R.id.shuoming)
    TextView shuoming;
    @BindView(R.id.goodsnamelen)
    TextView goodsnamelen;
    @BindView(R.id.guigename)
    TextView guigename;
    @BindView(R.id.guigetwo)
    TextView guigetwo;
    /**
     * Add-video button; it is hidden while the preview in rlIvDpdbsp is shown and shown again when
     * the video is removed or its upload fails.
     */
    @BindView(R.id.vidoe)
    ImageView vidoe;
    @BindView(R.id.allone)
    LinearLayout allone;
    @BindView(R.id.alltwo)
    LinearLayout alltwo;
    @BindView(R.id.dpdblbt_recycler)
    RecyclerView dpdblbtRecycler;
    @BindView(R.id.tv_dbdblbt)
    TextView tvDbdblbt;
    @BindView(R.id.tv_detail_img)
    TextView tvDetailImg;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_textnum)
    TextView tvTextnum;
    @BindView(R.id.iv_dpdbsp)
    ImageView ivDpdbsp;
    @BindView(R.id.iv_dpdbsp_close)
    ImageView ivDpdbspClose;
    @BindView(R.id.rl_iv_dpdbsp)
    RelativeLayout rlIvDpdbsp;
    @BindView(R.id.rl_play)
    RelativeLayout rlPlay;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.kongbai)
    TextView kongbai;
    /**
     * GOODSLUNBOTU and GOODSDETAIL are passed to the multi-image selector and come back in
     * onActivityResult; GOODS_ZHUIMG and GOODS_GUIGE are only stored in CURRENT_REQUEST_CODE to
     * route a single cropped upload.
     */
    private static final int GOODSLUNBOTU = 1001;
    private static final int GOODSDETAIL = 1002;
    private static final int GOODS_ZHUIMG = 1003;
    private static final int GOODS_GUIGE = 1004;
    /**
     * Request code for ChooseVideoActivity; its result path starts a video upload.
     */
    private static final int REQUEST_DPDBSP = 108;
    /**
     * Camera and gallery results both go on to cropping with CROP_PIC_REQUEST_CODE, and only the
     * crop result is uploaded.
     */
    public static final int CAMERA_REQUEST_CODE = 5000;
    public static final int PHOTO_REQUEST_CODE = 5001;
    public static final int CROP_PIC_REQUEST_CODE = 5003;
    private RxPermissions mPermissions;
    /**
     * Static, so every instance shares it. It is set to GOODS_ZHUIMG or GOODS_GUIGE once
     * permission is granted, and read after the upload to decide whether the URL becomes the main
     * image or goes to the open spec dialog.
     */
    private static int CURRENT_REQUEST_CODE;
    /**
     * Spec rows behind GuigeAdapter: filled from the server, changed by add and del, and sent
     * whole as JSON in goodsSpecInfo.
     */
    private List<Guige> glist = new ArrayList<>();
    private GuigeAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Main image URL, loaded from the server and replaced after a GOODS_ZHUIMG upload; push
     * refuses to save while it is empty.
     */
    private String yyzzImaPath;
    private GoodsDetailDpdbAdapter goodsadapter;
    private GoodsApplicationDpdbAdapter mDpdbAdapter;
    /**
     * Carousel images, capped at 5 by dpdblbtAddPic and serialized whole into goodsImgUrl.
     */
    private ArrayList<Img> dpdblbtList = new ArrayList<>();
    /**
     * Detail image URLs shown in the grid; each index matches the same index in detailList, which
     * also holds the width and height.
     */
    private ArrayList<String> goodsList = new ArrayList<>();
    private boolean haveVideo = false;
    private List<Img> detailList = new ArrayList<>();
    /**
     * goodsId identifies the product to load and save. qryType is a status code that decides which
     * controls stay editable and which title and notice are shown.
     */
    private String goodsId, qryType;

    @BindView(R.id.time)
    EditText time1;
    private CustomDatePicker customDatePicker; // 时间


    /**
     * Permissions checked together by hasBasePhoneAuth and requested as one batch by initNavi.
     */
    private static final int authBaseRequestCode = 1;
    private static final String[] authBaseArr = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    //大小
    @BindView(R.id.size)
    EditText size;
    //尺码
    @BindView(R.id.sizema)
    EditText sizema;
    //组成
    @BindView(R.id.component)
    EditText component;
    //分类
    @BindView(R.id.typeofmoney)
    EditText typeofmoney;
    //季节
    @BindView(R.id.season)
    EditText season;
    //配置
    @BindView(R.id.configure)
    EditText configure;
    //重量
    @BindView(R.id.kg)
    EditText kg;
    //功率
    @BindView(R.id.power)
    EditText power;
    //颜色
    @BindView(R.id.color)
    EditText color;
    @BindView(R.id.special)
    EditText special;
    @BindView(R.id.allguige)
    LinearLayout allguige;
    @BindView(R.id.alltype)
    LinearLayout alltype;
    @BindView(R.id.allbotm)
    LinearLayout allbotm;
    @BindView(R.id.rel_shenpi)
    RelativeLayout mRelShenpi;
    @BindView(R.id.iv_jinggao)
    ImageView mIvJinggao;
    @BindView(R.id.tv_mes)
    TextView mTvMes;
    private GuigeOnePopMenu guigeOnePopMenu;
    private GuigeTwoPopMenu guigeTwoPopMenu;
    /**
     * Names of the two spec dimensions. They are passed to every AddGuiGeDialog and sent as
     * goodsSpecOne and goodsSpecTwo.
     */
    private String onestr = "";
    private String twostr = "";
    /**
     * Spec names from the server, shared by both menus. getGuigelist appends to this list, and the
     * click handlers fetch only while it is empty, so a successful fetch is reused afterward.
     */
    private ArrayList<GuiGeBean.ObjBean> onelist = new ArrayList<>();
    private VODUploadClientImpl uploader;
    private String dpdbspVideoPath; // 视频路径
    private AddGuiGeDialog guigedialog;
    /**
     * Recreated on every getLincese call; its results come back through this activity's STSView
     * methods.
     */
    STSPresentImpl stsPresent;
    /**
     * Upload credentials from the latest loadData. uploadAuth is replaced on every success, but
     * uploadAddress is kept while an expired upload is being resumed.
     */
    private String uploadAddress;
    private String uploadAuth;
    /**
     * After getGoodsDetail this holds the stored video URL instead. In both cases push sends it as
     * goodsVideoUrl, and closing the preview or a failed upload clears it to "".
     */
    private String videoId; // 上传完成后的视频id
    private String videoTitle;
    /**
     * True only between onUploadTokenExpired and the next loadData. It is volatile so a value
     * written in an upload callback is seen by the runnable that loadData posts to the UI thread.
     */
    private volatile boolean refreshingAuth;
    /**
     * Sent as sellerId when saving.
     */
    private String shopsId;
    /**
     * Preset from the loaded product, so push passes its category check without the menu being
     * reopened.
     */
    private String goodstypeid = "";//商品类型id

    @Override
    protected void initView() {
        // The order of the calls below matters. banrimg reads goodsId and qryType and builds both
        // image adapters, setguige builds the spec adapter, and la and Guige create the popup
        // menus. getGoodsDetail's success handler uses all of them, so it runs last.
        shopsId = getIntent().getStringExtra("shopsId");
        Window window = getWindow();
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears any hide-navigation or fullscreen flags
        // on the decor view.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        setguige();
        banrimg();
        data();
        la(); // 初始化商品列表类型
        Guige();
        getGoodsDetail();
    }


    /*
     * 初始化一级二级标题
     * */
    public void Guige() {
        // Both menus set the window alpha back to 1.0 when dismissed, and both read their items
        // from the same onelist.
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
                // The position indexes onelist, which matches the items the menu was given by
                // setItems.
                one.setText(onelist.get(position).getSpecName());
                onestr = onelist.get(position).getSpecName();

                guigename.setText(onestr);
                // The spec area appears only after both names are set. For example, picking a
                // first name while twostr is still "" keeps allguige hidden.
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
                // The second menu also reads onelist, so both dimensions choose from the same set
                // of names.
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

    /*
     * 获取一级标题集合
     * */
    private void getGuigelist(int aaa) {
        // Sends an empty parameter map wrapped by RequestUtil.getRequestData. On status "200" the
        // names are added, then menu one opens under allone when aaa is 1, and menu two opens
        // under alltwo for any other value. Failures and other statuses are ignored, so no menu
        // opens.
        HashMap<String, Object> maps = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(maps)));
        Observable<String> qryGoodsInfoSpecName = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).qryGoodsInfoSpecName(body);
        HttpManager.get().subscriber(qryGoodsInfoSpecName, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                GuiGeBean fromJson = new Gson().fromJson(s, GuiGeBean.class);
                if (fromJson.getStatus().equals("200")) {
                    onelist.addAll(fromJson.getObj());
                    if (aaa == 1) {
                        guigeOnePopMenu.setItems(onelist);
                        guigeOnePopMenu.showAsDropDown(allone);
                    } else {
                        guigeTwoPopMenu.setItems(onelist);
                        guigeTwoPopMenu.showAsDropDown(alltwo);
                    }


                }


            }

            @Override
            public void onFailure(int code, String error) {

            }
        });
    }


    /*
     * 初始化商品类型选择列表
     * */
    public void la() {
        SysDict.ObjBean objBean1 = new SysDict.ObjBean();
        objBean1.setLabel(BaseApplication.getContext().getString(R.string.l_shouji));
        // The dismiss listener sets the window alpha back to 1.0, as the spec menus do.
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
                // The position indexes goodstypelist, which was handed to the menu by setItems.
                type.setText(goodstypelist.get(position).getName());
                goodstypeid = goodstypelist.get(position).getId();
                // Picking category "1" shows a notice but still keeps the choice.
                if(goodstypeid.equals("1")){
                    Toast.makeText(MangerGoodsDetailActivity.this,BaseApplication.getContext().getString(R.string.l_canzi),Toast.LENGTH_SHORT).show();
                }
                popMenu.dismiss();
            }
        });
    }

    //商品类型选择
    private GoodsTypePopMenu popMenu;
    /**
     * Categories cached after the first successful fetch; the alltype click fetches only while
     * this list is empty.
     */
    private ArrayList<Classify.ObjBean> goodstypelist = new ArrayList<>();

    /**
     * Fetches the categories; on status "200" it appends them and opens the menu under alltype.
     * Other statuses and failures do nothing.
     */
    private void getListData() {
        HashMap<String, Object> maps = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(maps)));
        Observable<Classify> goodsClassify1 = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).getGoodsClassify1(body);
        HttpManager.get().subscriber(goodsClassify1, new SimpleObserver<Classify>() {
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
            public void onFailure(int code, String error) {

            }
        });


    }

    public static Bitmap getVideoThumb(String path) {
        // The empty header map selects the MediaMetadataRetriever overload that accepts network
        // URLs. getFrameAtTime with no argument returns a representative frame, or null when none
        // can be extracted.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path, new HashMap<String, String>());
        return media.getFrameAtTime();
    }


    /**
     * 商品详情
     */
    private void getGoodsDetail() {
        Map<String, Object> map = new HashMap<>();
        // goodsId comes from the Intent in banrimg, which runs before this method.
        map.put("id", goodsId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).qryGoodsInfoById(body);
        // ProgressObserver receives this activity, and every result field is applied only when the
        // status is "200".
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                GoodsDetailBean goodsDetailBean = new Gson().fromJson(s, GoodsDetailBean.class);
                if (goodsDetailBean.getStatus().equals("200")) {

                    goodstypeid = goodsDetailBean.getObj().getGoodsClass();
                    // Both videoId and dpdbspVideoPath get the stored video URL. A save without
                    // touching the video sends it back unchanged, and rl_play plays it from this
                    // path.
                    videoId=goodsDetailBean.getObj().getGoodsVideoUrl();
                    //主图
                    yyzzImaPath = goodsDetailBean.getObj().getGoodsImg().getImgUrl();
                    dpdbspVideoPath= goodsDetailBean.getObj().getGoodsVideoUrl();
                    // Shown at once, because a saved product already has both spec names.
                    allguige.setVisibility(View.VISIBLE);
                    onestr = goodsDetailBean.getObj().getGoodsSpecOne();
                    twostr = goodsDetailBean.getObj().getGoodsSpecTwo();

                    one.setText(onestr);
                    two.setText(twostr);


                    guigename.setText(goodsDetailBean.getObj().getGoodsSpecOne());
                    guigetwo.setText(goodsDetailBean.getObj().getGoodsSpecTwo());
                    // A thumbnail is extracted only when the stored URL has the fixed video host
                    // prefix. Otherwise the add-video button stays visible.
                    if (!TextUtils.isEmpty(videoId) && videoId.contains("http://video.8090vv.com")) {
                        Bitmap bitmap = getVideoThumb(videoId);
                        GlideUtil.loadRoundImage(mActivity, bitmap, ivDpdbsp, 16);
                        rlIvDpdbsp.setVisibility(View.VISIBLE);
                        vidoe.setVisibility(View.GONE);
                    }
                    GlideUtil.setImgUrl(MangerGoodsDetailActivity.this, yyzzImaPath, zhuimg);
                    // Status "0" or "2" hides adding specs, removing the video, the bottom section
                    // and the explanation, and passes 1 to both image adapters' setdel.
                    // initListener and guige check the same codes to block editing rows.
                    if (qryType.equals("0") || qryType.equals("2")) {//0是上架，1是下架，2是审核中
                        addguige.setVisibility(View.GONE);
                        ivDpdbspClose.setVisibility(View.GONE);
                        goodsadapter.setdel(1);
                        mDpdbAdapter.setdel(1);
                        allbotm.setVisibility(View.GONE);
                        shuoming.setVisibility(View.GONE);



                    }

                    // Status "3" shows the notice with the server's reason appended after a colon,
                    // or the bare message when no reason is given.
                    if ("3".equals(qryType)) { //审核不通过
                        mRelShenpi.setVisibility(View.VISIBLE);// 展示审批不通过提示view
                        mTvMes.setText(TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsAuditReasons()) ? BaseApplication.getContext().getString(R.string.str_ada_not_pass_audit) :
                                BaseApplication.getContext().getString(R.string.str_ada_not_pass_audit) + "：" + goodsDetailBean.getObj().getGoodsAuditReasons());
                        tvTitleName.setText(BaseApplication.getContext().getString(R.string.l_shenshibai));
                    }




                    if ("2".equals(qryType)) {
                        mRelShenpi.setVisibility(View.VISIBLE);
                        mTvMes.setText(BaseApplication.getContext().getString(R.string.str_adapter_auditing));
                        tvTitleName.setText(BaseApplication.getContext().getString(R.string.l_shengoods));
                    }

                    if ("1".equals(qryType)) {
                        tvTitleName.setText(BaseApplication.getContext().getString(R.string.l_xiagoods));

                    }

                    if ("0".equals(qryType)) {
                        tvTitleName.setText(BaseApplication.getContext().getString(R.string.l_shanggoods));

                    }

                    // Carousel URLs are copied into new Img objects without sizes, appended to the
                    // list the adapter already holds.
                    for (int i = 0; i < goodsDetailBean.getObj().getGoodsImgUrl().size(); i++) {
                        Img img1 = new Img();
                        img1.setImgUrl(goodsDetailBean.getObj().getGoodsImgUrl().get(i).getImgUrl());
                        dpdblbtList.add(img1);
                    }
                    mDpdbAdapter.notifyDataSetChanged();


                    // Each detail image is added to detailList and goodsList at the same index.
                    // This keeps the two lists aligned for goodsDeletePic and for the offset used
                    // by the type-2 upload.
                    for (int i = 0; i < goodsDetailBean.getObj().getGoodsDescImgUrl().size(); i++) {
                        Img img1 = new Img();
                        img1.setImgUrl(goodsDetailBean.getObj().getGoodsDescImgUrl().get(i).getImgUrl());
                        img1.setWidth(goodsDetailBean.getObj().getGoodsDescImgUrl().get(i).getWidth());
                        img1.setHeight(goodsDetailBean.getObj().getGoodsDescImgUrl().get(i).getHeight());
                        detailList.add(img1);
                        goodsList.add(goodsDetailBean.getObj().getGoodsDescImgUrl().get(i).getImgUrl());
                    }
                    goodsadapter.notifyDataSetChanged();


//获取规格格式
                    for (int i = 0; i < goodsDetailBean.getObj().getStoreGoodsSpecInfos().size(); i++) {
                        // Each server spec is copied field by field into a Guige, including its
                        // image URL, so glist holds the same shape that AddGuiGeDialog edits and
                        // push serializes.
                        Guige guige = new Guige();
                        guige.setGoodsIncome(goodsDetailBean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsIncome());
                        guige.setGoodsSpecStock(goodsDetailBean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsSpecStock());
                        guige.setGoodsSpecPrice(goodsDetailBean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsSpecPrice());
                        guige.setGoodsSpecDesc((goodsDetailBean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsSpecDesc()));
                        guige.setGoodsSpecName((goodsDetailBean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsSpecName()));
                        guige.setId(goodsDetailBean.getObj().getStoreGoodsSpecInfos().get(i).getId());
                        guige.setOriginalPrice(goodsDetailBean.getObj().getStoreGoodsSpecInfos().get(i).getOriginalPrice());
                        Guige.GoodsSpecImageBean goodsSpecImage = new Guige.GoodsSpecImageBean();
                        goodsSpecImage.setImgUrl(goodsDetailBean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsSpecImage().getImgUrl());
                        guige.setGoodsSpecImage(goodsSpecImage);
                        glist.add(guige);

                    }
                    // settype(1) is set on the spec adapter once the loaded rows are in place.
                    adapter.settype(1);
                    adapter.notifyDataSetChanged();


                    //商品名称
                    xgoodsname.setText(goodsDetailBean.getObj().getGoodsName());
                    //商品简介
                    edDpjj.setText(goodsDetailBean.getObj().getGoodsDesc());
                    //商品类型
                    type.setText(goodsDetailBean.getObj().getGoodsClassName());
                    //商品比例
                    if(!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsIncome())){
                        // Converts the stored fraction to a whole percentage. For example, "0.15"
                        // gives 0.15 × 100 = 15.0, which rounds to 15 and is shown as "15";
                        // rounding also turns 28.999… into 29.
                        bili.setText(((int) Math.round(Double.parseDouble(goodsDetailBean.getObj().getGoodsIncome()) * 100)) + "");
                    }


                    //配送方式
                    Log.e("DeliveryWay","-----------"+goodsDetailBean.getObj().getDeliveryWay());
                    // deliveryWay is tested by substring. "1,0" checks both boxes, "0" checks only
                    // diti, and an empty value leaves both unchecked.
                    if(TextUtils.isEmpty(goodsDetailBean.getObj().getDeliveryWay())){
                        diti.setChecked(false);
                        dipu.setChecked(false);
                    }
                    if (!TextUtils.isEmpty(goodsDetailBean.getObj().getDeliveryWay()) && goodsDetailBean.getObj().getDeliveryWay().contains("0")) {
                        diti.setChecked(true);
                    } else {
                        diti.setChecked(false);
                    }
                    if (!TextUtils.isEmpty(goodsDetailBean.getObj().getDeliveryWay()) && goodsDetailBean.getObj().getDeliveryWay().contains("1")) {
                        dipu.setChecked(true);
                    } else {
                        dipu.setChecked(false);
                    }
                    Log.e("Status","-----------"+goodsDetailBean.getObj().getGoodsServiceStatus());

                    //商品服务状态
                    if(TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsServiceStatus())){
                        qitian.setChecked(false);
                        baoyou.setChecked(false);
                        kuaidi.setChecked(false);

                    }
                    // Each code is also a substring test. For example, "0,2," checks qitian and
                    // kuaidi and unchecks baoyou and zhichiziti.
                    if (!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsServiceStatus()) && goodsDetailBean.getObj().getGoodsServiceStatus().contains("0")) {
                        qitian.setChecked(true);
                    } else {
                        qitian.setChecked(false);
                    }
                    if (!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsServiceStatus()) && goodsDetailBean.getObj().getGoodsServiceStatus().contains("1")) {
                        baoyou.setChecked(true);
                    } else {
                        baoyou.setChecked(false);
                    }
                    if (!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsServiceStatus()) && goodsDetailBean.getObj().getGoodsServiceStatus().contains("2")) {
                        kuaidi.setChecked(true);
                    } else {
                        kuaidi.setChecked(false);
                    }

                    if (!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsServiceStatus()) && goodsDetailBean.getObj().getGoodsServiceStatus().contains("3")) {
                        zhichiziti.setChecked(true);
                    } else {
                        zhichiziti.setChecked(false);
                    }
                    //商品邮费
                    if(!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsPostage())){
                        // Postage is filled only when present, so an empty value leaves the field
                        // as it is.
                        youfei.setText(goodsDetailBean.getObj().getGoodsPostage());
                    }


//商品说明
//颜色
                    if (!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodscolor())) {
                        color.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodscolor());
                    }
//组成
                    if(!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodscomponent())) {
                        component.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodscomponent());
                    }
//配置
                    if(!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodsconfigure())) {
                        configure.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodsconfigure());
                    }
//重量
                    if(!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodskg())) {
                        kg.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodskg());
                    }
//功率
                    if(!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodspower())) {
                        power.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodspower());
                    }
//季节
                    if(!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodsseason())) {
                        season.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodsseason());
                    }
//大小
                    if(!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodssize())) {
                        size.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodssize());
                    }
//尺码
                    if(!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodssizema())) {
                        sizema.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodssizema());
                    }
//特
                    if(!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodsspecial())) {
                        special.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodsspecial());
                    }
//时间
                    if(!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodstime())) {
                        time1.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodstime());
                    }
//种类
                    if(!TextUtils.isEmpty(goodsDetailBean.getObj().getGoodsExplain().getGoodstypeofmoney())) {
                        typeofmoney.setText(goodsDetailBean.getObj().getGoodsExplain().getGoodstypeofmoney());
                    }

                }

            }

            @Override
            public void onFailure(int code, String error) {

            }
        });
    }

    //初始化时间选择器
    private void initTimeSelector() {
        // The picker spans from a fixed earliest moment up to the current time. handle keeps only
        // the text before the first space, so a "yyyy-MM-dd HH:mm" choice is stored as its
        // "yyyy-MM-dd" part.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                time1.setText(time.split(" ")[0]);
            }
        }, "1960-01-01 00:00", TimeUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
        // Date-only selection, with looping wheels.
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(true);

        // baoyou and kuaidi exclude each other: checking one unchecks the other, while unchecking
        // either leaves the other alone.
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


    }


    public void data() {
        // The uploader is built here with the callback field. That field is already set, because
        // field initializers run when the activity is constructed.
        mPermissions = new RxPermissions(this);
        loadingDialog = new LoadingDialog(this);

        uploader = new VODUploadClientImpl(getApplicationContext());
        // From here on, the upload events arrive in the callback declared below.
        uploader.init(callback);

    }

    /*
     * 规格的
     * */
    public void setguige() {
        // The adapter holds glist itself, so later changes to glist only need
        // notifyDataSetChanged.
        adapter = new GuigeAdapter(glist, this);
        adapter.setonguige(this);
        listview.setAdapter(adapter);
    }


    /*
     * 商品的
     * */
    public void banrimg() {
        // banrimg reads the Intent extras that getGoodsDetail and the editing checks depend on.
        goodsId = getIntent().getStringExtra("goodsid");

        qryType = getIntent().getStringExtra("qryType");// 0是上架，1是下架，2是审核中，3是审核不通过
        //轮播图
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        dpdblbtRecycler.setLayoutManager(gridLayoutManager);
        // Both image adapters are handed the activity's own lists and callbacks. Adds, deletes and
        // previews come back through dpdblbt* and goods*.
        mDpdbAdapter = new GoodsApplicationDpdbAdapter(mActivity, dpdblbtList, this);
        dpdblbtRecycler.setAdapter(mDpdbAdapter);
        dpdblbtRecycler.setNestedScrollingEnabled(false);
        //详情页
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3);
        gridLayoutManager1.setOrientation(GridLayoutManager.VERTICAL);
        goodsDetailImg.setLayoutManager(gridLayoutManager1);
        goodsadapter = new GoodsDetailDpdbAdapter(mActivity, goodsList, this);
        goodsDetailImg.setAdapter(goodsadapter);
        goodsDetailImg.setNestedScrollingEnabled(false);

    }

    @Override
    protected void initListener() {
        // Tapping a spec row opens AddGuiGeDialog in edit mode 1 with its position and current
        // values. The dialog does not open for status "0" or "2".
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!"0".equals(qryType) && !"2".equals(qryType)) {
                    guigedialog = new AddGuiGeDialog(MangerGoodsDetailActivity.this, 1, position, glist.get(position), onestr, twostr);
                    guigedialog.setonguige(MangerGoodsDetailActivity.this);
                    guigedialog.show();
                }
            }
        });
        xgoodsname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the length against 40; for example, 12 characters show as "12/40". The
                // watcher only counts and does not limit the text.
                String length = s.toString().length() + "/40";
                goodsnamelen.setText(length);
            }
        });

        edDpjj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same counter against 200 for the description.
                String length = s.toString().length() + "/200";
                tvTextnum.setText(length);
            }
        });
        // The picker and the baoyou/kuaidi exclusion listeners are set up here, with the other
        // listeners.
        initTimeSelector();
    }


    @OnClick({R.id.zhuimg, com.belnoto.common.R.id.iv_back, R.id.addguige, R.id.fabu, R.id.di_ti, R.id.di_pu, R.id.kuaidi, R.id.wenhao,R.id.baoyou
            ,R.id.one,R.id.two,R.id.time,R.id.vidoe, R.id.qvxiao, R.id.iv_dpdbsp_close, R.id.rl_play,R.id.alltype,R.id.zhichiziti})
    public void onViewClicked(View v) {
        // Each checkbox case runs after the tap has already toggled the box, so isChecked reflects
        // the new state.
        switch (v.getId()) {
            //取消
            case R.id.qvxiao:
                finish();
                break;
            case com.belnoto.common.R.id.iv_back:
            finish();
                break;

            case R.id.iv_dpdbsp_close:
                // Removing the video empties both the path and the id, so push sends "" as
                // goodsVideoUrl. haveVideo goes back to false.
                dpdbspVideoPath = "";
                haveVideo = false;
                videoId = "";
                rlIvDpdbsp.setVisibility(View.GONE);
                vidoe.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_play:
                // Stored videos with the host prefix open in PreviewActivity tagged "shop". A
                // just-uploaded local file path opens in PlayVideoActivity.
                if (dpdbspVideoPath.contains("http://video.8090vv.com")){
                    Intent intent = new Intent(MangerGoodsDetailActivity.this, PreviewActivity.class);
                    intent.putExtra("url", dpdbspVideoPath);
                    intent.putExtra("from", "shop");
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(MangerGoodsDetailActivity.this, PlayVideoActivity.class);
                    intent.putExtra("url", dpdbspVideoPath);
                    startActivity(intent);
                }

                break;
            case R.id.vidoe:
                // The chosen file path comes back to onActivityResult under REQUEST_DPDBSP and is
                // uploaded right away.
                startActivityForResult(new Intent(mActivity, ChooseVideoActivity.class), REQUEST_DPDBSP);
                break;


            case R.id.time://出厂时间
                customDatePicker.show("2015-01-01 00:00:00");
                break;
            case R.id.baoyou://配送方式
                // With pickup only, both shipping choices and the postage are cleared. Then,
                // whenever shop delivery is unchecked, baoyou is undone with a second message, so
                // in the pickup-only case both messages show.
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
            case R.id.zhichiziti://商品服务
                // zhichiziti always ends up matching diti. Trying to uncheck it while diti is
                // checked re-checks it with a message, and checking it without diti is undone with
                // a message.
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
            case R.id.fabu://发布


                // push validates everything and only sends the request when every check passes.
                push();


                break;
            case R.id.zhuimg://商品主图
            initChoosePhotoDialogView(GOODS_ZHUIMG);
                break;
            case R.id.addguige://规格
            // Mode 0 opens the dialog for a new spec; add appends its result to glist.
            guigedialog = new AddGuiGeDialog(this, 0, onestr, twostr);
                guigedialog.setonguige(this);
                guigedialog.show();
                break;

            case R.id.di_pu://配送
                // Unchecking shop delivery clears both shipping choices and the postage, because
                // push requires one of them only while this box is checked.
                if (!dipu.isChecked()) {
                    kuaidi.setChecked(false);
                    baoyou.setChecked(false);

                    youfei.setText("");
                }

                break;

            case R.id.di_ti://配送
                // Pickup only clears shipping and postage as in the baoyou case, and zhichiziti is
                // set to match diti.
                if (!dipu.isChecked() && diti.isChecked()) {
                    kuaidi.setChecked(false);
                    baoyou.setChecked(false);

                    youfei.setText("");
                }
                if (diti.isChecked()) {
                    zhichiziti.setChecked(true);
                } else {
                    zhichiziti.setChecked(false);
                }
                break;

            case R.id.kuaidi://运费选择
                // kuaidi follows the baoyou rules: it is undone with pickup only, and undone again
                // whenever shop delivery is unchecked.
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
            case R.id.wenhao:
                startActivity(new Intent(this, GuiGeJiaoActivity.class));
                break;
            //选择一级
            case R.id.one:
                // Fetches names only while onelist is empty. Later taps reuse the cached list
                // without a request.
                if (onelist.size() == 0) {
                    getGuigelist(1);
                } else {
                    guigeOnePopMenu.setItems(onelist);
                    guigeOnePopMenu.showAsDropDown(allone);
                }
                break;
            //选择2级
            case R.id.two:
                if (onelist.size() == 0) {
                    getGuigelist(2);
                } else {
                    guigeTwoPopMenu.setItems(onelist);
                    guigeTwoPopMenu.showAsDropDown(alltwo);
                }


                break;

            case R.id.alltype://选择商品类型
                // The same fetch-once pattern applies to the category menu.
                if(goodstypelist.size()==0){
                    getListData();
                }else {
                    popMenu.setItems(goodstypelist);
                    popMenu.showAsDropDown(alltype);
                }



                break;

            default:
                break;


        }
    }


    private void initChoosePhotoDialogView(int requestCode) {
        // Gallery access needs storage permission only. The camera uses requestEachCombined, so a
        // single Permission reports both, and it counts as granted only when both are. A refusal
        // that can be asked again shows a toast, and a permanent refusal opens the app settings
        // dialog. requestCode is stored only on grant, so a refused attempt keeps the earlier
        // routing.
        ChooseImageDialog chooseImage = new ChooseImageDialog(this, ChooseImageDialog.LayoutType.TITLE);
        chooseImage.getFromFileView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                Disposable disposable = mPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            CURRENT_REQUEST_CODE = requestCode;
                            PhotoUtils.openLocalImage(mActivity, PHOTO_REQUEST_CODE);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_cga_qx_jj_no_xc));
                        } else {
                            new AppSettingsDialog.Builder(mActivity)
                                    .setRationale(BaseApplication.getContext().getString(R.string.str_cga_all_dq_set))
                                    .setTitle(BaseApplication.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                    .build().show();
                        }
                    }
                });
                // The subscription is added to mCompositeDisposable instead of being dropped.
                mCompositeDisposable.add(disposable);
            }
        });
        chooseImage.getFromCameraView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                Disposable disposable = mPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            CURRENT_REQUEST_CODE = requestCode;
                            PhotoUtils.openCameraImage(mActivity, CAMERA_REQUEST_CODE);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_cga_qx_jj_no_sxt));
                        } else {
                            new AppSettingsDialog.Builder(mActivity)
                                    .setRationale(BaseApplication.getContext().getString(R.string.str_pexa_qx_perpetual_jj))
                                    .setTitle(BaseApplication.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                    .build().show();
                        }
                    }
                });
                mCompositeDisposable.add(disposable);
            }
        });
        chooseImage.show();
    }

    @Override
    public void add(Guige guige, int type, int location) {

        //0是添加，1是编辑
        if (type == 1) {
            glist.set(location, guige);
            adapter.notifyDataSetChanged();
        } else {
            glist.add(guige);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void del(int location) {
        // location is the index in glist, the same index the adapter uses to display the row.
        glist.remove(location);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setimg() {
        // The spec dialog asks for an image. GOODS_GUIGE routes the uploaded URL back to
        // guigedialog.setimg.
        initChoosePhotoDialogView(GOODS_GUIGE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored in every case.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_DPDBSP: // 店铺导播视频
                    // The chooser returns the file under "filepath". The upload starts
                    // immediately, and the preview is shown only after it succeeds.
                    dpdbspVideoPath = data.getStringExtra("filepath");
                    upLoadVideo();
                    break;
                case CAMERA_REQUEST_CODE: //相机
                    // PhotoUtils.imageUriFromCamera holds the capture target from openCameraImage.
                    // Both camera and gallery images are cropped before upload.
                    PhotoUtils.cropImage(this, PhotoUtils.imageUriFromCamera, CROP_PIC_REQUEST_CODE);
                    break;
                case PHOTO_REQUEST_CODE: //相册
                    PhotoUtils.cropImage(this, data.getData(), CROP_PIC_REQUEST_CODE);
                    break;
                case CROP_PIC_REQUEST_CODE: //剪切成功后的回调信息
                    // The crop output path is uploaded on its own, and CURRENT_REQUEST_CODE
                    // decides where the URL goes.
                    String path = PhotoUtils.getImageAbsolutePath(MangerGoodsDetailActivity.this, PhotoUtils.cropImageUri);
                    upLoadPic(path);
                    break;
                case GOODSLUNBOTU:
                    // Carousel picks are uploaded as type 1 and appended to dpdblbtList when they
                    // finish.
                    ArrayList<String> lunbotupicPath = data.getStringArrayListExtra("select_result");
                    upLoadPic(lunbotupicPath, 1);
                    break;
                case GOODSDETAIL:
                    final ArrayList<String> goodsdetailpicPath = data.getStringArrayListExtra("select_result"); // 详情页

                    // Placeholder Img entries with width and height are added to detailList before
                    // the upload. The type-2 upload then fills in their URLs, starting at
                    // goodsList's old size.
                    for (String img : goodsdetailpicPath) {
                        Img img1 = new Img();
                        int[] imageWidthHeight = getImageWidthHeight(img);
                        if (imageWidthHeight.length == 2) {
                            img1.setHeight("" + imageWidthHeight[1]);
                            img1.setWidth("" + imageWidthHeight[0]);
                        }
                        detailList.add(img1);
                    }

                    upLoadPic(goodsdetailpicPath, 2);
                    break;

            }
        }

    }

    /**
     * 获取图片宽高
     *
     * @param filePath
     * @return
     */
    public static int[] getImageWidthHeight(String filePath) {
        // With inJustDecodeBounds only the header is read and no pixels are decoded. A file that
        // cannot be decoded leaves both sizes at -1, so the result is {-1, -1}, and the method
        // always returns two entries.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        return new int[]{options.outWidth, options.outHeight};
    }

    //上传视频
    public void upLoadVideo() {
        // Clearing the flag makes loadData treat the coming credentials as a fresh upload and not
        // as a resume.
        refreshingAuth = false;
        showDialog();
        getLincese();
    }

    /*
     * 阿里视频上传
     * */
    private void getLincese() {
        // A new presenter is built each time, and its answer comes back through loadData or
        // onError.
        Map<String, Object> params = RequestUtil.getRequestData();
        stsPresent = new STSPresentImpl(this);
        stsPresent.loadData(params);
    }

    //上传图片
    private void upLoadPic(String path) {
        // The upload callback closes the dialog, prefixes Constant.IMGURL to the first returned
        // path, and updates views inside runOnUiThread. GOODS_ZHUIMG replaces the main image,
        // GOODS_GUIGE goes to the open spec dialog if there is one, and any other code leaves the
        // URL unused.
        showDialog();

        ArrayList<String> list = new ArrayList<>();
        list.add(path);
        PhotoUploadUtils photoUploadUtils = new PhotoUploadUtils();
        photoUploadUtils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                //上传图片成功后
                List<String> successPath = photoUploadUtils.getSuccessPath();
                final String oKhttpImgPath = Constant.IMGURL + successPath.get(0);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (CURRENT_REQUEST_CODE) {
                            case GOODS_ZHUIMG:
                                yyzzImaPath = oKhttpImgPath;
                                GlideUtil.loadRoundImage(mActivity, oKhttpImgPath, zhuimg, 16);
                                break;
                            case GOODS_GUIGE:
                                if (guigedialog != null)
                                    guigedialog.setimg(oKhttpImgPath);
                                break;
                        }
                    }
                });


            }
        });
        // Files go under a folder built from "UserPhoto/" and the cached user's id.
        photoUploadUtils.uploadFiles("UserPhoto/" + UserInfoCache.getUserBean().getId(), list);
    }

    @Override
    public void dpdblbtAddPic() {
        // Caps the carousel at 5; for example, with 2 images already present the selector allows 5
        // − 2 = 3 more.
        selectMorePic(5, dpdblbtList.size(), GOODSLUNBOTU);
    }

    @Override
    public void dpdblbtDeletePic(int position) {
        // position is the adapter index, which matches dpdblbtList because the adapter shows that
        // list.
        dpdblbtList.remove(position);
        mDpdbAdapter.notifyDataSetChanged();
    }

    @Override
    public void dpdblbtLookPic(int position) {
        // The viewer takes plain URLs, so they are pulled from the Img objects.
        ArrayList<String> lunBoTuPath = new ArrayList<>();
        for (int i = 0; i < dpdblbtList.size(); i++) {
            lunBoTuPath.add(dpdblbtList.get(i).getImgUrl());
        }
        lookBigPic(lunBoTuPath, position);
    }

    @Override
    public void goodsAddPic() {
        // Caps detail images at 9, counted by goodsList.
        selectMorePic(9, goodsList.size(), GOODSDETAIL);
    }

    @Override
    public void goodsDeletePic(int position) {
        // Both parallel lists drop the same index, so each URL stays paired with its size.
        goodsList.remove(position);
        detailList.remove(position);
        goodsadapter.notifyDataSetChanged();

    }

    @Override
    public void goodsLookPic(int position) {

        lookBigPic(goodsList, position);
    }


    public void lookBigPic(ArrayList<String> imgList, int position) {
        // The viewer gets the whole list and starts at position.
        Intent intent = new Intent(this, LookPicActivity2.class);
        intent.putExtra("picUrl", imgList);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * 处理多选照片
     *
     * @param maxSelectCount 我想选择的照片最大值
     * @param currentSelect  已经有的图片数量
     * @param REQUEST_IMAGE  选取图片code
     */
    public void selectMorePic(int maxSelectCount, int currentSelect, int REQUEST_IMAGE) {
        // count is the remaining room; for example, maxSelectCount 9 with 4 present gives 9 − 4 =
        // 5. REQUEST_IMAGE comes back to onActivityResult with the chosen paths under
        // "select_result".
        initNavi();
        MultiImageSelector selector = MultiImageSelector.create(this);
        /**
         * @param count 设置最多选择的图片数
         */
        selector.showCamera(true).count(maxSelectCount - currentSelect).single().multi().start(this, REQUEST_IMAGE);
    }

    private void initNavi() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // On API 23 and later, camera and storage are requested together when either is missing.
        // The selector starts right after, without waiting for the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, authBaseRequestCode);
            }
        }
    }





    private boolean hasBasePhoneAuth() {
        // Returns false at the first permission in authBaseArr that is not granted, and true only
        // when every one is.
        PackageManager pm = this.getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }






    //多文件上传
    private void upLoadPic(ArrayList<String> imageList, final int type) {
        showDialog();
        // The returned paths are copied into a local list before the UI-thread work, which then
        // uses only that copy.
        final PhotoUploadUtils photoUploadUtils = new PhotoUploadUtils();
        photoUploadUtils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                //上传图片成功后
                final List<String> successPath = new ArrayList<>();
                successPath.addAll(photoUploadUtils.getSuccessPath());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (type) {
                            case 1://轮播图
                                // Type 1 appends carousel entries with prefixed URLs and no sizes.
                                for (int i = 0; i < successPath.size(); i++) {
                                    Img img = new Img();
                                    img.setImgUrl(Constant.IMGURL + successPath.get(i));

                                    dpdblbtList.add(img);
                                }
                                mDpdbAdapter.setData(dpdblbtList);
                                break;
                            case 2:
                                // 新图片在详情列表中的起始位置
                                int offset = goodsList.size();
                                for (int i = 0; i < successPath.size(); i++) {

                                    goodsList.add(Constant.IMGURL + successPath.get(i));
                                    // detailList already holds placeholders from onActivityResult.
                                    // For example, with 2 existing images and 3 new ones, offset
                                    // is 2 and indices 2, 3 and 4 get their URLs.
                                    detailList.get(offset + i).setImgUrl(Constant.IMGURL + successPath.get(i));

                                }
                                goodsadapter.setData(goodsList);

                                break;
                        }
                    }
                });

            }
        });
        photoUploadUtils.uploadFiles("UserPhoto/" + UserInfoCache.getUserBean().getId(), imageList);
    }

    public void showDialog() {
        // The isShowing checks let showDialog and CloseDialog be called repeatedly without
        // stacking or failing dialogs.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    //关闭弹窗
    public void CloseDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void onError(String result) {
        CloseDialog();
        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.holdonshibai));
    }

    @Override
    public void loadData(AliLicence aliLicence) {
        // "200" with an object supplies credentials, "5003" opens the login prompt, and any other
        // status or a missing object only shows the failure message.
        String status = aliLicence.getStatus();
        switch (status) {
            case "200":
                if (aliLicence.getObj() != null) {
                    // The auth is taken on every success, because both a fresh upload and a resume
                    // need it.
                    uploadAuth = aliLicence.getObj().getUploadAuth();
                    // A resumed upload keeps its video; only its auth is renewed.
                    if (!refreshingAuth) {
                        uploadAddress = aliLicence.getObj().getUploadAddress();
                        videoId = aliLicence.getObj().getVideoId();
                        videoTitle = aliLicence.getObj().getTitle();
                    }
                    // On the UI thread, a pending refresh resumes the paused upload with the new
                    // auth and clears the flag. Otherwise the file is queued in 1 × 1024 × 1024 =
                    // 1,048,576-byte parts with the metadata from getVodInfo, and the upload
                    // starts.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (uploader != null && refreshingAuth) {
                                refreshingAuth = false;
                                uploader.resumeWithAuth(uploadAuth);
                            } else if (uploader != null) {
                                uploader.setPartSize(1 * 1024 * 1024);
                                uploader.addFile(dpdbspVideoPath, getVodInfo());
                                uploader.start();
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.holdonshibai));
                }

                break;
            case "5003":
                LoginUtils.showLogin(this);
                break;
            default:
                ToastUtils.showShort(BaseApplication.getContext().getString(R.string.holdonshibai));
                break;
        }
    }
    /**
     * Upload events for the single queued video, which drive the progress dialog, the preview and
     * the stored id.
     */
    VODUploadCallback callback = new VODUploadCallback() {
        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            // videoId keeps the id from loadData, so the next push sends the new video.
            haveVideo = true;
            CloseDialog();
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_shangsucc));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    vidoe.setVisibility(View.GONE);
                    rlIvDpdbsp.setVisibility(View.VISIBLE);
                    // The preview is drawn from the local file, not from a server URL.
                    GlideUtil.loadRoundImage(mActivity, Uri.fromFile(new File(dpdbspVideoPath)), ivDpdbsp, 16);
                }
            });
        }

        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String message) {
            haveVideo = false;
            // videoId is cleared so push sends no video after a failed upload.
            videoId = "";
            CloseDialog();
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.holdonshibai));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    vidoe.setVisibility(View.VISIBLE);
                    rlIvDpdbsp.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
            // Logs a whole percentage; for example, 3,145,728 of 12,582,912 bytes gives
            // 314,572,800 / 12,582,912 = 25.
            Log.d(TAG, "onUploadProgress" + "" + uploadedSize * 100 / totalSize);
        }

        @Override
        public void onUploadTokenExpired() {
            // Requests new credentials; loadData resumes the paused upload with them.
            refreshingAuth = true;
            getLincese();
        }

        @Override
        public void onUploadRetry(String code, String message) {

        }

        @Override
        public void onUploadRetryResume() {

        }

        @Override
        public void onUploadStarted(UploadFileInfo uploadFileInfo) {
            // The started file gets the auth and address that loadData stored just before start.
            uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
        }
    };

    private VodInfo getVodInfo() {
        // The title comes from the credential response, and the local file path is also set as the
        // cover URL.
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle(videoTitle);
        vodInfo.setIsProcess(true);
        vodInfo.setCateId(1);
        vodInfo.setCoverUrl(dpdbspVideoPath);
        vodInfo.setPriority(7);
        return vodInfo;
    }
    public void push() {

        // Delivery, service and postage values are built from the checkboxes first, then checked
        // in order below.
        String name = xgoodsname.getText().toString();//商品名
        String jianjie = edDpjj.getText().toString();//商品介绍
        String bilistr = bili.getText().toString();//商品比例
        String peiseystring = "";//配送方式
        String youfeistr = "";//运费
        String fuwustate = "";//服务商品
        // deliveryWay is "1,0" when both are checked, "1" for shop delivery only, "0" for pickup
        // only, and "" for neither, which the validation rejects.
        if (dipu.isChecked() && diti.isChecked()) {
            peiseystring = "1,0";
        } else
        {

            if (dipu.isChecked()) {
                peiseystring = "1";
            }

            if (diti.isChecked()) {
                peiseystring = "0";
            }
        }

        // Codes are added in order with commas, so qitian plus kuaidi gives "0,2,". Code "3" is
        // added without a comma, so all four give "0,1,2,3".
        if (qitian.isChecked()) {
            fuwustate += "0,";
        }
        if (baoyou.isChecked()) {
            fuwustate += "1,";
        }
        if (kuaidi.isChecked()) {

            // Postage is read only for kuaidi; otherwise it is sent as "".
            youfeistr = youfei.getText().toString();
            fuwustate += "2,";
        }

        if (zhichiziti.isChecked()) {
            fuwustate += "3";
        }



        //去除重复规格
        for (int i = 0; i < glist.size(); i++) {
            for (int j = glist.size() - 1; j > i; j--) {
                if (glist.get(i) == glist.get(j)) {
                    glist.remove(j);
                }
            }
        }

        // The first failing check shows its message and nothing is sent. The checks run in this
        // order: category, name, ratio present, ratio 10 to 90 (so "95" fails), description, at
        // least one spec, delivery, shipping choice with shop delivery, service, postage with
        // kuaidi, main image, carousel, then detail images.
        if(TextUtils.isEmpty(goodstypeid)){
            Toast.makeText(MangerGoodsDetailActivity.this, BaseApplication.getContext().getString(R.string.l_choselei), Toast.LENGTH_LONG).show();
        }else if(TextUtils.isEmpty(name)){
            Toast.makeText(MangerGoodsDetailActivity.this, BaseApplication.getContext().getString(R.string.l_tianname), Toast.LENGTH_LONG).show();

        }else if(TextUtils.isEmpty(bilistr)){
            Toast.makeText(MangerGoodsDetailActivity.this, BaseApplication.getContext().getString(R.string.l_tianbili), Toast.LENGTH_LONG).show();

        }else if (Double.parseDouble(bilistr)<10||Double.parseDouble(bilistr)>90){
            Toast.makeText(MangerGoodsDetailActivity.this,BaseApplication.getContext().getString(R.string.l_tianzhengbili),Toast.LENGTH_LONG).show();
        }else if(TextUtils.isEmpty(jianjie)){
            Toast.makeText(MangerGoodsDetailActivity.this, BaseApplication.getContext().getString(R.string.l_tiandes), Toast.LENGTH_LONG).show();

        }else if(glist.size()==0){
            Toast.makeText(MangerGoodsDetailActivity.this, BaseApplication.getContext().getString(R.string.l_tianguigezhi), Toast.LENGTH_LONG).show();


        }else if(TextUtils.isEmpty(peiseystring)){
            Toast.makeText(MangerGoodsDetailActivity.this, BaseApplication.getContext().getString(R.string.peisongfangshi), Toast.LENGTH_LONG).show();
        }
        else if (dipu.isChecked() && !baoyou.isChecked() && !kuaidi.isChecked()) {
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_xuankuailei));
            return;
        }
        else if(TextUtils.isEmpty(fuwustate)){
            Toast.makeText(MangerGoodsDetailActivity.this, BaseApplication.getContext().getString(R.string.l_xuanfuwu), Toast.LENGTH_LONG).show();
        }
        else if (kuaidi.isChecked() && TextUtils.isEmpty(youfeistr)){
            Toast.makeText(MangerGoodsDetailActivity.this, BaseApplication.getContext().getString(R.string.l_xieyoujin), Toast.LENGTH_LONG).show();
        }
        else if(TextUtils.isEmpty(yyzzImaPath)){
            Toast.makeText(MangerGoodsDetailActivity.this, BaseApplication.getContext().getString(R.string.l_xuanzhutu), Toast.LENGTH_LONG).show();

        }else if(dpdblbtList.size()==0){

            Toast.makeText(MangerGoodsDetailActivity.this, BaseApplication.getContext().getString(R.string.l_xuanlunbo), Toast.LENGTH_LONG).show();
        }else if(detailList.size()==0){
            Toast.makeText(MangerGoodsDetailActivity.this, BaseApplication.getContext().getString(R.string.l_xuanzhutu), Toast.LENGTH_LONG).show();
        }else {
            Map<String, Object> map = new HashMap<>();
            // id makes the save target the loaded product, and sellerId comes from the Intent's
            // shopsId.
            map.put("sellerId",shopsId);
            map.put("id", goodsId);
            map.put("goodsName", name);
            map.put("goodsClass", goodstypeid);
            map.put("goodsDesc", jianjie);
            //视频上传

            if (TextUtils.isEmpty(videoId)) {
                videoId = "";
            }
            map.put("goodsVideoUrl", videoId);
            // The main image is sent as a JSON string with an empty order, width and height.
            Map<String, Object> goodsImgUrl = new HashMap<>();//主图
            goodsImgUrl.put("imgOrder", "");
            goodsImgUrl.put("imgUrl", yyzzImaPath);
            goodsImgUrl.put("width", "");//商品的宽
            goodsImgUrl.put("height", "");//商品的高
            map.put("goodsImg", new Gson().toJson(goodsImgUrl));

            //百分比
            double bili1 = Double.parseDouble(bilistr);
            // Converts back to a fraction; for example, "15" is sent as 0.15, the reverse of
            // getGoodsDetail's display conversion.
            map.put("goodsIncome", bili1 * 0.01);

            //轮播图
            String dpdblbtstring = new Gson().toJson(dpdblbtList);
            // The whole Img list is serialized, with any unset width and height omitted by Gson.
            map.put("goodsImgUrl", dpdblbtstring);
            map.put("goodsExplain", new Gson().toJson(getcanshu()));
            //配送方式
            map.put("deliveryWay", peiseystring);
            //服务状态
            map.put("goodsServiceStatus", fuwustate);
            //运费
            map.put("goodsPostage", youfeistr);
            //详细图片
            String detailimg = new Gson().toJson(detailList);
            // detailList is sent in place of goodsList because it also carries each image's size.
            map.put("goodsDescImgUrl", detailimg);

            //规格
            map.put("goodsSpecInfo", new Gson().toJson(glist));
            //规格一
            map.put("goodsSpecOne", onestr);
            //规格二
            map.put("goodsSpecTwo", twostr);
            // RequestUtil.getRequestData wraps the map before it is turned into the JSON body. A
            // "200" status shows the server message and closes the screen, other statuses keep it
            // open without a message, and failures show the error text.
            Map<String, Object> requestData = RequestUtil.getRequestData(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    FireGsonUtil.mapToJson(requestData));
            Observable<String> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).saveGoodsInfo(body);
            HttpManager.get().subscriber(observable, new ProgressObserver<String>(MangerGoodsDetailActivity.this) {
                @Override
                public void onSuccess(String result) {
                    Code code = new Gson().fromJson(result, Code.class);
                    if (code.getStatus().equals("200")) {
                        ToastUtils.showErrorCode(code.getMsg());
                        finish();

                    }
                }

                @Override
                public void onFailure(int code, String error) {
                    ToastUtils.showShort(error);
                }
            });
        }
    }

    public Map<String, Object> getcanshu() {
        //颜色
        String colorstr = color.getText().toString();
//大小
        String sizestr = size.getText().toString();
//组成
        String componentstr = component.getText().toString();
//分类
        String typeofmoneystr = typeofmoney.getText().toString();
//时间
        String timestr = time1.getText().toString();
//季节
        String seasonstr = season.getText().toString();
//配置
        String configurestr = configure.getText().toString();
//重量
        String kgstr = kg.getText().toString();
//尺码
        String sizemastr = sizema.getText().toString();
//功率
        String powerstr = power.getText().toString();
//特
        String specialstr = special.getText().toString();


        Map<String, Object> canshu = new HashMap<>();
//颜色
        canshu.put("goodscolor", colorstr);
//大小
        canshu.put("goodssize", sizestr);
//组成
        canshu.put("goodscomponent", componentstr);
//分类
        canshu.put("goodstypeofmoney", typeofmoneystr);
//时间
        canshu.put("goodstime", timestr);
//季节
        canshu.put("goodsseason", seasonstr);
//配置
        canshu.put("goodsconfigure", configurestr);
//重量
        canshu.put("goodskg", kgstr);
//尺码
        canshu.put("goodssizema", sizemastr);
//功率
        canshu.put("goodspower", powerstr);
//特
        canshu.put("goodsspecial", specialstr);


        return canshu;
    }

    @Override
    public void guige(int adapterposition) {
        // Only listed products (status "0") open the stock dialog, seeded with the row's current
        // stock. For other statuses a tap does nothing here.
        if (qryType.equals("0")) {
            SettlementKuCunDialog dialog = new SettlementKuCunDialog(this, glist.get(adapterposition).getGoodsSpecStock(), adapterposition);
            dialog.setgaikucun(this);
            dialog.show();

        }
    }

    @Override
    public void gaokucun(int position, String getkucun) {
        // The stock dialog reports the row position and the new stock text, which are sent to the
        // server before the row is updated.
        updateGoodsStock(position, getkucun);

    }

    private void updateGoodsStock(int position, String kucun) {
        Map<String, Object> map = new HashMap<>();
        // The spec's server id identifies the row, so this works only for specs loaded from the
        // server.
        map.put("specId", glist.get(position).getId());
        map.put("stockNum", kucun);
        // This call passes -1 as a second argument to getRequestData, unlike the other requests in
        // this file.
        Map<String, Object> requestData = RequestUtil.getRequestData(map, -1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));
        Observable<String> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .addGoodsSpecStockById(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                Code code = new Gson().fromJson(s, Code.class);
                // The local row is updated only after the server confirms with "200". Other
                // statuses leave the old stock shown.
                if (code.getStatus().equals("200")) {
                    Toast.makeText(MangerGoodsDetailActivity.this,BaseApplication.getContext().getString(R.string.str_spa_change_success),Toast.LENGTH_SHORT).show();
                    glist.get(position).setGoodsSpecStock(kucun);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler to this activity's views.
        ButterKnife.bind(this);
    }



    @Override
    protected int getLayoutId() {
        // The layout must define every id bound above, including those from the common module.
        return R.layout.activity_manger_goods_push;
    }
}
