/*
 * Lets the user pick a location on a Baidu map and either return it to the caller or send it as a
 * chat message. init() locates the device and drops a marker. Each finished map move
 * reverse-geocodes the centre, which refills aroundPoiList (shown in the list) and replaces the
 * marker. Typed text runs a keyword search within the city of mLocationBean and fills the
 * autocomplete drop-down; picking an entry pans the map and reverse-geocodes that point. Without a
 * "from" extra, a list tap or back press returns a LocationMessage as the result; with it, the
 * finish button snapshots the map, uploads the image and posts a location message on EventBus.
 */
package com.valdazo.klyz.removal.video.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.interf.OnSavePicture;
import com.belnoto.common.utils.AppContext;
import com.belnoto.common.utils.SavePictureUtils;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack;
import com.valdazo.klyz.removal.logical.BaiduMapUtilByRacer;
import com.valdazo.klyz.removal.logical.LocationBean;
import com.valdazo.klyz.removal.util.PhotoUploadUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.adapter.SearchResultAdapter;
import com.valdazo.klyz.removal.video.bean.LocationMessage;
import com.valdazo.klyz.removal.video.view.SegmentedGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseAddressActivity extends BaseActivity {
    /**
     * 地图工具类对象
     */
    private BaiduMap mBaiduMap;
    /**
     * MapView 是地图主控件
     */
    @BindView(R.id.map)
    MapView mMapView;

    @BindView(R.id.finish)
    TextView finish;

    private String from;

    private AutoCompleteTextView searchText;
    private ListView listView;

    private SearchResultAdapter searchResultAdapter;
    private String cityQu;
    private String imaddress;
    private double imlat;
    private double imlon;
    private String mapurl;
    /**
     * Labels for the four search categories; searchType starts at the first and follows the
     * segmented control.
     */
    private String[] items = {"住宅区", "学校", "楼宇", "商场"};

    private String inputSearchKey;
    private String searchType = items[0];

    private SegmentedGroup mSegmentedGroup;


    /**
     * Static, so the last keyword-search results outlive this activity instance; the drop-down
     * click handler resolves names against this list.
     */
    private static List<LocationBean> searchPoiList;

    private int type;
    private String adCode;
    private String cityCode;

    /**
     * The drop-down is forced open only after the first successful keyword search; later results
     * rely on the text view's own display.
     */
    private boolean isfirstinput = true;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_address;
    }

    @Override
    protected void initView() {
        // A non-empty "from" switches to share mode: the finish button appears and list taps no
        // longer return a result and close.
        from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from)) {
            finish.setVisibility(View.VISIBLE);
        }
        // init() must run before the list and search handlers fire, since it creates
        // locationMessage and obtains mBaiduMap, which they use.
        init();
        /**
         * 点击回退
         */
        findViewById(com.belnoto.common.R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        /**
         * 定位
         */
        findViewById(R.id.iv_acd_ylWz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locateCurrentPosition();
            }
        });

        listView = findViewById(R.id.listview);
        //搜索结果
        searchResultAdapter = new SearchResultAdapter(this);
        listView.setAdapter(searchResultAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The list shows aroundPoiList directly (setData in reverseGeoCode), so the position
            // indexes it; the size check drops taps that no longer match the list.
            if (aroundPoiList != null && aroundPoiList.size() > position) {
                PoiInfo poiInfo = aroundPoiList.get(position);
                if (mBaiduMap != null) {
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(poiInfo.location.latitude, poiInfo.location.longitude)));
                }
                // Fields are joined with "@##@" and a trailing separator, so upLoadPic can append
                // the image URL as a third field; e.g. city "A", district "B", name "C" gives
                // "AB@##@C@##@" followed by the URL.
                imaddress = poiInfo.getCity() + cityQu + "@##@" + poiInfo.getName() + "@##@";
                imlat = poiInfo.location.latitude;
                imlon = poiInfo.location.longitude;
                searchResultAdapter.setSelectedPosition(position);
                // The returned address is the same text without separators, paired with the codes
                // saved by the last reverse geocode.
                locationMessage.setAddress(poiInfo.getCity() + cityQu + poiInfo.getName());
                locationMessage.setDistrict_no(cityCode);
                locationMessage.setLatitude(poiInfo.location.latitude + "");
                locationMessage.setLongitude(poiInfo.location.longitude + "");
                locationMessage.setAdCode(adCode);
                if (TextUtils.isEmpty(from)) {
                    Intent intent = new Intent();
                    intent.putExtra(LOCATION_MESSAGE, locationMessage);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        /**
         * 切换搜索类型
         */
        mSegmentedGroup = findViewById(R.id.segmented_group);
        mSegmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reset first so an unmatched id falls back to the first category.
                searchType = items[0];
                switch (checkedId) {
                    case R.id.radio0:
                        searchType = items[0];
                        break;
                    case R.id.radio1:
                        searchType = items[1];
                        break;
                    case R.id.radio2:
                        searchType = items[2];
                        break;
                    case R.id.radio3:
                        searchType = items[3];
                        break;

                    default:
                        break;
                }
            }
        });
        searchText = findViewById(R.id.keyWord);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every non-blank edit starts a new search; the setText("") in reverseGeoCode
                // therefore triggers none.
                if (charSequence.toString().trim().length() > 0)
                    getPoiByPoiSearch();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        searchText.setOnItemClickListener((parent, view, position, id) -> {
            // The drop-down may be filtered, so the chosen name is looked up in searchPoiList.
            String name = (String) parent.getItemAtPosition(position);
            LocationBean locationBean = null;
            for (LocationBean bean : searchPoiList) {
                if (TextUtils.equals(bean.getLocName(), name)) {
                    locationBean = bean;
                    break;
                }
            }
            // The first bean with a matching name wins; if the name is no longer in the list, the
            // tap is ignored.
            if (locationBean == null) {
                return;
            }
            if (mBaiduMap != null) {
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(locationBean.getLatitude(), locationBean.getLongitude())));
            }
            // Reverse geocoding the picked point refreshes the nearby list, selection and marker
            // for it.
            reverseGeoCode(new LatLng(locationBean.latitude, locationBean.longitude), true);
        });
        // showDialog uses progDialog without a null check, so it must exist before any reverse
        // geocode runs.
        progDialog = new ProgressDialog(this);

        // Keyboard is hidden on entry.
        hideSoftKey(searchText);
    }

    @Override
    protected void initListener() {
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // imaddress is set only by a list tap, so sharing requires the user to have tapped
                // a nearby place first.
                if (TextUtils.isEmpty(imaddress)) {
                    ToastUtils.showShort("请选择位置");
                    return;
                }
                showShare();
            }
        });
    }

    private void showShare() {
        // The snapshot and save are asynchronous; a save failure does nothing, leaving the screen
        // open.
        mMapView.getMap().snapshot(new BaiduMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                SavePictureUtils.savePicture(ChooseAddressActivity.this, bitmap, new OnSavePicture() {
                    @Override
                    public void savePictureSuccess(String picPath) {
                        upLoadPic(picPath);
                    }

                    @Override
                    public void savePictureFailure() {
                    }
                });
            }
        });
    }

    /**
     * Uploads one file under "UserPhoto/<user id>"; on success the URL is built, the message
     * posted and the activity closed, all inside runOnUiThread.
     */
    private void upLoadPic(String pics) {
        ArrayList<String> strings = new ArrayList<>();
        strings.add(pics);
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only one file was uploaded, so index 0 is its stored path, appended to
                        // the image base URL.
                        mapurl = Constant.IMGURL + utils.getSuccessPath().get(0);
                        String content = imaddress + mapurl;

                        // Coordinates come from the last tapped list item, matching the address
                        // text in content.
                        MessageInfo messageInfo = MessageInfoUtil.buildLocationMessage(imlat, imlon, content);
                        EventBus.getDefault().post(messageInfo);
                        finish();
                    }
                });
            }
        });
        utils.uploadFilesVideo("UserPhoto" + "/" + UserInfoCache.getUserBean().getId(), strings);
    }

    @Override
    public void onBackPressedSupport() {
        // Position 0 is the default and is restored by each reverse geocode, so backing out
        // without choosing returns the first nearby place; with an empty list the current
        // locationMessage is returned unchanged. Other positions set no result here, since a tap
        // in return mode already set it and closed.
        if (searchResultAdapter.getSelectedPosition() == 0) {
            if (aroundPoiList != null && aroundPoiList.size() > 0) {
                PoiInfo poiInfo = aroundPoiList.get(0);
                locationMessage.setAddress(poiInfo.getCity() + cityQu + poiInfo.getName());
                locationMessage.setDistrict_no(cityCode);
                locationMessage.setLatitude(poiInfo.location.latitude + "");
                locationMessage.setLongitude(poiInfo.location.longitude + "");
                locationMessage.setAdCode(adCode);
            }
            Intent intent = new Intent();
            intent.putExtra(LOCATION_MESSAGE, locationMessage);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressedSupport();
    }

    /**
     * Key under which the result is stored; readers must use this constant, since its value is
     * spelled as it stands.
     */
    public static final String LOCATION_MESSAGE = "LCOATION_MESSAGE";
    private LocationMessage locationMessage;
    //附近的地图信息
    private List<PoiInfo> aroundPoiList;
    private ProgressDialog progDialog = null;
    private int currentPage = 0;

    /**
     * Order matters: the map must be obtained and its listeners registered before locating, so the
     * first marker and later moves are handled. Zoom is fixed at 16 with zoom gestures and
     * controls turned off.
     */
    private void init() {
        locationMessage = new LocationMessage();
        mBaiduMap = mMapView.getMap();
        BaiduMapUtilByRacer.goneMapViewChild(mMapView, false, false);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16f));
        mBaiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);
        mBaiduMap.setOnMapClickListener(mapOnClickListener);
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(false);
        mBaiduMap.setMyLocationEnabled(true);
        mMapView.showZoomControls(false);
        locateCurrentPosition();
    }

    /**
     * A map tap only hides the keyboard; POI taps are ignored.
     */
    BaiduMap.OnMapClickListener mapOnClickListener = new BaiduMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            hideSoftinput(AppContext.getContext());
        }

        @Override
        public void onMapPoiClick(MapPoi mapPoi) {

        }
    };

    private void hideSoftinput(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
        }
    }

    /**
     * The single location marker; it is removed and replaced rather than stacked on each update.
     */
    private Marker mMarker = null;


    /************************ 地图相关方法 *********************************/
    /**
     * 地图状态发生变化的监听事件。
     */
    BaiduMap.OnMapStatusChangeListener mapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {

        @Override
        public void onMapStatusChangeStart(MapStatus paramMapStatus) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // While isCanUpdateMap is false one finished move is skipped and the flag re-armed;
            // otherwise the new centre is reverse-geocoded.
            if (isCanUpdateMap) {
                LatLng llA = new LatLng(mapStatus.target.latitude, mapStatus.target.longitude);
                reverseGeoCode(llA, true);
            } else {
                isCanUpdateMap = true;
            }
        }
    };

    private boolean isCanUpdateMap = true;
    private boolean isInputKeySearch;
    private boolean isItemClickAction;
    private LocationBean mLocationBean;

    /**
     * 逆地理编码,将 坐标 变成 文字
     *
     * @param latlng
     * @param isAsy
     */
    public void reverseGeoCode(LatLng latlng, boolean isAsy) {
        // Clearing the text first drops the old keyword without starting a search, since empty
        // text is ignored by the watcher.
        searchText.setText("");
        showDialog();
        BaiduMapUtilByRacer.getPoisByGeoCode(latlng.latitude, latlng.longitude, new BaiduMapUtilByRacer.GeoCodePoiListener() {
            @Override
            public void onGetSucceed(LocationBean locationBean, List<PoiInfo> mList) {

                // Saved for building locationMessage and imaddress when the user later taps an
                // item.
                cityCode = locationBean.cityCode;
                adCode = locationBean.adCode;
                cityQu = locationBean.getDistrict();
                dismissDialog();
                // A copy, so mLocationBean, which supplies the city for keyword search, doesn't
                // share the callback's object.
                mLocationBean = (LocationBean) locationBean.clone();

                // The same list instance is kept and refilled because the adapter and the tap
                // handlers read it directly.
                if (aroundPoiList == null) {
                    aroundPoiList = new ArrayList<>();
                }
                aroundPoiList.clear();
                if (mList != null) {
                    aroundPoiList.addAll(mList);
                }
                // Selection goes back to the first item so the back-press result matches the new
                // list.
                searchResultAdapter.setSelectedPosition(0);
                searchResultAdapter.setData(aroundPoiList);
                // Only the own marker is removed when one exists; the whole map is cleared only
                // before the first marker.
                if (mMarker != null) {
                    mMarker.remove();
                } else {
                    mBaiduMap.clear();
                }

                mMarker = BaiduMapUtilByRacer.showMarkerByResource(locationBean.getLatitude(), locationBean.getLongitude(),
                        R.mipmap.icon_lo_wz, mBaiduMap, 0, false);
            }

            @Override
            public void onGetFailed() {
                dismissDialog();
                Toast.makeText(AppContext.getContext(), "sorry not found", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 根据关键字或者城市名进行搜索
     */
    private void getPoiByPoiSearch() {
        // Keyword search needs a city, which exists only after a location fix or reverse geocode;
        // until then typing does nothing.
        if (mLocationBean == null) {
            return;
        }
        BaiduMapUtilByRacer.getPoiByPoiSearch(mLocationBean.getCity(), searchText.getText().toString().trim(), 0, new BaiduMapUtilByRacer.PoiSearchListener() {
            @Override
            public void onGetSucceed(List<LocationBean> mList, PoiResult poiResult) {
                // The text is checked again because it may have been cleared while the search ran;
                // results that arrive late are then dropped.
                if (searchText.getText().toString().trim().length() > 0) {
                    if (searchPoiList == null) {
                        searchPoiList = new ArrayList<>();
                    }
                    searchPoiList.clear();
                    searchPoiList.addAll(mList);
                    List<String> mList2 = new ArrayList<String>();
                    for (int i = 0; i < searchPoiList.size(); i++) {
                        mList2.add(searchPoiList.get(i).getLocName());
                    }
                    // A new adapter is built from the location names each time, replacing the
                    // previous suggestions.
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getApplicationContext(),
                            R.layout.address_item, mList2);
                    searchText.setAdapter(arrayAdapter);
                    arrayAdapter.notifyDataSetChanged();
                    if (isfirstinput) {
                        isfirstinput = false;
                        searchText.showDropDown();
                    }
                }
            }

            @Override
            public void onGetFailed() {
                Toast.makeText(AppContext.getContext(), "抱歉，未能找到结果", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // 生命周期管理方法重写
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases location updates and the map view; any exception during teardown is only
        // printed.
        super.onDestroy();
        try {
            BaiduMapUtilByRacer.stopAndDestroyLocate();
            if (mBaiduMap != null) {
                mBaiduMap.setMyLocationEnabled(false);
                mBaiduMap = null;
            }
            if (mMapView != null) {
                mMapView.destroyDrawingCache();
                mMapView.onDestroy();
                mMapView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Once set by a success or a failure, the permission-failure toast is no longer shown, so it
     * appears at most once and never after a successful fix.
     */
    private boolean isFirstLocation = false;

    /**
     * 定位到当前位置并显示标记
     */
    public void locateCurrentPosition() {
        BaiduMapUtilByRacer.locateByBaiduMap(this, 2000, new BaiduMapUtilByRacer.LocateListener() {
            @Override
            public void onLocateSucceed(LocationBean locationBean) {
                isFirstLocation = true;
                // The fix becomes mLocationBean, enabling keyword search in its city before any
                // reverse geocode.
                mLocationBean = locationBean;
                if (mMarker != null) {
                    mMarker.remove();
                } else {
                    mBaiduMap.clear();
                }
                mMarker = BaiduMapUtilByRacer.showMarkerByResource(locationBean.getLatitude(),
                        locationBean.getLongitude(), R.mipmap.icon_lo_wz, mBaiduMap, 0, true);
            }

            @Override
            public void onLocateFiled() {
                if (!isFirstLocation) {
                    isFirstLocation = true;
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.l_quanxianshibai));
                }

            }

            @Override
            public void onLocating() {

            }
        });
    }

    /**
     * 显示进度条对话框
     */
    private void showDialog() {
        // Cancelable, so the user can dismiss it; dismissDialog runs on both geocode success and
        // failure.
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage(AppContext.getContext().getString(R.string.l_jiazaiing));
        progDialog.show();
    }

    /**
     * 隐藏进度条对话框
     */
    public void dismissDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    /**
     * Converts dp to pixels rounded to nearest; e.g. density 1.5 and 15dp gives 22.5 + 0.5 = 23.0,
     * cast to 23.
     */
    private static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftKey(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(ChooseAddressActivity.this.INPUT_METHOD_SERVICE);

        // The keyboard is forced on for view and then hidden again via view's window token, so it
        // ends up hidden.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

}
