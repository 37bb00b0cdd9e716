/*
 * Runs a four-step form for applying to open a shop. The steps are shop details, identity images,
 * bank account details, and finally logo, carousel images and an optional video. The four step
 * layouts share one screen: the next buttons check the current step's fields before showing the
 * next layout, and the back buttons only switch layouts. Images go through PhotoUploadUtils, and
 * the static CURRENT_REQUEST_CODE decides which slot an upload result fills. The video goes
 * through the VOD upload client after the STS presenter returns upload credentials to loadData.
 * commitData then sends every collected value in one JSON request to createStoreShops.
 */
package com.valdazo.klyz.removal.shops;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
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
import androidx.core.widget.NestedScrollView;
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
 * 申请入驻页面
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/shop/seller/apply")
public class StoreApplicaionActivity extends BaseActivity implements StoreApplicationAdapter.Callback, StoreApplicationDpdbAdapter.OnClickCallback,STSView{

    /**
     * Permissions that hasBasePhoneAuth checks and initNavi requests before the multi-image
     * selector opens; the order does not matter because every entry must be granted.
     */
    private static final String[] authBaseArr = { Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Labels shown in popMenu, built from mlist in the same order, so a popup position is also a
     * valid index into mlist. A non-empty list means the dictionary was already fetched, and later
     * clicks on ll_jyfw reuse it without a network call.
     */
    private ArrayList<String> list=new ArrayList<>();
    private List<Classify.SysDictBean> mlist=new ArrayList<>();
    private RxPermissions mPermissions;
    private Dialog dialog;
    /**
     * Each code picks a branch in onActivityResult. REQUEST_YYZZ, REQUEST_XKZ, REQUEST_QTXGRZ and
     * REQUEST_DPLOGO never come back directly: they are kept in CURRENT_REQUEST_CODE while the
     * picker returns under PHOTO_REQUEST_CODE or CAMERA_REQUEST_CODE.
     */
    private static final int REQUEST_LOCATION=101;//所在地区
    private static final int REQUEST_YYZZ=102;//营业执照
    private static final int REQUEST_XKZ=103;//许可证
    private static final int REQUEST_QTXGRZ=104;//其他相关认证
    private static final int REQUEST_FRSFZZFM=105;//法人身份证
    private static final int REQUEST_DPLOGO=106;//店铺logo
    private static final int REQUEST_DPDBLBT=107;//店铺轮播图
    private static final int REQUEST_DPDBSP=108;//店铺短视频
    /**
     * Caps for the two multi-image slots. selectMorePic asks the selector for the cap minus the
     * current count; for example, with one frsfz image already uploaded, 2 - 1 = 1 more can be
     * chosen.
     */
    private static final int mMaxPic = 2;// 最大法人身份证数量
    private static final int mMaxTopPic = 5;// 最大轮播图数量
    public static final int CAMERA_REQUEST_CODE = 5000;
    public static final int PHOTO_REQUEST_CODE = 5001;
    /**
     * Holds the slot that the pending upload fills. It is set before a picker opens and read
     * inside the upload success callbacks. Because it is static, every instance of this activity
     * shares it, and the last picker opened wins.
     */
    private static int CURRENT_REQUEST_CODE;
    private static final int authBaseRequestCode = 1;
    LocationMessage locationMessage= new LocationMessage();
    private String longitude;//经度
    private String latitude;//纬度
    private String adCode;//区域编码
    private String yyzzImaPath;//营业执照
    private String xkzImaPath;//许可证
    private String qtxgrzImaPath;//其他相关认证
    private String dplogoImaPath;//店铺logo
    private String dpdbspVideoPath;//店铺短视频
    private ArrayList<PicturesInfoBean> frsfzList=new ArrayList<>();//法人身份证
    private ArrayList<PicturesInfoBean> dpdblbtList=new ArrayList<>();//店铺轮播图
    private StoreApplicationAdapter mAdapter;
    private StoreApplicationDpdbAdapter mDpdbAdapter;
    private ArrayList<String> biPicList= new ArrayList<>();
    /**
     * These mirror frsfzList.size() and dpdblbtList.size(). They are refreshed after each upload
     * and delete, so selectMorePic always receives the current count.
     */
    private int mCurrentPic = 0;
    private int mCurrentTopPic = 0;
    private JyfwPopMenu popMenu;
    @BindView(com.belnoto.common.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ed_jyfw)
    TextView ed_jyfw;//经营范围
    @BindView(R.id.ll_jyfw)
    LinearLayout ll_jyfw;
    @BindView(R.id.rl_iv_yyzz)
    RelativeLayout rl_iv_yyzz;
    @BindView(R.id.rl_yyzz_add)
    RelativeLayout rl_yyzz_add;
    @BindView(R.id.rl_iv_xkz)
    RelativeLayout rl_iv_xkz;
    @BindView(R.id.rl_xkz_add)
    RelativeLayout rl_xkz_add;
    @BindView(R.id.rl_iv_other)
    RelativeLayout rl_iv_other;
    @BindView(R.id.rl_other_add)
    RelativeLayout rl_other_add;
    @BindView(R.id.rl_iv_dplogo)
    RelativeLayout rl_iv_dplogo;
    @BindView(R.id.rl_dplogo_add)
    RelativeLayout rl_dplogo_add;
    @BindView(R.id.rl_iv_dpdbsp)
    RelativeLayout rl_iv_dpdbsp;
    @BindView(R.id.rl_dpdbsp_add)
    RelativeLayout rl_dpdbsp_add;
    @BindView(R.id.rl_frsfz_add)
    RelativeLayout rl_frsfz_add;
    @BindView(R.id.iv_yyzz)
    ImageView iv_yyzz;//营业执照
    @BindView(R.id.iv_xkz)
    ImageView iv_xkz;//许可证
    @BindView(R.id.iv_other)
    ImageView iv_other;//其他相关认证
    @BindView(R.id.iv_dplogo)
    ImageView iv_dplogo;//店铺logo
    @BindView(R.id.iv_dpdbsp)
    ImageView iv_dpdbsp;//店铺短视频
    @BindView(R.id.tv_textnum)
    TextView tv_textnum;//简介个数
    @BindView(R.id.rel_yongjin)
    RelativeLayout rel_yongjin;
    @BindView(R.id.view_zhichi)
    View view_zhichi;
    @BindView(R.id.ed_dpmc)
    EditText ed_dpmc;//店铺名称
    @BindView(R.id.ed_dpjj)
    EditText ed_dpjj;//店铺简介
    @BindView(R.id.frsfz_recycler)
    RecyclerView frsfz_recycler;//法人身份证
    @BindView(R.id.dpdblbt_recycler)
    RecyclerView dpdblbt_recycler;//店铺轮播图
    @BindView(R.id.iv_yyzz_close)
    ImageView iv_yyzz_close;//关闭营业执照
    @BindView(R.id.iv_xkz_close)
    ImageView iv_xkz_close;//关闭许可证
    @BindView(R.id.iv_other_close)
    ImageView iv_other_close;//关闭其他相关认证
    @BindView(R.id.iv_dplogo_close)
    ImageView iv_dplogo_close;//关闭店铺logo
    @BindView(R.id.iv_dpdbsp_close)
    ImageView iv_dpdbsp_close;//关闭店铺短视频
    @BindView(R.id.bt_next_four)
    TextView bt_next_four;//第四步 完成入驻
    @BindView(R.id.rl_step_onelayout)
    RelativeLayout rl_step_onelayout;
    @BindView(R.id.rl_step_twolayout)
    RelativeLayout rl_step_twolayout;
    @BindView(R.id.rl_step_threelayout)
    RelativeLayout rl_step_threelayout;
    @BindView(R.id.rl_step_fourlayout)
    RelativeLayout rl_step_fourlayout;
    @BindView(R.id.tv_step_one)
    TextView tv_step_one;
    @BindView(R.id.tv_step_two)
    TextView tv_step_two;
    @BindView(R.id.tv_step_three)
    TextView tv_step_three;
    @BindView(R.id.tv_step_four)
    TextView tv_step_four;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    /**
     * Toggled by xy_click. bt_next_four refuses to submit while it is false.
     */
    private boolean xyIsDown=false;//默认为false，不同意   //true同意
    @BindView(R.id.xy_click)
    ImageView xy_click;
    /**
     * Read by the next buttons. While a flag is false, moving forward re-highlights the step
     * indicators up to the new step.
     */
    private boolean onePagePass=false;
    private boolean twoPagePass=false;
    private boolean threePagePass=false;

    //店铺信息
    @BindView(R.id.ed_lxr)
    EditText ed_lxr;
    @BindView(R.id.ed_lxdh)
    EditText ed_lxdh;
    @BindView(R.id.ed_dpdz)
    EditText ed_dpdz;
    @BindView(R.id.cb_zhichi)
    CheckBox cb_zhichi;
    @BindView(R.id.ed_yongjin)
    EditText ed_yongjin;
    //法人实名认证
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
    /**
     * Dictionary value of the chosen item, set together with the label in ed_jyfw and sent as
     * "type" in commitData.
     */
    private String jyfwCode; //经营范围的类型

    //视频上传
    String uploadAddress;
    String uploadAuth;
    String videoId;

    STSPresentImpl stsPresent;
    @BindView(R.id.rl_play)
    RelativeLayout rl_play;
    /**
     * Set by the VOD success callback and cleared by a failed upload or by the video close button.
     * commitData sends an empty videoId unless it is true.
     */
    private boolean haveVideo=false;

    private LoadingDialog loadingDialog;
    String videoTitle;
    /**
     * Marked volatile because onUploadTokenExpired writes it from the upload SDK callback, and
     * loadData and a UI-thread runnable read it. When true, the next licence only renews the auth
     * of the running upload instead of starting a new one.
     */
    private volatile boolean refreshingAuth;

    @Override
    protected void initView() {
        // The screen opens on step one: its indicator is selected, its label is 14 against 10 for
        // the others, and only its layout is visible.
        tvTitleName.setText(BaseApplication.getContext().getString(R.string.ayd_dpxx));
        setViewBg(true,false,false,false);
        setTextSize(14.0f,10.0f,10.0f,10.0f);
        setLayoutVisiable(View.VISIBLE,View.GONE,View.GONE,View.GONE);

        // Undoes the 0.5 window alpha applied when the popup is shown, so the dimming lasts only
        // while the menu is open.
        popMenu = new JyfwPopMenu(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复窗口背景透明度
                final WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        // The popup takes the declared width of the row it drops down from.
        popMenu.setPopWidth(ll_jyfw.getLayoutParams().width);
        initRecyclerview();
        // Fills onelist, which showAddressDialog reads, so it has to run before the address dialog
        // can list anything.
        initJsonAddress();
    }

    /**
     * Each adapter receives the list object that later uploads and deletePic change. The carousel
     * adapter also gets this activity as its add, look and delete callback target.
     */
    private void initRecyclerview() {
        //法人身份证
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        frsfz_recycler.setLayoutManager(layoutManager);
        mAdapter = new StoreApplicationAdapter(mActivity,frsfzList, StoreApplicaionActivity.this, 0);
        frsfz_recycler.setAdapter(mAdapter);
        frsfz_recycler.setNestedScrollingEnabled(false);

        //店铺轮播图
        GridLayoutManager layoutManager1=new GridLayoutManager(this,3);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        dpdblbt_recycler.setLayoutManager(layoutManager1);
        mDpdbAdapter = new StoreApplicationDpdbAdapter(mActivity,dpdblbtList, StoreApplicaionActivity.this, 0);
        dpdblbt_recycler.setAdapter(mDpdbAdapter);
        dpdblbt_recycler.setNestedScrollingEnabled(false);
    }

    private String fileName = "address.json";//省市区地址文件
    @BindView(R.id.nested_scroll)
    NestedScrollView nested_scroll;
    /**
     * Builds a three-level tree from the asset: provinces under "tbDistrictDict", each with a
     * "city" array whose entries hold another "city" array, every node carrying districtName and
     * districtNumber. A province is added to onelist only after all its children parse. A
     * JSONException therefore stops the loop and keeps only the provinces completed before it. An
     * empty string from getJson throws straight away and leaves onelist empty.
     */
    private void initJsonAddress() {
        String result = getJson(mActivity, fileName);
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("tbDistrictDict");
            for (int i = 0; i < jsonArray.length(); i++) {
                Addressjaon.TbDistrictDictBean tbDistrictDictBean = new Addressjaon.TbDistrictDictBean();
                JSONObject onelistjson = (JSONObject) jsonArray.get(i);
                tbDistrictDictBean.setDistrictName(onelistjson.getString("districtName"));
                tbDistrictDictBean.setDistrictNumber(onelistjson.getString("districtNumber"));
                JSONArray twoarr = onelistjson.getJSONArray("city");
                // twolist and threelist are fields, but each is replaced with a new list for every
                // province and city, so each bean keeps its own child list.
                twolist = new ArrayList<>();
                for (int j = 0; j < twoarr.length(); j++) {
                    JSONObject twolistjson = (JSONObject) twoarr.get(j);
                    Addressjaon.TbDistrictDictBean.sendCity sendCity = new Addressjaon.TbDistrictDictBean.sendCity();
                    sendCity.setDistrictName(twolistjson.getString("districtName"));
                    sendCity.setDistrictNumber(onelistjson.getString("districtNumber"));
                    JSONArray threearr = twolistjson.getJSONArray("city");
                    threelist = new ArrayList<>();
                    for (int k = 0; k < threearr.length(); k++) {
                        Addressjaon.TbDistrictDictBean.sendCity.CityBean cityBean = new Addressjaon.TbDistrictDictBean.sendCity.CityBean();
                        JSONObject threelistjson = (JSONObject) threearr.get(k);
                        cityBean.setDistrictName(threelistjson.getString("districtName"));
                        cityBean.setDistrictNumber(threelistjson.getString("districtNumber"));
                        threelist.add(cityBean);
                    }
                    sendCity.setCity(threelist);
                    twolist.add(sendCity);
                }
                tbDistrictDictBean.setCity(twolist);
                onelist.add(tbDistrictDictBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads an asset as UTF-8 and joins the lines with no separator, which is harmless for JSON.
     * On IOException it returns whatever was read before the failure, possibly an empty string.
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

    /**
     * The callback field is assigned when the activity is constructed, so it is already non-null
     * when init registers it here.
     */
    @Override
    protected void initData() {
        mPermissions = new RxPermissions(this);

        loadingDialog = new LoadingDialog(this);
        uploader = new VODUploadClientImpl(getApplicationContext());
        uploader.init(callback);
    }

    @Override
    protected void initListener() {
        //经营范围点击
        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ed_jyfw.setText(mlist.get(position).getLabel());
                jyfwCode=mlist.get(position).getValue();
                popMenu.dismiss();
            }
        });

        //简介输入框的输入个数
        ed_dpjj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The count is display only: for example, 12 characters show as "12/50". This watcher
            // does not cut input at 50.
            @Override
            public void afterTextChanged(Editable editable) {
                int num=editable.length();
                tv_textnum.setText(num + "/50");
            }
        });
    }

    /**
     * Single click handler. The step buttons validate and switch layouts, the add, close and image
     * buttons manage each upload slot, and the other ids open pickers or viewers.
     */
    @OnClick({com.belnoto.common.R.id.iv_back, R.id.location, R.id.iv_yyzz_close, R.id.iv_xkz_close, R.id.iv_other_close,
            R.id.iv_dplogo_close, R.id.iv_dpdbsp_close, R.id.ll_jyfw, R.id.rl_yyzz_add,
            R.id.rl_xkz_add, R.id.rl_other_add, R.id.rl_dplogo_add,R.id.rl_frsfz_add,
            R.id.rl_dpdbsp_add, R.id.iv_yyzz,R.id.iv_xkz,
            R.id.iv_other, R.id.iv_dplogo, R.id.iv_dpdbsp,R.id.bt_next_one,R.id.bt_back_two,R.id.bt_next_two,
            R.id.bt_back_three,R.id.bt_next_three,R.id.bt_back_four, R.id.bt_next_four,R.id.xy_click,
            R.id.cb_zhichi,R.id.rl_play,R.id.ed_zhszd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_zhszd://所在地
                // Clearing the name means the OK button of the new dialog accepts only a county
                // picked in that dialog.
                selectAddName="";
                showAddressDialog();
                break;
            // A back button highlights only the target step and raises only its label to 14. Field
            // values are kept because the layouts are hidden, not cleared.
            case R.id.bt_back_four://返回第三步
                setViewBg(false,false,true,false);
                setTextSize(10.0f,10.0f,14.0f,10.0f);
                tvTitleName.setText(BaseApplication.getContext().getString(R.string.l_bankrenzheng));
                setLayoutVisiable(View.GONE,View.GONE,View.VISIBLE,View.GONE);
                nested_scroll.scrollTo(0, 0);
                break;
            case R.id.bt_back_three://返回第二步
                setViewBg(false,true,false,false);
                setTextSize(10.0f,14.0f,10.0f,10.0f);
                tvTitleName.setText(BaseApplication.getContext().getString(R.string.l_renzheng));
                setLayoutVisiable(View.GONE,View.VISIBLE,View.GONE,View.GONE);
                nested_scroll.scrollTo(0, 0);
                break;
            case R.id.bt_back_two://返回第一步
                tvTitleName.setText(BaseApplication.getContext().getString(R.string.ayd_dpxx));
                setViewBg(true,false,false,false);
                setTextSize(14.0f,10.0f,10.0f,10.0f);
                setLayoutVisiable(View.VISIBLE,View.GONE,View.GONE,View.GONE);
                nested_scroll.scrollTo(0, 0);
                break;

            //第一步完善店铺信息
            case R.id.bt_next_one://下一步
                // Step one is checked in this order: required text fields, commission range,
                // location from the picker, then phone format. The first failure shows its toast
                // and stops.
                if (TextUtils.isEmpty(ed_jyfw.getText().toString().trim()) || TextUtils.isEmpty(ed_dpdz.getText().toString().trim()) ||
                   TextUtils.isEmpty(ed_lxr.getText().toString().trim()) || TextUtils.isEmpty(ed_lxdh.getText().toString().trim()) || TextUtils.isEmpty(ed_dpmc.getText().toString().trim())) {
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_wanzhengxinxi));
                    return;
                }
                // The commission applies only when cb_zhichi is checked and must lie in 10..90
                // inclusive: 5 is rejected as below 10, 95 as above 90, and 10 or 90 passes.
                if (cb_zhichi.isChecked()){
                    if (TextUtils.isEmpty(ed_yongjin.getText().toString().trim())){
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_yongjin));
                        return;
                    }else{
                        String yj=ed_yongjin.getText().toString().trim();
                        if (Integer.valueOf(yj)<10){
                            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_xiaoyu10));
                            return;
                        }
                        if (Integer.valueOf(yj)>90){
                            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_dayu90));
                            return;
                        }
                    }
                }

                // These three values are only set from the REQUEST_LOCATION result, so typing an
                // address into ed_dpdz alone does not pass this step.
                if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(adCode)){
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_dakaidingwei));
                    return;
                }

                if (!RegexUtils.isMobileSimple(ed_lxdh.getText().toString().trim())){
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_zhengquedianhua));
                    return;
                }
                if (TextUtils.isEmpty(ed_lxdh.getText().toString().trim())){
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.jqsrup));
                    return;
                }

                if (!onePagePass){
                    setViewBg(true,true,false,false);
                    setTextSize(14.0f,14.0f,10.0f,10.0f);
                }
                tvTitleName.setText(BaseApplication.getContext().getString(R.string.l_renzheng));
                setLayoutVisiable(View.GONE,View.VISIBLE,View.GONE,View.GONE);
                nested_scroll.scrollTo(0, 0);
                break;
            //第二步实名认证
            case R.id.bt_next_two://下一步
                // The add button hides at two images and mMaxPic caps the selector at 2, so this
                // in effect requires exactly two images.
                if (frsfzList.size()<2) {
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_shenfenzheng));
                    return;
                }
                // Only yyzzImaPath is required here. xkzImaPath and qtxgrzImaPath may stay empty
                // and are then submitted as they are.
                if (TextUtils.isEmpty(yyzzImaPath)) {
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.yingyezhizhao));
                    return;
                }
                if (!twoPagePass){
                    setViewBg(true,true,true,false);
                    setTextSize(14.0f,14.0f,14.0f,10.0f);
                }
                tvTitleName.setText(BaseApplication.getContext().getString(R.string.l_bankrenzheng));
                setLayoutVisiable(View.GONE,View.GONE,View.VISIBLE,View.GONE);
                nested_scroll.scrollTo(0, 0);
                break;
            //第三步法人实名认证
            case R.id.bt_next_three://下一步
                // Every bank field, including the region text that the address dialog writes into
                // edZhszd, must be non-blank before the 18-digit ID check runs.
                if (TextUtils.isEmpty(ed_zhm.getText().toString().trim())|| TextUtils.isEmpty(ed_sfzh.getText().toString().trim())||
                        TextUtils.isEmpty(ed_yhkh.getText().toString().trim()) || TextUtils.isEmpty(ed_khh.getText().toString().trim())||
                        TextUtils.isEmpty(edZh.getText().toString().trim()) || TextUtils.isEmpty(edZhszd.getText().toString().trim())) {
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_wanzhengxinxi));
                    return;
                }
                if (!RegexUtils.isIDCard18(ed_sfzh.getText().toString().trim())) {
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_eea_input_right_person_code));
                    return;
                }
                if (!threePagePass){
                    setViewBg(true,true,true,true);
                    setTextSize(14.0f,14.0f,14.0f,14.0f);
                }
                tvTitleName.setText(BaseApplication.getContext().getString(R.string.l_inshezhi));
                setLayoutVisiable(View.GONE,View.GONE,View.GONE,View.VISIBLE);
                nested_scroll.scrollTo(0, 0);
                break;

            //第四步，完成入驻
            case R.id.bt_next_four://完成
                // The video is optional. The logo, at least one carousel image and the agreement
                // toggle are required.
                if (TextUtils.isEmpty(dplogoImaPath)){
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_shoplogo));
                    return;
                }
                if (dpdblbtList.size() < 1) {
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_shoplunbo));
                    return;
                }
                if (xyIsDown==false){
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_order_agree_xy));
                    return;
                }
                // Disabled before the request starts. Every failure path in commitData enables it
                // again; on success the activity finishes instead.
                bt_next_four.setEnabled(false);//防重复点击
                commitData();
                break;

            case com.belnoto.common.R.id.iv_back:
                finish();
                break;
            case R.id.ll_jyfw:
                // After the first successful fetch the cached labels are shown with no request.
                // Until then each click calls gettype, which opens the menu itself on success.
                if (list.size()>0){//如果已经获取过，就直接打开
                    popMenu.setItems(list);
                    popMenu.setPopHeight();
                    popMenu.showAsDropDown(ll_jyfw);
                    //窗口背景变暗
                    final WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.5f;
                    getWindow().setAttributes(lp);
                }else{
                    gettype();
                }
                break;
            case R.id.cb_zhichi:
                rel_yongjin.setVisibility(cb_zhichi.isChecked()? View.VISIBLE:View.GONE);
                view_zhichi.setVisibility(cb_zhichi.isChecked()? View.VISIBLE:View.GONE);
                break;
            // The result comes back in onActivityResult under REQUEST_LOCATION with a
            // LocationMessage.
            case R.id.location://所在地区
                Intent intent3 = new Intent();
                intent3.setClass(this, ChooseAddressActivity.class);
                startActivityForResult(intent3, REQUEST_LOCATION); //所在地区
                break;
            // Each preview opens the viewer with a one-item list. biPicList is reused, so it is
            // cleared first.
            case R.id.iv_yyzz://营业执照
                biPicList.clear();
                biPicList.add(yyzzImaPath);
                lookBigPic(biPicList,0);
                break;
            case R.id.iv_xkz://许可证
                biPicList.clear();
                biPicList.add(xkzImaPath);
                lookBigPic(biPicList,0);
                break;
            case R.id.iv_other://其他相关认证
                biPicList.clear();
                biPicList.add(qtxgrzImaPath);
                lookBigPic(biPicList,0);
                break;
            case R.id.iv_dplogo://店铺logo
                biPicList.clear();
                biPicList.add(dplogoImaPath);
                lookBigPic(biPicList,0);
                break;
            // The close buttons set a path to "", which fails the TextUtils.isEmpty checks of the
            // step buttons in the same way as never uploading.
            case R.id.iv_yyzz_close://营业执照X
                yyzzImaPath="";
                rl_iv_yyzz.setVisibility(View.GONE);
                rl_yyzz_add.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_xkz_close://许可证X
                xkzImaPath="";
                rl_iv_xkz.setVisibility(View.GONE);
                rl_xkz_add.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_other_close://其他相关认证X
                qtxgrzImaPath="";
                rl_iv_other.setVisibility(View.GONE);
                rl_other_add.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_dplogo_close://店铺logo  X
                dplogoImaPath="";
                rl_iv_dplogo.setVisibility(View.GONE);
                rl_dplogo_add.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_yyzz_add://营业执照+
                initChoosePhotoDialogView(REQUEST_YYZZ);
                break;
            case R.id.rl_xkz_add://许可证+
                initChoosePhotoDialogView(REQUEST_XKZ);
                break;
            case R.id.rl_other_add://其他相关+
                initChoosePhotoDialogView(REQUEST_QTXGRZ);
                break;
            case R.id.rl_dplogo_add://店铺logo+
                initChoosePhotoDialogView(REQUEST_DPLOGO);
                break;
            // mCurrentPic is passed so the selector offers only the remaining room under mMaxPic.
            case R.id.rl_frsfz_add://法人身份证+
                selectMorePic(mMaxPic, mCurrentPic,REQUEST_FRSFZZFM);
                break;
            case R.id.rl_dpdbsp_add://上传视频
                Intent intent=new Intent(mActivity,ChooseVideoActivity.class);
                startActivityForResult(intent,REQUEST_DPDBSP);
                break;
            case R.id.rl_play:
                Intent intent2=new Intent(this,PlayVideoActivity.class);
                intent2.putExtra("url",dpdbspVideoPath);
                startActivity(intent2);
                break;
            // Clearing haveVideo and videoId means commitData sends an empty videoId, even if an
            // upload is still running.
            case R.id.iv_dpdbsp_close://店铺短视频  X
                haveVideo=false;
                dpdbspVideoPath="";
                videoId="";
                rl_iv_dpdbsp.setVisibility(View.GONE);
                rl_dpdbsp_add.setVisibility(View.VISIBLE);
                break;
            // The flag and the icon change together, so the image always shows whether the
            // agreement is accepted.
            case R.id.xy_click://点击协议
                if (xyIsDown){//如果同意，点击取消
                    xyIsDown=false;
                    GlideUtil.setLocalImgUrl(mActivity, R.mipmap.gray_no, xy_click);
                }else{//如果未同意，点击同意
                    xyIsDown=true;
                    GlideUtil.setLocalImgUrl(mActivity, R.mipmap.red_yes, xy_click);
                }
                break;
        }
    }

    /**
     * Names shown in the three ListViews. addlist2 and addlist3 are cleared and refilled on each
     * click one level up, and their adapters are notified so the lists show the new names.
     */
    private List<String> addlist1 = new ArrayList<String>();
    private List<String> addlist2 = new ArrayList<String>();//市
    private List<String> addlist3 = new ArrayList<String>();
    private String provinceId;
    private  String cityid;
    private String addressid;
    private String provincename;
    private String cityname;
    private String selectAddName;//选择的最后的地址
    /**
     * The path of the current choice through onelist. The click listeners and the OK button read
     * the nested city lists through these indexes.
     */
    private int index1, index2, index3;//省级，市级，乡级

    private ChhiceAddressAdapter adapter1;//定义三个适配器
    private ChhiceAddressAdapter adapter2;
    private ChhiceAddressAdapter adapter3;
    private List<Addressjaon.TbDistrictDictBean> onelist = new ArrayList<>();//省级
    private List<Addressjaon.TbDistrictDictBean.sendCity> twolist;//市级
    private List<Addressjaon.TbDistrictDictBean.sendCity.CityBean> threelist;//县级
    // 地址
    public void showAddressDialog() {
        addlist1.clear();
        dialog = new Dialog(mActivity, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_address, null);
        dialog.setContentView(contentView);
        ListView listView1 = (ListView) contentView
                .findViewById(R.id.listview1);
        ListView listView2 = (ListView) contentView
                .findViewById(R.id.listview2);
        ListView listView3 = (ListView) contentView
                .findViewById(R.id.listview3);
        LinearLayout allone = (LinearLayout) contentView.findViewById(R.id.allone);
        LinearLayout alltwo = (LinearLayout) contentView.findViewById(R.id.alltwo);
        LinearLayout allthree = (LinearLayout) contentView.findViewById(R.id.allthree);
        TextView onetext = (TextView) contentView.findViewById(R.id.onetext);
        TextView twotext = (TextView) contentView.findViewById(R.id.twotext);
        TextView threetext = (TextView) contentView.findViewById(R.id.threetext);
        TextView oneline = (TextView) contentView.findViewById(R.id.oneline);
        TextView twoline = (TextView) contentView.findViewById(R.id.twoline);
        TextView threeline = (TextView) contentView.findViewById(R.id.threeline);
        TextView ok = (TextView) contentView.findViewById(R.id.ok);

        for (int ii = 0; ii<onelist.size(); ii++) {//所有的省级数据
            addlist1.add(onelist.get(ii).getDistrictName());
        }
        adapter1 = new ChhiceAddressAdapter(addlist1, mActivity);//传入全部省级数据
        listView1.setAdapter(adapter1);
        adapter2 = new ChhiceAddressAdapter(addlist2, mActivity);//传入全部市级（addlist2.size=0）
        listView2.setAdapter(adapter2);
        adapter3 = new ChhiceAddressAdapter(addlist3, mActivity);//传入全部县级（addlist3.size=0）
        listView3.setAdapter(adapter3);

        // The content is full screen width and 70% of screen height; for example, a 2000 px tall
        // screen gives a 1400 px dialog.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.width = mActivity.getResources().getDisplayMetrics().widthPixels;
        params.height =(int)( mActivity.getResources().getDisplayMetrics().heightPixels*0.7);
        contentView.setLayoutParams(params);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // listView1   省级
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing a province resets the city and county levels and moves to the city
                // list. A province with no cities hides the second column.
                index1 = i;
                selectAddName = "";
                addlist2.clear();//移除所有
                addlist3.clear();//移除所有
                for (int jj = 0; jj<onelist.get(i).getCity().size(); jj++) {//所有的市级数据
                    addlist2.add(onelist.get(i).getCity().get(jj).getDistrictName());//每次都充新插入全部城市数据
                }

                Log.e("xx", addlist2.size() + "");
                adapter2.notifyDataSetChanged();

                listView1.setVisibility(View.GONE);
                if (addlist2.size() > 0) {
                    listView2.setVisibility(View.VISIBLE);
                    alltwo.setVisibility(View.VISIBLE);
                    twoline.setVisibility(View.VISIBLE);
                } else {
                    listView2.setVisibility(View.GONE);
                    alltwo.setVisibility(View.GONE);
                    twoline.setVisibility(View.GONE);
                }
                listView3.setVisibility(View.GONE);
                oneline.setVisibility(View.GONE);
                threeline.setVisibility(View.GONE);
                onetext.setText(addlist1.get(i));//选择第几个，则把第i个添加到R.id.onetext
                provinceId = onelist.get(index1).getDistrictNumber();//TbDistrictDictBean的编号
                provincename = onelist.get(index1).getDistrictName();//TbDistrictDictBean的名字
            }
        });
        //listView2  市级
        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The counties come from the city at index i of the province saved in index1, so a
                // city pick is always read against the last province picked.
                index2 = i;
                selectAddName = "";
                addlist3.clear();
                for (int jj = 0; jj<onelist.get(index1).getCity().get(i).getCity().size(); jj++) {//这个市，所有的乡级数据
                    addlist3.add(onelist.get(index1).getCity().get(i).getCity().get(jj).getDistrictName());//每次都充新插入全部城市数据
                }

                adapter3.notifyDataSetChanged();
                listView1.setVisibility(View.GONE);
                listView2.setVisibility(View.GONE);
                if (addlist3.size() > 0) {
                    listView3.setVisibility(View.VISIBLE);
                    allthree.setVisibility(View.VISIBLE);
                    threeline.setVisibility(View.VISIBLE);
                } else {
                    listView3.setVisibility(View.GONE);
                    allthree.setVisibility(View.GONE);
                    threeline.setVisibility(View.GONE);
                }
                oneline.setVisibility(View.GONE);
                twoline.setVisibility(View.GONE);

                twotext.setText(addlist2.get(i));
                cityid = onelist.get(index1).getCity().get(index2).getDistrictNumber();//TbDistrictDictBean的编号
                cityname = onelist.get(index1).getCity().get(index2).getDistrictName();//TbDistrictDictBean的名字
            }
        });
        //listView3  县级
        listView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only a county click sets selectAddName, so the OK button stays blocked until all
                // three levels are chosen.
                index3 = i;
                threetext.setText(addlist3.get(index3));//TbDistrictDictBean设置到最后
                selectAddName = onelist.get(index1).getCity().get(index2).getCity().get(index3).getDistrictName();//TbDistrictDictBean的名字
            }
        });
        //方法旨在选择区域
        allone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twotext.setText(BaseApplication.getContext().getString(R.string.str_aaa_please_choose));
                threetext.setText(BaseApplication.getContext().getString(R.string.str_aaa_please_choose));
                oneline.setVisibility(View.VISIBLE);
                twoline.setVisibility(View.GONE);
                threeline.setVisibility(View.GONE);
                listView1.setVisibility(View.VISIBLE);
                listView2.setVisibility(View.GONE);
                listView3.setVisibility(View.GONE);
            }
        });

        alltwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                threetext.setText(BaseApplication.getContext().getString(R.string.str_aaa_please_choose));
                oneline.setVisibility(View.GONE);
                twoline.setVisibility(View.VISIBLE);
                threeline.setVisibility(View.GONE);
                listView1.setVisibility(View.GONE);
                listView2.setVisibility(View.VISIBLE);
                listView3.setVisibility(View.GONE);
            }
        });

        allthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oneline.setVisibility(View.GONE);
                twoline.setVisibility(View.GONE);
                threeline.setVisibility(View.VISIBLE);
                listView1.setVisibility(View.GONE);
                listView2.setVisibility(View.GONE);
                listView3.setVisibility(View.VISIBLE);
            }
        });
        //方法旨在点击确定
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the names with no separator; for example, picks "A", "B", "C" give "ABC".
                // A county pick is required, so addlist3 is non-empty here and addressid always
                // takes that county's number.
                if (TextUtils.isEmpty(selectAddName)){
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_aaa_choose_all_address));
                    return;
                }

                String cityName="";
                String qxname="";
                String provinceName="";
                if (addlist1.size() > 0){
                    provinceName=onelist.get(index1).getDistrictName();
                }
                if (addlist2.size() > 0){
                    cityName=onelist.get(index1).getCity().get(index2).getDistrictName();
                }
                if (addlist3.size() > 0){
                    qxname=onelist.get(index1).getCity().get(index2).getCity().get(index3).getDistrictName();
                    addressid=onelist.get(index1).getCity().get(index2).getCity().get(index3).getDistrictNumber();
                }
                edZhszd.setText(provinceName+cityName+qxname);
                dialog.dismiss();
            }
        });
    }

    /**
     * The four helpers below always set all four step views together, so each call fully describes
     * which step looks active.
     */
    private void setViewBg(boolean one, boolean two, boolean three, boolean four) {
        tv_step_one.setSelected(one);
        tv_step_two.setSelected(two);
        tv_step_three.setSelected(three);
        tv_step_four.setSelected(four);
    }

    /**
     * Sizes are in the unit TextView.setTextSize(float) uses. 14 marks a reached or active step
     * and 10 the others.
     */
    private void setTextSize(float one,float two,float three,float four){
        tv_step_one.setTextSize(one);
        tv_step_two.setTextSize(two);
        tv_step_three.setTextSize(three);
        tv_step_four.setTextSize(four);
    }

    private void setLayoutVisiable(int one,int two,int three,int four) {
        rl_step_onelayout.setVisibility(one);
        rl_step_twolayout.setVisibility(two);
        rl_step_threelayout.setVisibility(three);
        rl_step_fourlayout.setVisibility(four);
    }

    //店铺申请中，获取经营范围类型
    private void gettype() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "app_shops_type");
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<DataDictionaryResult> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).queryDataDictionary(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<DataDictionaryResult>(this) {
            @Override
            public void onSuccess(final DataDictionaryResult t) {
                if (TextUtils.equals("200", t.getState())) {
                    mlist.addAll(t.getSysDict());//返回的经营范围类型
                    for (Classify.SysDictBean itemin:mlist) {
                        list.add(itemin.getLabel());
                    }
                    popMenu.setItems(list);
                    popMenu.setPopHeight();
                    popMenu.showAsDropDown(ll_jyfw);
                    //窗口背景变暗
                    final WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.5f;
                    getWindow().setAttributes(lp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Cancelled results are ignored. Gallery and camera results go to the single-image upload,
     * whose slot comes from CURRENT_REQUEST_CODE. The multi-image codes pass the selector's
     * "select_result" list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){

            switch (requestCode){
                case PHOTO_REQUEST_CODE:
                    String path = PhotoUtils.getImageAbsolutePath(StoreApplicaionActivity.this, data.getData());
                    upLoadPic(path);
                    break;
                case CAMERA_REQUEST_CODE:
                    upLoadPic(PhotoUtils.mCurrentPhotoPath);
                    break;
                case REQUEST_LOCATION://所在地区
                    // The address text is filled in but stays editable, and focus moves to it so
                    // it can be refined. adCode is stored for the "addressNo" field.
                    locationMessage = (LocationMessage) data.getSerializableExtra("LCOATION_MESSAGE");
                    longitude=locationMessage.getLongitude();
                    latitude=locationMessage.getLatitude();
                    ed_dpdz.setText(locationMessage.getAddress());
                    ed_dpdz.setFocusable(true);
                    ed_dpdz.setFocusableInTouchMode(true);
                    ed_dpdz.requestFocus();
                    adCode=locationMessage.getAdCode();
                    break;
                case REQUEST_FRSFZZFM://法人身份证
                    upLoadPic(data.getStringArrayListExtra("select_result"));
                    break;
                case REQUEST_DPDBLBT://店铺轮播图
                    upLoadPic(data.getStringArrayListExtra("select_result"));
                    break;
                // Keeps the chosen file path and starts the credential fetch. The actual upload
                // begins in loadData.
                case REQUEST_DPDBSP://店铺短视频
                    dpdbspVideoPath= data.getStringExtra("filepath");
                    upLoadVideo();
                    break;
            }
        }
    }

    /**
     * Called by the STS presenter when fetching upload credentials fails. It is posted to the UI
     * thread before touching the dialog and the toast.
     */
    @Override
    public void onError(String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CloseDialog(); // 关闭加载框
                ToastUtils.showShort(BaseApplication.getContext().getString(R.string.holdonshibai));
            }
        });
    }

    /**
     * 法人身份证删除
     */
    @Override
    public void deletePic(int position) {
        frsfzList.remove(position);
        mCurrentPic = frsfzList.size();
        mAdapter.notifyDataSetChanged();
        switch (frsfzList.size()) {
            case 0:
                frsfz_recycler.setVisibility(View.GONE);
                rl_frsfz_add.setVisibility(View.VISIBLE);
                break;
            case 1://加号加在第二个
                frsfz_recycler.setVisibility(View.VISIBLE);
                rl_frsfz_add.setVisibility(View.VISIBLE);
                mAdapter.setData(frsfzList);
                break;
            case 2:
                frsfz_recycler.setVisibility(View.VISIBLE);
                rl_frsfz_add.setVisibility(View.GONE);
                mAdapter.setData(frsfzList);
                break;
        }
    }

    /**
     * 法人身份证查看
     */
    @Override
    public void lookPic(int position) {
        // Opens the viewer on all frsfz images, starting at the tapped one.
        ArrayList list=new ArrayList();
        for (PicturesInfoBean item:frsfzList) {
            list.add(item.getImgUrl());
        }
        lookBigPic(list,position);
    }

    /**
     * 店铺轮播图添加
     */
    @Override
    public void dpdblbtAddPic() {
        // The remaining room is mMaxTopPic minus the current carousel count; for example, with 3
        // images the selector allows 2 more.
        selectMorePic(mMaxTopPic, mCurrentTopPic,REQUEST_DPDBLBT);
    }

    /**
     * 店铺轮播图删除
     */
    @Override
    public void dpdblbtDeletePic(int position) {
        // Only the count is updated here. The grid adapter handles showing or hiding its own add
        // cell.
        dpdblbtList.remove(position);
        mCurrentTopPic = dpdblbtList.size();
        mDpdbAdapter.notifyDataSetChanged();
    }

    /**
     * 店铺轮播图查看
     */
    @Override
    public void dpdblbtLookPic(int position) {
        ArrayList list=new ArrayList();
        for (PicturesInfoBean item:dpdblbtList) {
            list.add(item.getImgUrl());
        }
        lookBigPic(list,position);
    }

    /*
    //选择单个图片
     **/
    private void initChoosePhotoDialogView(final int requestCode) {
        final ChooseImageDialog chooseImage = new ChooseImageDialog(this, ChooseImageDialog.LayoutType.TITLE);
        chooseImage.getFromFileView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                // A refusal without "never ask again" only shows a toast. A permanent refusal
                // opens the app settings dialog instead.
                final Disposable disposable = mPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    CURRENT_REQUEST_CODE = requestCode;
                                    PhotoUtils.openLocalImage(mActivity, PHOTO_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_cga_qx_jj_no_xc));
                                } else {
                                    // 用户拒绝了该权限，并且选中『不再询问』
                                    new AppSettingsDialog.Builder(mActivity).setRationale(BaseApplication.getContext().getString(R.string.str_cga_all_dq_set)).setTitle(BaseApplication.getContext().getString(R.string.str_pexa_qx_not_auto_get)).build().show();
                                }

                            }
                        });
                // The subscription is added to mCompositeDisposable from BaseActivity rather than
                // kept here.
                mCompositeDisposable.add(disposable);
            }
        });
        chooseImage.getFromCameraView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                //申请读写权限
                final Disposable disposable = mPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    CURRENT_REQUEST_CODE = requestCode;
                                    PhotoUtils.camera2(mActivity, CAMERA_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_cga_qx_jj_no_sxt));
                                } else {
                                    new AppSettingsDialog.Builder(mActivity).setRationale(BaseApplication.getContext().getString(R.string.str_pexa_qx_perpetual_jj)).setTitle(BaseApplication.getContext().getString(R.string.str_pexa_qx_not_auto_get)).build().show();
                                }
                            }
                        });
                mCompositeDisposable.add(disposable);
            }
        });
        chooseImage.show();
    }

    /*
    单选传图
     **/
    private void upLoadPic(String path) {
        if (TextUtils.isEmpty(path)) return;
        showDialog();
        ArrayList list1 = new ArrayList();
        list1.add(path);
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                String s = utils.getSuccessPath().get(0);
                String strPath = Constant.IMGURL + s;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The slot is read when the upload finishes, not when it starts, so the
                        // slot at that moment decides where the image goes.
                        switch (CURRENT_REQUEST_CODE){
                            case REQUEST_QTXGRZ://其他相关认证
                                qtxgrzImaPath=strPath;
                                GlideUtil.loadRoundImage(mActivity,strPath,iv_other,16);
                                rl_other_add.setVisibility(View.GONE);
                                rl_iv_other.setVisibility(View.VISIBLE);
                                break;
                            case REQUEST_YYZZ://营业执照
                                yyzzImaPath=strPath;
                                GlideUtil.loadRoundImage(mActivity,strPath,iv_yyzz,16);
                                rl_yyzz_add.setVisibility(View.GONE);
                                rl_iv_yyzz.setVisibility(View.VISIBLE);
                                break;
                            case REQUEST_XKZ://许可证
                                xkzImaPath=strPath;
                                GlideUtil.loadRoundImage(mActivity,strPath,iv_xkz,16);
                                rl_xkz_add.setVisibility(View.GONE);
                                rl_iv_xkz.setVisibility(View.VISIBLE);
                                break;
                            case REQUEST_DPLOGO://店铺logo
                                dplogoImaPath=strPath;
                                GlideUtil.loadRoundImage(mActivity,strPath,iv_dplogo,16);
                                rl_dplogo_add.setVisibility(View.GONE);
                                rl_iv_dplogo.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                });
            }
        });
        // Files are uploaded under "UserPhoto/" plus the current user's id.
        utils.uploadFiles("UserPhoto/" + UserInfoCache.getUserBean().getId(), list1);
    }

    /*
    多选传图
     **/
    private void upLoadPic(ArrayList paths) {
        showDialog();
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                final ArrayList pathList = new ArrayList();
                pathList.addAll(utils.getSuccessPath());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (CURRENT_REQUEST_CODE){
                            case REQUEST_FRSFZZFM://法人身份证
                                for (int i=0;i<pathList.size();i++){
                                    PicturesInfoBean item=new PicturesInfoBean();
                                    item.setImgUrl(Constant.IMGURL + pathList.get(i));
                                    frsfzList.add(item);
                                }
                                mCurrentPic = frsfzList.size();
                                switch (frsfzList.size()) {
                                    case 0:
                                        frsfz_recycler.setVisibility(View.GONE);
                                        rl_frsfz_add.setVisibility(View.VISIBLE);
                                        break;
                                    case 1://加号加在第二个
                                        frsfz_recycler.setVisibility(View.VISIBLE);
                                        rl_frsfz_add.setVisibility(View.VISIBLE);
                                        mAdapter.setData(frsfzList);
                                        break;
                                    case 2:
                                        frsfz_recycler.setVisibility(View.VISIBLE);
                                        rl_frsfz_add.setVisibility(View.GONE);
                                        mAdapter.setData(frsfzList);
                                        break;
                                }
                                break;
                            case REQUEST_DPDBLBT://店铺轮播图
                                for (int i=0;i<pathList.size();i++){
                                    PicturesInfoBean item=new PicturesInfoBean();
                                    item.setImgUrl(Constant.IMGURL + pathList.get(i));
                                    dpdblbtList.add(item);
                                }
                                mCurrentTopPic = dpdblbtList.size();
                                mDpdbAdapter.setData(dpdblbtList);
                                break;
                        }
                    }
                });
            }
        });
        utils.uploadFiles("UserPhoto/" + UserInfoCache.getUserBean().getId(), paths);
    }

    /**
     * 查看大图
     * @param ary 图片地址
     * @param mCurrent 当前位置
     */
    public void lookBigPic(ArrayList ary,int mCurrent) {
        Intent intent=new Intent(this,LookPicActivity2.class);
        intent.putExtra("picUrl",ary);
        intent.putExtra("position",mCurrent);
        startActivity(intent);
    }

    /*
    图片多选 超过多少张不可以再选择
     **/
    public void selectMorePic(int mMaxPic, int mCurrentPic,int requestCode) {
        CURRENT_REQUEST_CODE = requestCode;
        initNavi();
        // 自由配置选项
        MultiImageSelector.create(this)
                .showCamera(true)
                .count(mMaxPic - mCurrentPic) // 最多还可选择的数量
                .single()
                .multi()
                .start(this, requestCode);
    }

    /**
     * On Android M and later a missing permission is requested here. selectMorePic does not wait
     * for the answer and opens the selector right after this returns.
     */
    private void initNavi() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
    }

    /**
     * Returns false as soon as any entry in authBaseArr is not granted to this package.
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
     * 阿里云视频上传
     */
    VODUploadCallback callback = new VODUploadCallback() {
        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            // The preview is loaded from the local file path, not from anything the upload
            // returned.
            haveVideo=true;
            CloseDialog();
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.holdonsucc));
            //设置视频信息
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rl_dpdbsp_add.setVisibility(View.GONE);
                    rl_iv_dpdbsp.setVisibility(View.VISIBLE);
                    GlideUtil.loadRoundImage(mActivity, Uri.fromFile(new File(dpdbspVideoPath)),iv_dpdbsp,16);
                }
            });
        }

        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String message) {
            haveVideo=false;
            CloseDialog();
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.holdonshibai));
            //设置视频信息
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
            // Logs a percentage; for example, 512 of 2048 bytes logs 25.
            Log.d(TAG, "onUploadProgress" + uploadedSize*100/totalSize);
        }

        // The upload is not restarted. refreshingAuth makes loadData only renew the auth and
        // resume the paused upload.
        @Override
        public void onUploadTokenExpired() {
            //重新获取上传凭证
            refreshingAuth = true;
            getLincese();//重新设置uploadAuth值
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
            uploader.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
        }
    };

    /**
     * 上传视频
     */
    private VODUploadClientImpl uploader;
    /**
     * Resets refreshingAuth so the coming licence is treated as a new upload, and shows the
     * loading dialog that the upload callbacks or onError close.
     */
    public void upLoadVideo() {
        refreshingAuth = false;
        showDialog();
        getLincese();
    }

    /**
     * The title comes from the licence response, and the local video path is passed as the cover
     * URL.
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
     * Each call creates a new presenter. The result arrives in loadData, or in onError on failure.
     */
    private void getLincese() {
        Map<String, Object> requestData = RequestUtil.getRequestData();
        stsPresent=new STSPresentImpl(this);
        stsPresent.loadData(requestData);
    }

    /**
     * Handles the credential response for both a new upload and a token refresh. "5003" opens the
     * login screen, and any other status shows the failure toast.
     */
    @Override
    public void loadData(AliLicence aliLicence) {
        switch (aliLicence.getStatus()) {
            case "200":
                if (aliLicence.getObj() != null) {
                    //请求成功
                    //上传地址和凭证
                    uploadAuth = aliLicence.getObj().getUploadAuth();
                    // A resumed upload keeps its video; only its auth is renewed.
                    if (!refreshingAuth) {
                        uploadAddress = aliLicence.getObj().getUploadAddress();
                        videoId =aliLicence.getObj().getVideoId();
                        videoTitle = aliLicence.getObj().getTitle();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A refresh resumes with the new auth. Otherwise the file is queued
                            // with a part size of 1048576 bytes (1 MiB) and the upload starts.
                            if (uploader!=null && refreshingAuth){
                                refreshingAuth = false;
                                uploader.resumeWithAuth(uploadAuth);
                            } else if (uploader!=null){
                                uploader.setPartSize(1048576);
                                uploader.addFile(dpdbspVideoPath, getVodInfo());//到阿里云里上传视频
                                uploader.start();//开始上传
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
     * Both helpers check isShowing, so extra show or close calls from several callbacks do
     * nothing.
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
     * 完成入驻
     */
    private void commitData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoCache.getUserBean().getId());//用户id
        map.put("businessScope", ed_jyfw.getText().toString().trim());//经营范围
        map.put("type", jyfwCode);//经营范围code
        map.put("detailedAddress", ed_dpdz.getText().toString().trim());//店铺详细地址
        map.put("addressNo", adCode);//区域编码
        map.put("longitude", longitude);//经度
        map.put("latitude", latitude);//纬度
        // cb_zhichi gives "1" when checked and "0" otherwise. offCut is the commission divided by
        // 100; for example, 25 becomes 0.25, and it is "0" when unchecked.
        map.put("isOff", cb_zhichi.isChecked()?"1" : "0");//是否下线，0 --- 不线，1 --- 下线
        if (cb_zhichi.isChecked()){
            double garde=0.01;//百分比换算
            double yjdouble= Integer.valueOf(ed_yongjin.getText().toString().trim())*garde;
            map.put("offCut",""+yjdouble);//下线分销比例
        }else{
            map.put("offCut", "0");
        }
        map.put("name", ed_lxr.getText().toString().trim());//联系人
        map.put("phone", ed_lxdh.getText().toString().trim());//联系电话
        map.put("shopsName", ed_dpmc.getText().toString().trim());//店铺名称
        map.put("introduction", ed_dpjj.getText().toString().trim());//介绍
        // The PicturesInfoBean lists go into the map as objects, not as plain URL strings. The
        // same holds for videoImg below.
        map.put("cerImg", frsfzList);//身份证照片
        map.put("cerLicense", yyzzImaPath);//营业执照
        map.put("licence", xkzImaPath);//许可证
        map.put("otherImg", qtxgrzImaPath);//其他相关认证
        map.put("accountName", ed_zhm.getText().toString().trim());//法人账户名字
        map.put("idCard", ed_sfzh.getText().toString().trim());//法人身份证号
        map.put("bankNo", ed_yhkh.getText().toString().trim());//银行卡号
        map.put("bankName", ed_khh.getText().toString().trim());//开户银行
        map.put("bankSubName", edZh.getText().toString().trim());//开户支行
        map.put("bankAddressName", edZhszd.getText().toString().trim());//支行所在地
        // addressid is only set by the address dialog's OK button, which step three makes
        // necessary through the edZhszd check.
        map.put("bankAddressCode", addressid);//所在地址唯一标识
        map.put("shopsLogo", dplogoImaPath);//店铺logo
        // A videoId left over from an upload that was closed or failed is replaced by "" because
        // haveVideo is false in those cases.
        if (haveVideo==true){
            map.put("videoId",videoId);//视频id
        }else{
            map.put("videoId","");//视频id
        }
        map.put("videoImg", dpdblbtList);//轮播图

        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody bodyParams = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));
        Observable<StoreAppliSuccessBean> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).createStoreShops(bodyParams);

        HttpManager.get().subscriber(observable, new ProgressObserver<StoreAppliSuccessBean>(this) {
            @Override
            public void onSuccess(final StoreAppliSuccessBean t) {
                try {
                    // Only status "200" leaves the form. Any other status, an exception or a
                    // network failure shows a message and enables the submit button again.
                    if (t.getStatus().equals("200")){
                        Intent intent=new Intent(mActivity,StoreAppliSuccessActivity.class);
                        startActivity(intent);
                        finish();
                    }else{
                        ToastUtils.showErrorCode(t.getMsg());
                        bt_next_four.setEnabled(true);
                    }
                }catch (Exception e){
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_applicaion;
    }
}
