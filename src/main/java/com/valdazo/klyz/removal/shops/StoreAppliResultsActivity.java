/*
 * Shows a store application that was already submitted, passed in as the "objdata" extra, lets the
 * user edit its fields and images, and posts the whole form again to the shop service. Prefill
 * runs once from initView, after the two picture lists and the region tree have been built,
 * because it writes into their adapters. Single images and picture lists are uploaded as soon as
 * they are picked, and the shared static CURRENT_REQUEST_CODE tells the upload callbacks which
 * slot receives the returned URL. The short video goes through an STS credential request and a
 * resumable VOD upload, and an expired token is renewed through the same credential call.
 * Submission validates the fields in a fixed order, disables the button, and re-enables it only
 * when the request does not succeed.
 */
package com.valdazo.klyz.removal.shops;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.blankj.utilcode.util.RegexUtils;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.dialog.ChooseImageDialog;
import com.valdazo.klyz.removal.im.util.PhotoUtils;
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.Addressjaon;
import com.valdazo.klyz.removal.shop.view.JyfwPopMenu;
import com.valdazo.klyz.removal.shops.adapter.ChhiceAddressAdapter;
import com.valdazo.klyz.removal.shops.adapter.StoreApplicationAdapter;
import com.valdazo.klyz.removal.shops.adapter.StoreApplicationDpdbAdapter;
import com.valdazo.klyz.removal.shops.bean.CheckShopsStatusBean;
import com.valdazo.klyz.removal.shops.bean.PicturesInfoBean;
import com.valdazo.klyz.removal.shops.bean.StoreAppliSuccessBean;
import com.valdazo.klyz.removal.shops.mode.DataDictionaryResult;
import com.valdazo.klyz.removal.trtc.activity.LookPicActivity2;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.MultiImageSelector;
import com.valdazo.klyz.removal.util.PhotoUploadUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.activity.ChooseAddressActivity;
import com.valdazo.klyz.removal.video.activity.PreviewActivity;
import com.valdazo.klyz.removal.video.bean.AliLicence;
import com.valdazo.klyz.removal.video.bean.Classify;
import com.valdazo.klyz.removal.video.bean.LocationMessage;
import com.valdazo.klyz.removal.video.impl.STSPresentImpl;
import com.valdazo.klyz.removal.video.present.STSView;
import com.valdazo.klyz.removal.weiget.LoadingDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * Serves as the callback target for both picture adapters (delete and view for the ID list; add,
 * delete and view for the carousel) and as the STSView that receives video upload credentials, so
 * those adapters and the credential presenter call back into the methods further down.
 */
public class StoreAppliResultsActivity extends BaseActivity implements StoreApplicationAdapter.Callback, StoreApplicationDpdbAdapter.OnClickCallback, STSView {

    /**
     * The four form sections; setViewData makes all four visible at once because the saved
     * application already fills every section.
     */
    @BindView(R.id.rl_step_onelayout)
    RelativeLayout rl_step_onelayout;
    @BindView(R.id.rl_step_twolayout)
    RelativeLayout rl_step_twolayout;
    @BindView(R.id.rl_step_threelayout)
    RelativeLayout rl_step_threelayout;
    @BindView(R.id.rl_step_fourlayout)
    RelativeLayout rl_step_fourlayout;
    @BindView(R.id.ll_jyfw)
    LinearLayout ll_jyfw;
    @BindView(R.id.ed_jyfw)
    TextView ed_jyfw;
    @BindView(R.id.ed_dpdz)
    EditText ed_dpdz;
    @BindView(R.id.ed_lxr)
    EditText ed_lxr;
    @BindView(R.id.ed_lxdh)
    EditText ed_lxdh;
    @BindView(R.id.ed_dpmc)
    EditText ed_dpmc;
    @BindView(R.id.ed_dpjj)
    EditText ed_dpjj;
    @BindView(R.id.frsfz_recycler)
    RecyclerView frsfz_recycler;
    /**
     * Each image slot (licence, permit, other certificate, logo, video) has a pair of layouts:
     * rl_iv_* shows the picked image with its close button and rl_*_add shows the add tile. The
     * code switches them as a pair, one VISIBLE and the other GONE.
     */
    @BindView(R.id.iv_yyzz)
    ImageView iv_yyzz;
    @BindView(R.id.iv_yyzz_close)
    ImageView iv_yyzz_close;
    @BindView(R.id.rl_iv_yyzz)
    RelativeLayout rl_iv_yyzz;
    @BindView(R.id.rl_yyzz_add)
    RelativeLayout rl_yyzz_add;
    @BindView(R.id.iv_xkz)
    ImageView iv_xkz;
    @BindView(R.id.iv_xkz_close)
    ImageView iv_xkz_close;
    @BindView(R.id.rl_xkz_add)
    RelativeLayout rl_xkz_add;
    @BindView(R.id.rl_iv_xkz)
    RelativeLayout rl_iv_xkz;
    @BindView(R.id.iv_other)
    ImageView iv_other;
    @BindView(R.id.rl_iv_other)
    RelativeLayout rl_iv_other;
    @BindView(R.id.iv_other_close)
    ImageView iv_other_close;
    @BindView(R.id.rl_other_add)
    RelativeLayout rl_other_add;
    @BindView(R.id.ed_zhm)
    EditText ed_zhm;
    @BindView(R.id.ed_sfzh)
    EditText ed_sfzh;
    @BindView(R.id.ed_yhkh)
    EditText ed_yhkh;
    @BindView(R.id.ed_khh)
    EditText ed_khh;
    @BindView(R.id.ed_zh)
    EditText edZh;
    @BindView(R.id.ed_zhszd)
    TextView edZhszd;
    @BindView(R.id.tv_subscri)
    TextView tv_subscri;
    @BindView(R.id.rel_yongjin)
    RelativeLayout rel_yongjin;
    /**
     * Commission checkbox: when checked, rel_yongjin with ed_yongjin is shown and the percentage
     * is validated and sent; when unchecked, offCut is sent as "0".
     */
    @BindView(R.id.cb_zhichi)
    CheckBox cb_zhichi;
    /**
     * Whole-number percentage typed by the user; submit accepts 10 to 90 and sends it divided by
     * 100, so 20 becomes an offCut of "0.2".
     */
    @BindView(R.id.ed_yongjin)
    EditText ed_yongjin;

    @BindView(R.id.dpdblbt_recycler)
    RecyclerView dpdblbt_recycler;
    @BindView(R.id.rl_play)
    RelativeLayout rl_play;
    @BindView(R.id.iv_dpdbsp)
    ImageView iv_dpdbsp;
    @BindView(R.id.iv_dpdbsp_close)
    ImageView iv_dpdbsp_close;
    @BindView(R.id.rl_iv_dpdbsp)
    RelativeLayout rl_iv_dpdbsp;
    @BindView(R.id.rl_dpdbsp_add)
    RelativeLayout rl_dpdbsp_add;
    @BindView(R.id.iv_dplogo)
    ImageView iv_dplogo;
    @BindView(R.id.iv_dplogo_close)
    ImageView iv_dplogo_close;
    @BindView(R.id.rl_dplogo_add)
    RelativeLayout rl_dplogo_add;
    @BindView(R.id.rl_iv_dplogo)
    RelativeLayout rl_iv_dplogo;
    @BindView(R.id.tv_textnum)
    TextView tv_textnum;
    @BindView(R.id.bt_next_four)
    TextView bt_next_four;
    @BindView(R.id.rl_frsfz_add)
    RelativeLayout rl_frsfz_add;
    @BindView(R.id.view_zhichi)
    View view_zhichi;

    /**
     * Created in initData and used by the photo chooser dialog for the storage and camera
     * permission requests.
     */
    private RxPermissions mPermissions;
    /**
     * Labels of the business-scope dictionary, filled by gettype on first use. While it is empty,
     * a tap on the scope row fetches the dictionary; once filled it acts as a cache and the menu
     * opens without a request.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Dictionary entries in the same order as list, so a menu position picks both the shown label
     * and its code value from here.
     */
    private List<Classify.SysDictBean> mlist = new ArrayList<>();
    private JyfwPopMenu popMenu;
    /**
     * The previous application read from the intent in initView. Every prefill read goes through
     * it inside one try block, so a null here or any failing getter stops the prefill at that
     * point and leaves the later fields as the layout defines them.
     */
    private CheckShopsStatusBean.ObjBean voBean;
    private LoadingDialog loadingDialog;
    LocationMessage locationMessage = new LocationMessage();
    /**
     * Uploaded ID card pictures, shared by reference with mAdapter. Submit needs at least two, and
     * the multi picker is limited to two minus the current count.
     */
    private ArrayList<PicturesInfoBean> frsfzList = new ArrayList<>();
    /**
     * Uploaded carousel pictures, shared by reference with mDpdbAdapter; submit needs at least one
     * and the picker allows up to five in total.
     */
    private ArrayList<PicturesInfoBean> dpdblbtList = new ArrayList<>();
    /**
     * Reused list for opening one slot image in the full-screen viewer; it is cleared before each
     * use so it holds exactly one URL.
     */
    private ArrayList<String> biPicList = new ArrayList<>();
    private StoreApplicationAdapter mAdapter;
    private StoreApplicationDpdbAdapter mDpdbAdapter;
    /**
     * Mirrors frsfzList.size() and is updated after each prefill, upload and delete; selectMorePic
     * subtracts it from the limit of two.
     */
    private int mCurrentPic = 0;
    /**
     * Mirrors dpdblbtList.size() in the same way for the five-picture carousel limit.
     */
    private int mCurrentTopPic = 0;
    /**
     * True while a video is attached, either from the saved application or from a finished upload;
     * commitData sends videoId only when this is set, and otherwise sends an empty id.
     */
    private boolean haveVideo = false;
    //店铺地址三级联动开始
    private Dialog dialog;
    /**
     * Asset holding the province, city and district tree that initJsonAddress parses into onelist.
     */
    private String fileName = "address.json";
    /**
     * Names shown in the three columns of the region dialog. The adapters hold these same list
     * objects, so the click handlers clear and refill them in place and then call
     * notifyDataSetChanged instead of building new adapters.
     */
    private List<String> addlist1 = new ArrayList<>();
    private List<String> addlist2 = new ArrayList<>();
    private List<String> addlist3 = new ArrayList<>();
    /**
     * Parsed region tree: province beans, each with its cities, each with its districts. Built
     * once in initView and only read afterwards.
     */
    private List<Addressjaon.TbDistrictDictBean> onelist = new ArrayList<>();
    /**
     * Scratch lists used while parsing; each province and each city gets a new list, so the beans
     * never share children.
     */
    private List<Addressjaon.TbDistrictDictBean.sendCity> twolist;
    private List<Addressjaon.TbDistrictDictBean.sendCity.CityBean> threelist;
    private ChhiceAddressAdapter adapter1, adapter2, adapter3;
    /**
     * Positions picked in each column of the region dialog; the ok button reads all three to look
     * up names and the district code in onelist.
     */
    private int index1, index2, index3;
    /**
     * District name, set only by a third-column pick and cleared on opening the dialog and on
     * first- or second-column picks, so ok refuses until a full three-level choice has been made.
     */
    private String selectAddName;
    /**
     * Region code of the bank branch, taken from the saved application and replaced by the chosen
     * district's number when the dialog's ok succeeds.
     */
    private String addressid;
    private String addressname;
    private String provinceId;
    private String provincename;
    private String cityid;
    private String cityname;
    /**
     * Store coordinates kept as strings; they come from the saved application or from the location
     * picker, and submit refuses if either one, or adCode, is empty.
     */
    private String longitude;
    private String latitude;
    private String adCode; // 详细地址编码
    private String jyfwCode; // 经营范围编码


    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_appli_results;
    }

    @Override
    protected void initView() {
        // The scope menu's dismiss listener sets the window alpha back to 1, fully opaque, after
        // the menu closes.
        popMenu = new JyfwPopMenu(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // Uses the width value from the scope row's layout params so the drop-down lines up with
        // the row it opens under.
        popMenu.setPopWidth(ll_jyfw.getLayoutParams().width);
        // Order matters: the adapters must exist before setViewData calls setData on them, and
        // onelist must be parsed before the region dialog can list provinces.
        initRecyclerview();
        initJsonAddress();
        // Cast from the serializable extra; if the extra is missing this is null and setViewData's
        // first read throws inside its try block, leaving the form empty.
        voBean = (CheckShopsStatusBean.ObjBean) getIntent().getSerializableExtra("objdata");
        setViewData();
    }

    /**
     * Copies the saved application into the form, the path fields and the two picture lists. Text
     * goes straight into views; codes and coordinates go into fields so the submit checks pass
     * without re-picking; image slots show either the stored image or the add tile.
     */
    private void setViewData() {
        try {
            // Kept so a resubmission still carries the branch region code when the region dialog
            // is never reopened.
            addressid = voBean.getBankAddressCode();
            edZh.setText(voBean.getBankSubName()); // 开户支行名称
            edZhszd.setText(voBean.getBankAddressName()); // 开户支行所在省份城市区/县
            if (!TextUtils.isEmpty(voBean.getReason())) {
                tv_subscri.setText(voBean.getReason());
            }
            ed_jyfw.setText(voBean.getBusinessScope()); // 经营范围
            jyfwCode = voBean.getType() + ""; // 经营范围编码
            ed_dpdz.setText(voBean.getDetailedAddress()); // 店铺地址
            // Location code and coordinates are restored here because submit checks them and the
            // map picker is the only other source.
            adCode = voBean.getAddressNo(); // 详细地址编码
            longitude = voBean.getLongitude(); // 经度
            latitude = voBean.getLatitude(); // 纬度
            ed_lxr.setText(voBean.getName()); // 联系人
            ed_lxdh.setText(voBean.getPhone()); // 联系电话
            ed_dpmc.setText(voBean.getShopsName()); // 店铺名称
            if (voBean.getIntroduction() != null) {
                ed_dpjj.setText(voBean.getIntroduction()); // 店铺简介
                // Places the cursor after the restored text and sets the counter; a 12-character
                // intro shows "12/50".
                ed_dpjj.setSelection(voBean.getIntroduction().length());
                tv_textnum.setText(voBean.getIntroduction().length() + "/50");
            }
            // Stored URLs are wrapped in PicturesInfoBean, the same type the upload callback adds,
            // so old and new pictures live in one list and are sent together.
            for (CheckShopsStatusBean.ObjBean.CerImgListBean bean : voBean.getCerImgList()) {
                PicturesInfoBean infoBean = new PicturesInfoBean();
                infoBean.setImgUrl(bean.getImgUrl());
                frsfzList.add(infoBean); //法人/店主身份证(2个)
            }
            // Keeps the picker limit in step: with two stored ID pictures selectMorePic asks for 2
            // - 2 = 0 more.
            mCurrentPic = frsfzList.size();
            mAdapter.setData(frsfzList);
            // The licence path is restored from the saved URL; the permit and other-certificate
            // slots below also switch their layouts depending on whether a URL was stored.
            yyzzImaPath = voBean.getCerLicense();
            GlideUtil.loadRoundImage(mActivity, voBean.getCerLicense(), iv_yyzz, 16); // 营业执照
            // The permit is optional: with a stored URL its image layout is shown, otherwise the
            // add tile.
            if (!TextUtils.isEmpty(voBean.getLicence())) {
                xkzImaPath = voBean.getLicence();
                rl_iv_xkz.setVisibility(View.VISIBLE);
                rl_xkz_add.setVisibility(View.GONE);
                GlideUtil.loadRoundImage(mActivity, voBean.getLicence(), iv_xkz, 16);
            } else {
                rl_iv_xkz.setVisibility(View.GONE);
                rl_xkz_add.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(voBean.getOtherImg())) {
                qtxgrzImaPath = voBean.getOtherImg();
                rl_iv_other.setVisibility(View.VISIBLE);
                rl_other_add.setVisibility(View.GONE);
                GlideUtil.loadRoundImage(mActivity, voBean.getOtherImg(), iv_other, 16);
            } else {
                rl_iv_other.setVisibility(View.GONE);
                rl_other_add.setVisibility(View.VISIBLE);
            }
            ed_zhm.setText(voBean.getAccountName()); // 账户名
            ed_sfzh.setText(voBean.getIdCard()); // 身份证号
            ed_yhkh.setText(voBean.getBankNo()); // 银行开户账号
            ed_khh.setText(voBean.getBankName()); // 开户银行
            dplogoImaPath = voBean.getShopsLogo(); // 店铺logo
            GlideUtil.loadRoundImage(mActivity, voBean.getShopsLogo(), iv_dplogo, 16);
            // A stored video id means the video already exists on the server, so haveVideo is set
            // and the same id is sent again unless the user removes or replaces the video.
            if (!TextUtils.isEmpty(voBean.getVideoId())) {
                haveVideo = true;
                videoId = voBean.getVideoId(); // 店铺短视频ID
                dpdbspVideoPath = voBean.getVideoAddress(); // 店铺短视频
                // Reads the first frame of the stored video through MediaMetadataRetriever on a
                // background thread. The path is a URL taken from the saved application.
                String videoAddress = voBean.getVideoAddress();
                // Reading a frame from a remote URL blocks, so it runs on a plain thread; the
                // bitmap is handed to Glide through runOnUiThread because views may only be
                // touched on the main thread. Any failure is printed and the thumbnail stays
                // empty.
                new Thread(() -> {
                    try {
                        Bitmap myBitmap = getVideoThumb(videoAddress);
                        runOnUiThread(() -> GlideUtil.loadRoundImage(mActivity, myBitmap, iv_dpdbsp, 16));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();
                // The image layout is shown right away, before the background thread delivers the
                // thumbnail.
                rl_iv_dpdbsp.setVisibility(View.VISIBLE);
                rl_dpdbsp_add.setVisibility(View.GONE);
            } else {
                haveVideo = false;
                rl_iv_dpdbsp.setVisibility(View.GONE);
                rl_dpdbsp_add.setVisibility(View.VISIBLE);
            }
            // Carousel URLs are wrapped the same way as the ID pictures, and the count is synced
            // for the five-picture limit.
            for (CheckShopsStatusBean.ObjBean.VideoImgListBean bean : voBean.getVideoImgList()) {
                PicturesInfoBean infoBean = new PicturesInfoBean();
                infoBean.setImgUrl(bean.getImgUrl());
                dpdblbtList.add(infoBean); //店铺轮播图(最多5张)
            }
            mCurrentTopPic = dpdblbtList.size();
            mDpdbAdapter.setData(dpdblbtList);
            rl_step_onelayout.setVisibility(View.VISIBLE);
            rl_step_twolayout.setVisibility(View.VISIBLE);
            rl_step_threelayout.setVisibility(View.VISIBLE);
            rl_step_fourlayout.setVisibility(View.VISIBLE);
            // An empty or "0" isOff means no commission. Otherwise offCut is a fraction that is
            // turned back into a whole percentage: 0.2 gives 20. In double arithmetic 0.29 * 100
            // is 28.999999999999996, and the HALF_UP rounding to scale 0 makes it 29 where a plain
            // int cast would give 28.
            if (TextUtils.isEmpty(voBean.getIsOff()) || "0".equals(voBean.getIsOff())) {
                cb_zhichi.setChecked(false);
                rel_yongjin.setVisibility(View.GONE);
                view_zhichi.setVisibility(View.GONE);
            } else {
                cb_zhichi.setChecked(true);
                rel_yongjin.setVisibility(View.VISIBLE);
                view_zhichi.setVisibility(View.VISIBLE);
                double ddd = new BigDecimal(Double.parseDouble(voBean.getOffCut()) * 100).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
                ed_yongjin.setText("" + (int) ddd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取视频第一帧图片
     */
    public static Bitmap getVideoThumb(String path) {
        // Opens the path with the header-map overload of setDataSource, which accepts a network
        // URL, and returns the frame that getFrameAtTime picks when given no time. Exceptions from
        // a bad source propagate to the caller, which catches them on its own thread.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path, new HashMap<String, String>());
        return media.getFrameAtTime();
    }

    // 初始化recyclerview
    private void initRecyclerview() {
        // 法人/店主身份证
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The ID card list scrolls in one horizontal row, and the carousel uses a three-column
        // vertical grid. Both adapters get the activity's own list objects, so later changes to
        // those lists show after a notify or setData. Nested scrolling is turned off so each list
        // moves with the surrounding page instead of scrolling on its own.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        frsfz_recycler.setLayoutManager(layoutManager);
        mAdapter = new StoreApplicationAdapter(mActivity, frsfzList, this, 0);
        frsfz_recycler.setAdapter(mAdapter);
        frsfz_recycler.setNestedScrollingEnabled(false);

        // 店铺短视频轮播
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        layoutManager2.setOrientation(GridLayoutManager.VERTICAL);
        dpdblbt_recycler.setLayoutManager(layoutManager2);
        mDpdbAdapter = new StoreApplicationDpdbAdapter(mActivity, dpdblbtList, this, 0);
        dpdblbt_recycler.setAdapter(mDpdbAdapter);
        dpdblbt_recycler.setNestedScrollingEnabled(false);
    }

    /**
     * Builds onelist from the asset JSON: the root array tbDistrictDict holds provinces, and each
     * province and city item has districtName, districtNumber and a child array named city. A
     * JSONException, which includes the empty text getJson returns when the asset cannot be read,
     * is printed and leaves onelist with the provinces completed before it.
     */
    private void initJsonAddress() {
        String json = getJson(mActivity, fileName);
        try {
            JSONObject jsonobject = new JSONObject(json);
            JSONArray jsonArray = jsonobject.getJSONArray("tbDistrictDict");
            for (int i = 0; i < jsonArray.length(); i++) {
                Addressjaon.TbDistrictDictBean areadict = new Addressjaon.TbDistrictDictBean();
                JSONObject job1 = jsonArray.getJSONObject(i);
                areadict.setDistrictName(job1.getString("districtName"));
                areadict.setDistrictNumber(job1.getString("districtNumber"));
                JSONArray jsonArray2 = job1.getJSONArray("city");
                twolist = new ArrayList<>();
                for (int j = 0; j < jsonArray2.length(); j++) {
                    JSONObject job2 = jsonArray2.getJSONObject(j);
                    Addressjaon.TbDistrictDictBean.sendCity citylist = new Addressjaon.TbDistrictDictBean.sendCity();
                    citylist.setDistrictName(job2.getString("districtName"));
                    citylist.setDistrictNumber(job1.getString("districtNumber"));
                    JSONArray jsonArray3 = job2.getJSONArray("city");
                    threelist = new ArrayList<>();
                    for (int k = 0; k < jsonArray3.length(); k++) {
                        Addressjaon.TbDistrictDictBean.sendCity.CityBean shicity = new Addressjaon.TbDistrictDictBean.sendCity.CityBean();
                        JSONObject job3 = jsonArray3.getJSONObject(k);
                        shicity.setDistrictName(job3.getString("districtName"));
                        shicity.setDistrictNumber(job3.getString("districtNumber"));
                        threelist.add(shicity);
                    }
                    citylist.setCity(threelist);
                    twolist.add(citylist);
                }
                areadict.setCity(twolist);
                onelist.add(areadict);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a text asset as UTF-8 line by line and joins the lines without separators, which does
     * no harm to JSON whose line breaks fall between tokens. On an IOException it prints the error
     * and returns what was read so far, which is an empty string when open itself fails.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName), "utf-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Override
    protected void initData() {
        // Creates the permission helper, the loading dialog and the VOD upload client. The
        // callback field is set by its initializer when the activity object is created, so it is
        // non-null when passed to init here.
        mPermissions = new RxPermissions(this);
        loadingDialog = new LoadingDialog(this);
        // 初始化 VODUpload
        uploader = new VODUploadClientImpl(getApplicationContext());
        uploader.init(callback);
    }

    @Override
    protected void initListener() {
        // A menu position indexes mlist, which works because list was built from mlist in the same
        // order; the label goes to the text view and the dictionary value becomes jyfwCode.
        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ed_jyfw.setText(mlist.get(position).getLabel());
                jyfwCode = mlist.get(position).getValue();
                popMenu.dismiss();
            }
        });
        ed_dpjj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current intro length against 50, for example "37/50"; the counter only
                // displays the count.
                int number = s.length();
                tv_textnum.setText(number + "/50");
            }
        });
    }

    /**
     * ButterKnife routes every listed view id here; each case handles one control.
     */
    @OnClick({R.id.ll_jyfw, R.id.iv_back, R.id.location, R.id.iv_yyzz, R.id.iv_yyzz_close, R.id.rl_yyzz_add
            , R.id.iv_xkz, R.id.iv_xkz_close, R.id.rl_xkz_add, R.id.iv_other, R.id.iv_other_close
            , R.id.rl_other_add, R.id.iv_dplogo, R.id.iv_dplogo_close, R.id.rl_dplogo_add
            , R.id.iv_dpdbsp_close, R.id.rl_dpdbsp_add, R.id.bt_next_four, R.id.rl_play
            , R.id.rl_frsfz_add, R.id.ed_zhszd, R.id.cb_zhichi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_jyfw:
                // Opens the cached menu when labels exist; otherwise gettype fetches them and
                // opens the menu itself on success.
                if (list.size() > 0) {
                    popMenu.setItems(list);
                    popMenu.setPopHeight();
                    popMenu.showAsDropDown(ll_jyfw);
                } else {
                    gettype();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ed_zhszd: // 开户支行所在省份城市区/县
                // Cleared so that ok in the new dialog requires a fresh third-level pick.
                selectAddName = "";
                showAddressDialog();
                break;
            case R.id.location:
                Intent intent1 = new Intent();
                intent1.setClass(this, ChooseAddressActivity.class);
                // The chosen address comes back in onActivityResult under REQUEST_LOCATION.
                startActivityForResult(intent1, REQUEST_LOCATION);
                break;
            case R.id.rl_frsfz_add: // 添加法人/店主身份证
                // Allows at most two ID pictures in total: with one already present the picker is
                // opened for 2 - 1 = 1 more.
                selectMorePic(2, mCurrentPic, REQUEST_FRSFZZFM);
                break;
            case R.id.rl_yyzz_add: // 添加营业执照
                // Single-image slots go through the camera or gallery chooser; the slot code is
                // stored in CURRENT_REQUEST_CODE once permission is granted and read again when
                // the upload finishes.
                initChoosePhotoDialogView(REQUEST_YYZZ);
                break;
            case R.id.iv_yyzz:
                // The single stored URL is put into the reused list and opened at index 0 in the
                // viewer.
                biPicList.clear();
                biPicList.add(yyzzImaPath);
                lookBigPic(biPicList, 0);
                break;
            case R.id.iv_yyzz_close: // 关闭营业执照图片
                // Clearing the path is what submit checks: an empty licence or logo path blocks
                // submission, while an empty permit or other-certificate path is sent as an empty
                // string.
                yyzzImaPath = "";
                rl_iv_yyzz.setVisibility(View.GONE);
                rl_yyzz_add.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_xkz_add: // 添加许可证
                initChoosePhotoDialogView(REQUEST_XKZ);
                break;
            case R.id.iv_xkz:
                biPicList.clear();
                biPicList.add(xkzImaPath);
                lookBigPic(biPicList, 0);
                break;
            case R.id.iv_xkz_close: // 关闭许可证
                xkzImaPath = "";
                rl_iv_xkz.setVisibility(View.GONE);
                rl_xkz_add.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_other_add: // 补充其他相关认证
                initChoosePhotoDialogView(REQUEST_QTXGRZ);
                break;
            case R.id.iv_other:
                biPicList.clear();
                biPicList.add(qtxgrzImaPath);
                lookBigPic(biPicList, 0);
                break;
            case R.id.iv_other_close: // 关闭补充其他
                qtxgrzImaPath = "";
                rl_iv_other.setVisibility(View.GONE);
                rl_other_add.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_play: // 观看视频
                // A path containing the fixed host prefix is played through PreviewActivity with
                // from set to "shop"; any other path, such as a local file picked in this session,
                // goes to PlayVideoActivity.
                if(dpdbspVideoPath.contains("http://video.vendor.example")) {
                    Intent intent = new Intent(this, PreviewActivity.class);
                    intent.putExtra("url", dpdbspVideoPath);
                    intent.putExtra("from", "shop");
                    startActivity(intent);
                }else{
                    Intent intents = new Intent(this, PlayVideoActivity.class);
                    intents.putExtra("url", dpdbspVideoPath);
                    startActivity(intents);
                }

                break;
            case R.id.rl_dpdbsp_add: // 重新上传店铺短视频
                // Picking a new video returns its file path under REQUEST_DPDBSP, which starts the
                // upload.
                Intent intent = new Intent(mActivity, ChooseVideoActivity.class);
                startActivityForResult(intent, REQUEST_DPDBSP);

                break;
            case R.id.iv_dpdbsp_close: // 关闭店铺短视频
                // Removing the video clears the flag, path and id, so commitData sends an empty
                // videoId.
                haveVideo = false;
                dpdbspVideoPath = "";
                videoId = "";
                rl_iv_dpdbsp.setVisibility(View.GONE);
                rl_dpdbsp_add.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_dplogo_add: // 上传店铺logo
                initChoosePhotoDialogView(REQUEST_DPLOGO);
                break;
            case R.id.iv_dplogo:
                biPicList.clear();
                biPicList.add(dplogoImaPath);
                lookBigPic(biPicList, 0);
                break;
            case R.id.iv_dplogo_close: // 关闭店铺logo
                dplogoImaPath = "";
                rl_iv_dplogo.setVisibility(View.GONE);
                rl_dplogo_add.setVisibility(View.VISIBLE);
                break;
            // Checks run in a fixed order, and the first failure shows its toast and returns: all
            // required text fields, then the commission range, location, phone format, two ID
            // pictures, licence, 18-digit ID number, logo and at least one carousel picture. The
            // permit, other certificate, intro and video are not required here.
            case R.id.bt_next_four: // 提交
                //校验所有信息后提交
                if (TextUtils.isEmpty(ed_jyfw.getText().toString().trim()) || TextUtils.isEmpty(ed_dpdz.getText().toString().trim()) ||
                        TextUtils.isEmpty(ed_lxr.getText().toString().trim()) || TextUtils.isEmpty(ed_lxdh.getText().toString().trim()) ||
                        TextUtils.isEmpty(ed_dpmc.getText().toString().trim()) || TextUtils.isEmpty(ed_zhm.getText().toString().trim()) ||
                        TextUtils.isEmpty(ed_sfzh.getText().toString().trim()) || TextUtils.isEmpty(ed_yhkh.getText().toString().trim()) ||
                        TextUtils.isEmpty(ed_khh.getText().toString().trim()) || TextUtils.isEmpty(edZh.getText().toString().trim()) ||
                        TextUtils.isEmpty(edZhszd.getText().toString().trim())) {
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_wanzhengxinxi));
                    return;
                } else {
                    // With the commission box checked, the percentage must be present and between
                    // 10 and 90 inclusive: "9" and "91" are refused, while "10" and "90" pass.
                    if (cb_zhichi.isChecked()) { // 选中了
                        if (TextUtils.isEmpty(ed_yongjin.getText().toString().trim())) {
                            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_yongjin));
                            return;
                        } else {
                            String sss = ed_yongjin.getText().toString().trim();
                            if (Integer.valueOf(sss) < 10) {
                                ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_xiaoyu10));
                                return;
                            }
                            if (Integer.valueOf(sss) > 90) {
                                ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_dayu90));
                                return;
                            }
                        }
                    }
                    // Coordinates and the location code come only from the saved application or
                    // the map picker, so an empty one means the location still has to be chosen.
                    if(TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(adCode)){
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_dakaidingwei));
                        return;
                    }
                    if (!RegexUtils.isMobileSimple(ed_lxdh.getText().toString().trim())) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_zhengquedianhua));
                        return;
                    }
                    if (frsfzList.size() < 2) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_shenfenzheng));
                        return;
                    }
                    if (TextUtils.isEmpty(yyzzImaPath)) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.yingyezhizhao));
                        return;
                    }
                    if (!RegexUtils.isIDCard18(ed_sfzh.getText().toString().trim())) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_eea_input_right_person_code));
                        return;
                    }
                    if (TextUtils.isEmpty(dplogoImaPath)) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_shoplogo));
                        return;
                    }
                    if (dpdblbtList.size() < 1) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_shoplunbo));
                        return;
                    }
                    // The button stays disabled while the request runs; commitData turns it back
                    // on when the response is not a success, and on success the activity finishes.
                    bt_next_four.setEnabled(false);
                    commitData();
                }
                break;
            case R.id.cb_zhichi: // 是否支持
                // Shows or hides the commission row to match the checkbox after the click has
                // toggled it.
                rel_yongjin.setVisibility(cb_zhichi.isChecked() ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
    }

    // 选择地址
    public void showAddressDialog() {
        // Builds a new bottom dialog on each call with three columns: provinces, then the cities
        // of the picked province, then its districts. Picking in one column fills and shows the
        // next, the tabs above switch back to a column, and ok writes the joined names into the
        // branch region field. The result is kept only when a district has been picked.
        addlist1.clear();
        dialog = new Dialog(mActivity, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_address, null);
        dialog.setContentView(contentView);
        ListView listview1 = contentView.findViewById(R.id.listview1);
        ListView listview2 = contentView.findViewById(R.id.listview2);
        ListView listview3 = contentView.findViewById(R.id.listview3);
        LinearLayout allone = contentView.findViewById(R.id.allone);
        LinearLayout alltwo = contentView.findViewById(R.id.alltwo);
        LinearLayout allthree = contentView.findViewById(R.id.allthree);
        TextView onetext = contentView.findViewById(R.id.onetext);
        TextView twotext = contentView.findViewById(R.id.twotext);
        TextView threetext = contentView.findViewById(R.id.threetext);
        TextView oneline = contentView.findViewById(R.id.oneline);
        TextView twoline = contentView.findViewById(R.id.twoline);
        TextView threeline = contentView.findViewById(R.id.threeline);
        TextView ok = contentView.findViewById(R.id.ok);
        for (int i = 0; i < onelist.size(); i++) {
            addlist1.add(onelist.get(i).getDistrictName());
        }
        adapter1 = new ChhiceAddressAdapter(addlist1, mActivity);
        listview1.setAdapter(adapter1);
        adapter2 = new ChhiceAddressAdapter(addlist2, mActivity);
        listview2.setAdapter(adapter2);
        adapter3 = new ChhiceAddressAdapter(addlist3, mActivity);
        listview3.setAdapter(adapter3);

        //重新设置dialog大小
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        // Sizes the content to the full screen width and 70% of its height; on a 2000-pixel-tall
        // screen that is 1400 pixels.
        params.width = mActivity.getResources().getDisplayMetrics().widthPixels;
        params.height = (int) (mActivity.getResources().getDisplayMetrics().heightPixels * 0.7);
        contentView.setLayoutParams(params);
        //设置dialog的显示位置
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置dialog的动画效果
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Remembers the province, clears the district pick and both lower columns, then
                // fills the city column from the province's city list.
                index1 = position;
                selectAddName = "";
                addlist2.clear();
                addlist3.clear();
                for (int j = 0; j < onelist.get(position).getCity().size(); j++) {
                    addlist2.add(onelist.get(position).getCity().get(j).getDistrictName());
                }
                Log.e("xx", "" + addlist2.size());
                adapter2.notifyDataSetChanged();
                listview1.setVisibility(View.GONE);
                // A province without cities leaves the second column and tab hidden, so no
                // district can be picked and ok stays blocked.
                if (addlist2.size() > 0) {
                    listview2.setVisibility(View.VISIBLE);
                    alltwo.setVisibility(View.VISIBLE);
                    twoline.setVisibility(View.VISIBLE);
                } else {
                    listview2.setVisibility(View.GONE);
                    alltwo.setVisibility(View.GONE);
                    twoline.setVisibility(View.GONE);
                }
                listview3.setVisibility(View.GONE);
                oneline.setVisibility(View.GONE);
                threeline.setVisibility(View.GONE);
                onetext.setText(addlist1.get(position));
                provinceId = onelist.get(index1).getDistrictNumber();
                provincename = onelist.get(index1).getDistrictName();
            }
        });
        listview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the stored province index together with this city position to fill the
                // district column.
                index2 = position;
                selectAddName = "";
                addlist3.clear();
                for (int j = 0; j < onelist.get(index1).getCity().get(position).getCity().size(); j++) {
                    addlist3.add(onelist.get(index1).getCity().get(position).getCity().get(j).getDistrictName());
                }
                adapter3.notifyDataSetChanged();
                listview1.setVisibility(View.GONE);
                listview2.setVisibility(View.GONE);
                if (addlist3.size() > 0) {
                    listview3.setVisibility(View.VISIBLE);
                    allthree.setVisibility(View.VISIBLE);
                    threeline.setVisibility(View.VISIBLE);
                } else {
                    listview3.setVisibility(View.GONE);
                    allthree.setVisibility(View.GONE);
                    threeline.setVisibility(View.GONE);
                }
                oneline.setVisibility(View.GONE);
                twoline.setVisibility(View.GONE);
                twotext.setText(addlist2.get(position));
                cityid = onelist.get(index1).getCity().get(index2).getDistrictNumber();
                cityname = onelist.get(index1).getCity().get(index2).getDistrictName();
            }
        });
        listview3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only this column sets selectAddName, which is what ok checks.
                index3 = position;
                threetext.setText(addlist3.get(position));
                selectAddName = onelist.get(index1).getCity().get(index2).getCity().get(index3).getDistrictName();
            }
        });
        // The first tab returns to the province list and resets the lower tab labels to the
        // please-choose text; it does not change the stored indexes or the district pick.
        allone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twotext.setText(BaseApplication.getContext().getString(R.string.str_aaa_please_choose));
                threetext.setText(BaseApplication.getContext().getString(R.string.str_aaa_please_choose));
                oneline.setVisibility(View.VISIBLE);
                twoline.setVisibility(View.GONE);
                threeline.setVisibility(View.GONE);
                listview1.setVisibility(View.VISIBLE);
                listview2.setVisibility(View.GONE);
                listview3.setVisibility(View.GONE);
            }
        });
        // The second tab returns to the city list and resets only the district label.
        alltwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                threetext.setText(BaseApplication.getContext().getString(R.string.str_aaa_please_choose));
                oneline.setVisibility(View.GONE);
                twoline.setVisibility(View.VISIBLE);
                threeline.setVisibility(View.GONE);
                listview1.setVisibility(View.GONE);
                listview2.setVisibility(View.VISIBLE);
                listview3.setVisibility(View.GONE);
            }
        });
        allthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneline.setVisibility(View.GONE);
                twoline.setVisibility(View.GONE);
                threeline.setVisibility(View.VISIBLE);
                listview1.setVisibility(View.GONE);
                listview2.setVisibility(View.GONE);
                listview3.setVisibility(View.VISIBLE);
            }
        });
        // Joins province, city and district names with no separator, so names A, B and C give
        // "ABC", and takes the district number as the new addressid. Each part is read only when
        // its column list is non-empty, which guards the index lookups.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否只选完成一二级
                if (TextUtils.isEmpty(selectAddName)) {
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_aaa_choose_all_address));
                    return;
                }
                String p = "";
                String c = "";
                String a = "";
                if (addlist1.size() > 0) {
                    p = onelist.get(index1).getDistrictName();
                }
                if (addlist2.size() > 0) {
                    c = onelist.get(index1).getCity().get(index2).getDistrictName();
                }
                if (addlist3.size() > 0) {
                    a = onelist.get(index1).getCity().get(index2).getCity().get(index3).getDistrictName();
                    addressid = onelist.get(index1).getCity().get(index2).getCity().get(index3).getDistrictNumber();
                }
                edZhszd.setText(p + c + a);
                dialog.dismiss();
            }
        });

    }

    // 经营范围
    private void gettype() {
        /*******************请求数据字典接口 start*******/
        Map<String, Object> requestData = new HashMap<>();
        // Fetches the business-scope dictionary from the shop service, wrapping the type parameter
        // with RequestUtil.getRequestData and posting it as a JSON body. On state "200" the
        // entries are added to mlist, their labels to list, and the menu opens; on failure the
        // message is toasted. Any other state does nothing, so list stays empty and the next tap
        // requests again.
        requestData.put("type", "app_shops_type");
        Map<String, Object> aDefault = RequestUtil.getRequestData(requestData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(aDefault));
        Observable<DataDictionaryResult> observable = HttpManager.get().
                localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .queryDataDictionary(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<DataDictionaryResult>(this) {
            @Override
            public void onSuccess(DataDictionaryResult object) {
                if (TextUtils.equals("200", object.getState())) {
                    DataDictionaryResult result = object;
                    // Appends rather than replaces; gettype runs only while list is empty, so both
                    // lists are built from the same response in the same order.
                    mlist.addAll(result.getSysDict());
                    for (Classify.SysDictBean dictBean : mlist) {
                        list.add(dictBean.getLabel());
                    }
                    popMenu.setItems(list);
                    popMenu.setPopHeight();
                    popMenu.showAsDropDown(ll_jyfw);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
        /*******************请求数据字典接口  end********/
    }

    //-----------------图片上传-------------------//
    private static int CURRENT_REQUEST_CODE;
    /**
     * The gallery and camera return under these two codes, while the target slot is kept in the
     * static CURRENT_REQUEST_CODE, which is shared by every instance of this activity and read by
     * the upload callbacks to choose the slot or list.
     */
    public static final int PHOTO_REQUEST_CODE = 5001;
    public static final int CAMERA_REQUEST_CODE = 5000;
    /**
     * Codes for the location picker, each single-image slot, the two multi-image lists and the
     * video picker; onActivityResult and the upload callbacks switch on them.
     */
    private static final int REQUEST_LOCATION = 101;
    private static final int REQUEST_YYZZ = 102;
    private static final int REQUEST_XKZ = 103;
    private static final int REQUEST_QTXGRZ = 104;
    private static final int REQUEST_FRSFZZFM = 105;
    private static final int REQUEST_DPLOGO = 106;
    private static final int REQUEST_DPDBLBT = 107;
    private static final int REQUEST_DPDBSP = 108;

    // 选择照片/拍照
    private void initChoosePhotoDialogView(final int requestCode) {
        // Shows the gallery or camera chooser for one slot. The gallery needs storage permission;
        // the camera asks for storage and camera together, and requestEachCombined reports one
        // combined result. A grant stores the slot code and opens the picker, a plain denial shows
        // a toast, and a denial where the system no longer asks opens the app settings dialog.
        final ChooseImageDialog chooseImage = new ChooseImageDialog(this, ChooseImageDialog.LayoutType.TITLE);
        chooseImage.getFromFileView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                Disposable subscribe = mPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // The slot code is stored only on a grant, right before the
                                    // picker opens, so a denied request leaves the previous code
                                    // untouched.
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
                mCompositeDisposable.add(subscribe);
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
                                    PhotoUtils.camera2(mActivity, CAMERA_REQUEST_CODE);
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

    /**
     * Current URL of each single slot: the stored URL from the saved application, Constant.IMGURL
     * plus the uploaded relative path, or an empty string after the close button. dpdbspVideoPath
     * holds either the stored video URL or the local path of a newly picked file.
     */
    private String yyzzImaPath, xkzImaPath, qtxgrzImaPath, dplogoImaPath, dpdbspVideoPath;

    /**
     * Ignores cancelled results. Multi-select paths arrive under "select_result"; gallery and
     * camera results are uploaded as one image whose slot is still held in CURRENT_REQUEST_CODE.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_LOCATION: // 获取详细地址
                    // Takes the coordinates, address text and location code from the picker, then
                    // makes the address field editable and focused so the user can refine the
                    // text.
                    locationMessage = (LocationMessage) data.getSerializableExtra("LCOATION_MESSAGE");
                    longitude = locationMessage.getLongitude();
                    latitude = locationMessage.getLatitude();
                    ed_dpdz.setText(locationMessage.getAddress());
                    ed_dpdz.setFocusable(true);
                    ed_dpdz.setFocusableInTouchMode(true);
                    ed_dpdz.requestFocus();
                    adCode = locationMessage.getAdCode();
                    break;
                case REQUEST_FRSFZZFM: // 法人/店主身份证/正面
                    ArrayList<String> frsfzpList = data.getStringArrayListExtra("select_result");
                    upLoadPic(frsfzpList);
                    break;
                case PHOTO_REQUEST_CODE: // 相册选择
                    // The gallery Uri is resolved to a file path; an empty result is dropped by
                    // the single-image upload.
                    String path = PhotoUtils.getImageAbsolutePath(this, data.getData());
                    upLoadPic(path);
                    break;
                case CAMERA_REQUEST_CODE: // 拍摄
                    // The camera helper keeps the photo path in a static field that is set when
                    // the camera is opened.
                    upLoadPic(PhotoUtils.mCurrentPhotoPath);
                    break;
                case REQUEST_DPDBLBT: // 店铺轮播图
                    ArrayList<String> dpdblbtList = data.getStringArrayListExtra("select_result");
                    upLoadPic(dpdblbtList);
                    break;
                case REQUEST_DPDBSP: // 店铺短视频
                    // Stores the local path first because the upload, the VOD cover field and the
                    // thumbnail all read it.
                    dpdbspVideoPath = data.getStringExtra("filepath");
                    upLoadVideo();
                    break;
            }
        }
    }

    @Override
    public void deletePic(int position) {
        // Removes the ID picture and re-syncs the count; with two left the add tile hides, with
        // one both the list and the tile show, and with none the list hides and only the tile
        // remains.
        frsfzList.remove(position);
        mCurrentPic = frsfzList.size();
        mAdapter.notifyDataSetChanged();
        switch (frsfzList.size()) {
            case 2:
                frsfz_recycler.setVisibility(View.VISIBLE);
                rl_frsfz_add.setVisibility(View.GONE);
                mAdapter.setData(frsfzList);
                break;
            case 1:
                frsfz_recycler.setVisibility(View.VISIBLE);
                rl_frsfz_add.setVisibility(View.VISIBLE);
                mAdapter.setData(frsfzList);
                break;
            case 0:
                frsfz_recycler.setVisibility(View.GONE);
                rl_frsfz_add.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void lookPic(int position) {
        // Collects all ID picture URLs and opens the viewer at the tapped position.
        ArrayList<String> frsfzUrlLis = new ArrayList<>();
        for (PicturesInfoBean infoBean : frsfzList) {
            frsfzUrlLis.add(infoBean.getImgUrl());
        }
        lookBigPic(frsfzUrlLis, position);
    }

    @Override
    public void dpdblbtAddPic() {
        // Carousel limit of five: with three pictures present the picker asks for 5 - 3 = 2 more.
        selectMorePic(5, mCurrentTopPic, REQUEST_DPDBLBT);
    }

    @Override
    public void dpdblbtDeletePic(int position) {
        // Removes the carousel picture and re-syncs the count so the picker limit follows.
        dpdblbtList.remove(position);
        mCurrentTopPic = dpdblbtList.size();
        mDpdbAdapter.notifyDataSetChanged();
    }

    @Override
    public void dpdblbtLookPic(int position) {
        ArrayList<String> dpdblbtUrlLis = new ArrayList<>();
        for (PicturesInfoBean infoBean : dpdblbtList) {
            dpdblbtUrlLis.add(infoBean.getImgUrl());
        }
        lookBigPic(dpdblbtUrlLis, position);
    }

    /**
     * Opens the full-screen viewer with the URL list under "picUrl" and the start index under
     * "position".
     */
    public void lookBigPic(ArrayList<String> picUrlLis, int picPostion) {
        Intent int3 = new Intent(this, LookPicActivity2.class);
        int3.putExtra("picUrl", picUrlLis);
        int3.putExtra("position", picPostion);
        startActivity(int3);
    }

    /**
     * Stores the target list code, asks for camera and storage permissions if needed, then opens
     * the multi picker with the remaining capacity, max minus current; for an empty ID list that
     * is 2 - 0 = 2.
     */
    public void selectMorePic(int maxImg, int currentNumImg, int requestcode) {
        CURRENT_REQUEST_CODE = requestcode;
        initNavi();
        MultiImageSelector.create(this).showCamera(true).count(maxImg - currentNumImg).single().multi().start(StoreAppliResultsActivity.this, requestcode);
    }

    private static final int mMaxPic = 2;
    private static final int mMaxTopPic = 5;

    private static final int authBaseRequestCode = 1;
    /**
     * Permissions checked by hasBasePhoneAuth and requested together by initNavi under
     * authBaseRequestCode.
     */
    private static final String[] authBaseArr = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Installs a VM policy from a new builder and, on API 23 and up, requests camera and storage
     * when either is missing. The request does not wait for the answer; selectMorePic opens the
     * picker right after.
     */
    private void initNavi() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // 申请权限
        if (Build.VERSION.SDK_INT >= 23 && !hasBasePhoneAuth()) {
            this.requestPermissions(authBaseArr, authBaseRequestCode);
        }
    }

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

    //-----------------图片上传-------------------//


    /***************************短视频上传*************************************************/
    private VODUploadClientImpl uploader;
    /**
     * Upload address and auth from the credential response; onUploadStarted hands both to the SDK
     * for the file.
     */
    String uploadAddress;
    String uploadAuth;
    /**
     * Server video id, restored from the saved application or taken from a new credential
     * response, and sent on submit only while haveVideo is true.
     */
    String videoId;
    String videoTitle;
    /**
     * Volatile because the token-expired callback sets it on the SDK's thread and the UI runnable
     * in loadData reads and clears it. When true, the next credential response only renews the
     * auth and resumes the upload; when false, it starts a new upload with a new video id.
     */
    private volatile boolean refreshingAuth;
    STSPresentImpl stsPresent;

    /**
     * Starts a new upload: the flag is cleared so loadData treats the response as a fresh upload,
     * the loader is shown, and credentials are requested. The file is added to the client only
     * when the credentials arrive.
     */
    public void upLoadVideo() {
        refreshingAuth = false;
        showDialog();
        getLincese();
    }

    /**
     * Metadata for the uploaded file; the title comes from the credential response and the local
     * file path is set as the cover URL.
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
     * Asks a new STS presenter for credentials with the common request data; it reports back
     * through loadData or onError on this activity.
     */
    private void getLincese() {
        Map<String, Object> newParamsArgs = RequestUtil.getRequestData();
        stsPresent = new STSPresentImpl(this);
        stsPresent.loadData(newParamsArgs);
    }

    @Override
    public void loadData(AliLicence mlist) {
        // Handles the credential response. Status "200" with a body stores the auth and, for a
        // fresh upload, the address, id and title, then starts or resumes the client; "5003" opens
        // login; anything else shows the failure toast.
        switch (mlist.getStatus()) {
            case "200":
                if (mlist.getObj() != null) {
                    uploadAuth = mlist.getObj().getUploadAuth();
                    // A resumed upload keeps its video; only its auth is renewed.
                    if (!refreshingAuth) {
                        uploadAddress = mlist.getObj().getUploadAddress();
                        videoId = mlist.getObj().getVideoId();
                        videoTitle = mlist.getObj().getTitle();
                    }
                    // The refreshingAuth check runs inside this runnable, so a renewal resumes the
                    // existing upload instead of adding the file a second time.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (uploader != null && refreshingAuth) {
                                refreshingAuth = false;
                                uploader.resumeWithAuth(uploadAuth);
                            } else if (uploader != null) {
                                // Parts of 1 MiB (1,048,576 bytes), so a 10 MiB video is sent in
                                // 10 parts.
                                uploader.setPartSize(1 * 1024 * 1024L); //分片大小设置为1M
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
    public void onError(String message) {
        // Credential failure: closes the loader and shows the failure toast on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CloseDialog(); // 关闭加载框
                ToastUtils.showShort(BaseApplication.getContext().getString(R.string.holdonshibai));
            }
        });
    }

    //VODUploadCallback实现
    VODUploadCallback callback = new VODUploadCallback() {
        @Override
        public void onUploadSucceed(final UploadFileInfo info) {
            // Success keeps the id from the credential response, so submit sends it, and shows the
            // local file as the thumbnail through a file Uri; the slot layouts are switched on the
            // main thread.
            haveVideo = true;
            CloseDialog(); // 关闭加载框
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.holdonsucc));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rl_dpdbsp_add.setVisibility(View.GONE);
                    rl_iv_dpdbsp.setVisibility(View.VISIBLE);
                    GlideUtil.loadRoundImage(mActivity, Uri.fromFile(new File(dpdbspVideoPath)), iv_dpdbsp, 16);
                }
            });
        }

        @Override
        public void onUploadFailed(final UploadFileInfo info, String code, String message) {
            // Failure clears haveVideo, so submit sends an empty videoId, and returns the slot to
            // the add tile.
            haveVideo = false;
            CloseDialog(); // 关闭加载框
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.holdonshibai));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rl_dpdbsp_add.setVisibility(View.VISIBLE);
                    rl_iv_dpdbsp.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
            // Logs the percentage as an integer; multiplying before dividing keeps precision, so
            // 3145728 * 100 / 12582912 gives 25.
            Log.d(TAG, "onUploadProgress" + (uploadedSize * 100 / totalSize));
        }

        /**
         * 上传凭证过期时会触发此回调，需要刷新上传凭证并调用如下接口
         */
        @Override
        public void onUploadTokenExpired() {
            // Marks the next credential response as a renewal and requests new credentials;
            // loadData then calls resumeWithAuth instead of adding the file again.
            refreshingAuth = true;
            getLincese();
        }

        @Override
        public void onUploadRetry(String code, String message) {
            // 上传重试
        }

        @Override
        public void onUploadRetryResume() {
            // 上传重试后恢复
        }

        @Override
        public void onUploadStarted(UploadFileInfo info) {
            /**
             * 如果文件上传之前没有调用setUploadAuthAndAddress()方法需要在此处调用，
             * 设置上传地址和上传凭证
             */
            uploader.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
        }
    };
    /***************************短视频上传*************************************************/


    // 图片上传回调
    private void upLoadPic(final String picpath) {
        // Uploads one picked image to the user's photo folder and, on success, puts
        // Constant.IMGURL plus the first returned path into the slot named by
        // CURRENT_REQUEST_CODE, swapping its add tile for the image. An empty path returns before
        // the loader is shown.
        if (TextUtils.isEmpty(picpath)) return;
        showDialog();
        ArrayList<String> objects = new ArrayList<>();
        objects.add(picpath);
        final PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                // The loader closes before the slot update is posted to the main thread with
                // runOnUiThread.
                CloseDialog();
                final String strPath = Constant.IMGURL + utils.getSuccessPath().get(0);
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        switch (CURRENT_REQUEST_CODE) {
                            case REQUEST_YYZZ: // 营业执照
                                yyzzImaPath = strPath;
                                GlideUtil.loadRoundImage(mActivity, strPath, iv_yyzz, 16);
                                rl_yyzz_add.setVisibility(View.GONE);
                                rl_iv_yyzz.setVisibility(View.VISIBLE);
                                break;
                            case REQUEST_XKZ: // 许可证
                                xkzImaPath = strPath;
                                GlideUtil.loadRoundImage(mActivity, strPath, iv_xkz, 16);
                                rl_xkz_add.setVisibility(View.GONE);
                                rl_iv_xkz.setVisibility(View.VISIBLE);
                                break;
                            case REQUEST_QTXGRZ: // 补充其他相关认证
                                qtxgrzImaPath = strPath;
                                GlideUtil.loadRoundImage(mActivity, strPath, iv_other, 16);
                                rl_other_add.setVisibility(View.GONE);
                                rl_iv_other.setVisibility(View.VISIBLE);
                                break;
                            case REQUEST_DPLOGO: // 店铺logo
                                dplogoImaPath = strPath;
                                GlideUtil.loadRoundImage(mActivity, strPath, iv_dplogo, 16);
                                rl_dplogo_add.setVisibility(View.GONE);
                                rl_iv_dplogo.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                });
            }
        });
        // Files go under "UserPhoto/" followed by the logged-in user's id.
        utils.uploadFiles("UserPhoto/" + UserInfoCache.getUserBean().getId(), objects);
    }

    /**
     * Uploads a list of picked images and, on success, appends every returned path, prefixed with
     * Constant.IMGURL, to the ID list or the carousel list, as chosen by CURRENT_REQUEST_CODE.
     */
    private void upLoadPic(final ArrayList<String> picpath) {
        showDialog();
        final PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                final ArrayList<String> pathList = new ArrayList<>();
                // The returned paths are copied into a new list before the runnable uses them.
                pathList.addAll(utils.getSuccessPath());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (CURRENT_REQUEST_CODE) {
                            case REQUEST_FRSFZZFM: // 法人/店主身份证
                                for (int i = 0; i < pathList.size(); i++) {
                                    PicturesInfoBean infoBean = new PicturesInfoBean();
                                    infoBean.setImgUrl(Constant.IMGURL + pathList.get(i));
                                    frsfzList.add(infoBean); //法人/店主身份证(2个)
                                }
                                mCurrentPic = frsfzList.size();
                                // Same layout rule as deletePic; a size above two matches no case
                                // and leaves the views unchanged.
                                switch (frsfzList.size()) {
                                    case 2:
                                        frsfz_recycler.setVisibility(View.VISIBLE);
                                        rl_frsfz_add.setVisibility(View.GONE);
                                        mAdapter.setData(frsfzList);
                                        break;
                                    case 1:
                                        frsfz_recycler.setVisibility(View.VISIBLE);
                                        rl_frsfz_add.setVisibility(View.VISIBLE);
                                        mAdapter.setData(frsfzList);
                                        break;
                                    case 0:
                                        frsfz_recycler.setVisibility(View.GONE);
                                        rl_frsfz_add.setVisibility(View.VISIBLE);
                                        break;
                                }
                                break;
                            case REQUEST_DPDBLBT: // 店铺轮播图
                                for (int i = 0; i < pathList.size(); i++) {
                                    PicturesInfoBean infoBean = new PicturesInfoBean();
                                    infoBean.setImgUrl(Constant.IMGURL + pathList.get(i));
                                    dpdblbtList.add(infoBean); //店铺轮播图(最多5张)
                                }
                                mCurrentTopPic = dpdblbtList.size();
                                mDpdbAdapter.setData(dpdblbtList);
                                break;
                        }
                    }
                });
            }
        });
        utils.uploadFiles("UserPhoto/" + UserInfoCache.getUserBean().getId(), picpath);
    }

    /**
     * 显示加载框
     */
    public void showDialog() {
        // Both loader helpers check the current state first, so a repeated show or close does
        // nothing extra and a null loader before initData is skipped.
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 关闭加载框
     */
    public void CloseDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 提交数据
     */
    private void commitData() {
        // Builds the request map from the form, wraps it with RequestUtil.getRequestData and posts
        // it as JSON to createStoreShops. Status "200" opens the success screen and finishes this
        // one. Any other status shows the server message, and that case, an exception in the
        // handler or a request failure all enable the button again.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("businessScope", ed_jyfw.getText().toString().trim()); // 经营范围
        map.put("type", jyfwCode);//* 经营范围编码
        map.put("detailedAddress", ed_dpdz.getText().toString().trim()); // 店铺地址
        map.put("addressNo", adCode); // 详细地址编码
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("isOff", cb_zhichi.isChecked() ? "1" : "0"); // 是否支持佣金(string)* 1支持,0不支持
        if (cb_zhichi.isChecked()) {
            // The whole percentage becomes a fraction string, so "20" gives 20 * 0.01 = 0.2 and is
            // sent as "0.2".
            map.put("offCut", "" + (Integer.valueOf(ed_yongjin.getText().toString().trim()) * 0.01));
        } else {
            map.put("offCut", "0");
        }
        map.put("name", ed_lxr.getText().toString().trim()); // 联系人
        map.put("phone", ed_lxdh.getText().toString().trim()); // 联系电话
        map.put("shopsName", ed_dpmc.getText().toString().trim()); // 店铺名称
        map.put("introduction", ed_dpjj.getText().toString().trim()); // 店铺简介
        // 法人/店主身份证
        map.put("cerImg", frsfzList);
        map.put("cerLicense", yyzzImaPath); // 营业执照
        map.put("licence", xkzImaPath); // 许可证
        map.put("otherImg", qtxgrzImaPath); // 补充其他相关认证
        map.put("accountName", ed_zhm.getText().toString().trim()); // 账户名
        map.put("idCard", ed_sfzh.getText().toString().trim()); // 身份证号
        map.put("bankNo", ed_yhkh.getText().toString().trim()); // 银行开户账号
        map.put("bankName", ed_khh.getText().toString().trim()); // 开户银行
        map.put("bankSubName", edZh.getText().toString().trim()); // 开户支行名称
        map.put("bankAddressName", edZhszd.getText().toString().trim()); // 开户支行所在省份城市区/县
        map.put("bankAddressCode", addressid); // 开户支行所在省份城市区/县编码
        map.put("shopsLogo", dplogoImaPath); // 店铺logo
        // The id is sent only while haveVideo is true; after the video is removed or its upload
        // fails, an empty id is sent.
        if (haveVideo) {
            map.put("videoId", videoId); // 店铺短视频id
        } else {
            map.put("videoId", ""); // 店铺短视频id
        }
        // 店铺轮播图(可多个)
        map.put("videoImg", dpdblbtList);
        // 请求二次封装
        Map<String, Object> newParamsArgs3 = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(newParamsArgs3));
        Observable<StoreAppliSuccessBean> observable = HttpManager.get().
                localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .createStoreShops(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<StoreAppliSuccessBean>(this) {
            @Override
            public void onSuccess(StoreAppliSuccessBean object) {
                try {
                    StoreAppliSuccessBean successBean = object;
                    // Status check on the response body; a null status throws, and the catch below
                    // also re-enables the button.
                    if (successBean.getStatus().equals("200")) {
                        Intent intent1 = new Intent(mActivity, StoreAppliSuccessActivity.class);
                        startActivity(intent1);
                        finish();
                    } else {
                        ToastUtils.showErrorCode(successBean.getMsg());
                        bt_next_four.setEnabled(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    bt_next_four.setEnabled(true);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                bt_next_four.setEnabled(true);
            }
        });
    }

}
