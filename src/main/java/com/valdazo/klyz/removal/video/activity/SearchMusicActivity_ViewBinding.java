/*
 * Connects SearchMusicActivity to its layout: the constructor looks up the search box, list and
 * empty-result view as required views and stores them in the activity's fields. It also wires the
 * back and use buttons to onViewClicked through debouncing click listeners. unbind undoes all of
 * it, clearing the fields and detaching both listeners. It can run only once, because a second
 * call finds target null and throws IllegalStateException.
 */
package com.valdazo.klyz.removal.video.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class SearchMusicActivity_ViewBinding implements Unbinder {
  private SearchMusicActivity target;

  private View musicUseView;

  private View backView;

  /**
   * Uses the window's decor view as the root, so every view is looked up across the whole activity
   * window.
   */
  @UiThread
  public SearchMusicActivity_ViewBinding(SearchMusicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMusicActivity_ViewBinding(final SearchMusicActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'mSearchEt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mNoMusicView = Utils.findRequiredViewAsType(source, R.id.no_music_view, "field 'mNoMusicView'", RelativeLayout.class);
    // The back button id comes from the common library's resources, unlike the other ids, which
    // come from this app's R.
    view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.aliyun_music_use, "method 'onViewClicked'");
    musicUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.recyclerView = null;
    target.mNoMusicView = null;

    // The button references are kept only so their listeners can be removed here.
    backView.setOnClickListener(null);
    backView = null;
    musicUseView.setOnClickListener(null);
    musicUseView = null;
  }
}
