/*
 * Looks up a fixed set of views in an inflated layout, assigns them to fields of an
 * ItemBangFragment, and routes clicks on six of them to the fragment's onClickView. The
 * constructor runs on the UI thread. It keeps the target and each clickable view so that unbind
 * can later null every view field on the fragment and detach the listeners. The three slots,
 * suffixed One, Two and Three, each get the same group of lookups. After them come the list, the
 * refresh layout and the three XuWei labels.
 */
package com.valdazo.klyz.removal.trtc.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemBangFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, and that null also marks the binding
   * as already cleared.
   */
  private ItemBangFragment target;

  /**
   * Clickable views are kept here as well as on the fragment, because unbind nulls the fragment's
   * fields first and still needs these references to remove the listeners.
   */
  private View boundGzTwoView;

  private View boundRelYinTwoView;

  private View boundGzOneView;

  private View boundRelYinOneView;

  private View boundGzThreeView;

  private View boundRelYinThreeView;

  /**
   * If an id is missing from source, or a view is not of the requested class, the Utils lookups
   * throw, so the layout and the fragment's fields must stay in step. The quoted description
   * strings only feed that error message.
   */
  @UiThread
  public ItemBangFragment_ViewBinding(final ItemBangFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView returns it untyped, so one reference can be
    // cast into the field, stored for unbind and given a listener.
    View view;
    target.tvFizBNickNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_fizB_nickNameTwo, "field 'tvFizBNickNameTwo'", TextView.class);
    target.tvFizBStartNumTwo = Utils.findRequiredViewAsType(source, R.id.tv_fizB_startNumTwo, "field 'tvFizBStartNumTwo'", TextView.class);
    target.llFizBTwo = Utils.findRequiredViewAsType(source, R.id.ll_fizB_two, "field 'llFizBTwo'", LinearLayout.class);
    target.tvFizBDouNumTwo = Utils.findRequiredViewAsType(source, R.id.tv_fizB_douNumTwo, "field 'tvFizBDouNumTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fizB_gzTwo, "field 'tvFizBGzTwo' and method 'onClickView'");
    target.tvFizBGzTwo = Utils.castView(view, R.id.tv_fizB_gzTwo, "field 'tvFizBGzTwo'", TextView.class);
    boundGzTwoView = view;
    // DebouncingOnClickListener calls doClick while suppressing rapid repeat clicks. All six
    // listeners forward to the single onClickView, which receives the clicked view so it can tell
    // them apart, for example by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.headIconTwo = Utils.findRequiredViewAsType(source, R.id.head_iconTwo, "field 'headIconTwo'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_yinTwo, "field 'relYinTwo' and method 'onClickView'");
    target.relYinTwo = Utils.castView(view, R.id.rel_yinTwo, "field 'relYinTwo'", RelativeLayout.class);
    boundRelYinTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvFizBNickNameOne = Utils.findRequiredViewAsType(source, R.id.tv_fizB_nickNameOne, "field 'tvFizBNickNameOne'", TextView.class);
    target.tvFizBStartNumOne = Utils.findRequiredViewAsType(source, R.id.tv_fizB_startNumOne, "field 'tvFizBStartNumOne'", TextView.class);
    target.llFizBOne = Utils.findRequiredViewAsType(source, R.id.ll_fizB_one, "field 'llFizBOne'", LinearLayout.class);
    target.tvFizBDouNumOne = Utils.findRequiredViewAsType(source, R.id.tv_fizB_douNumOne, "field 'tvFizBDouNumOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fizB_gzOne, "field 'tvFizBGzOne' and method 'onClickView'");
    target.tvFizBGzOne = Utils.castView(view, R.id.tv_fizB_gzOne, "field 'tvFizBGzOne'", TextView.class);
    boundGzOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.headIconOne = Utils.findRequiredViewAsType(source, R.id.head_iconOne, "field 'headIconOne'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_yinOne, "field 'relYinOne' and method 'onClickView'");
    target.relYinOne = Utils.castView(view, R.id.rel_yinOne, "field 'relYinOne'", RelativeLayout.class);
    boundRelYinOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvFizBNickNameThree = Utils.findRequiredViewAsType(source, R.id.tv_fizB_nickNameThree, "field 'tvFizBNickNameThree'", TextView.class);
    target.tvFizBStartNumThree = Utils.findRequiredViewAsType(source, R.id.tv_fizB_startNumThree, "field 'tvFizBStartNumThree'", TextView.class);
    target.llFizBThree = Utils.findRequiredViewAsType(source, R.id.ll_fizB_three, "field 'llFizBThree'", LinearLayout.class);
    target.tvFizBDouNumThree = Utils.findRequiredViewAsType(source, R.id.tv_fizB_douNumThree, "field 'tvFizBDouNumThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fizB_gzThree, "field 'tvFizBGzThree' and method 'onClickView'");
    target.tvFizBGzThree = Utils.castView(view, R.id.tv_fizB_gzThree, "field 'tvFizBGzThree'", TextView.class);
    boundGzThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.headIconThree = Utils.findRequiredViewAsType(source, R.id.head_iconThree, "field 'headIconThree'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_yinThree, "field 'relYinThree' and method 'onClickView'");
    target.relYinThree = Utils.castView(view, R.id.rel_yinThree, "field 'relYinThree'", RelativeLayout.class);
    boundRelYinThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // Views without listeners are bound straight by type and need no stored reference for unbind.
    target.rvLiveBang = Utils.findRequiredViewAsType(source, R.id.rv_live_bang, "field 'rvLiveBang'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvFizBXuWeiTwo = Utils.findRequiredViewAsType(source, R.id.tv_fizB_xuWeiTwo, "field 'tvFizBXuWeiTwo'", TextView.class);
    target.tvFizBXuWeiOne = Utils.findRequiredViewAsType(source, R.id.tv_fizB_xuWeiOne, "field 'tvFizBXuWeiOne'", TextView.class);
    target.tvFizBXuWeiThree = Utils.findRequiredViewAsType(source, R.id.tv_fizB_xuWeiThree, "field 'tvFizBXuWeiThree'", TextView.class);
  }

  /**
   * Clears in three steps. First it takes the target and nulls it, so a second call reaches the
   * IllegalStateException. Then it nulls every bound field on the fragment. Finally it removes and
   * drops the six click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ItemBangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFizBNickNameTwo = null;
    target.tvFizBStartNumTwo = null;
    target.llFizBTwo = null;
    target.tvFizBDouNumTwo = null;
    target.tvFizBGzTwo = null;
    target.headIconTwo = null;
    target.relYinTwo = null;
    target.tvFizBNickNameOne = null;
    target.tvFizBStartNumOne = null;
    target.llFizBOne = null;
    target.tvFizBDouNumOne = null;
    target.tvFizBGzOne = null;
    target.headIconOne = null;
    target.relYinOne = null;
    target.tvFizBNickNameThree = null;
    target.tvFizBStartNumThree = null;
    target.llFizBThree = null;
    target.tvFizBDouNumThree = null;
    target.tvFizBGzThree = null;
    target.headIconThree = null;
    target.relYinThree = null;
    target.rvLiveBang = null;
    target.refreshLayout = null;
    target.tvFizBXuWeiTwo = null;
    target.tvFizBXuWeiOne = null;
    target.tvFizBXuWeiThree = null;

    // Removing the listeners releases the anonymous classes' references to the fragment, since
    // each one captured target.
    boundGzTwoView.setOnClickListener(null);
    boundGzTwoView = null;
    boundRelYinTwoView.setOnClickListener(null);
    boundRelYinTwoView = null;
    boundGzOneView.setOnClickListener(null);
    boundGzOneView = null;
    boundRelYinOneView.setOnClickListener(null);
    boundRelYinOneView = null;
    boundGzThreeView.setOnClickListener(null);
    boundGzThreeView = null;
    boundRelYinThreeView.setOnClickListener(null);
    boundRelYinThreeView = null;
  }
}
