/*
 * Shows a shop's stored profile as read-only: it asks the shop service for the current user's shop
 * record, sets an audit-status banner, then fills text fields, certificate images, a photo strip,
 * a photo grid and a video thumbnail from the returned record. initView stores the seller id, sets
 * up both RecyclerViews and starts the request; setViewData runs only after a successful response
 * and needs the adapters from initRecyclerview, because it pushes the lists into them. Image taps
 * and adapter callbacks collect URLs into lists for a full-screen viewer, and the edit button
 * passes the fetched record on to an update screen.
 */
package com.valdazo.klyz.removal.shops;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shops.adapter.StoreApplicationAdapter;
import com.valdazo.klyz.removal.shops.adapter.StoreApplicationDpdbAdapter;
import com.valdazo.klyz.removal.shops.bean.PicturesInfoBean;
import com.valdazo.klyz.removal.shops.bean.ShopBean;
import com.valdazo.klyz.removal.trtc.activity.LookPicActivity2;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.activity.PreviewActivity;
import com.valdazo.klyz.removal.video.bean.AliLicence;
import com.valdazo.klyz.removal.video.present.STSView;
import com.valdazo.klyz.removal.weiget.LoadingDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the click callback for both picture adapters and as the STSView, so list taps, deletes
 * and licence results all come back to this activity.
 */
public class ShopInfoActivity extends BaseActivity implements StoreApplicationAdapter.Callback, StoreApplicationDpdbAdapter.OnClickCallback,STSView{
  /*相机请求码*/
  public static final int CAMERA_REQUEST_CODE = 5000;
  /*相册请求码*/
  public static final int PHOTO_REQUEST_CODE = 5001;
  @BindView(R.id.tv_title_name)
  TextView tv_title_name;
  @BindView(R.id.title_ll)
  LinearLayout title_ll;
  @BindView(R.id.rl_title)
  RelativeLayout rl_title;
  @BindView(R.id.rel_shenpi)
  RelativeLayout rel_shenpi;
  @BindView(R.id.iv_mes)
  TextView iv_mes;
  @BindView(R.id.iv_jinggao)
  ImageView iv_jinggao;
  @BindView(R.id.tv_updata)
  TextView tv_updata;
  @BindView(R.id.ed_jyfw)
  TextView ed_jyfw;
  @BindView(R.id.ed_dpdz)
  TextView ed_dpdz;
  @BindView(R.id.ed_zh)
  TextView mEdZh;
  @BindView(R.id.ed_zhszd)
  TextView mEdZhszd;
  @BindView(R.id.view)
  View mView;
  @BindView(R.id.location)
  ImageView location;
  @BindView(R.id.tv_zhm)
  TextView tv_zhm;
  @BindView(R.id.ed_zhm)
  TextView ed_zhm;
  @BindView(R.id.tv_sfzh)
  TextView tv_sfzh;
  @BindView(R.id.ed_sfzh)
  TextView ed_sfzh;
  @BindView(R.id.tv_yhkh)
  TextView tv_yhkh;
  @BindView(R.id.ed_yhkh)
  TextView ed_yhkh;
  @BindView(R.id.tv_khh)
  TextView tv_khh;
  @BindView(R.id.ed_khh)
  TextView ed_khh;
  @BindView(R.id.tv_dpdz)
  TextView tv_dpdz;
  @BindView(R.id.tv_lxdh)
  TextView tv_lxdh;
  @BindView(R.id.ed_lxdh)
  TextView ed_lxdh;
  @BindView(R.id.tv_lxr)
  TextView tv_lxr;
  @BindView(R.id.ed_lxr)
  TextView ed_lxr;
  @BindView(R.id.tv_jyfw)
  TextView tv_jyfw;
  @BindView(R.id.iv_dpdbsp)
  ImageView iv_dpdbsp;
  @BindView(R.id.iv_dpdbsp_add)
  ImageView iv_dpdbsp_add;
  @BindView(R.id.rl_dpdbsp_add)
  RelativeLayout rl_dpdbsp_add;
  @BindView(R.id.ed_dpmc)
  TextView ed_dpmc;
  @BindView(R.id.tv_dpmc)
  TextView tv_dpmc;
  @BindView(R.id.tv_dpjj)
  TextView tv_dpjj;
  @BindView(R.id.ed_dpjj)
  TextView ed_dpjj;
  @BindView(R.id.tv_textnum)
  TextView tv_textnum;
  @BindView(R.id.tv_dpdbsp)
  TextView tv_dpdbsp;
  @BindView(R.id.iv_frsfz_add)
  ImageView iv_frsfz_add;
  @BindView(R.id.rl_frsfz_add)
  RelativeLayout rl_frsfz_add;
  @BindView(R.id.tv_frsfz)
  TextView tv_frsfz;
  @BindView(R.id.iv_yyzz)
  ImageView iv_yyzz;
  @BindView(R.id.iv_yyzz_add)
  ImageView iv_yyzz_add;
  @BindView(R.id.rl_yyzz_add)
  RelativeLayout rl_yyzz_add;
  @BindView(R.id.tv_yyzz)
  TextView tv_yyzz;
  @BindView(R.id.iv_xkz)
  ImageView iv_xkz;
  @BindView(R.id.iv_xkz_add)
  ImageView iv_xkz_add;
  @BindView(R.id.rl_xkz_add)
  RelativeLayout rl_xkz_add;
  @BindView(R.id.tv_xkz)
  TextView tv_xkz;
  @BindView(R.id.iv_other)
  ImageView iv_other;
  @BindView(R.id.iv_other_add)
  ImageView iv_other_add;
  @BindView(R.id.rl_other_add)
  RelativeLayout rl_other_add;
  @BindView(R.id.tv_other)
  TextView tv_other;
  @BindView(R.id.iv_dplogo)
  ImageView iv_dplogo;
  @BindView(R.id.iv_tv_dplogo_add)
  ImageView iv_tv_dplogo_add;
  @BindView(R.id.rl_dplogo_add)
  RelativeLayout rl_dplogo_add;
  @BindView(R.id.tv_dplogo)
  TextView tv_dplogo;
  @BindView(R.id.frsfz_recycler)
  RecyclerView frsfz_recycler;
  @BindView(R.id.dpdblbt_recycler)
  RecyclerView dpdblbt_recycler;
  @BindView(R.id.iv_other_close)
  ImageView iv_other_close;
  @BindView(R.id.iv_xkz_close)
  ImageView iv_xkz_close;
  @BindView(R.id.tv_dbdblbt)
  TextView tv_dbdblbt;
  @BindView(R.id.rl_iv_dplogo)
  RelativeLayout rl_iv_dplogo;
  @BindView(R.id.rl_iv_yyzz)
  RelativeLayout rl_iv_yyzz;
  @BindView(R.id.rl_iv_xkz)
  RelativeLayout rl_iv_xkz;
  @BindView(R.id.rl_iv_other)
  RelativeLayout rl_iv_other;
  @BindView(R.id.rl_iv_dpdbsp)
  RelativeLayout rl_iv_dpdbsp;
  @BindView(R.id.rl_play)
  RelativeLayout rl_play;
  @BindView(R.id.cb_zhichi)
  CheckBox cb_zhichi;
  @BindView(R.id.tv_zhichi)
  TextView tv_zhichi;
  @BindView(R.id.view_zhichi)
  View view_zhichi;
  @BindView(R.id.rel_yongjin)
  RelativeLayout rel_yongjin;
  @BindView(R.id.tv_yongjin)
  TextView tv_yongjin;
  @BindView(R.id.ed_yongjin)
  TextView ed_yongjin;

  /**
   * Created in initData; showDialog and CloseDialog check it for null before using it.
   */
  private LoadingDialog loadingDialog;
  /**
   * Null until queryStore succeeds; the edit button checks this before opening the update screen.
   */
  private ShopBean.ObjBean voBean;
  /**
   * Read from the launching intent and passed on to the update screen; the query itself sends the
   * cached user id instead.
   */
  private String sellerid;
  /**
   * The same list instance is given to mAdapter at construction and again through setData, so
   * setViewData and deletePic both change what that adapter shows.
   */
  private ArrayList<PicturesInfoBean> frsfzList = new ArrayList<>();
  /**
   * Backs the three-column grid adapter in the same way; filled from the record's video image
   * list.
   */
  private ArrayList<PicturesInfoBean> dpdblbtList = new ArrayList<>();
  private StoreApplicationAdapter mAdapter;
  private StoreApplicationDpdbAdapter mDpdbAdapter;
  /**
   * Image paths for the licence, the certificate, the logo and the other image, plus the video
   * address. setViewData sets the licence and other paths only when the record has a value, so
   * they can stay null; click handlers pass them to the viewer as one-item lists.
   */
  private String xkzImaPath;
  private String yyzzImaPath;
  private String dplogoImaPath;
  private String dpdbspVideoPath;
  private String qtxgrzImaPath;
  /**
   * Both permissions must be granted for hasBasePhoneAuth to return true.
   */
  private static final String[] authBaseArr = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
  /**
   * Reused for every single-image tap; it is cleared before the one path is added.
   */
  private ArrayList<String> biPicList = new ArrayList<>();
  private RxPermissions mPermissions;
  /**
   * Holds the record's numeric type as text, e.g. type 3 becomes "3".
   */
  private String jyfwCode;
  private String adCode;
  private String latitude;
  private String longitude;
  String videoId;
  @Override
  protected int getLayoutId() {
    return R.layout.activity_shop_info;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ButterKnife fills every @BindView field and wires onViewClicked; until this runs the view
    // fields are null.
    ButterKnife.bind(this);
  }

  @Override
  protected void initView() {
    // The recyclers are set up before the request starts, because the success handler calls
    // setViewData, which uses the adapters.
    sellerid = getIntent().getStringExtra("sellerid");
    initRecyclerview();
    queryStore();
  }

  /**
   * The whole body sits in one try block: an exception at any step (a null list, an offCut that
   * can't be parsed) is only printed, and every field after that step stays unfilled.
   */
  private void setViewData() {
    try {
      ed_jyfw.setText(voBean.getBusinessScope());
      jyfwCode = voBean.getType() + "";
      ed_dpdz.setText(voBean.getDetailedAddress());
      adCode = voBean.getAddressNo();
      mEdZh.setText(voBean.getBankSubName());
      mEdZhszd.setText(voBean.getBankAddressName());
      longitude = voBean.getLongitude();
      latitude = voBean.getLatitude();
      ed_lxr.setText(voBean.getName());
      ed_lxdh.setText(voBean.getPhone());
      ed_dpmc.setText(voBean.getShopsName());
      // An empty or "0" isOff means no commission: the box is unchecked and the commission row
      // hidden. Any other value checks the box and shows the rate.
      if (TextUtils.isEmpty(voBean.getIsOff()) || "0".equals(voBean.getIsOff())) {
        cb_zhichi.setChecked(false);
        rel_yongjin.setVisibility(View.GONE);
      } else {
        cb_zhichi.setChecked(true);
        rel_yongjin.setVisibility(View.VISIBLE);
        // offCut is a fraction turned into a whole percent, e.g. "0.125" gives 12.5, HALF_UP
        // rounding gives 13, and the text is "13 %". A null or non-numeric offCut throws here and
        // ends setViewData.
        double yongjin = Double.parseDouble(voBean.getOffCut()) * 100;
        // 转成百分数并四舍五入取整
        BigDecimal bd = new BigDecimal(yongjin).setScale(0, BigDecimal.ROUND_HALF_UP);
        double yongjin_double = bd.doubleValue();
        int i = (int) yongjin_double;
        ed_yongjin.setText(i + " %");
      }
      ed_dpjj.setText(voBean.getIntroduction());
      // Each certificate URL is wrapped in a PicturesInfoBean and appended to the list the
      // horizontal strip shows.
      for (ShopBean.ObjBean.CerImgListBean cerImgListBean : voBean.getCerImgList()) {
        PicturesInfoBean picturesInfoBean = new PicturesInfoBean();
        picturesInfoBean.setImgUrl(cerImgListBean.getImgUrl());
        frsfzList.add(picturesInfoBean);
      }
      mAdapter.setData(frsfzList);
      yyzzImaPath = voBean.getCerLicense();
      // The certificate image is loaded with no empty check, unlike the licence and other image
      // below, which switch to their add tiles when empty.
      GlideUtil.loadRoundImage(mActivity, voBean.getCerLicense(), iv_yyzz, 16);
      // With no licence, the image tile is hidden, the add tile is shown and xkzImaPath keeps its
      // previous value.
      if (TextUtils.isEmpty(voBean.getLicence())) {
        rl_iv_xkz.setVisibility(View.GONE);
        rl_xkz_add.setVisibility(View.VISIBLE);
      } else {
        xkzImaPath = voBean.getLicence();
        rl_iv_xkz.setVisibility(View.VISIBLE);
        rl_xkz_add.setVisibility(View.GONE);
        GlideUtil.loadRoundImage(mActivity, voBean.getLicence(), iv_xkz, 16);
      }
      if (TextUtils.isEmpty(voBean.getOtherImg())) {
        rl_iv_other.setVisibility(View.GONE);
        rl_other_add.setVisibility(View.VISIBLE);
      } else {
        qtxgrzImaPath = voBean.getOtherImg();
        rl_iv_other.setVisibility(View.VISIBLE);
        rl_other_add.setVisibility(View.GONE);
        GlideUtil.loadRoundImage(mActivity, voBean.getOtherImg(), iv_other, 16);
      }
      ed_zhm.setText(voBean.getAccountName());
      ed_sfzh.setText(voBean.getIdCard());
      ed_yhkh.setText(voBean.getBankNo());
      ed_khh.setText(voBean.getBankName());
      dplogoImaPath = voBean.getShopsLogo();
      GlideUtil.loadRoundImage(mActivity, voBean.getShopsLogo(), iv_dplogo, 16);

      // Whether a video exists depends on videoId, not on the address. With an id, the thumbnail
      // is read from videoAddress on a background thread and shown when it is ready.
      if (!TextUtils.isEmpty(voBean.getVideoId())){
        videoId = voBean.getVideoId();
        dpdbspVideoPath = voBean.getVideoAddress();
        String videoAddress = voBean.getVideoAddress();
        // MediaMetadataRetriever reads the remote file and blocks, so it runs on a new thread. The
        // view is updated through runOnUiThread because views may only be touched on the main
        // thread. The lambda uses the local copy of the address.
        new Thread(() -> {
          try {
            Bitmap bitmap = getVideoThumb(videoAddress);
            runOnUiThread(() -> GlideUtil.loadRoundImage(mActivity, bitmap, iv_dpdbsp, 16));
          } catch (Exception e) {
            e.printStackTrace();
          }
        }).start();
        // The video tile is shown at once, before the thumbnail arrives.
        rl_iv_dpdbsp.setVisibility(View.VISIBLE);
        rl_dpdbsp_add.setVisibility(View.GONE);
      }else {
        rl_iv_dpdbsp.setVisibility(View.GONE);
        rl_dpdbsp_add.setVisibility(View.VISIBLE);
      }
      // Carousel image URLs are appended to the grid's list the same way the certificate URLs are.
      for (ShopBean.ObjBean.VideoImgListBean videoImgListBean : voBean.getVideoImgList()) {
        PicturesInfoBean picturesInfoBean = new PicturesInfoBean();
        picturesInfoBean.setImgUrl(videoImgListBean.getImgUrl());
        dpdblbtList.add(picturesInfoBean);
      }
      mDpdbAdapter.setData(dpdblbtList);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Certificates scroll in a horizontal list; carousel images sit in a three-column vertical grid.
   * Nested scrolling is turned off for both, so they move with the page instead of scrolling on
   * their own.
   */
  private void initRecyclerview() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    frsfz_recycler.setLayoutManager(layoutManager);
    mAdapter = new StoreApplicationAdapter(mActivity, frsfzList, ShopInfoActivity.this, 1);
    frsfz_recycler.setAdapter(mAdapter);
    frsfz_recycler.setNestedScrollingEnabled(false);

    GridLayoutManager layoutManagerdpdbsplbt = new GridLayoutManager(this, 3);
    layoutManagerdpdbsplbt.setOrientation(GridLayoutManager.VERTICAL);
    dpdblbt_recycler.setLayoutManager(layoutManagerdpdbsplbt);
    mDpdbAdapter = new StoreApplicationDpdbAdapter(mActivity, dpdblbtList, ShopInfoActivity.this, 1);
    dpdblbt_recycler.setAdapter(mDpdbAdapter);
    dpdblbt_recycler.setNestedScrollingEnabled(false);
  }

  @Override
  protected void initData() {
    mPermissions = new RxPermissions(this);
    loadingDialog = new LoadingDialog(this);
  }

  @Override
  protected void initListener() {
    // Only afterTextChanged does anything: it shows the introduction's length against 50, e.g. 23
    // characters gives "23/50". The counter does not cut the text.
    ed_dpjj.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        int num = s.length();
        tv_textnum.setText(num + "/50");
      }
    });
  }

  @OnClick({R.id.iv_back, R.id.tv_updata, R.id.iv_yyzz, R.id.iv_xkz, R.id.iv_other, R.id.iv_dplogo, R.id.rl_play})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // The back button's id comes from the common module's R class, not this app's.
      case com.belnoto.common.R.id.iv_back:
        finish();
        break;
      case R.id.tv_updata:
        // Before a successful query voBean is null, so a tap on edit does nothing.
        if (voBean != null) {
          Intent intent = new Intent(ShopInfoActivity.this, UpdataShopInfoActivity.class);
          intent.putExtra("sellerid", sellerid);
          // putExtra takes the record object itself, so ObjBean has to be Serializable or
          // Parcelable for this call to compile.
          intent.putExtra("bean", voBean);
          startActivity(intent);
        }
        break;
      case R.id.iv_yyzz://营业执照
        // The shared list is cleared so the viewer shows only this one image, starting at index 0.
        biPicList.clear();
        biPicList.add(yyzzImaPath);
        lookBigPic(biPicList, 0);
        break;
      case R.id.iv_xkz://许可证
        biPicList.clear();
        biPicList.add(xkzImaPath);
        lookBigPic(biPicList, 0);
        break;
      case R.id.iv_other://其他相关认证
        biPicList.clear();
        biPicList.add(qtxgrzImaPath);
        lookBigPic(biPicList, 0);
        break;
      case R.id.iv_dplogo://店铺LOGO
        biPicList.clear();
        biPicList.add(dplogoImaPath);
        lookBigPic(biPicList, 0);
        break;
      case R.id.rl_play://店铺短视频
        // An address that contains the fixed preview prefix opens PreviewActivity, tagged with
        // from=shop; any other address opens PlayVideoActivity. The path is only set when the
        // record has a videoId.
        if (dpdbspVideoPath.contains("http://video.example")){
          Intent intent = new Intent(this, PreviewActivity.class);
          intent.putExtra("url", dpdbspVideoPath);
          intent.putExtra("from", "shop");
          startActivity(intent);
        }else {
          Intent intent = new Intent(this, PlayVideoActivity.class);
          intent.putExtra("url", dpdbspVideoPath);
          startActivity(intent);
        }
        break;
    }

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Results are only passed to the superclass; nothing on this screen reacts to them.
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * 法人身份证
   */
  @Override
  public void deletePic(int position) {
    // After removing the item, the new size sets visibility: 0 hides the strip and shows the add
    // tile, 1 shows both, and 2 shows the strip with no add tile. Larger sizes leave visibility as
    // it was, e.g. going from 4 items to 3 changes nothing.
    frsfzList.remove(position);
    mAdapter.notifyDataSetChanged();
    switch (frsfzList.size()) {
      case 0:
        frsfz_recycler.setVisibility(View.GONE);
        rl_frsfz_add.setVisibility(View.VISIBLE);
        break;
      case 1:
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

  @Override
  public void lookPic(int position) {
    ArrayList<String> picList = new ArrayList<>();
    for (PicturesInfoBean picturesInfoBean : frsfzList) {
      picList.add(picturesInfoBean.getImgUrl());
    }
    lookBigPic(picList, position);
  }

  /**
   * 店铺短视频轮播图
   */
  @Override
  public void dpdblbtDeletePic(int position) {
    // Removes the item and refreshes the grid; unlike deletePic, it changes no visibility.
    dpdblbtList.remove(position);
    mDpdbAdapter.notifyDataSetChanged();
  }

  @Override
  public void dpdblbtAddPic() {

  }

  @Override
  public void dpdblbtLookPic(int position) {
    // Same as lookPic, but built from the grid's carousel list.
    ArrayList<String> picList = new ArrayList<>();
    for (PicturesInfoBean picturesInfoBean : dpdblbtList) {
      picList.add(picturesInfoBean.getImgUrl());
    }
    lookBigPic(picList, position);
  }

  /**
   * The viewer gets the URL list as "picUrl" and the start index as "position".
   */
  public void lookBigPic(ArrayList<String> picList, int position) {
    Intent intent = new Intent(ShopInfoActivity.this, LookPicActivity2.class);
    intent.putExtra("picUrl", picList);
    intent.putExtra("position", position);
    startActivity(intent);
  }

  /*    权限判断        */
  private boolean hasBasePhoneAuth() {
    // Returns false at the first permission in authBaseArr that is not granted, and true only when
    // all are granted.
    PackageManager pm = this.getPackageManager();
    for (String auth : authBaseArr) {
      if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void onError(String message) {

  }


  public void showDialog() {
    // The isShowing check stops a second show call on a dialog that is already showing.
    if (loadingDialog != null && !loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  /**
   * 关闭加载dialog
   */
  public void CloseDialog() {
    // Dismisses only a dialog that is showing, so calling it twice does no harm.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  public void queryStore() {
    // The body is the cached user's id, wrapped by RequestUtil.getRequestData, turned into JSON
    // and posted to the shop service's queryStore endpoint on the shop base URL.
    Map<String, Object> map = new HashMap<>();
    map.put("userId", UserInfoCache.getUserBean().getId());
    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
      FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
    Observable observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
      .queryStore(requestBody);
    // ProgressObserver is tied to this activity, and onSuccess and onFailure are the only results
    // this screen handles.
    HttpManager.get().subscriber(observable, new ProgressObserver<ShopBean>(ShopInfoActivity.this) {
      @Override
      public void onSuccess(ShopBean resultVerifyIdentityBean) {
        // If the response or its obj is null, nothing happens: no banner, no fields and no
        // message.
        if (resultVerifyIdentityBean != null && resultVerifyIdentityBean.getObj() != null) {
          voBean = resultVerifyIdentityBean.getObj();
          // Status 0 shows the banner with the pending text and no warning icon; 1 hides the
          // banner; 2 shows the banner with the warning icon and appends the server's reason. Any
          // other status leaves the banner as the layout set it, and setViewData runs in every
          // case.
          if (voBean.getAuditStatus() == 0) {
            rel_shenpi.setVisibility(View.VISIBLE);
            iv_jinggao.setVisibility(View.GONE);
            tv_updata.setVisibility(View.VISIBLE);
            iv_mes.setText(BaseApplication.getContext().getString(R.string.l_nojiesuan));
          } else if (voBean.getAuditStatus() == 1) {
            tv_updata.setVisibility(View.VISIBLE);
            rel_shenpi.setVisibility(View.GONE);
          } else if (voBean.getAuditStatus() == 2) {
            rel_shenpi.setVisibility(View.VISIBLE);
            iv_jinggao.setVisibility(View.VISIBLE);
            iv_mes.setText(BaseApplication.getContext().getString(R.string.l_nottongguo) + voBean.getReason());
            tv_updata.setVisibility(View.VISIBLE);
          }
          setViewData();
        }
      }

      @Override
      public void onFailure(int code, String message) {
        // On failure the server message is shown as a toast; voBean stays null, so the edit button
        // stays inert.
        ToastUtils.showShort(message);
      }
    });
  }
    /**
     * Required by STSView; the licence bean is not applied to this screen.
     */
    @Override
    public void loadData(AliLicence bean) {

    }
  public static Bitmap getVideoThumb(String path) {
    // setDataSource gets an empty header map so the path can be a network URL. getFrameAtTime with
    // no argument returns a representative frame chosen by the retriever. A bad path throws, and
    // the caller's catch handles it.
    MediaMetadataRetriever media = new MediaMetadataRetriever();
    media.setDataSource(path, new HashMap<String, String>());
    return media.getFrameAtTime();
  }
}
