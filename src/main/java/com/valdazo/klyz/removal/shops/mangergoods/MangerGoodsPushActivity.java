/*
 * Runs the form for publishing a product from a shop: it collects the text fields, the spec rows,
 * the delivery and service check boxes, a main image, carousel and detail images, and an optional
 * video. Images go through a pick, then crop or multi-select, then upload chain, and come back as
 * URLs prefixed with Constant.IMGURL. The video is sent with a VODUploadClientImpl, using
 * credentials fetched through STSPresentImpl and delivered to loadData. push validates every field
 * and posts saveGoodsInfo. pushcaogao sends the same payload without checks to insertGoosInfo when
 * the user picks save in the CaogaoDialog on cancel or back.
 */
package com.valdazo.klyz.removal.shops.mangergoods;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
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
import androidx.recyclerview.widget.LinearLayoutManager;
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

//发布商品的界面
public class MangerGoodsPushActivity extends BaseActivity implements AddGuiGeDialog.Guigeback, GoodsApplicationDpdbAdapter.OnClickCallback, GoodsDetailDpdbAdapter.OnClickCallback, STSView, CaogaoDialog.Caogao {

    @BindView(R.id.xgoodsname)
    EditText xgoodsname;//商品名称
    /**
     * Shows the running character count of the product name as "n/40", updated by a TextWatcher in
     * initListener.
     */
    @BindView(R.id.goodsnamelen)
    TextView goodsnamelen;
    @BindView(R.id.kongbai)
    TextView kongbai;
    @BindView(R.id.bili)
    EditText bili;//分润比例
    @BindView(R.id.ed_dpjj)
    EditText edDpjj;//商品简介
    /**
     * Shows the description length as "n/200", updated on every text change.
     */
    @BindView(R.id.tv_textnum)
    TextView tvTextnum;
    @BindView(R.id.addguige)
    LinearLayout addguige;
    /**
     * Mirrors the first spec name picked in the first spec popup.
     */
    @BindView(R.id.guigename)
    TextView guigename;//规格名字
    /**
     * Mirrors the second spec name picked in the second spec popup.
     */
    @BindView(R.id.guigetwo)
    TextView guigetwo;
    /**
     * Hidden until both spec names are non-empty; both popup item handlers make it visible.
     */
    @BindView(R.id.allguige)
    LinearLayout allguige;
    @BindView(R.id.dpdblbt_recycler)
    RecyclerView dpdblbtRecycler;//商品轮播图
    @BindView(R.id.listview)
    NoscorListview listview;//规格商品的展示
    @BindView(R.id.qvxiao)
    TextView qvxiao;
    @BindView(R.id.fabu)
    TextView fabu;//发布
    @BindView(R.id.color)
    EditText color;
    @BindView(R.id.size)
    EditText size;
    @BindView(R.id.component)
    EditText component;
    @BindView(R.id.typeofmoney)
    EditText typeofmoney;
    /**
     * Receives only the date part of the date picker's result.
     */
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
    @BindView(R.id.type)
    TextView type;//商品类型
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.two)
    TextView two;
    /**
     * When checked alone, deliveryWay is "1", and push also demands that baoyou or kuaidi is
     * checked.
     */
    @BindView(R.id.di_pu)
    CheckBox dipu;//到铺
    /**
     * When checked, zhichiziti is forced to follow it; when checked without dipu, the express
     * options are cleared.
     */
    @BindView(R.id.di_ti)
    CheckBox diti;//当体
    @BindView(R.id.qitian)
    CheckBox qitian;//七天无理由
    @BindView(R.id.baoyou)
    CheckBox baoyou;//包邮
    @BindView(R.id.kuaidi)
    CheckBox kuaidi;//快递
    @BindView(R.id.zhichiziti)
    CheckBox zhichiziti;//支持自提
    /**
     * Read only when kuaidi is checked; in that case push requires it to be non-empty.
     */
    @BindView(R.id.youfei)
    EditText youfei;//运费
    @BindView(R.id.zhuimg)
    ImageView zhuimg;//商品主图

    //顶部返回
    @BindView(com.belnoto.common.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.vidoe)
    ImageView vidoe;
    @BindView(R.id.iv_dpdbsp)
    ImageView ivDpdbsp;
    @BindView(R.id.iv_dpdbsp_close)
    ImageView ivDpdbspClose;
    @BindView(R.id.rl_iv_dpdbsp)
    RelativeLayout rlIvDpdbsp;

    @BindView(R.id.tv_dbdblbt)
    TextView tvDbdblbt;
    @BindView(R.id.tv_detail_img)
    TextView tvDetailImg;
    @BindView(R.id.goods_detail_img)
    RecyclerView goodsDetailImg;
    @BindView(R.id.allbotm)
    LinearLayout allbotm;
    @BindView(R.id.alltype)
    LinearLayout alltype;
    @BindView(R.id.allone)
    LinearLayout allone;
    @BindView(R.id.alltwo)
    LinearLayout alltwo;
    //    里面的小布局
    @BindView(R.id.rl_play)
    RelativeLayout rlPlay;
    @BindView(R.id.wenhao)
    TextView wenhao;//问号
    @BindView(R.id.shuoming)
    TextView shuoming;

    private GuigeAdapter adapter;
    /**
     * Spec rows edited through AddGuiGeDialog callbacks (add, del). The list is serialized as
     * goodsSpecInfo, and push and pushcaogao must find at least one row.
     */
    private List<Guige> glist = new ArrayList<>();//规格数据集
    /**
     * Full URL of the uploaded main image. It is set only by the GOODS_ZHUIMG branch of the
     * single-image upload, and push refuses to submit while it is empty.
     */
    private String yyzzImaPath;
    private CustomDatePicker customDatePicker;
    private RxPermissions mPermissions;

    /**
     * Carousel images. dpdblbtAddPic caps the total at 5 by asking the selector only for the
     * remaining count.
     */
    private ArrayList<Img> dpdblbtList = new ArrayList<>();//商品广告

    /**
     * Fixed request codes for the camera, then gallery, then crop chain handled in
     * onActivityResult; the real target of the picture is kept separately in CURRENT_REQUEST_CODE.
     */
    public static final int CAMERA_REQUEST_CODE = 5000;
    public static final int PHOTO_REQUEST_CODE = 5001;
    public static final int CROP_PIC_REQUEST_CODE = 5003;


    private LoadingDialog loadingDialog;
    private GoodsApplicationDpdbAdapter mDpdbAdapter;

    /**
     * Static, so it is shared across instances. It records GOODS_ZHUIMG or GOODS_GUIGE when the
     * picker opens and is read after the cropped image uploads to decide where the URL goes.
     */
    private static int CURRENT_REQUEST_CODE;//当前选择的rquestcode

    private GoodsDetailDpdbAdapter goodsadapter;//商品详情过

    /**
     * Detail image URLs shown by goodsadapter. goodsDeletePic removes the same index here and in
     * detailList, so the two lists move together.
     */
    private ArrayList<String> goodsList = new ArrayList<>();//商品详情图

    /**
     * Passed to selectMorePic as the result code, so onActivityResult can tell carousel picks from
     * detail picks.
     */
    private static final int GOODSLUNBOTU = 1001;//商品轮播图的请求code
    private static final int GOODSDETAIL = 1002;//商品详情图
    private static final int GOODS_ZHUIMG = 1003;//主图
    private static final int GOODS_GUIGE = 1004;//规格的图片


    /**
     * Result code for ChooseVideoActivity; its "filepath" extra becomes dpdbspVideoPath and starts
     * the video upload.
     */
    private static final int REQUEST_DPDBSP = 108;//商品详情视频

    private boolean haveVideo = false;//是否有视频

    /**
     * Set from the credential response in loadData, cleared on upload failure or when the video is
     * removed, and sent as goodsVideoUrl; empty means no video.
     */
    private String videoId;//视频的id

    /**
     * Local path of the chosen video. It is used for the upload, the thumbnail, the VOD cover URL
     * and playback.
     */
    private String dpdbspVideoPath;//商品视频的地址

    /**
     * Detail images with measured width and height. Entries are appended before upload and get
     * their imgUrl after upload; the list is serialized as goodsDescImgUrl.
     */
    private List<Img> detailList = new ArrayList<>();//商品详情

    /**
     * Category list, fetched only on the first click on alltype while empty, then reused for every
     * later popup.
     */
    private ArrayList<Classify.ObjBean> goodstypelist = new ArrayList<>();//商品分类集合

    private GoodsTypePopMenu popMenu;//商品分类弹出框

    private GuigeOnePopMenu guigeOnePopMenu;//规格弹窗

    private GuigeTwoPopMenu guigeTwoPopMenu;//规格弹出框


    /**
     * One spec-name list feeds both spec popups. It is loaded once by getGuigelist the first time
     * either popup opens.
     */
    private ArrayList<GuiGeBean.ObjBean> onelist = new ArrayList<>();//规格1集合

    /**
     * Empty until a category is picked; it is the first field push checks.
     */
    private String goodstypeid = "";

    /**
     * Both names are passed to every AddGuiGeDialog and sent as goodsSpecOne and goodsSpecTwo.
     */
    private String onestr = "";//一级规格的名字
    private String twostr = "";//2级规格的名字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's inflated views.
        ButterKnife.bind(this);
    }

    /**
     * Holds the spec dialog opened most recently, so an uploaded spec image (GOODS_GUIGE) can be
     * handed back to it.
     */
    private AddGuiGeDialog guigedialog;

    @Override
    protected void initView() {
        // shopsId comes from the launching intent and is sent as sellerId by both push and
        // pushcaogao.
        shopsId = getIntent().getStringExtra("shopsId");
        // Passing 0 clears every system UI visibility flag, so the status and navigation bars show
        // in their default state.
        getWindow().getDecorView().setSystemUiVisibility(0);
        // The adapters must exist before any callback touches glist, dpdblbtList or goodsList.
        // data() must also run before any video upload, because it creates the uploader.
        setguige();//规格的展示
        banrimg();
        data();
        la();//分类的弹窗
        guige();

    }

    /**
     * Builds the two spec-name popups. Each item click copies the chosen name into its label, into
     * onestr or twostr, and into the mirror TextView, then dismisses the popup.
     */
    public void guige() {
        guigeOnePopMenu = new GuigeOnePopMenu(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Puts the window alpha back to fully opaque when the popup closes.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        guigeOnePopMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                one.setText(onelist.get(position).getSpecName());
                onestr = onelist.get(position).getSpecName();

                guigename.setText(onestr);

                // The spec area appears only once both names are set. For example, picking only
                // the first name leaves allguige hidden until a second name is chosen.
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
                // The second popup indexes the same onelist as the first, since both popups were
                // given that list by setItems.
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
     * 初始化弹出选择框列表
     */
    public void la() {
        SysDict.ObjBean objBean = new SysDict.ObjBean();
        objBean.setLabel(BaseApplication.getContext().getString(R.string.l_shouji));
        // Category popup. Its dismiss listener resets the window alpha just as the spec popups do.
        popMenu = new GoodsTypePopMenu(this,
                //添加PopupWindow的dimiss监听
                new PopupWindow.OnDismissListener() {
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

                // position indexes goodstypelist directly, which matches because the popup is
                // always filled from that list.
                type.setText(goodstypelist.get(position).getName());
                goodstypeid = goodstypelist.get(position).getId();
                // A category id of "1" only adds a toast; the selection is still stored and the
                // popup closes.
                if (goodstypeid.equals("1")) {
                    Toast.makeText(MangerGoodsPushActivity.this, BaseApplication.getContext().getString(R.string.l_canzi), Toast.LENGTH_SHORT).show();
                }

                popMenu.dismiss();

            }
        });

    }


    //获取规格的商品
    private void getGuigelist(int aaa) {

        Map<String, Object> map = new HashMap<>();
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        String dataReq = FireGsonUtil.mapToJson(requestData);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataReq);
        Observable observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                .qryGoodsInfoSpecName(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String s) {
                GuiGeBean bean = new Gson().fromJson(s, GuiGeBean.class);
                if (bean.getStatus().equals("200")) {
                    // Appends instead of replacing. Callers call this only while onelist is empty,
                    // so one successful non-empty reply fills it once.
                    onelist.addAll(bean.getObj());
                    if (aaa == 1) {
                        guigeOnePopMenu.setItems(onelist);
                        //基于头图显示pop menu
                        guigeOnePopMenu.showAsDropDown(allone);
                    } else {
                        //基于头图显示pop menu
                        guigeTwoPopMenu.setItems(onelist);

                        guigeTwoPopMenu.showAsDropDown(alltwo);
                    }


                }

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });


    }


    /**
     * 获取一级列表
     */
    private void getListData() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        String dataReq = FireGsonUtil.mapToJson(requestData);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataReq);
        Observable observable =
                HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                        .getGoodsClassify1(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<Classify>() {

            @Override
            public void onSuccess(Classify classify) {
                String status = classify.getStatus();
                switch (status) {
                    case "200":
                        goodstypelist.addAll(classify.getObj());
                        popMenu.setItems(goodstypelist);
                        //基于头图显示pop menu
                        popMenu.showAsDropDown(alltype);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }


    /**
     * The picker spans from a fixed start to the current moment, formatted with TimeUtils in the
     * same "yyyy-MM-dd HH:mm" pattern.
     */
    private void initTimeSelector() {
        // 初始化时间选择器，并设置相应的回调函数
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { //回调接口，获得选中的时间
                // The picker returns "date time"; splitting on the space keeps only the yyyy-MM-dd
                // part for the field.
                String timeChose = time.split(" ")[0];
                time1.setText(timeChose);

            }
        }, "1960-01-01 00:00", TimeUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        // Also wires baoyou and kuaidi so they exclude each other: checking either one unchecks
        // the other, which leaves at most one of them checked at a time.
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动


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


    /**
     * Creates the permission helper, the loading dialog and the VOD upload client with its
     * callback. This must run before upLoadVideo, whose loadData step uses the uploader.
     */
    public void data() {
        mPermissions = new RxPermissions(this);
        loadingDialog = new LoadingDialog(this);

        uploader = new VODUploadClientImpl(this.getApplicationContext());
        //初始化
        uploader.init(callback);

    }

    /**
     * Upload client callbacks. Each view change is posted with runOnUiThread so it runs on the
     * main thread.
     */
    VODUploadCallback callback = new VODUploadCallback() {
        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            haveVideo = true;
            CloseDialog();
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_shangsucc));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    vidoe.setVisibility(View.GONE);
                    rlIvDpdbsp.setVisibility(View.VISIBLE);
                    // The thumbnail is loaded from the local video file, not from the uploaded
                    // copy.
                    GlideUtil.loadRoundImage(mActivity, Uri.fromFile(new File(dpdbspVideoPath)), ivDpdbsp, 16);
                }
            });

        }

        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String message) {
            haveVideo = false;
            // Clearing videoId makes push and pushcaogao send an empty goodsVideoUrl after a
            // failed upload.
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
        public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
            // Logs integer percent progress; for example, 512 of 2048 bytes logs 25.
            Log.d(TAG, "onUploadProgress" + (uploadedSize * 100 / totalSize));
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
            // Attaches the auth and address stored by loadData to the file just started; loadData
            // stores them before it calls start.
            uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
        }
    };

    /**
     * The ListView adapter reads glist directly, so add and del only change glist and then call
     * notifyDataSetChanged.
     */
    public void setguige() {
        adapter = new GuigeAdapter(glist, this);
        listview.setAdapter(adapter);
    }

    public void banrimg() {
        // Both image grids use three columns. Nested scrolling is turned off so they scroll with
        // the enclosing page instead of on their own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dpdblbtRecycler.setLayoutManager(gridLayoutManager);//布局管理器
        mDpdbAdapter = new GoodsApplicationDpdbAdapter(mActivity, dpdblbtList, this);
        dpdblbtRecycler.setAdapter(mDpdbAdapter);
        dpdblbtRecycler.setNestedScrollingEnabled(false);
//        商品详情过
        GridLayoutManager gridLayoutManagerdetail = new GridLayoutManager(this, 3);
        gridLayoutManagerdetail.setOrientation(LinearLayoutManager.VERTICAL);
        goodsDetailImg.setLayoutManager(gridLayoutManagerdetail);//布局管理器

        goodsadapter = new GoodsDetailDpdbAdapter(mActivity, goodsList, this);
        goodsDetailImg.setAdapter(goodsadapter);
        goodsDetailImg.setNestedScrollingEnabled(false);
    }


    @Override
    protected void initListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Mode 1 opens the row for editing and carries its position; the dialog's add
                // callback then replaces that row in glist.
                guigedialog = new AddGuiGeDialog(MangerGoodsPushActivity.this, 1, position, glist.get(position), onestr, twostr);//1代表修改规格
                guigedialog.setonguige(MangerGoodsPushActivity.this);
                guigedialog.show();
            }
        });

        xgoodsname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only counts characters, for example "12/40"; it sets no length limit.
                goodsnamelen.setText(editable.toString().length() + "/40");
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
            public void afterTextChanged(Editable editable) {
                tvTextnum.setText(editable.toString().length() + "/200");
            }
        });


        // Runs here so the check-box listeners are attached after the views are bound.
        initTimeSelector();//selector
    }


    @OnClick({R.id.addguige, R.id.zhuimg, R.id.vidoe, R.id.iv_dpdbsp_close, R.id.rl_play, R.id.alltype, com.belnoto.common.R.id.iv_back, R.id.time, R.id.kuaidi, R.id.qvxiao, R.id.di_ti, R.id.fabu, R.id.di_pu, R.id.baoyou, R.id.one, R.id.two, R.id.wenhao, R.id.zhichiziti})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wenhao:
                startActivity(new Intent(this, GuiGeJiaoActivity.class));
                break;
            case R.id.rl_play:
                //播放视频
                Intent intent = new Intent(MangerGoodsPushActivity.this, PlayVideoActivity.class);
                intent.putExtra("url", dpdbspVideoPath);
                startActivity(intent);
                break;
            case R.id.iv_dpdbsp_close:
                //关闭,重新显示选择视频
                haveVideo = false;
                dpdbspVideoPath = "";
                videoId = "";
                rlIvDpdbsp.setVisibility(View.GONE);
                vidoe.setVisibility(View.VISIBLE);
                break;
            case R.id.zhuimg:
                //主图
                initChoosePhotoDialogView(GOODS_ZHUIMG);
                break;
            case R.id.zhichiziti:
                //支持ziti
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
            case R.id.kuaidi:
                //快递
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
            case R.id.baoyou:
                //包邮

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
            case R.id.di_ti:
                //当体
                if (!dipu.isChecked() && diti.isChecked()) {
                    kuaidi.setChecked(false);
                    baoyou.setChecked(false);
                    youfei.setText("");
                }

                zhichiziti.setChecked(diti.isChecked());
                break;
            case R.id.di_pu:
                //到铺
                if (!dipu.isChecked()) {
                    kuaidi.setChecked(false);
                    baoyou.setChecked(false);
                    youfei.setText("");
                }
                break;
            case R.id.vidoe:
                //商品视频

                //启动选择或拍摄界面
                Intent intentvideo = new Intent(mActivity, ChooseVideoActivity.class);
                // The picked path comes back in onActivityResult under REQUEST_DPDBSP.
                startActivityForResult(intentvideo, REQUEST_DPDBSP);

                break;
            case R.id.addguige:
                //添加规格

                guigedialog = new AddGuiGeDialog(MangerGoodsPushActivity.this, 0, onestr, twostr);//0代表新增规格
                guigedialog.setonguige(MangerGoodsPushActivity.this);
                guigedialog.show();

                break;
            case R.id.time:
                // Opens the picker at the given preset; the chosen date arrives in the handler set
                // in initTimeSelector.
                customDatePicker.show("2015-01-01 00:00:00");//时间
                break;
            case R.id.alltype:
                // Loads categories on first use; getListData opens the popup itself once the data
                // arrives.
                if (goodstypelist.size() == 0) {
                    getListData();
                } else {
                    popMenu.setItems(goodstypelist);
                    //基于头图显示pop menu
                    popMenu.showAsDropDown(alltype);

                }


                break;
            case R.id.one:

                // Both spec labels check the same onelist, so after either loads, both popups open
                // at once without a request.
                if (onelist.size() == 0) {
                    getGuigelist(1);
                } else {
                    guigeOnePopMenu.setItems(onelist);
                    //基于头图显示pop menu
                    guigeOnePopMenu.showAsDropDown(allone);
                }


                break;
            case R.id.two:

                if (onelist.size() == 0) {
                    getGuigelist(2);
                } else {
                    guigeTwoPopMenu.setItems(onelist);
                    //基于头图显示pop menu
                    guigeTwoPopMenu.showAsDropDown(alltwo);
                }


                break;
            case R.id.qvxiao:
                //取消，有商品名称时询问是否保存草稿
                if (!TextUtils.isEmpty(xgoodsname.getText().toString())) {
                    //弹窗
                    CaogaoDialog d = new CaogaoDialog(this);
                    d.setonCaogao(MangerGoodsPushActivity.this);
                    d.showDialog();
                } else {
                    finish();
                }
                break;
            case R.id.fabu:
                //发布
                push();
                break;
            case com.belnoto.common.R.id.iv_back:
                //返回
                if (!TextUtils.isEmpty(xgoodsname.getText().toString())) {
                    //弹窗
                    CaogaoDialog c = new CaogaoDialog(this);
                    c.setonCaogao(MangerGoodsPushActivity.this);
                    c.showDialog();
                } else {
                    finish();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Offers gallery or camera. On permission, it stores requestCode as the picture's target and
     * opens the picker with a fixed code, which onActivityResult turns into crop and then upload.
     * A denial that can still be re-asked only toasts; a permanent denial opens the app settings
     * dialog.
     */
    private void initChoosePhotoDialogView(final int requestCode) {
        final ChooseImageDialog chooseImage = new ChooseImageDialog(MangerGoodsPushActivity.this, ChooseImageDialog.LayoutType.TITLE);
        chooseImage.getFromFileView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                Disposable disposable = mPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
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
                                            .build()
                                            .show();
                                }
                            }
                        });
                // Added to mCompositeDisposable so the subscription is released together with the
                // others that collection holds.
                mCompositeDisposable.add(disposable);
            }
        });
        chooseImage.getFromCameraView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                // requestEachCombined emits one combined Permission that is granted only when both
                // storage and camera are granted.
                Disposable disposable = mPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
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
     * a == 1 replaces the row at position (edit mode from the list click). Any other value appends
     * a new row (add mode from addguige).
     */
    @Override
    public void add(Guige guige, int a, int position) {
        if (a == 1) {
            glist.set(position, guige);
            adapter.notifyDataSetChanged();
        } else {
            glist.add(guige);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void del(int position) {
        // Removes by index; the adapter is refreshed because it reads glist directly.
        glist.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Called by the spec dialog when it needs a picture; GOODS_GUIGE routes the uploaded URL back
     * through guigedialog.setimg.
     */
    @Override
    public void setimg() {
        //设置图片
        initChoosePhotoDialogView(GOODS_GUIGE);
    }


    /**
     * Results other than RESULT_OK are dropped. Camera and gallery results both go to cropping;
     * the crop result is uploaded as one image; multi-select results go to the carousel or detail
     * upload; a video result starts the video upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //拍照
            if (requestCode == CAMERA_REQUEST_CODE) {
                // The camera writes to PhotoUtils.imageUriFromCamera, so that URI is cropped
                // instead of anything in data.
                PhotoUtils.cropImage(this, PhotoUtils.imageUriFromCamera, CROP_PIC_REQUEST_CODE);
                //对照片进行裁剪
            } else if (requestCode == PHOTO_REQUEST_CODE) {
                //获取图片
                Uri data1 = data.getData();
                PhotoUtils.cropImage(this, data1, CROP_PIC_REQUEST_CODE);
                //对相册获取的结果进行裁剪
            } else if (requestCode == CROP_PIC_REQUEST_CODE) {
                //截取后的图片
                String path = PhotoUtils.getImageAbsolutePath(this, PhotoUtils.cropImageUri);
                upLoadPic(path);
            } else if (requestCode == GOODSLUNBOTU) {
                ArrayList<String> list = data.getStringArrayListExtra("select_result");
                upLoadPic(list, 1);
            } else if (requestCode == GOODSDETAIL) {

                ArrayList<String> list = data.getStringArrayListExtra("select_result");

                //商品详情图 记录宽和高
                for (String path : list) {
                    Img img = new Img();
                    int[] wh = getImageWidthHeight(path);
                    if (wh.length == 2) {
                        img.setHeight("" + wh[1]);
                        img.setWidth("" + wh[0]);
                    }
                    detailList.add(img);
                }

                upLoadPic(list, 2);
            } else if (requestCode == REQUEST_DPDBSP) {
                //视频选择结果
                String filepath = data.getStringExtra("filepath");
                dpdbspVideoPath = filepath;

                upLoadVideo();
            }
        }
    }

    /**
     * 获取图片的宽高
     */
    public static int[] getImageWidthHeight(String path) {
        // Reads only the image header: with inJustDecodeBounds, decodeFile returns no bitmap but
        // fills outWidth and outHeight, and Android sets them to -1 when the file cannot be
        // decoded.
        BitmapFactory.Options options = new BitmapFactory.Options();
        /**
         * 最关键在此，把options.inJustDecodeBounds = true;
         * 这里再decodeFile()，返回的bitmap为空，但此时调用options.outWidth、options.outHeight时，
         * 已经得到了原始图片的长宽
         */
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options); // 此时返回的bitmap为null
        /**
         * options.outWidth 为原始图片的宽
         */
        return new int[]{options.outWidth, options.outHeight};
    }


    /**
     * Clearing refreshingAuth makes loadData treat the next credentials as a new upload and start
     * it. The loading dialog stays up until an upload callback or onError closes it.
     */
    public void upLoadVideo() {
        refreshingAuth = false;
        showDialog();
        getLincese();
    }


    ///////////////////////////阿里云
    private String uploadAddress;

    private String uploadAuth;

    private VODUploadClientImpl uploader;

    /**
     * Builds a fresh presenter on each call; the answer comes back through this activity's STSView
     * methods, loadData or onError.
     */
    private void getLincese() {
        Map<String, Object> map = RequestUtil.getRequestData();
        stsPresent = new STSPresentImpl(this);
        stsPresent.loadData(map);
    }

    STSPresentImpl stsPresent;

    /**
     * May be called off the main thread, so dialog and toast work is posted to it.
     */
    @Override
    public void onError(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CloseDialog();
                ToastUtils.showShort(BaseApplication.getContext().getString(R.string.holdonshibai));
            }
        });
    }

    /**
     * Status "200" with a body stores the credentials and either resumes or starts the upload.
     * Status "5003" routes to LoginUtils.showLogin, and any other status only toasts.
     */
    @Override
    public void loadData(final AliLicence object) {
        String status = object.getStatus();
        switch (status) {
            case "200":
                if (object.getObj() != null) {
                    // The auth is always replaced; the address, video id and title are replaced
                    // only for a new upload. That way a resumed upload still targets the video it
                    // began with.
                    uploadAuth = object.getObj().getUploadAuth();
                    // A resumed upload keeps its video; only its auth is renewed.
                    if (!refreshingAuth) {
                        uploadAddress = object.getObj().getUploadAddress();
                        videoId = object.getObj().getVideoId();
                        videoTitle = object.getObj().getTitle();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A token refresh resumes the paused upload with the new auth.
                            // Otherwise the file is queued with its metadata and started, which
                            // fires onUploadStarted.
                            if (uploader != null && refreshingAuth) {
                                refreshingAuth = false;
                                uploader.resumeWithAuth(uploadAuth);
                            } else if (uploader != null) {
                                // 1048576 bytes is 1024 × 1024, so the file is sent in 1 MiB
                                // parts.
                                uploader.setPartSize(1048576);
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

    private String videoTitle;
    /**
     * volatile because the upload callback sets it and the main-thread Runnable in loadData reads
     * and clears it.
     */
    private volatile boolean refreshingAuth;

    /**
     * Builds upload metadata: the title comes from the credential response, the cover URL is the
     * local video path, and processing is switched on.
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
     * Uploads one cropped image into a folder named from "UserPhoto/" plus the user's id. It takes
     * the first success path, prefixes Constant.IMGURL, and on the main thread routes the URL by
     * CURRENT_REQUEST_CODE to the main image or the open spec dialog.
     */
    private void upLoadPic(String path) {
        showDialog();
        ArrayList<String> list = new ArrayList<>();
        list.add(path);

        final PhotoUploadUtils upLoadPhotoUtils = new PhotoUploadUtils();
        upLoadPhotoUtils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();

                List<String> s = upLoadPhotoUtils.getSuccessPath();
                final String strPath = Constant.IMGURL + s.get(0);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        switch (CURRENT_REQUEST_CODE) {
                            case GOODS_ZHUIMG:
                                //设置主图
                                yyzzImaPath = strPath;
                                GlideUtil.loadRoundImage(mActivity, strPath, zhuimg, 16);
                                break;
                            case GOODS_GUIGE:
                                if (guigedialog != null) {
                                    guigedialog.setimg(strPath);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });
        upLoadPhotoUtils.uploadFiles("UserPhoto/" + UserInfoCache.getUserBean().getId(), list);

    }


    @Override
    public void dpdblbtAddPic() {
        // Asks the selector for only the remaining slots: with 2 carousel images already present,
        // 5 - 2 = 3 more may be picked.
        selectMorePic(5, dpdblbtList.size(), GOODSLUNBOTU);
    }

    @Override
    public void dpdblbtDeletePic(int position) {
        // Removing by index keeps the adapter and the list that push sends the same.
        dpdblbtList.remove(position);
        mDpdbAdapter.notifyDataSetChanged();

    }

    @Override
    public void dpdblbtLookPic(int position) {
        // The viewer needs plain URLs, so they are copied out of the Img objects in order.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < dpdblbtList.size(); i++) {
            list.add(dpdblbtList.get(i).getImgUrl());
        }
        lookBigPic(list, position);
    }

    @Override
    public void goodsAddPic() {
        // Detail images are capped at 9 in total, for example 9 - 4 = 5 more when 4 are present.
        selectMorePic(9, goodsList.size(), GOODSDETAIL);
    }

    @Override
    public void goodsDeletePic(int position) {
        // Both detail lists drop the same index, so the measured sizes stay paired with their
        // URLs.
        goodsList.remove(position);
        detailList.remove(position);
        goodsadapter.notifyDataSetChanged();
    }

    @Override
    public void goodsLookPic(int position) {
        lookBigPic(goodsList, position);
    }

    /**
     * Opens the full-screen viewer on the given list, starting at position.
     */
    public void lookBigPic(ArrayList<String> urlList, int position) {
        Intent intent = new Intent(this, LookPicActivity2.class);
        intent.putExtra("picUrl", urlList);
        intent.putExtra("position", position);
        startActivity(intent);
    }


    /**
     * total minus alreadyNum is the most that may be picked now. The later mode call, multi(), is
     * the one in force, and the picked paths return under requestCode.
     */
    public void selectMorePic(int total, int alreadyNum, int requestCode) {
        initNavi();
        MultiImageSelector.create(MangerGoodsPushActivity.this)
                /* 是否显示拍摄图片 true 显示*/
                .showCamera(true)
                /* 最大图片选择数量*/
                .count(total - alreadyNum)
                /* 选择模式 多图*/
                .single()
                .multi()
                /* 开始选择*/
                .start(this, requestCode);
    }

    /**
     * Installs a new StrictMode VM policy. On API 23 and above it also asks for camera and storage
     * when either is missing, with request code 1.
     */
    private void initNavi() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        //6.0才用动态权限
        if (Build.VERSION.SDK_INT >= 23) {
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, authBaseRequestCode);
            }

        }
    }

    /**
     * 基本权限管理
     */
    private static final String[] authBaseArr = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int authBaseRequestCode = 1;

    /**
     * Returns false at the first permission in authBaseArr that is not granted, and true only when
     * all are granted.
     */
    private boolean hasBasePhoneAuth() {
        PackageManager pm = this.getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * Uploads several images. type 1 appends each URL as a new carousel Img. type 2 appends each
     * URL to goodsList and writes it into the detailList entry at the same loop index. Adapters
     * are updated on the main thread.
     */
    private void upLoadPic(ArrayList<String> list, final int type) {
        showDialog();
        final PhotoUploadUtils upLoadPhotoUtils = new PhotoUploadUtils();
        upLoadPhotoUtils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {

                CloseDialog();

                final List<String> pathList = new ArrayList<>();
                pathList.addAll(upLoadPhotoUtils.getSuccessPath());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (type) {
                            case 1:
                                for (int i = 0; i < pathList.size(); i++) {
                                    Img img = new Img();
                                    img.setImgUrl(Constant.IMGURL + pathList.get(i));
                                    dpdblbtList.add(img);
                                }
                                mDpdbAdapter.setData(dpdblbtList);
                                break;
                            case 2:
                                for (int i = 0; i < pathList.size(); i++) {
                                    goodsList.add(Constant.IMGURL + pathList.get(i));
                                    detailList.get(i).setImgUrl(Constant.IMGURL + pathList.get(i));
                                }
                                goodsadapter.setData(goodsList);

                                break;
                        }

                    }
                });


            }
        });
        upLoadPhotoUtils.uploadFiles("UserPhoto/" + UserInfoCache.getUserBean().getId(), list);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_manger_goods_push;
    }


    /**
     * Shows the dialog only if it exists and is not already showing, so repeated calls are
     * harmless.
     */
    public void showDialog() {
        if (null != loadingDialog) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Mirrors showDialog: it dismisses only a dialog that is showing.
     */
    public void CloseDialog() {
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    private String shopsId;

    /**
     * Builds the payload, checks the fields in a fixed order where the first failure toasts and
     * stops, then posts saveGoodsInfo. On status "200" it sets RESULT_OK and finishes.
     */
    public void push() {
        //商品名称
        String goodsName = xgoodsname.getText().toString();
        //商品简介
        String goodsDesc = edDpjj.getText().toString();

        String income = "";

        //比例
        income = bili.getText().toString();

        String key = "";
        String key2 = "";
        String key1 = "";
        String key0 = "";

        // 配送方式（到铺和当体 多选 或者单选）
        String deliverway = "";
        // deliveryWay encoding: both boxes give "1,0", dipu alone gives "1", diti alone gives "0",
        // and neither leaves it empty, which validation then rejects.
        if (dipu.isChecked() && diti.isChecked()) {
            key2 = ",";
            key0 = "0";
            key1 = "1";
            deliverway = key1 + key2 + key0;
        } else if (dipu.isChecked()) {
            key0 = "1";
            deliverway = key0;
        } else if (diti.isChecked()) {
            key1 = "0";
            deliverway = key1;
        }

        //服务状态
        String servicestatus = "";

        // Service codes are joined in order with trailing commas kept. For example, qitian plus
        // kuaidi gives "0,2," and all four give "0,1,2,3".
        if (qitian.isChecked()) {
            key = "0,";
        }

        if (baoyou.isChecked()) {
            key = key + "1,";
        }

        String youfeistr = "";

        if (kuaidi.isChecked()) {
            key = key + "2,";
            youfeistr = youfei.getText().toString();//商品运费
        }

        if (zhichiziti.isChecked()) {
            key = key + "3";
        }

        servicestatus = key;


        //移出重复项
        for (int i = 0; i < glist.size(); i++) {
            for (int j = glist.size() - 1; j > i; j--) {
                if (glist.get(i) == glist.get(j)) {
                    glist.remove(j);
                }
            }
        }

        if (TextUtils.isEmpty(goodstypeid)) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_choselei), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(goodsName)) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_tianname), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(income)) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_tianbili), Toast.LENGTH_LONG).show();
        } else if (Double.parseDouble(income) < 10 || Double.parseDouble(income) > 90) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_tianzhengbili), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(goodsDesc)) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_tiandes), Toast.LENGTH_LONG).show();
        } else if (glist.size() == 0) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_tianguigezhi), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(deliverway)) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.peisongfangshi), Toast.LENGTH_LONG).show();
        } else if (dipu.isChecked() && !baoyou.isChecked() && !kuaidi.isChecked()) {
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_xuankuailei));
        } else if (TextUtils.isEmpty(servicestatus)) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_xuanfuwu), Toast.LENGTH_LONG).show();
        } else if (kuaidi.isChecked() && TextUtils.isEmpty(youfeistr)) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_xieyoujin), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(yyzzImaPath)) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_xuanzhutu), Toast.LENGTH_LONG).show();
        } else if (dpdblbtList.size() == 0) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_xuanlunbo), Toast.LENGTH_LONG).show();
        } else if (detailList.size() == 0) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_xuanzhutu), Toast.LENGTH_LONG).show();
        } else {
            Map<String, Object> map = new HashMap<>();
            //店铺id
            map.put("sellerId", shopsId);
            //产品名称
            map.put("goodsName", goodsName);
            map.put("id", "");
            //产品分类
            map.put("goodsClass", goodstypeid);
            //商品描述 商品简介
            map.put("goodsDesc", goodsDesc);
            // 视频地址
            if (TextUtils.isEmpty(videoId)) {
                videoId = "";
            }
            map.put("goodsVideoUrl", videoId);
            //商品主图YYzzImaPath
            Map<String, String> imgmap = new HashMap<>();
            imgmap.put("imgOrder", "");
            imgmap.put("imgUrl", yyzzImaPath);
            imgmap.put("width", "");
            imgmap.put("height", "");
            map.put("goodsImg", new Gson().toJson(imgmap));
            //分润比例
            map.put("goodsIncome", Double.parseDouble(income) * 0.01);
            //产品图片地址(格式JSON字符串)广告图轮播 数据集
            map.put("goodsImgUrl", new Gson().toJson(dpdblbtList));
            //商品说明
            map.put("goodsExplain", new Gson().toJson(getcanshu()));
            //配送方式
            map.put("deliveryWay", deliverway);
            //服务状态,0:七天内可退,1:包邮,2:快递,3:支持自提
            map.put("goodsServiceStatus", servicestatus);
            //商品运费
            map.put("goodsPostage", youfeistr);
            //产品详情图片地址(格式JSON字符串)
            map.put("goodsDescImgUrl", new Gson().toJson(detailList));

            /*******规格信息*********/
            //            规格
            map.put("goodsSpecInfo", new Gson().toJson(glist));
            //            规格名称一
            map.put("goodsSpecOne", onestr);
//            规格名称二
            map.put("goodsSpecTwo", twostr);


            Map<String, Object> requestData = RequestUtil.getRequestData(map);
            String dataReq = FireGsonUtil.mapToJson(requestData);
            final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataReq);
            //saveGoodsInfo
            Observable observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                    .saveGoodsInfo(body);
            HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
                @Override
                public void onSuccess(String s) {
                    //发布成功
                    Code code = new Gson().fromJson(s, Code.class);
                    // Only status "200" sets RESULT_OK and closes the screen; any other status
                    // shows the server message and keeps the form open.
                    if (code.getStatus().equals("200")) {
                        ToastUtils.showErrorCode(code.getMsg());
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.showErrorCode(code.getMsg());
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtils.showShort(msg);
                }
            });


        }
    }

    /**
     * Builds the same payload as push with no validation and posts insertGoosInfo; the screen
     * closes only on status "200".
     */
    public void pushcaogao() {
        //商品名称
        String spmc = xgoodsname.getText().toString();
        //商品简介
        String spjj = edDpjj.getText().toString();

        String income = "";

        //比例
        income = bili.getText().toString();

        String key = "";
        String key2 = "";
        String key1 = "";
        String key0 = "";

        // 配送方式（到铺和当体 多选 或者单选）
        String deliverway = "";
        if (dipu.isChecked() && diti.isChecked()) {
            key2 = ",";
            key0 = "0";
            key1 = "1";
            deliverway = key1 + key2 + key0;
        } else if (dipu.isChecked()) {
            key0 = "1";
            deliverway = key0;
        } else if (diti.isChecked()) {
            key1 = "0";
            deliverway = key1;
        }

        //服务状态
        String servicestatus = "";
        if (qitian.isChecked()) {
            key = "0,";
        }

        if (baoyou.isChecked()) {
            key = key + "1,";
        }

        String youfeistr = "";

        if (kuaidi.isChecked()) {
            key = key + "2,";
            youfeistr = youfei.getText().toString();//商品运费
        }

        if (zhichiziti.isChecked()) {
            key = key + "3";
        }

        servicestatus = key;

        //移出重复项
        for (int i = 0; i < glist.size(); i++) {
            for (int j = glist.size() - 1; j > i; j--) {
                if (glist.get(i) == glist.get(j)) {
                    glist.remove(j);
                }
            }
        }

        Map<String, Object> map = new HashMap<>();
        //店铺id
        map.put("sellerId", shopsId);
        //产品名称
        map.put("goodsName", spmc);
        map.put("id", "");
        //产品分类
        map.put("goodsClass", goodstypeid);

        //商品描述 商品简介
        map.put("goodsDesc", spjj);
        // 视频地址
        if (TextUtils.isEmpty(videoId)) {
            videoId = "";
        }
        map.put("goodsVideoUrl", videoId);
        //商品主图YYzzImaPath
        Map<String, String> imgmap = new HashMap<>();
        imgmap.put("imgOrder", "");
        imgmap.put("imgUrl", yyzzImaPath);
        imgmap.put("width", "");
        imgmap.put("height", "");
        map.put("goodsImg", new Gson().toJson(imgmap));
        //分润比例
        map.put("goodsIncome", Double.parseDouble(TextUtils.isEmpty(income) ? "0" : income) * 0.01);
        //产品图片地址(格式JSON字符串)广告图轮播
        map.put("goodsImgUrl", new Gson().toJson(dpdblbtList));
        //商品说明
        map.put("goodsExplain", new Gson().toJson(getcanshu()));
        //配送方式
        map.put("deliveryWay", deliverway);
        //服务状态,0:七天内可退,1:包邮,2:快递,3:支持自提
        map.put("goodsServiceStatus", servicestatus);
        //商品运费
        map.put("goodsPostage", youfeistr);
        //产品详情图片地址(格式JSON字符串)
        map.put("goodsDescImgUrl", new Gson().toJson(detailList));

        /*******规格信息*********/
//            规格
        map.put("goodsSpecInfo", new Gson().toJson(glist));
//            规格名称一
        map.put("goodsSpecOne", onestr);
//            规格名称二
        map.put("goodsSpecTwo", twostr);


        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        String dataReq = FireGsonUtil.mapToJson(requestData);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataReq);
        //insertGoosInfo
        Observable observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                .insertGoosInfo(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                //草稿保存成功
                Code code = new Gson().fromJson(s, Code.class);
                if (code.getStatus().equals("200")) {
                    ToastUtils.showErrorCode(code.getMsg());
                    finish();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });


    }

    /**
     * Gathers the eleven free-text attribute fields into one map with "goods"-prefixed keys; push
     * and pushcaogao serialize it as goodsExplain.
     */
    public Map<String, Object> getcanshu() {
        String cl = color.getText().toString();
        String size1 = size.getText().toString();
        String component1 = component.getText().toString();
        String typeofmoney1 = typeofmoney.getText().toString();
        String time = time1.getText().toString();
        String season1 = season.getText().toString();
        String configure1 = configure.getText().toString();
        String kg1 = kg.getText().toString();
        String sizema1 = sizema.getText().toString();
        String power1 = power.getText().toString();
        String special1 = special.getText().toString();

        Map<String, Object> map = new HashMap<>();
        map.put("goodscolor", cl);
        map.put("goodssize", size1);
        map.put("goodscomponent", component1);
        map.put("goodstypeofmoney", typeofmoney1);
        map.put("goodstime", time);
        map.put("goodsseason", season1);
        map.put("goodsconfigure", configure1);
        map.put("goodskg", kg1);
        map.put("goodssizema", sizema1);
        map.put("goodspower", power1);
        map.put("goodsspecial", special1);
        return map;
    }

    /**
     * CaogaoDialog's save choice sends the current form as a draft.
     */
    @Override
    public void baocun() {
        //发布草稿
        pushcaogao();
    }

    /**
     * CaogaoDialog's discard choice closes the screen without sending anything.
     */
    @Override
    public void bubaocun() {
        //返回
        finish();
    }
}
