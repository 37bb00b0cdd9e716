/*
 * Connects MusicFragment's recyclerView, refreshLayout and layoutEmpty fields to views found by id
 * under the given root, and clears them again on unbind. findRequiredViewAsType makes the
 * constructor fail when a view is missing, and unbind may be called only once.
 */
package com.valdazo.klyz.removal.video.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MusicFragment_ViewBinding implements Unbinder {
  private MusicFragment target;

  @UiThread
  public MusicFragment_ViewBinding(MusicFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.no_music_view, "field 'layoutEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;
  }
}
