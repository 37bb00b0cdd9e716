package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.valdazo.klyz.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.iv_back, "field 'back'", ImageView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.centeraddress = Utils.findRequiredViewAsType(source, R.id.centeraddress, "field 'centeraddress'", TextView.class);
    target.topaddress = Utils.findRequiredViewAsType(source, R.id.topaddress, "field 'topaddress'", TextView.class);
    target.openmap = Utils.findRequiredViewAsType(source, R.id.openmap, "field 'openmap'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mMapView = null;
    target.centeraddress = null;
    target.topaddress = null;
    target.openmap = null;
  }
}
