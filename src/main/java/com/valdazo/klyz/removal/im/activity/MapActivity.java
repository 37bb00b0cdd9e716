/*
 * Shows one location on a Baidu map. The screen reads lat, lon, type and address from the intent,
 * fills two address labels, zooms the map to level 16 and puts a marker at the coordinates. The
 * open-map button passes the coordinates and a destination name to Maputil for navigation. MapView
 * is kept in step with the activity's resume, pause and destroy.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoto.common.R;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.logical.BaiduMapUtilByRacer;
import com.tencent.qcloud.uikit.util.Maputil;

/**
 * 地图
 */
public class MapActivity extends BaseActivity {
    private BaiduMap mBaiduMap;
    /**
     * This id comes from the imported common library's R, while the other views use the app's R.
     */
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(com.valdazo.klyz.R.id.map)
    MapView mMapView;
    @BindView(com.valdazo.klyz.R.id.centeraddress)
    TextView centeraddress;

    @BindView(com.valdazo.klyz.R.id.topaddress)
    TextView topaddress;

    @BindView(com.valdazo.klyz.R.id.openmap)
    TextView openmap;
    private String lat;
    private String lon;
    private String address;
    /**
     * Filled only for type 0, by splitting the address on "@##@".
     */
    private String[] mapaddress;

    @Override
    protected int getLayoutId() {
        return com.valdazo.klyz.R.layout.activity_map;
    }

    /**
     * 0 means the address holds two parts joined by "@##@"; 1 means a plain address shown as it
     * is.
     */
    private int type = 0;

    @Override
    protected void initView() {
        this.lat = this.getIntent().getStringExtra("lat");
        this.lon = this.getIntent().getStringExtra("lon");
        this.type = this.getIntent().getIntExtra("type", 0);
        this.address = this.getIntent().getStringExtra("address");
        // For type 0, "A@##@B" splits into ["A","B"], so the top label shows "B" and the centre
        // label shows "AB". A missing separator or a null address throws inside the try, and the
        // exception is swallowed, leaving the labels unset.
        try {
            if (type == 0) {
                mapaddress = address.split("@##@");
                topaddress.setText(mapaddress[1]);
                centeraddress.setText(mapaddress[0] + mapaddress[1]);
            } else if (type == 1) {
                topaddress.setText("" + address);
                centeraddress.setText("" + address);
            }
        } catch (Exception e) {
        }

        mBaiduMap = mMapView.getMap(); //获取地图
        BaiduMapUtilByRacer.goneMapViewChild(mMapView, false, false);
        BaiduMap map = mBaiduMap;
        // Zooms to level 16 and removes the status-change and click listeners, while zoom
        // gestures, my-location and zoom controls stay on.
        map.setMapStatus(MapStatusUpdateFactory.zoomTo(16.0f));
        mBaiduMap.setOnMapStatusChangeListener(null);
        mBaiduMap.setOnMapClickListener(null);
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(true);
        mBaiduMap.setMyLocationEnabled(true);
        mMapView.showZoomControls(true);
        // The coordinates are parsed outside the try, so a missing or non-numeric lat or lon extra
        // throws here.
        BaiduMapUtilByRacer.showMarkerByResource(Double.parseDouble(lat), Double.parseDouble(lon), com.valdazo.klyz.R.mipmap.icon_lo_wz, mBaiduMap, 0, true);
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        openmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any type other than 0 or 1 leaves the button doing nothing.
                if (type == 0) {
                    // For type 0, only the second address part is passed to navigation as the
                    // destination name, or the whole address when that part is absent.
                    String destination = mapaddress != null && mapaddress.length > 1 ? mapaddress[1] : address;
                    new Maputil(mContext, "" + lat, "" + lon, destination).navigateForDestination();
                } else if (type == 1) {
                    new Maputil(mContext, "" + lat, "" + lon, address).navigateForDestination();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执mMapView. onResume ()，实现地图生命周期管理
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    /**
     * The map view is destroyed after the activity's own teardown, matching the resume and pause
     * forwarding above.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }
}
