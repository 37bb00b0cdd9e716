/*
 * Loads one store item by id, lets the seller edit it, and saves the whole form back in one
 * request. The editable parts are name, category, main, carousel and detail images, a video,
 * delivery and service options, attribute text fields and spec rows. initView builds the adapters,
 * popup menus and upload client, then getGoodsDetail fills the screen. qryType from the intent
 * picks the title and audit banner and decides which parts stay editable. Images go through a
 * pick, crop and upload chain keyed by request codes, and a video upload fetches credentials
 * before the VOD client sends the file. push validates the form and posts it.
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
 * 商品上架 详情
 */
public class PutawayGoodsDetailActivity extends BaseActivity implements AddGuiGeDialog.Guigeback, GoodsApplicationDpdbAdapter.OnClickCallback, GoodsDetailDpdbAdapter.OnClickCallback, STSView, GuigeAdapter.GuiGe, SettlementKuCunDialog.SetKUcun {
    @BindView(com.belnoto.common.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.xgoodsname)
    TextView xgoodsname;
    @BindView(R.id.goodsnamelen)
    TextView goodsnamelen;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.alltype)
    LinearLayout alltype;
    @BindView(R.id.vidoe)
    ImageView vidoe;
    @BindView(R.id.fabu)
    TextView fabu;
    @BindView(R.id.dpdblbt_recycler)
    RecyclerView dpdblbtRecycler;
    @BindView(R.id.zhuimg)
    ImageView zhuimg;
    @BindView(R.id.ed_dpjj)
    TextView edDpjj;
    @BindView(R.id.tv_textnum)
    TextView tvTextnum;
    @BindView(R.id.iv_jinggao)
    ImageView ivJinggao;
    @BindView(R.id.listview)
    NoscorListview listview;
    @BindView(R.id.goods_detail_img)
    RecyclerView goodsDetailImg;
    @BindView(R.id.rl_play)
    RelativeLayout rlPlay;
    @BindView(R.id.di_ti)
    CheckBox diTi;
    @BindView(R.id.di_pu)
    CheckBox diPu;
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.allone)
    LinearLayout allone;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.alltwo)
    LinearLayout alltwo;
    @BindView(R.id.kg)
    EditText kg;
    @BindView(R.id.component)
    EditText component;
    @BindView(R.id.color)
    EditText color;
    @BindView(R.id.sizema)
    EditText sizema;
    @BindView(R.id.size)
    EditText size;
    @BindView(R.id.configure)
    EditText configure;
    @BindView(R.id.power)
    EditText power;
    @BindView(R.id.season)
    EditText season;
    @BindView(R.id.special)
    EditText special;
    @BindView(R.id.typeofmoney)
    EditText typeofmoney;
    /**
     * Bound to R.id.time; holds the date picked through customDatePicker and is sent as goodstime
     * by getcanshu.
     */
    @BindView(R.id.time)
    EditText time1;
    /**
     * Holds the income ratio as a whole percent; push checks that it lies between 10 and 90 before
     * converting it to a fraction.
     */
    @BindView(R.id.bili)
    TextView bili;
    @BindView(R.id.allbotm)
    LinearLayout allbotm;
    @BindView(R.id.iv_dpdbsp)
    ImageView ivDpdbsp;
    @BindView(R.id.qvxiao)
    TextView qvxiao;
    @BindView(R.id.addguige)
    LinearLayout addguige;
    @BindView(R.id.shanchu)
    TextView shanchu;
    @BindView(R.id.kongbai)
    TextView kongbai;
    @BindView(R.id.shuoming)
    TextView shuoming;
    @BindView(R.id.top)
    RelativeLayout top;

    /**
     * Adapter over glist for the spec row list; it calls back into guige() through the GuiGe
     * interface.
     */
    private GuigeAdapter adapter;
    /**
     * Spec rows shown by adapter and sent as goodsSpecInfo; the same list instance is handed to
     * GuigeAdapter, so every change here must be followed by notifyDataSetChanged.
     */
    private List<Guige> glist = new ArrayList<>();
    /**
     * Read from the "qryType" intent extra. "0" and "2" lock editing in getGoodsDetail and
     * initListener, "0" also enables the stock dialog in guige(), and each of "0" to "3" selects a
     * title.
     */
    private String qryType;
    /**
     * Id of the item being edited, read from the "goodsid" extra; used for the detail query and
     * sent back as "id" by push.
     */
    private String goodsId;
    private RxPermissions mPermissions;

    /**
     * Request codes for the system gallery, the camera and the crop screen; a gallery or camera
     * result is cropped, and the crop result is uploaded by upLoadPic(String).
     */
    public static final int PHOTO_REQUEST_CODE = 5001;
    public static final int CAMERA_REQUEST_CODE = 5000;
    public static final int CROP_PIC_REQUEST_CODE = 5003;

    /**
     * Carousel images, capped at 5 by dpdblbtAddPic; sent as goodsImgUrl and required to be
     * non-empty by push.
     */
    private ArrayList<Img> dpdblbtList = new ArrayList<>();
    /**
     * Set true when a video upload succeeds and false when the preview is closed or an upload
     * fails.
     */
    private boolean haveVideo = false;
    /**
     * Detail image URLs shown by goodsadapter, capped at 9 by goodsAddPic; index-aligned with
     * detailList.
     */
    private ArrayList<String> goodsList = new ArrayList<>();
    /**
     * Detail images with width and height, sent as goodsDescImgUrl; goodsDeletePic and the type 2
     * branch of upLoadPic keep it in step with goodsList by index.
     */
    private List<Img> detailList = new ArrayList<>();
    private GoodsApplicationDpdbAdapter mDpdbAdapter;
    private GoodsDetailDpdbAdapter goodsadapter;


    private LoadingDialog loadingDialog;

    /**
     * Static, so it is shared by every instance; set just before the gallery or camera opens, it
     * tells upLoadPic(String) whether the uploaded photo is the main image or a spec image.
     */
    private static int CURRENT_REQUEST_CODE;

    /**
     * GOODSLUNBOTU and GOODSDETAIL are request codes for the multi-image picker; GOODS_ZHUIMG and
     * GOODS_GUIGE are values of CURRENT_REQUEST_CODE, not request codes.
     */
    private static final int GOODSLUNBOTU = 1001;
    private static final int GOODSDETAIL = 1002;
    private static final int GOODS_ZHUIMG = 1003;
    private static final int GOODS_GUIGE = 1004;

    /**
     * Both come from loadData and are handed to the uploader in onUploadStarted; on a token
     * refresh only the credential is replaced.
     */
    private String uploadAddress;//上传地址
    private String uploadAuth;//上传凭证

    /**
     * URL of the main image; filled from the detail query, replaced after a GOODS_ZHUIMG upload,
     * and required by push.
     */
    private String yyzzImaPath;

    /**
     * Permissions that hasBasePhoneAuth checks and initNavi requests together under request code
     * 1.
     */
    private static final int authBaseRequestCode = 1;
    private static final String[] authBaseArr = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Category id chosen in the popup or loaded from the server; push refuses to submit while it
     * is empty.
     */
    private String goodstypeid = "";
    /**
     * Categories shown by popMenu; the alltype click clears it because getListData appends to it.
     */
    private ArrayList<Classify.ObjBean> goodstypelist = new ArrayList<>();
    private GoodsTypePopMenu popMenu;//商品分类的PopMenu
    @BindView(R.id.rl_iv_dpdbsp)
    RelativeLayout rlIvDpdbsp;
    @BindView(R.id.kuaidi)
    CheckBox kuaidi;
    @BindView(R.id.baoyou)
    CheckBox baoyou;
    @BindView(R.id.qitian)
    CheckBox qitian;
    @BindView(R.id.tv_detail_img)
    TextView tvDetailImg;
    @BindView(R.id.youfei)
    TextView youfei;
    @BindView(R.id.wenhao)
    TextView wenhao;
    @BindView(R.id.tv_dbdblbt)
    TextView tvDbdblbt;
    /**
     * Read from the "shopsId" intent extra and sent as sellerId.
     */
    private String shopsId;
    private GuigeOnePopMenu guigeOnePopMenu;
    private GuigeTwoPopMenu guigeTwoPopMenu;
    /**
     * Names of the first and second spec dimensions; passed into AddGuiGeDialog and sent as
     * goodsSpecOne and goodsSpecTwo.
     */
    private String onestr = "";
    private String twostr = "";
    @BindView(R.id.zhichiziti)
    CheckBox zhichiziti;
    @BindView(R.id.guigetwo)
    TextView guigetwo;
    @BindView(R.id.guigename)
    TextView guigename;
    @BindView(R.id.allguige)
    LinearLayout allguige;
    private CustomDatePicker customDatePicker;
    /**
     * Kept in a field so that an image uploaded for a spec row can be handed back through
     * guigedialog.setimg.
     */
    private AddGuiGeDialog guigedialog;
    @BindView(R.id.rel_shenpi)
    RelativeLayout relShenpi;
    @BindView(R.id.tv_mes)
    TextView tvMes;
    @BindView(R.id.iv_dpdbsp_close)
    ImageView ivDpdbspClose;


    /**
     * One handler for every clickable view listed in the annotation; each case either opens a
     * chooser or dialog or keeps the delivery and shipping checkboxes consistent.
     */
    @OnClick({com.belnoto.common.R.id.iv_back, R.id.alltype, R.id.vidoe, R.id.shanchu, R.id.iv_dpdbsp_close, R.id.fabu, R.id.zhuimg, R.id.qvxiao, R.id.rl_play, R.id.di_ti, R.id.di_pu, R.id.kuaidi, R.id.time, R.id.wenhao, R.id.qitian, R.id.baoyou, R.id.zhichiziti, R.id.addguige})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addguige:
                // Mode 0 with no row index; the edit path in initListener passes 1 and the row,
                // and add() appends unless isxiu is 1.
                guigedialog = new AddGuiGeDialog(this, 0, onestr, twostr);
                guigedialog.setonguige(this);
                guigedialog.show();
                break;
            case R.id.alltype:
                // Cleared first because getListData appends to the list, so repeated taps would
                // otherwise duplicate the entries.
                goodstypelist.clear();
                getListData();
                break;
            case R.id.iv_dpdbsp_close:
                // Dropping the video clears the path and id as well, so push then sends an empty
                // goodsVideoUrl.
                haveVideo = false;
                dpdbspVideoPath = "";
                videoId = "";
                rlIvDpdbsp.setVisibility(View.GONE);
                vidoe.setVisibility(View.VISIBLE);
                break;
            case R.id.vidoe:
                // ChooseVideoActivity returns a "filepath" extra; onActivityResult stores it under
                // REQUEST_DPDBSP and starts the upload.
                startActivityForResult(new Intent(mActivity, ChooseVideoActivity.class), REQUEST_DPDBSP);
                break;
            case R.id.time:
                // Opens at that initial value; the handler in initTimeSelector keeps only the date
                // part of the result.
                customDatePicker.show("2015-01-01 00:00:00");
                break;
            case R.id.zhichiziti:
                // A click has already toggled the box, so an unchecked box here means the user
                // just cleared it; while diTi is checked the box is forced back on, with a toast
                // explaining why.
                if (diTi.isChecked()) {
                    if (!zhichiziti.isChecked()) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_bigou));
                    }
                    zhichiziti.setChecked(true);
                }

                break;
            case R.id.baoyou:
                // With only diTi checked, neither shipping option is allowed: both boxes are
                // cleared along with the postage text.
                if (!diPu.isChecked() && diTi.isChecked()) {
                    kuaidi.setChecked(false);
                    baoyou.setChecked(false);
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_wubaoyou));
                    youfei.setText("");
                }
                break;
            case R.id.wenhao:
                startActivity(new Intent(this, GuiGeJiaoActivity.class));
                break;
            case R.id.rl_play:
                // A video loaded by getGoodsDetail is a URL on the video host and opens in
                // PreviewActivity; a freshly chosen local file path plays in PlayVideoActivity.
                if (dpdbspVideoPath.contains("http://video.example")) {
                    Intent intent = new Intent(this, PreviewActivity.class);
                    intent.putExtra("url", dpdbspVideoPath);
                    intent.putExtra("from", "shop");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, PlayVideoActivity.class);
                    intent.putExtra("url", dpdbspVideoPath);
                    startActivity(intent);
                }
                break;
            case R.id.kuaidi:
                // Same rule as baoyou: choosing express shipping while only diTi is checked is
                // undone with a toast.
                if (!diPu.isChecked() && diTi.isChecked()) {
                    kuaidi.setChecked(false);
                    baoyou.setChecked(false);
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_jinzhichi));
                    youfei.setText("");
                }
                break;
            case R.id.di_pu:
                // Unchecking diPu while diTi stays checked leaves pickup as the only delivery way,
                // so shipping options and postage are cleared.
                if (!diPu.isChecked() && diTi.isChecked()) {
                    kuaidi.setChecked(false);
                    baoyou.setChecked(false);
                    youfei.setText("");
                }
                break;
            case R.id.di_ti:
                if (!diPu.isChecked() && diTi.isChecked()) {
                    kuaidi.setChecked(false);
                    baoyou.setChecked(false);
                    youfei.setText("");
                }
                // zhichiziti mirrors diTi in both directions, which keeps the rule enforced by the
                // zhichiziti case.
                zhichiziti.setChecked(diTi.isChecked());
                break;
            case R.id.zhuimg:
                // GOODS_ZHUIMG travels through the chooser into CURRENT_REQUEST_CODE, so the
                // upload result lands in yyzzImaPath and zhuimg.
                initChoosePhotoDialogView(GOODS_ZHUIMG);
                break;
            case R.id.fabu:
                push();
                break;
            case R.id.qvxiao:
            // Both cancel and back close the screen without saving anything.
            case com.belnoto.common.R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Either a local file path from ChooseVideoActivity or the server URL from getGoodsDetail;
     * used for playback, as the uploader's file and as the cover URL in getVodInfo.
     */
    private String dpdbspVideoPath;
    private static final int REQUEST_DPDBSP = 108;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the @BindView fields and @OnClick handler to the views of this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout whose ids the @BindView fields refer to.
        return R.layout.activity_putaway_goods_push;
    }

    @Override
    protected void initView() {
        // Order matters below: setguige and banrimg create the adapters and read goodsId and
        // qryType, all of which the getGoodsDetail callback uses; data creates the uploader, la
        // creates popMenu for getListData, and Guige creates the spec menus.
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
     * Builds the two spec-name popups. Dismissing either one restores the window alpha to 1.
     * Picking an item stores the name in onestr or twostr, shows it in the matching views, and
     * reveals allguige once both names are set. Both menus read their names from onelist, which
     * getGuigelist fills.
     */
    public void Guige() {
        guigeOnePopMenu = new GuigeOnePopMenu(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        guigeOnePopMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                one.setText(onelist.get(i).getSpecName());
                onestr = onelist.get(i).getSpecName();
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
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        guigeTwoPopMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                two.setText(onelist.get(i).getSpecName());
                twostr = onelist.get(i).getSpecName();
                guigetwo.setText(twostr);
                if (!TextUtils.isEmpty(onestr) && !TextUtils.isEmpty(twostr)) {
                    allguige.setVisibility(View.VISIBLE);
                }
                guigeTwoPopMenu.dismiss();
            }
        });

    }

    /**
     * Spec names returned by getGuigelist; appended to on every successful call.
     */
    private ArrayList<GuiGeBean.ObjBean> onelist = new ArrayList<>();

    //获取规格数据源
    private void getGuigelist(int i) {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable<String> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).qryGoodsInfoSpecName(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                GuiGeBean res = new Gson().fromJson(s, GuiGeBean.class);
                if (res.getStatus().equals("200")) {
                    onelist.addAll(res.getObj());
                    if (i == 1) {
                        guigeOnePopMenu.setItems(onelist);
                        guigeOnePopMenu.showAsDropDown(allone);
                    } else {
                        guigeTwoPopMenu.setItems(onelist);
                        guigeTwoPopMenu.showAsDropDown(alltwo);
                    }

                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
            }

        });


    }

    /**
     * Builds the category popup; picking an entry shows its name and stores its id in goodstypeid,
     * and id "1" also shows a toast.
     */
    public void la() {
        SysDict.ObjBean objBean = new SysDict.ObjBean();
        objBean.setLabel(BaseApplication.getContext().getString(R.string.l_shouji));
        popMenu = new GoodsTypePopMenu(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //获取到商品分类名称和id


                type.setText(goodstypelist.get(position).getName());
                goodstypeid = goodstypelist.get(position).getId();
                if (goodstypeid.equals("1")) {
                    Toast.makeText(PutawayGoodsDetailActivity.this, BaseApplication.getContext().getString(R.string.l_canzi), Toast.LENGTH_SHORT).show();
                }
                popMenu.dismiss();
            }
        });
    }

    /**
     * Fetches the categories and, on status "200", appends them and shows popMenu under alltype;
     * other statuses and network failures do nothing, so no popup appears.
     */
    private void getListData() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable<Classify> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).getGoodsClassify1(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<Classify>() {
            @Override
            public void onSuccess(Classify classify) {
                switch (classify.getStatus()) {
                    case "200":
                        goodstypelist.addAll(classify.getObj());
                        popMenu.setItems(goodstypelist);
                        popMenu.showAsDropDown(alltype);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    /**
     * 获取视频第一帧 首张图片
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path, new HashMap<String, String>());
        return media.getFrameAtTime();
    }

    /**
     * Posts the item id and, on status "200", copies every part of the returned item into the
     * form, the image lists and the spec rows, then applies the qryType rules. Failures and other
     * statuses leave the form empty.
     */
    private void getGoodsDetail() {
        Map<String, Object> getdetail = new HashMap<>();
        getdetail.put("id", goodsId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(getdetail)));
        Observable<String> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).qryGoodsInfoById(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {

            @Override
            public void onSuccess(String s) {
                GoodsDetailBean bean = new Gson().fromJson(s, GoodsDetailBean.class);
                if (bean.getStatus().equals("200")) {
                    // Both videoId and dpdbspVideoPath take the stored video URL, so an unchanged
                    // video is sent back by push as the same URL.
                    goodstypeid = bean.getObj().getGoodsClass();
                    videoId = bean.getObj().getGoodsVideoUrl();
                    yyzzImaPath = bean.getObj().getGoodsImg().getImgUrl();
                    dpdbspVideoPath = bean.getObj().getGoodsVideoUrl();
                    // The spec header is shown unconditionally here, unlike the menu path in
                    // Guige, which waits for both names.
                    allguige.setVisibility(View.VISIBLE);
                    onestr = bean.getObj().getGoodsSpecOne();
                    twostr = bean.getObj().getGoodsSpecTwo();
                    one.setText(onestr);
                    two.setText(twostr);
                    guigename.setText(bean.getObj().getGoodsSpecOne());
                    guigetwo.setText(bean.getObj().getGoodsSpecTwo());
                    // Only a remote video on the video host gets a thumbnail; the preview then
                    // replaces the add-video button.
                    if (!TextUtils.isEmpty(videoId) && videoId.contains("http://video.example")) {

                        Bitmap bitmap1 = getVideoThumb(videoId);
                        GlideUtil.loadRoundImage(mActivity, bitmap1, ivDpdbsp, 16);
                        rlIvDpdbsp.setVisibility(View.VISIBLE);
                        vidoe.setVisibility(View.GONE);

                    }


                    GlideUtil.setImgUrl(PutawayGoodsDetailActivity.this, yyzzImaPath, zhuimg);

                    // For "0" and "2" the screen is read-only: adding specs and removing the video
                    // are hidden, setdel(1) is passed to both image adapters, and the bottom panel
                    // and note are hidden.
                    if (qryType.equals("0") || qryType.equals("2")) {
                        addguige.setVisibility(View.GONE);
                        ivDpdbspClose.setVisibility(View.GONE);
                        goodsadapter.setdel(1);
                        mDpdbAdapter.setdel(1);
                        allbotm.setVisibility(View.GONE);
                        shuoming.setVisibility(View.GONE);
                    }
                    // Status "3" shows the audit banner, adding the server's reason after a colon
                    // when one is given.
                    if ("3".equals(qryType)) {
                        relShenpi.setVisibility(View.VISIBLE);
                        tvMes.setText(TextUtils.isEmpty(bean.getObj().getGoodsAuditReasons()) ? BaseApplication.getContext().getString(R.string.str_ada_not_pass_audit) :
                                BaseApplication.getContext().getString(R.string.str_ada_not_pass_audit) + "：" + bean.getObj().getGoodsAuditReasons());
                        tvTitleName.setText(BaseApplication.getContext().getString(R.string.l_shenshibai));

                    }
                    if ("2".equals(qryType)) {
                        relShenpi.setVisibility(View.VISIBLE);
                        tvMes.setText(BaseApplication.getContext().getString(R.string.str_adapter_auditing));
                        tvTitleName.setText(BaseApplication.getContext().getString(R.string.l_shengoods));
                    }

                    if ("1".equals(qryType)) {
                        tvTitleName.setText(BaseApplication.getContext().getString(R.string.l_xiagoods));
                    }
                    if ("0".equals(qryType)) {
                        tvTitleName.setText(BaseApplication.getContext().getString(R.string.l_shanggoods));
                    }

                    // Carousel entries keep only the URL, while the detail loop also keeps width
                    // and height.
                    for (int i = 0; i < bean.getObj().getGoodsImgUrl().size(); i++) {
                        Img img = new Img();
                        img.setImgUrl(bean.getObj().getGoodsImgUrl().get(i).getImgUrl());
                        dpdblbtList.add(img);
                    }
                    mDpdbAdapter.notifyDataSetChanged();
                    // goodsList and detailList receive one entry per server image in the same
                    // order, which the index-based delete and upload code relies on.
                    for (int i = 0; i < bean.getObj().getGoodsDescImgUrl().size(); i++) {
                        Img img = new Img();
                        img.setImgUrl(bean.getObj().getGoodsDescImgUrl().get(i).getImgUrl());
                        img.setWidth(bean.getObj().getGoodsDescImgUrl().get(i).getWidth());
                        img.setHeight(bean.getObj().getGoodsDescImgUrl().get(i).getHeight());
                        detailList.add(img);
                        goodsList.add(bean.getObj().getGoodsDescImgUrl().get(i).getImgUrl());
                    }
                    goodsadapter.notifyDataSetChanged();
                    // Each server spec becomes a Guige with price, stock, income, description,
                    // name, id, original price and image URL; settype(1) is then passed to the
                    // adapter.
                    for (int i = 0; i < bean.getObj().getStoreGoodsSpecInfos().size(); i++) {
                        Guige guige = new Guige();
                        guige.setGoodsIncome(bean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsIncome());
                        guige.setGoodsSpecStock(bean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsSpecStock());
                        guige.setGoodsSpecPrice(bean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsSpecPrice());
                        guige.setGoodsSpecDesc(bean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsSpecDesc());
                        guige.setGoodsSpecName(bean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsSpecName());
                        guige.setId(bean.getObj().getStoreGoodsSpecInfos().get(i).getId());
                        guige.setOriginalPrice(bean.getObj().getStoreGoodsSpecInfos().get(i).getOriginalPrice());
                        Guige.GoodsSpecImageBean goodsSpecImageBean = new Guige.GoodsSpecImageBean();
                        goodsSpecImageBean.setImgUrl(bean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsSpecImage().getImgUrl());
                        guige.setGoodsSpecImage(goodsSpecImageBean);
                        glist.add(guige);
                    }
                    adapter.settype(1);
                    adapter.notifyDataSetChanged();


                    xgoodsname.setText(bean.getObj().getGoodsName());
                    edDpjj.setText(bean.getObj().getGoodsDesc());
                    type.setText(bean.getObj().getGoodsClassName());
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsIncome())) {
                        // The server holds the ratio as a fraction, shown here as a whole percent
                        // rounded to the nearest integer: "0.35" shows "35". push() converts it back.
                        bili.setText("" + Math.round(Double.parseDouble(bean.getObj().getGoodsIncome()) * 100));

                    }

                    // deliveryWay is matched by containment: "1,0" checks both diTi and diPu, "0"
                    // checks only diTi.
                    if (TextUtils.isEmpty(bean.getObj().getDeliveryWay())) {
                        diTi.setChecked(false);
                        diPu.setChecked(false);
                    }
                    if (bean.getObj().getDeliveryWay().contains("0")) {
                        diTi.setChecked(true);
                    } else {
                        diTi.setChecked(false);
                    }
                    if (bean.getObj().getDeliveryWay().contains("1")) {
                        diPu.setChecked(true);
                    } else {
                        diPu.setChecked(false);
                    }
                    if (TextUtils.isEmpty(bean.getObj().getGoodsServiceStatus())) {
                        qitian.setChecked(false);
                        baoyou.setChecked(false);
                        kuaidi.setChecked(false);
                    }
                    // Service digits map by containment: "0" to qitian, "1" to baoyou, "2" to
                    // kuaidi, "3" to zhichiziti. For example "0,1,3" checks qitian, baoyou and
                    // zhichiziti and clears kuaidi.
                    String goodsServiceStatus = TextUtils.isEmpty(bean.getObj().getGoodsServiceStatus()) ? "" : bean.getObj().getGoodsServiceStatus();
                    if (goodsServiceStatus.contains("0")) {
                        qitian.setChecked(true);
                    } else {
                        qitian.setChecked(false);
                    }
                    if (goodsServiceStatus.contains("1")) {
                        baoyou.setChecked(true);
                    } else {
                        baoyou.setChecked(false);
                    }
                    if (goodsServiceStatus.contains("2")) {
                        kuaidi.setChecked(true);
                    } else {
                        kuaidi.setChecked(false);
                    }

                    if (goodsServiceStatus.contains("3")) {
                        zhichiziti.setChecked(true);
                    } else {
                        zhichiziti.setChecked(false);
                    }

                    // Postage and each attribute field below are written only when the server
                    // value is non-empty, so empty values leave the field as it is.
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsPostage())) {
                        youfei.setText(bean.getObj().getGoodsPostage());
                    }
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodscolor())) {
                        color.setText(bean.getObj().getGoodsExplain().getGoodscolor());
                    }
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodscomponent())) {
                        component.setText(bean.getObj().getGoodsExplain().getGoodscomponent());
                    }
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodsconfigure())) {
                        configure.setText(bean.getObj().getGoodsExplain().getGoodsconfigure());
                    }
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodskg())) {
                        kg.setText(bean.getObj().getGoodsExplain().getGoodskg());
                    }
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodspower())) {
                        power.setText(bean.getObj().getGoodsExplain().getGoodspower());
                    }
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodsseason())) {
                        season.setText(bean.getObj().getGoodsExplain().getGoodsseason());
                    }
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodssize())) {
                        size.setText(bean.getObj().getGoodsExplain().getGoodssize());
                    }
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodssizema())) {
                        sizema.setText(bean.getObj().getGoodsExplain().getGoodssizema());
                    }

                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodsspecial())) {
                        special.setText(bean.getObj().getGoodsExplain().getGoodsspecial());
                    }
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodstime())) {
                        time1.setText(bean.getObj().getGoodsExplain().getGoodstime());
                    }
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodstypeofmoney())) {
                        typeofmoney.setText(bean.getObj().getGoodsExplain().getGoodstypeofmoney());
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
            }
        });
    }

    /**
     * 初始化时间控件
     */
    private void initTimeSelector() {
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                time1.setText(time.split(" ")[0]);
            }
        }, "1960-01-01 00:00", TimeUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")); // 日期范围
        // 不显示时和分
        customDatePicker.showSpecificTime(false);
        // 允许循环滚动
        customDatePicker.setIsLoop(true);
        // baoyou and kuaidi exclude each other: checking one unchecks the other. The listeners
        // fire on setChecked calls from code as well as on taps.
        baoyou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    kuaidi.setChecked(false);
                }


            }
        });
        kuaidi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    baoyou.setChecked(false);
                }


            }
        });
    }

    /**
     * Creates the permission helper, the loading dialog and the upload client; the callback field
     * is already set by field initialisation, so init receives a live callback.
     */
    public void data() {
        mPermissions = new RxPermissions(this);
        loadingDialog = new LoadingDialog(this);
        uploader = new VODUploadClientImpl(getApplicationContext());
        uploader.init(callback);

    }

    public void setguige() {
        // glist is passed by reference, so add, del and xiugaiku change the data the list shows.
        adapter = new GuigeAdapter(glist, this);
        adapter.setonguige(this);
        listview.setAdapter(adapter);
    }


    /**
     * Reads the id and qryType extras and sets up two 3-column grids. Nested scrolling is turned
     * off so the grids scroll with the page. The detail grid is given goodsList (URLs), not
     * detailList.
     */
    public void banrimg() {
        goodsId = getIntent().getStringExtra("goodsid");
        qryType = getIntent().getStringExtra("qryType");
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        dpdblbtRecycler.setLayoutManager(manager);
        mDpdbAdapter = new GoodsApplicationDpdbAdapter(mActivity, dpdblbtList, this);
        dpdblbtRecycler.setAdapter(mDpdbAdapter);
        dpdblbtRecycler.setNestedScrollingEnabled(false);
        GridLayoutManager manager1 = new GridLayoutManager(this, 3);
        manager1.setOrientation(RecyclerView.VERTICAL);
        goodsDetailImg.setLayoutManager(manager1);
        goodsadapter = new GoodsDetailDpdbAdapter(mActivity, goodsList, this);
        goodsDetailImg.setAdapter(goodsadapter);
        goodsDetailImg.setNestedScrollingEnabled(false);

    }

    @Override
    protected void initListener() {
        // Tapping a spec row opens the dialog in edit mode (1) with its index and data, except
        // when qryType is "0" or "2".
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (!"0".equals(qryType) && !"2".equals(qryType)) {
                    guigedialog = new AddGuiGeDialog(PutawayGoodsDetailActivity.this, 1, i, glist.get(i), onestr, twostr);
                    guigedialog.setonguige(PutawayGoodsDetailActivity.this);
                    guigedialog.show();
                }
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
                // Shows the current length against 20, such as "7/20"; the counter does not limit
                // input.
                goodsnamelen.setText(editable.toString().length() + "/20");

            }
        });

        edDpjj.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                // Same counter for the description against 200.
                tvTextnum.setText(s.toString().length() + "/200");
            }
        });
        initTimeSelector();
    }

    /**
     * Offers gallery or camera. The gallery needs storage permission, and the camera needs storage
     * and camera combined into one result. When granted, requestCode is stored in
     * CURRENT_REQUEST_CODE before launching. A denial that can still be asked again shows a toast.
     * Otherwise a settings dialog is shown, since the system will no longer prompt. Each
     * subscription is added to mCompositeDisposable.
     */
    private void initChoosePhotoDialogView(final int requestCode) {
        final ChooseImageDialog chooseImage = new ChooseImageDialog(this, ChooseImageDialog.LayoutType.TITLE);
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
                                    new AppSettingsDialog
                                            .Builder(mActivity)
                                            .setRationale(BaseApplication.getContext().getString(R.string.str_cga_all_dq_set))
                                            .setTitle(BaseApplication.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                            .build()
                                            .show();
                                }
                            }
                        });
                mCompositeDisposable.add(disposable);
            }
        });
        chooseImage.getFromCameraView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                Disposable disposable = mPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    CURRENT_REQUEST_CODE = requestCode;
                                    PhotoUtils.openCameraImage(mActivity, CAMERA_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_cga_qx_jj_no_sxt));
                                } else {
                                    new AppSettingsDialog
                                            .Builder(mActivity)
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

    @Override
    public void add(Guige guige, int isxiu, int shanchu) {
        if (isxiu == 1) {
            glist.set(shanchu, guige);
            adapter.notifyDataSetChanged();
        } else {
            glist.add(guige);
            adapter.notifyDataSetChanged();

        }

    }

    @Override
    public void del(int shanchu) {
        glist.remove(shanchu);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void setimg() {
        initChoosePhotoDialogView(GOODS_GUIGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GOODSLUNBOTU:
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    upLoadPic(list, 1);
                    break;
                case CAMERA_REQUEST_CODE:
                    // The camera result carries no data, so the crop reads the photo from
                    // PhotoUtils.imageUriFromCamera.
                    PhotoUtils.cropImage(PutawayGoodsDetailActivity.this, PhotoUtils.imageUriFromCamera, CROP_PIC_REQUEST_CODE);
                    break;
                case PHOTO_REQUEST_CODE:
                    PhotoUtils.cropImage(PutawayGoodsDetailActivity.this, data.getData(), CROP_PIC_REQUEST_CODE);
                    break;
                case CROP_PIC_REQUEST_CODE:
                    upLoadPic(PhotoUtils.getImageAbsolutePath(PutawayGoodsDetailActivity.this, PhotoUtils.cropImageUri));
                    break;
                case GOODSDETAIL:
                    // Placeholders with the decoded width and height are appended to detailList
                    // before uploading; upLoadPic type 2 later fills in their URLs by position.
                    ArrayList<String> detilpath = data.getStringArrayListExtra("select_result");
                    for (String path : detilpath) {
                        Img img = new Img();
                        int[] arrays = getImageWidthHeight(path);
                        // getImageWidthHeight returns exactly two values, so this check always
                        // passes; a file that cannot be decoded yields -1 for both sizes.
                        if (arrays.length == 2) {
                            img.setHeight(arrays[1] + "");
                            img.setWidth(arrays[0] + "");
                        }
                        detailList.add(img);
                    }
                    upLoadPic(detilpath, 2);
                    break;
                case REQUEST_DPDBSP:
                    dpdbspVideoPath = data.getStringExtra("filepath");
                    //上传视频
                    upLoadVideo();

                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Returns {width, height}, in that order, without allocating pixel memory.
     */
    public static int[] getImageWidthHeight(String path) {
        /**
         * 第一步 创建BitmapFactory.Options
         */
        BitmapFactory.Options options = new BitmapFactory.Options();
        /**
         * 设置inJustDecodeBounds = true
         * BitmapFactory.decodeFile(path, options) 并不会真的返回一个Bitmap给你 ，它仅仅会把它的宽，高取回来给你
         */
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        /**
         * 第二部：
         * options.outWidth 和 options.outHeight就是我们想要的宽和高
         */
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        return new int[]{imageWidth, imageHeight};
    }

    /**
     * 上传视频
     */
    public void upLoadVideo() {
        refreshingAuth = false;
        showDialog();

        getLincese();
    }

    /**
     * Builds a new STSPresentImpl with this activity as its view; the response arrives in
     * loadData, or in onError on failure.
     */
    private void getLincese() {
        Map<String, Object> params = RequestUtil.getRequestData();
        stsPresent = new STSPresentImpl(this);
        stsPresent.loadData(params);
    }

    /**
     * Uploads one cropped photo under "UserPhoto/" plus the user id. On success it prefixes
     * Constant.IMGURL to the first returned path and, on the UI thread, sends it to the main image
     * or the spec dialog according to CURRENT_REQUEST_CODE.
     */
    private void upLoadPic(String path) {
        showDialog();

        final ArrayList<String> imagePath = new ArrayList<>();
        imagePath.add(path);

        final PhotoUploadUtils uploadUtils = new PhotoUploadUtils();
        uploadUtils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                final String strPath = Constant.IMGURL + uploadUtils.getSuccessPath().get(0);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        switch (CURRENT_REQUEST_CODE) {
                            case GOODS_ZHUIMG:
                                yyzzImaPath = strPath;
                                GlideUtil.loadRoundImage(mActivity, strPath, zhuimg, 16);
                                break;
                            case GOODS_GUIGE:
                                if (guigedialog != null) {
                                    guigedialog.setimg(strPath);
                                }
                            default:
                                break;
                        }
                    }
                });
            }
        });
        uploadUtils.uploadFiles("UserPhoto/" + UserInfoCache.getUserBean().getId(), imagePath);
    }

    @Override
    public void dpdblbtAddPic() {
        // Asks for up to 5 minus the current count; with 3 carousel images the picker allows 2.
        selectMorePic(5, dpdblbtList.size(), GOODSLUNBOTU);
    }

    @Override
    public void dpdblbtDeletePic(int position) {
        dpdblbtList.remove(position);
        mDpdbAdapter.notifyDataSetChanged();
    }

    @Override
    public void dpdblbtLookPic(int position) {
        // Builds a URL list from the carousel entries so the viewer opens at the tapped position.
        ArrayList<String> lookBigPicList = new ArrayList<>();
        for (int i = 0; i < dpdblbtList.size(); i++) {
            lookBigPicList.add(dpdblbtList.get(i).getImgUrl());
        }
        lookBigPic(lookBigPicList, position);
    }

    @Override
    public void goodsAddPic() {
        // Allows up to 9 minus the current count; with 9 detail images the picker allows 0.
        selectMorePic(9, goodsList.size(), GOODSDETAIL);
    }

    @Override
    public void goodsDeletePic(int position) {
        // Removes the same index from both lists to keep URLs and sized entries aligned.
        goodsList.remove(position);
        detailList.remove(position);
        goodsadapter.notifyDataSetChanged();
    }

    @Override
    public void goodsLookPic(int position) {
        lookBigPic(goodsList, position);
    }

    public void lookBigPic(ArrayList<String> lookBigPicList, int position) {
        Intent intent = new Intent(this, LookPicActivity2.class);
        intent.putExtra("picUrl", lookBigPicList);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * The picker count is maxNum minus playListNum; initNavi runs first for permissions and the
     * file URI policy.
     */
    public void selectMorePic(int maxNum, int playListNum, int requestCode) {
        initNavi();
        MultiImageSelector.create(this).showCamera(true).count(maxNum - playListNum).single().multi().start(this, requestCode);
    }

    private void initNavi() {
        // 重置 VmPolicy，取消 file:// Uri 暴露检测
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // On API 23 and above, camera and storage are requested together if either is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, authBaseRequestCode);
            }
        }
    }

    private boolean hasBasePhoneAuth() {
        // Returns false at the first permission that is not granted, true when both are.
        PackageManager pm = this.getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uploads picked files and, on the UI thread, adds the returned paths with the Constant.IMGURL
     * prefix. Type 1 appends to the carousel; type 2 adds detail URLs and completes the
     * placeholders from onActivityResult.
     */
    private void upLoadPic(final ArrayList<String> list, final int type) {
        showDialog();

        final PhotoUploadUtils uploadUtils = new PhotoUploadUtils();
        uploadUtils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                final ArrayList<String> pathList = new ArrayList<>();
                pathList.addAll(uploadUtils.getSuccessPath());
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
                                // 新选的详情图排在已有图片之后
                                int start = goodsList.size();
                                for (int i = 0; i < pathList.size(); i++) {
                                    goodsList.add(Constant.IMGURL + pathList.get(i));
                                    detailList.get(start + i).setImgUrl(Constant.IMGURL + pathList.get(i));
                                }
                                goodsadapter.setData(goodsList);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });
        uploadUtils.uploadFiles("UserPhoto/" + UserInfoCache.getUserBean().getId(), list);
    }

    public void showDialog() {
        // Guards against showing the dialog twice; CloseDialog only dismisses a dialog that is
        // showing, so extra calls are harmless.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void CloseDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    STSPresentImpl stsPresent;
    private String videoId;//视频id
    private String videoTitle;//视频标题
    /**
     * Volatile because it is set in the upload callback and read inside a runOnUiThread block.
     */
    private volatile boolean refreshingAuth;

    /**
     * Handles the credential response. On "200" with a body it stores the auth, and for a new
     * upload also the address, video id and title. It then resumes the paused upload, or starts a
     * new one with 1 MiB (1,048,576-byte) parts. "5003" opens the login screen, and other statuses
     * show a failure toast.
     */
    @Override
    public void loadData(AliLicence licence) {
        switch (licence.getStatus()) {
            case "200":
                if (licence.getObj() != null) {
                    uploadAuth = licence.getObj().getUploadAuth();
                    // A resumed upload keeps its video; only its auth is renewed.
                    if (!refreshingAuth) {
                        uploadAddress = licence.getObj().getUploadAddress();
                        videoId = licence.getObj().getVideoId();
                        videoTitle = licence.getObj().getTitle();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (uploader != null && refreshingAuth) {
                                refreshingAuth = false;
                                uploader.resumeWithAuth(uploadAuth);
                            } else if (uploader != null) {
                                uploader.setPartSize(1024 * 1024);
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

    @Override
    public void onError(String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CloseDialog();
                ToastUtils.showShort(BaseApplication.getContext().getString(R.string.holdonshibai));
            }
        });
    }

    private VODUploadClientImpl uploader;

    /**
     * Upload callbacks; view changes are posted to the UI thread.
     */
    VODUploadCallback callback = new VODUploadCallback() {
        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            // The preview comes from the local file that was just uploaded.
            haveVideo = true;
            CloseDialog();
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_shangsucc));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    vidoe.setVisibility(View.GONE);
                    rlIvDpdbsp.setVisibility(View.VISIBLE);
                    GlideUtil.loadRoundImage(mActivity, Uri.fromFile(new File(dpdbspVideoPath)), ivDpdbsp, 16);

                }
            });
        }

        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String message) {
            // Clearing videoId means push sends an empty video field after a failed upload.
            haveVideo = false;
            videoId = "";
            CloseDialog();
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_shangsucc));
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
            /**
             * uploadedSize/totalSize总大小
             */
            Log.d(TAG, "onUploadProgress" + (uploadedSize * 100 / totalSize));
        }

        @Override
        public void onUploadTokenExpired() {
            // Marks the refresh and asks for new credentials; loadData then resumes the upload
            // with the new auth instead of adding the file again.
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
        public void onUploadStarted(UploadFileInfo info) {
            uploader.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
        }
    };

    /**
     * 获取VodInfo
     *
     * @return vodInfo
     */
    private VodInfo getVodInfo() {

        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle(videoTitle);
        vodInfo.setIsProcess(true);
        // 设置点播分类，如果没有可以不设置
        vodInfo.setCateId(1);
        vodInfo.setCoverUrl(dpdbspVideoPath);
        vodInfo.setPriority(7);
        return vodInfo;
    }

    /**
     * Reads the form, builds the delivery and service strings, removes repeated spec rows,
     * validates the fields in a fixed order, and posts everything to saveGoodsInfo. A failed check
     * shows a toast and returns before any request is made.
     */
    public void push() {
        String goodsName = xgoodsname.getText().toString();
        String desc = edDpjj.getText().toString();
        String income = bili.getText().toString();
        String deliveryWay = "";
        String postage = "";
        String serviceStatus = "";
        // Both boxes give "1,0", diPu alone "1", diTi alone "0", neither gives "" and is rejected
        // below.
        if (diPu.isChecked() && diTi.isChecked()) {
            deliveryWay = "1,0";
        } else if (diPu.isChecked()) {
            deliveryWay = "1";
        } else if (diTi.isChecked()) {
            deliveryWay = "0";
        }
        // Digits are appended with commas, so qitian plus kuaidi gives "0,2,"; postage is read
        // only when kuaidi is checked.
        if (qitian.isChecked()) {
            serviceStatus += "0,";
        }
        if (baoyou.isChecked()) {
            serviceStatus += "1,";
        }
        if (kuaidi.isChecked()) {
            serviceStatus += "2,";
            postage = youfei.getText().toString();
        }

        if (zhichiziti.isChecked()) {
            serviceStatus += "3";
        }


        // Drops later rows that are the same object as an earlier one (reference equality, not
        // equal content); j runs downward so a removal never shifts indexes still to be checked.
        for (int i = 0; i < glist.size(); i++) {
            for (int j = glist.size() - 1; j > i; j--) {
                if (glist.get(i) == glist.get(j)) {
                    glist.remove(j);
                }
            }
        }
        if (TextUtils.isEmpty(goodsName)) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_tianname), Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(goodstypeid)) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_choselei), Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_tiandes), Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(yyzzImaPath)) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_xuanzhutu), Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(deliveryWay)) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.peisongfangshi), Toast.LENGTH_LONG).show();
            return;
        }

        if (kuaidi.isChecked() && TextUtils.isEmpty(postage)) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_xieyoujin), Toast.LENGTH_LONG).show();
            return;
        }

        // Carousel, detail images and spec rows must each be non-empty.
        if (dpdblbtList.size() == 0) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_xuanlunbo), Toast.LENGTH_LONG).show();
            return;
        }
        if (detailList.size() == 0) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_xuanzhutu), Toast.LENGTH_LONG).show();
            return;
        }
        if (glist.size() == 0) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_tianguigezhi), Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(income)) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_tianbili), Toast.LENGTH_LONG).show();
            return;
        }
        // The percent must lie in 10 to 90 inclusive: "35" passes, "5" and "95" are rejected.
        if (Double.parseDouble(income) < 10 || Double.parseDouble(income) > 90) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_tianzhengbili), Toast.LENGTH_LONG).show();
            return;
        }


        Map<String, Object> params = new HashMap<>();
        params.put("sellerId", shopsId);
        params.put("id", goodsId);
        params.put("goodsName", goodsName);
        params.put("goodsClass", goodstypeid);
        params.put("goodsDesc", desc);
        // A null video id becomes "" so the key is always present.
        if (TextUtils.isEmpty(videoId)) {
            videoId = "";
        }
        params.put("goodsVideoUrl", videoId);

        // The main image is sent as a JSON string of a map with empty order, width and height.
        Map<String, String> goodsImg = new HashMap<>();
        goodsImg.put("imgOrder", "");
        goodsImg.put("imgUrl", yyzzImaPath);
        goodsImg.put("width", "");
        goodsImg.put("height", "");
        params.put("goodsImg", new Gson().toJson(goodsImg));

        // The ratio is typed as a percent and sent as a fraction: "35" becomes 35 * 0.01 = 0.35.
        params.put("goodsIncome", Double.parseDouble(income) * 0.01);
        // Lists and the attribute map are serialized to JSON strings and nested inside the request
        // map.
        params.put("goodsImgUrl", new Gson().toJson(dpdblbtList));
        params.put("goodsExplain", new Gson().toJson(getcanshu()));
        params.put("deliveryWay", deliveryWay);
        params.put("goodsServiceStatus", serviceStatus);
        params.put("goodsPostage", postage);
        params.put("goodsDescImgUrl", new Gson().toJson(detailList));
        params.put("goodsSpecInfo", new Gson().toJson(glist));
        params.put("goodsSpecOne", onestr);
        params.put("goodsSpecTwo", twostr);
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<String> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).saveGoodsInfo(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {

            @Override
            public void onSuccess(String s) {
                Code code = new Gson().fromJson(s, Code.class);
                // On "200" the server message is shown and the screen closes; any other status
                // leaves the form open with no message.
                if (code.getStatus().equals("200")) {
                    ToastUtils.showErrorCode(code.getMsg());
                    finish();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });

    }

    /**
     * Collects the eleven attribute fields into a map whose keys match the getters getGoodsDetail
     * reads; empty fields are sent as "".
     */
    public Map<String, Object> getcanshu() {


        String colors = color.getText().toString();
        String sizes = size.getText().toString();
        String components = component.getText().toString();
        String typeofmoneys = typeofmoney.getText().toString();
        String times = time1.getText().toString();
        String seasons = season.getText().toString();
        String configured = configure.getText().toString();
        String kgs = kg.getText().toString();
        String sizemas = sizema.getText().toString();
        String powers = power.getText().toString();
        String specials = special.getText().toString();
        Map<String, Object> params = new HashMap<>();
        params.put("goodscolor", colors);
        params.put("goodssize", sizes);
        params.put("goodscomponent", components);
        params.put("goodstypeofmoney", typeofmoneys);
        params.put("goodstime", times);
        params.put("goodsseason", seasons);
        params.put("goodsconfigure", configured);
        params.put("goodskg", kgs);
        params.put("goodssizema", sizemas);
        params.put("goodspower", powers);
        params.put("goodsspecial", specials);
        return params;
    }

    @Override
    public void guige(int i) {
        // Stock can be changed only when qryType is "0"; the dialog gets the row's current stock
        // and index and reports back through gaokucun.
        if (qryType.equals("0")) {
            SettlementKuCunDialog dialog = new SettlementKuCunDialog(this, glist.get(i).getGoodsSpecStock(), i);
            dialog.setgaikucun(this);
            dialog.show();
        }
    }

    @Override
    public void gaokucun(int position, String number) {
        xiugaiku(position, number);
    }

    /**
     * Posts the spec id and new stock to addGoodsSpecStockById. On "200" the local row takes the
     * new value and the list refreshes; otherwise the row is unchanged and a network failure shows
     * the error message.
     */
    private void xiugaiku(int position, String number) {
        Map<String, Object> params = new HashMap<>();
        params.put("specId", glist.get(position).getId());
        params.put("stockNum", number);
        Map<String, Object> requestData = RequestUtil.getRequestData(params, -1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<String> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).addGoodsSpecStockById(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {

            @Override
            public void onSuccess(String s) {
                Code code = new Gson().fromJson(s, Code.class);
                if (code.getStatus().equals("200")) {

                    Toast.makeText(PutawayGoodsDetailActivity.this, BaseApplication.getContext().getString(R.string.str_spa_change_success), Toast.LENGTH_SHORT).show();
                    glist.get(position).setGoodsSpecStock(number);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }
}
